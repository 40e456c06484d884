/*
 * Resizes a view to follow an integer animator: each update writes the animator's current value
 * into the view's layout height.
 */
package animation

import android.animation.ValueAnimator
import android.view.View

class HeightAnimationListener(private val animator: ValueAnimator, private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = (animator.animatedValue as Int)
        val layoutParams = view.layoutParams
        layoutParams.height = animatedValue
        // Reassigning the params makes the view lay out again at the new height.
        view.layoutParams = layoutParams
    }
}
