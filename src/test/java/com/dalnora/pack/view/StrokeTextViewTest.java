/*
 * Checks that StrokeTextView keeps its inner textView on the newest text after a first frame at a
 * fixed 200x60 size. frame imitates a window pass: it measures and lays out only when the view
 * asks, then draws.
 */
package com.dalnora.pack.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StrokeTextViewTest {

    /** Measures and lays the view out when it asks for it, then draws it, as its window would. */
    private static void frame(StrokeTextView view) {
        // Re-measuring only on request means that if the second setText asks for no layout, the
        // draw alone must carry the new text.
        if (view.isLayoutRequested()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 200, 60);
        }
        // The bitmap matches the 200x60 layout so the whole view is drawn.
        view.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aFixedSizeViewOutlinesTheTextItWasLastGiven() {
        // An empty attribute set, so the view runs on its defaults.
        StrokeTextView view = new StrokeTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        view.setLayoutParams(new ViewGroup.LayoutParams(200, 60));
        view.setText("1元");
        frame(view);
        view.setText("2元");
        frame(view);
        // Reads the inner textView field directly, which is visible here because the test shares
        // the view's package.
        assertEquals("2元", view.textView.getText().toString());
    }
}
