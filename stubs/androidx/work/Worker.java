// Stand-in for WorkManager internals (declarations only).
package androidx.work;

public class Worker {
    public Future w;
    public work.WorkResult doWork() { return null; }

    public static class Future {
        public void k(work.WorkResult r) {}
        public void l(Throwable t) {}
    }
}
