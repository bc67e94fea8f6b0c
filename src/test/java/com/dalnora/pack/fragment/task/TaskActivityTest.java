package com.dalnora.pack.fragment.task;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvidex.kdjc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.UserManager;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ServerSupport.newGuest();
    }

    private static String button(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        return ((TextView) list.getChildAt(row).findViewById(R.id.btn_linqu)).getText().toString();
    }

    @Test
    public void aFinishedTaskIsClaimedOnceFromItsRow() throws Exception {
        for (int i = 1; i <= 3; i++) {
            ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
        RecyclerView list = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.recycler_task);
        ServerSupport.await(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("领取", button(list, 0));
        assertEquals("去完成", button(list, 1));

        View claim = list.getChildAt(0).findViewById(R.id.btn_linqu);
        claim.performClick();
        ServerSupport.await(() -> UserManager.getInstance().getCashBalance() == 1.0);
        ServerSupport.await(() -> button(list, 0).equals("已领取"));
    }
}
