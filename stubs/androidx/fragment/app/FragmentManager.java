// Stand-in for AndroidX FragmentManager: knows the activity its fragments are shown in.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentManager {
    public final FragmentHostCallback host;

    public FragmentManager(AppCompatActivity activity) {
        host = new FragmentHostCallback(activity);
    }

    public void execPendingActions(boolean allowStateLoss) {
    }
}
