/*
 * Runs the short-drama home page: it hosts a DJX draw widget, measures how long each episode is
 * actually watched, and turns that into a red-packet reward, alongside a sign-in entry and a
 * lucky-bag entry. The widget's fragment is created the first time this page becomes visible, and
 * this fragment forwards its lifecycle to it by hand. Each episode start sets the current drama,
 * episode and start time; ProgressUtils ticks then drive the red-packet bar until the packet
 * becomes claimable. A claim runs getRed, a dialog, then lookAd or getRedOnly, and rewards return
 * through EventBus events that onMessageEvent animates. Every server call sends its parameters as
 * one business_data JSON string, AES-encrypted when AppConfig.encryptEnabled is set, and treats
 * code 1 as success.
 */
package com.dalnora.pack.fragment.dphome;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleUtils;
import com.dalnora.pack.utils.MoneyUtils;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.view.CenterTextView;
import com.dalnora.pack.view.LuckyView;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.progressbar.CircleProgress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvidex.kdjc.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import progress.ProgressUtils;
import progress.ProgressListener;

import app.dialog.DialogHelper;

import config.AppConfig;

import com.gyf.immersionbar.ImmersionBar;

import common.AppContextHolder;
import common.DjxLogger;
import common.ToastUtil;

import report.EventReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.UserManager;

import sign.SignCountdown;

import popup.PopupManager;

import ad.AdManager;

import loading.LoadingHelper;

/**
 * 描述：短剧主页
 */
public class DPHomeFragment extends BaseFragment {

    // ==================== 静态常量 ====================
    /** 日志标签 */
    public static String TAG = "DPHomeFragmentTAG";

    /** 播放状态 - 暂停 */
    public static final int STATE_PAUSE = 6;
    /** 播放状态 - 播放中 */
    public static final int STATE_PLAYING = 5;

    // ==================== 视图组件 ====================
    /** 视频控件 */
    private Fragment mFragment;
    /**
     * Created in initWidget together with mFragment, which is its fragment; both stay null until
     * the page is first visible, so the code guards widget calls with the mFragment null check.
     */
    private IDJXWidget djxWidget;

    /** 底部导航和红包相关 */
    private ConstraintLayout bottomRed;
    /**
     * Two reward toasts: rewardCashToast is used for cash-only rewards (lucky bag and check-in),
     * rewardCashToast2 for cash plus gold; both contain views with the same ids, which is why some
     * children below are looked up inside rewardCashToast2 rather than on rootView.
     */
    private LinearLayout rewardCashToast, rewardCashToast2;
    /**
     * Start areas for the icon fly-in animations; rlCashAnim is shared by both toast kinds,
     * rlGoldAnim is used only for cash-plus-gold rewards.
     */
    private RelativeLayout rlCashAnim, rlGoldAnim;
    private TextView rewardCashToastTitle, rewardCashToastTitle2;
    private TextView tvToastCash, tvToastCash2, tvToastGold2;
    /**
     * Floating lucky-bag entry; it is paused and resumed with page visibility and released in
     * onDestroy.
     */
    private LuckyView id_luckyview;

    /** 签到相关视图 */
    private ImageView image_sign, ivCashIcon, ivCashIcon2, ivGoldIcon2;
    /**
     * Countdown ring around the sign icon; its maximum comes from SignCountdown.getProgressMax and
     * it is filled to that maximum once the sign time is reached or the user has already signed
     * in.
     */
    private CircleProgress task_progress;
    private RelativeLayout layout_sign, red_view_rl, bottom_rl;
    /**
     * red_progress draws the episode's red-packet progress through its background drawable level,
     * which runs from 0 to 10000 (see setRedProgress).
     */
    private View red_progress, bar_view, include_sign_time;
    private LinearLayout red3RL;
    private TextView next_video, title, title_num, title_content, red_count_tv, cash_count_tv;
    private RelativeLayout rewardCashRl;
    private LinearLayout rewardToastView;
    private SeekBar seek_bar;
    /**
     * Wraps seek_bar; its onProgress callback is the clock that drives all red-packet progress
     * logic while an episode plays.
     */
    private ProgressUtils progressUtils;
    private TextView red_tv_cash;
    private TextView red_tv_cash_big;
    private Button detailButton;
    /**
     * red_get is the "claim" Lottie played on pause and continue once the packet is claimable;
     * sign_get marks the sign entry when something can be collected.
     */
    private LottieAnimationView red_get, sign_get;
    /**
     * Top title bar; its binding children are the fly-in targets for reward animations and it owns
     * the bubble timer toggled with visibility.
     */
    private TitleView titleViewTop;
    private View rootView;

    /** 弹窗和对话框 */
    private Dialog redRewardDialog2;
    /**
     * Kept so onClaim can dismiss the seven-day sign-in pop it belongs to.
     */
    private BasePopupView pop7dayView;
    /**
     * Checked in onResume together with redRewardDialog2 so playback is not resumed while either
     * pop is on screen.
     */
    private BasePopupView popLuck;

    // ==================== 签到相关状态 ====================
    /** 签到状态 */
    public int signStatus = 0;
    /** 是否有时间段内任务 */
    public boolean signStatusTime = false;
    /** 是否有任务 */
    public boolean signStatusTask = false;
    /** 是否正在请求签到信息 */
    public boolean isSignRequesting;
    /** 签到数据 */
    private SignBean.DataDTO mSignBean;

    // ==================== 播放相关状态 ====================
    /** 是否是第一次初始化 */
    private boolean isFirst = true;
    /** 播放状态 */
    public int state = 1;
    /** 是否可以领取红包 */
    private boolean isCanGetRed = false;
    /** 是否有未领取的红包 */
    private boolean noGetRed = false;
    /** 红包进度 1-5 */
    public int red1 = 0, red2 = 0, red3 = 0, red4 = 0, red5 = 0;
    /** 是否播放完成 */
    private int isPlayCompletion = 0;
    /** 上次播放的索引 */
    private int mLastIndex = -1;
    /** 当前播放的索引 */
    private int mCurIndex = -1;

    // ==================== 用户相关数据 ====================
    /** 用户领取的最大金额 */
    private int maxMoney = 0;
    /** 当前剧ID */
    public String drama_id = "";
    /** 当前剧标题 */
    public String titleStr = "";
    /** 上一次播放的剧ID */
    public String lastDramaId = "";
    /** 当前播放集数 */
    private int current_order = 1;
    /** 当前红包累计值 */
    private int count = 0;
    /** 红包底部进度 */
    private int bottomCount = 0;
    /** 红包进度条进度 */
    private int progressCount = 0;
    /** 进度现金值 */
    private int progressCash = 0;
    /** 视频级别的现金 */
    private int video_level_cash = 100;
    /** 总时间 */
    private int allTime = 0;

    // ==================== 时间相关数据 ====================
    /** 播放结束时间 */
    private long playEndTime = 0;
    /** 播放暂停时间 */
    private long playPauseTime = 0;
    /** 播放暂停当前时间 */
    private long playPauseCurrentTime = 0;
    /** 播放进度时间 */
    private long playProgresstime = 0;
    /** 播放开始时间 */
    private long playStartTime = 0;
    /** 播放开始时间（上报用） */
    private long playStartTimeReport = 0;
    /** 播放当前时间 */
    private long playCurTime = 0;
    /** 红包进度条等级（0-10000） */
    private long redProgressCur = 0;

    // ==================== 红包数据 ====================
    /** 红包数量 */
    private int red_count = 0;

    // ==================== 签到文案 ====================
    /** 可签到展示 */
    public String canSignShow = "canSignShow";
    /** 签到时间段展示 */
    public String signTimeFrameShow ="signTimeFrameShow";
    /** 签到任务展示 */
    public String signTaskShow ="signTaskShow";
    /** 不可签到展示 */
    public String noCanSignShow ="noCanSignShow";

    /** 可签到点击 */
    public String canSignClick ="canSignClick";
    /** 签到时间段点击 */
    public String signTimeFrameClick ="signTimeFrameClick";

    /** 签到任务点击 */
    public String signTaskClick ="signTaskClick";

    /** 不可签到点击 */
    public String noCanSignClick =  "noCanSignClick";

    // ==================== Fragment 生命周期 ====================

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // ImmersionBar is set up before initView and before the visibility replay below, so the
        // status bar styling is in place when the widget is first shown.
        super.onActivityCreated(savedInstanceState);
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarView(bar_view)
                .statusBarDarkFont(false)
                .init();
        initView();
        // setUserVisibleHint returns early while getActivity() is null, so a visible hint
        // delivered before attachment is replayed here once the activity exists; this is what
        // creates the widget for a page that starts out visible.
        if (getUserVisibleHint()) setUserVisibleHint(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; every findViewById below relies on these ids existing in
        // dp_home_fragment, and the views are bound before onActivityCreated needs them.
        rootView = inflater.inflate(R.layout.dp_home_fragment, container, false);

        // ========== 底部按钮 ==========
        detailButton = rootView.findViewById(R.id.detail_button);
        next_video = rootView.findViewById(R.id.next_video);

        // ========== 标题区域 ==========
        title = rootView.findViewById(R.id.title);
        title_num = rootView.findViewById(R.id.title_num);
        title_content = rootView.findViewById(R.id.title_content);
        red_count_tv = rootView.findViewById(R.id.red_count_tv);

        // ========== 底部容器 ==========
        bottom_rl = rootView.findViewById(R.id.bottom_rl);

        // ========== 奖励 Toast ==========
        rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
        rewardCashToast2 = rootView.findViewById(R.id.reward_cash_toast2);
        rewardToastView = rootView.findViewById(R.id.reward_cash_toast_view);

        // ========== 奖励容器 ==========
        rewardCashRl = rootView.findViewById(R.id.reward_cash_rl);

        // ========== 动画区域 ==========
        rlCashAnim = rootView.findViewById(R.id.rl_cash_anim);
        rlGoldAnim = rootView.findViewById(R.id.rl_gold_anim);
        ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
        // Scoped to rewardCashToast2 because the same ids appear in both toasts; a rootView lookup
        // would return the first matching view in the tree.
        ivCashIcon2 = rewardCashToast2.findViewById(R.id.iv_cash_icon);
        ivGoldIcon2 = rewardCashToast2.findViewById(R.id.iv_all_icon);

        // ========== Toast 文案 ==========
        rewardCashToastTitle = rewardCashToast.findViewById(R.id.reward_cash_toast_title);
        rewardCashToastTitle2 = rewardCashToast2.findViewById(R.id.reward_cash_toast_title);
        tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
        tvToastCash2 = rewardCashToast2.findViewById(R.id.tv_toast_cash);
        // Looked up on rootView, so it resolves to the first view with that id in the whole
        // layout.
        tvToastGold2 = rootView.findViewById(R.id.tv_toast_all);

        // ========== 顶部标题栏 ==========
        titleViewTop = rootView.findViewById(R.id.title_view_top);

        // ========== 红包区域 ==========
        red_tv_cash = rootView.findViewById(R.id.red_tv_cash);
        red_get = rootView.findViewById(R.id.red_get);
        cash_count_tv = rootView.findViewById(R.id.cash_count_tv);
        red_view_rl = rootView.findViewById(R.id.red_view_rl);

        // ========== 进度条 ==========
        seek_bar = rootView.findViewById(R.id.seek_bar);
        red_progress = rootView.findViewById(R.id.red_progress);
        red_tv_cash_big = rootView.findViewById(R.id.red_tv_cash_big);

        // ========== 签到区域 ==========
        image_sign = rootView.findViewById(R.id.image_sign);
        task_progress = rootView.findViewById(R.id.task_progress);
        layout_sign = rootView.findViewById(R.id.layout_sign);
        include_sign_time = rootView.findViewById(R.id.include_sign_time);
        sign_get = rootView.findViewById(R.id.sign_get);

        // ========== 底部红包 ==========
        bottomRed = rootView.findViewById(R.id.bottom_red);
        red3RL = rootView.findViewById(R.id.red3_rl);

        // ========== Lucky View ==========
        id_luckyview = rootView.findViewById(R.id.id_luckyview);

        // ========== 初始化可见性 ==========
        red_view_rl.setVisibility(View.GONE);

        // ========== 顶部标题栏设置 ==========
        titleViewTop.setFromPage("b_click_find");
        titleViewTop.setBackground(false);

        // When AppConfig.reviewingFlag is 1 the red-packet area, red layout and title bar are
        // hidden, and onMessageEvent and the progress listener skip their red-packet work as well.
        if (AppConfig.reviewingFlag == 1) {
            red_view_rl.setVisibility(View.GONE);
        }

        // ========== 审核模式处理 ==========
        if (AppConfig.reviewingFlag == 1) {
            titleViewTop.setVisibility(View.GONE);
            rootView.findViewById(R.id.red_layout).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.red_layout).setVisibility(View.VISIBLE);
            titleViewTop.setVisibility(View.VISIBLE);
        }

        // ========== 事件注册 ==========
        EventBus.getDefault().register(this);

        // ========== 进度条监听 ==========
        progressUtils = new ProgressUtils(seek_bar, new ProgressListener() {
            @Override
            public void onProgress(int progress, long currentPosition, long duration) {
                // Red-packet tracking is skipped entirely when AppConfig.reviewingFlag is 1, so
                // the bar never fills and finishRedStatus is never reached through this path.
                if (AppConfig.reviewingFlag != 1) {
                    // Positions are scaled by 1000 so they compare against millisecond thresholds
                    // such as the 20000 passed to setRedProgress.
                    long position = currentPosition * 1000;
                    // Wall-clock watch time: milliseconds since playStartTime minus accumulated
                    // pause time; e.g. 30000 ms after start with 5000 ms paused gives 25000, which
                    // already passes the 20000 threshold regardless of seeking.
                    playCurTime = System.currentTimeMillis() - playStartTime - playPauseTime;
                    redAnimProgress(position, progress);
                    // 20000 ms is the watch time required before the packet can be earned on
                    // episodes at least that long; duration is scaled the same way as position.
                    setRedProgress(20000, progress, position, duration * 1000);
                }
            }

            @Override
            public void onDuration(long duration) {
            }

            @Override
            public void onSeek(int position) {
                // Forwards drags on the seek bar to the player; the reverse direction goes through
                // onDJXSeekTo.
                djxWidget.seekTo(position);
            }

            @Override
            public void onComplete() {
            }
        });

        // ========== 底部红包点击 ==========
        red3RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before finishRedStatus sets isCanGetRed, tapping the bottom packet only shows a
                // hint; afterwards it hides the packet, clears noGetRed and claims for the current
                // episode.
                if (!isCanGetRed) {
                    Toast.makeText(getContext(), "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                } else {
                    bottomRed.setVisibility(View.GONE);
                    noGetRed = false;
                    getRed(current_order);
                }
            }
        });

        // ========== 签到区域初始化 ==========
        image_sign.setVisibility(View.GONE);
        task_progress.setVisibility(View.GONE);
        // Any exception from the ring maximum or the status-bar margins is ignored, so the rest of
        // the view setup still runs.
        try {
            task_progress.setMax(SignCountdown.getProgressMax());
            BarUtils.addMarginTopEqualStatusBarHeight(titleViewTop);
            BarUtils.addMarginTopEqualStatusBarHeight(include_sign_time);
        } catch (Exception e) {
        }

        // ========== Lucky View 初始化 ==========
        initLucky();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The widget fragment lives in the activity's fragment manager, so its destruction is
        // triggered here by hand along with the widget itself.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mFragment != null) {
            mFragment.onDestroy();
            djxWidget.destroy();
        }
        try {
            // release may throw if progressUtils was never built; the error is only logged.
            progressUtils.release();
        } catch (Exception e) {
            DjxLogger.logDebug("出异常了呀呀呀1", e.getMessage());
        }
        if (null != id_luckyview) {
            id_luckyview.release();
        }
    }

    /**
     * EventBus 消息处理
     * @param event 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        // No reward animation is played when AppConfig.reviewingFlag is 1, matching the hidden red
        // packet layout.
        if (AppConfig.reviewingFlag == 1) {
            return;
        }
        // Codes posted by lookAd, getRedOnly and checkLuckyOnly land here on the main thread;
        // codes other than 12 and 6 are ignored.
        DjxLogger.logInfo(TAG, ">>>>>>onMessageEvent event.messageCode " + event.messageCode);

        switch (event.messageCode) {
            // 福袋奖励
            case 12:
                // Code 12 carries cash only: the icon animation starts in rlCashAnim and the
                // single-cash toast is filled with the formatted amount.
                AdRewardUtils.playIconAnim(getContext(), ivCashIcon, rlCashAnim, 1, true, 1);
                rewardCashToastTitle.setText("福袋奖励");
                tvToastCash.setText("" + MoneyUtils.format(event.cash, true));
                rewardCashRl.setVisibility(View.VISIBLE);

                // Cash-only fly-in: gold source and target slots are null, rewardCashToast is the
                // toast shown, and the amount argument is 0 while startAni passes its money there.
                AdRewardUtils.playMultiAnim(
                        getContext(),
                        rlCashAnim,
                        null,
                        titleViewTop.binding.cashImg,
                        null,
                        rewardCashToast,
                        titleViewTop.binding.titleLeftRl,
                        1,
                        0,
                        true,
                        null
                );
                break;

            // 现金与金币奖励
            case 6:
                // Code 6 carries both cash and gold, so two icon animations start, one per anim
                // area, and rewardCashToast2 shows both formatted amounts.
                AdRewardUtils.playIconAnim(getContext(), ivCashIcon2, rlCashAnim, 1, true, 1);
                AdRewardUtils.playIconAnim(getContext(), ivGoldIcon2, rlGoldAnim, 1, true, 2);
                tvToastCash2.setText("" + MoneyUtils.format(event.cash, true));
                tvToastGold2.setText("" + MoneyUtils.format(event.gold, true));
                rewardCashRl.setVisibility(View.VISIBLE);

                // Same fly-in with both cash and gold targets in the title bar, and layoutMoney1
                // in place of titleLeftRl.
                AdRewardUtils.playMultiAnim(
                        getContext(),
                        rlCashAnim,
                        rlGoldAnim,
                        titleViewTop.binding.cashImg,
                        titleViewTop.binding.imageGold,
                        rewardCashToast2,
                        titleViewTop.binding.layoutMoney1,
                        1,
                        0,
                        true,
                        null
                );
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DjxLogger.logInfo(TAG, "生命周期=onPause");
        // Hiding and pausing the widget fragment stops playback while the host is paused, because
        // the widget is not a child fragment and gets no lifecycle on its own.
        if (mFragment != null) {
            mFragment.setUserVisibleHint(false);
            mFragment.onPause();
        }
        try {
            // Stops progress ticks so watch-time based red-packet updates halt during the pause.
            progressUtils.pause();
        } catch (Exception e) {
        }
        if (null != id_luckyview) {
            id_luckyview.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Sign info is refreshed only when this page is the visible one; requestSign itself
            // drops calls while a request is in flight.
            requestSign();
        }
        // The widget is resumed only when neither the red-packet dialog nor the lucky-bag pop is
        // showing, so playback stays paused behind them; their own dismiss and reward paths resume
        // it later.
        if ((redRewardDialog2 == null || !redRewardDialog2.isShowing())
                && (popLuck == null || !popLuck.isShow())) {
            if (mFragment != null && getUserVisibleHint()) {
                mFragment.onResume();
                mFragment.setUserVisibleHint(true);
            }
        }
        if (getUserVisibleHint()) {
            // Unlike onPause, this is not null-checked; id_luckyview is bound in onCreateView.
            id_luckyview.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DjxLogger.logInfo(TAG, "生命周期=onStop");
        // Forwarded by hand for the same reason as onPause.
        if (mFragment != null) {
            mFragment.onStop();
        }
    }

    // ==================== Lucky View 相关方法 ====================

    /**
     * 初始化福袋（Lucky View）
     */
    private void initLucky() {
        // The key string is passed as it stands to LuckyView.
        id_luckyview.setFrom("KEY_LUKCY_FIND");
        id_luckyview.setOnClickListenerL(v -> {
            popLucky();
        });
    }

    /**
     * 显示福袋弹窗
     */
    private void popLucky() {
        // Hiding the widget pauses playback while the pop is open; any exception from the widget
        // is ignored so the pop still opens.
        try {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(false);
            }
        } catch (Exception e) {
        }

        // One empty parameter map is shared by the show event and the two choice events reported
        // from the listener below.
        final HashMap<String, String> params = new HashMap<>();
        EventReporter.report("b_lucky_settle_show_find", params);

        popLuck = PopupManager.showLuckyPop(getActivity(), new PopLuckyView.LuckyListener() {
            @Override
            public void onDismiss() {
                // Resumes the lucky view, closes the pop and makes the widget visible again; the
                // two other handlers call this after starting their own request.
                id_luckyview.resume();
                popLuck.dismiss();
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onGoLook() {
                // Watching the ad goes through lookAd with type bag_reward, whose success posts
                // code 12; the pop closes and playback resumes immediately after the ad load
                // starts.
                lookAd("bag_reward", false);
                onDismiss();
                EventReporter.report("b_lucky_settle_go_video_find", params);
            }

            @Override
            public void onOnlyClick() {
                // The no-ad choice asks the server for the plain bag reward; checkLuckyOnly posts
                // code 12 on success.
                checkLuckyOnly();
                onDismiss();
                EventReporter.report("b_lucky_settle_only_find", params);
            }
        });
    }

    // ==================== 广告相关方法 ====================

    /**
     * 播放激励广告
     * @param adType 广告类型
     * @param forceClick 是否强制观看
     */
    public void lookAd(String adType, final boolean forceClick) {
        // Loads and shows a rewarded ad on the reward slot; forceClick is passed through to
        // AdManager, and adType selects both report parameters and how the server answer is
        // handled in onReward.
        AdManager.getInstance().load(
                new AdManager.AdListener() {
                    @Override
                    public void onAdShow(String adId) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ad_type", adType);
                        EventReporter.report("b_ad_show", params);

                        // A loading animation and an image toast are shown as soon as the ad is on
                        // screen.
                        LoadingHelper.getInstance().show(getContext(), R.raw.loading);
                        DialogHelper.showImgToast();
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onAdClose(String adId) {
                    }

                    @Override
                    public void onReward(String adId, boolean completed, String
                            transId, String rewardName, String rewardAmount,
                                         boolean reportError, boolean isVerified) {
                        // Builds the reward request from the ad SDK's callback values; the last
                        // argument is passed as true for this page.
                        HashMap<String, Object> rewardInfo = AdRewardUtils.buildRewardParams(
                                transId, isVerified, rewardName, rewardAmount, reportError, true);

                        // no_end is 0 for a completed view and 1 otherwise, e.g. a closed-early ad
                        // sends no_end 1 both to the server and in the b_ad_reward report.
                        int no_end = completed ? 0 : 1;
                        rewardInfo.put("video_type", adType);
                        rewardInfo.put("no_end", no_end);

                        final HashMap<String, String> params = new HashMap<>();
                        params.put("ad_type", adType);
                        params.put("no_end", String.valueOf(no_end));
                        params.put("page_id", "p_video_find");
                        EventReporter.report("b_ad_reward", params);

                        // The server decides the actual reward; onFail is left empty, so a failed
                        // request shows nothing.
                        AdRewardUtils.requestReward(rewardInfo, new AdRewardUtils.RewardCallback() {
                            @Override
                            public void onResult(String str) {
                                try {
                                    JSONObject json = new JSONObject(str);
                                    int code = json.optInt("code");
                                    if (code == 1) {
                                        JSONObject data = json.getJSONObject("data");

                                        // optDouble yields NaN when a key is missing, and that NaN
                                        // would then be stored as the balance and carried in the
                                        // events below.
                                        double botReward = data.optDouble("cash_balance");
                                        double cash_reward = data.optDouble("cash_reward");
                                        double gold_reward = data.optDouble("gold_reward");
                                        UserManager.getInstance().setCashBalance(botReward);
                                        UserManager.getInstance().refreshUserInfo(null);
                                        // bubble_balance falls back to an empty string when
                                        // absent.
                                        BubbleUtils.saveBalance(data.optString("bubble_balance", ""));

                                        // Lucky-bag ads post code 12 (cash only); every other type
                                        // posts code 6 with cash and gold.
                                        if (adType.equals("bag_reward")) {
                                            EventBus.getDefault().post(new LottieRedMessageEvent(12, cash_reward));
                                            HashMap<String, String> doneParams = new HashMap<>();
                                            doneParams.put("page_id", "p_video_find");
                                            doneParams.put("type", "bag_reward");
                                            EventReporter.report("b_play_ad_to_get_red_done", doneParams);
                                        } else {
                                            EventBus.getDefault().post(new LottieRedMessageEvent(6, cash_reward, gold_reward));
                                            if (adType == "big_red") {
                                                HashMap<String, String> doneParams = new HashMap<>();
                                                doneParams.put("page_id", "p_video_find");
                                                doneParams.put("type", "big_red");
                                                EventReporter.report("b_play_ad_to_get_red_done", doneParams);
                                            }
                                            // In the non-bag branch rewardCashRl is set to GONE
                                            // after the event post.
                                            rewardCashRl.setVisibility(View.GONE);
                                        }
                                        // Resumes playback that popLucky, getRed or getRedOnly hid
                                        // before the ad.
                                        if (mFragment != null) {
                                            mFragment.setUserVisibleHint(true);
                                            mFragment.onResume();
                                        }

                                        try {
                                            // Code 24 passes tab_msg on to other subscribers; a
                                            // failure while posting is ignored.
                                            EventBus.getDefault().post(new MessageEvent(24,
                                                    data.optString("tab_msg")
                                            ));
                                        } catch (Exception e) {
                                        }

                                        // A sign ad changes sign status on the server, so the sign
                                        // info is reloaded to update the icon and click target.
                                        if ("sign".equals(adType)) {
                                            requestSign();
                                        }
                                        titleViewTop.showBubble();
                                    } else {
                                        // Any non-1 code shows the server message if one is
                                        // present; parse errors are only logged.
                                        String message = json.optString("message");
                                        if (!TextUtils.isEmpty(message)) {
                                            ToastUtil.show(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
                                        }
                                    }
                                } catch (Exception e) {
                                    DjxLogger.logInfo(TAG, "Exception " + e.getMessage());
                                }
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                    }
                },
                AdManager.getRewardSlot(),
                forceClick,
                null);
    }

    // ==================== API 请求方法 ====================

    /**
     * 请求短剧详情数据
     * @param drama_id 短剧ID
     */
    private void requestData(String drama_id) {
        // Called on every episode start with the new drama id; the answer drives the
        // remaining-packet text and the bottom packet.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", drama_id);
        String businessData;
        // The same parameter map is sent as plain JSON or AES-encrypted JSON in business_data,
        // depending on AppConfig.encryptEnabled; the same pattern appears in every request below.
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(params);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(params);
        }
        // The same endpoint is used by updateRedData, which applies only part of this answer.
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/video/video")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (s != null) {
                    // The body is parsed twice: into DPTheaterDetailsBean for unlock_list, and as
                    // a JSONObject for red_count.
                    DPTheaterDetailsBean dpTheaterDetailsBean = GsonUtils.fromJson(s, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    try {
                        JSONObject json = new JSONObject(s);
                        int code = json.optInt("code");
                        if (code == 1) {
                            JSONObject d = json.optJSONObject("data");
                            // If data or res_data is missing, the dereferences below throw inside
                            // the try and the exception is swallowed, leaving the views as they
                            // were.
                            JSONObject res = d.optJSONObject("res_data");

                            String red_count = res.optString("red_count");
                            // red_count is inserted as text into an HTML fragment so the count and
                            // the word after it are drawn in the accent colour.
                            red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF5C45'>" + red_count + "个红包</font>待领取"));

                            // When unlock_list contains current_order the bottom packet is hidden
                            // and noGetRed cleared; otherwise the packet is shown and its counters
                            // and red3 are reset, except when AppConfig.reviewingFlag is 1.
                            if (dpTheaterDetailsBean.getData().getRes_data().getUnlock_list().contains(current_order)) {
                                bottomRed.setVisibility(View.GONE);
                                noGetRed = false;
                            } else {
                                if (AppConfig.reviewingFlag != 1) {
                                    bottomRed.setVisibility(View.VISIBLE);
                                    count = 0;
                                    bottomCount = 0;
                                    progressCount = 0;
                                    noGetRed = true;
                                    red3 = 0;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * 获取红包奖励
     * @param order 当前集数
     */
    public void getRed(int order) {
        // Claims the packet earned on episode order of lastDramaId; called from the bottom-packet
        // click and from the next episode start.
        DjxLogger.logInfo(TAG, "requestConfig=getRed drama_id " + lastDramaId);
        // The answer may come after the next episode started: it records and reports the episode
        // the packet was earned on (order, lastDramaId and this title), not the fields of the new one.
        final String title = titleStr;
        // skit_id and count identify the episode on the server; lastDramaId is set in
        // finishRedStatus when the packet became claimable.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", "" + lastDramaId);
        params.put("count", order);
        String businessData;
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(params);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(params);
        }
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/video/win_reward")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DjxLogger.logInfo("task", "task rewardCoin=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 1) {
                        UserManager.getInstance().refreshUserInfo(null);

                        // The full answer is parsed into RedData for the dialog contents.
                        final RedData redData = GsonUtils.getGson().fromJson(result, RedData.class);
                        // Playback is paused before deciding whether to show the dialog.
                        if (mFragment != null) {
                            mFragment.setUserVisibleHint(false);
                        }
                        // Without show_big_red_info or its only_level_cash, no dialog is shown:
                        // playback resumes and nothing else changes, including isCanGetRed.
                        if (redData == null
                                || redData.getData().getShow_big_red_info() == null
                                || redData.getData().getShow_big_red_info().getOnly_level_cash() == null) {
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                            }
                            return;
                        }
                        // A successful claim records the episode with is_record 1 and no video
                        // info.
                        addVideoToHistory(lastDramaId, order, null, 1);
                        // Cleared so a later episode start does not claim the same packet again.
                        isCanGetRed = false;

                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("video_id", "" + lastDramaId);
                        params1.put("video_name", title);
                        params1.put("play_count", "" + order);
                        params1.put("page_id", "p_video_find");
                        EventReporter.report("b_play_red_report", params1);

                        // maxMoney is the count captured in finishRedStatus; the dialog result
                        // leads either to an ad (big_red) or to getRedOnly.
                        redRewardDialog2 = DialogHelper.showRedRewardDialog(getActivity(), redData, maxMoney,
                                new DialogHelper.RedPacketListener() {
                                    @Override
                                    public void onReceive() {
                                        HashMap<String, String> params2 = new HashMap<>();
                                        params2.put("page_id", "p_video_find");
                                        EventReporter.report("b_play_ad_to_get_red", params2);
                                        lookAd("big_red", false);
                                    }

                                    @Override
                                    public void onOnlyClick() {
                                        // When the server asks for a forced video, the plain
                                        // choice still runs an ad, with type force_round and
                                        // forceClick true; otherwise the reward is claimed without
                                        // an ad.
                                        if (redData != null && redData.getData().isShow_force_video()) {
                                            lookAd("force_round", redData.getData().isShow_force_video());
                                        } else {
                                            HashMap<String, String> params2 = new HashMap<>();
                                            params2.put("page_id", "p_video_find");
                                            EventReporter.report("b_play_only_to_get_red", params2);
                                            getRedOnly(redData);
                                        }
                                    }
                                });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 仅领取红包（不看广告）
     * @param redData 红包数据
     */
    public void getRedOnly(RedData redData) {
        // Sends discover_page 1 as the only parameter; the packet being claimed is not identified
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("discover_page", 1);
        String businessData;
        if (AppConfig.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/video/win_submit").params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    JSONObject data = json.optJSONObject("data");
                    if (code == 1) {
                        // guide true makes other subscribers react to a code 19 event.
                        boolean guide = data.optBoolean("guide");
                        data.optDouble("cash_balance");
                        double cash_reward = data.optDouble("cash_reward");
                        double gold_reward = data.optDouble("gold_reward");
                        UserManager.getInstance().refreshUserInfo(null);
                        if (guide) {
                            EventBus.getDefault().post(new MessageEvent(19));
                        }
                        // With show_force_video the reward flow continues through a forced ad,
                        // whose own answer resumes playback and posts the reward; otherwise
                        // playback resumes here and the code 6 animation plays with this answer's
                        // cash and gold.
                        if (redData != null && redData.getData().isShow_force_video()) {
                            lookAd("force_round", true);
                        } else {
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                                mFragment.onResume();
                            }
                            EventBus.getDefault().post(new LottieRedMessageEvent(6, cash_reward, gold_reward));
                            titleViewTop.showBubble();
                        }
                        // tab_msg is posted in both branches; unlike lookAd this post is not
                        // wrapped in its own try.
                        EventBus.getDefault().post(new MessageEvent(24,
                                data.optString("tab_msg")
                        ));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 检查福袋仅领取的奖励
     */
    private void checkLuckyOnly() {
        // Sends an empty parameter map; the answer carries only_bag_reward, which is animated as a
        // code 12 cash reward.
        HashMap<String, Object> map = new HashMap<>();
        String businessData;
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(map);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(map);
        }
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/video/lucky_bag_reward")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DjxLogger.logInfo(TAG, "checkLuckyOnly onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                DjxLogger.logInfo(TAG, "checkLuckyOnly onSuccess= " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    JSONObject data = json.optJSONObject("data");
                    if (code == 1) {
                        // optDouble gives NaN when only_bag_reward is absent, and that value is
                        // still posted.
                        double only_bag_reward = data.optDouble("only_bag_reward");
                        data.optString("cash_balance");
                        UserManager.getInstance().refreshUserInfo(null);
                        EventBus.getDefault().post(new LottieRedMessageEvent(12, only_bag_reward));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    // ==================== 任务/签到相关方法 ====================

    /**
     * 请求签到
     * @param checkType 签到类型
     */
    private void requestCheckIn(String checkType) {
        // check_type selects the kind of check-in; pop7day passes "sign".
        Map<String, Object> params = new HashMap<>();
        params.put("check_type", checkType);
        String businessData;
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(params);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(params);
        }
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/behaviors/check_in")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo("requestCheckIn=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DjxLogger.logInfo("requestCheckIn=onSuccess", result);
                if (result != null) {
                    // A code 1 answer with data refreshes the user, animates the reward through
                    // startAni and reloads sign info; code 1 without data does nothing, and other
                    // codes show the server message.
                    CheckInBean checkInBean = GsonUtils.fromJson(result, new TypeToken<CheckInBean>() {
                    }.getType());
                    if (checkInBean.getCode() == 1) {
                        if (checkInBean.getData() != null) {
                            UserManager.getInstance().refreshUserInfo(null);
                            startAni(checkInBean.getData().getReward());
                            requestSign();
                        }
                    } else {
                        ToastUtil.show(getContext(), checkInBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * 请求签到/任务信息
     */
    private void requestSign() {
        // Guards against overlapping requests, as onResume and setUserVisibleHint can both call
        // this.
        if (isSignRequesting) {
            DjxLogger.logTrace("还在请求中，不可重复请求");
            return;
        }
        // Set before sending and cleared first thing in both onError and onSuccess, so a parse
        // failure later in onSuccess cannot leave it stuck.
        isSignRequesting = true;

        HashMap<String, Object> params = new HashMap<>();
        String businessData;
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(params);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(params);
        }

        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/behaviors/check_task_info")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DjxLogger.logInfo("requestSign=onSuccess", result);
                isSignRequesting = false;
                if (result != null) {
                    SignBean signBean = GsonUtils.fromJson(result, new TypeToken<SignBean>() {
                    }.getType());
                    if (signBean.getCode() == 1) {
                        if (signBean.getData() != null) {
                            mSignBean = signBean.getData();
                            // Already signed in: the ring is saved and shown as full, and the icon
                            // then reflects pending time-frame rewards or tasks.
                            if (mSignBean.isIs_sign_in()) {
                                SignCountdown.saveProgress(SignCountdown.getProgressMax());
                                task_progress.setVisibility(View.VISIBLE);
                                task_progress.setProgress(SignCountdown.getProgressMax());

                                List<SignBean.DataDTO.LimitRewardInfoDTO> limitRewardInfos = mSignBean.getLimit_reward_info();
                                List<SignBean.DataDTO.TaskListDTO> taskList = mSignBean.getTask_list();
                                // Reset before the scan so a reward collected since the last
                                // answer no longer counts.
                                signStatusTime = false;

                                // 检查限时奖励状态
                                for (int i = 0; i < limitRewardInfos.size(); i++) {
                                    // The first limit reward with status 3 sets the time-frame
                                    // icon and flag and is reported once; later entries are not
                                    // checked.
                                    if (limitRewardInfos.get(i).getStatus() == 3) {
                                        image_sign.setImageResource(R.drawable.icon_sign_3);
                                        signStatusTime = true;
                                        burialPoint(signTimeFrameShow);
                                        break;
                                    }
                                }

                                // 检查任务状态
                                if (!signStatusTime) {
                                    signStatusTask = false;
                                    for (int i = 0; i < taskList.size(); i++) {
                                        // A null task status is skipped; the first status 1 sets
                                        // the task icon and flag.
                                        if (taskList.get(i).getStatus() != null && taskList.get(i).getStatus() == 1) {
                                            image_sign.setImageResource(R.drawable.icon_sign_4);
                                            signStatusTask = true;
                                            break;
                                        }
                                    }
                                    // With nothing pending the icon falls back to the plain
                                    // unsigned image and any animation on the sign-time view is
                                    // cleared.
                                    if (!signStatusTask) {
                                        signStatusTask = false;
                                        clearSignAnimator();
                                    }

                                    // Reported whenever no time-frame reward is pending, whether
                                    // or not a task was found.
                                    burialPoint(signTaskShow);
                                }

                            } else {
                                // Not yet signed in: nothing is reported during sign time, and
                                // noCanSignShow is reported otherwise; signStatusTime and
                                // signStatusTask keep their old values here, but the click handler
                                // reads them only for signed-in users.
                                if (SignCountdown.isSignTime()) {
                                } else {
                                    burialPoint(noCanSignShow);
                                }
                            }
                        }
                        // The listener is replaced on each successful response. It reads mSignBean
                        // (still null after an answer without data: not signed in) and the flags at
                        // click time, so the latest response decides where the click goes.
                        image_sign.setOnClickListener(v -> {
                            // Outside sign time the click only reports and shows the remaining
                            // wait text from SignCountdown.
                            if (SignCountdown.isSignTime()) {
                                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                                    // Signed in with nothing pending shows a toast; otherwise the
                                    // task page opens and each pending flag is reported
                                    // separately, so both reports can fire for one click.
                                    if (!signStatusTime && !signStatusTask) {
                                        ToastUtils.showShort("暂无可领取奖励");
                                        burialPoint(signTaskClick);
                                    } else {
                                        TaskActivity.startAction(getActivity(), 1);
                                        if (signStatusTime) {
                                            burialPoint(signTimeFrameClick);
                                        }
                                        if (signStatusTask) {
                                            burialPoint(signTaskClick);
                                        }
                                    }
                                } else {
                                    // Not signed in during sign time: the task page opens so the
                                    // user can sign in.
                                    burialPoint(canSignClick);
                                    TaskActivity.startAction(getActivity(), 1);
                                }
                            } else {
                                burialPoint(noCanSignClick);
                                ToastUtils.showShort("再看" + SignCountdown.getRemainText() + "可领取奖励");
                            }
                        });
                    } else {
                        // A non-1 code shows the server message and leaves the previous click
                        // handler in place.
                        ToastUtil.show(getContext(), signBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * 显示七日签到弹窗
     */
    public void pop7day() {
        // Does nothing until requestSign has stored a successful answer with data.
        if (mSignBean == null) {
            return;
        }
        pop7dayView = PopupManager.showSignInPop(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(),
                mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
                    @Override
                    public void onClaim() {
                        // At six or more recorded sign-in days the claim goes through a sign ad,
                        // whose success reloads sign info; fewer days check in directly, e.g. 6
                        // runs lookAd("sign"), 5 runs requestCheckIn("sign").
                        if (mSignBean.getSign_in_days() >= 6) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("ad_type", "sign");
                            EventReporter.report("b_ad_task_type", params);
                            lookAd("sign", false);
                        } else {
                            requestCheckIn("sign");
                        }
                        // The pop closes right after the ad or check-in request starts; results
                        // arrive asynchronously.
                        pop7dayView.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    /**
     * 更新红包数据
     * @param drama_id 短剧ID
     */
    private void updateRedData(String drama_id) {
        // Refresh used when the page becomes visible: it updates the remaining-packet text and can
        // hide the bottom packet, but unlike requestData it never shows the packet or resets
        // counters. Before the first episode starts, drama_id is still its initial value.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", drama_id);
        String businessData;
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(params);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(params);
        }
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/video/video")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (s != null) {
                    DPTheaterDetailsBean dpTheaterDetailsBean = GsonUtils.fromJson(s, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    try {
                        JSONObject json = new JSONObject(s);
                        int code = json.optInt("code");
                        if (code == 1) {
                            JSONObject d = json.optJSONObject("data");
                            JSONObject res = d.optJSONObject("res_data");

                            String red_count = res.optString("red_count");
                            red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF5C45'>" + red_count + "个红包</font>待领取"));

                            // Only the already-in-list case is applied; a packet that is still
                            // pending keeps its current visibility.
                            if (dpTheaterDetailsBean.getData().getRes_data().getUnlock_list().contains(current_order)) {
                                bottomRed.setVisibility(View.GONE);
                                noGetRed = false;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * 添加视频到历史记录
     * @param drama_id 短剧ID
     * @param current_order 当前集数
     * @param video_info 视频信息
     * @param is_record 是否记录
     */
    public void addVideoToHistory(String drama_id, int current_order, Map<String, Object> video_info, int is_record) {
        // Reports a play to the server; episode starts pass the full callback map with is_record
        // 0, and a successful claim passes null with is_record 1.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", drama_id);
        params.put("count", current_order);
        // video_info is only sent when supplied, so the claim call sends skit_id, count and the
        // flags.
        if (video_info != null) {
            params.put("video_info", video_info);
        }
        params.put("is_home_page", true);
        params.put("is_record", is_record);
        String businessData;
        if (AppConfig.encryptEnabled) {
            String jsonParams = new Gson().toJson(params);
            businessData = AesUtils.encrypt(jsonParams);
        } else {
            businessData = new Gson().toJson(params);
        }

        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/video/play_video")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo("addVideoToHistory=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DjxLogger.logInfo("addVideoToHistory=onSuccess", result);
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // getInt and getJSONObject throw when the key is missing, and the
                        // JSONException is rethrown as a RuntimeException instead of being
                        // swallowed as in the other callbacks.
                        if (json.getInt("code") == 1) {
                            String tab_msg = json.getJSONObject("data").optString("tab_msg");
                            EventBus.getDefault().post(new MessageEvent(24, tab_msg));
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * 埋点上报
     * @param value 埋点值
     */
    public void burialPoint(String value) {
        // Reports the b_task_guidance event with the given type string; any exception while
        // reporting is ignored.
        try {
            final HashMap<String, String> params = new HashMap<>();
            params.put("type", value);
            EventReporter.report("b_task_guidance", params);
        } catch (Exception e) {
        }
    }

    // ==================== 红包动画相关方法 ====================

    /**
     * 根据播放进度更新底部红包状态
     * @param currentPosition 当前位置（毫秒）
     * @param progress 播放进度百分比
     */
    private void redAnimProgress(long currentPosition, long progress) {
        // Drives the bottom packet from red3: 0 means not yet decided, 1 means shown as claimable
        // with animation, 2 means shown as missed; resetData and requestData set it back to 0.
        try {
            DjxLogger.logTrace("这是多多少==progress" + progress + "    playCurTime=" + playCurTime + "   red3=" + red3);
            // Inside the 89–91 percent window, with at least 20000 ms actually watched, the packet
            // turns claimable; e.g. 90 percent after 25000 ms watched sets red3 to 1.
            if (progress >= 89 && progress < 92 && red3 == 0) {
                if (playCurTime >= 20000) {
                    red3 = 1;
                    setRedStatuGet3(red3RL);
                }
            }
            // Past 92 percent while still undecided, the packet is marked missed; e.g. jumping to
            // 95 percent after 5000 ms sets red3 to 2. At exactly 92 percent neither branch
            // applies.
            if (progress > 92 && red3 == 0) {
                red3 = 2;
                setRedStatuNo3(red3RL);
            }
        } catch (Exception e) {
            DjxLogger.logTrace("这是多多少==getMessage" + e.getMessage());
        }
    }

    /**
     * 播放完成时的增加动画
     * @param progress 播放进度（毫秒）
     * @param currentPosition 当前位置
     */
    private void playAddAnim(long progress, long currentPosition) {
        red_get.setVisibility(View.INVISIBLE);

        if (progress == 0) {
            return;
        }

        int levelCash = video_level_cash;
        int half_levelCash = levelCash / 2;
        count = 0;

        if (progressCount < 50) {
            progressCount += 1;
        }

        if (progressCash > 0) {
            bottomCount += progressCash;
            progressCash = 0;
        } else if (progressCount < 50) {
            setTextAnim(1, red_tv_cash);
        }

        if (bottomCount + progressCount > 100) {
            count += 100;
        } else {
            count = bottomCount + progressCount;
        }

        cash_count_tv.setText("" + count);
    }

    /**
     * 动画进行中的增加
     * @param current_progress 当前进度
     * @param duration 总时长
     */
    private void playAniming(long current_progress, long duration) {
        red_get.setVisibility(View.INVISIBLE);
        red_progress.setVisibility(View.VISIBLE);
        playAddAnim(current_progress, duration);
    }

    /**
     * 设置红包进度
     * @param video_current_progress 领取红包所需观看时长（毫秒）
     * @param video_total_progress 当前播放进度百分比
     * @param current_progress 当前进度（毫秒）
     * @param duration 总时长（毫秒）
     */
    private void setRedProgress(int video_current_progress, int video_total_progress, long current_progress, final long duration) {
        // Bar level 0–10000 is updated only while both progress and duration are positive; the
        // finish check below runs on every tick.
        if (video_total_progress > 0 && duration > 0) {
            if (video_total_progress < 90) {
                // Below 90 percent the bar tracks watch time so that it would be full after 90
                // percent of the duration; e.g. duration 60000 and 27000 ms watched gives
                // 27000*1000000/5400000 = 5000, half full. playProgresstime remembers the watch
                // time of the last such tick.
                redProgressCur = (int) ((playCurTime * 10000 * 100) / (duration * 90));
                playProgresstime = playCurTime;
            } else if (video_total_progress >= 90) {
                if (playCurTime < video_current_progress) {
                    try {
                        // From 90 percent on, the remaining gap is closed in proportion to watch
                        // time so the bar is full when playCurTime reaches the required time; e.g.
                        // level 8000, last sub-90 tick at 15000, now 17500: 8000 + 2500*2000/5000
                        // = 9000. A zero divisor throws and the catch fills the bar.
                        redProgressCur = (int) (redProgressCur + (playCurTime - playProgresstime) * (10000 - redProgressCur) / (video_current_progress - playProgresstime));
                    } catch (Exception e) {
                        redProgressCur = 10000;
                    }
                } else {
                    // Once the required watch time has passed the bar is full.
                    redProgressCur = 10000;
                }
            } else {
                redProgressCur = 10000;
            }

            int progress = (int) redProgressCur;
            // Sets the drawable level of red_progress's background to the computed value.
            red_progress.getBackground().setLevel(progress);
        }

        // Episodes at least 20000 ms long need 20000 ms of watch time, a position of at least
        // 20000 and more than 90 percent played; shorter ones only need more than 90 percent, e.g.
        // a 15000 ms episode at 13800 ms (92 percent) finishes.
        if (duration >= video_current_progress) {
            if (playCurTime >= video_current_progress) {
                if (current_progress >= video_current_progress && ((current_progress * 100) / duration) > 90) {
                    finishRedStatus();
                }
            }
        } else if (((current_progress * 100) / duration) > 90) {
            finishRedStatus();
        }
    }

    /**
     * 红包进度完成时的处理
     */
    private void finishRedStatus() {
        // Runs on every tick after the threshold, so each step must be repeatable; it hides the
        // bar and marks the packet claimable.
        red_progress.setVisibility(View.GONE);
        // maxMoney is the count at this moment and is what the claim dialog shows.
        maxMoney = count;
        // Freezes the drama that earned the packet, since drama_id changes when the next episode
        // starts before the claim is sent.
        lastDramaId = drama_id;
        cash_count_tv.setText(count + "");
        red_get.setVisibility(View.GONE);
        isCanGetRed = true;
    }

    /**
     * 设置文字动画
     * @param cash 现金数量
     * @param tvCash 文本视图
     */
    private void setTextAnim(int cash, TextView tvCash) {
        if (cash > 0 && cash < 11) {
            tvCash.setText("+" + cash + "元");
            tvCash.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 150, 0);
            translateAnimation.setDuration(1000);
            tvCash.startAnimation(translateAnimation);

            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvCash.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    // ==================== 红包状态样式设置方法 ====================

    /**
     * 设置领取完成的红包背景
     * @param view 容器视图
     * @param num 金额
     */
    private void setRedStatuPop(LinearLayout view, String num) {
        CenterTextView textView = (CenterTextView) view.findViewById(R.id.red_item_tv);
        View bg = view.findViewById(R.id.red_bg_img);
        Drawable drawable_first2 = getResources().getDrawable(R.drawable.red_counter_bg);
        bg.setBackgroundResource(R.drawable.need_watch_close);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable_first2, null, null, null);
        textView.setBackgroundResource(R.drawable.red_close_collect);
        textView.setText("  +" + num + "元");
    }

    /**
     * 设置领取完成的红包背景（底部）
     * @param view 容器视图
     */
    private void setRedStatuPop3(LinearLayout view) {
        View bg = view.findViewById(R.id.red_bg_img);
        bg.setBackgroundResource(R.drawable.need_watch_close);
    }

    /**
     * 设置红包不能点击的背景
     * @param view 容器视图
     */
    private void setRedStatuNo(LinearLayout view) {
        CenterTextView textView = (CenterTextView) view.findViewById(R.id.red_item_tv);
        View bg = view.findViewById(R.id.red_bg_img);
        Drawable drawable_first2 = getResources().getDrawable(R.drawable.icon_gold_4);
        bg.setBackgroundResource(R.drawable.red_no);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable_first2, null, null, null);
        textView.setBackgroundResource(0);
        textView.setText("");
    }

    /**
     * 设置红包不能点击的背景（底部）
     * @param view 容器视图
     */
    private void setRedStatuNo3(LinearLayout view) {
        // Missed state: the finish animation is hidden and the background switched to the
        // unavailable image.
        LottieAnimationView redFinish = (LottieAnimationView) view.findViewById(R.id.red_finish);
        redFinish.setVisibility(View.GONE);
        View bg = view.findViewById(R.id.red_bg_img);
        bg.setBackgroundResource(R.drawable.red_no);
        redFinish = (LottieAnimationView) view.findViewById(R.id.red_finish);
        redFinish.setVisibility(View.GONE);
    }

    /**
     * 设置红包默认状态背景
     * @param view 容器视图
     */
    private void setRedStatu(LinearLayout view) {
        TextView textView = view.findViewById(R.id.red_item_tv);
        View bg = view.findViewById(R.id.red_bg_img);
        Drawable drawable_first2 = getResources().getDrawable(R.drawable.red_counter_bg);
        bg.setBackgroundResource(R.drawable.need_watch_close);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable_first2, null, null, null);
        textView.setBackgroundResource(0);
        textView.setText("");
    }

    /**
     * 设置红包默认状态背景（底部）
     * @param view 容器视图
     */
    private void setRedStatu3(LinearLayout view) {
        // Default state used by resetData: background visible with the watch image and the finish
        // animation hidden.
        ImageView red_bg = view.findViewById(R.id.red_bg_img);
        red_bg.setBackgroundResource(R.drawable.red_watch_ic);
        red_bg.setVisibility(View.VISIBLE);
        LottieAnimationView redFinish = (LottieAnimationView) view.findViewById(R.id.red_finish);
        redFinish.setVisibility(View.GONE);
    }

    /**
     * 设置红包可领取状态背景
     * @param view 容器视图
     */
    private void setRedStatuGet(LinearLayout view) {
        Drawable drawable_first2 = getResources().getDrawable(R.drawable.red_counter_bg);
        CenterTextView textView = (CenterTextView) view.findViewById(R.id.red_item_tv);
        View bg = view.findViewById(R.id.red_bg_img);
        bg.setBackgroundResource(R.drawable.red_item_get);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable_first2, null, null, null);
        textView.setBackgroundResource(0);
        textView.setText("");
    }

    /**
     * 设置红包可领取状态背景（底部）- 带动画
     * @param view 容器视图
     */
    private void setRedStatuGet3(LinearLayout view) {
        // Claimable state: the static background is hidden and the finish Lottie loops endlessly
        // (repeat count -1) from its asset folder until another state hides it.
        View bg = view.findViewById(R.id.red_bg_img);
        bg.setBackgroundResource(R.drawable.red_item_get);
        bg.setVisibility(View.GONE);

        LottieAnimationView redFinish = (LottieAnimationView) view.findViewById(R.id.red_finish);
        redFinish.setVisibility(View.VISIBLE);
        redFinish.setImageAssetsFolder("red_finish_2/images");
        redFinish.setAnimation("red_finish_2/data.json");
        redFinish.setRepeatCount(-1);
        redFinish.playAnimation();
    }

    private void hideRedView() {
    }

    /**
     * 清除签到动画
     */
    private void clearSignAnimator() {
        // Resets the sign icon to the plain image and stops any animation running on the sign-time
        // view.
        image_sign.setImageResource(R.drawable.icon_home_sign_no);
        if (include_sign_time.getAnimation() != null) {
            include_sign_time.clearAnimation();
        }
    }

    /**
     * 开始签到时间动画
     */
    private void startSignTime() {
        // Started on every play and continue, stopped on pause, episode end and page hide; the
        // callback receives the countdown progress.
        image_sign.setVisibility(View.VISIBLE);
        SignCountdown.start(progress -> {
            // During sign time the ring is shown full and the icon follows the last sign answer:
            // time-frame reward, pending task, nothing pending (marker hidden), or not yet signed
            // in.
            if (SignCountdown.isSignTime()) {
                image_sign.setVisibility(View.VISIBLE);
                task_progress.setVisibility(View.VISIBLE);
                task_progress.setProgress(SignCountdown.getProgressMax());

                sign_get.setVisibility(View.VISIBLE);
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    if (signStatusTime) {
                        image_sign.setImageResource(R.drawable.icon_sign_3);
                    } else if (signStatusTask) {
                        image_sign.setImageResource(R.drawable.icon_sign_4);
                    } else {
                        sign_get.setVisibility(View.GONE);
                        clearSignAnimator();
                    }
                } else {
                    image_sign.setImageResource(R.drawable.icon_home_sign_yes);
                    // Reported on every callback in the not-signed-in state during sign time.
                    burialPoint(canSignShow);
                }
            } else {
                // Before sign time the ring shows the countdown progress with the default icon and
                // no marker.
                task_progress.setProgress(progress);
                image_sign.setImageResource(R.drawable.icon_home_sign_default);
                task_progress.setVisibility(View.VISIBLE);
                sign_get.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 重置播放与红包状态
     */
    private void resetData() {
        // Per-episode reset run at the end of each episode start, after the claim check has read
        // the previous episode's isCanGetRed.
        red_get.setVisibility(View.GONE);
        red_progress.setVisibility(View.VISIBLE);
        red_progress.getBackground().setLevel(0);
        cash_count_tv.setText("0");

        // All watch-time accounting restarts at zero; count, bottomCount, progressCount and the
        // episode indexes are not touched here.
        playProgresstime = 0;
        playPauseCurrentTime = 0;
        playPauseTime = 0;
        redProgressCur = 0;
        progressCash = 0;
        playCurTime = 0;
        isCanGetRed = false;
        red1 = 0;
        red2 = 0;
        red3 = 0;
        red4 = 0;
        red5 = 0;
        // Also puts the bottom packet back into its default look for the new episode.
        setRedStatu3(red3RL);
    }

    /**
     * 初始化短剧播放 Widget
     */
    public void initWidget() {
        // All player state changes reach this fragment through this listener; several callbacks
        // only call super or log.
        IDJXDrawListener listener = new IDJXDrawListener() {
            @Override
            public void onDJXClose() {
                super.onDJXClose();
            }

            @Override
            public void onDJXVideoPlay(Map<String, Object> data) {
                super.onDJXVideoPlay(data);
                // The sign countdown runs only while a video plays.
                startSignTime();
                state = STATE_PLAYING;
                DjxLogger.logDebug(TAG, mCurIndex + " >>> " + mLastIndex + "onDPVideoPlay = " + GsonUtils.toJson(data));

                // A packet earned on the previous episode and not yet claimed is claimed now;
                // current_order still holds that episode's number because it is overwritten only
                // further down.
                if (isCanGetRed) {
                    getRed(current_order);
                    isCanGetRed = false;
                } else {
                    if (noGetRed && mLastIndex + 1 == mCurIndex) {
                        noGetRed = false;
                        DialogHelper.showCenterToast("", "完整观看一集\n可领取大额奖励", Toast.LENGTH_SHORT);
                    }
                    // Without a claim the title bar bubble is shown instead.
                    titleViewTop.showBubble();
                }

                mLastIndex = mCurIndex;
                isPlayCompletion = 0;
                // Start of watch-time measurement for this episode; pauses are subtracted through
                // playPauseTime, which resetData clears below.
                playStartTime = System.currentTimeMillis();
                playStartTimeReport = System.currentTimeMillis();

                // drama_id, titleStr and current_order now describe the new episode; the cast
                // requires index to be an Integer in the callback map.
                drama_id = String.valueOf(data.get("drama_id"));
                titleStr = String.valueOf(data.get("title"));
                current_order = (int) data.get("index");

                // Fetches the remaining-packet count and unlock list for the new drama.
                requestData(String.valueOf(data.get("drama_id")));

                title.setText(String.valueOf(data.get("title")));
                // Shows the total episode count and the current index from the callback map.
                title_num.setText(data.get("total") + "集已完结 | 当前" + data.get("index") + "集");
                title_content.setText(String.valueOf(data.get("desc")));
                bottom_rl.setVisibility(View.VISIBLE);
                drama_id = String.valueOf(data.get("drama_id"));
                // Tells ProgressUtils the episode length, which its onProgress ticks are measured
                // against.
                progressUtils.setDuration(Long.parseLong("" + data.get("video_duration")));

                try {
                    if (data.size() > 0) {
                        // Records the play with the whole callback map and is_record 0; a
                        // non-numeric index is logged and rethrown as a RuntimeException.
                        addVideoToHistory(String.valueOf(data.get("drama_id")), Integer.parseInt(String.valueOf(data.get("index"))), data, 0);
                    }
                } catch (NumberFormatException e) {
                    DjxLogger.logDebug(TAG, "onDPVideoPlay 保存历史时出错");
                    throw new RuntimeException(e);
                }

                // Rebound on every episode start so the button always opens the drama that is
                // playing now.
                next_video.setOnClickListener(view -> {
                    EventReporter.report("b_next_video", null);
                    DPPlayVideoKSActivity.startAction(getActivity(), String.valueOf(data.get("drama_id")));
                });

                resetData();
                HashMap<String, String> params = new HashMap<>();
                params.put("video_id", "" + drama_id);
                params.put("video_name", String.valueOf(data.get("title")));
                params.put("play_count", "" + current_order);
                params.put("page_id", "p_video_find");
                // Play report with the new drama id, title and episode number.
                EventReporter.report("b_play_report", params);
            }

            @Override
            public void onDJXVideoOver(Map<String, Object> data) {
                super.onDJXVideoOver(data);
                DjxLogger.logDebug(TAG, "onDJXVideoOver = " + GsonUtils.toJson(data));
                // playEndTime is recorded and the sign countdown stops when a video is over.
                playEndTime = System.currentTimeMillis();
                SignCountdown.stop();
            }

            @Override
            public void onDJXVideoPause(Map<String, Object> data) {
                super.onDJXVideoPause(data);
                // Pausing stops progress ticks and remembers when the pause began, so
                // onDJXVideoContinue can add the pause length.
                state = STATE_PAUSE;
                progressUtils.pause();
                playPauseCurrentTime = System.currentTimeMillis();
                // A claimable packet plays the claim animation with repeat count 1 as a reminder.
                if (isCanGetRed) {
                    red_get.setImageAssetsFolder("red_get/images");
                    red_get.setAnimation("red_get/data.json");
                    red_get.setRepeatCount(1);
                    red_get.playAnimation();
                }
                DjxLogger.logDebug(TAG, "onDPVideoPause = " + GsonUtils.toJson(data));
                SignCountdown.stop();
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> data) {
                super.onDJXVideoContinue(data);
                startSignTime();
                state = STATE_PLAYING;
                progressUtils.resume();
                // Adds the pause length to playPauseTime; e.g. paused at 10000 and continued at
                // 14000 adds 4000 ms, which playCurTime then excludes.
                if (playPauseCurrentTime != 0) {
                    playPauseTime += System.currentTimeMillis() - playPauseCurrentTime;
                    DjxLogger.logTrace("sssssssss onDJXVideoContinue "+ playPauseTime);
                }
                if (isCanGetRed) {
                    red_get.setImageAssetsFolder("red_get/images");
                    red_get.setAnimation("red_get/data.json");
                    red_get.setRepeatCount(1);
                    red_get.playAnimation();
                }
                DjxLogger.logDebug(TAG, isCanGetRed + "onDJXVideoContinue = " + GsonUtils.toJson(data));
            }

            @Override
            public void onDJXVideoCompletion(Map<String, Object> data) {
                super.onDJXVideoCompletion(data);
                DjxLogger.logDebug(TAG, "onDJXVideoCompletion = " + GsonUtils.toJson(data));
                // Marks the episode as played to the end; onDJXVideoPlay sets it back to 0.
                isPlayCompletion = 1;
            }

            @Override
            public void onDJXSeekTo(int orderIndex, long seekTo) {
                super.onDJXSeekTo(orderIndex, seekTo);
                // Keeps the seek bar in line with seeks made inside the player.
                progressUtils.seekTo(seekTo);
                DjxLogger.logDebug(TAG, "onDJXSeekTo = i " + orderIndex + " l " + seekTo);
            }

            @Override
            public void onDurationChange(long duration) {
                super.onDurationChange(duration);
            }

            @Override
            public void onDJXPageChange(int orderIndex, Map<String, Object> data) {
                super.onDJXPageChange(orderIndex, data);
                // Reports with whatever drama_id was last set by onDJXVideoPlay.
                HashMap<String, String> params = new HashMap<>();
                params.put("video_id", "" + drama_id);
                EventReporter.report("b_play_end_report_find", params);
            }

            @Override
            public void onDJXRefreshFinish() {
                super.onDJXRefreshFinish();
                DjxLogger.logDebug(TAG, "onDJXRefreshFinish = ");
            }

            @Override
            public void onChannelTabChange(int newTabIndex) {
                super.onChannelTabChange(newTabIndex);
                DjxLogger.logDebug(TAG, "onChannelTabChange = ");
            }

            @Override
            public void onDJXReportResult(boolean result, Map<String, Object> reportInfo) {
                super.onDJXReportResult(result, reportInfo);
            }

            @Override
            public void onDJXRequestStart(@Nullable Map<String, Object> params) {
                super.onDJXRequestStart(params);
            }

            @Override
            public void onDJXRequestSuccess(List<Map<String, Object>> list) {
                super.onDJXRequestSuccess(list);
            }

            @Override
            public void onDJXRequestFail(int groupId, String dramaRemark, @Nullable Map<String, Object> errorMap) {
                super.onDJXRequestFail(groupId, dramaRemark, errorMap);
            }

        };

        // The widget is created once, and mFragment keeps its fragment for the manual lifecycle
        // forwarding elsewhere.
        djxWidget = DJXHolder.INSTANCE.createDrawWidget(null, listener,null);
        mFragment = djxWidget.getFragment();

        // The widget fragment goes into the activity's fragment manager at R.id.fl_msg;
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_msg, djxWidget.getFragment()).commitAllowingStateLoss();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        titleViewTop.setFromPage("b_click_find");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Drives lazy setup and pausing when the page is shown or hidden.
        super.setUserVisibleHint(isVisibleToUser);
        // The pager marks its first page visible before adding it; onActivityCreated passes that on.
        if (getActivity() == null) return;
        // First visible call: the lucky view is released, the widget is created and isFirst
        // cleared; on later calls the hint is forwarded to the widget fragment.
        if (isFirst && isVisibleToUser) {
            if (null != id_luckyview) {
                id_luckyview.release();
            }
            initWidget();
            isFirst = false;
        } else {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
        if (isVisibleToUser) {
            // On every show, dramas are requested, red-packet data refreshed for the current
            // drama, sign info reloaded and playback resumed.
            requestAllDrama();

            updateRedData(drama_id);
            requestSign();
            if (mFragment != null) {
                mFragment.onResume();
            }
        } else {
            if (mFragment != null) {
                // Hiding pauses the widget and stops the sign countdown.
                mFragment.onPause();
            }
            // 停止签到计时
            SignCountdown.stop();
        }
        // The title bubble timer runs only while the page is visible; exceptions are ignored.
        try {
            if (isVisibleToUser) {
                titleViewTop.showBubble();
            } else {
                titleViewTop.cancelBubbleTimer();
            }
        } catch (Exception e) {
            // 忽略异常
        }
        // The lucky view animates only while the page is visible.
        if (null != id_luckyview) {
            if (isVisibleToUser) {
                id_luckyview.resume();
            } else {
                id_luckyview.pause();
            }
        }
    }

    /**
     * 获取页面ID
     * @return 页面ID
     */
    @Override
    public String getPageId() {
        // Page id used in this page's report parameters.
        return "p_video_find";
    }

    /**
     * 请求所有短剧列表
     */
    public void requestAllDrama() {
        try {
            // Requests the drama list through the DJX service; both results are only logged, and
            // any exception from the call is ignored.
            DJXSdk.service().requestAllDrama(1,1000, true, new IDJXService.IDJXDramaCallback() {
                @Override
                public void onError(int i, String s) {
                    DjxLogger.logInfo(TAG, "DPWidgetDramaHomeParams.onError> " + i + s);
                }

                @Override
                public void onSuccess(List<? extends DJXDrama> list, Map<String, Object> map) {
                    DjxLogger.logInfo(TAG, "DPWidgetDramaHomeParams.list.size()>> " + GsonUtils.toJson(list));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 金币动画
     *
     * @param money 奖励金额
     */
    public void startAni(double money) {
        // Used after a check-in: same cash-only fly-in as event code 12, but titled "领取奖励" and
        // passing money as the amount argument where code 12 passes 0.
        AdRewardUtils.playIconAnim(getContext(), ivCashIcon, rlCashAnim, 1, true, 1);
        rewardCashToastTitle.setText("领取奖励");
        tvToastCash.setText("" + MoneyUtils.format(money, true));
        rewardCashRl.setVisibility(View.VISIBLE);

        AdRewardUtils.playMultiAnim(
                getContext(),
                rlCashAnim,
                null,
                titleViewTop.binding.cashImg,
                null,
                rewardCashToast,
                titleViewTop.binding.titleLeftRl,
                1,
                money,
                true,
                null
        );
    }
}
