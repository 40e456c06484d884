/*
 * Keeps a view drawn in a host's overlay for the length of a transition: it is added when the
 * transition starts and removed when it ends or is cancelled.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import com.zenreza.android.randomgenerator.R;

public class OverlayTransitionListener extends TransitionListenerAdapter {

    public final RouletteTextFragment controller;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View taggedView;

    public OverlayTransitionListener(RouletteTextFragment controller, ViewGroup overlayHost, View overlayView, View taggedView) {
        this.controller = controller;
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.taggedView = taggedView;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // A view that already has a parent is not added again; the controller's cancel runs
        // instead.
        if (overlayView.getParent() == null) {
            overlayHost.getOverlay().add(overlayView);
        } else {
            controller.cancel();
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Clearing the tag and removing this listener at the end keep a reused transition from
        // calling it again. Cancel only removes the overlay view.
        taggedView.setTag(R.id.save_overlay_view, null);
        overlayHost.getOverlay().remove(overlayView);
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        overlayHost.getOverlay().remove(overlayView);
    }

}
