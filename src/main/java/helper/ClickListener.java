package helper;

import android.view.View;

/**
 * The click listener of the Kuaishou player's button.
 */
public abstract class ClickListener implements View.OnClickListener {
}
