/*
 * Stand-in for the maker's flip-view library (com.zenreza.android.easyflipview.EasyFlipView),
 * which no public registry serves. It is a small working replacement with only the members the app
 * calls: a FrameLayout holding two children, the back side (first child) and the front side
 * (second child); flipTheView() turns the card over with a rotation around the Y axis, swapping
 * the visible side half-way. Written for this project, not the library's code.
 */
package com.zenreza.android.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    /** Which side is shown. */
    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    private FlipState flipState = FlipState.BACK_SIDE;
    private int flipDuration = 400;
    private boolean flipping = false;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    private View backSide() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View frontSide() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void showSide() {
        View back = backSide();
        View front = frontSide();
        if (back != null) back.setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : INVISIBLE);
        if (front != null) front.setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : INVISIBLE);
    }

    /** Turns the card over: the hidden side becomes the shown one. */
    public void flipTheView() {
        if (flipping) return;
        flipping = true;
        final int half = flipDuration / 2;
        animate().cancel();
        animate().rotationY(90f).setDuration(half).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
                showSide();
                setRotationY(-90f);
                animate().rotationY(0f).setDuration(half).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flipping = false;
                    }
                }).start();
            }
        }).start();
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public boolean isBackSide() {
        return flipState == FlipState.BACK_SIDE;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public int getFlipDuration() {
        return flipDuration;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }
}
