/*
 * Passes the theme straight to Dialog, so each subclass picks its look through the style resource
 * it hands in.
 */
package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The app's dialogs, each with the theme it is given.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
