/*
 * Animator listener that hides its view by setting it to GONE when the animation ends; the start,
 * cancel and repeat callbacks only check that the animator is non-null.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnEndListener implements Animator.AnimatorListener {
	public final View view;
	
	public HideOnEndListener(View view) {
		this.view = view;
	}
	
	@Override
	public void onAnimationStart(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
		// ViewExpander attaches this to collapse animations, so the view leaves the layout only
		// after its height has shrunk to 1.
		view.setVisibility(View.GONE);
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}
	
	@Override
	public void onAnimationRepeat(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animator");
	}
}
