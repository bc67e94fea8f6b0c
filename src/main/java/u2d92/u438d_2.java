package u2d92;

import org.greenrobot.eventbus.EventBus;

/**
 * Called under escaped names: hands each event it is given to the app's event bus.
 */
public final class u438d_2 {
    private static final u438d_2 INSTANCE = new u438d_2();

    private u438d_2() {
    }

    public static u438d_2 䎍() {
        return INSTANCE;
    }

    public void 㨻(Object event) {
        EventBus.getDefault().post(event);
    }
}
