/* Stand-in for the Huawei HMS tasks Task (not served by any registry): only the members this app calls, plus the two ways the
 * other stand-ins make a finished task. */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/** The outcome of an operation that has already finished; listeners hear it on the main thread. */
public class Task<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onComplete(this));
        }
        return this;
    }
}
