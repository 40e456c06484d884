package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewExpander {
	/**
	 * Changes the expanded state of the given view and animates it.
	 * It animates the height of the view and the rotation of the given indicator
	 * to show the new state to the user.
	 *
	 * @param newValue      the new expanded state of the view
	 * @param indicator     the indicator that is rotated to show the current state to user
	 * @param view          the target view
	 * @return the new expanded state, so it can be kept in the caller's fields.
	 */
	public static final boolean animateExpand(boolean newValue, View indicator, View view) {
		// Over 200 ms, the indicator turns to 180° when expanding and back to 0° when collapsing.
		indicator.animate().setDuration(200).rotation(newValue ?180f : 0f);
		if (newValue) {
			// Measuring with both specs unspecified gives the content's natural height, which is
			// the expand target.
			int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(specWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int targetHeight = view.getMeasuredHeight();
			ViewGroup.LayoutParams targetLayoutParams = view.getLayoutParams();
			// The height is set to 1 before the view is made visible, so it grows from almost
			// nothing.
			targetLayoutParams.height = 1;
			view.setLayoutParams(targetLayoutParams);
			view.setVisibility(View.VISIBLE);
			ValueAnimator animator = ValueAnimator.ofInt(1, targetHeight);
			animator.addUpdateListener(new MultiModeUpdateListener(animator, view));
			animator.start();
		} else {
			// The collapse starts from the last measured height and ends at 1. The view is then
			// set to GONE.
			int initialHeight = view.getMeasuredHeight();
			ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 1);
			animator.addUpdateListener(new HeightAnimationListener(animator, view));
			animator.addListener(new HideOnEndListener(view));
			animator.start();
		}
		return newValue;
	}
}
