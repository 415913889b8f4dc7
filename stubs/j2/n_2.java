// Stand-in for Play services Task: completed with a result or an exception; listeners run on the main looper.
package j2;

import android.os.Handler;
import android.os.Looper;

public class n_2 {
    private final Object result;
    private final Exception exception;

    public n_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The exception the task failed with, or null. */
    public Exception f() {
        return exception;
    }

    /** The result. */
    public Object g() {
        return result;
    }

    /** Whether the task succeeded. */
    public boolean i() {
        return exception == null;
    }

    public n_2 addOnCompleteListener(c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.j(this));
        return this;
    }
}
