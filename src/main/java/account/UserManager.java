/*
 * Keeps one process-wide user record in step with the server. refreshUserInfo, loginWithWxCode and
 * bindWxCode all go through post. post sends the params as JSON, AES-encrypted when
 * AppConfig.encryptEnabled is set, and on a code of 1 passes the decoded data to apply. apply
 * swaps in the new record, copies the popup texts into the public fields, tells every listener
 * through notifyAccount and then calls updatePublicMsg. setCashBalance and setLoggingOut change
 * the record locally and reach the listeners through the same notifyAccount path.
 */
package account;

import android.app.Activity;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.DjxLogger;
import config.AppConfig;
import event.LoginEvent;

/**
 * The signed-in user: who it is, its balances and the texts the server computes for it. The server
 * makes a guest for a device that has no user yet; a WeChat login or bind replaces it. Listeners hear
 * of every change.
 */
public class UserManager {
    private static final String TAG = "UserManager";
    private static final String HOST = "http://api-host.example/";
    /**
     * Created eagerly when the class loads, so getInstance and the static getters always have an
     * instance to read from.
     */
    private static final UserManager INSTANCE = new UserManager();

    public interface AccountChangeListener {
        /** Another user is signed in, or the user logged in or out. */
        void accountStateChange();

        /** The user or a balance changed. */
        void updateAccountInfo();

        /** The cash balance grew. */
        void addMoneyListener();

        /** The server's texts for the user changed. */
        void updatePublicMsg();
    }

    /** The user as the server sends it. */
    public static class UserInfo {
        /**
         * Keys missing from the answer keep the initial values written here; an empty userId
         * matters because apply calls userId.equals on both the old and the new record.
         */
        @SerializedName("user_id")
        public String userId = "";
        @SerializedName("y_id")
        public String yId = "";
        public String nickname = "";
        public String avatar = "";
        public int level = 1;
        @SerializedName("wx_login")
        public boolean wxLogin;
        @SerializedName("cash_balance")
        public double cashBalance;
        @SerializedName("gold_balance")
        public double goldBalance;
        @SerializedName("red_balance")
        public double redBalance;
        @SerializedName("newer_group")
        public String newerGroup = "";
        @SerializedName("user_group")
        public String userGroup = "";
        @SerializedName("withdraw_type")
        public int withdrawType;
        @SerializedName("reco_switch")
        public int recoSwitch = 1;
        @SerializedName("guide_flag")
        public int guideFlag;
        @SerializedName("bubble_msg")
        public String bubbleMsg = "";
        @SerializedName("money_pop_text")
        public String moneyPopText = "";
        @SerializedName("withdraw_tip")
        public String withdrawTip = "";
        @SerializedName("withdraw_money")
        public double withdrawMoney;
        @SerializedName("pending_video_count")
        public String pendingVideoCount = "";
        /** Popups: what has been earned, episodes still to watch, the top and the plain reward. */
        @SerializedName("add_money")
        public double addMoney;
        @SerializedName("collect_count")
        public int collectCount;
        @SerializedName("max_money")
        public String maxMoney = "";
        @SerializedName("only_money")
        public String onlyMoney = "";
    }

    /**
     * Replaced as a whole by apply, but setCashBalance edits it in place. getUserInfo hands out
     * this same object, so a caller holding it sees later cash edits but not a record swapped in
     * by a later apply.
     */
    private UserInfo info = new UserInfo();
    /**
     * addAccountChangeListener keeps this free of duplicates. Notifications walk over a copy, so a
     * listener may add or remove listeners while it is being told of a change.
     */
    private final List<AccountChangeListener> listeners = new ArrayList<>();
    /**
     * AppBaseActivity adds to and removes from this list; activityList returns the list itself, so
     * callers change this very list.
     */
    private final List<Activity> activities = new ArrayList<>();
    private int newUserStep;

    /**
     * Copies of the same-named UserInfo fields, overwritten on every apply, so they follow each
     * server answer and the logout reset.
     */
    public int recoSwitch = 1;
    public int guideFlag;
    public String bubbleMsg = "";
    public String moneyPopText = "";
    public String withdrawTip = "";
    public double withdrawMoney;
    public String pendingVideoCount = "";

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserInfo getUserInfo() {
        return INSTANCE.info;
    }

    public static int userLevel() {
        return INSTANCE.info.level;
    }

    public String getUserId() {
        return info.userId;
    }

    public String getYId() {
        return info.yId;
    }

    public String getNickname() {
        return info.nickname;
    }

    public String getAvatarUrl() {
        return info.avatar;
    }

    public double getCashBalance() {
        return info.cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        // Compared before the assignment. From 2.0 to 3.5, grew is true and listeners also get
        // addMoneyListener; an equal or lower value yields only updateAccountInfo. The account
        // state is never reported as changed here.
        boolean grew = cashBalance > info.cashBalance;
        info.cashBalance = cashBalance;
        notifyAccount(false, grew);
    }

    /** The gold balance. */
    public double getMoney() {
        return info.goldBalance;
    }

    public double getRedBalance() {
        return info.redBalance;
    }

    public String getNewerGroup() {
        return info.newerGroup;
    }

    public String getUserGroup() {
        return info.userGroup;
    }

    public int getWithdrawType() {
        return info.withdrawType;
    }

    /** Logged in with WeChat. */
    public boolean isLoggedIn() {
        return info.wxLogin;
    }

    /** A WeChat login is still to be made: the account screens offer it. */
    public boolean isWxLogin() {
        return !info.wxLogin;
    }

    public void setNewUserStep(int step) {
        newUserStep = step;
    }

    /** The app's open activities, so that a logout can close them all. */
    public List<Activity> activityList() {
        return activities;
    }

    /** Logs out: the user is forgotten; the next refresh brings a new guest. */
    public void setLoggingOut(boolean loggingOut) {
        if (loggingOut) {
            // A fresh UserInfo has an empty userId and wxLogin false, so apply reports
            // accountStateChange unless the user was already such a blank record. Passing false
            // does nothing.
            apply(new UserInfo());
        }
    }

    public void addAccountChangeListener(AccountChangeListener listener) {
        // contains compares with equals, so adding the same listener twice still gets it told only
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAccountChangeListener(AccountChangeListener listener) {
        listeners.remove(listener);
    }

    /** Fetches the user from the server; onDone (may be null) runs after the listeners heard of it. */
    public void refreshUserInfo(Runnable onDone) {
        // The empty map still goes through post, so the request carries an empty JSON object.
        post("user/info", new HashMap<>(), onDone);
    }

    /** Logs in with the code of a WeChat authorisation. */
    public void loginWithWxCode(String code) {
        post("user/wx_login", codeParams(code), null);
    }

    /** Binds a WeChat account, by the code of its authorisation, to the user. */
    public void bindWxCode(String code) {
        post("user/wx_bind", codeParams(code), null);
    }

    private static Map<String, String> codeParams(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }

    private void post(String path, Map<String, String> params, Runnable onDone) {
        // The whole JSON string is encrypted, not each value, and it is sent as the single
        // business_data field.
        String json = GsonUtils.toJson(params);
        RetrofitHttpManager.post(HOST + path)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // optInt yields 0 when code is missing or not a number, so such an
                            // answer counts as a failure. getJSONObject throws when data is
                            // absent; the catch below logs that and applies nothing.
                            if (object.optInt("code") == 1) {
                                apply(GsonUtils.fromJson(object.getJSONObject("data").toString(), UserInfo.class));
                            } else if (!path.equals("user/info")) {
                                EventBus.getDefault().post(new LoginEvent(2));
                            }
                        } catch (Exception e) {
                            DjxLogger.e(TAG, path + ": " + e);
                        }
                        // Runs whether the answer was applied, refused or threw. A caller waiting
                        // on onDone, such as WelcomeActivity, therefore always moves on.
                        if (onDone != null) {
                            onDone.run();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        DjxLogger.e(TAG, path + ": " + e);
                        // Same split as in onSuccess: a transport error on a refresh is only
                        // logged, while login and bind errors also post LoginEvent(2).
                        if (!path.equals("user/info")) {
                            EventBus.getDefault().post(new LoginEvent(2));
                        }
                        if (onDone != null) {
                            onDone.run();
                        }
                    }
                });
    }

    private void apply(UserInfo newInfo) {
        // Computed against the old record before info is replaced. A different userId or a flip of
        // wxLogin counts as a state change, e.g. a guest that logs in and keeps its userId but
        // turns wxLogin true.
        boolean stateChanged = !newInfo.userId.equals(info.userId) || newInfo.wxLogin != info.wxLogin;
        // A balance rise counts only for the same user. A new guest at 5.0 after a user at 0.0
        // gives a state change but no addMoneyListener.
        boolean grew = newInfo.userId.equals(info.userId) && newInfo.cashBalance > info.cashBalance;
        info = newInfo;
        recoSwitch = newInfo.recoSwitch;
        guideFlag = newInfo.guideFlag;
        bubbleMsg = newInfo.bubbleMsg;
        moneyPopText = newInfo.moneyPopText;
        withdrawTip = newInfo.withdrawTip;
        withdrawMoney = newInfo.withdrawMoney;
        pendingVideoCount = newInfo.pendingVideoCount;
        notifyAccount(stateChanged, grew);
        // Always sent after the account calls, even when none of the texts changed.
        for (AccountChangeListener listener : new ArrayList<>(listeners)) {
            listener.updatePublicMsg();
        }
    }

    private void notifyAccount(boolean stateChanged, boolean moneyAdded) {
        // Each listener gets its calls in this order before the next listener starts:
        // accountStateChange, then updateAccountInfo, then addMoneyListener.
        for (AccountChangeListener listener : new ArrayList<>(listeners)) {
            if (stateChanged) {
                listener.accountStateChange();
            }
            listener.updateAccountInfo();
            if (moneyAdded) {
                listener.addMoneyListener();
            }
        }
    }
}
