/*
 * Subclasses supply onTick and onFinish; this class only passes the total time and the interval,
 * both in milliseconds, to CountDownTimer.
 */
package com.dalnora.pack.utils;

import android.os.CountDownTimer;

/**
 * A countdown on the main thread: onTick every interval, onFinish at the end.
 */
public abstract class SimpleCountDownTimer extends CountDownTimer {
    public SimpleCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
