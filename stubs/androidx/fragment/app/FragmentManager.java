// Stand-in for AndroidX FragmentManager: knows the activity its fragments are shown in.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentManager {
    public final AppCompatActivity activity;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void execPendingActions(boolean allowStateLoss) {
    }
}
