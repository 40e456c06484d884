/*
 * Launches whichever activity the manifest marks as launcher, lays its window out at a fixed pixel
 * size, gathers the visible texts depth first and draws the same view tree into a PNG. The only
 * assertion is that at least one text was found; the printed list and the image are there to be
 * looked at.
 */
package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import devicestandins.ContactsProviderStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does: the manifest's launcher activity, with the real application class.
 * Prints the texts on screen and writes target/screenshots/home.png. The screen is a tall phone's, so that the
 * whole home list (all 20 modes) is on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class AppStart {
    @Test
    public void startsOnTheHomeScreen() throws Exception {
        ContactsProviderStandIn.register();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent's component names the launcher class, which is loaded by name so the
        // test follows the manifest instead of naming an activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle then runs work posted during start-up.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // 720 by 2200 pixels matches the qualifiers: 360dp and 1100dp at xhdpi's factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2200);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Texts on screen: " + texts);

        Bitmap bitmap = Bitmap.createBitmap(720, 2200, Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/home.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        assertTrue(texts.size() > 0);
    }

    /**
     * Depth-first walk that skips a view and its whole subtree unless it is VISIBLE. It records
     * every non-empty TextView text in tree order, buttons and edit fields included.
     */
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
