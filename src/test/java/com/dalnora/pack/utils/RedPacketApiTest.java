/*
 * Tests RedPacketApi's lucky draw against the server for a new guest. An unfinished task is
 * refused, a finished one pays once, and a repeat or an unknown id is refused. After a withdrawal,
 * the scroll list must lead with that withdrawal. draw turns the callback into values the test can
 * assert, and watchEpisodes posts the plays that complete a watch task.
 */
package com.dalnora.pack.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalnora.pack.fragment.withdraw.entry.ScrollData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import account.UserManager;
import config.AppConfig;
import testsupport.ServerSupport;

@RunWith(RobolectricTestRunner.class)
public class RedPacketApiTest {
    /**
     * Slot 0 holds the success summary "id balance type reward" and slot 1 the error message.
     */
    private final String[] drawn = new String[2];

    @Before
    public void setUp() throws Exception {
        ServerSupport.start();
        ServerSupport.newGuest();
    }

    private void draw(String taskId) throws InterruptedException {
        // Both slots are cleared first so a value left from the previous draw cannot satisfy the
        // await or the assertions.
        drawn[0] = drawn[1] = null;
        RedPacketApi.requestLuckyDraw(taskId, "sign", new RedPacketApi.LuckyDrawCallback() {
            @Override
            public void onDrawSuccess(String id, double cashBalance, int lotteryType, String reward) {
                drawn[0] = id + " " + cashBalance + " " + lotteryType + " " + reward;
            }

            @Override
            public void onError(String message) {
                drawn[1] = message;
            }
        });
        // Waits for whichever callback comes first; a draw that calls neither fails with a
        // timeout.
        ServerSupport.await(() -> drawn[0] != null || drawn[1] != null);
    }

    /**
     * Posts plays numbered 1 to n for the same drama, one after another, each waiting for its
     * answer.
     */
    private static void watchEpisodes(int n) throws InterruptedException {
        for (int i = 1; i <= n; i++) {
            ServerSupport.post("http://api.example/video/play_video", "{\"skit_id\":\"1001\",\"count\":" + i + ",\"is_record\":0}");
        }
    }

    @Test
    public void luckyDrawPaysAFinishedTaskOnceAndRefusesTheOthers() throws Exception {
        AppConfig.encryptEnabled = true; // the server reads the encrypted body too
        // The flag is restored in finally so a failing draw cannot leave encryption on for the
        // rest of the run.
        try {
            draw("watch_3");
        } finally {
            AppConfig.encryptEnabled = false;
        }
        assertNull(drawn[0]);
        assertEquals("任务未完成", drawn[1]);

        watchEpisodes(3);
        draw("watch_3");
        // The summary traces as id watch_3, cashBalance 1.0 (a double prints with .0), lotteryType
        // 1 and reward "1.0".
        assertEquals("watch_3 1.0 1 1.0", drawn[0]);
        draw("watch_3");
        assertEquals("奖励已领取", drawn[1]);
        // An id the server does not know gets its own message, different from the one for a task
        // already paid.
        draw("no_such_task");
        assertEquals("任务不存在", drawn[1]);
    }

    @Test
    public void scrollListShowsTheNewestWithdrawalsFirst() throws Exception {
        watchEpisodes(3);
        draw("watch_3");
        // Withdraws the 1.0 just drawn, so the scroll list has a new entry to put first.
        ServerSupport.post("http://api.example/behaviors/extract_cash", "{\"withdraw_num\":1}");
        @SuppressWarnings("unchecked")
        List<ScrollData.DataBeans.MoneyListBeans>[] list = new List[1];
        RedPacketApi.fetchScrollList(beans -> list[0] = beans);
        ServerSupport.await(() -> list[0] != null);
        // Entry 0 must be this guest's nickname with amount "1.0", which shows the newest
        // withdrawal is listed first.
        assertEquals(UserManager.getInstance().getNickname(), list[0].get(0).getName());
        assertEquals("1.0", list[0].get(0).getMoney());
    }
}
