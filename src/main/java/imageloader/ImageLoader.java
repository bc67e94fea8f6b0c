/*
 * Wraps Glide requests that show a placeholder drawable until the image arrives. load can force a
 * pixel size, and CoverLoader center-crops the image, then rounds its corners.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads drama covers with Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads the image; a width or height of -1 keeps the view's size. */
    public static void load(Context context, String url, ImageView view, int width, int height) {
        RequestOptions options = new RequestOptions().placeholder(com.ixvidex.kdjc.R.drawable.placeholder_image);
        // Both sizes must be positive to override. A 0 or -1 in either one leaves the sizing to
        // the view.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }

    /** Covers, cropped with rounded corners. */
    public static final class CoverLoader {
        private CoverLoader() {
        }

        public static void load(Context context, String url, ImageView view, int radiusDp) {
            // Converts dp to pixels, e.g. 8 dp at density 2.75 gives 22 px. The floor of 1 matters
            // because Glide's RoundedCorners rejects a radius of 0 or less.
            int radius = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density));
            Glide.with(context).load(url).placeholder(com.ixvidex.kdjc.R.drawable.placeholder_image)
                    .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
        }
    }
}
