/*
 * Reads the app's label and reaches customer service, either by copying a WeChat number to the
 * clipboard with a toast or by opening the chat screen with the caller's id. Every method takes
 * its Context from AppContextHolder, so that holder must be filled before any of them is called.
 * The two public static strings are shared slots that other code sets and reads; the methods here
 * take their values as parameters instead.
 */
package com.dalnora.pack.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import common.AppContextHolder;
import common.ToastUtil;

/**
 * The app's name and its customer-service contacts.
 */
public final class AppNameConfig {
    public static String wechatNumber = "";
    public static String customerServiceId = "";

    private AppNameConfig() {
    }

    /**
     * Resolves the manifest label through the package manager and returns it as a String.
     */
    public static String appName() {
        Context context = AppContextHolder.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Puts the customer-service WeChat number on the clipboard. */
    public static void copyWechat(String number) {
        Context context = AppContextHolder.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", number));
        ToastUtil.show(context, "微信号已复制", Toast.LENGTH_SHORT);
    }

    /** Opens the customer-service conversation for this user. */
    public static void openCustomerService(String customizedId) {
        Context context = AppContextHolder.getContext();
        // The context may be the application context rather than an Activity, and starting an
        // activity from such a context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, MQConversationActivity.class)
                .putExtra(MQConversationActivity.CUSTOMIZED_ID, customizedId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
