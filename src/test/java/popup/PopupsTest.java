/*
 * Shows the sign-in, lucky bag and recommendation popups on a blank activity and checks their
 * texts and the listener calls that taps produce. find idles the main looper before searching the
 * decor view, because the popups attach there only after posted work runs. heard collects listener
 * calls in order across every popup within a test, so each assertion includes the entries from
 * earlier popups.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.entity.VideoConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvidex.kdjc.R;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;
import recommend.RecommendPopup;
import sign.SignCountdown;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Kept for the whole test, so every assertion lists the calls heard so far from all popups, in
     * order.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View find(int id) {
        // Popups attach asynchronously; without idling, the lookup could miss a view that was just
        // requested.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private Pop7dayView.SignInListener signListener() {
        return new Pop7dayView.SignInListener() {
            @Override
            public void onClaim() {
                heard.add("claim");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }
        };
    }

    @Test
    public void theSevenDayButtonIsDoneWaitingOrClaimableAndItsDaysShowTheirSums() {
        // Seven days are parsed through Gson, so the bean's field names must match the JSON keys.
        List<SignBean.DataDTO.SignInListDTO> days = new Gson().fromJson(
                "[{\"sign_in_days\":1,\"amount\":0.3},{\"sign_in_days\":2,\"amount\":0.5},{\"sign_in_days\":3,\"amount\":0.8},"
                        + "{\"sign_in_days\":4,\"amount\":1},{\"sign_in_days\":5,\"amount\":1.5},{\"sign_in_days\":6,\"amount\":2},"
                        + "{\"sign_in_days\":7,\"amount\":5}]",
                new TypeToken<List<SignBean.DataDTO.SignInListDTO>>() { }.getType());
        // Only the boolean differs between this call and the next; with true the button shows the
        // done text.
        BasePopupView done = PopupManager.showSignInPop(activity, days, 2, true, signListener());
        assertEquals("明日再来", text(R.id.text_down));
        // Dismissed before the next popup so find cannot return this popup's text_down.
        done.dismiss();

        // With false and no saved progress, the button shows the waiting text with its countdown.
        BasePopupView waiting = PopupManager.showSignInPop(activity, days, 2, false, signListener());
        assertEquals("看剧10:00后可领取", text(R.id.text_down));
        // A tap while waiting reports nothing to the listener; the single dismiss heard was added
        // by done.dismiss().
        find(R.id.button_lq).performClick();
        assertEquals(List.of("dismiss"), heard); // the first one's
        waiting.dismiss();

        // Saving the full watch time makes the same call, with the same arguments, produce the
        // claimable state.
        SignCountdown.saveProgress(SignCountdown.WATCH_SECONDS);
        PopupManager.showSignInPop(activity, days, 2, false, signListener());
        assertEquals("立即领取", text(R.id.text_down));
        find(R.id.button_lq).performClick();
        // The trace reads: done's dismiss, waiting's dismiss, then the claim from this tap, with
        // no dismiss after it.
        assertEquals(List.of("dismiss", "dismiss", "claim"), heard);
        RecyclerView list = (RecyclerView) find(R.id.recycler_main);
        assertEquals(7, list.getAdapter().getItemCount());
        // Laid out by hand so that child 6, the seventh day, is a bound row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals("第7天", ((TextView) list.getChildAt(6).findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void theLuckyBagTellsWhichChoiceWasMade() {
        UserManager.getUserInfo().onlyMoney = ""; // no sum from the server: the popup's own
        // Only the two choices are recorded; onDismiss is ignored, so heard shows which buttons
        // reached the listener.
        PopupManager.showLuckyPop(activity, new PopLuckyView.LuckyListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onGoLook() {
                heard.add("look");
            }

            @Override
            public void onOnlyClick() {
                heard.add("only");
            }
        });
        // With an empty onlyMoney, the button shows the popup's own 0.1.
        assertEquals("只领取0.1元", text(R.id.button_only));
        find(R.id.button_only).performClick();
        find(R.id.button_go_look).performClick();
        // The order in heard proves each button calls its own method.
        assertEquals(List.of("only", "look"), heard);
    }

    @Test
    public void recommendationsShowTheirDramasAndOpenTheTappedOne() {
        List<RecommendBean.DataDTO.RecommendSkitsDTO> two = new Gson().fromJson(
                "[{\"tv_id\":\"1002\",\"title\":\"长安月下\",\"red_count\":\"24\"},{\"tv_id\":\"1005\",\"title\":\"将军令\",\"red_count\":\"28\"}]",
                new TypeToken<List<RecommendBean.DataDTO.RecommendSkitsDTO>>() { }.getType());
        // Two skits are given; text_title2 and button_go_look2 must refer to the second one, 1005.
        RecommendPopup.showRecommendList(activity, two, null);
        assertEquals("将军令", text(R.id.text_title2));
        find(R.id.button_go_look2).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The tap starts the player with the tapped skit's id in dramaId.
        assertEquals("1005", play.getStringExtra("dramaId"));
        // Shown again to test closing: after button_close, text_title2 is gone from the decor
        // view.
        RecommendPopup.showRecommendList(activity, two, null);
        find(R.id.button_close).performClick();
        assertNull(find(R.id.text_title2)); // closed

        // The daily recommendation is parsed from JSON where red_count is a number, while the list
        // above uses strings.
        VideoConfig.DataBeans.DayRecommendBeans today = new Gson().fromJson(
                "{\"tv_id\":\"1003\",\"title\":\"心动信号\",\"red_count\":20,\"people_num\":\"3000\"}",
                VideoConfig.DataBeans.DayRecommendBeans.class);
        boolean[] dismissed = new boolean[1];
        // The callback sets a flag so the test can see whether the popup reported its dismissal.
        RecommendPopup.showRecommend(activity, today, () -> dismissed[0] = true);
        // people_num 3000 must appear in the label.
        assertEquals("3000人正在看", text(R.id.text_rebo_label));
        find(R.id.button_go_look).performClick();
        assertEquals("1003", shadowOf(activity).getNextStartedActivity().getStringExtra("dramaId"));
        // One tap both starts the player for 1003 and fires the dismiss callback.
        assertTrue(dismissed[0]);
    }
}
