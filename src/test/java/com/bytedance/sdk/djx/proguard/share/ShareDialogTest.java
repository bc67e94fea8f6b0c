/*
 * Shows ShareDialog on a bare activity and checks its item list: two items by default, the privacy
 * one reporting its type to the listener and closing the dialog, and only one once
 * hidePrivacySetting(false) was called before showing.
 */
package com.bytedance.sdk.djx.proguard.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.djxsdk_core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * Shows the dialog, then measures, lays out and idles its list so the item views exist and are
     * bound before the caller reads them.
     */
    private static RecyclerView open(ShareDialog dialog) {
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.djx_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void showsTheAllowedItemsAndReportsTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog dialog = ShareDialog.create(activity);
        // A one-element array because the lambda can only capture an effectively final variable,
        // yet must store the chosen type.
        String[] chosen = new String[1];
        dialog.setListener(type -> chosen[0] = type);
        RecyclerView list = open(dialog);
        assertEquals(2, list.getAdapter().getItemCount());

        TextView privacy = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("隐私设置", privacy.getText().toString());
        privacy.performClick();
        assertEquals("privacy_setting", chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hidingPrivacySettingBeforeShowLeavesOnlyReport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog dialog = ShareDialog.create(activity);
        // Called before open(), so the list is built without the privacy item.
        dialog.hidePrivacySetting(false);
        RecyclerView list = open(dialog);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
