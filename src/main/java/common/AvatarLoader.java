/*
 * Starts Glide requests that load a URL into an ImageView, with each request tied to that view's
 * lifecycle.
 */
package common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads avatars and covers with Glide.
 */
public final class AvatarLoader {
    private AvatarLoader() {
    }

    public static void load(ImageView view, String url, int placeholderRes) {
        // The same drawable is shown while loading and when the load fails.
        Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** Loads a cover cropped to the view with rounded corners of radiusPx. */
    public static void loadRoundImage(ImageView view, String url, int radiusPx, int placeholderRes) {
        // The image is cropped before it is rounded, so the corners are cut on the final shape. A
        // radius below 1, such as 0 or -4, is raised to 1.
        Glide.with(view).load(url).placeholder(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))).into(view);
    }
}
