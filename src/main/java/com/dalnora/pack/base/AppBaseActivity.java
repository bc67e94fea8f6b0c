/*
 * Adds every activity to UserManager's shared activity list on create and removes it on destroy,
 * so the list holds the screens that are still alive. Each screen also gets dark status-bar text.
 */
package com.dalnora.pack.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import account.UserManager;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The app's activities: each names its page, and lays out under an immersive status bar.
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    /** The page's id in the analytics events. */
    public abstract String getPageId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserManager.getInstance().activityList().add(this);
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the list holds no activity that has gone through
        // destroy.
        UserManager.getInstance().activityList().remove(this);
        super.onDestroy();
    }

    /**
     * Public and open to overriding, so a screen can style its status bar differently; the base
     * version only makes the bar's text dark.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
