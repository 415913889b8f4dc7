// Stand-in for AndroidX FragmentHostCallback: the activity hosting a fragment.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentHostCallback {
    public final AppCompatActivity activity;

    public FragmentHostCallback(AppCompatActivity activity) {
        this.activity = activity;
    }
}
