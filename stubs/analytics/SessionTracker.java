// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class SessionTracker {
    public Object host;
    public boolean inBackground;
    public com.google.android.gms.internal.ads.C0_2 sessionTimer;
    public void checkOnWorkerThread() {}
    public Logger log() { return null; }
    public Storage storage() { return null; }
    public TriggerService triggerService() { return null; }

    public static class Storage {
        public Pref backgrounded;
    }

    public static class Pref {
        public void set(boolean b) {}
    }
}
