/*
 * Plays one drama series episode by episode, either inside a DJX drama-detail fragment or a Ks
 * tube content page, and adds a watch-to-earn reward layer on top of playback. onCreate reads the
 * launch extras and calls requestData(true); its response builds tempVideoAdList with one entry
 * per episode through initTheaterInfo, and mounts the player once. Both players' callbacks go
 * through videoPlayStart, videoPlayPause and videoPlayContinue, which keep the episode number and
 * the paused-time-corrected watch time. ProgressUtils ticks feed redAnimProgress (three milestone
 * packets) and setRedProgress (unlocking the big packet); claims then flow through getRed, a
 * dialog, getRedOnly or lookAd. Rewards come back as EventBus events handled in onMessageEvent,
 * and a sign-in countdown, lucky bag and network banner run alongside.
 */
package com.dalnora.pack.fragment.dphome;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ActivityPlayVideoDpBinding;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.GoldRewardBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdIdConfig;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleTimer;
import com.dalnora.pack.utils.BubbleUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.MoneyUtils;
import com.dalnora.pack.utils.RedPacketApi;
import com.dalnora.pack.utils.ViewVisibilityUtils;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.entity.RedData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.components.ct.detail.photo.newui.MarqueeView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;
import common.AppContextHolder;
import common.ClickUtils;
import common.DjxLogger;
import common.ToastUtil;
import config.AppConfig;
import app.dialog.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import guide.GuideListener;
import helper.ClickListener;
import helper.FeatureSwitch;
import kstube.KsTubeManager;
import loading.LoadingHelper;
import lucky.LuckyUtils;
import newbie.GuideBuilder;
import popup.PopupManager;
import progress.ProgressListener;
import progress.ProgressUtils;
import report.EventReporter;
import sign.SignCountdown;
import com.gyf.immersionbar.ImmersionBar;
import tips.MessageHelper;
import account.UserManager;

/**
 * Registers itself with UserManager as an AccountChangeListener in onCreate and removes itself in
 * onDestroy; the four listener callbacks at the bottom do nothing, so account changes currently
 * have no visible effect on this screen.
 */
public class DPPlayVideoKSActivity extends AppBaseActivity implements UserManager.AccountChangeListener {

    /**
     * DJX player handle, assigned only in initWidget (the non-"ks" path); used to seek from the
     * seek bar, jump to an episode picked in the list dialog, and destroyed together with
     * mFragment in onDestroy.
     */
    private IDJXWidget mIDPWidget;
    /**
     * Fragment of the DJX widget; the reward and dialog flows pause and resume it by toggling
     * setUserVisibleHint, so every pause site has a matching resume site in the success, error and
     * dismiss callbacks.
     */
    private Fragment mFragment;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so onResume can tell that the big red packet dialog is still open and must not restart
     * playback underneath it.
     */
    private Dialog redRewardDialog2;
    /**
     * Series id from the launch extras; sent as skit_id to the detail, gold-reward and history
     * requests and parsed as a long to open either player.
     */
    private String dramaId = "";
    private String goldReward1;
    private String goldReward2;
    private String goldReward3;
    private String innerDataStr = "";
    /**
     * The literal "ks" selects the Ks tube page in initTheaterInfo; any other value, including
     * null when the extra was not supplied, selects the DJX widget.
     */
    private String channelType = "";
    private String tabName = "";
    private boolean isShowGuide;
    /**
     * Null until the first successful requestData; initTheaterInfo returns at once while it is
     * null, and the episode-select event reads getTotal from it.
     */
    private DPTheaterDetailsBean.DataDTO.ResDataDTO mDetailBean = null;
    /**
     * 1-based episode number; every lookup in tempVideoAdList uses current_order - 1, so episode 3
     * is element 2. Set from the server's play_count on first load, from each play-start callback,
     * and from the episode list dialog.
     */
    private int current_order = 1;
    /**
     * Server red packet count for the series; passed to the episode list dialog and sent back in
     * MessageEvent 28 when the user leaves the screen.
     */
    private int red_count = 0;
    /**
     * Wall-clock start of the current episode's watch time; reset on every play start and again
     * after an auto-claimed reward so the reward flow's time does not count toward the next
     * packet.
     */
    private long playStartTime = 0;
    /**
     * Start time used only for the b_play_end_report duration; it stays 0 until the first episode
     * starts, which suppresses an end report on the very first page change.
     */
    private long playStartTimeReport = 0;
    private int isPlayCompletion = 0;
    /**
     * Effective watch time in ms, recomputed on each progress tick as now - playStartTime -
     * playPauseTime; e.g. started at 10,000, now 40,000, paused 5,000 in total gives 25,000.
     */
    private long playCurTime = 0;
    /**
     * Big-packet progress on a 0..10000 scale, where 10000 means full; computed in setRedProgress.
     */
    private long redProgressCur = 0;
    /**
     * Upper bound applied to count when it is shown in cashCountTv.
     */
    private int video_level_cash = 100;
    /**
     * Milestone packets are granted only while this equals STATE_PLAYING; videoPlayStart and
     * videoPlayContinue set it.
     */
    public int state = 1;
    /**
     * Milestone states for the three bottom packets of the current episode: 0 still pending, 1
     * granted while playing inside its window, 2 missed because progress passed the window;
     * resetData returns them to 0.
     */
    public int red1 = 0;
    public int red2 = 0;
    public int red3 = 0;
    public int red4 = 0;
    public int red5 = 0;
    public String drama_id = "";
    /**
     * Becomes true in finishRedStatus once the big packet is earned; it is consumed by a tap on
     * red3 or by the next episode's play start, which claims it automatically.
     */
    private boolean isCanGetRed = false;
    /**
     * Marks a claim started from videoPlayStart; getRed uses it to mark the previous episode as
     * claimed, and the reward event handler clears it after restarting the watch timers.
     */
    private boolean isAutoGetRed = false;
    /**
     * Set when an episode without a claimed packet is loaded; if the next play start is episode
     * current_order + 1 and nothing was earned, a one-time centre toast tells the user to watch a
     * full episode.
     */
    private boolean noGetRed = false;
    /**
     * Snapshot of count when the big packet is earned, passed to the reward dialog.
     */
    private int maxMoney = 0;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    /**
     * Copy of drama_id taken when the big packet is earned; getRed sends it as skit_id, so a claim
     * still names the series it was earned on even after drama_id changes.
     */
    public String lastDramaId = "";
    private int count = 0;
    private int progressCount;
    private int progressCash = 0;
    /**
     * Total paused ms for the current episode; videoPlayContinue adds the gap since
     * playPauseCurrentTime, and resetData zeroes both.
     */
    private long playPauseTime = 0;
    private long playPauseCurrentTime = 0;
    private int bottomCount;
    /**
     * playCurTime at the last tick below thresholdInt; setRedProgress uses it as the starting
     * point for the final stretch toward 10000.
     */
    private long playTimeBefore90 = 0;
    /**
     * One entry per episode, position 1..total; status 1 means unlocked or already claimed (no
     * packet flow), status 0 means the packet flow runs for that episode. Rebuilt on every
     * requestData response.
     */
    private List<VideoPlayDataDP> tempVideoAdList = new ArrayList<>();
    /**
     * Sign-in icon state from requestSign: signStatusTime means a time-slot reward is marked
     * (status 3), signStatusTask means a task reward is ready (status 1); startSignTime and the
     * icon click read both.
     */
    public boolean signStatusTask = false;
    public boolean signStatusTime = false;
    /**
     * Percent of the video that must be passed before the big packet can be earned.
     */
    private int thresholdInt = 90;
    private int smallRedCount = 8;
    /**
     * Allows one retry of requestData in total; it is set to false after the first retry and never
     * set back, so later failures on this screen are not retried.
     */
    private boolean retryRequest = true;

    /**
     * 是否正在请求签到信息
     */
    public boolean isSignRequesting;

    /**
     * Shows layoutNetEmpty when the active network reports unavailable and hides it when
     * available; if getActiveNetworkInfo returns null neither branch runs and the banner keeps its
     * last state. Registered in onResume and unregistered in onPause.
     */
    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isAvailable()) {
                        // 网络可用
                        DjxLogger.logDebug(TAG, "netReceiver 1:");
                        binding.layoutNetEmpty.setVisibility(View.GONE);
                    } else if (activeNetwork != null && !activeNetwork.isAvailable()) {
                        // 网络不可用
                        DjxLogger.logDebug(TAG, "netReceiver 2:");
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                DjxLogger.logDebug(TAG, "netReceiver error:" + e.getMessage());
            }
        }
    };
    /**
     * Wraps seekBar and reports progress (percent), current and total seconds; its onProgress is
     * the only driver of the milestone and big-packet logic.
     */
    private ProgressUtils progressUtils;
    private static final String TAG = "DPPlayVideoKSActivity";
    private ActivityPlayVideoDpBinding binding;
    private LuckyUtils luckyUtils;
    private MarqueeView marqueeView;
    private int bag_interval_time;
    private BubbleTimer timer;
    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;
    public int ceshi = 1;
    public int defaultIndex = 1;
    /**
     * Fragment of the Ks content page; being non-null marks the Ks path, where playback is paused
     * and resumed through KsAdSDK.pauseCurrentPlayer and resumeCurrentPlayer instead of the
     * fragment.
     */
    private Fragment ksFragment;
    /**
     * Also acts as the once-only guard in showContentPage, which returns early if the page already
     * exists.
     */
    private KsTubePage mKSTubePage;
    public KsContentPage mKsContentPage;
    /**
     * 回调
     */
    public KsTubePage.RewardCallback mCallback;
    private KSTubeParam mKSTubeParam;
    List<KSTubeChannelData> mTubeList = new ArrayList<>();
    int page = 1;
    private BasePopupView popLuck;
    /**
     * Bundle keys shared by all startAction overloads and onCreate; the tab name uses the literal
     * "tabName" instead.
     */
    private static String DRAMA_ID = "dramaId";
    private static String CHANNELTYPE = "channelType";
    private static String INNERDATASTR = "innerDataStr";
    private static String ISSHOWGUIDE = "isShowGuide";
    private Controller guideController;
    private Controller guideController2;
    /**
     * Sign-in data from the last successful requestSign; null before that, in which case pop7day
     * does nothing and the countdown shows the locked icon.
     */
    private SignBean.DataDTO mSignBean;
    /**
     * Type values sent by burialPoint in the b_task_guidance report for each sign-in icon state
     * and click.
     */
    public String noCanSignShow = "noCanSignShow";
    public String noCanSignClick = "noCanSignClick";
    public String canSignShow = "canSignShow";
    public String canSignClick = "canSignClick";
    public String signTimeFrameShow = "signTimeFrameShow";
    public String signTimeFrameClick = "signTimeFrameClick";
    public String signTaskShow = "signTaskShow";
    public String signTaskClick = "signTaskClick";
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Claims the lucky bag without watching an ad. On code 1 it refreshes the user and posts
     * LottieRedMessageEvent 9 with only_bag_reward, which onMessageEvent shows as the lucky bag
     * toast; network errors are only logged and JSON problems, including a missing data object,
     * are swallowed.
     */
    private void checkLuckyOnly() {
        Map<String, Object> bean = new HashMap<>();
        String postStr = new Gson().toJson(bean);
        // Every request here sends the JSON of its map as business_data, AES-encrypted first when
        // AppConfig.encryptEnabled is on.
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(bean));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DjxLogger.logInfo(TAG, "checkLuckyOnly onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                DjxLogger.logInfo(TAG, "checkLuckyOnly onSuccess= " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        double only_bag_reward = data.optDouble("only_bag_reward");
                        String cash_balance = data.optString("cash_balance");
                        UserManager.getInstance().refreshUserInfo(null);

                        EventBus.getDefault().post(new LottieRedMessageEvent(9, only_bag_reward));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Launch overloads all put the series id; overloads that skip a value leave it out of the
     * bundle, so onCreate reads null for that string and false for isShowGuide.
     */
    public static void startAction(Context context, String dramaId) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, boolean isShowGuide, String dramaId, String channelType, String innerDataStr) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putBoolean(ISSHOWGUIDE, isShowGuide);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, innerDataStr);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String dramaId, String channelType, String innerDataStr) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, innerDataStr);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, boolean isShowGuide, String dramaId, String channelType, String innerDataStr, String tabName) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putBoolean(ISSHOWGUIDE, isShowGuide);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, innerDataStr);
        bundle.putString("tabName", tabName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String dramaId, String channelType, String innerDataStr, String tabName) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, innerDataStr);
        bundle.putString("tabName", tabName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoDpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserManager.getInstance().addAccountChangeListener(this);
        EventBus.getDefault().register(this);
        updateAccountInfo();
        // getExtras is non-null when launched through startAction, which always attaches a bundle.
        Bundle extras = getIntent().getExtras();
        dramaId = extras.getString(DRAMA_ID);
        channelType = extras.getString(CHANNELTYPE);
        innerDataStr = extras.getString(INNERDATASTR);
        tabName = extras.getString("tabName");
        isShowGuide = getIntent().getBooleanExtra(ISSHOWGUIDE, false);
        // When the AppConfig flag equals 1 the title bar and all red packet views are hidden; the
        // same flag is checked again in onProgress, initTheaterInfo and the reward event handler.
        if (AppConfig.reviewingFlag == 1) {
            binding.titleViewTop.setVisibility(View.GONE);
            binding.bottomRed.setVisibility(View.GONE);
            binding.redViewRl.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }
        // The bottom-packet guide is shown if the caller asked for it or the user's guideFlag is
        // 1, but never while the AppConfig flag is 1.
        if ((isShowGuide || UserManager.getInstance().guideFlag == 1) && AppConfig.reviewingFlag != 1) {
            showThreeStep();
        }
        binding.allNumRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated quick taps so the episode list dialog is not opened twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                DjxLogger.logInfo(TAG, " setOnClickListener current_order " + current_order);
                DialogHelper.showTvListBottomDP(DPPlayVideoKSActivity.this, tempVideoAdList, current_order, red_count);
            }
        });
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DjxLogger.logInfo(TAG, " setOnClickListener red_count " + red_count);
                try {
                    // MessageEvent 28 carries dramaId and red_count to other screens;
                    // onBackPressed posts the same event so both exit paths report the same way.
                    EventBus.getDefault().post(new MessageEvent(28, String.valueOf(dramaId), String.valueOf(red_count)));
                } catch (Exception e) {
                }
                finish();
            }
        });
        binding.red3.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the big packet is earned a tap only shows a hint; after that it hides the
                // bottom bar and claims for current_order right away instead of waiting for the
                // next episode.
                if (!isCanGetRed) {
                    MessageHelper.show("观看精彩内容即可领取大额红包");
                } else {
                    binding.bottomRed.setVisibility(View.GONE);
                    noGetRed = false;
                    getRed(current_order);
                }
            }
        });
        progressUtils = new ProgressUtils(binding.seekBar, new ProgressListener() {
            @Override
            public void onProgress(int progress, long currentSec, long totalSec) {

                // The reward logic runs only for a locked episode: the list must be loaded,
                // current_order must be within it (e.g. 10 episodes allow order 1..10, index
                // 0..9), that episode's status must be 0, and the AppConfig flag must not be 1;
                // otherwise all packet views are hidden.
                if (tempVideoAdList.size() > 0 && current_order < tempVideoAdList.size() + 1 && tempVideoAdList.get(current_order - 1).getStatus() == 0 && AppConfig.reviewingFlag != 1) {
                    long currentPlayTime = currentSec * 1000;
                    playCurTime = System.currentTimeMillis() - playStartTime - playPauseTime;
                    redAnimProgress(currentPlayTime, progress);
                    // 20000 ms is both the minimum effective watch time and the video-length
                    // cut-off that setRedProgress uses to decide how the big packet is earned.
                    setRedProgress(20000, progress, currentPlayTime, totalSec * 1000);
                } else {
                    hideRedView();
                }
            }

            @Override
            public void onSeek(int value) {
                if (mIDPWidget != null) {
                    mIDPWidget.seekTo(value);
                }
            }

            @Override
            public void onDuration(long millis) {

            }

            @Override
            public void onComplete() {

            }
        });
        binding.titleViewTop.setFromPage("b_click_video");
        binding.titleViewTop.setBackground(false);
        requestData(true);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.layoutSignTime);
        binding.includeSignTime.imageSign.setVisibility(View.GONE);
        binding.includeSignTime.taskProgress.setVisibility(View.GONE);
        try {
            // The countdown bar is scaled to SignCountdown's maximum so the tick value passed to
            // setProgress maps directly onto it.
            binding.includeSignTime.taskProgress.setMax(SignCountdown.getProgressMax());
        } catch (Exception e) {

        }
        initView();
        initLucky();
    }

    @Override
    public void onBackPressed() {
        try {
            EventBus.getDefault().post(new MessageEvent(28, String.valueOf(dramaId), String.valueOf(red_count)));
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    private void showBackDialog() {
        if (red_count == 0) {
            super.onBackPressed();
            return;
        }
        EventReporter.report("b_dialog_exit", null);
        if (mFragment != null) {
            mFragment.onPause();
            mFragment.setUserVisibleHint(false);
        }
        if (ksFragment != null) {
            KsAdSDK.pauseCurrentPlayer();
        }
        View bottomRed = binding.bottomRed;
        if (bottomRed != null && bottomRed.getVisibility() == View.GONE) {
            DialogHelper.showBackRedDialog(this, red_count, new DialogHelper.BackDialogListener() {
                @Override
                public void onStay() {
                    if (mFragment != null) {
                        mFragment.onResume();
                        mFragment.setUserVisibleHint(true);
                    }
                    KsAdSDK.resumeCurrentPlayer();
                }

                @Override
                public void onLeave() {

                }
            });
        } else {
            DialogHelper.showBackCashDialog(this, "100", new DialogHelper.BackDialogListener() {
                @Override
                public void onStay() {
                    if (mFragment != null) {
                        mFragment.onResume();
                        mFragment.setUserVisibleHint(true);
                    }
                    KsAdSDK.resumeCurrentPlayer();
                }

                @Override
                public void onLeave() {

                }
            });
        }
    }

    /**
     * Hides the whole reward area; used when an episode is already unlocked or the AppConfig flag
     * hides rewards.
     */
    private void hideRedView() {
        binding.redViewRl.setVisibility(View.GONE);
        binding.bottomRed.setVisibility(View.GONE);
        binding.red1.getRoot().setVisibility(View.GONE);
        binding.red2.getRoot().setVisibility(View.GONE);
        binding.red3.getRoot().setVisibility(View.GONE);
    }

    /**
     * Guide that highlights the withdraw button 1500 ms after a reward; the delay gives the reward
     * toast time to finish. location is never filled, so location[1] is 0 and the text layout sits
     * 60dp from the top. Finishing the guide opens WithDrawActivity.
     */
    private void showForeStep() {
        if (guideController != null) {
            guideController.remove();
        }
        int offset = DensityUtils.dp2px(DPPlayVideoKSActivity.this, 0);
        binding.titleViewTop.binding.titleLeftRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "1");
                    EventReporter.report("u_first_guide_red", map);
                    HighlightOptions component = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the highlighted button closes this guide;
                            // setAutoDismiss(true) also closes it on any tap.
                            if (guideController2 != null) {
                                guideController2.remove();
                            }
                        }
                    }).build();
                    GuidePage guidePageGo = GuidePage.newInstance()
                            .addHighLightWithOptions(binding.titleViewTop.binding.titleLeftRl, HighLight.Shape.ROUND_RECTANGLE, offset, 0, component);
                    guidePageGo.setEverywhereCancelable(true);
                    guidePageGo.setLayoutRes(R.layout.guide_withdraw);
                    guidePageGo.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            TextView textTv = view.findViewById(R.id.red_progress_text_cash);
                            textTv.setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
                            ImageView mImageView = view.findViewById(R.id.include);
                            view.setY(location[1] + DensityUtils.dp2px(DPPlayVideoKSActivity.this, 60));
                            ViewVisibilityUtils.setVisible(mImageView, false);
                        }
                    });
                    guideController2 = GuideBuilder.from(DPPlayVideoKSActivity.this).setLabel("grid_view_guide_4").setAutoDismiss(true)
                            .addGuidePage(guidePageGo).setOnGuideListener(new GuideListener() {
                                @Override
                                public void onSkip(Controller controller) {

                                }

                                @Override
                                public void onFinish(Controller controller) {
                                    WithDrawActivity.startAction(DPPlayVideoKSActivity.this, 1, 1, true);
                                }
                            }).build();

                } catch (Exception e) {

                }
            }
        }, 1500);
    }

    /**
     * Guide that highlights the bottom red packet; post() waits until bottomRedLight has been laid
     * out so the highlight has a size. With setAutoDismiss(false) it closes through a tap on the
     * highlight or the everywhere-cancel setting.
     */
    private void showThreeStep() {
        HashMap<String, String> map = new HashMap<>();
        map.put("index", "5");
        EventReporter.report("u_show_new_guid", map);
        int offset = DensityUtils.dp2px(DPPlayVideoKSActivity.this, 0);
        binding.bottomRedLight.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int[] location = new int[2];
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "6");
                    EventReporter.report("u_show_new_guid", map);
                    HighlightOptions component = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (guideController != null) {
                                guideController.remove();
                            }
                        }
                    }).build();
                    GuidePage guidePageGo = GuidePage.newInstance()
                            .addHighLightWithOptions(binding.bottomRedLight, HighLight.Shape.ROUND_RECTANGLE, offset, 0, component);
                    guidePageGo.setEverywhereCancelable(true);
                    guidePageGo.setLayoutRes(R.layout.guide_bottom_red);
                    guidePageGo.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            ImageView mImageView = view.findViewById(R.id.include);
                            // location is a fresh zero array, so the guide layout is placed at Y
                            // 0.
                            view.setY(location[1]);
                            ViewVisibilityUtils.setVisible(mImageView, false);
                        }
                    });
                    guideController = GuideBuilder.from(DPPlayVideoKSActivity.this).setLabel("grid_view_guide_3").setAutoDismiss(false)
                            .addGuidePage(guidePageGo).setOnGuideListener(new GuideListener() {
                                @Override
                                public void onSkip(Controller controller) {

                                }

                                @Override
                                public void onFinish(Controller controller) {

                                }
                            }).build();

                } catch (Exception e) {

                }
            }
        });
    }

    private void playAniming(long currentPlayTime, int progress) {
        binding.redGet.setVisibility(View.INVISIBLE);
        binding.redProgress.setVisibility(View.VISIBLE);
        playAddAnim(currentPlayTime, progress);
    }

    private void playAddAnim(long currentPlayTime, int progress) {
        binding.redGet.setVisibility(View.INVISIBLE);
        if (currentPlayTime == 0) {
            return;
        }
        int count_all_level_cash = video_level_cash / 2;
        count = 0;
        if (progressCount < 50) {
            progressCount++;
        }

        if (progressCash > 0) {
            bottomCount = bottomCount + progressCash;
            progressCash = 0;
        } else {
            if (progressCount<50) {
                int preCount = Integer.parseInt(binding.cashCountTv.getText().toString());
                double currentCash = 1;
                setTextAnim(currentCash, binding.redTvCash);
            }
        }
        count = progressCount + bottomCount;
        if (count > video_level_cash) {
            count = video_level_cash;
        }
        binding.cashCountTv.setText(count + "");
    }

    /**
     * Grants or misses the three milestone packets from the progress percent: red1 inside [6,10),
     * red2 inside [30,33), red3 inside [89,92) only after 20 s of effective watching. A granted
     * packet also fires requestGoldReward with position 1 or 2; red3 only switches to its finish
     * animation.
     */
    private void redAnimProgress(long currentPlayTime, int progress) {
        try {
            if (binding == null) {
                DjxLogger.logDebug("出异常了呀呀呀2", "2222");
                return;
            }
            if (binding.titleViewTop == null) {
                DjxLogger.logDebug("出异常了呀呀呀3", "3333");
                return;
            }
            if (binding.titleViewTop.binding == null) {
                DjxLogger.logDebug("出异常了呀呀呀4", "4444");
                // Without the title binding the coin animation target is missing, so progress
                // updates are stopped.
                progressUtils.release();
                return;
            }
        } catch (Exception e) {

        }

        // At 1% the first two packets show their server amounts from goldReward1 and goldReward2.
        if (progress == 1 && FeatureSwitch.isEnabled()) {
            setRedStatuPop(binding.red1.getRoot(), goldReward1);
            setRedStatuPop(binding.red2.getRoot(), goldReward2);
        }
        if (state == STATE_PLAYING && progress >= 6 && progress < 10 && red1 == 0) {
            redAnim(binding.red1.redTv, binding.titleViewTop.binding.imageGold);
            red1 = 1;
            setRedStatuGet(binding.red1.getRoot());
            requestGoldReward(current_order, 1);
        }
        if (state == STATE_PLAYING && progress >= 30 && progress < 33 && red2 == 0) {
            redAnim(binding.red2.redTv, binding.titleViewTop.binding.imageGold);
            red2 = 1;
            setRedStatuGet(binding.red2.getRoot());
            requestGoldReward(current_order, 2);
        }
        if (state == STATE_PLAYING && progress >= 84 + 5 && progress < 92 && red3 == 0 && playCurTime >= 20000) {
            red3 = 1;
            setRedStatuGet3(binding.red3.getRoot());
        }
        // Grant checks run before miss checks in the same tick: at progress 6 while playing red1
        // becomes 1, so the miss test no longer matches. A seek from 4 to 12 skips the window,
        // leaving red1 at 0, so it is marked 2 and red2's amount is shown again.
        if (progress > 5 && red1 == 0) {
            red1 = 2;
            setRedStatuNo(binding.red1.getRoot());
            setRedStatuPop(binding.red2.getRoot(), goldReward2);
        }
        if (progress > 33 && red2 == 0) {
            red2 = 2;
            setRedStatuNo(binding.red2.getRoot());
        }
        // 84 + 8 = 92, the end of red3's window; passing it with red3 still 0 shows the empty
        // big-packet image.
        if (progress > 84 + 8 && red3 == 0) {
            red3 = 2;
            setRedStatuNo3(binding.red3.getRoot());
        }
    }

    private void redAnim(TextView imageRed, ImageView targetView) {
        // Text floats into rlCashAnim and an image flies from there to the gold icon in the title
        // bar.
        AdRewardUtils.playTextAnim(this, imageRed, binding.rlCashAnim, 2, false);
        AdRewardUtils.playImageAnim(this, binding.rlCashAnim, targetView, 1);
    }

    /**
     * Marks the big packet as earned: hides the in-progress views, freezes count into maxMoney and
     * the series id into lastDramaId for getRed, and sets isCanGetRed.
     */
    private void finishRedStatus() {
        binding.redGet.setVisibility(View.GONE);
        binding.redProgress.setVisibility(View.GONE);
        maxMoney = count;
        lastDramaId = drama_id;
        isCanGetRed = true;
    }

    /**
     * Fills redProgressCur and decides when the big packet is earned. Below 90%: cur =
     * playCurTime*1,000,000/(90*totalTime); e.g. total 60,000 and watched 27,000 gives 5,000. Past
     * 90% and before limitDuration it closes the rest of the gap linearly, reaching 10000 at
     * limitDuration; otherwise it is 10000.
     */
    private void setRedProgress(int limitDuration, int progress, long currentPlayTime, long totalTime) {
        if (progress > 0 && totalTime > 0) {
            if (progress < thresholdInt) {
                redProgressCur = (int) (playCurTime * 100 * 10000 / (thresholdInt * totalTime));
                playTimeBefore90 = playCurTime;
            } else if (progress >= thresholdInt && playCurTime < limitDuration) {
                try {
                    // The denominator is zero when playTimeBefore90 equals limitDuration; the
                    // resulting ArithmeticException is caught and treated as full.
                    redProgressCur = (int) (redProgressCur + (playCurTime - playTimeBefore90) * (10000 - redProgressCur) / (limitDuration - playTimeBefore90));
                } catch (Exception e) {//出现除零异常直接等于10000
                    redProgressCur = 10000;
                }
            } else {
                redProgressCur = 10000;
            }
        }
        // Videos of at least limitDuration need limitDuration of effective watch time, a position
        // past it, and a position above 90%; e.g. total 60,000 at position 55,000 is 91%. Shorter
        // videos only need the position above 90%. Nothing is earned while the redGet animation
        // plays.
        if (totalTime >= limitDuration) {
            if (playCurTime >= limitDuration && currentPlayTime >= limitDuration) {
                if ((currentPlayTime * 100) / totalTime > thresholdInt && !binding.redGet.isAnimating()) {
                    finishRedStatus();
                }
            }
        } else {
            if (totalTime > 0 && (currentPlayTime * 100) / totalTime > thresholdInt && !binding.redGet.isAnimating()) {
                finishRedStatus();
            }
        }
    }

    /**
     * Shows a milestone packet as received and hides its amount text.
     */
    private void setRedStatuGet(LinearLayout linearLayout) {
        TextView textView = linearLayout.findViewById(R.id.red_bottom_tv);
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_got);
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the static big-packet image with the looping red_finish_2 Lottie to show that the
     * big packet is within reach.
     */
    private void setRedStatuGet3(LinearLayout linearLayout) {
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_got);
        LottieAnimationView red3Animation = linearLayout.findViewById(R.id.bottom_big_red_finish);
        imageView.setVisibility(View.GONE);
        red3Animation.setImageAssetsFolder("red_finish_2/images");
        red3Animation.setAnimation("red_finish_2/data.json");
        red3Animation.setRepeatCount(LottieDrawable.INFINITE);
        red3Animation.playAnimation();
        red3Animation.setVisibility(View.VISIBLE);
    }

    private void setRedStatuPop3(LinearLayout linearLayout) {
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_got);
    }

    /**
     * Shows a milestone packet with its amount, e.g. " +0.05元" for text "0.05".
     */
    private void setRedStatuPop(LinearLayout linearLayout, String text) {
        TextView textView = linearLayout.findViewById(R.id.red_bottom_tv);
        textView.setVisibility(View.VISIBLE);
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_got);
        textView.setText(" +" + text + "元");
    }

    /**
     * Shows a milestone packet as missed.
     */
    private void setRedStatuNo(LinearLayout linearLayout) {
        TextView textView = linearLayout.findViewById(R.id.red_bottom_tv);
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_none);
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the big packet as missed and stops showing its finish animation; both lookups return
     * the same view.
     */
    private void setRedStatuNo3(LinearLayout linearLayout) {
        LottieAnimationView red3Animation = linearLayout.findViewById(R.id.bottom_big_red_finish);
        red3Animation.setVisibility(View.GONE);
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_big_none);
        LottieAnimationView redAnimation = linearLayout.findViewById(R.id.bottom_big_red_finish);
        redAnimation.setVisibility(View.GONE);
    }

    /**
     * Reset look for a milestone packet at episode start.
     */
    private void setRedStatu(LinearLayout linearLayout) {
        TextView textView = linearLayout.findViewById(R.id.red_bottom_tv);
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_got);
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Reset look for the big packet: the static image is visible again and the finish animation
     * hidden.
     */
    private void setRedStatu3(LinearLayout linearLayout) {
        ImageView imageView = linearLayout.findViewById(R.id.red_bottom_image);
        imageView.setBackgroundResource(R.drawable.red_bottom_big);
        imageView.setVisibility(View.VISIBLE);
        LottieAnimationView redAnimation = linearLayout.findViewById(R.id.bottom_big_red_finish);
        redAnimation.setVisibility(View.GONE);
    }

    /**
     * Shows "+value元" sliding up 150 px over one second and then hides it; values of zero or less
     * leave the view untouched.
     */
    private void setTextAnim(double value, TextView textView) {
        if (value > 0) {
            textView.setText("+" + value + "元");
            textView.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0f, 0f, 150f, 0f);
            animation.setDuration(1000);
            textView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Handles the start of any episode from either player. A packet earned on the previous episode
     * is claimed first with the old current_order, before it is overwritten; by the time getRed's
     * response arrives current_order already holds the new episode, which is why getRed marks
     * index current_order - 2 when isAutoGetRed is set.
     */
    private void videoPlayStart(Map<String, Object> map) {
        state = STATE_PLAYING;
        if (isCanGetRed) {
            noGetRed = false;
            isAutoGetRed = true;
            getRed(current_order);
            isCanGetRed = false;
        } else {
            // map must hold an Integer under "index"; the Ks path builds this map with the same
            // keys so both players go through this method.
            if (noGetRed && current_order + 1 == (int) map.get("index")) {
                noGetRed = false;
                DialogHelper.showCenterToast("", "完整观看一集\n可领取大额奖励", 0);
            }
            binding.titleViewTop.showBubble();
        }
        DjxLogger.logDebug(TAG, "onDPVideoPlay = " + GsonUtils.toJson(map));
        isPlayCompletion = 0;
        playStartTime = System.currentTimeMillis();
        playStartTimeReport = System.currentTimeMillis();
        current_order = (int) map.get("index");
        binding.tvNum.setText("第" + (int) map.get("index") + "集");
        // Records the episode as played (is_record 0); getRed later records the claim with
        // is_record 1.
        addVideoToHistory(String.valueOf(map.get("drama_id")), Integer.parseInt(String.valueOf(map.get("index"))), 0);
        // Reloads the series detail without remounting the player; initTheaterInfo then rebuilds
        // the list and resets packet state if the new episode is still locked.
        requestData(false);
        drama_id = String.valueOf(map.get("drama_id"));
        // video_duration is in seconds; the Ks path converts milliseconds before calling this.
        progressUtils.setDuration(Long.parseLong("" + map.get("video_duration")));
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("video_id", "" + drama_id);
        map1.put("video_name", String.valueOf(map.get("title")));
        map1.put("play_count", "" + current_order);
        map1.put("page_id", "p_video");
        map1.put("tab_name", tabName);
        EventReporter.report("b_play_report", map1);
        isCanGetRed = false;
        try {
            startSignTime();
        } catch (Exception e) {
            LogUtils.d("这是啥" + e.getMessage());
        }
    }

    /**
     * Stops the sign-in countdown and progress ticks and stamps the pause time for
     * videoPlayContinue; if the big packet is ready, the red_get animation plays once with the
     * current count.
     */
    private void videoPlayPause() {
        SignCountdown.stop();
        progressUtils.pause();
        playPauseCurrentTime = System.currentTimeMillis();
        DjxLogger.logDebug(TAG, "onDPVideoPause = playPauseCurrentTime " + playPauseCurrentTime);
        if (isCanGetRed) {
            binding.redGet.setImageAssetsFolder("red_get/images");
            binding.redGet.setAnimation("red_get/data.json");
            binding.redGet.setRepeatCount(1);
            binding.cashCountTv.setText(count + "");
            binding.redGet.playAnimation();
        }
    }

    /**
     * Resumes the countdown, progress and player, then adds the pause gap to playPauseTime; e.g.
     * paused at 50,000 and resumed at 53,000 adds 3,000, which keeps playCurTime from counting
     * time spent paused.
     */
    private void videoPlayContinue() {
        startSignTime();
        progressUtils.resume();
        if (mFragment != null) {
            mFragment.setUserVisibleHint(true);
        }
        if (ksFragment != null) {
            KsAdSDK.resumeCurrentPlayer();
        }
        if (playPauseCurrentTime > 0) {
            playPauseTime = playPauseTime + +(System.currentTimeMillis() - playPauseCurrentTime);
        }
        DjxLogger.logDebug(TAG, "onDPVideoContinue = playPauseTime " + playPauseTime);
        if (isCanGetRed) {
            binding.redGet.setImageAssetsFolder("red_get/images");
            binding.redGet.setAnimation("red_get/data.json");
            binding.redGet.setRepeatCount(1);
            binding.cashCountTv.setText(count + "");
            binding.redGet.playAnimation();
        }
        state = STATE_PLAYING;
    }

    /**
     * Clears the per-episode timing and packet state and restores the three packet images; count,
     * progressCount and bottomCount are cleared separately by initTheaterInfo.
     */
    private void resetData() {
        binding.redGet.setVisibility(View.GONE);
        playTimeBefore90 = 0;
        playPauseCurrentTime = 0;
        playPauseTime = 0;
        redProgressCur = 0;
        progressCash = 0;
        playCurTime = 0;
        isCanGetRed = false;
        red1 = 0;
        red2 = 0;
        red3 = 0;
        setRedStatu(binding.red1.getRoot());
        setRedStatu(binding.red2.getRoot());
        setRedStatu3(binding.red3.getRoot());
    }

    private void scrollGuide() {
        if (binding.scrollGuideView == null) {
            return;
        }
        UserManager.getInstance().guideFlag = 0;
        if (binding.scrollGuideView.getVisibility() == View.GONE) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "4");
            EventReporter.report("u_show_new_guid", map);
            binding.scrollGuideView.setVisibility(View.VISIBLE);
            binding.lottieScrollGuide.setRepeatCount(2);
            binding.lottieScrollGuide.playAnimation();
            binding.lottieScrollGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }
            });
            binding.lottieScrollGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        }
    }

    /**
     * Fetches sign-in and task state. isSignRequesting blocks overlapping calls from repeated
     * onResume and is cleared in both callbacks. When already signed in, a status-3 time-slot
     * entry wins; otherwise any task with status 1 marks a ready reward. Every code-1 response
     * installs the icon click handler.
     */
    private void requestSign() {
        if (isSignRequesting) {
            LogUtils.d("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map<String, Object> map = new HashMap<>();
        String postStr = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(map));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/behaviors/check_task_info").params("business_data", postStr);
        Activity activity = this;
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.logInfo("requestSign=onSuccess", t);
                isSignRequesting = false;
                if (t != null) {
                    SignBean signBeanList = GsonUtils.fromJson(t, new TypeToken<SignBean>() {
                    }.getType());
                    if (signBeanList.getCode() == 1) {
                        if (signBeanList.getData() != null) {
                            mSignBean = signBeanList.getData();
                            if (mSignBean.isIs_sign_in()) {
                                // Signed in means the countdown is complete, so its saved progress
                                // is set to the maximum and the bar is hidden.
                                SignCountdown.saveProgress(SignCountdown.getProgressMax());
                                binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                                List<SignBean.DataDTO.LimitRewardInfoDTO> limitRewardInfoDTOList = mSignBean.getLimit_reward_info();
                                List<SignBean.DataDTO.TaskListDTO> taskListDTOList = mSignBean.getTask_list();
                                signStatusTime = false;
                                for (int i = 0; i < limitRewardInfoDTOList.size(); i++) {
                                    //3是时间段
                                    if (limitRewardInfoDTOList.get(i).getStatus() == 3) {
                                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_done);
                                        signStatusTime = true;
                                        burialPoint(signTimeFrameShow);
                                        break;
                                    }
                                }
                                if (!signStatusTime) {
                                    signStatusTask = false;
                                    for (int j = 0; j < taskListDTOList.size(); j++) {
                                        //1是任务
                                        if (taskListDTOList.get(j).getStatus() != null && taskListDTOList.get(j).getStatus() == 1) {
                                            binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_ready);
                                            signStatusTask = true;
                                            break;
                                        }
                                    }
                                    // With no ready task the icon returns to idle and any running
                                    // animation on the sign-in layout is cleared.
                                    if (!signStatusTask) {
                                        signStatusTask = false;
                                        clearSignAnimator();
                                    }
                                    burialPoint(signTaskShow);
                                }
                            } else {
                                //当前未签到状态
                                if (!SignCountdown.isSignTime()) {
                                    burialPoint(noCanSignShow);
                                }
                            }
                        }
                        binding.includeSignTime.imageSign.setOnClickListener(v -> {
                            onSignClick(v);
                        });
                    } else {
                        MessageHelper.show(signBeanList.getMessage());
                    }
                }
            }

            // Before the countdown ends a tap only shows the remaining time. After it: not signed
            // in opens the task screen; signed in with a time-slot or task reward opens it too;
            // signed in with neither shows a no-reward toast. Each branch reports its own
            // burialPoint type.
            private void onSignClick(View v) {
                if (SignCountdown.isSignTime()) {
                    if (mSignBean != null && mSignBean.isIs_sign_in()) {
                        if (signStatusTime || signStatusTask) {
                            TaskActivity.startAction(activity, 2);
                            if (signStatusTime) {
                                burialPoint(signTimeFrameClick);
                            }
                            if (signStatusTask) {
                                burialPoint(signTaskClick);
                            }
                        } else {
                            ToastUtils.showShort("暂无可领取奖励");
                            burialPoint(signTaskClick);
                        }
                    } else {
                        TaskActivity.startAction(activity, 2);
                        burialPoint(canSignClick);
                    }
                } else {
                    burialPoint(noCanSignClick);
                    ToastUtils.showShort("再看" + SignCountdown.getRemainText() + "可领取奖励");
                }
            }
        });
    }

    /**
     * Starts the sign-in countdown; each tick either shows partial progress with the counting icon
     * or, once sign-in time is reached, a full bar with an icon chosen from the same state as the
     * click handler (locked, done, ready or idle).
     */
    private void startSignTime() {
        binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
        SignCountdown.start(count -> {
            if (SignCountdown.isSignTime()) {
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress((int) SignCountdown.getProgressMax());
                binding.includeSignTime.signGet.setVisibility(View.VISIBLE);
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    if (signStatusTime) {
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_done);
                    } else if (signStatusTask) {
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_ready);
                    } else {
                        binding.includeSignTime.signGet.setVisibility(View.GONE);
                        clearSignAnimator();
                    }
                } else {
                    //未签到
                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_locked);
                    burialPoint(canSignShow);
                }
            } else {
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress((int) count);
                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_counting);
                binding.includeSignTime.signGet.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Puts the idle icon back and stops any animation running on the sign-in layout.
     */
    private void clearSignAnimator() {
        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_sign_idle);
        if (binding.includeSignTime.layoutSignTime.getAnimation() != null) {
            binding.includeSignTime.layoutSignTime.clearAnimation();
        }
    }

    /***
     * 签到引导埋点
     * @param id 埋点类型
     */
    public void burialPoint(String id) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", id);
            EventReporter.report("b_task_guidance", hashMap);
        } catch (Exception e) {

        }

    }

    /**
     * Created lazily on first use and reused afterwards.
     */
    public LuckyUtils getLuckyUtils() {
        if (luckyUtils == null) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    /**
     * Pauses whichever player is mounted, then shows the lucky bag popup. Both choices close it
     * through onDismiss, which resumes the lucky view and the player: "only" claims directly
     * through checkLuckyOnly, "go look" plays a bag_reward ad through lookAd.
     */
    private void popLucky() {
        try {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(false);
            }
            if (ksFragment != null) {
                KsAdSDK.pauseCurrentPlayer();
            }
        } catch (Exception e) {

        }
        HashMap<String, String> map = new HashMap<>();
        EventReporter.report("b_lucky_settle_show", map);
        this.popLuck = PopupManager.showLuckyPop(DPPlayVideoKSActivity.this, new PopLuckyView.LuckyListener() {
            @Override
            public void onDismiss() {
                binding.idLuckyview.resume();
                popLuck.dismiss();
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
                if (ksFragment != null) {
                    KsAdSDK.resumeCurrentPlayer();
                }
            }

            @Override
            public void onOnlyClick() {
                checkLuckyOnly();
                onDismiss();
                EventReporter.report("b_lucky_settle_only", map);
            }

            @Override
            public void onGoLook() {
                lookAd("bag_reward", false);
                onDismiss();
                EventReporter.report("b_lucky_settle_go_video", map);
            }
        });
    }

    /**
     * The lucky bag view opens popLucky on click and starts from a reset state.
     */
    private void initLucky() {
        binding.idLuckyview.setFrom("KEY_LUKCY_PLAY");
        binding.idLuckyview.setOnClickListenerL(
                view -> {
                    popLucky();
                });
        binding.idLuckyview.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DjxLogger.logInfo(TAG, "onDestroy ");
        if (mFragment != null) {
            mFragment.onDestroy();
            mIDPWidget.destroy();
        }
        if (ksFragment != null) {
            ksFragment.onDestroy();
        }
        if (mKSTubePage != null) {
            mKSTubePage.destroy();
        }
        SignCountdown.stop();
        resetData();
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().removeAccountChangeListener(this);
        try {
            if (binding.idLuckyview != null) {
                binding.idLuckyview.reset();
            }
            binding.titleViewTop.cancelBubbleTimer();
        } catch (Exception e) {

        }
        try {
            if (binding.includeSignTime.signGet.isAnimating() && binding.includeSignTime.signGet.getVisibility() == View.VISIBLE) {
                binding.includeSignTime.signGet.pauseAnimation();
            }
            progressUtils.release();
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case 16:
                current_order = Integer.parseInt(messageEvent.value);
                binding.tvNum.setText(mDetailBean.getTotal() + "集全 | 当前" + current_order + "集");
                if (mIDPWidget != null) {
                    mIDPWidget.setCurrentDramaIndex(current_order);
                }
                if (mKSTubePage != null) {
                    mKSTubePage.playSelectPage(current_order);
                }
                break;
            case 26:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent messageEvent) {

        if (AppConfig.reviewingFlag == 1) {
            return;
        }
        double cash = messageEvent.cash;
        switch (messageEvent.messageCode) {
            case 9://福袋领取

                AdRewardUtils.playIconAnim(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.tvToastCash.setText(MoneyUtils.format(messageEvent.cash, true) + "");
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playMultiAnim(this, binding.rlCashAnim, null, binding.titleViewTop.binding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleViewTop.binding.titleLeftRl, 1, 0d, true, null);

                break;
            case 10://视频领取

                AdRewardUtils.playIconAnim(this, binding.rewardCashToast2.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                AdRewardUtils.playIconAnim(this, binding.rewardCashToast2.ivGoldIcon, binding.rlGoldAnim, 1, true, 2);
                binding.rewardCashToast2.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast2.tvToastCash.setText(MoneyUtils.format(messageEvent.cash, true) + "");
                binding.rewardCashToast2.tvToastGold.setText(MoneyUtils.format(messageEvent.gold, true) + "");
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playMultiAnim(this, binding.rlCashAnim, binding.rlGoldAnim, binding.titleViewTop.binding.cashImg, binding.titleViewTop.binding.imageGold, binding.rewardCashToast2.getRoot(), binding.titleViewTop.binding.layoutMoney1, 1, 0d, true, null);

                break;
        }
        if (isAutoGetRed) {
            isAutoGetRed = false;
            playStartTime = System.currentTimeMillis();
            playPauseTime = 0;
        }
    }

    /**
     * Builds tempVideoAdList from the detail, marking an episode status 1 when its number is in
     * unlock_list; e.g. total 5 and unlock_list [1, 2] gives 1,1,0,0,0. With an empty unlock_list
     * the inner loop never runs and setStatus is not called. current_order must be within 1..total
     * for the status lookup below.
     */
    public void initTheaterInfo(DPTheaterDetailsBean.DataDTO.ResDataDTO data, boolean isRefresh) {
        if (mDetailBean == null) {
            return;
        }
        tempVideoAdList = new ArrayList<>();

        for (int i = 1; i < mDetailBean.getTotal() + 1; i++) {
            VideoPlayDataDP videoPlayData = new VideoPlayDataDP();
            videoPlayData.setPlay_count(current_order);
            videoPlayData.setCover_image(data.getCover_image());
            videoPlayData.setIs_collect(data.getCollect_skits_status());
            videoPlayData.setTitle(data.getTitle());
            videoPlayData.setRed_count(data.getRed_count());
            videoPlayData.setTv_id(data.getTv_id());
            videoPlayData.setTv_type(data.getTv_type());
            videoPlayData.setTotal(data.getTotal());
            videoPlayData.setPosition(i);
            videoPlayData.setUnlock_list(data.getUnlock_list());
            for (int j = 0; j < data.getUnlock_list().size(); j++) {
                if (i == data.getUnlock_list().get(j)) {
                    videoPlayData.setStatus(1);
                    if (current_order == data.getUnlock_list().get(j)) {
                        binding.redViewRl.setVisibility(View.GONE);
                        binding.bottomRed.setVisibility(View.GONE);
                    }
                    break;
                } else {
                    videoPlayData.setStatus(0);
                }
            }
            tempVideoAdList.add(videoPlayData);
        }
        // A locked current episode shows the packet bar and starts its packet state from zero, and
        // noGetRed arms the next-episode hint; an unlocked one hides all packet views.
        if (tempVideoAdList.get(current_order - 1).getStatus() == 0 && AppConfig.reviewingFlag != 1) {
            binding.bottomRed.setVisibility(View.VISIBLE);
            binding.red1.getRoot().setVisibility(View.VISIBLE);
            binding.red2.getRoot().setVisibility(View.VISIBLE);
            binding.red3.getRoot().setVisibility(View.VISIBLE);
            progressCount = 0;
            bottomCount = 0;
            count = 0;
            resetData();
            noGetRed = true;
        } else {
            noGetRed = false;
            hideRedView();
        }
        // Only the first load mounts a player: "ks" mounts the Ks page with a disabled seek bar
        // and a click-absorbing buttonView, anything else mounts the DJX widget. noGetRed is
        // cleared so the first play start shows no hint.
        if (isRefresh) {
            noGetRed = false;
            if ("ks".equals(channelType)) {
                binding.seekBar.setVisibility(View.VISIBLE);
                binding.seekBar.setEnabled(false);
                initKSWidget();
                binding.buttonView.setVisibility(View.VISIBLE);
                binding.buttonView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                binding.seekBar.setVisibility(View.GONE);
                initWidget();
                binding.buttonView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Claims the big packet for episode order. When the response has show_big_red_info with
     * only_level_cash, it marks the episode claimed, records it with is_record 1, pauses playback
     * and opens the reward dialog; any other code-1 response or a parsing failure resumes
     * playback. Network errors are ignored.
     */
    public void getRed(int order) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", "" + lastDramaId);
        map.put("count", order);
        String postStr = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(map));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/win_reward").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.logInfo("task", "task rewardCoin=" + t);
                try {
                    if (new JSONObject(t).optInt("code") == 1) {
                        UserManager.getInstance().refreshUserInfo(null);
                        RedData redData = GsonUtils.getGson().fromJson(t, RedData.class);
                        DjxLogger.logDebug(TAG, "getRed= ");
                        if (redData != null && redData.getData().getShow_big_red_info() != null
                                && redData.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                            // 自动领取时当前集已切到下一集
                            if (isAutoGetRed) {
                                // On an auto-claim current_order has already advanced to the next
                                // episode, so the claimed episode is one before it: order 4 after
                                // moving to 5 marks index 3.
                                tempVideoAdList.get(current_order - 2).setStatus(1);
                            } else {
                                tempVideoAdList.get(current_order - 1).setStatus(1);
                            }
                            isCanGetRed = false;
                            addVideoToHistory(tempVideoAdList.get(order - 1).getTv_id(), order, 1);
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(false);
                            }
                            if (ksFragment != null) {
                                KsAdSDK.pauseCurrentPlayer();
                            }
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("video_id", "" + drama_id);
                            map1.put("video_name", tempVideoAdList.get(order - 1).getTitle());
                            map1.put("play_count", "" + order);
                            map1.put("page_id", "p_video");
                            new StringBuilder().append("播放开始:drama_id= ").append(drama_id).append("   ").append(tempVideoAdList.get(current_order - 1).getTitle());
                            EventReporter.report("b_play_red_report", map1);
                            redRewardDialog2 = DialogHelper.showRedRewardDialog(DPPlayVideoKSActivity.this, redData, maxMoney, new DialogHelper.RedPacketListener() {
                                @Override
                                public void onOnlyClick() {
                                    // The "only" choice plays a force_round ad when
                                    // show_force_video is set; otherwise it claims the base amount
                                    // through getRedOnly.
                                    if (redData != null && redData.getData().isShow_force_video()) {
                                        lookAd("force_round", redData.getData().isShow_force_video());
                                    } else {
                                        HashMap<String, String> map2 = new HashMap<>();
                                        map2.put("page_id", "p_video");
                                        EventReporter.report("b_play_only_to_get_red", map2);
                                        getRedOnly(redData);
                                        binding.titleViewTop.showBubble();
                                    }
                                }

                                @Override
                                public void onReceive() {
                                    HashMap<String, String> map2 = new HashMap<>();
                                    map2.put("page_id", "p_video");
                                    EventReporter.report("b_play_ad_to_get_red", map2);
                                    // The "receive" choice plays a big_red ad, and its reward
                                    // arrives through lookAd's onReward.
                                    lookAd("big_red", false);
                                }
                            });
                        } else {
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                            }
                            if (ksFragment != null) {
                                KsAdSDK.resumeCurrentPlayer();
                            }
                        }
                    }
                } catch (Exception e) {
                    if (mFragment != null) {
                        mFragment.setUserVisibleHint(true);
                    }
                    if (ksFragment != null) {
                        KsAdSDK.resumeCurrentPlayer();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Submits the base claim without an ad. On code 1: guide posts MessageEvent 19;
     * show_force_video still plays a force_round ad; otherwise playback resumes and
     * LottieRedMessageEvent 10 shows the cash and gold. gte_guid starts the withdraw guide, and
     * tab_msg is always passed on as MessageEvent 24.
     */
    public void getRedOnly(RedData redData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("discover_page", 1);
        String postStr = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(map));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/win_submit").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.logInfo("task", "getRedOnly=" + t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        boolean guide = data.optBoolean("guide");
                        data.optDouble("cash_balance");
                        double cash_reward = data.optDouble("cash_reward");
                        double gold_reward = data.optDouble("gold_reward");
                        boolean isGuide = data.optBoolean("gte_guid");
                        UserManager.getInstance().refreshUserInfo(null);
                        if (guide) {
                            EventBus.getDefault().post(new MessageEvent(19));
                        }
                        if (redData != null && redData.getData().isShow_force_video()) {
                            lookAd("force_round", true);
                        } else {
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                            }
                            if (ksFragment != null) {
                                KsAdSDK.resumeCurrentPlayer();
                            }
                            binding.rewardCashRl.setVisibility(View.GONE);
                            EventBus.getDefault().post(new LottieRedMessageEvent(10, cash_reward, gold_reward));
                        }
                        if (isGuide) {
                            showForeStep();
                        }
                        EventBus.getDefault().post(new MessageEvent(24, data.optString("tab_msg")));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * 看激励广告
     *
     * @param type
     */
    public void lookAd(String type, boolean checkDouble) {

        AdManager.getInstance().load(new AdManager.AdListener() {
            @Override
            public void onAdShow(String sceneId) {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", type);
                EventReporter.report("b_ad_show", map);
                LoadingHelper.getInstance().show(DPPlayVideoKSActivity.this, R.raw.loading);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(String sceneId, boolean isReward, String extPara, String adTaskKey, String adToken,
                                 boolean isDoubleReward, boolean isClick) {
                HashMap<String, Object> param = AdRewardUtils.buildRewardParams(extPara, isClick, adTaskKey, adToken, isDoubleReward, true);
                // no_end is 0 when the ad reports a reward and 1 when it does not, so the server
                // can tell a finished ad from an unfinished one.
                int noEnd = isReward ? 0 : 1;
                param.put("video_type", type);
                param.put("no_end", noEnd);
                param.put("discover_page", 1);
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", type);
                map.put("no_end", String.valueOf(noEnd));
                map.put("page_id", "p_video");
                EventReporter.report("b_ad_reward", map);
                AdRewardUtils.requestReward(param, new AdRewardUtils.RewardCallback() {
                             @Override
                             public void onResult(String result) {
                                 DjxLogger.logInfo("广告", result);
                                 JSONObject jsonObject = null;

                                 try {
                                     JSONObject resultJson = new JSONObject(result);
                                     int code = resultJson.optInt("code");
                                     // A non-1 code shows the server message if there is one and
                                     // stops here, so no reward event is posted and no player is
                                     // resumed by this callback.
                                     if(code != 1) {
                                         String message = resultJson.optString("message");
                                         if (!TextUtils.isEmpty(message)) {
                                             ToastUtil.show(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
                                         }
                                         return;
                                     }
                                     jsonObject = resultJson.getJSONObject("data");
                                     double cash_balance = jsonObject.optDouble("cash_balance");
                                     double cash_reward = jsonObject.optDouble("cash_reward");
                                     double gold_reward = jsonObject.optDouble("gold_reward");
                                     boolean isGuide = jsonObject.optBoolean("gte_guid");
                                     UserManager.getInstance().setCashBalance(cash_balance);
                                     UserManager.getInstance().refreshUserInfo(null);
                                     BubbleUtils.saveBalance(jsonObject.optString("bubble_balance", ""));//保存泡泡中的金额
                                     // bag_reward results go to the lucky bag toast (event 9);
                                     // every other type goes to the watch-reward toast (event 10)
                                     // and hides the reward overlay.
                                     if (type.equals("bag_reward")) {
                                         EventBus.getDefault().post(new LottieRedMessageEvent(9, cash_reward));
                                     } else {
                                         EventBus.getDefault().post(new LottieRedMessageEvent(10, cash_reward , gold_reward));
                                         if (type == "big_red") {
                                             HashMap<String, String> map = new HashMap<>();
                                             map.put("page_id", "p_video");
                                             EventReporter.report("b_play_ad_to_get_red_done", map);
                                         }
                                         binding.rewardCashRl.setVisibility(View.GONE);
                                     }
                                     if (mFragment != null) {
                                         mFragment.setUserVisibleHint(true);
                                     }
                                     if (ksFragment != null) {
                                         KsAdSDK.resumeCurrentPlayer();
                                     }
                                     binding.titleViewTop.showBubble();
                                     if(isGuide){
                                         showForeStep();
                                     }
                                 }catch (Exception e){
                                     DjxLogger.logInfo(TAG, "Exception " + e.getMessage());
                                     return;
                                 }
                                 // tab_msg is forwarded in its own try block after the reward
                                 // handling, so a failure here cannot undo the balance update
                                 // above; the earlier return on an exception skips it.
                                 try{
                                     String tabMsg = jsonObject.optString("tab_msg");
                                     EventBus.getDefault().post(new MessageEvent(24, tabMsg));
                                 }catch (Exception e){
                                 }
                             }

                             @Override
                             public void onFail() {
                                 DjxLogger.logInfo("广告", "onErrorCallBack");
                             }
                         }
                );
            }

            @Override
            public void onError(String s) {
                DjxLogger.logInfo(TAG, "onError " + s);
            }

            @Override
            public void onAdClose(String sceneId) {

            }
        }, checkDouble ? AdManager.getRewardSlot() : AdManager.getFeedAdId(), checkDouble, null);
    }

    /**
     * Called on every onResume and paired with unregisterReceiver in onPause; the action string is
     * the value of ConnectivityManager.CONNECTIVITY_ACTION.
     */
    private void registerNetworkStatus() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netReceiver, intentFilter);
    }

    /**
     * Builds and mounts the DJX drama widget. Its unlock listener confirms every unlock request at
     * once so playback never waits on the widget's own unlock flow, and the config hides the
     * widget's own chrome because this screen draws its own title, counters and packets.
     */
    public void initWidget() {
        IDJXDramaUnlockListener dramaUnlockListener = new IDJXDramaUnlockListener() {
            @Override
            public void unlockFlowStart(@NonNull DJXDrama drama, @NonNull UnlockCallback callback, @Nullable Map<String, ?> ext) {
                callback.onConfirm(new DJXDramaUnlockInfo(drama.id, 0, DJXDramaUnlockMethod.METHOD_AD, false, "", false));
            }

            @Override
            public void showCustomAd(@NonNull DJXDrama drama, @NonNull CustomAdCallback callback) {
            }

            @Override
            public void unlockFlowEnd(@NonNull DJXDrama drama, @Nullable UnlockErrorStatus unlockErrorStatus, @Nullable Map<String, ?> ext) {
                DjxLogger.logInfo(TAG, " unlockErrorStatus " + String.valueOf(unlockErrorStatus));
            }
        };
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, 500, dramaUnlockListener);
        config.hideMore(true);// 隐藏更多按钮
        config.hideTopInfo(true);// 隐藏顶部信息
        config.hideBack(true, null);// 隐藏返回
        config.hideBottomInfo(true);// 隐藏底部信息
        config.hideRewardDialog(false);
        config.infiniteScrollEnabled(false);// 关闭无限流
        config.setBottomOffset(20);
        // Maps DJX events onto the shared handlers: play to videoPlayStart, pause and over to
        // videoPlayPause, continue to videoPlayContinue, seek to progressUtils, completion to
        // isPlayCompletion; a page change sends the end report for the episode being left.
        config.listener(new IDJXDramaListener() {
            @Override
            public void onDJXPageChange(int pos, Map<String, Object> extraMap) {
                super.onDJXPageChange(pos, extraMap);
                try {
                    if (playStartTimeReport > 0) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("video_id", "" + drama_id);
                        map.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                        map.put("play_count", "" + current_order);
                        map.put("isPlayCompletion", "" + isPlayCompletion);
                        map.put("play_time", (System.currentTimeMillis() - playStartTimeReport) + "");
                        map.put("page_id", "p_video");
                        map.put("tabName", tabName);
                        EventReporter.report("b_play_end_report", map);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onDJXSeekTo(int pos, long time) {
                super.onDJXSeekTo(pos, time);
                progressUtils.seekTo(time);
            }

            @Override
            public void onDJXVideoCompletion(Map<String, Object> extraMap) {
                super.onDJXVideoCompletion(extraMap);
                isPlayCompletion = 1;
            }

            @Override
            public void onDJXVideoContinue(Map<String, Object> extraMap) {
                super.onDJXVideoContinue(extraMap);
                videoPlayContinue();
            }

            @Override
            public void onDJXVideoOver(Map<String, Object> extraMap) {
                super.onDJXVideoOver(extraMap);
                DjxLogger.logDebug(TAG, "onDPVideoOver = ");
                videoPlayPause();
            }

            @Override
            public void onDJXVideoPause(Map<String, Object> extraMap) {
                super.onDJXVideoPause(extraMap);
                videoPlayPause();
            }

            @Override
            public void onDJXVideoPlay(Map<String, Object> extraMap) {
                super.onDJXVideoPlay(extraMap);
                videoPlayStart(extraMap);
            }

            @Override
            public void onDJXClose() {
                super.onDJXClose();
            }

        });
        // The widget opens on the server's play_count, or episode 1 when that is 0; dramaId must
        // parse as a long here.
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.obtain(Long.parseLong(dramaId), mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1, config);
        mIDPWidget = DJXSdk.factory().createDramaDetail(params);
        mFragment = mIDPWidget.getFragment();

        // commitAllowingStateLoss lets the mount go through even though it runs from a network
        // callback that can arrive after the activity state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragment).commitAllowingStateLoss();
    }

    /**
     * Records a play (is_record 0) or a claim (is_record 1) for a series episode. On network error
     * it resumes playback, since the claim path pauses before calling; on code 1 it forwards
     * data.tab_msg as MessageEvent 24 and ignores JSON errors.
     */
    public void addVideoToHistory(String skit_id, int count, int is_record) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("skit_id", skit_id);
        bean.put("count", count);
        bean.put("is_record", is_record);
        String postStr = new Gson().toJson(bean);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(bean));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/play_video").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo("addVideoToHistory=onError=", e.getMessage());
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
                if (ksFragment != null) {
                    KsAdSDK.resumeCurrentPlayer();
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.logInfo("addVideoToHistory=onSuccess", t);
                if (t != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        int code = jsonObject.getInt("code");
                        if (code == 1) {
                            JSONObject object = jsonObject.getJSONObject("data");
                            String tabMsg = object.getString("tab_msg");
                            EventBus.getDefault().post(new MessageEvent(24, tabMsg));
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    /**
     * Loads the series detail. On code 1 with res_data it stores mDetailBean, takes the start
     * episode from play_count only on the first load, fills the titles and milestone amounts, and
     * hands over to initTheaterInfo. A network error, missing data or non-1 code triggers the
     * single retry allowed by retryRequest.
     */
    private void requestData(boolean isRefresh) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("skit_id", dramaId);
        String postStr = new Gson().toJson(bean);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(bean));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/video").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo(TAG, "requestData=onError=" + e.getMessage());
                if (retryRequest) {
                    requestData(isRefresh);
                    retryRequest = false;
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.log("requestData=onSuccess=" + t);
                if (t != null) {
                    DPTheaterDetailsBean CompletecultureBean = GsonUtils.fromJson(t, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    if (CompletecultureBean.getCode() == 1) {
                        if (CompletecultureBean.getData() != null) {
                            if (CompletecultureBean.getData().getRes_data() != null) {
                                mDetailBean = CompletecultureBean.getData().getRes_data();
                                if (isRefresh) {
                                    current_order = mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1;
                                }
                                red_count = CompletecultureBean.getData().getRes_data().getRed_count();
                                binding.countNum.setText("已完结 | 共" + mDetailBean.getTotal() + "集");
                                binding.titleBottom.setText(mDetailBean.getTitle());
                                binding.title.setText(mDetailBean.getTitle());
                                goldReward1 = CompletecultureBean.getData().getRes_data().getGold_reward1();
                                goldReward2 = CompletecultureBean.getData().getRes_data().getGold_reward2();
                                goldReward3 = CompletecultureBean.getData().getRes_data().getGold_reward3();
                                initTheaterInfo(mDetailBean, isRefresh);
                            }
                        } else {
                            if (retryRequest) {
                                requestData(isRefresh);
                                retryRequest = false;
                            }
                        }
                    } else {
                        MessageHelper.show(CompletecultureBean.getMessage());
                        if (retryRequest) {
                            requestData(isRefresh);
                            retryRequest = false;
                        }
                    }
                }
            }
        });
    }


    /**
     * Grants a milestone packet (position 1 or 2) for episode count. When gold_balance is above
     * zero the header balances are updated and, 1200 ms later, the gold reward floats up through
     * setTextAnim, after the coin animation has reached the header.
     */
    private void requestGoldReward(int count, int position) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("skit_id", dramaId);
        bean.put("count", count);
        bean.put("position", position);
        String postStr = new Gson().toJson(bean);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(bean));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/gold_reward").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo(TAG, "requestGoldReward=onError=" + e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.log("requestGoldReward=onSuccess=" + t);
                if (t != null) {
                    try {
                        GoldRewardBean goldBean = GsonUtils.fromJson(t, new TypeToken<GoldRewardBean>() {
                        }.getType());
                        if (goldBean.getCode() == 1) {
                            if(goldBean.getData()!=null && goldBean.getData().getGold_balance() > 0.00) {
                                binding.titleViewTop.binding.textGold.setText(MoneyUtils.format(goldBean.getData().getGold_balance(), false) + "元");
                                binding.titleViewTop.binding.tvCash.setText(MoneyUtils.format(goldBean.getData().getCash_balance(), false));

                                UserManager.getInstance().refreshUserInfo(null);
                                binding.textGoldPop.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setTextAnim(goldBean.getData().getGold_reward(), binding.textGoldPop);
                                    }
                                }, 1200);
                            }
                        } else {
                            MessageHelper.show(goldBean.getMessage());
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    public void initKSWidget() {
        showContentPage();
    }

    public void requestAllData() {
        mKSTubePage.requestTube(page, 30, new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                DjxLogger.log("requestAllData=onSuccess" + GsonUtils.toJson(result));
                mTubeList.addAll(result.tubeList);
                if (result.hasMore) {
                    page++;
                    requestAllData();
                } else {
                    String postStr = GsonUtils.toJson(mTubeList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                DjxLogger.log("requestAllData=onError" + msg);
            }
        });
    }

    /**
     * Creates the Ks tube page once, opens the content page on the server's play_count (or 1) for
     * dramaId, and mounts its fragment in the same container the DJX path uses. A non-numeric
     * dramaId is swallowed and leaves the tube id unset.
     */
    private void showContentPage() {
        if (mKSTubePage != null) {
            return;
        }
        KsScene scene = new KsScene.Builder(AdIdConfig.getSceneId()).build();
        mKSTubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(-1)
                .setUnlockEpisodeCount(-1)
                .setShowTitleBar(false)
                .setHideDetailPlaySeekbar(true)
                .setHideDetailBottomDesc(true)
                .setHideDetailBottomTitle(true)
                .setHideDetailTitleBar(true)
                .setDisableUnLockTipDialog(true) // 禁用解锁弹窗
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true)
        ;
        mKSTubePage = KsTubeManager.getInstance().loadTubePage(scene, mKSTubeParam);
        KSTubeChannelData data = KSTubeChannelData.obtain();
        data.setInnerDataStr(innerDataStr);
        data.setWatchEpisodeNum(mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1);
        try {
            data.setTubeId(Long.parseLong(dramaId));
        } catch (Exception e) {
        }
        // Keeps both the content page and its fragment; the fragment's presence switches the pause
        // and resume calls elsewhere to KsAdSDK.
        ksFragment = (mKsContentPage = mKSTubePage.loadTubeContentPage(data)).getFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, ksFragment)
                .commitAllowingStateLoss();
        initContentPageListener();
    }

    /**
     * Attaches page and video listeners; the interaction listener stores the reward callback and
     * never blocks an item.
     */
    private void initContentPageListener() {
        // 添加监听器
        mKSTubePage.setPageListener(getPageListener());
        mKSTubePage.setVideoListener(getVideoListener());
        mKSTubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                mCallback = rewardCallback;
            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return false;
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
            }
        });
    }

    /**
     * Converts Ks video events into the shared handlers; a play start is turned into the same map
     * the DJX widget supplies, with videoDuration converted from ms to seconds (95,000 becomes
     * 95). An error only stops the sign-in countdown.
     */
    private KsContentPage.VideoListener getVideoListener() {
        return new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                isPlayCompletion = 1;
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int extra) {
                SignCountdown.stop();
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                videoPlayPause();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                videoPlayContinue();
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Map<String, Object> bean = new HashMap<>();
                bean.put("index", contentItem.tubeData.getEpisodeNumber());
                bean.put("drama_id", contentItem.tubeData.getTubeId());
                bean.put("video_duration", contentItem.videoDuration / 1000);
                bean.put("title", contentItem.tubeData.getTubeName());
                videoPlayStart(bean);
            }
        };
    }

    /**
     * Entering a page sends the end report for the episode left behind; leaving a page stops the
     * sign-in countdown.
     */
    private KsContentPage.PageListener getPageListener() {
        return new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                pageChange();
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                SignCountdown.stop();
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
            }
        };
    }

    /**
     * Reports with the current_order and playStartTimeReport still held before videoPlayStart
     * overwrites them; nothing is sent until the first episode has started, and a list lookup
     * failure is only logged.
     */
    private void pageChange() {
        try {
            new StringBuilder().append("播放开始:drama_id= ").append(drama_id).append("   ").append(tempVideoAdList.get(current_order - 1).getTitle());
            DjxLogger.logDebug(TAG, "onDPPageChange playStartTimeReport " + playStartTimeReport);
            if (playStartTimeReport > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("video_id", "" + drama_id);
                map.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                map.put("play_count", "" + current_order);
                map.put("isPlayCompletion", "" + isPlayCompletion);
                map.put("play_time", (System.currentTimeMillis() - playStartTimeReport) + "");
                map.put("page_id", "p_video");
                EventReporter.report("b_play_end_report", map);
            }
        } catch (Exception e) {
            DjxLogger.log("页面改变=" + e.getMessage());
        }
    }

    private void initView() {
        binding.titleViewTop.showBubble();
    }

    private void requestMoneyTxData() {
        RedPacketApi.fetchScrollList(new RedPacketApi.ScrollCallback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> dataBeans) {
                mMoneyListBeans = dataBeans;
                DjxLogger.logInfo(TAG, "startTimer requestMoneyTxData mMoneyListBeans " + String.valueOf(mMoneyListBeans));
            }
        });
    }

    /**
     * Shows the check-in reward toast and flies the cash icon to the header, passing the amount to
     * the animation.
     */
    public void startAni(double reward) {
        AdRewardUtils.playIconAnim(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
        binding.rewardCashToast.tvToastCash.setText(MoneyUtils.format(reward, true) + "");
        binding.rewardCashRl.setVisibility(View.VISIBLE);
        AdRewardUtils.playMultiAnim(this, binding.rlCashAnim, null, binding.titleViewTop.binding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleViewTop.binding.titleLeftRl, 1, reward, true, null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        DjxLogger.logInfo(TAG, "onPause  ");

        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
        if (mFragment != null) {
            mFragment.onPause();
            mFragment.setUserVisibleHint(false);
        }
        if (ksFragment != null) {
            ksFragment.onPause();
        }
        try {
            SignCountdown.stop();
            binding.barrageView.pauseBarrage();
            progressUtils.pause();
        } catch (Exception e) {
            DjxLogger.logDebug("出异常了呀呀呀1", e.getMessage());
        }
        if (binding.idLuckyview != null) {
            binding.idLuckyview.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DjxLogger.logInfo(TAG, "onResume ");
        initImmersionBar();
        registerNetworkStatus();
        // 红包弹窗或福袋弹窗显示时不恢复播放
        if ((redRewardDialog2 == null || !redRewardDialog2.isShowing())
                && (popLuck == null || !popLuck.isShow())) {
            if (mFragment != null) {
                mFragment.onResume();
                mFragment.setUserVisibleHint(true);
            }
            if (ksFragment != null) {
                ksFragment.onResume();
            }
        }
        requestSign();
        if (binding.idLuckyview != null) {
            binding.idLuckyview.resume();
        }
    }

    private BasePopupView pop7dayView;

    /**
     * Shows the seven-day sign-in popup from mSignBean. Claiming on sign_in_days 6 or more goes
     * through a "sign" rewarded ad; fewer days check in directly, e.g. day 3 calls
     * requestCheckIn("sign").
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        pop7dayView = PopupManager.showSignInPop(this, mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
            @Override
            public void onClaim() {
                if (mSignBean.getSign_in_days() >= 6) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ad_type", "sign");
                    EventReporter.report("b_ad_task_type", map);
                    lookAd("sign", false);
                } else {
                    requestCheckIn("sign");
                }
                pop7dayView.dismiss();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Checks in directly; on code 1 with data it refreshes the user, plays the reward animation
     * and calls requestSign again so the icon reflects the new state.
     */
    private void requestCheckIn(String checkType) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("check_type", checkType);
        String postStr = new Gson().toJson(bean);
        if (AppConfig.encryptEnabled) {
            postStr = AesUtils.encrypt(new Gson().toJson(bean));
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/behaviors/check_in").params("business_data", postStr);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DjxLogger.logInfo("requestCheckIn=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DjxLogger.logInfo("requestCheckIn=onSuccess", t);
                if (t != null) {
                    CheckInBean checkInBean = GsonUtils.fromJson(t, new TypeToken<CheckInBean>() {
                    }.getType());
                    if (checkInBean.getCode() == 1) {
                        if (checkInBean.getData() != null) {
                            UserManager.getInstance().refreshUserInfo(null);
                            startAni(checkInBean.getData().getReward());
                            requestSign();
                        }
                    } else {
                        MessageHelper.show(checkInBean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "p_video";
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The account and message callbacks are empty; onCreate still calls updateAccountInfo.
     */
    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void accountStateChange() {
    }

    @Override
    public void addMoneyListener() {
    }
}
