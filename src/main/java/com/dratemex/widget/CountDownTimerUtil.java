package com.dratemex.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down timer on the main thread, like android.os.CountDownTimer, that can also tell
 * whether it runs and whether it ended normally: {@link #onStart()} when started,
 * {@link #onTick(long)} every interval, and {@link #onFinish(boolean)} with true when the time
 * is up or {@link #cancel(boolean)} asked for it, false otherwise.
 */
public abstract class CountDownTimerUtil {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mStarted;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimerUtil.this) {
                if (!mStarted) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    mStarted = false;
                    onFinish(true);
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                // Take the time of onTick into account; never wait longer than what is left.
                long delay = mCountdownInterval - (SystemClock.elapsedRealtime() - tickStart);
                while (delay < 0) {
                    delay += mCountdownInterval;
                }
                delay = Math.min(delay, millisLeft);
                mHandler.postDelayed(this, delay);
            }
        }
    };

    /**
     * @param millisInFuture    total time in milliseconds
     * @param countDownInterval time between two onTick calls in milliseconds
     */
    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval > 0 ? countDownInterval : 1000;
    }

    /**
     * Starts (or restarts) the count-down.
     */
    public final synchronized CountDownTimerUtil start() {
        mHandler.removeCallbacks(mTick);
        if (mMillisInFuture <= 0) {
            mStarted = false;
            onFinish(true);
            return this;
        }
        mStarted = true;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        onStart();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mTick.run();
        } else {
            mHandler.post(mTick);
        }
        return this;
    }

    /**
     * Stops a running count-down and calls onFinish(finish). Does nothing when it is not running.
     */
    public final synchronized void cancel(boolean finish) {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        mHandler.removeCallbacks(mTick);
        onFinish(finish);
    }

    /**
     * True from start until the count-down ends or is cancelled.
     */
    public synchronized boolean hasStarted() {
        return mStarted;
    }

    /**
     * Called when the count-down starts, before the first tick.
     */
    public void onStart() {
    }

    public abstract void onTick(long millisUntilFinished);

    /**
     * @param finish true when the time ran out or cancel(true) was called
     */
    public abstract void onFinish(boolean finish);
}
