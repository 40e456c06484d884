/*
 * Draws a circle split into equal pie slices, one per entry in colors, starting at 12 o'clock and
 * going clockwise. onSizeChanged fixes a square bounds centered in the view. setColors swaps the
 * list and redraws.
 */
package com.zenreza.android.randomgenerator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RouletteColorTheme extends View {

    public final Paint slicePaint;

    public ArrayList<Integer> colors = new ArrayList<>();

    public final RectF bounds = new RectF();

    public float radius;

    public RouletteColorTheme(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        slicePaint = new Paint();
        slicePaint.setStyle(Paint.Style.FILL);
        slicePaint.setAntiAlias(true);

        // Gives the layout preview three sample slices.
        if (isInEditMode()) {
            setColors(CollectionsKt.arrayListOf(Color.RED, Color.GREEN, Color.BLACK));
        }

    }

    public final ArrayList<Integer> getColors() {
        return colors;
    }

    public final void setColors(ArrayList<Integer> value) {
        colors = value;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three colors give 120° slices. With an empty list the loop below draws nothing.
        float sliceAngle = 360f / colors.size();

        // Starting at -90 degrees puts the first slice's edge at the top of the circle.
        float i = -90f;
        for (Integer color : colors) {
            slicePaint.setColor(color);
            if (canvas != null) {
                canvas.drawArc(
                        bounds,
                        i,
                        sliceAngle,
                        true,
                        slicePaint
                );
            }
            i += sliceAngle;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The square spans the smaller side, so the pie stays round in any view shape.
        radius = Math.min(w, h) / 2f;

        bounds.left = getWidth() / 2f - radius;

        bounds.right = getWidth() / 2f + radius;

        bounds.top = getHeight() / 2f - radius;

        bounds.bottom = getHeight() / 2f + radius;

    }
}
