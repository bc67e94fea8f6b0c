/*
 * Lets one callback object serve many views. Each listener carries a fixed sourceId, and a click
 * forwards that id with the clicked view, so the callback can tell the views apart.
 */
package callback;

import android.view.View;

/**
 * The click listener of a data-binding layout: hands each click to the binding with the id of the
 * view's handler.
 */
public class ClickCallbackListener implements View.OnClickListener {
    private final ClickCallback listener;
    private final int sourceId;

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public ClickCallbackListener(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
