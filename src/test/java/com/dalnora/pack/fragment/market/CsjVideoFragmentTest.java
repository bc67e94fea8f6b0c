/*
 * Checks that the market tab fragment hosts the drama feed as a child. After the fragment is added
 * to an activity and the main looper is idled, a depth-first search takes the first TextView in
 * its view tree, which must be the player's time label reading zero of one minute.
 */
package com.dalnora.pack.fragment.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CsjVideoFragmentTest {

    /**
     * Searches depth-first with children in index order, returning the view itself when it is a
     * TextView and null when no descendant is one.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabShowsTheDramaFeedAsItsChild() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CsjVideoFragment fragment = new CsjVideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // the feed hides the drama's title (DJXHolder asks it to); its player shows the time
        TextView player = findText(fragment.getView());
        // The failure message prints the found view, and a null result fails the check.
        assertTrue(String.valueOf(player), player != null && player.getText().toString().equals("00:00 / 01:00"));
    }
}
