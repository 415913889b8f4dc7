// Stand-in for AndroidX CoordinatorLayout.Behavior (declarations only).
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * V has no bound here, unlike CoordinatorLayout.Behavior, whose V must extend View.
 */
public class CoordinatorBehavior<V> {
    public boolean dependsOn(V child, View dependency) { return false; }
    public boolean onDependencyChanged(CoordinatorLayout parent, V child, View dependency) { return false; }
}
