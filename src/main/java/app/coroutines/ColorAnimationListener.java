package app.coroutines;

import android.animation.ValueAnimator;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;

/**
 * Feeds each animated colour into the view model: type 0 drives the background colour, any other
 * type the text colour.
 */
public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RandomColorViewModel viewModel;
    public final int type;

    public ColorAnimationListener(RandomColorViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Integer color = (Integer) animator.getAnimatedValue();
        if (type == 0) {
            viewModel.backgroundColor.setValue(color);
        } else {
            viewModel.textColor.setValue(color);
        }
    }
}
