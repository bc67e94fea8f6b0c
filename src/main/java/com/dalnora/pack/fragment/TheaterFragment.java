/*
 * Runs a short-drama theater tab with four parts: a banner carousel and a recent-watch strip at
 * the top, a horizontal channel bar, and a three-column grid of dramas loaded page by page for the
 * selected channel. Every request builds a parameter map and turns it into JSON with Gson. The
 * JSON is AES-encrypted when AppConfig.encryptEnabled is on, then posted as the single
 * business_data field. Parsed responses refill shared lists (bannerList, mHistoryList,
 * listChannel, mList), and the adapters render them after a notifyDataSetChanged call. Visibility
 * and resume callbacks refresh history, may open a seven-day sign-in popup, and run a random
 * countdown that slides in a notification bar. EventBus events drive newcomer rewards, a guide
 * overlay and per-drama count refreshes. onCreateView must run before onActivityCreated, because
 * every method reaches views through mBinding.
 */
package com.dalnora.pack.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.FragmentTheaterBinding;
import com.dalnora.pack.adapter.ChannelAdapter;
import com.dalnora.pack.adapter.SimpleAdapter;
import com.dalnora.pack.adapter.TheaterAdapter;
import com.dalnora.pack.adapter.TheaterHistoryAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.BannerRecommendBean;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.NotifyData;
import com.dalnora.pack.fragment.thrater.HistoryActivity;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.MoneyUtils;
import com.dalnora.pack.utils.RandomUtils;
import com.dalnora.pack.utils.RedPacketApi;
import com.dalnora.pack.utils.SimpleCountDownTimer;
import com.dalnora.pack.utils.ViewVisibilityUtils;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.video.entity.VideoConfig;
import com.dalnora.pack.video.entity.ViewOtherData;
import com.dalnora.pack.video.search.SearchActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhxh.ximageviewlib.RatioImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.AdManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import common.AppContextHolder;
import common.AvatarLoader;
import common.ClickUtils;
import common.DjxLogger;
import common.SpHelper;
import common.ToastUtil;

import config.AppConfig;

import app.dialog.DialogHelper;



import com.gyf.immersionbar.ImmersionBar;

import loading.LoadingHelper;

import login.LoginHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import popup.PopupManager;

import refresh.RefreshLayout;

import refreshlistener.RefreshLoadMoreListener;

import report.EventReporter;

import sign.SignChecker;

import com.blankj.utilcode.util.SizeUtils;

import account.UserManager;

public class TheaterFragment extends BaseFragment {
    /**
     * Set in onCreateView and never cleared in this class. Every method and every network callback
     * reaches views through it, so none of them may run before onCreateView.
     */
    private FragmentTheaterBinding mBinding;
    private TheaterAdapter theaterAdapter;
    private TheaterHistoryAdapter historyAdapter;
    public static String TAG = "TheaterFragmentTAG";
    /**
     * Last parsed history response. showNewerReward reads its novice info, and the reward-box
     * click listener reads this field again at click time, so a later history refresh changes what
     * the click checks.
     */
    private TheaterTopHistoryBean historyBean;
    /**
     * Holds the claim dialog that showNewerDialog2 returns on the first-time paths. onPause only
     * drops this reference; it does not dismiss the dialog.
     */
    private Dialog newerDialog;
    /**
     * Set when the newcomer guide is removed, or when a newcomer event arrives for a group other
     * than "s0". showNewerDialog resets it to false before playing, so each setting leads to at
     * most one newcomer animation.
     */
    private boolean isNewerGuide = false;
    private boolean isFirst = true;

    /**
     * Items shown in the banner carousel. requestBanner clears and refills the list. Code-28
     * events search it by tv_id to refresh one item's red count by index.
     */
    public List<BannerRecommendBean.DataDTO.RecommendSkitsDTO> bannerList = new ArrayList<>();

    /**
     * Single-flight guard for requestSign. Both callbacks clear it, so a repeated call while a
     * request is pending only logs and returns.
     */
    public boolean isSignRequesting;
    /**
     * Single-flight guard for requestHistory. Both callbacks clear it, and onStop also forces it
     * false, so the next resume sends a fresh request even if the earlier one has not answered.
     */
    public boolean isHistoryRequesting = false;

    /**
     * Channel tabs built from the server's name strings. After a load or a click exactly one entry
     * has select true, and the banner shows only while index 0 is selected.
     */
    private List<ChannelBean.DataDTO.DataChannel> listChannel = new ArrayList<>();
    private ChannelAdapter channelAdapter;

    /**
     * Name of the selected channel. It is passed to requestData and attached to play starts and
     * reports. It stays empty until requestChannel succeeds.
     */
    public String channelType = "";
    /**
     * Next page index sent to choice_skits. A refresh resets it to 0, and it is incremented only
     * after a page arrives with a non-null list.
     */
    private int pageNum = 0;

    /**
     * Single-flight guard for requestData. While it is set, a channel click or a load-more is
     * dropped rather than queued: the tab selection still changes, but that channel's data is not
     * loaded.
     */
    private boolean isRequesting = false;

    /**
     * Non-null once the guide overlay has been built. showGuide returns early when it is set, and
     * the highlight click uses it to remove the overlay.
     */
    private Controller guideController;
    /**
     * Kept so the claim callback can dismiss the seven-day popup after starting the ad or the
     * check-in.
     */
    private BasePopupView pop7dayView;
    /**
     * Sign-in data from the last successful check_task_info response. pop7day and its claim
     * callback read it.
     */
    private SignBean.DataDTO mSignBean;
    /**
     * Set true when a sign-in response with data arrives, even if the user has already signed in.
     * onResume and setUserVisibleHint then stop calling requestSign for the life of this instance.
     */
    public boolean isPoped;

    /**
     * Backing list of the grid adapter, created in initRecycler and appended to page by page.
     * burialPointTheater and requestTheaterId index into it using positions taken from the layout
     * manager or from an earlier search.
     */
    private List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList;
    /**
     * Decides only whether reaching the bottom shows the end-of-content toast. It is set true
     * after each page with a list, and set false once total_page is below pageNum.
     */
    private boolean isHaveMore = false;

    /**
     * First and last visible grid positions, written each time the scroll state changes and read
     * by burialPointTheater to report exposures.
     */
    private int lastVisibleItemPosition;
    private int firstVisibleItemPosition;


    /**
     * Every play entry point goes through here: banner, history strip, grid and view_others. A
     * user who is not logged in gets no response and no prompt. The guide's removal callback is
     * the only path that calls startAction directly, with an extra true flag.
     */
    private void playDramaIfLoggedIn(String tvId, String channelType, String innerDataStr, String currentChannel) {

        if (LoginHelper.isLogin()) {
            DPPlayVideoKSActivity.startAction(getActivity(), tvId, channelType, innerDataStr, currentChannel);
        }
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Banner clicks always send the channel type "tt" and an empty inner-data string. Grid and
        // history clicks instead send the item's own values. The active tab's channelType goes
        // last.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(),
                bean -> playDramaIfLoggedIn(bean.getTv_id(), "tt", "", channelType));
        // initBanner runs on every banner response that has items, so the adapter and all styling
        // are rebuilt each time instead of only refreshing the data.
        mBinding.includeTop.bannerView.setLifecycleRegistry(getLifecycle()).setAdapter(simpleAdapter);
        mBinding.includeTop.bannerView.setVisibility(View.VISIBLE);
        mBinding.includeTop.bannerView.refreshData(bannerList);

        // The numeric slide-mode, page-style, indicator-style and gravity arguments are the
        // library's raw constants. None of the options in this chain take effect until the final
        // create() call.
        mBinding.includeTop.bannerView.setIndicatorSlideMode(2)
                .setPageStyle(8, 1.0f)
                .setPageMargin(SizeUtils.dp2px(0.0f))
                .setRevealWidth(0, SizeUtils.dp2px(97.0f))
                .setIndicatorHeight(SizeUtils.dp2px(3f))
                .setIndicatorStyle(4)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSliderRadius(10, 10)
                .setIndicatorSliderWidth(SizeUtils.dp2px(3.0f), SizeUtils.dp2px(7.0f))
                .setIndicatorGravity(0)
                .setIndicatorSliderGap(SizeUtils.dp2px(4.0f))
                .setIndicatorSliderColor(0x80666666, 0xff666666)
                .setIndicatorMargin(0, 0, 0, 0)
                .create();
        // Auto-scrolling starts only after create() has built the pager. setSensitivity then
        // raises the inner list's touch slop, so a finger must move farther before the carousel
        // starts paging.
        mBinding.includeTop.bannerView.startLoop();

        setSensitivity();
    }

    /**
     * Sends a banner request. onActivityCreated sends another right after initView returns, and
     * whichever answer arrives last rebuilds the carousel.
     */
    private void initTop() {
        requestBanner();
        // The history adapter is bound to this exact list instance, and requestHistory clears and
        // refills it in place. Replacing the list after binding would leave the adapter showing a
        // stale copy.
        mHistoryList = new ArrayList<>();
        historyAdapter = new TheaterHistoryAdapter(mHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // The snap helper brings the nearest history card into place when a horizontal fling ends.
        new LinearSnapHelper().attachToRecyclerView(mBinding.includeTop.recyclerHistory);
        mBinding.includeTop.recyclerHistory.setLayoutManager(linearLayoutManager);
        mBinding.includeTop.recyclerHistory.setAdapter(historyAdapter);
        mBinding.includeTop.buttonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryActivity.startAction(getActivity());
            }
        });
        // A history tap reports the drama's tv_id and title, then plays it using the item's own
        // channel type and inner data, plus the active tab's channelType.
        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.OnHistoryClickListener() {
            @Override
            public void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO dramaBean) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("tv_id", dramaBean.getTv_id());
                hashMap.put("title", dramaBean.getTitle());
                EventReporter.report("b_click_recent_watch", hashMap);
                playDramaIfLoggedIn(dramaBean.getTv_id(), dramaBean.getChannel_type(),dramaBean.getInnerDataStr(),channelType);
            }

            @Override
            public void onMoreClick() {
                HistoryActivity.startAction(getActivity());

            }
        });

        // The channel bar is a horizontal list. Its adapter renders listChannel, which
        // requestChannel fills asynchronously.
        channelAdapter = new ChannelAdapter(listChannel);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerChannel.setLayoutManager(linearLayoutManager1);
        mBinding.recyclerChannel.setAdapter(channelAdapter);
        channelAdapter.setOnClickListenerL(new ChannelAdapter.OnChannelClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing every flag before setting the clicked one keeps exactly one tab
                // selected, whatever the previous state was.
                for (int i = 0; i < listChannel.size(); i++) {
                    listChannel.get(i).setSelect(false);
                }
                listChannel.get(position).setSelect(true);
                channelType = listChannel.get(position).getName();
                channelAdapter.notifyDataSetChanged();
                // Loads page 0 of the new channel as a refresh. If a grid request is still
                // pending, isRequesting drops this call, and the grid keeps showing the old
                // channel under the new selection.
                requestData(true, channelType);

                try {
                    HashMap<String, String> param = new HashMap<>();
//     埋点字段：channelType:频道名
                    param.put("channelType", channelType);
                    EventReporter.report("b_theater_channel", param);
                } catch (Exception e){

                }
                // Only the first tab shows the banner. For example, tapping position 2 hides it
                // and tapping position 0 shows it again.
                if (position == 0) {
                    mBinding.includeTop.bannerView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.includeTop.bannerView.setVisibility(View.GONE);
                }
            }
        });

        // The channel request starts last. Its answer selects the first tab and loads that tab's
        // grid, so the grid stays empty until this request succeeds.
        requestChannel();
    }

    private void initView() {
        // A titleStyle of 1 hides the title view; any other value shows it.
        if (AppConfig.titleStyle == 1) {
            mBinding.titleView.setVisibility(View.GONE);
        } else {
            mBinding.titleView.setVisibility(View.VISIBLE);
        }
        // Adds a top margin equal to the status-bar height, so the title row sits below the bar
        // when content draws behind it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        // initTop starts the channel request, which answers asynchronously. The channel callback
        // calls requestData, whose success handler uses the mList and theaterAdapter that
        // initRecycler creates next.
        initTop();
        initRecycler();
        mBinding.titleView.setFromPage("b_click_theater");
        mBinding.titleView.setBackground(true);

    }

    /**
     * Sends an empty parameter map, which Gson writes as an empty JSON object. On code 1 with a
     * video_types list, listChannel is rebuilt from the name strings, the first tab is selected,
     * and its first page is loaded. Any other code shows the server's message.
     */
    private void requestChannel() {
        Map<String, Object> paramsMap = new HashMap<>();
        String businessData;
        // Same encoding as every request in this class: the map becomes JSON, is AES-encrypted
        // only when the config flag is on, and is sent as the business_data form field.
        if (AppConfig.encryptEnabled) {
            String toJson = new Gson().toJson(paramsMap);
            businessData = AesUtils.encrypt(toJson);
        } else {
            businessData = new Gson().toJson(paramsMap);
        }
        RetrofitHttpManager.post("http://api.service.example/video/video_types")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.d("requestChannel=onError=", e.getMessage());

                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("requestChannel=onSuccess", response);

                        String jsonStr = response;
                        if (jsonStr != null) {
                            {
                                Type type = new TypeToken<ChannelBean>() {
                                }.getType();
                                ChannelBean mBean = GsonUtils.fromJson(jsonStr, type);
                                if (mBean.getCode() == 1) {
                                    if (mBean.getData() != null) {
                                        if (mBean.getData().getVideo_types() != null) {
                                            listChannel.clear();
                                            for (int i = 0; i < mBean.getData().getVideo_types().size(); i++) {
                                                ChannelBean.DataDTO.DataChannel channel
                                                        = new ChannelBean.DataDTO.DataChannel();
                                                channel.setName(mBean.getData().getVideo_types().get(i));
                                                // The first channel starts selected. If the server
                                                // names it "推荐", it is shown as "热门好剧". requestData
                                                // maps that label back before sending, so the server
                                                // always receives its own name.
                                                if (i == 0) {
                                                    channel.setSelect(true);
                                                    if ("推荐".equals(mBean.getData().getVideo_types().get(i))) {
                                                        channel.setName("热门好剧");
                                                    }
                                                }
                                                listChannel.add(channel);
                                            }

                                            channelAdapter.notifyDataSetChanged();

                                            // The first tab becomes the active channel, and its
                                            // page 0 is requested as a refresh.
                                            channelType = listChannel.get(0).getName();

                                            requestData(true, channelType);

                                        }
                                    }
                                } else {
                                    ToastUtil.show(getContext(), mBean.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Claims a check-in of the given type; in this class only pop7day calls it, always with
     * "sign". On code 1 with data, the user info is refreshed and the cash animation plays with
     * the returned reward amount.
     */
    private void requestCheckIn(String checkType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("check_type", checkType);

        String businessData;
        if (AppConfig.encryptEnabled) {
            String toJson = new Gson().toJson(paramsMap);
            businessData = AesUtils.encrypt(toJson);
        } else {
            businessData = new Gson().toJson(paramsMap);
        }
        RetrofitHttpManager.post("http://api.service.example/behaviors/check_in")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        DjxLogger.d("requestSign=onError=", e.getMessage());

                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("requestSign=onSuccess", response);

                        String jsonStr = response;
                        if (jsonStr != null) {
                            {
                                Type type = new TypeToken<CheckInBean>() {
                                }.getType();
                                CheckInBean mBean = GsonUtils.fromJson(jsonStr, type);
                                if (mBean.getCode() == 1) {
                                    if (mBean.getData() != null) {
                                        // The null argument means no callback for this user-info
                                        // refresh; the balance change is shown by startAni
                                        // instead.
                                        UserManager.getInstance().refreshUserInfo(null);
                                        startAni(mBean.getData().getReward());


                                    }
                                } else {
                                    ToastUtil.show(getContext(), mBean.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Loads one page of the grid for a channel, either replacing the list (refresh) or appending
     * to it (load-more). The channelType parameter shadows the field, so the label mapping below
     * does not change the selected tab's name.
     */
    private void requestData(boolean isRefresh, String channelType) {
        // Single-flight check: the flag is cleared only inside the callbacks, so every call made
        // while a request is pending returns here at once.
        if (isRequesting) return;
        isRequesting = true;

        // A refresh restarts at page 0 and clears the refresh layout's no-more-data state, so
        // load-more works again. The list itself is cleared only when the response succeeds, so a
        // failed refresh keeps the old items on screen.
        if (isRefresh) {
            pageNum = 0;
            mBinding.layoutSmart.resetNoMoreData();
        }

        // Maps the display label back to the server's channel name. For example, a tab shown as
        // "热门好剧" is sent as "推荐".
        if ("热门好剧".equals(channelType)) {
            channelType = "推荐";
        }

        String businessData;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum);
        paramsMap.put("s_type", channelType);
        if (AppConfig.encryptEnabled) {
            String toJson = new Gson().toJson(paramsMap);
            businessData = AesUtils.encrypt(toJson);
        } else {
            businessData = new Gson().toJson(paramsMap);
        }
        RetrofitHttpManager.post("http://api.service.example/video/choice_skits")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.d("requestChoiceSkits=onError=", e.getMessage());
                        isRequesting = false;

                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("requestChoiceSkits=onSuccess", response);
                        isRequesting = false;
                        String jsonStr = response;
                        if (jsonStr != null) {
                            {
                                Type type = new TypeToken<TheaterBean>() {
                                }.getType();
                                TheaterBean mBean = GsonUtils.fromJson(jsonStr, type);
                                if (mBean.getCode() == 1) {
                                    // Scrolls to the top before clearing the list. The try block
                                    // keeps a layout exception from stopping the list update.
                                    if (isRefresh) {
                                        try {
                                            mBinding.recyclerMain.scrollToPosition(0);
                                        } catch (Exception e) {

                                        }
                                        mList.clear();
                                    }
                                    if (mBean.getData() != null) {
                                        // pageNum advances only when the page carries a list. For
                                        // example, after page 0 returns items, pageNum becomes 1
                                        // and the next load-more asks for page 1.
                                        if (mBean.getData().getChoice_skits() != null) {
                                            mList.addAll(mBean.getData().getChoice_skits());
                                            pageNum++;
                                            isHaveMore = true;
                                        }
                                        int totalPage = mBean.getData().getTotal_page();
                                        // The third argument says whether no more data remains; it
                                        // becomes true only once pageNum exceeds total_page + 1.
                                        // With total_page 3 and pageNum now 2, 3 < 1 is false and
                                        // loading stays enabled. At pageNum 5, 3 < 4 is true.
                                        mBinding.layoutSmart.finishLoadMore(100, true, totalPage < pageNum - 1);

                                    }
                                    // isHaveMore turns false one page earlier than the layout's
                                    // flag, as soon as pageNum exceeds total_page. For example,
                                    // total_page 3 and pageNum 4 gives 3 < 4.
                                    if (mBean.getData() != null && mBean.getData().getTotal_page() < pageNum) {
                                        isHaveMore = false;
                                    }

                                    theaterAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(getContext(), mBean.getMessage(), Toast.LENGTH_SHORT);
                                }
                                // Both spinners stop for any parsed response, whether the server
                                // reported success or an error. onError does not reach these
                                // calls.
                                mBinding.layoutSmart.finishRefresh();
                                mBinding.layoutSmart.finishLoadMore();
                            }
                        }

                    }
                });
    }

    /**
     * Backing list of the history strip, created again in initTop and refilled in place by
     * requestHistory.
     */
    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList = new ArrayList<>();

    /**
     * Asks for history with page 0 and page_num 2. On success it replaces mHistoryList, shows the
     * strip when the list is non-empty, and then evaluates the newcomer reward box from the same
     * response. A server error code shows the message as a toast.
     */
    private void requestHistory() {
        if (isHistoryRequesting) {
            DjxLogger.d("还在请求中，不可重复请求");
            return;
        }
        isHistoryRequesting = true;
        String businessData;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", 0);
        paramsMap.put("page_num", 2);
        if (AppConfig.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(paramsMap));
        } else {
            businessData = new Gson().toJson(paramsMap);
        }
        RetrofitHttpManager.post("http://api.service.example/video/history_skits")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.d("requestHistory=onError=", e.getMessage());
                        isHistoryRequesting = false;

                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("requestHistory=onSuccess", response);
                        isHistoryRequesting = false;

                        String jsonStr = response;
                        if (jsonStr != null) {
                            {
                                Type type = new TypeToken<TheaterTopHistoryBean>() {
                                }.getType();
                                historyBean = GsonUtils.fromJson(jsonStr, type);
                                if (historyBean.getCode() == 1) {
                                    if (historyBean.getData() != null) {
                                        if (historyBean.getData().getHistory_skits() != null) {
                                            mHistoryList.clear();
                                            mHistoryList.addAll(historyBean.getData().getHistory_skits());
                                            try {
                                                // This is the only place the strip is made visible.
                                                // An empty result leaves its visibility unchanged,
                                                // so a strip shown earlier stays shown.
                                                if (mHistoryList.size() > 0) {
                                                    mBinding.includeTop.layoutHistory.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {
                                                DjxLogger.d("有异常吗" + e.getMessage());
                                            }

                                            historyAdapter.notifyDataSetChanged();
                                        }
                                        // Runs whenever data is present, even if history_skits is
                                        // null, because the novice progress comes from the same
                                        // data object.
                                        showNewerReward();

                                    }
                                } else {
                                    ToastUtil.show(getContext(), historyBean.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Fetches check-in task info. On success it stores the data and sets isPoped, so later callers
     * stop asking. The seven-day popup opens only when is_sign_in is false.
     */
    private void requestSign() {
        if (isSignRequesting) {
            DjxLogger.d("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map<String, Object> paramsMap = new HashMap<>();
        String businessData;
        if (AppConfig.encryptEnabled) {
            String toJson = new Gson().toJson(paramsMap);
            businessData = AesUtils.encrypt(toJson);
        } else {
            businessData = new Gson().toJson(paramsMap);
        }

        RetrofitHttpManager.post("http://api.service.example/behaviors/check_task_info")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.d("requestSign=onError=", e.getMessage());
                        isSignRequesting = false;

                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("requestSign=onSuccess", response);
                        isSignRequesting = false;
                        String jsonStr = response;
                        if (jsonStr != null) {
                            {
                                Type type = new TypeToken<SignBean>() {
                                }.getType();
                                SignBean mBean = GsonUtils.fromJson(jsonStr, type);
                                if (mBean.getCode() == 1) {
                                    if (mBean.getData() != null) {
                                        mSignBean = mBean.getData();
                                        // Set before the is_sign_in check, so a user who has
                                        // already signed in is also never asked again by this
                                        // instance.
                                        isPoped = true;
                                        if (!mSignBean.isIs_sign_in()) {
                                            pop7day();
                                        }
                                    }
                                } else {
                                    ToastUtil.show(getContext(), mBean.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Reports a search click with an empty property map, then opens SearchActivity using the
     * fragment's context.
     */
    public void checkSearch() {
        HashMap<String, String> hashMap = new HashMap<>();
        EventReporter.report("b_click_theater_page_search", hashMap);

        Intent intent = new Intent(getContext(), SearchActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Builds the grid, its scroll-based exposure reporting and end-of-list toast, the refresh and
     * load-more hooks, and the item click handling. mList is created here, so no grid request may
     * complete before this method runs.
     */
    public void initRecycler() {
        //recycler
        mList = new ArrayList<>();
        // Three columns. The adapter holds mList by reference, so changes to the list appear after
        // notifyDataSetChanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.recyclerMain.setLayoutManager(gridLayoutManager);
        theaterAdapter = new TheaterAdapter(mList);
        mBinding.recyclerMain.setAdapter(theaterAdapter);

        // Visible positions are captured only when the scroll state changes, not on every frame.
        // Each change reports every visible item again, so the same item can be reported several
        // times in one swipe.
        mBinding.recyclerMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    int currentPosition = lastVisibleItemPosition - firstVisibleItemPosition;
                    burialPointTheater();

                }catch (Exception e){

                }
                // 0是停止滑动, 即判断RecyclerView滑动到底部
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() ==
                        gridLayoutManager.getItemCount() - 1 && newState == 0) {
                    // The toast needs three conditions: the scroll has settled (state 0), the last
                    // item is fully visible, and isHaveMore is false. While more pages remain,
                    // reaching the bottom stays silent.
                    if (!isHaveMore) {
                        ToastUtils.showShort("已滑动至底部了，我们会持续更新");
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Pull-to-refresh reloads the current channel and the history strip. Load-more asks for
        // the next page of the current channel.
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true, channelType);
                requestHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false, channelType);
            }
        });

        // Pull-to-refresh is turned off, so onRefresh fires only if something re-enables it.
        // Load-more stays active.
        mBinding.layoutSmart.setEnableRefresh(false);

        // Playback starts before the click is reported. The report sits in a try block, so a bad
        // item field can never block playback.
        theaterAdapter.setOnClickListener(bean -> {
            playDramaIfLoggedIn(bean.getTv_id(), bean.getChannel_type(),bean.getInnerDataStr(),channelType);
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("channelType", channelType);
                hashMap.put("tv_id", bean.getTv_id());
                hashMap.put("tv_name", bean.getTitle());
                EventReporter.report("b_theater_click", hashMap);
            } catch (Exception e) {

            }
        });

    }

    //激励广告
    public void lookAd(String adtype) {
        // Loads and shows a rewarded ad of the given type. onAdShow reports the show and puts up a
        // loading view and an image toast. onReward asks the server to credit the reward. A code 1
        // reply updates balances, broadcasts LottieRedMessageEvent code 6 with the cash amount,
        // and plays startAni. Any other reply shows the server message if it is not empty.
        AdManager.getInstance().load(new AdManager.AdListener() {
            @Override
            public void onAdShow(String adm) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ad_type", adtype);
                EventReporter.report("b_ad_show", hashMap);
                LoadingHelper.getInstance().show(getContext(), R.raw.loading);
                DialogHelper.showImgToast();
            }

            @Override
            public void onReward(String adId, boolean isValid, String act, String reward, String Activities, boolean newUser, boolean admType) {
                HashMap<String, Object> params = AdRewardUtils.buildRewardParams(act, admType, reward, Activities, newUser, true);
                // no_end records an incomplete view: isValid false gives 1, true gives 0. The
                // value goes both into the reward request and, as a string, into the report.
                int noEnd = !isValid ? 1 : 0;
                params.put("video_type", adtype);
                params.put("no_end", noEnd);
                HashMap<String, String> properties = new HashMap<>();
                properties.put("ad_type", adtype);
                properties.put("no_end", String.valueOf(noEnd));
                properties.put("page_id", "p_video_find");
                EventReporter.report("b_ad_reward", properties);
                AdRewardUtils.requestReward(params, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onResult(String body) {
                        try {
                            // Any JSON or view failure while handling the reply lands in the catch
                            // below and is only logged, so the user sees no animation.
                            JSONObject bodyJson = new JSONObject(body);
                            int code = bodyJson.optInt("code");
                            if (code == 1) {
                                JSONObject data = bodyJson.getJSONObject("data");
                                double cashBalance = data.optDouble("cash_balance");
                                double cashReward = data.optDouble("cash_reward");
                                String bubbleBalance = data.optString("bubble_balance", "");
                                UserManager.getInstance().setCashBalance(cashBalance);
                                UserManager.getInstance().refreshUserInfo(null);
                                BubbleUtils.saveBalance(bubbleBalance);
                                EventBus.getDefault().post(new LottieRedMessageEvent(6, cashReward));
                                if(adtype == "big_red"){
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("page_id", "p_video_find");
                                    EventReporter.report("b_play_ad_to_get_red_done", hashMap);
                                }
                                startAni(cashReward);
                            } else {
                                String msg = bodyJson.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.show(AppContextHolder.getContext(), msg,0);
                                }
                            }
                        } catch (Exception e) {
                            DjxLogger.d("taskfragment广告", "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onAdClose(String adId) {
            }
        }, AdManager.getRewardSlot(), false, null);
    }

    /**
     * Wires up all views once the binding exists, switches the status bar to dark text, and sends
     * one more banner request.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        requestBanner();
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The binding receives this fragment through setFragment, so
        // layout expressions can call its public methods.
        mBinding = FragmentTheaterBinding.inflate(inflater);
        mBinding.setFragment(this);
        // Registration here pairs with the unregister call in onDestroy, so events keep arriving
        // for the whole span between the two.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles only code 1. It shows the newcomer reward toast with the event's cash amount, then
     * either starts the guide (group "s0") or flags isNewerGuide and opens the rebo popup (any
     * other group). Finally it flies the cash icon toward the gold counter in the title bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {

        // 添加特定事件的处理逻辑
        if (event.messageCode == 1) {


            AdRewardUtils.playIconAnim(getContext(), mBinding.rewardCashToast.ivCashIcon, mBinding.rlCashAnim, 1, true, 2);
            mBinding.rewardCashToast.rewardCashToastTitle.setText("新手奖励");
            mBinding.rewardCashToast.tvToastCash.setText("" + MoneyUtils.format(event.cash, true));
            mBinding.rewardCashRl.setVisibility(View.VISIBLE);

            // Only the exact group "s0" gets the grid guide. Every other group goes straight to
            // the delayed rebo popup.
            if (UserManager.getInstance().getNewerGroup().equals("s0")) {
                //弹出使用指南
                showGuide();
            } else {
                isNewerGuide = true;
                reqeustReboNewer();
            }


            // The icon is switched to the newcomer image after the icon animation has already
            // started with the previous resource.
            mBinding.rewardCashToast.ivCashIcon.setImageResource(R.drawable.icon_cash_newer);
            AdRewardUtils.playMultiAnim(getContext(), mBinding.rlCashAnim, null, mBinding.titleView.binding.imageGold, null,
                    mBinding.rewardCashToast.getRoot(), mBinding.titleView.binding.layoutGold1, 1, 0.0, true, null);


        }

    }


    /**
     * Code 28 carries a tv_id in param1. The first matching grid item and the first matching
     * banner item each have their counts fetched again. Type "1" tells requestTheaterId to update
     * the grid list, and "2" the banner list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent2(MessageEvent event) {

        if (event.messageCode == 28) {
            try {
                if (!TextUtils.isEmpty(event.param1)){
                    // The grid and banner searches are independent, so a drama present in both
                    // lists triggers two detail requests.
                    if (mList!=null){
                        for (int i=0;i<mList.size();i++){
                            if(event.param1.equals(mList.get(i).getTv_id())){
                                requestTheaterId(i,mList.get(i).getTv_id(),"1");
                                break;
                            }
                        }
                    }
                    if (bannerList!=null){
                        for (int i=0;i<bannerList.size();i++){
                            if(event.param1.equals(bannerList.get(i).getTv_id())){
                                requestTheaterId(i,bannerList.get(i).getTv_id(),"2");
                                break;
                            }
                        }
                    }
                }
            }catch (Exception e){

            }

        }

    }

    /**
     * Stops the countdown, which also hides the notification bar, and drops the newcomer dialog
     * reference without dismissing the dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        DjxLogger.d(TAG, "生命周期=onPause");
        stopTimer();
        newerDialog = null;
    }

    /**
     * Refreshes history, requests sign-in info if it has not been received and SignChecker allows
     * it, tries the newcomer dialog, and shows the title bubble. Unlike setUserVisibleHint, resume
     * does not start the countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        DjxLogger.d(TAG, "onResume " + timer);
        requestHistory();

        if (!isPoped && SignChecker.canSignIn()) {
            requestSign();
        }
        // showNewerDialog checks getUserVisibleHint and isNewerGuide itself, so calling it on
        // every resume is a no-op unless both are set.
        showNewerDialog();
        try {
            mBinding.titleView.showBubble();
        } catch (Exception e) {

        }
    }

    /**
     * Clearing the history guard here lets the next resume or visibility change send a new request
     * even if the last one never answered.
     */
    @Override
    public void onStop() {
        super.onStop();
        DjxLogger.d(TAG, "生命周期=onStop");
        isHistoryRequesting = false;
    }

    /**
     * Opens the seven-day sign-in popup from mSignBean and does nothing if sign-in data has not
     * arrived. The claim button goes through a rewarded ad when sign_in_days is 6 or more. For
     * example, 6 leads to lookAd("sign") and 3 leads to a direct check-in. The popup is dismissed
     * after either path starts.
     */
    public void pop7day() {
        if (mSignBean == null) {
            return;
        }
        pop7dayView = PopupManager.showSignInPop(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(),
                mSignBean.isIs_sign_in(), new Pop7dayView.SignInListener() {
                    @Override
                    public void onClaim() {
                        if (mSignBean.getSign_in_days() >= 6) {
                            lookAd("sign");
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
     * Reports one exposure event for each grid position from first to last visible, inclusive. For
     * example, positions 3 to 8 produce six reports. An index outside mList throws and is caught,
     * which ends reporting for that pass.
     */
    public void burialPointTheater() {
        try {
            if (firstVisibleItemPosition <= lastVisibleItemPosition) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("tv_id", mList.get(i).getTv_id());
                    hashMap.put("tv_name", mList.get(i).getTitle());
                    EventReporter.report("b_threater_exposure", hashMap);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fetches recommended dramas with an empty map. On code 1 it opens the recommendation popup
     * only when more than one drama comes back. For example, a single item shows nothing.
     */
    public void reqeustRecommend() {
        String businessData;
        Map<String, Object> paramsMap = new HashMap<>();
        if (AppConfig.encryptEnabled) {
            String toJson = new Gson().toJson(paramsMap);
            businessData = AesUtils.encrypt(toJson);
        } else {
            businessData = new Gson().toJson(paramsMap);
        }

        RetrofitHttpManager.post("http://api.service.example/video/show_recommend")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.d("reqeustRecommend=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("reqeustRecommend=onSuccess", response);

                        String jsonStr = response;
                        if (jsonStr != null) {
                            {
                                Type type = new TypeToken<RecommendBean>() {
                                }.getType();
                                RecommendBean mBean = GsonUtils.fromJson(jsonStr, type);
                                if (mBean.getCode() == 1) {
                                    if (mBean.getData().getRecommend_skits() != null) {
                                        if (mBean.getData().getRecommend_skits().size() > 1) {
                                            checkPopRecommend(mBean.getData().getRecommend_skits());
                                        }
                                    }
                                } else {
                                    ToastUtil.show(getContext(), mBean.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Fetches banner dramas. On code 1 with a non-null list, bannerList is cleared first. A
     * non-empty list rebuilds the carousel, and an empty list hides it. Parsing or view errors are
     * swallowed, so a failure leaves the previous banner as it was.
     */
    public void requestBanner() {
        String businessData;
        Map<String, Object> paramsMap = new HashMap<>();
        if (AppConfig.encryptEnabled) {
            String toJson = new Gson().toJson(paramsMap);
            businessData = AesUtils.encrypt(toJson);
        } else {
            businessData = new Gson().toJson(paramsMap);
        }

        RetrofitHttpManager.post("http://api.service.example/video/show_banners")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        DjxLogger.d("requestBanner=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        DjxLogger.d("requestBanner=onSuccess", response);

                        String jsonStr = response;
                        if (jsonStr != null) {
                            try {
                                Type type = new TypeToken<BannerRecommendBean>() {
                                }.getType();
                                BannerRecommendBean mBean = GsonUtils.fromJson(jsonStr, type);
                                if (mBean.getCode() == 1) {
                                    if (mBean.getData().getRecommend_skits() != null) {
                                        bannerList.clear();
                                        if (mBean.getData().getRecommend_skits().size() > 0) {
                                            bannerList.addAll(mBean.getData().getRecommend_skits());
                                            initBanner();
                                        } else {
                                            mBinding.includeTop.bannerView.setVisibility(View.GONE);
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
     * Called when this tab becomes shown or hidden. Shown: it refreshes history, may request
     * sign-in info, starts the notification countdown and shows the title bubble. Hidden: it stops
     * the countdown, which hides the notification bar, and cancels the bubble timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DjxLogger.d(TAG, "isVisibleToUser " + isVisibleToUser);
        if (isVisibleToUser) {
            DjxLogger.d(TAG, "isVisibleToUser ");
            requestHistory();

            if (!isPoped && SignChecker.canSignIn()) {
                requestSign();
            }
            DjxLogger.d(TAG, "startTimer");
            // A new countdown starts each time the tab becomes visible. The notification flow
            // below restarts it after each notification is dismissed.
            startTimer();
        } else {
            DjxLogger.d(TAG, "stopTimer");
            stopTimer();
        }
        try {
            if (isVisibleToUser) {
                mBinding.titleView.showBubble();
            } else {
                mBinding.titleView.cancelBubbleTimer();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the grid guide overlay at most once per install. The "key_is_first" preference is
     * cleared before the overlay is built, and only when the grid has items. When the guide is
     * removed, isNewerGuide is set and the adapter's getDrama item opens in the player with the
     * extra true flag.
     */
    public void showGuide() {

        if (!SpHelper.getBoolean("key_is_first", true)) {
            return;
        }

        // An empty grid returns before the preference is cleared, so a later event can still show
        // the guide once items have loaded.
        if (mList == null || mList.size() == 0) {
            return;
        }
        SpHelper.putBoolean("key_is_first", false);

        // A second call within this instance stops here. The preference has already been cleared,
        // so later installs' checks are unaffected by this early return.
        if (guideController != null) {
            return;
        }


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("index", "3");
        EventReporter.report("u_show_new_guid", hashMap);

        // The one-second delay gives the grid time to lay out its items, so the highlighted view
        // has a real position on screen.
        mBinding.recyclerMain.postDelayed(new Runnable() {
            @Override
            public void run() {


                final int[] location1 = new int[2];

                HighlightOptions highlightOptions = new HighlightOptions.Builder()
                        .setOnClickListener(view -> {
                            if (guideController != null) {
                                guideController.remove();
                            }
                        }).build();

                // Highlights whichever view the adapter exposes through getView, as a rounded
                // rectangle with an 8dp corner radius. Tapping the highlight removes the guide.
                RatioImageView imageView = (RatioImageView) theaterAdapter.getView();

                mBinding.recyclerMain.getLocationOnScreen(location1);

                GuidePage guidePage = GuidePage.newInstance()
                        .addHighLightWithOptions(imageView, HighLight.Shape.ROUND_RECTANGLE, DensityUtils.dp2px(getActivity(), 8.0f), 0, highlightOptions);
                guidePage.setEverywhereCancelable(true);
                guidePage.setLayoutRes(R.layout.guide_theater_item);
                guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView gifImageView = view.findViewById(R.id.iv_guide);
                        // getLocationOnScreen fills index 0 with X and index 1 with Y. The guide
                        // layout is moved down to the grid's top edge on screen.
                        view.setY(location1[1]);
                        ViewVisibilityUtils.setVisible(gifImageView, false);
                    }
                });


                guideController =
                        NewbieGuide.with(getActivity())
                                .setLabel("grid_view_guide_2")
                                .alwaysShow(false)
                                .addGuidePage(guidePage)
                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                    @Override
                                    public void onRemoved(Controller controller) {

                                        // Removing the guide marks the newcomer flag, so the next
                                        // showNewerDialog call, such as on resume, can play the
                                        // newcomer animation.
                                        isNewerGuide = true;

                                        if (theaterAdapter.getDrama() != null) {
                                            DPPlayVideoKSActivity.startAction(getActivity(), true, theaterAdapter.getDrama().getTv_id(),
                                                    theaterAdapter.getDrama().getChannel_type(), theaterAdapter.getDrama().getInnerDataStr(), channelType);

                                        }

                                    }

                                    @Override
                                    public void onShowed(Controller controller) {

                                    }
                                })
                                .show();
            }
        }, 1000);

    }

    public void checkPopRecommend(List<RecommendBean.DataDTO.RecommendSkitsDTO> list) {
        PopupManager.showRecommendPop(getContext(), list, null);
    }

    /**
     * Shows the "领取奖励" toast with the amount formatted by MoneyUtils, then flies the cash icon
     * toward the cash image in the title bar. The newcomer event path uses a different title, icon
     * and target view.
     */
    public void startAni(double cash1) {

        AdRewardUtils.playIconAnim(getContext(), mBinding.rewardCashToast.ivCashIcon, mBinding.rlCashAnim, 1, true, 1);
        mBinding.rewardCashToast.rewardCashToastTitle.setText("领取奖励");
        mBinding.rewardCashToast.tvToastCash.setText("" + MoneyUtils.format(cash1, true));
        mBinding.rewardCashRl.setVisibility(View.VISIBLE);
        AdRewardUtils.playMultiAnim(getContext(), mBinding.rlCashAnim, null, mBinding.titleView.binding.cashImg, null,
                mBinding.rewardCashToast.getRoot(), mBinding.titleView.binding.titleLeftRl, 1, cash1, true, null);


    }

    /**
     * Current countdown. A null value means none is running, and stopTimer uses that to decide
     * whether to hide the notification bar.
     */
    private SimpleCountDownTimer timer;

    // 启动定时器
    private void startTimer() {
        // The withdrawal list is fetched lazily on the first start. The fetch is asynchronous and
        // the countdown does not wait for it.
        if (mMoneyListBeans == null) {
            requestMoneyTxData();

        }
        // The countdown length in seconds comes from RandomUtils.nextInt(25, 40). For example, 30
        // gives a 30000 ms timer ticking every 1000 ms; onTick does nothing.
        int countdownSeconds = RandomUtils.nextInt(25, 40);

        timer = new SimpleCountDownTimer(countdownSeconds * 1000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // stopTimer hides the notification bar and clears the timer field, so it must run
                // before the bar is made visible below.
                stopTimer();

                //倒计时结束后的逻辑-消息通知
                EventReporter.report("b_videos_notify", null);
                mBinding.notifyTopView.getRoot().setVisibility(View.VISIBLE);
                try {
                    Animation enterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.notify_enter);
                    Animation exitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.notify_exit);

                    ImageView headerImg = mBinding.notifyTopView.getRoot().findViewById(R.id.headerImg);
                    TextView videoMainTitle = mBinding.notifyTopView.getRoot().findViewById(R.id.videoMainTitle);
                    TextView videoSubTitle = mBinding.notifyTopView.getRoot().findViewById(R.id.videoSubTitle);

                    ImageView closeImg = mBinding.notifyTopView.getRoot().findViewById(R.id.closeImg);
                    // The close button reports, asks view_others for another drama to play, and
                    // hides the bar. It does not restart the countdown, so notifications stop
                    // until the next visibility change.
                    closeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventReporter.report("b_other_video", null);
                            viewOtherData();
                            mBinding.notifyTopView.getRoot().setVisibility(View.GONE);

                        }
                    });

                    // When only one entry remains, a refill request is sent. The current entry is
                    // still shown, and the list reference is replaced when the fetch returns.
                    if (mMoneyListBeans != null && mMoneyListBeans.size() == 1) {
                        requestMoneyTxData();
                    }

                    // The list works as a queue: the head entry is shown, and it is removed when
                    // the bar is tapped or auto-dismissed.
                    ScrollData.DataBeans.MoneyListBeans dataBean = mMoneyListBeans.get(0);
                    AvatarLoader.load(headerImg, dataBean.getHead(), 0);
                    videoMainTitle.setText(dataBean.getName());
                    // The amount goes inside a coloured font tag, and Html.fromHtml renders the
                    // string as styled text.
                    String text =
                            "刚刚提现了<font color = '#F5282E'>" + dataBean.getMoney()
                                    + "元</font>，微信打款已到账";
                    videoSubTitle.setText(Html.fromHtml(text));
                    mBinding.notifyTopView.getRoot().startAnimation(enterAnim);


                    // Tapping the bar hides it, drops the head entry and starts a new countdown.
                    // Because the bar is then gone, the delayed dismissal below finds it hidden
                    // and does nothing.
                    mBinding.notifyTopView.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBinding.notifyTopView.getRoot().setVisibility(View.GONE);

                            mMoneyListBeans.remove(0);
                            startTimer();
                        }
                    });

                    // After five seconds, if the bar is still showing, the exit animation plays,
                    // the bar hides, the head entry is dropped and a new countdown starts.
                    mBinding.notifyTopView.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mBinding.notifyTopView.getRoot().getVisibility() == View.VISIBLE) {
                                mBinding.notifyTopView.getRoot().startAnimation(exitAnim);
                                mBinding.notifyTopView.getRoot().setVisibility(View.GONE);
                                mMoneyListBeans.remove(0);
                                //继续弹
                                startTimer();
                            }

                        }
                    }, 1000 * 5);


                } catch (Exception e) {

                }


            }
        };
        timer.start();
    }


    // 停止定时器
    private void stopTimer() {
        // Does nothing when no countdown is running; in that case the notification bar's
        // visibility is left unchanged.
        if (timer != null) {
            timer.cancel();
            mBinding.notifyTopView.getRoot().setVisibility(View.GONE);
            timer = null;
        }
    }

    /**
     * Posts with no business_data. On code 1 the returned skit plays through playDramaIfLoggedIn.
     * Parse failures and network errors are only logged.
     */
    private void viewOtherData() {
        RetrofitHttpManager.post("http://api.service.example/video/view_others")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 1) {
                                ViewOtherData mData = GsonUtils.getGson().fromJson(response, ViewOtherData.class);

                                //拿到信息调用播放
                                playDramaIfLoggedIn(mData.getData().getSkit_info().getTv_id(),mData.getData().getSkit_info().getChannel_type(),
                                        mData.getData().getSkit_info().getInnerDataStr(),channelType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DjxLogger.d(TAG, "HomeFragmentDP getLuckyDrawData>>>>e.printStackTrace()" + e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        DjxLogger.d(TAG, "getLuckyDrawData>>>>onError e " + e);
                    }
                });
    }

    /**
     * Withdrawal entries for the notification bar. It is null until the first fetch returns, and
     * the notification flow consumes it from index 0.
     */
    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;

    /**
     * Plays the newcomer animation once when the tab is visible, isNewerGuide is set and the user
     * group is "s1". When the animation ends, it asks start_video for novice progress, shows the
     * first newcomer dialog and hides the overlay.
     */
    private void showNewerDialog() {

        if (!getUserVisibleHint()) return;
        if (!isNewerGuide) return;

        if (UserManager.getInstance().getUserGroup().equals("s1")) {

        } else {
            return;
        }

        // The flag is cleared before any view work, so a repeat call during the animation cannot
        // add a second listener.
        isNewerGuide = false;

        mBinding.gradeNewerLottie.setVisibility(View.VISIBLE);
        mBinding.gradeNewerLottieBg.setVisibility(View.VISIBLE);

        //弹新手
        EventReporter.report("b_newer_guide_s", null);
        mBinding.gradeNewerLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // This request posts no business_data. Its answer drives the reward box in the
                // same way as showNewerReward, but from start_video's novice_info.
                RetrofitHttpManager.post("http://api.service.example/video/start_video")
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                DjxLogger.d("requestChoiceSkits=onError=", e.getMessage());

                            }

                            @Override
                            public void onSuccess(String response) {
                                super.onSuccess(response);
                                try {


                                    NotifyData notifyData = GsonUtils.getGson().fromJson(response, NotifyData.class);

                                    // The box appears only when a positive target episode count
                                    // exists. Otherwise it is hidden.
                                    if (notifyData != null && notifyData.getData() != null &&
                                            notifyData.getData().getNovice_info() != null &&
                                            notifyData.getData().getNovice_info().getNeed() > 0) {

                                        mBinding.boxRedRl.setVisibility(View.VISIBLE);
                                        mBinding.boxRedRl.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                EventReporter.report("b_newer_box_click", null);
                                                // When current reaches need, the tap opens the claim
                                                // dialog. Otherwise it shows the remaining count.
                                                // For example, current 2 and need 5 give "再看3集可领取".
                                                // ClickUtils suppresses the toast on rapid repeat
                                                // taps.
                                                if (notifyData != null &&
                                                        notifyData.getData() != null &&
                                                        notifyData.getData().getNovice_info() != null && notifyData.getData().getNovice_info().getCurrent() >= notifyData.getData().getNovice_info().getNeed()) {
                                                    DialogHelper.showNewerDialog2(getContext(), notifyData.getData().getNovice_info().getVideo_type(), new DialogHelper.AdClickListener() {
                                                        @Override
                                                        public void onAdClick() {
                                                            mBinding.boxRedRl.setVisibility(View.GONE);
                                                        }
                                                    });
                                                } else {
                                                    if (!ClickUtils.isFastClick()) {
                                                        Toast.makeText(getContext(), "再看" + (notifyData.getData().getNovice_info().getNeed() - notifyData.getData().getNovice_info().getCurrent()) + "集可领取", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        });


                                        // Progress text reads current/need. For example, 2 of 5
                                        // episodes shows "2/5".
                                        mBinding.countProgressNum.setText(notifyData.getData().getNovice_info().getCurrent() + "/" + notifyData.getData().getNovice_info().getNeed());
                                        if (notifyData.getData().getNovice_info().getCurrent() >= notifyData.getData().getNovice_info().getNeed()) {


                                            mBinding.boxBtn.setVisibility(View.GONE);
                                            mBinding.redBoxLottie.setVisibility(View.VISIBLE);

                                            // The first time the goal is met, the claim dialog
                                            // opens on its own, once per install, guarded by
                                            // "key_is_first_newer".
                                            if (SpHelper.getBoolean("key_is_first_newer", true)) {
                                                SpHelper.putBoolean("key_is_first_newer", false);
                                                newerDialog = DialogHelper.showNewerDialog2(getContext(),
                                                        notifyData.getData().getNovice_info().getVideo_type(), new DialogHelper.AdClickListener() {
                                                            @Override
                                                            public void onAdClick() {

                                                                mBinding.boxRedRl.setVisibility(View.GONE);
                                                            }
                                                        });

                                            }
                                        } else {
                                            mBinding.boxBtn.setVisibility(View.VISIBLE);
                                            mBinding.redBoxLottie.setVisibility(View.GONE);

                                        }


                                    } else {
                                        mBinding.boxRedRl.setVisibility(View.GONE);
                                    }


                                } catch (Exception e) {

                                }

                            }
                        });

                // The first newcomer dialog opens immediately, without waiting for start_video to
                // answer.
                DialogHelper.showNewerDialog1(getContext()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                // Hiding the animation views here means the overlay disappears as soon as the
                // animation ends, whatever the request returns.
                mBinding.gradeNewerLottie.setVisibility(View.GONE);
                mBinding.gradeNewerLottieBg.setVisibility(View.GONE);


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Same reward-box logic as the start_video path, driven by the history response's novice_info.
     * A missing novice_info, or a need of 0 or less, hides the box.
     */
    private void showNewerReward() {
        // The local copy is used only for the first null checks; every later read goes through the
        // field.
        TheaterTopHistoryBean historyBean = this.historyBean;
        if (historyBean != null && historyBean.getData() != null && this.historyBean.getData().getNovice_info() != null
                && this.historyBean.getData().getNovice_info().getNeed() > 0) {
            mBinding.boxRedRl.setVisibility(View.VISIBLE);
            mBinding.boxRedRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventReporter.report("b_newer_box_click", null);
                    // The click re-reads the field, so if a history refresh has raised current to
                    // need since setup, the tap opens the claim dialog instead of the
                    // remaining-count toast.
                    if (TheaterFragment.this.historyBean != null && TheaterFragment.this.historyBean.getData() != null
                            && TheaterFragment.this.historyBean.getData().getNovice_info() != null
                            && TheaterFragment.this.historyBean.getData().getNovice_info().getCurrent()
                            >= TheaterFragment.this.historyBean.getData().getNovice_info().getNeed()) {
                        DialogHelper.showNewerDialog2(getContext(),
                                TheaterFragment.this.historyBean.getData().getNovice_info().getVideo_type(),
                                new DialogHelper.AdClickListener() {
                                    @Override
                                    public void onAdClick() {
                                        mBinding.boxRedRl.setVisibility(View.GONE);
                                    }
                                });
                    } else if (!ClickUtils.isFastClick()) {
                        Toast.makeText(getContext(),
                                "再看" + (TheaterFragment.this.historyBean.getData().getNovice_info().getNeed()
                                        - TheaterFragment.this.historyBean.getData().getNovice_info().getCurrent())
                                        + "集可领取", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Progress text reads current/need, for example "3/5".
            mBinding.countProgressNum.setText(this.historyBean.getData().getNovice_info().getCurrent() + "/"
                    + this.historyBean.getData().getNovice_info().getNeed());
            TheaterTopHistoryBean historyBean1 = this.historyBean;
            // The goal-reached branch swaps the button for the red-box animation. It also
            // auto-opens the claim dialog once per install, sharing the "key_is_first_newer"
            // preference with the start_video path.
            if (historyBean1 != null && historyBean1.getData() != null
                    && this.historyBean.getData().getNovice_info() != null && this.historyBean.getData()
                    .getNovice_info().getCurrent() >= this.historyBean.getData().getNovice_info().getNeed()) {
                mBinding.boxBtn.setVisibility(View.GONE);
                mBinding.redBoxLottie.setVisibility(View.VISIBLE);
                if (SpHelper.getBoolean("key_is_first_newer", true)) {
                    SpHelper.putBoolean("key_is_first_newer", false);
                    newerDialog = DialogHelper.showNewerDialog2(getContext(),
                            this.historyBean.getData().getNovice_info().getVideo_type(),
                            new DialogHelper.AdClickListener() {
                                @Override
                                public void onAdClick() {
                                    mBinding.boxRedRl.setVisibility(View.GONE);
                                }
                            });
                }
            } else {
                mBinding.redBoxLottie.setVisibility(View.GONE);
                mBinding.boxBtn.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.boxRedRl.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces the list reference on success. No failure callback is supplied, so on failure the
     * list stays as it was.
     */
    private void requestMoneyTxData() {
        RedPacketApi.fetchScrollList(new RedPacketApi.ScrollCallback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> beans) {

                // A fresh list replaces the one the notification flow was consuming. The flow's
                // next read takes index 0 of the new list.
                mMoneyListBeans = beans;
                DjxLogger.d(TAG, "startTimer requestMoneyTxData mMoneyListBeans " + mMoneyListBeans);
            }
        });
    }


    /**
     * After 1.8 seconds, marks "key_is_first" false so showGuide never runs afterwards. If the
     * adapter has a drama, its fields are copied into a DayRecommendBeans and shown in the rebo
     * popup. The outer try covers only scheduling, not the delayed body.
     */
    public void reqeustReboNewer() {
        try {
            mBinding.buttonSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clearing this flag is what keeps groups other than "s0" from ever seeing the
                    // grid guide later.
                    SpHelper.putBoolean("key_is_first", false);

                    // The popup is skipped when the adapter has no drama yet, for example if the
                    // grid has not loaded within the delay.
                    if (theaterAdapter.getDrama() != null) {
                        VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans
                                = new VideoConfig.DataBeans.DayRecommendBeans();

                        dayRecommendBeans.setChannel_type(theaterAdapter.getDrama().getChannel_type());
                        dayRecommendBeans.setCover_image(theaterAdapter.getDrama().getCover_image());
                        dayRecommendBeans.setInnerDataStr(theaterAdapter.getDrama().getInnerDataStr());
                        dayRecommendBeans

                                .setPlay_count(theaterAdapter.getDrama().getPlay_count());
                        dayRecommendBeans.setTitle(theaterAdapter.getDrama().getTitle());
                        dayRecommendBeans.setTotal(theaterAdapter.getDrama().getTotal());
                        dayRecommendBeans.setTv_id(theaterAdapter.getDrama().getTv_id());
                        dayRecommendBeans.setUnlock_list(theaterAdapter.getDrama().getUnlock_list());
                        dayRecommendBeans.setTv_type(theaterAdapter.getDrama().getTv_type());

                        dayRecommendBeans.setVideo_level_cash(0);
                        dayRecommendBeans.setRed_count(Integer.parseInt(theaterAdapter.getDrama().getRed_count()));
                        dayRecommendBeans.setPeople_num("249");

                        EventReporter.report("u_show_new_guid_rebo", null);

                        PopupManager.showReboPop(getContext(), dayRecommendBeans, null);


                    }
                }
            }, 1800);
        } catch (Exception e) {

        }
    }

    /**
     * Page identifier for this tab, "p_theater".
     */
    @Override
    public String getPageId() {
        return "p_theater";
    }


    /**
     * Fetches details for one drama and copies its red count back into the list chosen by type.
     * Type "1" updates the grid item at index, including play count, and redraws the grid. Type
     * "2" updates only the banner item's red count and redraws the carousel. Other type values
     * change nothing.
     */
    private  void requestTheaterId(int index, String tvId,String type) {
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("skit_id", tvId);
            String businessData;
            if (AppConfig.encryptEnabled) {
                String toJson = new Gson().toJson(paramsMap);
                businessData = AesUtils.encrypt(toJson);
            } else {
                businessData = new Gson().toJson(paramsMap);
            }
            RetrofitHttpManager.post("http://api.service.example/video/video")
                    .params("business_data", businessData)
                    .execute(new SimpleCallBack<String>() {

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            DjxLogger.d(TAG, "requestTheaterId=onError=" + e.getMessage());

                        }

                        @Override
                        public void onSuccess(String response) {
                            super.onSuccess(response);
                            DjxLogger.d("requestTheaterId=onSuccess=" + response);

                            String jsonStr = response;
                            if (jsonStr != null) {
                                try {

                                    Type type2 = new TypeToken<DPTheaterDetailsBean>() {
                                    }.getType();
                                    DPTheaterDetailsBean mBean = GsonUtils.fromJson(jsonStr, type2);
                                    if (mBean.getCode() == 1) {
                                        if (mBean.getData() != null) {
                                            if (mBean.getData().getRes_data() != null) {
                                                int redCount = mBean.getData().getRes_data().getRed_count();

                                                // index was found when the event arrived. The list
                                                // is indexed again when this response comes back.
                                                if("1".equals(type)){
                                                    mList.get(index).setRed_count(String.valueOf(redCount));
                                                    mList.get(index).
                                                            setPlay_count(mBean.getData().getRes_data().getPlay_count());
                                                    theaterAdapter.notifyDataSetChanged();
                                                } else if("2".equals(type)){
                                                    // Banner items carry no play count update, only the
                                                    // red count converted to a string.
                                                    bannerList.get(index).setRed_count(String.valueOf(redCount));
                                                    mBinding.includeTop.bannerView.getAdapter().notifyDataSetChanged();
                                                }

                                            }

                                        }
                                    }

                                } catch (Exception e) {

                                }
                            }

                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * 设置滑动灵敏度
     */
    private void setSensitivity() {
        // Reaches through BannerViewPager's private mViewPager and ViewPager2's private
        // mRecyclerView to RecyclerView's private mTouchSlop, then multiplies it by 5. For
        // example, a slop of 8 px becomes 40 px. If any of these field names is missing, the
        // exception is logged and the default sensitivity stays.
        try {
            @SuppressLint("PrivateApi")
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            Field mViewPagerField = BannerViewPager.class.getDeclaredField("mViewPager");
            mViewPagerField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(
                    mViewPagerField.get(mBinding.includeTop.bannerView));
            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int mTouchSlop = (int) mTouchSlopField.get(mRecyclerView);
            // The value read is the list's current slop, so the multiplier applies to whatever is
            // stored at the time of each call.
            mTouchSlopField.set(mRecyclerView, mTouchSlop * 5);
        } catch (Exception e) {
            DjxLogger.e("有异常了", e.getMessage());
        }
    }
}
