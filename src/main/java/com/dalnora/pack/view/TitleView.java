/*
 * Shows a title bar with two balances read from the UserManager singleton: a withdrawable cash
 * balance and a time-limited one. The balances are refreshed when the view is built and again
 * whenever the account manager calls back through the listener methods. Tapping either balance
 * area logs an event and opens WithDrawActivity with a source number chosen from fromPage. A gold
 * bubble message and a withdraw tip can also be shown, and colours can be switched between day and
 * night styling. The binding field is the shared state: it is set when the view is inflated and
 * cleared on detach.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.TitleViewBinding;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.MoneyUtils;

import java.util.HashMap;

import report.EventReporter;

import cash.CashHelper;

import account.UserManager;

import org.greenrobot.eventbus.EventBus;

import common.DjxLogger;

import light.LightManager;

public class TitleView extends RelativeLayout implements View.OnClickListener,
        UserManager.AccountChangeListener {

    /**
     * Set by initView and cleared in onDetachedFromWindow; onClick and updateMoney return early
     * while it is null.
     */
    public TitleViewBinding binding;
    public Context context;
    public Animation enterAnimation;

    //缓存来源页面
    public String fromPage;
    /**
     * Static, so it is shared by every TitleView; in this class it is only ever set to true, when
     * sessionTimer finishes.
     */
    public static boolean sTipEnabled = true;
    public CashHelper cashHelper;

    public TitleView(Context context) {
        this(context, null);
    }

    /**
     * Non-null while a bubble countdown is running; showBubble starts a new bubble only when this
     * is null.
     */
    public CountDownTimer bubbleTimer;//气泡显示的计时器


    /**
     * Counts 300 000 ms (five minutes) in 1 s ticks that do nothing; on finish it re-enables tips
     * for all instances and posts MessageEvent 6 on the default EventBus.
     */
    public CountDownTimer sessionTimer = new CountDownTimer(300 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            sTipEnabled = true;
            EventBus.getDefault().post(new MessageEvent(6));
        }
    };

    /**
     * initView must run before updateMoney, because updateMoney does nothing while binding is
     * null. The listener added here is removed in onDetachedFromWindow.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        updateMoney();
        UserManager.getInstance().addAccountChangeListener(this);
    }



    @Override
    public void onClick(View v) {
        DjxLogger.d("TitleView", " onClick binding " + binding);

        if (binding == null) {
            return;
        }
        int id = v.getId();
        switch (id) {
            // Both red-balance targets report the click with fromPage, then map fromPage to a
            // source number: video 1, task activity 2, find 6, theater 7, task fragment 8. For
            // "b_click_lucky_red" or any other value, including null, no screen opens.
            case R.id.titleLeftRl:
            case R.id.tv_with_btn:
                HashMap<String, String> argMap2 = new HashMap<>();
                argMap2.put("fromPage", fromPage);
                EventReporter.report("b_click_title_with_red", argMap2);
                if ("b_click_video".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            1);
                } else if ("b_task_activity".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            2);
                } else if ("b_click_find".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            6);
                } else if ("b_click_theater".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            7);
                } else if ("b_task_fragment".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            8);
                } else if ("b_click_lucky_red".equals(fromPage)) {

                }
                break;
            // Same fromPage mapping as the red-balance branch, but with a second argument of 2
            // passed to startAction. For example, "b_click_find" opens startAction(context, 6, 2).
            case R.id.bubble_gold:
            case R.id.layout_gold_1:
                DjxLogger.d("TitleView", " onClick binding》》》》》》》》 ");
                HashMap<String, String> argMap = new HashMap<>();
                argMap.put("fromPage", fromPage);
                EventReporter.report("b_click_title_with_cash", argMap);
                if ("b_click_video".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            1, 2);
                } else if ("b_task_activity".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            2, 2);
                } else if ("b_click_find".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            6, 2);
                } else if ("b_click_theater".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            7, 2);
                } else if ("b_task_fragment".equals(fromPage)) {
                    WithDrawActivity.startAction(getContext(),
                            8, 2);
                } else if ("b_click_lucky_red".equals(fromPage)) {

                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DjxLogger.d("TitleView", "onDetachedFromWindow");
        // After this, UserManager stops calling back into this view, and the null binding turns
        // any later updateMoney or onClick into a no-op.
        UserManager.getInstance().removeAccountChangeListener(this);
        binding = null;

    }

    /**
     * Night uses the night drawable with black text and day uses the day drawable with white text.
     * Both panels and all four text views change together. Needs a live binding.
     */
    public void setBackground(boolean isNight) {
        if (isNight) {
            binding.titleLeftRl.setBackgroundResource(R.drawable.bg_title_night);
            binding.layoutGold1.setBackgroundResource(R.drawable.bg_title_night);
            binding.textGold.setTextColor(Color.parseColor("#000000"));
            binding.bubbleGold.setTextColor(Color.parseColor("#000000"));
            binding.tvCash.setTextColor(Color.parseColor("#000000"));
            binding.tixian.setTextColor(Color.parseColor("#000000"));
        } else {
            binding.titleLeftRl.setBackgroundResource(R.drawable.bg_title_day);
            binding.layoutGold1.setBackgroundResource(R.drawable.bg_title_day);
            binding.textGold.setTextColor(Color.parseColor("#ffffff"));
            binding.bubbleGold.setTextColor(Color.parseColor("#ffffff"));
            binding.tvCash.setTextColor(Color.parseColor("#ffffff"));
            binding.tixian.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Account updates and money changes both end in updateMoney, which redraws balances, the tip
     * and the bubble.
     */
    @Override
    public void updateAccountInfo() {
        DjxLogger.d("TitleView", "updateAccountInfo");
        updateMoney();
    }

    @Override
    public void accountStateChange() {

    }

    @Override
    public void updatePublicMsg() {

    }


    @Override
    public void addMoneyListener() {
        updateMoney();
    }

    public void setFromPage(String from) {
        this.fromPage = from;
    }

    /**
     * Shows the bubble only when no countdown is running. After 5 s the countdown clears
     * bubbleTimer so a later call can show it again; finishing does not hide the bubble. An empty
     * message hides it, and any exception is swallowed.
     */
    public void showBubble() {
        try {
            if (!TextUtils.isEmpty(UserManager.getInstance().bubbleMsg)) {
                if (bubbleTimer == null) {
                    cancelBubbleTimer();
                    binding.bubbleGold.setVisibility(VISIBLE);
                    binding.bubbleGold.setText(Html.fromHtml(UserManager.getInstance().bubbleMsg));
                    bubbleTimer = new CountDownTimer(5 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                        @Override
                        public void onFinish() {
                            //关闭时间倒数
                            cancelBubbleTimer();
                        }
                    }.start();
                }
            } else {
                binding.bubbleGold.setVisibility(GONE);
            }
        } catch (Exception e) {
        }
    }


    public void updateMoney() {
        if (binding==null){
            return;
        }
        DjxLogger.d("TitleView", " updateMoney" + binding);
        // Withdraw type 1 shows 0 in both fields, formatted by MoneyUtils, and leaves the tip,
        // light and bubble as they were.
        if (UserManager.getInstance().getWithdrawType() == 1) {
            String cash_balance = MoneyUtils.format(0, false);
            String money = MoneyUtils.format(0, false);
            binding.tvCash.setText(cash_balance + "元");
            binding.textGold.setText(money + "元");
        } else {
            UserManager userManager = UserManager.getInstance();
            //用户余额（可提现）
            String cash_balance = MoneyUtils.format(userManager.getCashBalance(), false);
            //用户余额（限时）
            String money = MoneyUtils.format(userManager.getMoney(), false);
            DjxLogger.d("TitleView", " cash_balance money " + cash_balance);
            binding.tvCash.setText(cash_balance + "元");
            binding.textGold.setText(money + "元");
            // The tip row is shown when the tip text is non-empty or the cash balance is at least
            // 10. For example, with an empty tip and a balance of 12 it reads "可提现". With an empty
            // tip and a balance of 5, both the tip and the light are hidden.
            if (!TextUtils.isEmpty(UserManager.getInstance().withdrawTip) ||
                    UserManager.getInstance().getCashBalance() >= 10) {
                binding.tixian.setVisibility(VISIBLE);
                cashHelper = new CashHelper();
                binding.tixian.setText(Html.fromHtml(UserManager.getInstance().withdrawTip));
                if (UserManager.getInstance().getCashBalance() >= 10 && TextUtils.isEmpty(UserManager.getInstance().withdrawTip)) {
                    binding.tixian.setText("可提现");
                }
                LightManager.getInstance().showLight(binding.viewLight);
            } else {
                binding.tixian.setVisibility(GONE);
                LightManager.getInstance().hideLight(binding.viewLight);
            }

            // Unlike showBubble, this shows the bubble without starting or checking the 5 s
            // countdown.
            if (!TextUtils.isEmpty(UserManager.getInstance().bubbleMsg)) {
                binding.bubbleGold.setVisibility(VISIBLE);
                cashHelper = new CashHelper();
                binding.bubbleGold.setText(Html.fromHtml(UserManager.getInstance().bubbleMsg));
            } else {
                binding.bubbleGold.setVisibility(GONE);
            }
        }
    }


    /**
     * Inflates the layout attached to this view and routes clicks from all four tappable views to
     * onClick. fillAfter keeps the enter animation's end state once it completes.
     */
    public final void initView() {
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleLeftRl.setOnClickListener(this);
        binding.tvWithBtn.setOnClickListener(this);
        binding.layoutGold1.setOnClickListener(this);
        binding.bubbleGold.setOnClickListener(this);
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.title_enter);
        enterAnimation.setFillAfter(true);
    }

    /**
     * Nulls the field after cancelling so that showBubble treats the bubble as free to start
     * again.
     */
    public void cancelBubbleTimer() {
        if (bubbleTimer != null) {
            bubbleTimer.cancel();
            bubbleTimer = null;
        }
    }

}
