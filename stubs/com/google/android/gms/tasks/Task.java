// Stand-in for Play services Task: completed with a result or an exception; listeners run on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {
    private final Object result;
    private final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The exception the task failed with, or null. */
    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
