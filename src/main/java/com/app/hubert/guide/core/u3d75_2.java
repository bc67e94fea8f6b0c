package com.app.hubert.guide.core;

/**
 * Called under escaped names: a shown guide, which 㨻 takes away (Controller.remove).
 */
public final class u3d75_2 {
    private final Controller controller;

    public u3d75_2(Controller controller) {
        this.controller = controller;
    }

    public void 㨻() {
        controller.remove();
    }
}
