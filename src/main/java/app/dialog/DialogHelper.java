/*
 * Builds and shows the app's modal dialogs, centred toasts and episode-picker sheets. Most show
 * methods follow one pattern: create a BaseDialog with dialog_style, inflate a view binding,
 * stretch the window to MATCH_PARENT, wire the buttons, show the dialog and return it. Choices
 * flow back through the small listener interfaces declared here, some called before the dialog is
 * dismissed and some after. The login dialogs chain together: an unticked agreement box leads to
 * the check dialog, whose OK sends a WeChat auth request and whose cancel can reopen the
 * full-screen sheet. Static fields carry state across calls (the pending toast, a banner ad
 * released when reward dialogs close, and the last new-user dialog), and ad taps end in
 * loadRewardAd, which reports events and asks the server for the reward.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvidex.kdjc.databinding.CenterToastBinding;
import com.ixvidex.kdjc.databinding.DialogBanBinding;
import com.ixvidex.kdjc.databinding.DialogBaseCenterHbBinding;
import com.ixvidex.kdjc.databinding.DialogCircleRedBinding;
import com.ixvidex.kdjc.databinding.DialogCircleRedRewardBinding;
import com.ixvidex.kdjc.databinding.DialogNewer1Binding;
import com.ixvidex.kdjc.databinding.DialogNewer2Binding;
import com.ixvidex.kdjc.databinding.DialogNoNetBinding;
import com.ixvidex.kdjc.databinding.DialogNoticeContentDialogBinding;
import com.ixvidex.kdjc.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.ixvidex.kdjc.databinding.DialogRoundReward2Binding;
import com.ixvidex.kdjc.databinding.DialogRoundRewardBinding;
import com.ixvidex.kdjc.databinding.DialogShowLeftAndRightBtnBinding;
import com.ixvidex.kdjc.databinding.DialogVideoReward1Binding;
import com.ixvidex.kdjc.databinding.DialogVideoReward2Binding;
import com.ixvidex.kdjc.databinding.DialogWdSuccessBinding;
import com.ixvidex.kdjc.databinding.GuideNewUserDialog2Binding;
import com.ixvidex.kdjc.databinding.ImgToastBinding;
import com.ixvidex.kdjc.databinding.WxLoginCheckDialogBinding;
import com.ixvidex.kdjc.databinding.WxLoginDialogBinding;
import com.ixvidex.kdjc.databinding.WxLoginDialogFullBinding;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.task.SpacesItemDecoration;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.AdIdConfig;
import com.dalnora.pack.utils.WxApiHolder;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.ViewVisibilityUtils;
import com.dalnora.pack.video.adapter.TvBottomAdapter;
import com.dalnora.pack.video.entity.CircleData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.web.WebViewActivity;
import com.dalnora.pack.web.X5WebViewActivity;
import com.liquid.union.sdk.UnionBannerAd;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.R$dimen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import report.EventReporter;

import account.UserManager;

import ad.AdManager;

import loading.ToastHelper;

import config.AppConfig;
import config.WxLoginState;

import com.gyf.immersionbar.ImmersionBar;

import common.ActivityTracker;
import common.ClickUtils;
import common.DjxLogger;
import common.SpHelper;
import common.AppContextHolder;
import common.ToastUtil;

public class DialogHelper {
    /**
     * Holds the toast built by showCenterToast or showImgToast. Each of those calls cancels the
     * held toast before building a new one, so a fresh toast replaces the pending one instead of
     * queueing behind it.
     */
    public static Toast toast;
    /**
     * The dismiss listeners of showCircleRewardDialog, showRedRewardDialog and
     * showRoundRewardDialog call release() on this ad when it is non-null.
     */
    public static UnionBannerAd bannerAd;
    /**
     * Only showNewerDialog2 assigns it; onNewerAdClick dismisses whatever it holds at that moment,
     * while the dialog's own buttons dismiss the dialog they belong to.
     */
    public static BaseDialog currentDialog;//当前显示的dialog

    /**
     * Shows the WeChat login sheet already showing when returned. cancelAble decides both whether
     * the close icon appears and whether back or an outside tap may dismiss the sheet; with false
     * the only way out is the login button.
     */
    public static BaseDialog showWxLoginDialog(Context context, boolean cancelAble) {
        EventReporter.report("login_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        WxLoginDialogBinding loginDialogBinding = WxLoginDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(loginDialogBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.setCancelable(cancelAble);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        if (cancelAble) {
            loginDialogBinding.closeIv.setVisibility(View.VISIBLE);
            loginDialogBinding.closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            loginDialogBinding.closeIv.setVisibility(View.GONE);
        }

        // Single-element array so the anonymous listeners below can flip the agreement state,
        // since a captured local must be effectively final. The flag starts unticked each time the
        // sheet is built.
        final boolean[] isChecked = {false};
        loginDialogBinding.checkBox.setVisibility(View.VISIBLE);
        isChecked[0] = false;
        loginDialogBinding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inverts the flag and then sets the matching drawable, so the image
                // tracks isChecked[0] tap by tap.
                isChecked[0] = !isChecked[0];
                if (!isChecked[0]) {
                    loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_unticked);
                } else {
                    loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_ticked);
                }
            }
        });
        loginDialogBinding.ibWxLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before branching, so both paths leave it closed. Without
                // the tick the check dialog takes its place with showFullDialog false, so
                // cancelling there does not bring a login sheet back.
                dialog.dismiss();
                if (!isChecked[0]) {
                    //弹框
                    showWxLoginCheckDialog(context,true,false);
                    return;
                }
                EventReporter.report("login_dialog_wx_click", null);
                DjxLogger.log("WXTest", "dialog show");
                // Marks the current login route in the shared WxLoginState before the auth request
                // is sent.
                WxLoginState.loginType = "login_weChat";
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests the user-info scope. The state is "state" followed by
                // the current epoch milliseconds, so two requests sent at different moments carry
                // different state strings.
                req.scope = "snsapi_userinfo";
                req.state = "state" + System.currentTimeMillis();
                // sendReq returns false when WeChat could not be opened; the user then gets a
                // short toast on the application context instead of a silent failure.
                if (!new WxApiHolder(context).getApi().sendReq(req)) {
                    ToastUtil.show(AppContextHolder.getContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
                }
            }
        });
        //user policy banner
        setUserRulesText(context, loginDialogBinding.tvUserRules);
        if (!dialog.isShowing() || !UserManager.getInstance().isLoggedIn()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Second-chance dialog shown when login is pressed without the agreement tick. Its OK button
     * sends the WeChat auth request directly, while showFullDialog decides whether Cancel reopens
     * the full-screen login sheet.
     */
    public static void showWxLoginCheckDialog(Context context, boolean cancelAble, boolean showFullDialog) {
        EventReporter.report("login_dialog_check_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        WxLoginCheckDialogBinding loginCancelDialogBinding = WxLoginCheckDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(loginCancelDialogBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.setCancelable(cancelAble);
        // The title is built by appending the privacy link, the joining word and the agreement
        // link after whatever text the layout already gives tvTitle, since append keeps existing
        // content.
        String agree = context.getResources().getString(R.string.text_and);
        SpannableString spannableString = new SpannableString(agree);
        SpannableString privacy = new SpannableString(context.getResources().getString(R.string.text_privacy_policy));
        // Tapping the privacy span opens the X5 web page for getPrivacyUrl(false), passing from, a
        // fixed title and a black-title flag through StartPreCall.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DjxLogger.log("spanlog", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AdIdConfig.getPrivacyUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }
            // Colour #2294EF and no underline replace the link style ClickableSpan applies in
            // super.updateDrawState, which underlines.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length makes the whole string one link that does not
        // grow when text is appended right after it.
        privacy.setSpan(clickableSpan, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userAgreement = new SpannableString(context.getResources().getString(R.string.text_user_agreement));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DjxLogger.log("spanlog", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AdIdConfig.getAgreementUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        };
        userAgreement.setSpan(clickableSpan1, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginCancelDialogBinding.tvTitle.append(privacy);
        loginCancelDialogBinding.tvTitle.append(spannableString);
        loginCancelDialogBinding.tvTitle.append(userAgreement);
        // LinkMovementMethod routes touches on the TextView to its ClickableSpans; without it the
        // links would draw but never fire.
        loginCancelDialogBinding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes the long press so it goes no further than this listener.
        loginCancelDialogBinding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        loginCancelDialogBinding.layCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With showFullDialog true, cancelling reopens the full login sheet, so the flow
                // started from showWxLoginFullDialog loops back instead of ending; the plain login
                // sheet passes false and simply closes.
                if (showFullDialog) {
                    showWxLoginFullDialog(context, true);
                }
                dialog.dismiss();
            }
        });
        loginCancelDialogBinding.layOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing OK counts as consent, so the request goes out with no checkbox test,
                // using the same scope and state scheme as the login sheets.
                dialog.dismiss();
                EventReporter.report("login_dialog_wx_click", null);
                DjxLogger.log("WXTest", "dialog show");
                WxLoginState.loginType = "login_weChat";
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "state" + System.currentTimeMillis();
                if (!new WxApiHolder(context).getApi().sendReq(req)) {
                    ToastUtil.show(AppContextHolder.getContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
                }
            }
        });
        dialog.show();
    }
    /**
     * Fills a TextView with the agreement line: head text, privacy link, joining word, user
     * agreement link, with links opening X5 pages for the false URL variants. It appends, so
     * calling it twice on one TextView doubles the text.
     */
    public static void setUserRulesText(Context context, TextView tvUserRules) {
        String agree = context.getResources().getString(R.string.login_rules_head);
        SpannableString spannableString = new SpannableString(agree);
        SpannableString andString = new SpannableString(context.getResources().getString(R.string.text_and));
        SpannableString privacy = new SpannableString(context.getResources().getString(R.string.text_privacy_policy));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DjxLogger.log("spanlog", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AdIdConfig.getPrivacyUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        };
        privacy.setSpan(clickableSpan, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userAgreement = new SpannableString(context.getResources().getString(R.string.text_user_agreement));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DjxLogger.log("spanlog", "close openPop");
                X5WebViewActivity.startWebViewActivity(context, AdIdConfig.getAgreementUrl(false), new X5WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2294EF"));
                ds.setUnderlineText(false);
            }
        };
        userAgreement.setSpan(clickableSpan1, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The append order is the reading order the user sees: head, privacy, joiner, agreement.
        tvUserRules.append(spannableString);
        tvUserRules.append(privacy);
        tvUserRules.append(andString);
        tvUserRules.append(userAgreement);
        tvUserRules.setMovementMethod(LinkMovementMethod.getInstance());
        // Consumes long presses on the rules text, as the check dialog does for its title.
        tvUserRules.setOnLongClickListener(v -> true);
    }

    /**
     * Shows the second new-user dialog and stores it in currentDialog; returns null when context
     * is null. Tapping the background reports the click and calls the listener only when one is
     * given, but always starts a rewarded ad load for advType before closing.
     */
    public static Dialog showNewerDialog2(Context context, String advType, AdClickListener adClickListener) {
        if (context == null) {
            return null;
        }
        currentDialog = new BaseDialog(context, R.style.dialog_style);
        final BaseDialog newerDialog = currentDialog;
        DialogNewer2Binding dialogNewer2Binding = DialogNewer2Binding.inflate(currentDialog.getLayoutInflater());
        currentDialog.setContentView(dialogNewer2Binding.getRoot());
        Window window = currentDialog.getWindow();
        // Replaces the dialog's default application window type with TYPE_BASE_APPLICATION before
        // the size attributes are applied.
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialogNewer2Binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses this dialog, even if showNewerDialog2 has been called again meanwhile.
                newerDialog.dismiss();
            }
        });
        // The ad load does not depend on adClickListener; only the report and the callback do. The
        // load is started before the dismiss, and its callbacks later use the context passed in
        // here.
        dialogNewer2Binding.newerBg.setOnClickListener(view -> {
            if (adClickListener != null) {
                EventReporter.report("b_newer_click_ad", null);
                adClickListener.onAdClick();
            }
            loadRewardAd(advType,context);
            newerDialog.dismiss();
        });
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.setCancelable(true);
        // A dim amount of 0.8 darkens what is behind the dialog strongly; most dialogs here use
        // the same value.
        currentDialog.getWindow().setDimAmount(0.8f);

        if (!currentDialog.isShowing()) {
            EventReporter.report("b_newer_dialog2", null);
            currentDialog.show();
        }
        return currentDialog;
    }


    /**
     * Shows the first new-user dialog and returns it. A tap anywhere on its background closes it,
     * and back or an outside tap also cancels; the show event is reported just before show().
     */
    public static BaseDialog showNewerDialog1(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogNewer1Binding newer1Binding = DialogNewer1Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(newer1Binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        newer1Binding.newerBg.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        EventReporter.report("b_newer_dialog1", null);
        dialog.show();
        return dialog;
    }

    /**
     * Red-packet style dialog with main as heading and number followed by 元, e.g. "0.5" shows
     * 0.5元. The bottom button calls onRightClick and the close icon onLeftClick, each after a
     * fast-click check and after dismissal; back and outside taps are disabled.
     */
    public static Dialog showBalanceDialog(Context context,
                                           String main,
                                           String number,
                                           BalanceListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogBaseCenterHbBinding baseHbBinding = DialogBaseCenterHbBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(baseHbBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseHbBinding.centerTitle.setText(main);
        baseHbBinding.hbBalance.setText(number + "元");
        // The shared hb layout carries extra views; hiding the video badge, the max line and the
        // receive hint leaves only title, amount and one button.
        baseHbBinding.hbBalanceBottomVideo.setVisibility(View.GONE);
        baseHbBinding.hbBalanceBottomTv.setText("立即领取");
        baseHbBinding.hbBalanceMax.setVisibility(View.GONE);
        baseHbBinding.hbReceiveTv.setVisibility(View.GONE);
        baseHbBinding.hbBalanceBottom.setOnClickListener(view -> {
            // ClickUtils.isFastClick is keyed by the view id, so a repeated quick tap on the same
            // button returns early and the listener is not called twice.
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onRightClick();
            }
        });
        baseHbBinding.closeIv.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onLeftClick();
            }
        });//关闭
        dialog.show();
        // These are applied after show(), which still works: Dialog checks the cancel flags on
        // each touch or back press, and setDimAmount updates the live window attributes.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }


    /**
     * Reuses the hb layout to announce an ad-free privilege lasting number minutes; type 1 means
     * bottom ads and any other value means interstitial ads, each with its own icon. Buttons
     * behave as in showBalanceDialog: bottom button onRightClick, close icon onLeftClick.
     */
    public static Dialog showFreeAdDialog(Context context,
                                          String main,
                                          int type,
                                          String number,
                                          BalanceListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogBaseCenterHbBinding baseHbBinding = DialogBaseCenterHbBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(baseHbBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseHbBinding.centerTitle.setText(main);
        if (type == 1) {
            baseHbBinding.hbBalance.setText("免底部广告" + number + "分钟特权");
            baseHbBinding.hbIv.setImageResource(R.drawable.icon_free_bottom_ad);
        } else {
            baseHbBinding.hbBalance.setText("免插屏广告" + number + "分钟特权");
            baseHbBinding.hbIv.setImageResource(R.drawable.icon_free_screen_ad);
        }
        // setTextSize with one argument is in sp, so the privilege line is drawn at 20sp.
        baseHbBinding.hbBalance.setTextSize(20);
        baseHbBinding.hbBalanceBottomTv.setText("去无广告阅读");
        baseHbBinding.hbBalanceBottomVideo.setVisibility(View.GONE);
        baseHbBinding.hbBalanceMax.setVisibility(View.GONE);
        baseHbBinding.hbReceiveTv.setVisibility(View.GONE);
        // The button's existing RelativeLayout params are changed in place, giving it a top margin
        // of x25 and a bottom margin of x20 from the dimension resources.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) baseHbBinding.hbBalanceBottom.getLayoutParams();
        params.setMargins(0, context.getResources().getDimensionPixelSize(R$dimen.x25), 0, context.getResources().getDimensionPixelSize(R$dimen.x20));
        baseHbBinding.hbBalanceBottom.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onRightClick();
            }
        });
        baseHbBinding.closeIv.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }


    /**
     * type 1 shows the onlyContent amount with the single nowAdBtn; any other type shows content
     * as the amount together with freeAdBtn, the hint line and the only-claim text. freeAdBtn
     * leads to onReceive, while onlyTv and nowAdBtn both lead to onOnlyClick, each after
     * dismissal.
     */
    public static void showCircleRedDialog(Context context,
                                           int type,
                                           @NonNull String content,
                                           @NonNull String onlyContent,
                                           RedPacketListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogCircleRedBinding circleRedBinding = DialogCircleRedBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(circleRedBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        if (type == 1) {
            circleRedBinding.cashTv.setText(onlyContent);
            circleRedBinding.hightTv.setVisibility(View.GONE);
            circleRedBinding.freeAdBtn.setVisibility(View.GONE);
            circleRedBinding.nowAdBtn.setVisibility(View.VISIBLE);
            circleRedBinding.onlyTv.setVisibility(View.GONE);
        } else {
            circleRedBinding.cashTv.setText(content);
            circleRedBinding.freeAdBtn.setVisibility(View.VISIBLE);
            circleRedBinding.hightTv.setVisibility(View.VISIBLE);
            circleRedBinding.nowAdBtn.setVisibility(View.GONE);
            circleRedBinding.onlyTv.setVisibility(View.VISIBLE);
        }
        // Set for both types, even when onlyTv is hidden; onlyContent "0.3" reads 只领取0.3元.
        circleRedBinding.onlyTv.setText("只领取" + onlyContent + "元"); //只领取
        circleRedBinding.freeAdBtn.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onReceive();
            }
        });

        circleRedBinding.onlyTv.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOnlyClick();
            }
        });   //只领取

        circleRedBinding.nowAdBtn.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOnlyClick();
            }
        });


        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * The dismissListener is never registered on the dialog; it is called by hand from the retry
     * button through onNoNetRetryClick, so back or an outside tap close the dialog without calling
     * it.
     */
    public static void showNoNetDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogNoNetBinding noNetBinding = DialogNoNetBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(noNetBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        noNetBinding.hbBalanceBottom.setOnClickListener(view -> onNoNetRetryClick(dialog, dismissListener, view));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Blocking dialog: back and outside taps cannot cancel it and no button is wired here, so
     * closing it is left to the caller holding the returned dialog.
     */
    public static Dialog showBanDialog(Context context) {
        EventReporter.report("b_ban_dialog_show", null);
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        dialog.setContentView(DialogBanBinding.inflate(dialog.getLayoutInflater()).getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a blocking notice with text tip. With second greater than 0 it closes itself after
     * that many seconds and hides the exit button; with 0 or less it shows the exit button, which
     * ends the process.
     */
    public static void showNoticeDialog(Context mContext, String tip, long second) {
        BaseDialog dialog = new BaseDialog(mContext, R.style.dialog_style);
        DialogNoticeContentDialogBinding noticeBinding = DialogNoticeContentDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(noticeBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        dialog.setCancelable(false);
        // Returning true consumes every key, including back, so no key reaches the dialog's
        // default handling and back never cancels it.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
        noticeBinding.tvNotice.setText(tip);
        if (second > 0) {
            noticeBinding.dialogExist.setVisibility(View.GONE);
            // second is scaled to milliseconds in long arithmetic, e.g. 5 becomes 5000. The
            // delayed dismiss goes through dismissIfAlive, so it does nothing once the activity is
            // destroyed or when the context is not an Activity.
            noticeBinding.dialogExist.postDelayed(() -> dismissIfAlive(mContext, dialog), second * 1000L);
        } else {
            noticeBinding.dialogExist.setVisibility(View.VISIBLE);
            // exitApp finishes the activity when it is still alive and then calls System.exit(0),
            // ending the whole process.
            noticeBinding.dialogExist.setOnClickListener(v -> exitApp(mContext, v));
        }
        dialog.show();
    }


    /**
     * Builds the first-run privacy consent dialog but does not show it; the caller shows the
     * returned dialog. OK reports b_click_enter and dismisses; Cancel reports b_click_cancel and
     * only calls listener.onCancel, leaving the dialog open for the listener to deal with.
     */
    public static BaseDialog showPrivacyDialog(Context context, PrivacyListener listener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogOpenInfoProtectedLayoutBinding privacyBinding = DialogOpenInfoProtectedLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(privacyBinding.getRoot());
        // Zero decor padding plus MATCH_PARENT width lets the content span the full screen width;
        // the height keeps the window default.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // FLAG_DIM_BEHIND is what makes the 0.8 dimAmount set below take effect.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setAttributes(layoutParams);

        privacyBinding.dialogOk.setOnClickListener(v -> {
            EventReporter.report("b_click_enter", new HashMap<>());
            dialog.dismiss();
        });
        privacyBinding.dialogCancel.setOnClickListener(v -> {
            EventReporter.report("b_click_cancel", new HashMap<>());
            if (listener != null) {
                listener.onCancel();
            }
        });
        String castePrivacy = context.getResources().getString(R.string.privacy_dialog_head);
        SpannableString headSpannableString = new SpannableString(castePrivacy);
        SpannableString privacy = new SpannableString(context.getResources().getString(R.string.text_privacy_policy));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is stored in AppConfig.privacyUrl before opening, and this dialog uses
                // the getPrivacyUrl(true) form with WebViewActivity, unlike the login dialogs,
                // which use the false form with the X5 page.
                AppConfig.privacyUrl = AdIdConfig.getPrivacyUrl(true);
                Map<String, String> params = new HashMap<String, String>();
                params.put("rule_type", "privacy");
                // Both links report u_watch_rule and differ only in rule_type, privacy here and
                // agreement in the other span.
                EventReporter.report("u_watch_rule", params);
                DjxLogger.log("spanlog", "close openPop");
                WebViewActivity.startWebViewActivity(context, AdIdConfig.getPrivacyUrl(true), new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        EventReporter.report("u_click_show_privacy", null);
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            // super keeps ClickableSpan's underline; only the colour changes to #2194EF and fake
            // bold is added, so these links stay underlined, unlike the login dialogs' links.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2194EF"));
                ds.setFakeBoldText(true);
            }
        };
        privacy.setSpan(clickableSpan, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString otherPrivacy = new SpannableString(context.getResources().getString(R.string.text_and_also));
        SpannableString agreement = new SpannableString(context.getResources().getString(R.string.text_user_agreement));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppConfig.agreementUrl = AdIdConfig.getAgreementUrl(true);
                Map<String, String> params = new HashMap<String, String>();
                params.put("rule_type", "agreement");
                EventReporter.report("u_watch_rule", params);
                DjxLogger.log("spanlog", "close openPop");
                WebViewActivity.startWebViewActivity(context, AdIdConfig.getAgreementUrl(true), new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        EventReporter.report("u_click_show_agreement", null);
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2194EF"));
                ds.setFakeBoldText(true);
            }
        };
        agreement.setSpan(clickableSpan1, 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyBinding.dialogDescription9.append(headSpannableString);
        privacyBinding.dialogDescription9.append(privacy);
        privacyBinding.dialogDescription9.append(otherPrivacy);
        privacyBinding.dialogDescription9.append(agreement);
        privacyBinding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        privacyBinding.dialogDescription9.setOnLongClickListener(v -> {
            return true;
        });

        // Outside taps are ignored; setCancelable is never called, so the Dialog default leaves
        // back able to cancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * General two-button dialog. An empty title or desc hides that line and resId -1 or 0 hides
     * the icon. Both buttons dismiss before calling rightListener, left to onLeftClick and right
     * to onRightClick; a given dismissListener runs on every dismissal, button-driven ones
     * included.
     */
    public static BaseDialog showLeftRightButtonDialog(Context context,
                                                       @NonNull String title,
                                                       @NonNull String desc,
                                                       @NonNull String leftText,
                                                       @Nullable String rightText,
                                                       int resId,
                                                       DialogInterface.OnDismissListener dismissListener,
                                                       BalanceListener rightListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogShowLeftAndRightBtnBinding btnBinding = DialogShowLeftAndRightBtnBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(btnBinding.getRoot());
        if (TextUtils.isEmpty(title)) {
            btnBinding.contentText.setVisibility(View.GONE);
        } else {
            btnBinding.contentText.setVisibility(View.VISIBLE);
            btnBinding.contentText.setText(title);
        }
        btnBinding.btnLeft.setText(leftText);
        // rightText may be null; TextView.setText(null) shows empty text.
        btnBinding.btnRight.setText(rightText);
        if (TextUtils.isEmpty(desc)) {
            btnBinding.desc.setVisibility(View.GONE);
        } else {
            btnBinding.desc.setVisibility(View.VISIBLE);
            btnBinding.desc.setText(desc);
        }

        // 0 is never a valid resource id and -1 is treated the same way, so either hides the icon;
        // showBackDialog passes red_watch_ic, so its icon is shown.
        if (resId == -1 || resId == 0) {
            btnBinding.icon.setVisibility(View.GONE);
        } else {
            btnBinding.icon.setVisibility(View.VISIBLE);
            btnBinding.icon.setImageResource(resId);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        btnBinding.btnLeft.setOnClickListener(view -> {
            dialog.dismiss();
            if (rightListener != null) {
                rightListener.onLeftClick();
            }
        });

        btnBinding.btnRight.setOnClickListener(view -> {
            dialog.dismiss();
            if (rightListener != null) {
                rightListener.onRightClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Shows a centred custom toast, only while the tracked top activity is neither destroyed nor
     * finishing. time is parsed as HTML for the title; lastTime is parsed as HTML only when it
     * contains "font" and is otherwise plain text; an empty value hides its line. Any exception is
     * swallowed.
     */
    public static void showCenterToast(String time, String lastTime, int textSize) {
        try {
            if (ActivityTracker.getInstance().getTopActivity() != null &&
                    !ActivityTracker.getInstance().getTopActivity().isDestroyed() && !ActivityTracker.getInstance().getTopActivity().isFinishing()) {
                // The pending toast is cancelled before the shared field is replaced, so rapid
                // calls show the latest text instead of a queue.
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                // The toast uses the application context, while its layout is inflated through the
                // top activity's LayoutInflater and so takes that activity's theme.
                toast = new Toast(BaseApplication.getAppContext());
                CenterToastBinding toastBinding = CenterToastBinding.inflate(LayoutInflater.from(ActivityTracker.getInstance().getTopActivity()));
                if (!TextUtils.isEmpty(time)) {
                    toastBinding.tvTitle.setText(Html.fromHtml(time));
                } else {
                    toastBinding.tvTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(lastTime)) {
                    if (lastTime.contains("font")) {
                        toastBinding.tvDesc.setText(Html.fromHtml(lastTime));
                    }else{
                        toastBinding.tvDesc.setText(lastTime);
                    }
                } else {
                    toastBinding.tvDesc.setVisibility(View.GONE);
                }
                // textSize is in sp and only applied when positive; 0 or less keeps the size from
                // the layout.
                if (textSize > 0) {
                    toastBinding.tvDesc.setTextSize(textSize);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(toastBinding.getRoot());
                toast.setDuration(Toast.LENGTH_SHORT);
                // displayMode decides display: 1 shows the toast unless lastTime mentions 红包, 0
                // shows it in every case, and any other value builds the toast without showing it.
                if (AppConfig.displayMode == 1 && !lastTime.contains("红包")){
                    toast.show();
                } else if (AppConfig.displayMode == 0){
                    toast.show();
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Same replace-and-centre scheme as showCenterToast with a fixed image layout, but shown only
     * when displayMode is 0.
     */
    public static void showImgToast() {
        try {
            if (ActivityTracker.getInstance().getTopActivity() != null &&
                    !ActivityTracker.getInstance().getTopActivity().isDestroyed() && !ActivityTracker.getInstance().getTopActivity().isFinishing()) {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
                toast = new Toast(BaseApplication.getAppContext());
                ImgToastBinding imgToastBinding = ImgToastBinding.inflate(LayoutInflater.from(ActivityTracker.getInstance().getTopActivity()));

                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(imgToastBinding.getRoot());
                toast.setDuration(Toast.LENGTH_SHORT);
                if (AppConfig.displayMode == 0){
                    toast.show();
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Offers a choice after an episode: btn1 finishes the activity and calls onFinish, btn2 keeps
     * watching through onContinue. context must be an Activity because onVideoRewardFinishClick
     * casts it.
     */
    public static void showVideoReward1Dialog(Context context, String name, VideoRewardListener videoRewardListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogVideoReward1Binding reward1Binding = DialogVideoReward1Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(reward1Binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        reward1Binding.money.setText(name + "");
        // Html.fromHtml turns the font tag into a red span around 100元 within fixed wording.
        reward1Binding.tv1.setText(Html.fromHtml("即将领取本集红包，最高<font color = '#FF0000'>100元</font>"));
        reward1Binding.btn1.setOnClickListener(view -> onVideoRewardFinishClick(context, videoRewardListener, dialog, view));
        reward1Binding.btn2.setOnClickListener(view -> onVideoRewardSkipClick(videoRewardListener, dialog, view));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    public static void showVideoReward2Dialog(Context context, int count, VideoRewardListener videoRewardListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogVideoReward2Binding reward2Binding = DialogVideoReward2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(reward2Binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // count goes straight into the markup, so 3 renders 还有3个红包待领取 with 3个红包 in red.
        reward2Binding.tv1.setText(Html.fromHtml("还有<font color = '#FF0000'>" + (count) + "个红包</font>待领取"));
        // Exit and continue mirror the first reward dialog: exit finishes the Activity the context
        // must be, continue calls onContinue.
        reward2Binding.btn1.setOnClickListener(view -> onVideoRewardExitClick(context, videoRewardListener, dialog, view)); //退出
        reward2Binding.btn2.setOnClickListener(view -> onVideoContinueClick(videoRewardListener, dialog, view)); //继续观看
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Round red-packet reward built from circleData: the title bar shows the cash balance and
     * opens the withdraw page, the amount line shows +video_level_cash, and the text link offers
     * only_level_cash. Back and outside taps cannot close it, so the listener paths are the way
     * out.
     */
    public static Dialog showCircleRewardDialog(Context context, CircleData circleData, RedPacketListener redPacketListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogRoundRewardBinding roundRewardBinding = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(roundRewardBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        roundRewardBinding.titleViewTop.binding.tvCash.setText(String.valueOf(UserManager.getInstance().getCashBalance()));
        roundRewardBinding.hbBalance2.setText("+" + circleData.getData().getShow_big_red_info().getVideo_level_cash()); //红包金额
        roundRewardBinding.rewaredOnlyTv.setText("只领取" + circleData.getData().getShow_big_red_info().getOnly_level_cash() + "元");
        roundRewardBinding.titleViewTop.setOnClickListener(view -> openWithdrawFromDialog(context, view));
        // receiveIv goes to onRedPacketCloseClick, which calls onReceive and then dismisses.
        roundRewardBinding.receiveIv.setOnClickListener(view -> onRedPacketCloseClick(redPacketListener, dialog, view));
        roundRewardBinding.rewaredOnlyTv.setOnClickListener(view -> onRewardOnlyClick(redPacketListener, dialog, view)); //只领取xx元
        // The barrage runs when the BARRAGE_SWITCH preference is true or missing, since true is
        // the default.
        if (SpHelper.getBoolean("BARRAGE_SWITCH", true)) {
            roundRewardBinding.barrageView.setVisibility(View.VISIBLE);
            roundRewardBinding.barrageView.startBarrage();
        }
        // However the dialog closes, the shared bannerAd is released when set.
        dialog.setOnDismissListener(dialog1 -> releaseBannerOnRedDismiss(dialog1));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * Red-packet reward dialog filled from redData: gold_reward and only_level_cash fill the two
     * amount lines, 直接领取 is the secondary link, and the title bar opens the withdraw page. Back
     * and outside taps are disabled.
     */
    public static Dialog showRedRewardDialog(Context context, RedData redData, int money, RedPacketListener redPacketListener) {
        DjxLogger.log("DialogHelper", "requestConfig=bbbbb mContext " + context);
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogRoundReward2Binding roundRewardBinding = DialogRoundReward2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(roundRewardBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        roundRewardBinding.titleViewTop.setOnClickListener(null);
        roundRewardBinding.titleViewTop.binding.tvCash.setText(String.valueOf(UserManager.getInstance().getCashBalance()));

        // A missing part of the redData chain throws here and is swallowed, leaving the layout's
        // default texts instead of failing the whole dialog.
        try {
            roundRewardBinding.hbBalance1.setText(redData.getData().getShow_big_red_info().getGold_reward() + ""); //红包金额
            roundRewardBinding.hbBalance2.setText(redData.getData().getShow_big_red_info().getOnly_level_cash() + "");
            roundRewardBinding.rewaredOnlyTv.setText("直接领取");
        } catch (Exception e) {
        }
        // The underline flag is added to the paint's flags, so anti-aliasing stays.
        roundRewardBinding.rewaredOnlyTv.getPaint().setFlags(roundRewardBinding.rewaredOnlyTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        roundRewardBinding.titleViewTop.setFromPage("b_click_video_red");
        roundRewardBinding.titleViewTop.setBackground(false);
        roundRewardBinding.titleViewTop.setOnClickListener(view -> openWithdrawFromRedPacket(context, view));
        roundRewardBinding.receiveIv.setOnClickListener(view -> onReceiveClick(redPacketListener, dialog, view));
        // The secondary link also stops the barrage before dismissing; the receive button leaves
        // it running.
        roundRewardBinding.rewaredOnlyTv.setOnClickListener(view -> onRewardOnlyBarrageClick(redPacketListener, roundRewardBinding, dialog, view));
        // Unlike the round reward dialogs, the barrage view is hidden explicitly when the switch
        // is off.
        if (SpHelper.getBoolean("BARRAGE_SWITCH", true)) {
            roundRewardBinding.barrageView.setVisibility(View.VISIBLE);
            roundRewardBinding.barrageView.startBarrage();
        } else {
            roundRewardBinding.barrageView.setVisibility(View.GONE);
        }
        dialog.setOnDismissListener(dialog1 -> releaseBannerOnDismiss(dialog1));
        DjxLogger.log("DialogHelper", "requestConfig=bbbbb dialog " + dialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);

        try {
            // INVISIBLE keeps the link's space in the layout, so nothing shifts when it turns
            // visible 2000 ms later; both steps are wrapped so a failure cannot break the dialog.
            roundRewardBinding.rewaredOnlyTv.setVisibility(View.INVISIBLE);
            roundRewardBinding.rewaredOnlyTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        roundRewardBinding.rewaredOnlyTv.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                }
            }, 2000);
        } catch (Exception e) {
        }

        return dialog;
    }

    /**
     * Callbacks from the red-packet dialogs: onReceive for the main receive or free-ad buttons,
     * onOnlyClick for the only-claim link or the single ad button.
     */
    public interface RedPacketListener {
        void onReceive();

        void onOnlyClick();
    }

    /**
     * Dismiss hook of showCircleRewardDialog; releases the shared bannerAd when one is set.
     */
    public static void releaseBannerOnRedDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * onFinish follows the exit buttons, after the activity has been told to finish; onContinue
     * follows the keep-watching buttons.
     */
    public interface VideoRewardListener {
        void onContinue();

        void onFinish();
    }

    /**
     * Called when the privacy dialog's cancel button is tapped; the dialog stays open, so the
     * implementation decides what happens next.
     */
    public interface PrivacyListener {
        void onCancel();
    }

    /**
     * Two-way result: onLeftClick for close, left or leave actions and onRightClick for the main,
     * right or stay actions, as each dialog wires them.
     */
    public interface BalanceListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * What the user chose when asked before leaving the player.
     */
    public interface BackDialogListener {
        void onStay();

        void onLeave();
    }

    /**
     * Asks before leaving the player while redCount red packets are still to claim. Leaving also
     * finishes the activity.
     */
    public static BaseDialog showBackRedDialog(Activity activity, int redCount, BackDialogListener listener) {
        return showBackDialog(activity, "还有" + redCount + "个红包未领取", "继续观看即可领取", listener);
    }

    /**
     * Asks before leaving the player while money can still be earned. Leaving also finishes the
     * activity.
     */
    public static BaseDialog showBackCashDialog(Activity activity, String money, BackDialogListener listener) {
        return showBackDialog(activity, "再看一会最高可得" + money + "元", "确定要离开吗？", listener);
    }

    /**
     * Shared body of the two back dialogs. The left button 离开 calls onLeave and then finishes the
     * activity; the right button 继续观看 calls onStay. No dismiss listener is passed, so closing by
     * back or an outside tap calls neither method.
     */
    private static BaseDialog showBackDialog(Activity activity, String title, String desc, BackDialogListener listener) {
        return showLeftRightButtonDialog(activity, title, desc, "离开", "继续观看", R.drawable.red_watch_ic, null,
                new BalanceListener() {
                    @Override
                    public void onLeftClick() {
                        listener.onLeave();
                        activity.finish();
                    }

                    @Override
                    public void onRightClick() {
                        listener.onStay();
                    }
                });
    }


    /**
     * Told when the user taps the new-user dialog's ad area, just before the rewarded ad load
     * starts.
     */
    public interface AdClickListener {
        void onAdClick();
    }

    /**
     * Shows the amount from UserManager.withdrawMoney and reports the show with that amount. When
     * pendingVideoCount is non-empty a line says how many more episodes lead to the next
     * withdrawal, e.g. 5 gives 预计再看5集可提现; both buttons only report and dismiss.
     */
    public static Dialog showWithdrawSuccessDialog(Context context) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogWdSuccessBinding successBinding = DialogWdSuccessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(successBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        successBinding.hbBalance.setText("+" + UserManager.getInstance().withdrawMoney + "元"); //红包金额
        HashMap<String, String> map = new HashMap<>();
        map.put("money", UserManager.getInstance().withdrawMoney + "");
        EventReporter.report("u_show_withdraw_success_dialog", map);
        successBinding.hbBalanceBottom.setOnClickListener(view -> onWithdrawContinueClick(dialog, view));
        successBinding.closeIv.setOnClickListener(view -> onWithdrawSuccessClose(dialog, view));
        if (!TextUtils.isEmpty(UserManager.getInstance().pendingVideoCount)) {
            successBinding.hbReceiveTv.setVisibility(View.VISIBLE);
            successBinding.hbReceiveTv.setText(Html.fromHtml("预计再看<font color = '#FF6A6A'>" + (UserManager.getInstance().pendingVideoCount) + "集</font>可提现"));
        } else {
            successBinding.hbReceiveTv.setVisibility(View.GONE);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * Loads a rewarded ad in the reward slot. On show it reports b_ad_show with advType and puts
     * up the loading and image toasts; on reward it reports b_ad_reward and asks the server for
     * the reward. Close is ignored and load errors are only logged.
     */
    public static void loadRewardAd(String advType, Context context) {
        AdManager.getInstance().load(new AdManager.AdListener() {

            @Override
            public void onAdClose(String version) {

            }

            @Override
            public void onAdShow(String version) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", advType);
                EventReporter.report("b_ad_show", params);
                ToastHelper.getInstance().showToast(context, R.raw.loading);
                showImgToast();
            }

            @Override
            public void onReward(String rewardId, boolean isEnd, String originName, String rewardSource,
                                   String adId, boolean byX, boolean verify) {
                HashMap<String, Object> params = AdRewardUtils.buildRewardParams(originName, verify, rewardSource, adId, byX,
                        true);
                // no_end inverts isEnd: a fully watched ad gives 0, an early reward gives 1. The
                // same value goes into the server params as an int and into the event as a string.
                int noEnd = isEnd ? 0 : 1;
                params.put("video_type", advType);
                params.put("no_end", noEnd);
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", advType);
                map.put("no_end", String.valueOf(noEnd));
                map.put("page_id", "p_video");
                EventReporter.report("b_ad_reward", map);
                AdRewardUtils.requestReward(params, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onResult(String body) {
                        DjxLogger.log("广告", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // optInt yields 0 when code is missing, so only an explicit code 1
                            // opens WithDrawActivity with argument 3; any other reply shows its
                            // message when it has one.
                            if (jsonObject.optInt("code") == 1) {
                                WithDrawActivity.startAction(context,3);
                            } else {
                                String message = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.show(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            // A body that is not valid JSON is only logged; the user sees nothing.
                            DjxLogger.log("DialogHelper", "Exception "+e.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }

            @Override
            public void onError(String message) {
                DjxLogger.log("DialogHelper", "onError "+message);
            }
        }, AdManager.getRewardSlot(), false, null);
    }


    /**
     * Returns true for every key, the same key-consuming rule showNoticeDialog applies inline.
     */
    public static boolean onNoticeKeyBlocked(DialogInterface dialog1, int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Finishes the activity when context is a live Activity, then terminates the process with
     * System.exit(0) whatever the context type; exceptions are swallowed.
     */
    public static void exitApp(Context context, View v) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                ((Activity) context).finish();
            }
            System.exit(0);
        } catch (Exception e) {}
    }

    /**
     * Dismisses only when the context is an Activity that is not destroyed; with any other context
     * it does nothing, and exceptions from dismiss are swallowed.
     */
    public static void dismissIfAlive(Context mContext, BaseDialog dialog) {
        try {
            if (mContext instanceof Activity && !((Activity) mContext).isDestroyed()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public static BaseDialog getCurrentDialog() {
        return currentDialog;
    }

    /**
     * Dismiss hook of showRedRewardDialog, with the same release rule as the other banner hooks.
     */
    public static void releaseBannerOnDismiss(DialogInterface d) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * Dismiss hook of showRoundRewardDialog.
     */
    public static void releaseBannerOnCircleDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * Long-click handler that consumes the event, as the rules text listeners do.
     */
    public static boolean onRulesLongClickBlocked(View v) {
        return true;
    }

    /**
     * The activity is told to finish first, then the event is reported, onFinish runs and the
     * dialog is dismissed; finish() only schedules destruction, so the later steps still run. A
     * context that is not an Activity makes the cast throw ClassCastException.
     */
    public static void onVideoRewardFinishClick(Context context, VideoRewardListener videoRewardListener, BaseDialog dialog, View view) {
        ((Activity) context).finish();

        EventReporter.report("b_next_view", null);
        if (videoRewardListener != null) {
            videoRewardListener.onFinish();
        }
        dialog.dismiss();
    }

    /**
     * Same steps as onVideoRewardFinishClick, for the second reward dialog's exit button.
     */
    public static void onVideoRewardExitClick(Context context, VideoRewardListener videoRewardListener, BaseDialog dialog, View view) {
        ((Activity) context).finish();
        EventReporter.report("b_next_view", null);
        if (videoRewardListener != null) {
            videoRewardListener.onFinish();
        }
        dialog.dismiss();
    }   //退出

    /**
     * Reports b_video_continue, calls onContinue when a listener exists and then dismisses; the
     * activity keeps running.
     */
    public static void onVideoRewardSkipClick(VideoRewardListener videoRewardListener, BaseDialog dialog, View view) {
        EventReporter.report("b_video_continue", null);
        if (videoRewardListener != null) {
            videoRewardListener.onContinue();
        }
        dialog.dismiss();
    }

    /**
     * Same as onVideoRewardSkipClick, for the second reward dialog.
     */
    public static void onVideoContinueClick(VideoRewardListener videoRewardListener, BaseDialog dialog, View view) {
        EventReporter.report("b_video_continue", null);
        if (videoRewardListener != null) {
            videoRewardListener.onContinue();
        }
        dialog.dismiss();
    }

    /**
     * After the fast-click check it calls onReceive before dismissing, so the listener runs while
     * the dialog is still showing.
     */
    public static void onReceiveClick(RedPacketListener redPacketListener, BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (redPacketListener != null) {
            redPacketListener.onReceive();
        }
        dialog.dismiss();
    }

    /**
     * Same order as onReceiveClick but calls onOnlyClick.
     */
    public static void onRewardOnlyClick(RedPacketListener redPacketListener, BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (redPacketListener != null) {
            redPacketListener.onOnlyClick();
        }
        dialog.dismiss();
    }

    /**
     * Calls onOnlyClick, stops the barrage held by bankHb, then dismisses, all after the
     * fast-click check.
     */
    public static void onRewardOnlyBarrageClick(RedPacketListener redPacketListener, DialogRoundReward2Binding bankHb, BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (redPacketListener != null) {
            redPacketListener.onOnlyClick();
        }
        bankHb.barrageView.stopBarrage();
        dialog.dismiss();
    }//只领取xx元

    /**
     * Opens HomeActivity with the extra page set to key_withdraw_page; the dialog is not dismissed
     * here.
     */
    public static void openWithdrawFromDialog(Context context, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Same intent as openWithdrawFromDialog, wired to showRedRewardDialog's title bar.
     */
    public static void openWithdrawFromRedPacket(Context context, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Same intent again, wired to showRoundRewardDialog's title bar.
     */
    public static void openWithdrawFromReward(Context context, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * After the fast-click check it reports the close event and dismisses.
     */
    public static void onWithdrawSuccessClose(BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        EventReporter.report("u_show_withdraw_success_dialog_close", null);
        dialog.dismiss();
    }

    /**
     * Same as onWithdrawSuccessClose but reports the continue event; neither hands anything back
     * to the caller.
     */
    public static void onWithdrawContinueClick(BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        EventReporter.report("u_show_withdraw_success_dialog_continue", null);
        dialog.dismiss();
    }

    /**
     * Dismisses first and then calls onReceive, the reverse of onReceiveClick's order.
     */
    public static void onFreeAdClick(BaseDialog dialog, RedPacketListener redPacketListener, View view) {
        dialog.dismiss();
        if (redPacketListener != null) {
            redPacketListener.onReceive();
        }
    }

    /**
     * Dismisses first and then calls onOnlyClick.
     */
    public static void onOnlyTvClick(BaseDialog dialog, RedPacketListener redPacketListener, View view) {
        dialog.dismiss();
        if (redPacketListener != null) {
            redPacketListener.onOnlyClick();
        }
    }

    /**
     * Same steps as onOnlyTvClick.
     */
    public static void onNowAdClick(BaseDialog dialog, RedPacketListener redPacketListener, View view) {
        dialog.dismiss();
        if (redPacketListener != null) {
            redPacketListener.onOnlyClick();
        }
    }

    /**
     * Calls the listener with this dialog before dismissing it. In showCircleRedRewardDialog the
     * listener is never registered through setOnDismissListener, so closing by back or an outside
     * tap does not call it.
     */
    public static void onCashDismissClick(DialogInterface.OnDismissListener adDialogDismissListener, BaseDialog dialog, View view) {
        if (adDialogDismissListener != null) {
            adDialogDismissListener.onDismiss(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Debounced close: dismisses, then calls onLeftClick.
     */
    public static void onBalanceDismissClick(BaseDialog dialog, BalanceListener btnListener, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        dialog.dismiss();
        if (btnListener != null) {
            btnListener.onLeftClick();
        }
    }

    /**
     * Same as onBalanceDismissClick without the fast-click check.
     */
    public static void onBalanceLeftClick(BaseDialog dialog, BalanceListener btnListener, View view) {
        dialog.dismiss();
        if (btnListener != null) {
            btnListener.onLeftClick();
        }
    }


    /**
     * Debounced main action: dismisses, then calls onRightClick.
     */
    public static void onBalanceBottomClick(BaseDialog dialog, BalanceListener btnListener, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        dialog.dismiss();
        if (btnListener != null) {
            btnListener.onRightClick();
        }
    }

    /**
     * Same as onBalanceBottomClick without the fast-click check.
     */
    public static void onBalanceLaterClick(BaseDialog dialog, BalanceListener btnListener, View view) {
        dialog.dismiss();
        if (btnListener != null) {
            btnListener.onRightClick();
        }
    }

    /**
     * Debounced close icon: dismisses, then calls onLeftClick.
     */
    public static void onBalanceCloseIvClick(BaseDialog dialog, BalanceListener balanceListener, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        dialog.dismiss();
        if (balanceListener != null) {
            balanceListener.onLeftClick();
        }
    }

    /**
     * Debounced free action: dismisses, then calls onRightClick.
     */
    public static void onBalanceFreeClick(BaseDialog dialog, BalanceListener balanceListener, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        dialog.dismiss();
        if (balanceListener != null) {
            balanceListener.onRightClick();
        }
    }

    /**
     * Wired to showCircleRewardDialog's receive image: debounced, calls onReceive, then dismisses.
     */
    public static void onRedPacketCloseClick(RedPacketListener redPacketListener, BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (redPacketListener != null) {
            redPacketListener.onReceive();
        }
        dialog.dismiss();
    }

    /**
     * Same steps as the background tap in showNewerDialog2, except that the dialog dismissed is
     * whichever one currentDialog holds.
     */
    public static void onNewerAdClick(AdClickListener adClickListener, String advType, Context context, View v) {
        if (adClickListener != null) {
            EventReporter.report("b_newer_click_ad", null);
            adClickListener.onAdClick();
        }
        loadRewardAd(advType, context);
        currentDialog.dismiss();
    }

    public static void dismissOnClick(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Login button logic of showWxLoginDialog as a method; an unticked box opens the check dialog
     * with showFullDialog false.
     */
    public static void onWxLoginClick(BaseDialog dialog, boolean[] isChecked, Context context, View v) {
        dialog.dismiss();
        if (!isChecked[0]) {
            //弹框
            showWxLoginCheckDialog(context, true, false);
            return;
        }
        EventReporter.report("login_dialog_wx_click", null);
        DjxLogger.log("WXTest", "dialog show");
        WxLoginState.loginType = "login_weChat";
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        if (!new WxApiHolder(context).getApi().sendReq(req)) {
            ToastUtil.show(AppContextHolder.getContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The check dialog's OK path: sends the WeChat auth request without consulting any checkbox.
     */
    public static void onLoginCheckOkClick(BaseDialog dialog, Context context, View v) {
        dialog.dismiss();
        EventReporter.report("login_dialog_wx_click", null);
        DjxLogger.log("WXTest", "dialog show");
        // send oauth request
        WxLoginState.loginType = "login_weChat";
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        if (!new WxApiHolder(context).getApi().sendReq(req)) {
            ToastUtil.show(AppContextHolder.getContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Moves the new-user step to 2, closes the guide, then hands a LottieRedMessageEvent of type 1
     * with the current red balance to the event bus.
     */
    public static void onGuideIvClick(BaseDialog dialog, View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("index", "2");
        EventReporter.report("u_show_new_guid", map);
        UserManager.getInstance().setNewUserStep(2);
        dialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(1, UserManager.getInstance().getRedBalance()));
    }

    /**
     * Performs the same step-2 update, dismissal and event post as onGuideIvClick, for the guide's
     * main button.
     */
    public static void onNewGuideBtnClick(BaseDialog dialog, View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("index", "2");
        EventReporter.report("u_show_new_guid", map);
        UserManager.getInstance().setNewUserStep(2);
        dialog.dismiss();
        EventBus.getDefault().post(new LottieRedMessageEvent(1, UserManager.getInstance().getRedBalance()));
    }

    /**
     * Dismisses and then hands the same dialog to the listener, so the listener sees it already
     * closed.
     */
    public static void onNoNetRetryClick(BaseDialog dialog, DialogInterface.OnDismissListener adDialogDismissListener, View v) {
        dialog.dismiss();
        if (adDialogDismissListener != null) {
            adDialogDismissListener.onDismiss(dialog);
        }
    }


    /**
     * Same as the OK lambda in showPrivacyDialog.
     */
    public static void onPrivacyEnterClick(BaseDialog dialog, View v) {
        EventReporter.report("b_click_enter", new HashMap<>());
        dialog.dismiss();
    }

    /**
     * Same as the cancel lambda in showPrivacyDialog; the dialog is left open.
     */
    public static void onPrivacyCancelClick(PrivacyListener listener, View v) {
        EventReporter.report("b_click_cancel", new HashMap<>());
        if (listener != null) {
            listener.onCancel();
        }
    }


    /**
     * Bottom sheet listing a series' episodes in a five-column grid, split into tabs of 50.
     * current_order is the 1-based episode playing now; the tab holding it is selected and its
     * grid scrolled to that episode. The list must be non-empty and context an Activity.
     */
    public static Dialog showTvListBottom(Context context, List<VideoPlayData> videoPlayData, int current_order, int totalCount) {
        DjxLogger.logDebug("DialogHelper", "showTvListBotttom" + videoPlayData.size() + " current_order " + current_order);
        // Treating 0 as 1 keeps the scroll position current_order - 1 at 0 or more in the
        // single-tab case.
        if (current_order == 0) {
            current_order = 1;
        }
        int finalCurrent_order = current_order;
        Dialog bottomDialog = new BaseDialog(context, R.style.dialog_style);
        bottomDialog.setContentView(R.layout.dialog_tv_list_bottom);
        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_style);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        window.setBackgroundDrawable(new BitmapDrawable());
        // context is cast to Activity to read the default display, so any other context throws
        // here.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = bottomDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//半透明
        p.height = d.getHeight();   //高度设置为屏幕
        p.width = d.getWidth();    //宽度设置为全屏
        bottomDialog.getWindow().setAttributes(p);     //设置生效
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setDimAmount(0.5f);
        bottomDialog.setCancelable(true);
        //设置弹出样式
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog_anim);  //添加动画
        window.setAttributes(lp);

        // The adapter receives the current order at construction; its data is set per tab below.
        TvBottomAdapter adapter = new TvBottomAdapter(context, finalCurrent_order);
        RecyclerView recyclerView = bottomDialog.findViewById(R.id.tv_bottom_recyclerview);
        recyclerView.setAdapter(adapter);
        // The GridLayoutManager is held as its superclass LinearLayoutManager, which is enough for
        // scrollToPositionWithOffset; spacing comes from diemn_4dp.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 5);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        int spacingInPixels = context.getResources().getDimensionPixelSize(R$dimen.diemn_4dp);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, spacingInPixels, true));
        // The red-packet block is hidden in displayMode 1 and shown otherwise.
        if (AppConfig.displayMode == 1) {
            bottomDialog.findViewById(R.id.cash_hb_layout).setVisibility(View.GONE);
        } else {
            bottomDialog.findViewById(R.id.cash_hb_layout).setVisibility(View.VISIBLE);
        }
        TextView playTitle = bottomDialog.findViewById(R.id.title);
        // The title comes from the first episode, so an empty list throws here.
        playTitle.setText(videoPlayData.get(0).getTitle() + "");
        ((TextView) bottomDialog.findViewById(R.id.hb_title_tv)).setText(Html.fromHtml("<font color = '#FF2E16'>" + totalCount + "个红包</font>" + "待领取"));
        bottomDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        LinearLayout ll_list_tv = bottomDialog.findViewById(R.id.ll_list_tv);
        // The tab count is size/50 rounded up: 120 episodes give page 2 with remainder 20, so tab
        // is 3, labelled 1-50集, 51-100集 and 101-120集.
        int page = videoPlayData.size() / 50;
        int m = page / 3;
        int tab;
        if (videoPlayData.size() % 50 > 0) {
            tab = page + 1;
        } else {
            tab = page;
        }
        // splitList yields the same groups of 50 the tabs describe, so playData.get(i) matches tab
        // i.
        List<List<VideoPlayData>> playData = splitList(videoPlayData, 50);
        ll_list_tv.removeAllViews();
        for (int i = 0; i < tab; ++i) {
            View viewHolder = LayoutInflater.from(context).inflate(R.layout.item_tv_list_tab, null);
            TextView textView = viewHolder.findViewById(R.id.tab_tv);
            // Lists of 50 or more get ranged labels; a last tab holding one episode shows just its
            // number, e.g. 101 episodes make the third tab read 101.
            if (videoPlayData.size() >= 50) {
                if (videoPlayData.size() < (i * 50 + 50)) {
                    if (videoPlayData.size() == i * 50 + 1) {
                        textView.setText(videoPlayData.size() + "");
                    } else {
                        textView.setText((i * 50 + 1) + "-" + videoPlayData.size() + "集");
                    }
                } else {
                    textView.setText((i * 50 + 1) + "-" + (i * 50 + 50) + "集");
                }
                // Only the tab whose range holds current_order, e.g. 73 in 51-100, loads the
                // adapter and is selected. The grid then scrolls to the index whose play_count
                // equals current_order, so the match relies on play_count rather than list
                // position.
                if (current_order >= i * 50 + 1 && current_order <= (i * 50 + 50)) {
                    adapter.setData(playData.get(i));
                    textView.setSelected(true);
                    for (int j = 0; j < playData.get(i).size(); j++) {
                        if (current_order == playData.get(i).get(j).getPlay_count()) {
                            recyclerView.scrollToPosition(j);
                            linearLayoutManager.scrollToPositionWithOffset(j, 0);
                            break;
                        }
                    }
                }
            } else {
                // With fewer than 50 episodes there is exactly one tab holding the whole list, and
                // the 1-based current_order, less one, is the scroll position.
                textView.setText("1-" + videoPlayData.size());
                textView.setSelected(true);
                adapter.setData(videoPlayData);
                recyclerView.scrollToPosition(current_order - 1);
                linearLayoutManager.scrollToPositionWithOffset(current_order - 1, 0);
            }
            // Each tab is 28dp high, as wide as its content and 4dp from the previous one.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R$dimen.diemn_28dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R$dimen.diemn_4dp);
            viewHolder.setLayoutParams(layoutParams);
            ll_list_tv.addView(viewHolder);
            final int index = i;
            viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tab click clears the selection on the tab children, loads that tab's group
                    // and selects its label.
                    for (int i = 0; i < tab; i++) {
                        ((TextView) ll_list_tv.getChildAt(i)).setSelected(false);
                    }
                    adapter.setData(playData.get(index));
                    textView.setSelected(true);
                }
            });
        }
        // Both the close icon and the root view dismiss the sheet.
        bottomDialog.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        DjxLogger.logMessage("showTvListBotttom bottomDialog " + bottomDialog);
        if (!bottomDialog.isShowing()) {
            bottomDialog.show();
        }
        return bottomDialog;
    }


    /**
     * Variant of showTvListBottom for VideoPlayDataDP: six columns, tabs of 48, a total-episodes
     * label, and tapping an episode posts MessageEvent 16 with its position and closes the sheet.
     * b_play_video_list is reported when it is shown.
     */
    public static Dialog showTvListBottomDP(Context context, List<VideoPlayDataDP> videoPlayData, int current_order, int totalCount) {
        DjxLogger.logDebug("DialogHelper", "showTvListBotttom" + videoPlayData.size() + " current_order " + current_order);
        if (current_order == 0) {
            current_order = 1;
        }
        int finalCurrent_order = current_order;
        Dialog bottomDialog = new BaseDialog(context, R.style.dialog_style);
        bottomDialog.setContentView(R.layout.dialog_tv_list_bottom);
        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_style);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        window.setBackgroundDrawable(new BitmapDrawable());
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = bottomDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//半透明
        p.height = d.getHeight();   //高度设置为屏幕
        p.width = d.getWidth();    //宽度设置为全屏
        bottomDialog.getWindow().setAttributes(p);     //设置生效
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setDimAmount(0.5f);
        bottomDialog.setCancelable(true);
        //设置弹出样式
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog_anim);  //添加动画
        window.setAttributes(lp);

        TvBottomAdapter adapter = new TvBottomAdapter(context, finalCurrent_order);
        RecyclerView recyclerView = bottomDialog.findViewById(R.id.tv_bottom_recyclerview);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 6);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));


        if (AppConfig.displayMode == 1) {
            bottomDialog.findViewById(R.id.cash_hb_layout).setVisibility(View.GONE);
        } else {
            bottomDialog.findViewById(R.id.cash_hb_layout).setVisibility(View.VISIBLE);
        }
        // Picking an episode posts its position as event 16 and closes the list
        adapter.setOnItemClickListener(new TvBottomAdapter.ItemClickListener() {
            @Override
            public void onItemClick(VideoPlayDataDP dataDP, int position) {
                EventBus.getDefault().post(new MessageEvent(16, "" + position));
                bottomDialog.dismiss();
            }
        });
        TextView playTitle = bottomDialog.findViewById(R.id.title);
        playTitle.setText(videoPlayData.get(0).getTitle() + "");
        TextView allTv = bottomDialog.findViewById(R.id.play_all_tv);
        // The total comes from the first item, e.g. 80 gives 80集全.
        allTv.setText(videoPlayData.get(0).getTotal() + "集全");
        ((TextView) bottomDialog.findViewById(R.id.hb_title_tv)).setText(totalCount + "个红包待领取");
        bottomDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        LinearLayout ll_list_tv = bottomDialog.findViewById(R.id.ll_list_tv);
        // Same tab arithmetic with 48: 100 episodes give page 2, remainder 4 and tab 3, labelled
        // 1-48集, 49-96集 and 97-100集.
        int page = videoPlayData.size() / 48;
        int m = page / 3;
        int tab;
        if (videoPlayData.size() % 48 > 0) {
            tab = page + 1;
        } else {
            tab = page;
        }
        List<List<VideoPlayDataDP>> playData = splitList(videoPlayData, 48);
        ll_list_tv.removeAllViews();
        for (int i = 0; i < tab; ++i) {
            View viewHolder = LayoutInflater.from(context).inflate(R.layout.item_tv_list_tab, null);
            TextView textView = viewHolder.findViewById(R.id.tab_tv);
            if (videoPlayData.size() >= 48) {
                if (videoPlayData.size() < (i * 48 + 48)) {
                    // With 97 episodes the third tab holds one, so it reads just 97.
                    if (videoPlayData.size() == i * 48 + 1) {
                        textView.setText(videoPlayData.size() + "");
                    } else {
                        textView.setText((i * 48 + 1) + "-" + videoPlayData.size() + "集");
                    }
                } else {
                    textView.setText((i * 48 + 1) + "-" + (i * 48 + 48) + "集");
                }
                // current_order 50 falls in 49-96, so the second tab is selected and loaded.
                if (current_order >= i * 48 + 1 && current_order <= (i * 48 + 48)) {
                    adapter.setDataDP(playData.get(i));
                    textView.setSelected(true);
                    for (int j = 0; j < playData.get(i).size(); j++) {
                        if (current_order == playData.get(i).get(j).getPlay_count()) {
                            recyclerView.scrollToPosition(j);
                            linearLayoutManager.scrollToPositionWithOffset(j, 0);
                            break;
                        }
                    }
                }
            } else {
                textView.setText("1-" + videoPlayData.size());
                textView.setSelected(true);
                adapter.setDataDP(videoPlayData);
                recyclerView.scrollToPosition(current_order - 1);
                linearLayoutManager.scrollToPositionWithOffset(current_order - 1, 0);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R$dimen.diemn_28dp));
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R$dimen.diemn_4dp);
            viewHolder.setLayoutParams(layoutParams);
            ll_list_tv.addView(viewHolder);
            final int index = i;
            viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < tab; i++) {
                        ((TextView) ll_list_tv.getChildAt(i)).setSelected(false);
                    }
                    adapter.setDataDP(playData.get(index));
                    textView.setSelected(true);
                }
            });
        }
        bottomDialog.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        DjxLogger.logMessage("showTvListBotttom bottomDialog " + bottomDialog);
        if (!bottomDialog.isShowing()) {
            EventReporter.report("b_play_video_list",null);
            bottomDialog.show();
        }
        return bottomDialog;
    }

    /**
     * Full-screen version of the login sheet, with a translucent status bar and immersion when the
     * context is a WelcomeActivity. An unticked login tap opens the check dialog with
     * showFullDialog true, so cancelling there brings this sheet back.
     */
    public static BaseDialog showWxLoginFullDialog(Context mContext, boolean cancelAble) {
        EventReporter.report("login_dialog_show", null);
        BaseDialog dialog = new BaseDialog(mContext, R.style.dialog_style);
        WxLoginDialogFullBinding loginDialogBinding = WxLoginDialogFullBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(loginDialogBinding.getRoot());
        try {
            // ImmersionBar applies only to a WelcomeActivity; for other contexts the cast throws
            // and the catch skips the fullscreen step.
            ImmersionBar.with((WelcomeActivity) mContext, dialog).fullScreen(true).init();
        } catch (Exception e) {}
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // This cast is outside the try, so mContext must still be an Activity.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//半透明
        p.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度设置为屏幕
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为全屏
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.getWindow().setDimAmount(0.8f);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.setCancelable(cancelAble);
        dialog.setOnDismissListener(dialogInterface -> {

        });
        // The agreement flag starts unticked for each new sheet, including one reopened from the
        // check dialog.
        final boolean[] isChecked = {false};
        loginDialogBinding.checkBox.setVisibility(View.VISIBLE);
        isChecked[0] = false;
        loginDialogBinding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked[0] = !isChecked[0];
                if (!isChecked[0]) {
                    loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_unticked);
                } else {
                    loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_ticked);
                }
            }
        });
        loginDialogBinding.ibWxLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!isChecked[0]) {
                    //弹框
                    showWxLoginCheckDialog(mContext,true,true);
                    return;
                }
                EventReporter.report("login_dialog_wx_click", null);
                DjxLogger.log("WXTest", "dialog show");
                WxLoginState.loginType = "login_weChat";
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "state" + System.currentTimeMillis();
                if (!new WxApiHolder(mContext).getApi().sendReq(req)) {
                    ToastUtil.show(AppContextHolder.getContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
                }
            }
        });
        //user policy banner
        setUserRulesText(mContext, loginDialogBinding.tvUserRules);
        if (!dialog.isShowing() || !UserManager.getInstance().isLoggedIn()) {
            dialog.show();
        }
        return dialog;
    }

    public static void onLoginDialogDismiss(DialogInterface dialog) {
    }

    /**
     * Starts the new-user guide: sets step 1, plays the guide toast, reports index 1 and shows a
     * dialog that back and outside taps cannot close. The guide image and the main button both
     * move to step 2 through onGuideIvClick or onNewGuideBtnClick.
     */
    public static Dialog showNewUserGuideDialog(Context context) {
        UserManager.getInstance().setNewUserStep(1);
        ToastHelper.getInstance().showToast(context, R.raw.guide_toast);
        HashMap<String, String> map = new HashMap<>();
        map.put("index", "1");
        EventReporter.report("u_show_new_guid", map);
        final BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        GuideNewUserDialog2Binding guideNewUserDialogBinding = GuideNewUserDialog2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(guideNewUserDialogBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A positive red balance is shown as is; zero or less falls back to the fixed text 188.
        if (UserManager.getInstance().getRedBalance() > 0) {
            guideNewUserDialogBinding.moneyTv.setText(UserManager.getInstance().getRedBalance() + "");
        } else {
            guideNewUserDialogBinding.moneyTv.setText("188");
        }
        // ivGuide starts hidden through ViewVisibilityUtils and is handed to the same helper's
        // release when the dialog is dismissed.
        ViewVisibilityUtils.setVisible(guideNewUserDialogBinding.ivGuide, false);
        guideNewUserDialogBinding.ivGuide.setOnClickListener(view -> onGuideIvClick(dialog, view));
        guideNewUserDialogBinding.newerBtn.setOnClickListener(view -> onNewGuideBtnClick(dialog, view));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ViewVisibilityUtils.release(guideNewUserDialogBinding.ivGuide);
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * Cancel path of the check dialog: opens the full login sheet first when asked, then
     * dismisses.
     */
    public static void onLoginCancelClick(boolean showFullDialog, Context mContext, BaseDialog dialog, View v) {
        if (showFullDialog) {
            showWxLoginFullDialog(mContext, true);
        }
        dialog.dismiss();
    }

    /**
     * Toggles the flag and sets the matching checkbox image, as the inline listener does.
     */
    public static void onCheckBoxFullClick(boolean[] isChecked, WxLoginDialogFullBinding loginDialogBinding, View v) {
        isChecked[0] = !isChecked[0];
        if (!isChecked[0]) {
            loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_unticked);
        } else {
            loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_ticked);
        }
    }

    /**
     * Login path of the full sheet: an unticked box leads to the check dialog with showFullDialog
     * true.
     */
    public static void onWxLoginCheckedClick(BaseDialog dialog, boolean[] isChecked, Context context, View v) {
        dialog.dismiss();
        if (!isChecked[0]) {
            //弹框
            showWxLoginCheckDialog(context,true, true);
            return;
        }
        EventReporter.report("login_dialog_wx_click", null);
        DjxLogger.log("WXTest", "dialog show");
        WxLoginState.loginType = "login_weChat";
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();
        if (!new WxApiHolder(context).getApi().sendReq(req)) {
            ToastUtil.show(AppContextHolder.getContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same toggle as onCheckBoxFullClick, for the plain login sheet's binding.
     */
    public static void onCheckBoxClick(boolean[] isChecked, WxLoginDialogBinding loginDialogBinding, View v) {
        isChecked[0] = !isChecked[0];
        if (!isChecked[0]) {
            loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_unticked);
        } else {
            loginDialogBinding.checkBox.setImageResource(R.drawable.checkbox_ticked);
        }
    }

    public static void dismissDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onWxLoginDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Splits list into consecutive chunks of len, the last holding the remainder; returns null for
     * a null list or len 0. The chunks are subList views backed by list, so changes to list's
     * elements show through.
     */
    public static <T> List<List<T>> splitList(List<T> list, int len) {
        if (list == null) {
            return null;
        }

        if (len == 0) {
            return null;
        }

        List<List<T>> result = new ArrayList<List<T>>();

        int size = list.size();

        // 余数
        int num = size % len;
        System.out.println("余数:" + num);
        // Worked example: size 120 and len 50 give num 20 and total 2, so the loop adds [0,50) and
        // [50,100) and the remainder step adds [100,120).
        int total = size / len;
        System.out.println("商:" + total);
        for (int i = 0; i < total; i++) {
            result.add(list.subList(i * len, (i + 1) * len));
        }
        // An exact multiple, e.g. 100 with len 50, adds no empty trailing chunk.
        if (num > 0) {
            result.add(list.subList(size - num, size));
        }
        return result;
    }

    /**
     * Shows a claimed cash amount; the free button passes control to dismissListener through
     * onCashDismissClick and then closes the dialog.
     */
    public static void showCircleRedRewardDialog(Context context, Double showCash, DialogInterface.OnDismissListener dismissListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);

        DialogCircleRedRewardBinding circleRedRewardBinding = DialogCircleRedRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(circleRedRewardBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        circleRedRewardBinding.cashTv.setText(showCash + ""); //红包金额
        circleRedRewardBinding.freeAdBtn.setOnClickListener(view -> onCashDismissClick(dismissListener, dialog, view)); //免费领取
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();
    }

    /**
     * Like showCircleRewardDialog, but the amount line shows the reward argument, e.g. 50 gives
     * +50, while the only-claim link still reads only_level_cash from circleData. Receive calls
     * onReceive, the link onOnlyClick, and dismissal releases bannerAd.
     */
    public static Dialog showRoundRewardDialog(Context context, CircleData circleData, int reward, RedPacketListener redPacketListener) {
        BaseDialog dialog = new BaseDialog(context, R.style.dialog_style);
        DialogRoundRewardBinding roundRewardBinding = DialogRoundRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(roundRewardBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        roundRewardBinding.titleViewTop.setOnClickListener(null);
        roundRewardBinding.titleViewTop.binding.tvCash.setText(String.valueOf(UserManager.getInstance().getCashBalance()));
        roundRewardBinding.hbBalance2.setText("+" + reward); //红包金额
        roundRewardBinding.rewaredOnlyTv.setText("只领取" + circleData.getData().getShow_big_red_info().getOnly_level_cash() + "元");
        roundRewardBinding.titleViewTop.setOnClickListener(view -> openWithdrawFromReward(context, view));
        roundRewardBinding.receiveIv.setOnClickListener(view -> onRedPacketReceiveClick(redPacketListener, dialog, view));
        roundRewardBinding.rewaredOnlyTv.setOnClickListener(view -> onOnlyCashClick(redPacketListener, dialog, view)); //只领取xx元
        if (SpHelper.getBoolean("BARRAGE_SWITCH", true)) {
            roundRewardBinding.barrageView.setVisibility(View.VISIBLE);
            roundRewardBinding.barrageView.startBarrage();
        }
        dialog.setOnDismissListener(dialog1 -> releaseBannerOnCircleDismiss(dialog1));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.8f);
        return dialog;
    }

    /**
     * Debounced; calls onReceive before dismissing.
     */
    public static void onRedPacketReceiveClick(RedPacketListener redPacketListener, BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (redPacketListener != null) {
            redPacketListener.onReceive();
        }
        dialog.dismiss();
    }

    /**
     * Debounced; calls onOnlyClick before dismissing.
     */
    public static void onOnlyCashClick(RedPacketListener redPacketListener, BaseDialog dialog, View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        if (redPacketListener != null) {
            redPacketListener.onOnlyClick();
        }
        dialog.dismiss();
    }


}
