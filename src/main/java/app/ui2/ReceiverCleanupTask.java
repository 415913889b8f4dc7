/*
 * Runnable keyed by mode: mode 0 returns at once, and any other mode only reads the static field a
 * of AlarmManagerSchedulerBroadcastReceiver. ExpandToggleListener passes a mode-0 instance.
 */
package app.ui2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReceiverCleanupTask implements Runnable {
    public final int mode;

    public ReceiverCleanupTask(int mode) {
        this.mode = mode;
    }

    private final void noop() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                return;
            default:
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
        }
    }
}
