/*
 * Startup takes one of two branches that meet in openHome. A first run shows the privacy dialog
 * and continues from its dismiss listener; a later run calls openHome at once. openHome waits in
 * turn for the ad SDK's config callback and for the user refresh, then starts HomeActivity and
 * closes this screen.
 */
package com.dalnora.pack;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.base.AppBaseActivity;
import com.ixvidex.kdjc.databinding.ActivityWelcomeBinding;

import account.UserManager;
import app.dialog.DialogHelper;
import common.SpHelper;

/**
 * The first screen. On the first run it asks for consent to the privacy policy (recorded as
 * is_first_enter false, then the start steps that waited for it run); a refusal closes the app. Then
 * it waits for the remote config and signs the user in (a new guest after a first run or a logout),
 * and opens HomeActivity.
 */
public class WelcomeActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWelcomeBinding.inflate(getLayoutInflater()).getRoot());
        if (SpHelper.getBoolean("is_first_enter", true)) {
            Dialog privacy = DialogHelper.showPrivacyDialog(this, this::finish);
            privacy.setOnDismissListener(dialog -> {
                // When the dialog's refusal action has already called finish, isFinishing is true
                // and nothing is stored. The flag and the deferred start steps therefore run only
                // after consent.
                if (!isFinishing()) {
                    SpHelper.putBoolean("is_first_enter", false);
                    ((BaseApplication) getApplication()).initAfterConsent();
                    openHome();
                }
            });
            privacy.show();
        } else {
            openHome();
        }
    }

    private void openHome() {
        // refreshUserInfo runs its callback on failure too, so HomeActivity opens even when the
        // server cannot be reached.
        BaseApplication.initAdSdk(config -> UserManager.getInstance().refreshUserInfo(() -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }));
    }

    @Override
    public String getPageId() {
        return "p_welcome";
    }
}
