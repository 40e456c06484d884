package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RandomModeAdapter;
import devicestandins.ContactsProviderStandIn;

/** Test helper: starts the app as a user does and opens a mode from the home screen. */
public final class ModeScreens {
    private ModeScreens() {
    }

    /** The controller of the mode screen that {@link #openMode} started last. */
    private static org.robolectric.android.controller.ActivityController<RandomModeActivity> modeScreen;

    /** Rebuilds the last opened mode screen as a rotation does, saved state included. */
    public static RandomModeActivity recreate() {
        RandomModeActivity activity = modeScreen.recreate().get();
        idle();
        layout(activity);
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until {@code condition} holds, giving background work (Room, coroutines on
     * Dispatchers.IO) time to finish; fails after {@code timeoutMillis}.
     */
    public static void waitFor(String what, java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /**
     * Starts the manifest's launcher activity and returns it, resumed. As on a device, the phone's contacts
     * provider (stubs/device) is there, empty.
     */
    public static FragmentActivity startApp() throws Exception {
        ContactsProviderStandIn.register();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> launcher =
                (Class<? extends FragmentActivity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        return activity;
    }

    /** Lays the window out again (after scrolling or a data change). */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        idle();
    }

    /** The mode cards shown on the home screen, scrolling through the category list. */
    public static List<RandomModeAdapter.ModeViewHolder> modeCards(Activity home) {
        List<RandomModeAdapter.ModeViewHolder> cards = new ArrayList<>();
        RecyclerView categories = findFirst(home.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull("home list", categories);
        int count = categories.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            categories.scrollToPosition(i);
            layout(home);
            RecyclerView.ViewHolder category = categories.findViewHolderForAdapterPosition(i);
            if (category == null) {
                continue;
            }
            RecyclerView modes = findFirst(category.itemView, RecyclerView.class);
            for (int j = 0; modes != null && j < modes.getAdapter().getItemCount(); j++) {
                modes.scrollToPosition(j);
                layout(home);
                RecyclerView.ViewHolder card = modes.findViewHolderForAdapterPosition(j);
                if (card instanceof RandomModeAdapter.ModeViewHolder && !cards.contains(card)) {
                    cards.add((RandomModeAdapter.ModeViewHolder) card);
                }
            }
        }
        return cards;
    }

    /** Taps {@code mode}'s card on the home screen and returns the started RandomModeActivity. */
    public static RandomModeActivity openMode(FragmentActivity home, RandomMode mode) {
        for (RandomModeAdapter.ModeViewHolder card : modeCards(home)) {
            if (card.mode == mode) {
                card.itemView.performClick();
                Intent started = shadowOf(home).getNextStartedActivity();
                assertNotNull("no activity started for " + mode, started);
                modeScreen = Robolectric.buildActivity(RandomModeActivity.class, started).setup();
                RandomModeActivity activity = modeScreen.get();
                idle();
                layout(activity);
                return activity;
            }
        }
        throw new AssertionError("no card for " + mode);
    }

    /** Opens {@code mode} from the app's start. */
    public static RandomModeActivity openMode(RandomMode mode) throws Exception {
        return openMode(startApp(), mode);
    }

    /** The first fragment of {@code type} in the activity's fragment tree, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The first view of {@code type} under {@code root} (depth first), or null. */
    public static <T extends View> T findFirst(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under {@code root}, depth first. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
