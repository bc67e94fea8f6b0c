/*
 * Tests the task screen against the local test server, with a new guest for each test. It covers
 * task rows and their claim buttons, a task answer that lacks its status, and the time-limited
 * rewards. Those rewards change state with the server time, which is set through a system
 * property. Claims are checked by the resulting cash balance and by button text.
 */
package com.dalnora.pack.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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

    /**
     * A RecyclerView creates and binds rows only after measure and layout; 720 by 2560 leaves room
     * for the rows read here. Returns the claim button text of the child at that position.
     */
    private static String button(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 2560);
        return ((TextView) list.getChildAt(row).findViewById(R.id.btn_linqu)).getText().toString();
    }

    @Test
    public void aFinishedTaskIsClaimedOnceFromItsRow() throws Exception {
        // Three play reports for drama 1001, with counts 1 to 3, finish the first task before the
        // screen loads, while the second task stays undone.
        for (int i = 1; i <= 3; i++) {
            ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
        RecyclerView list = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.recycler_task);
        // More than one row means the task list has arrived.
        ServerSupport.await(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("领取", button(list, 0));
        assertEquals("去完成", button(list, 1));

        View claim = list.getChildAt(0).findViewById(R.id.btn_linqu);
        claim.performClick();
        // Claiming pays exactly 1.0 to the new guest, and then the button changes to its claimed
        // text.
        ServerSupport.await(() -> UserManager.getInstance().getCashBalance() == 1.0);
        ServerSupport.await(() -> button(list, 0).equals("已领取"));
    }

    @Test
    public void aTaskTheServerSendsWithoutItsStatusStillShowsItsRow() throws Exception {
        // This answer's only task row has no status field; the finally block restores the normal
        // answer.
        ServerSupport.answer("/behaviors/check_task_info", "{\"code\":1,\"data\":{\"is_sign_in\":true,\"sign_in_days\":0,"
                + "\"sign_in_list\":[],\"limit_reward_info\":[],\"task_list\":[{\"id\":\"watch_3\",\"desc\":\"看剧3集\",\"now_count\":\"0\",\"need_count\":3}]}}");
        try {
            RecyclerView list = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.recycler_task);
            ServerSupport.await(() -> list.getAdapter().getItemCount() == 1);
            button(list, 0); // lays the row out, binding it
            assertEquals("看剧3集", ((TextView) list.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        } finally {
            ServerSupport.answer("/behaviors/check_task_info", null);
        }
    }

    @Test
    public void insideItsWindowATimeLimitedRewardIsClaimedOnceAndTheOthersShowTheirState() throws Exception {
        // Fixing the server time at 12:30 leaves the 12:00-14:00 window open, the morning window
        // over and the evening window not yet begun.
        System.setProperty("app.server.time", "12:30");
        try {
            ViewGroup limits = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.layout_limit);
            ServerSupport.await(() -> limits.getChildCount() == 3);
            assertEquals("早间红包  08:00-10:00  0.1元  已结束", ((TextView) limits.getChildAt(0)).getText().toString());
            assertEquals("晚间红包  18:00-22:00  0.3元  未开始", ((TextView) limits.getChildAt(2)).getText().toString());
            limits.getChildAt(1).performClick();
            ServerSupport.await(() -> ((TextView) limits.getChildAt(1)).getText().toString().equals("午间红包  12:00-14:00  0.2元  已领取"));
            // Clicking the middle row pays its 0.2 once and changes its label to claimed.
            assertEquals(0.2, UserManager.getInstance().getCashBalance(), 1e-9);
            // A direct second claim of limit_2 is refused with the already-claimed message, so the
            // reward pays only once.
            assertTrue(ServerSupport.post("http://api.example/tasks/lucky_draw", "{\"task_id\":\"limit_2\",\"type\":\"limit\"}").contains("奖励已领取"));
        } finally {
            // Clearing the property keeps the fixed time from leaking into other tests.
            System.clearProperty("app.server.time");
        }
    }
}
