/*
 * Given a page's position and its data item, returns the view to show for that page.
 */
package banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of a banner's page.
 */
public interface ViewCreator {
    View createView(Context context, int index, Object data);
}
