// Stand-in for WorkManager internals (declarations only).
package androidx.work.impl.workers;

import android.content.Context;

public class ConstraintTrackingWorker {
    public Delegate A;
    public static String B;
    public Object w, x;
    public boolean y;
    public androidx.work.Worker.Future z;
    /**
     * Null in this stub, whereas WorkManager returns the application context here and the work
     * request's id from getId.
     */
    public Context getApplicationContext() { return null; }
    public java.util.concurrent.Executor getBackgroundExecutor() { return null; }
    public java.util.UUID getId() { return null; }
    public Data getInputData() { return null; }
    public Object getTaskExecutor() { return null; }
    public Factory getWorkerFactory() { return null; }

    public static class Data {
        public java.util.Map a;
    }

    public static class Factory {
        public Delegate a(Context c, String n, Object p) { return null; }
    }

    public static class Delegate {
        public futures.FutureResult startWork() { return null; }
    }
}
