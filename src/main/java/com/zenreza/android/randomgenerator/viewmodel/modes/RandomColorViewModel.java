/*
 * Drives the random color screen by picking random colors and animating background and text toward
 * them. It exposes the color, a readable text color, a closest color name, a hex code and a date
 * through LiveData. startColorTransition runs from the constructor and on later calls, and its
 * background animation's end handler fills in name and hex and launches a coroutine that saves the
 * color. adjustColor edits one RGB or HSB component and passes the result to applyColor, which
 * sets everything at once and starts no animation or save itself. All of these read
 * backgroundColor and need it to hold a value.
 */
package com.zenreza.android.randomgenerator.viewmodel.modes;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Color;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.coroutines.ColorAnimationListener;
import app.coroutines.SaveColorToDatabaseCoroutine;


import app.adapter.CurrentTimePoster;

import app.color.ColorMatcher;

import app.history3.DiceTemplateDaoBase;

import app.contacts.RandomNumbers;


import androidx.core.graphics.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public final class RandomColorViewModel extends AndroidViewModel {

    public final DiceTemplateDaoBase colorDao;
    /**
     * Kept so that a new transition can cancel the previous animator before starting its own.
     */
    public ValueAnimator colorAnimator;
    public ValueAnimator textColorAnimator;
    public final MutableLiveData<Date> date;
    public final MutableLiveData<Integer> backgroundColor;
    public final MutableLiveData<Integer> textColor;
    public final MutableLiveData<String> colorName;
    public final MutableLiveData<String> hexCode;
    public final MutableLiveData<Boolean> colorSaved;
    public final ColorMatcher colorNamer;
    public final String logTag;

    public RandomColorViewModel(DiceTemplateDaoBase colorDao, Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(colorDao, "dao");
        this.colorDao = colorDao;
        this.date = new MutableLiveData<>(null);
        // Starts at -1, opaque white in ARGB, with text at -16777216 (0xFF000000), opaque black;
        // the first transition animates from these values.
        this.backgroundColor = new MutableLiveData<>(-1);
        this.textColor = new MutableLiveData<>(-16777216);
        this.colorName = new MutableLiveData<>("");
        this.hexCode = new MutableLiveData<>("");
        this.colorSaved = new MutableLiveData<>();
        Application context = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(context, "getApplication<Application>()");
        this.colorNamer = new ColorMatcher(context);
        startColorTransition();
        this.logTag = "ColorViewModel";
    }

    /**
     * target 1 edits in RGB and target 2 in HSB; any other target returns without change.
     * componentIndex picks component 1 to 3 (red, green, blue or hue, saturation, brightness), and
     * value is scaled by 360 for hue and by 255 otherwise.
     */
    public final void adjustColor(int target, int componentIndex, int value) {
        int newColor;
        if (target != 1) {
            if (target != 2) {
                return;
            }
            // HSB mode: convert the current color, replace one component and convert back
            Object currentColor = this.backgroundColor.getValue();
            Intrinsics.checkNotNull(currentColor);
            int argb = ((Number) currentColor).intValue();
            int red = Color.red(argb);
            int green = Color.green(argb);
            int blue = Color.blue(argb);
            float[] fArr = new float[3];
            int max = red > green ? red : green;
            if (blue > max) {
                max = blue;
            }
            int min = red < green ? red : green;
            if (blue < min) {
                min = blue;
            }
            float maxValue = max;
            // Brightness is the largest channel over 255, and saturation is the spread (max−min)
            // over max. Black, with max 0, gets saturation 0 so the division by zero is avoided.
            float brightness = maxValue / 255.0f;
            float saturation;
            if (max != 0) {
                saturation = (max - min) / maxValue;
            } else {
                saturation = 0.0f;
            }
            float hue;
            if (saturation == 0.0f) {
                hue = 0.0f;
            } else {
                float delta = max - min;
                float redShare = (max - red) / delta;
                float greenShare = (max - green) / delta;
                float blueShare = (max - blue) / delta;
                // Hue depends on which channel is largest and is a fraction of a full turn in
                // 0..1. Pure red (255,0,0) gives shares red 0, green 1, blue 1, so
                // blueShare−greenShare is 0 and hue is 0.
                hue = (red == max ? blueShare - greenShare : green == max ? redShare + 2.0f - blueShare : greenShare + 4.0f - redShare) / 6.0f;
                if (hue < 0.0f) {
                    hue += 1.0f;
                }
            }
            fArr[0] = hue;
            fArr[1] = saturation;
            fArr[2] = brightness;
            // Replaces one component; for example componentIndex 1 with value 120 sets hue to
            // about 0.333 while saturation and brightness stay as computed.
            fArr[componentIndex - 1] = ((float) value) / (componentIndex > 1 ? 255 : 360);
            Intrinsics.checkParameterIsNotNull(fArr, "hsb");
            float h = fArr[0];
            float sat = fArr[1];
            float bright = fArr[2];
            int r;
            int g;
            int b;
            if (sat == 0.0f) {
                r = (int) ((bright * 255.0f) + 0.5f);
                g = r;
                b = g;
            } else {
                // Subtracting floor(h) wraps a hue of 1.0 back to 0. The sector 0..5 decides which
                // channel is full and which are rising or falling.
                float sector = (h - ((float) Math.floor(h))) * 6.0f;
                float fraction = sector - ((float) Math.floor(sector));
                float p = (1.0f - sat) * bright;
                float q = (1.0f - (sat * fraction)) * bright;
                float t = (1.0f - ((1.0f - fraction) * sat)) * bright;
                // Continuing from red with hue 120: sector is about 2.0, fraction near 0, so p and
                // t are about 0 and case 2 yields (0, 255, 0), pure green.
                switch ((int) sector) {
                    case 0: {
                        r = (int) ((bright * 255.0f) + 0.5f);
                        g = (int) ((t * 255.0f) + 0.5f);
                        b = (int) ((p * 255.0f) + 0.5f);
                        break;
                    }
                    case 1: {
                        r = (int) ((q * 255.0f) + 0.5f);
                        g = (int) ((bright * 255.0f) + 0.5f);
                        b = (int) ((p * 255.0f) + 0.5f);
                        break;
                    }
                    case 2: {
                        r = (int) ((p * 255.0f) + 0.5f);
                        g = (int) ((bright * 255.0f) + 0.5f);
                        b = (int) ((t * 255.0f) + 0.5f);
                        break;
                    }
                    case 3: {
                        r = (int) ((p * 255.0f) + 0.5f);
                        g = (int) ((q * 255.0f) + 0.5f);
                        b = (int) ((bright * 255.0f) + 0.5f);
                        break;
                    }
                    case 4: {
                        r = (int) ((t * 255.0f) + 0.5f);
                        g = (int) ((p * 255.0f) + 0.5f);
                        b = (int) ((bright * 255.0f) + 0.5f);
                        break;
                    }
                    case 5: {
                        r = (int) ((bright * 255.0f) + 0.5f);
                        g = (int) ((p * 255.0f) + 0.5f);
                        b = (int) ((q * 255.0f) + 0.5f);
                        break;
                    }
                    default: {
                        r = 0;
                        g = 0;
                        b = 0;
                        break;
                    }
                }
            }
            // Packs the channels with alpha forced to 0xFF, so an HSB edit yields an opaque color.
            newColor = (r << 16) | 0xff000000 | (g << 8) | (b << 0);
        } else {
            // RGB mode: replace the red, green or blue component
            Object currentColor = this.backgroundColor.getValue();
            Intrinsics.checkNotNull(currentColor);
            int argb = ((Number) currentColor).intValue();
            // componentIndex 1 replaces red, 2 replaces green and any other value replaces blue;
            // Color.rgb makes the result opaque.
            newColor = componentIndex != 1
                    ? componentIndex != 2 ? Color.rgb(Color.red(argb), Color.green(argb), value)
                    : Color.rgb(Color.red(argb), value, Color.blue(argb))
                    : Color.rgb(value, Color.green(argb), Color.blue(argb));
        }
        // Both modes end here, so an edit updates background, text color, name and hex immediately
        // instead of through an animation.
        applyColor(newColor);
    }

    /**
     * Draws red, green and blue independently from 0 to 255, then animates background and text
     * toward the new colors over one second.
     */
    public final void startColorTransition() {
        Long min = 0L;
        Long max = 255L;
        int newColor = Color.rgb((int) RandomNumbers.Companion.generate(min, max), (int) RandomNumbers.Companion.generate(min, max),
                (int) RandomNumbers.Companion.generate(min, max));
        // White text (-1) when the new color's luminance is under 0.5, black otherwise, so text
        // stays readable on the background.
        int textColor = (ColorUtils.calculateLuminance(newColor) < 0.5 ? 1 : 0) != 0 ? -1 : -16777216;
        Log.i(this.logTag, Intrinsics.stringPlus("newColor: ", Integer.valueOf(newColor)));
        ValueAnimator valueAnimator = this.colorAnimator;
        // Cancelling a running Android ValueAnimator also calls its onAnimationEnd. An interrupted
        // transition therefore still runs the end handler below for the color reached so far.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        Object backColor = this.backgroundColor.getValue();
        Intrinsics.checkNotNull(backColor);
        // Starts from the current background, so an interrupted transition continues from the
        // in-between color instead of jumping back.
        ValueAnimator it = ValueAnimator.ofArgb(new int[]{(Integer) backColor, newColor});
        it.setDuration(1000L);
        it.addUpdateListener(new ColorAnimationListener(this, 0));
        it.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, "animator");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, "animator");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, "animator");
                String tag = RandomColorViewModel.this.logTag;
                Object value = RandomColorViewModel.this.backgroundColor.getValue();
                Intrinsics.checkNotNull(value);
                Log.i(tag, Intrinsics.stringPlus("doOnEnd: currentColor is ", value));
                Object current = RandomColorViewModel.this.backgroundColor.getValue();
                Intrinsics.checkNotNull(current);
                RandomColorViewModel.this.colorName.setValue(RandomColorViewModel.this.colorNamer.findClosestName(((Number) current).intValue()));
                MutableLiveData<String> hexCodeData = RandomColorViewModel.this.hexCode;
                Object[] args = new Object[1];
                Object value2 = RandomColorViewModel.this.backgroundColor.getValue();
                Intrinsics.checkNotNull(value2);
                // Masking with 0xFFFFFF drops alpha so the code shows six hex digits; 0xFF00FF00
                // prints as #00FF00.
                args[0] = ((Integer) value2) & 16777215;
                String format = String.format("#%06X", Arrays.copyOf(args, 1));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                hexCodeData.setValue(format);
                // Setting the same value again notifies backgroundColor observers once more after
                // the animation settles.
                RandomColorViewModel.this.backgroundColor.setValue(RandomColorViewModel.this.backgroundColor.getValue());
                Objects.requireNonNull(RandomColorViewModel.this);
                // The save runs in viewModelScope, so a save still pending when the ViewModel is
                // cleared is cancelled with it. In this class only the end of a background
                // transition starts one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(RandomColorViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveColorToDatabaseCoroutine(RandomColorViewModel.this, null));
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, "animator");
            }
        });
        this.colorAnimator = it;
        ValueAnimator valueAnimator2 = this.textColorAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        Object textStartColor = this.textColor.getValue();
        Intrinsics.checkNotNull(textStartColor);
        // The text animator has no end listener; it only feeds its update listener, built with 1
        // where the background one uses 0.
        ValueAnimator it2 = ValueAnimator.ofArgb(new int[]{(Integer) textStartColor, textColor});
        it2.setDuration(1000L);
        it2.addUpdateListener(new ColorAnimationListener(this, 1));
        this.textColorAnimator = it2;
        // Both animators start together with the same duration, so background and text reach their
        // targets at the same time.
        ValueAnimator valueAnimator3 = this.colorAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.start();
        }
        ValueAnimator valueAnimator4 = this.textColorAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.start();
        }
        // Each transition hands the date LiveData to CurrentTimePoster when it starts.
        CurrentTimePoster.postCurrentTime("getInstance().time", this.date);
    }

    public final void applyColor(int color) {
        this.backgroundColor.setValue(Integer.valueOf(color));
        float[] hsb = new float[3];
        Object value = this.backgroundColor.getValue();
        Intrinsics.checkNotNull(value);
        Color.colorToHSV(((Integer) value).intValue(), hsb);
        // Same rule as in startColorTransition (white below luminance 0.5, black otherwise), but
        // the text color is set at once without animating.
        this.textColor.setValue(Integer.valueOf((ColorUtils.calculateLuminance(color) < 0.5 ? 1 : 0) != 0 ? -1 : -16777216));
        Object current = this.backgroundColor.getValue();
        Intrinsics.checkNotNull(current);
        this.colorName.setValue(this.colorNamer.findClosestName(((Number) current).intValue()));
        MutableLiveData<String> mutableLiveData = this.hexCode;
        Object[] objArr = new Object[1];
        Object value2 = this.backgroundColor.getValue();
        Intrinsics.checkNotNull(value2);
        // Same six-digit formatting as the animation end handler, so both paths produce the same
        // hex string for a color.
        objArr[0] = ((Integer) value2) & 16777215;
        String format = String.format("#%06X", Arrays.copyOf(objArr, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        mutableLiveData.setValue(format);
    }
}
