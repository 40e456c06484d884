/*
 * Serves as one animation update listener with two behaviors chosen by constructor. Mode 0 sets a
 * view's height from an Int animator value; mode 1 passes the Float animated value to a callback,
 * then redraws a clock view. Each constructor fills only its mode's fields and leaves the rest
 * null.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import com.zenreza.android.randomgenerator.view.ClockView

class MultiModeUpdateListener : ValueAnimator.AnimatorUpdateListener {

    private val animator: ValueAnimator?
    private val updateAction: ((Float) -> Unit)?
    private val view: View?
    private val clockView: ClockView?
    private val mode: Int

    constructor(animator: ValueAnimator, view: View) {
        mode = 0
        this.animator = animator
        this.view = view
        updateAction = null
        clockView = null
    }

    constructor(updateAction: (Float) -> Unit, clockView: ClockView) {
        mode = 1
        this.clockView = clockView
        animator = null
        view = null
        this.updateAction = updateAction
    }

    /**
     * The non-null assertions hold because the mode selects exactly the fields its constructor
     * set; the value casts require Int animators in mode 0 and Float in mode 1.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (mode == 0) {
            // Reads the stored animator rather than the animation argument.
            val animatedValue = (this.animator!!.animatedValue as Int)
            val layoutParams = view!!.layoutParams
            layoutParams.height = animatedValue
            view.layoutParams = layoutParams
        } else {
            updateAction!!(animation.animatedValue as Float)
            clockView!!.invalidate()
        }
    }
}
