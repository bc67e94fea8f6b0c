/*
 * Hosts the app's main screen: a ViewPager of tab fragments driven by a bottom navigation bar, a
 * withdrawal-success banner, and a money pop-up text. onCreate builds the view binding first, then
 * wires the pager, loads the banner animations, registers for EventBus events, starts SDK and
 * config work, and shows one-time dialogs; onDestroy undoes each registration. After setup, most
 * changes arrive as EventBus events (switch tab, update pop-up text, show the banner) or as new
 * intents carrying a page key. The reviewing flag and the channel string together choose how many
 * pages exist and which fragment class fills each one.
 */
package com.dalnora.pack;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbox.retrofithttp.CookieUtils;
import com.blankj.utilcode.util.Utils;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.ActivityMainBinding;
import com.ixvidex.kdjc.databinding.IncludeCashSuccessBinding;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.dphome.DJXHolder;
import com.dalnora.pack.fragment.withdraw.AutoCashDetailActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.DpHolder;
import com.dalnora.pack.utils.ScreenUtils;
import com.dalnora.pack.utils.StatusBarUtils;
import com.dalnora.pack.utils.ViewVisibilityUtils;
import com.dalnora.pack.utils.YsdkUtils;
import com.dalnora.pack.video.entity.VideoConfig;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.tencent.ysdk.api.YSDKApi;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import report.EventReporter;

import app.dialog.DialogHelper;

import ad.AdInitializer;
import annotation.OnPermissionDenied;
import annotation.OnPermissionGranted;
import annotation.OnPermissionNeverAskAgain;
import config.AppConfig;
import recommend.RecommendPopup;
import permission.PermissionHelper;
import permission.PermissionManager;
import sdk.SdkConfigurator;
import popup.PopupManager;
import account.UserManager;
import tab.TabFragments;

import common.AppContextHolder;
import common.AvatarLoader;
import common.ChannelHelper;
import common.ClickUtils;
import common.ConfigLoader;
import common.DjxLogger;
import common.SpHelper;
import common.ToastUtil;

/**
 * Main tab host; it also receives account-change callbacks and bottom-bar item clicks.
 */
public class HomeActivity extends AppBaseActivity implements UserManager.AccountChangeListener, BottomNavigationView.OnItemClickListener {
    /**
     * Static, so shared across instances; onNewIntent overwrites it from each intent's
     * is_show_guide extra, with false when the extra is absent.
     */
    public static boolean isShowWdGuide;
    /**
     * Read by initSdk; while false, each initSdk call starts ad initialization and refreshes user
     * info. Nothing in this class sets it.
     */
    public static boolean isAdInit;
    private static final String TAG = "HomeActivityTag";
    public ActivityMainBinding binding;
    private Context mContext;
    private Bitmap bitmap;

    // 点击返回键， 退出程序的时间处理
    private long lastClickBackTime = 0;
    /**
     * Bound to the main looper so posted runnables can touch views; onDestroy clears every pending
     * callback so the delayed config load and banner hide do not run after destruction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Loaded in initWxAutoWithDraw, which onCreate calls before initData registers for events, so
     * a case-4 message never finds these null.
     */
    private Animation showAnimation;
    private Animation hideAnimation;

    /**
     * Kept in step with the pager by onClick, changeTabByKey, setCurrentTab and onPageSelected.
     */
    private int currentTab = 0;

    /**
     * Shared by the three annotated permission callbacks and the filter in
     * onRequestPermissionsResult.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;
    /**
     * Reported as the affected set when the basic request is denied, unless reviewing is 1 on the
     * "vivo" channel, when the empty permissionListMarket is reported instead.
     */
    private final String[] permissionList = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private final String[] permissionListMarket = new String[]{};
    /**
     * Snapshot of AppConfig.reviewingFlag taken in initViewPager; the adapter reads this copy, so
     * later changes to AppConfig do not change the page count.
     */
    private int reviewing = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on window flag is added before super.onCreate and stays for the
        // activity's life.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before any init method below, since each one reads views through
        // it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with removeAccountChangeListener in onDestroy so the singleton does not hold this
        // activity afterwards.
        UserManager.getInstance().addAccountChangeListener(this);
        initViewPager();
        initWxAutoWithDraw();
        initData();
        initSdk();
        updatePublicMsg();
        showNewUserGuideDialog();
        // On the "t-qssj-ks-kh" channel this block is skipped and the pop-up keeps its layout
        // visibility; elsewhere empty text hides it and non-empty text is rendered as HTML and
        // faded in over 800 ms.
        if(!ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")) {
            if (TextUtils.isEmpty(UserManager.getInstance().moneyPopText)) {
                binding.layoutMoenyPop.clearAnimation();
                binding.layoutMoenyPop.setVisibility(View.GONE);
            } else {
                binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                binding.textTabMsg.setText(Html.fromHtml(UserManager.getInstance().moneyPopText));
                ViewVisibilityUtils.fadeIn(this, binding.layoutMoenyPop, 800, true);
            }
        }
        reqeustRebo();
    }

    /**
     * Ad init runs only while isAdInit is false; the cached config JSON is then applied, and a
     * config listener forwards each of its events as a u_sensor_event report until onDestroy
     * removes it.
     */
    public void initSdk(){
        DjxLogger.d("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            AdInitializer.getInstance().init();
            UserManager.getInstance().refreshUserInfo(null);
        }
        String configJsonStr = BaseApplication.configJson;
        handleConfigResult(configJsonStr);

        SdkConfigurator.setConfigListener(this, event -> EventReporter.report("u_sensor_event", event));
    }

    @Override
    public void onResume() {
        super.onResume();

        DjxLogger.d(TAG, ">>>DPHolder> "+ DpHolder.initialized);
        // Checked on every resume, so an SDK whose earlier initialization did not complete is
        // retried each time the screen returns.
        if(!DJXHolder.INSTANCE.isSdkReady()){
            DJXHolder.INSTANCE.initCsjAd(Utils.getApp(),null);
        }
        if(!DpHolder.initialized){
            DpHolder.getInstance().init(BaseApplication.getAppContext());
        }
    }

    private void requestBasicPermission(boolean permFlag, boolean locationFlag,long delay){
    }

    // 处理配置结果
    private void handleConfigResult(String configJsonStr) {
        // An empty config uses fixed defaults (flags true and false, delay 7200); otherwise the
        // raw JSON is reported under config_values, parsed with Gson, and a notice dialog is shown
        // when notice_content is non-empty. Malformed JSON, or a null bean from input such as
        // "null", throws into the catch and is dropped silently.
        try {
            if (TextUtils.isEmpty(configJsonStr)) {
                requestBasicPermission(true, false,7200);
                return;
            }
            HashMap<String, String> perMap = new HashMap<>();
            perMap.put("config_result", configJsonStr);
            EventReporter.report("config_values", perMap);
            Gson gson = new Gson();
            ConfigBean configBean = gson.fromJson(configJsonStr, ConfigBean.class);
            requestBasicPermission(configBean.req_perm_flag, configBean.location_flag,
                    configBean.per_dialog_delay);
            if (!TextUtils.isEmpty(configBean.notice_content)) {
                DialogHelper.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
            }
        } catch (Exception ignore) {
        }
    }

    public void reqeustRebo(){
        // key_is_first defaults to true, so the recommendation is skipped whenever that preference
        // is unset or still true; otherwise it is shown only when AppConfig.recommendBean and its
        // tv_id are non-null, and any exception is swallowed.
        if(SpHelper.getBoolean("key_is_first",true)){
            return;
        }
        try {
            VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans =  AppConfig.recommendBean;
            if(dayRecommendBeans!=null&&dayRecommendBeans.getTv_id()!=null){
                RecommendPopup.showRecommend(this, AppConfig.recommendBean,null);
            }
        }catch (Exception e){

        }
    }

    private void initData() {
        // 注册事件总线
        EventBus.getDefault().register(this);
        // Config loading is delayed 5000 ms, and the isDestroyed check keeps a runnable that is
        // still pending from calling into a finished activity.
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                ConfigLoader.getInstance().loadConfig(HomeActivity.this, ChannelHelper.getChannel(AppContextHolder.getContext()));
            }
        }, 5000);
    }

    /**
     * Maps a tab key to a page index and jumps there without smooth scrolling; the bottom bar is
     * also set directly rather than only through PageChangeListener.
     */
    private void changeTabByKey(String appTabConstant) {
        int tabIndex = binding.bottomNavigation.getIndexByKey(appTabConstant);
        binding.viewPager.setCurrentItem(tabIndex, false);
        currentTab = tabIndex;
        binding.bottomNavigation.setSelectedTab(tabIndex);
    }

    private void initViewPager() {
        //1 审核   0 上线
        reviewing = AppConfig.reviewingFlag;
        ((RelativeLayout.LayoutParams)binding.taskPopTv.getLayoutParams()).leftMargin = ScreenUtils.getScreenWidth(mContext)/2;
        // reviewing was assigned just above, before the adapter exists, because getCount and
        // getItem read it.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        // A limit of 4 covers every page of the largest layout (4 pages), so once created, pages
        // are kept rather than destroyed on swipe.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener());
        binding.bottomNavigation.setOnItemClickListener(HomeActivity.this);
        binding.viewPager.setAdapter(homePagerAdapter);
        binding.taskPopTv.setOnClickListener(v -> {
            changeTabByKey("key_book_city_page");
            EventReporter.report("u_click_task_pop_bt", null);
        });
        // Start page: index 0 when reviewing is 1 on the "huawei" channel, index 0 with smooth
        // scroll on the "t-qssj-ks-kh" channel, and index 1 on every other channel.
        if(AppConfig.reviewingFlag == 1 && ChannelHelper.getChannel(AppContextHolder.getContext()).equals("huawei")){
            onClick(0);
        }else if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")){
            setCurrentTab(0);
        } else {
            onClick(1);
        }
        updateAccountInfo();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {
        RelativeLayout.LayoutParams wxAutoTopTitleParams = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int stateHeight = StatusBarUtils.getStatusBarHeight(this);
        // A status bar height of 0 leaves the layout's own top margin; otherwise the banner is
        // pushed below the status bar.
        if (stateHeight != 0) {
            wxAutoTopTitleParams.topMargin = stateHeight;
        }

        // Both buttons run clearWithDrawAnimation, which hides the banner, switches to the video
        // page and opens the success dialog.
        binding.includeWxAutoCash.closeIv.setOnClickListener(v -> clearWithDrawAnimation());
        binding.includeWxAutoCash.continueIv.setOnClickListener(v -> clearWithDrawAnimation());
        // The show animation sets the banner visible when it ends; case 4 has already set it
        // visible before the animation starts.
        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_up_in);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 显示
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Hiding happens only when the slide-out animation ends, so the banner stays visible while
        // it moves.
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.push_up_out);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 隐藏
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // A touch listener runs for every touch event of a gesture, not just taps; calls inside
        // ClickUtils.isFastClick's window for this view id are consumed with no action. Otherwise
        // the banner slides out and the detail screen opens with autoCashMoney, which is the last
        // amount set by case 4 and an empty string before any.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((v, event) -> {
            if(ClickUtils.isFastClick(v.getId())){
                return true;
            }
            binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
            // 跳转明细
            AutoCashDetailActivity.startActivity(HomeActivity.this, autoCashMoney);
            return true;
        });

        // 总root容器
        binding.includeWxAutoCash.getRoot().setOnClickListener(v -> {

        });
    }

    // 新用户引导弹窗
    private void showNewUserGuideDialog() {
        // 审核状态下不显示
        if (AppConfig.reviewingFlag == 1) {
            return;
        }
        // The preference defaults to true and is cleared before the dialog is shown, so the guide
        // appears at most once per install even if showing it fails.
        boolean isFirstEnterHome = SpHelper.getBoolean("is_first_enter_home", true);
        if (!isFirstEnterHome) {
            return;
        }
        SpHelper.putBoolean("is_first_enter_home", false);
        DialogHelper.showNewUserGuideDialog(mContext);
    }

    /**
     * PermissionHelper dispatches to this method for request code 110 once the basic permissions
     * are granted; cookie setup then runs and the permission tip is hidden.
     */
    @OnPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        DjxLogger.d("dev_user", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
        // 关闭权限提示
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }
    }

    @OnPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        DjxLogger.d("dev_user", "OnMPermissionDenied");
        String channel = ChannelHelper.getChannel(AppContextHolder.getContext());
        // false records an ordinary denial, not a never-ask-again state; cookies are still
        // initialized afterwards.
        PermissionManager.updatePermissionState(false, AppConfig.reviewingFlag == 1 && channel.equals("vivo")
                ? permissionListMarket : permissionList);
        CookieUtils.init();
        // 关闭权限提示
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }
    }

    @OnPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        DjxLogger.d("dev_user", "OnMPermissionNeverAskAgain");
        String channel = ChannelHelper.getChannel(AppContextHolder.getContext());
        // Same as the denial path except true is recorded, marking the permissions as permanently
        // refused.
        PermissionManager.updatePermissionState(true, AppConfig.reviewingFlag == 1 && channel.equals("vivo")
                ? permissionListMarket : permissionList);
        CookieUtils.init();
        // 关闭权限提示
        if (binding != null) {
            binding.rlTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DjxLogger.d("dev_user", "onRequestPermissionsResult requestCode:" + requestCode);
        // Only the basic request code is handed to PermissionHelper, which invokes the matching
        // annotated method above.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the YSDK API only while YsdkUtils.enabled is set.
        if (YsdkUtils.enabled) {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(int id) {
       if (binding == null) {
            return;
        }
        currentTab = id;
       binding.viewPager.setCurrentItem(id, false);
    }

    @Override
    public void accountStateChange() {
    }

    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void addMoneyListener() {
    }

    @Override
    public void onBackPressed() {
        DjxLogger.d(TAG, "onBackPressed");
        onBack();
    }

    /**
     * A press more than 1500 ms after the last recorded one only shows a toast and records the
     * time. Example: presses at t=0 and t=1000 give diffs of about now (lastClickBackTime starts
     * at 0) and 1000, so the second one sends a HOME intent, which moves the app to the background
     * without finishing it; a press at t=2000 instead would show the toast again.
     */
    public void onBack() {
        long timeDiff = System.currentTimeMillis() - lastClickBackTime;
        if (timeDiff > 1500) {
            ToastUtil.show(HomeActivity.this, "再按一次退出", Toast.LENGTH_SHORT);
            // 记录上次点击时间戳
            this.lastClickBackTime = System.currentTimeMillis();
            return;
        }
        EventReporter.report("u_back_pressed", null);
        try{
            Intent home = new Intent();
            home.addCategory(Intent.CATEGORY_HOME);
            home.setAction(Intent.ACTION_MAIN);
            startActivity(home);
        }catch (Exception e2){
            // Used only when launching the home screen throws: the activity finishes and the
            // process exits.
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes every registration made in onCreate, initData and initSdk.
        super.onDestroy();
        // 取消注册
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().removeAccountChangeListener(this);
        SdkConfigurator.removeConfigListener(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Written by case 4 of onMessageEvent and read by the banner's touch listener.
     */
    private String autoCashMoney = "";

    /**
     * Runs on the main thread. Code 2 carries a tab key, 24 the pop-up HTML, 25 a page index and 4
     * a withdrawal amount; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageCode) {
            case 2:
                changeTabByKey(event.value);
                break;
            case 24:
                // On this channel the pop-up is always hidden and the event's text is ignored.
                if (ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")) {
                    binding.layoutMoenyPop.clearAnimation();
                    binding.layoutMoenyPop.setVisibility(View.GONE);
                    return;
                }
                try {
                    if (TextUtils.isEmpty(event.value)) {
                        binding.layoutMoenyPop.clearAnimation();
                        binding.layoutMoenyPop.setVisibility(View.GONE);
                    } else {
                        binding.layoutMoenyPop.setVisibility(View.VISIBLE);
                        binding.textTabMsg.setText(Html.fromHtml(event.value));
                        ViewVisibilityUtils.fadeIn(this, binding.layoutMoenyPop, 800, true);
                    }
                } catch (Exception ignored) {
                    // 异常暂不处理
                }
                break;
            case 25:
                // 切换到指定页
                if (!TextUtils.isEmpty(event.value)) {
                    // The value must be a decimal integer string; Integer.parseInt is not guarded
                    // here.
                    setCurrentTab(Integer.parseInt(event.value));
                }
                break;
            case 4: {
                // 微信自动提现
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
                EventReporter.report("b_videos_notify", null);
                ImageView videoGradeHead = binding.includeWxAutoCash.getRoot().findViewById(R.id.video_grade_head);
                TextView videoGradeName = binding.includeWxAutoCash.getRoot().findViewById(R.id.video_grade_name);
                TextView videoGradeHint = binding.includeWxAutoCash.getRoot().findViewById(R.id.video_grade_hint);
                // 加载头像
                AvatarLoader.load(videoGradeHead, UserManager.getInstance().getAvatarUrl(),R.mipmap.zl_user_icon_night );
                videoGradeName.setText(UserManager.getInstance().getNickname());
                videoGradeHint.setText(Html.fromHtml("刚刚提现了<font color = '#F5282E'>" + event.value + "元</font>，微信打款已到账"));
                EventReporter.report("u_show_withdraw_success", null);
                // 显示
                IncludeCashSuccessBinding videoGrade = binding.includeWxAutoCash;
                videoGrade.getRoot().setVisibility(View.VISIBLE);
                // fromType 1 selects a fixed bottom line; any other value builds one that repeats
                // the amount.
                if (event.fromType == 1) {
                    videoGrade.cashSuccessBottomTv.setText(Html.fromHtml("口袋剧场<br>每集有红包，<font color = '#F5282E'>无门槛提现</font>"));
                } else {
                    videoGrade.cashSuccessBottomTv.setText(Html.fromHtml("恭喜观看<font color = '#F5282E'>幸运广告</font>，奖励" + event.value + "元<br>观看越多，提现越多，<font color = '#F5282E'>自动提现</font>到微信"));
                }
                // Kept so that tapping the banner later opens the detail screen for this amount.
                autoCashMoney = event.value;
                videoGrade.gradeSuccessMoney.setText("￥" + event.value);
                PopupManager.getInstance().showAlert(mContext, R.string.hint_note_coin_reward);
                // 开启动画，三秒后自动关闭
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);
                // 动画 到时间点隐藏
                handler.postDelayed(() -> binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation), 3000);
                // On this channel the method returns here, leaving the money pop-up hidden;
                // elsewhere it fades in again with whatever text it last received.
                if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")) {
                    binding.layoutMoenyPop.clearAnimation();
                    binding.layoutMoenyPop.setVisibility(View.GONE);
                    return;
                }
                ViewVisibilityUtils.fadeIn(this, binding.layoutMoenyPop, 800, true);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLottieRedMessageEvent(LottieRedMessageEvent event) {
        // Only code 1 is handled: user info is refreshed, and any exception from it is ignored.
        switch (event.messageCode) {
            case 1:
                // 刷新用户信息
                try {
                    UserManager.getInstance().refreshUserInfo(null);
                } catch (Exception ignored) {
                }
                break;
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Read before the page key so the flag is updated even when the intent has no page extra.
        isShowWdGuide = intent.getBooleanExtra("is_show_guide", false);
        if (!TextUtils.isEmpty(intent.getStringExtra("page"))) {
            changeTabByKey(intent.getStringExtra("page"));
        }
    }

    @Override
    public void updatePublicMsg() {
        // Returns early when the binding is not yet set; otherwise the unread badge on the bottom
        // bar is refreshed.
        if (binding == null) {
            return;
        }
        // 更新未读消息角标
        binding.bottomNavigation.refreshBadge();
    }

    public void setCurrentTab(int position) {
        // Uses the pager's default smooth scroll, unlike onClick and changeTabByKey, and leaves
        // the bottom bar to be updated by onPageSelected.
        currentTab = position;
        binding.viewPager.setCurrentItem(position);
    }

    private void clearWithDrawAnimation() {
        // Hides the banner's root, its top layout and the close icon, then switches to the video
        // page and shows the success dialog.
        IncludeCashSuccessBinding videoGrade = binding.includeWxAutoCash;
        videoGrade.getRoot().setVisibility(View.GONE);
        videoGrade.wxAutoCashTopRl.setVisibility(View.GONE);
        videoGrade.closeIv.setVisibility(View.GONE);
        changeTabByKey("key_video_page");
        DialogHelper.showWithdrawSuccessDialog(mContext);
    }

    /**
     * 首页ViewPager适配器类
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Fragments are built by class name, so each class that TabFragments returns needs a
         * public no-argument constructor for Fragment.instantiate.
         */
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Fragment choice: reviewing 0 uses getAltTabName on "t-qssj-ks-kh" and getTabName
            // elsewhere. With reviewing non-zero, the "oppo", "xiaomi" and "vivo" channels use
            // getReviewTabName, "huawei" uses getHuaweiTabName, and the rest follow the same split
            // as reviewing 0.
            String position1 = "";
            if(reviewing == 0){
                if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")){
                    position1 = TabFragments.getAltTabName(position);
                } else{
                    position1 = TabFragments.getTabName(position);
                }
            } else {
                if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("oppo")|| ChannelHelper.getChannel(AppContextHolder.getContext()).equals("xiaomi")|| ChannelHelper.getChannel(AppContextHolder.getContext()).equals("vivo")){
                    position1 = TabFragments.getReviewTabName(position);
                } else {
                    if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("huawei")){
                        position1 = TabFragments.getHuaweiTabName(position);
                    }else{
                        if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")){
                            position1 = TabFragments.getAltTabName(position);
                        } else{
                            position1 = TabFragments.getTabName(position);
                        }
                    }
                }

            }
            return Fragment.instantiate(HomeActivity.this, position1);
        }

        @Override
        public int getCount() {
            // Page counts follow the same branches as getItem: reviewing 0 gives 3 on
            // "t-qssj-ks-kh" and 4 elsewhere; otherwise the three store channels give 3,
            // "t-qssj-ks-kh" 3, "huawei" 2 and all others 4. Each position below the count must
            // resolve to a name in the chosen TabFragments lookup.
            if(reviewing == 0){
                if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")) return 3;
                        return 4;
            } else {
                if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("oppo")|| ChannelHelper.getChannel(AppContextHolder.getContext()).equals("xiaomi")|| ChannelHelper.getChannel(AppContextHolder.getContext()).equals("vivo")){
                    return 3;
                } else {
                    if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")) return 3;
                    if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("huawei")){
                        return 2;
                    }else{
                        return 4;
                    }
                }

            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }


    }

    /**
     * Entry point for showing a list of recommended items in a popup; the list is passed on as
     * given.
     */
    public void checkPopRecommend(List<RecommendBean.DataDTO.RecommendSkitsDTO> list){
        RecommendPopup.showRecommendList(this, list,null);
    }

    /**
     * Keeps the bottom bar and currentTab in step with swipes and programmatic page changes.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            binding.bottomNavigation.setSelectedTab(position);
            currentTab = position;
            // The sign-in alert fires on index 2 for "t-qssj-ks-kh" and index 3 elsewhere, which
            // is the last page when there are 3 and 4 pages respectively; layouts with fewer pages
            // never reach that index.
            if(ChannelHelper.getChannel(AppContextHolder.getContext()).equals("t-qssj-ks-kh")){
                if (position == 2) {
                    PopupManager.getInstance().showAlert(mContext, R.string.hint_note_coin_sign_in);
                }
            } else {
                    if (position == 3) {
                        PopupManager.getInstance().showAlert(mContext, R.string.hint_note_coin_sign_in);
                    }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
