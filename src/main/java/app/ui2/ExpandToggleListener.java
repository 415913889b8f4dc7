/*
 * Shows or hides the player sheet's playlist panel on each click and resizes the sheet's parent to
 * match. The expand button spins to a fixed angle chosen by rotated, and the fragment's expanded
 * flag chooses the direction; each click flips both flags once.
 */
package app.ui2;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ExpandToggleListener implements View.OnClickListener {
    public final PlayerFragment owner;
    public boolean rotated;

    public ExpandToggleListener(PlayerFragment playerFragment) {
        this.owner = playerFragment;
        this.rotated = false;
    }

    @Override
    public final void onClick(View view) {
        // The target is an absolute angle, not a turn: 180 while unrotated, back to 0 once
        // rotated.
        float angle = this.rotated ? 0.0f : 180.0f;
        PlayerFragment fragment = this.owner;
        ObjectAnimator duration = ObjectAnimator.ofFloat(fragment.expandButton, "rotation", new float[]{angle});
        duration.setDuration(300);
        duration.start();
        this.rotated ^= true;
        if (fragment.expanded) {
            // Hidden first, then the view's parent shrinks by the container's last measured height.
            fragment.expandableContainer.setVisibility(View.GONE);
            PlayerFragment collapsing = this.owner;
            View view2 = (View) collapsing.getView().getParent();
            // Negated so animateHeight shrinks the parent: a 400 px panel gives a delta of -400.
            int measuredHeight = -collapsing.expandableContainer.getMeasuredHeight();
            ReceiverCleanupTask endAction = new ReceiverCleanupTask(0);
            PlayerFragment.animateHeight(view2, measuredHeight, 300, endAction);
            collapsing.expanded = false;
            return;
        }
        PlayerFragment expanding = this.owner;
        View view3 = (View) expanding.getView().getParent();
        // Read while the panel is still hidden, so the height comes from the last layout pass.
        int measuredHeight2 = expanding.expandableContainer.getMeasuredHeight();
        expanding.expandableContainer.setVisibility(View.VISIBLE);
        PlayerFragment.animateHeight(view3, measuredHeight2, 700, null);
        expanding.expanded = true;
    }
}
