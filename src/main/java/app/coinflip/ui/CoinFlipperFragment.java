/*
 * Drives the coin-flip screen: it binds the layout by hand, animates the coin as a chain of
 * 180-degree half-turns, and records each outcome in a view model it shares with the rest of the
 * screen. The generate button's clicks go to ClickHandler. When the view model's flipping flag
 * turns true, CoinFlipperObserver picks a half-turn count and calls flipCoin, which rotates the
 * image and lets RotationUpdateListener swap the drawable mid-turn. flipCoin then calls itself
 * from onAnimationEnd until remainingFlips reaches zero. The last half-turn plays the coin sound,
 * clears flipping, bumps the FlipStats in result and shows the face label. The face fields,
 * counter and duration are public and shared with the observer and listener, and they carry over
 * from one flip to the next.
 */
package app.coinflip.ui;

import android.animation.Animator;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.adapter.ClickHandler;
import app.adapter.CurrentTimePoster;
import app.contacts.Coin;
import app.databinding.FragmentCoinFlipperBinding;
import app.flip.coroutine.FlipStats;
import app.flip.coroutine.OnFlipSuspendLambdaKt;
import app.sound.SoundPlayer;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;
import java.util.Objects;

public final class CoinFlipperFragment extends HiltFragmentBase {
    public static final int NO_FLAGS;
    /**
     * Set in onCreateView; every access first checks it and throws Kotlin's uninitialized-property
     * exception if it is still null.
     */
    public FragmentCoinFlipperBinding binding;
    /**
     * Resolved on first getValue through the store producer chain built in the constructor, so the
     * instance lives in this fragment's ViewModelStore.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Sound id returned by SoundPool.load in onViewCreated; -1 until then.
     */
    public int id;
    /**
     * Drawable on top once the latest half-turn has ended; swapped with otherFaceRes at the end of
     * each half-turn, and otherFaceRes is what the update listener shows mid-turn.
     */
    public int currentFaceRes;
    public int otherFaceRes;
    /**
     * Half-turns still to run after the current one, so a flip makes remainingFlips + 1 half-turns
     * in all.
     */
    public int remainingFlips;
    /**
     * Milliseconds per half-turn; with the defaults, 11 half-turns × 80 ms = 880 ms per flip.
     */
    public long flipDuration;

    static {
        NO_FLAGS = 0;
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoinFlipperFragment.class).getSimpleName();
    }

    public CoinFlipperFragment() {
        // The owner producer returns this fragment, and ViewModelStoreProducer turns it into this
        // fragment's store, so the view model is scoped here rather than to the activity.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoinFlipperViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
        this.id = -1;
        this.currentFaceRes = R.drawable.ic_tails;
        this.otherFaceRes = R.drawable.ic_heads;
        this.remainingFlips = 10;
        this.flipDuration = 80L;
    }

    /**
     * Runs one half-turn and chains the next from onAnimationEnd, so a single call plays the whole
     * flip; each call reuses the view's shared ViewPropertyAnimator.
     */
    public final void flipCoin() {
        FragmentCoinFlipperBinding fragmentCoinFlipperBinding = this.binding;
        if (fragmentCoinFlipperBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPropertyAnimator animate = fragmentCoinFlipperBinding.coinImage.animate();
        animate.setDuration(this.flipDuration);
        // rotationYBy adds to the current angle, so rotationY keeps growing across half-turns and
        // flips (0, 180, 360 …); RotationUpdateListener relies on this when it takes the angle
        // modulo 180.
        animate.rotationYBy(180.0f);
        animate.setUpdateListener(new RotationUpdateListener(this));
        animate.setListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                CoinFlipperFragment coinFlipperFragment = CoinFlipperFragment.this;
                // Swap first, so currentFaceRes names the drawable the listener has just put on
                // screen before either branch reads it.
                int currentFaceRes = coinFlipperFragment.currentFaceRes;
                coinFlipperFragment.currentFaceRes = coinFlipperFragment.otherFaceRes;
                coinFlipperFragment.otherFaceRes = currentFaceRes;
                int remainingFlips = coinFlipperFragment.remainingFlips;
                // Face parity after the whole flip: 10 gives 11 swaps, so the face changes; 11
                // gives 12 swaps, so it ends where it began.
                if (remainingFlips != 0) {
                    coinFlipperFragment.remainingFlips = remainingFlips - 1;
                    coinFlipperFragment.flipCoin();
                    return;
                }
                // Plays the sound loaded in onViewCreated; the remaining arguments are passed
                // through as given.
                SoundPlayer.play(coinFlipperFragment.getSoundHolder(), CoinFlipperFragment.this.id, 0, 0, 0.0f, 14);
                CoinFlipperFragment coinFlipperFragment2 = CoinFlipperFragment.this;
                Coin.Face face;
                // Only the drawable tells heads from tails here, so the face resources and the
                // Coin.Face mapping must stay in step.
                if (coinFlipperFragment2.currentFaceRes == R.drawable.ic_heads) {
                    face = Coin.Face.HEAD;
                } else {
                    face = Coin.Face.TAIL;
                }
                CoinFlipperViewModel viewModel = coinFlipperFragment2.getViewModel();
                Objects.requireNonNull(viewModel);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(face, "coin");
                // Clearing the flag notifies the kind-1 observer, which does nothing on false, so
                // this cannot start another flip.
                viewModel.flipping.setValue(Boolean.FALSE);
                CurrentTimePoster.postCurrentTime("getInstance().time", viewModel.date);
                Object currentStats = viewModel.result.getValue();
                // result must already hold a FlipStats; a null value throws here and the stats,
                // label and launchOnFlip steps below never run.
                kotlin.jvm.internal.Intrinsics.checkNotNull(currentStats);
                FlipStats flipStats = (FlipStats) currentStats;
                if (face == Coin.Face.HEAD) {
                    flipStats.heads++;
                } else {
                    flipStats.tails++;
                }
                flipStats.flips++;
                // The same mutable FlipStats is set back, which notifies the kind-0 observer to
                // redraw the counts and percentages.
                viewModel.result.setValue(flipStats);
                OnFlipSuspendLambdaKt.launchOnFlip(viewModel, face);
                FragmentCoinFlipperBinding fragmentCoinFlipperBinding2 = CoinFlipperFragment.this.binding;
                if (fragmentCoinFlipperBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Fades the label back in over 500 ms; the kind-1 observer faded it to 0 when the
                // flip began.
                fragmentCoinFlipperBinding2.coinText.animate().alpha(1.0f).setDuration(500L).start();
                CoinFlipperFragment coinFlipperFragment3 = CoinFlipperFragment.this;
                TextView textView;
                String label;
                String message;
                if (face == Coin.Face.HEAD) {
                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding3 = coinFlipperFragment3.binding;
                    if (fragmentCoinFlipperBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = fragmentCoinFlipperBinding3.coinText;
                    label = coinFlipperFragment3.getString(R.string.coin_flipper_heads);
                    message = "getString(R.string.coin_flipper_heads)";
                } else {
                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding3 = coinFlipperFragment3.binding;
                    if (fragmentCoinFlipperBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = fragmentCoinFlipperBinding3.coinText;
                    label = coinFlipperFragment3.getString(R.string.coin_flipper_tails);
                    message = "getString(R.string.coin_flipper_tails)";
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, message);
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                String upperCase = label.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                textView.setText(upperCase);
            }
        });
        // Nothing moves until start runs, so the duration and both listeners must be set first.
        animate.start();
    }

    public final CoinFlipperViewModel getViewModel() {
        return (CoinFlipperViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_coin_flipper, viewGroup, false);
        // viewId always holds the id being looked up, so when any lookup returns null, the
        // exception after the nested checks names that exact view.
        int viewId = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            viewId = R.id.button_generate;
            MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.button_generate);
            if (materialButton != null) {
                viewId = R.id.guideline5;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.guideline5);
                if (guideline != null) {
                    viewId = R.id.guideline6;
                    Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.guideline6);
                    if (guideline2 != null) {
                        viewId = R.id.image_coin;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_coin);
                        if (imageView != null) {
                            viewId = R.id.textCoin;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textCoin);
                            if (textView != null) {
                                viewId = R.id.text_flip_stats;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_flip_stats);
                                if (textView2 != null) {
                                    viewId = R.id.text_flips;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_flips);
                                    if (textView3 != null) {
                                        viewId = R.id.text_heads;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_heads);
                                        if (textView4 != null) {
                                            viewId = R.id.text_heads_stats;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_heads_stats);
                                            if (textView5 != null) {
                                                viewId = R.id.text_tails_stats;
                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.text_tails_stats);
                                                if (textView6 != null) {
                                                    this.binding = new FragmentCoinFlipperBinding((ConstraintLayout) inflate, frameLayout, materialButton, guideline, guideline2, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                                    // Matches the initial currentFaceRes, so the first
                                                    // half-turn starts from tails on screen.
                                                    imageView.setImageResource(R.drawable.ic_tails);
                                                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding = this.binding;
                                                    if (fragmentCoinFlipperBinding != null) {
                                                        fragmentCoinFlipperBinding.buttonGenerate.setOnClickListener(new ClickHandler(this));
                                                        // Both observers are tied to the view lifecycle, so
                                                        // they stop before binding goes stale and are not
                                                        // added twice when the view is recreated.
                                                        getViewModel().result.observe(getViewLifecycleOwner(), new CoinFlipperObserver(this, 0));
                                                        getViewModel().flipping.observe(getViewLifecycleOwner(), new CoinFlipperObserver(this, 1));
                                                        FragmentCoinFlipperBinding fragmentCoinFlipperBinding2 = this.binding;
                                                        if (fragmentCoinFlipperBinding2 != null) {
                                                            ConstraintLayout root = fragmentCoinFlipperBinding2.root;
                                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                            return root;
                                                        }
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing from the inflated layout, for example
        // after an id in fragment_coin_flipper is renamed.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Priority 0 is passed to SoundPool.load; flipCoin later plays the sound by the id stored
        // here.
        this.id = getSoundHolder().soundPool.load(requireContext(), R.raw.coin, 0);
    }

    @Override // app.fragments.ModesSoundFragment
    public boolean isAdEnabled() {
        return true;
    }
}
