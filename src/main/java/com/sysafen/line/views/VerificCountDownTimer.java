/*
 * Passes CountDownTimer's ticks and its finish to the one listener set by setTimerListener; with
 * no listener they are dropped.
 */
package com.sysafen.line.views;

import android.os.CountDownTimer;

/**
 * The send-code button's countdown. Calling onFinish() ends a running countdown at once.
 */
public class VerificCountDownTimer extends CountDownTimer {

    private VerificDownTimerListener mListener;

    public VerificCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTimerListener(VerificDownTimerListener listener) {
        mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mListener != null) {
            mListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        // cancel() stops any pending ticks when onFinish is called directly before the time runs
        // out.
        cancel();
        if (mListener != null) {
            mListener.onFinish();
        }
    }

    public interface VerificDownTimerListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
