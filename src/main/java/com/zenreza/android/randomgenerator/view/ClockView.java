/*
 * Draws an analog clock face and moves its hands to a given time. The constructor reads colors and
 * a starting "h:m:s" time from XML attributes, turns the time into three hand angles, and builds
 * one Paint per drawn element. A useful draw needs onSizeChanged to have run first, because it
 * sets the radius and the numeral text size from the view's smaller side. onDraw paints the face
 * from the stored angles. setTime starts one ValueAnimator per hand that rewrites that hand's
 * angle field and invalidates on each frame, so drawing and animation share only those three angle
 * fields.
 */
package com.zenreza.android.randomgenerator.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenreza.android.randomgenerator.R;



import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ClockView extends View {

    public static final int UNSET_STATE = 0;

    /**
     * Fill paint for the outermost disc. Unlike the other paints, its color is kept in step with
     * outCircleColor by setOutCircleColor.
     */
    public final Paint outCirclePaint;

    /**
     * These fields hold the colors resolved in the constructor. Apart from outCircleColor,
     * changing them later does not reach the paints, which copy them once at construction.
     */
    public int outCircleColor;
    public int innerCircleColor;
    public int ringColor;
    public int centerDotColor;
    public int pivotColor;

    public int numberColor;
    public int hourTickColor;
    public int minuteTickColor;

    public int hourHandColor;
    public int minuteHandColor;
    public int secondHandColor;

    public final Paint hourHandPaint;
    public final Paint minuteHandPaint;
    public final Paint secondHandPaint;

    public final Paint innerCirclePaint;
    public final Paint ringPaint;
    public final Paint centerDotPaint;
    public final Paint pivotPaint;

    public final Paint numberPaint;
    public final Paint hourTickPaint;
    public final Paint minuteTickPaint;

    /**
     * Numeral size in pixels. It is computed in onSizeChanged and applied to numberPaint on every
     * draw, overriding the fixed 50 set in the constructor.
     */
    public float textSize;

    /**
     * Reused scratch rectangle for measuring each numeral, so onDraw allocates no Rect per frame.
     */
    public final Rect textBounds = new Rect();

    /**
     * Length in milliseconds of each hand's move started by setTime.
     */
    public long animationDuration = 400L;

    /**
     * The running animation for each hand, kept so the next setTime can cancel it before starting
     * another.
     */
    public ValueAnimator hourAnimator;
    public ValueAnimator minuteAnimator;
    public ValueAnimator secondAnimator;

    /**
     * Last calendar passed to setTime; only setTime reads it.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Shared output point for setTickPoint and setPointAtAngle. Each result must be copied out
     * before the next call overwrites it.
     */
    public final PointF tmpPoint = new PointF();

    /**
     * Angles are in radians from the positive x axis. Because screen y grows downward, -π/2 points
     * to 12 o'clock and growing angles turn clockwise.
     */
    public float hourAngle = (float) (-Math.PI / 2);
    public float minuteAngle = (float) (-Math.PI / 2);
    public float secondAngle = (float) (-Math.PI / 2);

    /**
     * Face radius in pixels. It is 50 only until onSizeChanged replaces it with half the smaller
     * side.
     */
    public float radius = 50f;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs, UNSET_STATE);

        // These defaults are used both before the attributes are read and as fallbacks when an
        // attribute is absent.
        int defaultOutCircleColor1 = Color.parseColor("#00DBB6");
        int defaultRingColor = Color.parseColor("#CCC8C8");
        int defaultCenterDotColor = Color.parseColor("#F4F4F4");
        int defaultPivotColor = Color.parseColor("#CCC8C8");

        int defaultHourHandColor = Color.parseColor("#423E3E");
        int defaultMinuteHandColor = Color.parseColor("#423E3E");
        int defaultSecondHandColor = Color.parseColor("#00DBB6");

        outCirclePaint = new Paint();
        outCirclePaint.setColor(getOutCircleColor());
        outCirclePaint.setStyle(Paint.Style.FILL);
        outCirclePaint.setAntiAlias(true);

        outCircleColor = defaultOutCircleColor1;
        innerCircleColor = Color.WHITE;
        ringColor = defaultRingColor;
        centerDotColor = defaultCenterDotColor;
        pivotColor = defaultPivotColor;

        numberColor = Color.BLACK;
        hourTickColor = Color.BLACK;
        minuteTickColor = Color.BLACK;

        hourHandColor = defaultHourHandColor;
        minuteHandColor = defaultMinuteHandColor;
        secondHandColor = defaultSecondHandColor;

        // Attributes come from the layout or theme. Each color below is read by its index in the
        // ClockView styleable, with the default above when it is not set.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ClockView, UNSET_STATE, UNSET_STATE);

        // The try/finally recycles the TypedArray even if the time string fails to parse.
        try {
            // Goes through the setter so outCirclePaint, already built above, also picks up the
            // attribute color.
            setOutCircleColor(array.getColor(7, defaultOutCircleColor1));
            innerCircleColor = array.getColor(3, Color.WHITE);
            ringColor = array.getColor(5, defaultRingColor);
            centerDotColor = array.getColor(0, defaultCenterDotColor);
            pivotColor = array.getColor(2, defaultPivotColor);

            numberColor = array.getColor(11, Color.BLACK);
            hourTickColor = array.getColor(1, Color.BLACK);
            minuteTickColor = array.getColor(9, Color.BLACK);

            hourHandColor = array.getColor(4, defaultHourHandColor);
            minuteHandColor = array.getColor(6, defaultMinuteHandColor);
            secondHandColor = array.getColor(8, defaultSecondHandColor);

            String timeAttr = array.getString(10);
            // Without a time attribute the hands start at 12:50:00.
            String timeStr = timeAttr == null ? "12:50:00" : timeAttr;

            // The string must hold at least three colon-separated integers, read as hours, minutes
            // and seconds.
            List<String> tmp = StringsKt.split(timeStr, new String[]{":"}, false, 0);

            int hour = Integer.parseInt(tmp.get(0));
            int minute = Integer.parseInt(tmp.get(1));
            int second = Integer.parseInt(tmp.get(2));

            // The hour hand also advances by the part of the hour already passed. For 12:50:00
            // this is (12 % 12 + 50/60) × π/6 ≈ 0.436, so the hand sits about 0.436 rad clockwise
            // from 12.
            hourAngle = (float) (-Math.PI / 2) + (hour % 12 + minute / 60f) * (float) (2 * Math.PI / 12);
            // The minute hand likewise includes seconds. 50 minutes gives 50 × π/30 ≈ 5.236 rad
            // past 12, which points at the 10.
            minuteAngle = (float) (-Math.PI / 2) + (minute % 60 + second / 60f) * (float) (2 * Math.PI / 60);
            secondAngle = (float) (-Math.PI / 2) + second % 60 * (float) (2 * Math.PI / 60);

        } finally {
            array.recycle();
        }

        // Each face paint is built after the attributes are read, so it takes the resolved color.
        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(innerCircleColor);
        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE); ringPaint.setStrokeWidth(5.0F); ringPaint.setAntiAlias(true);

        centerDotPaint = new Paint();
        centerDotPaint.setColor(centerDotColor);
        centerDotPaint.setStyle(Paint.Style.FILL);
        centerDotPaint.setAntiAlias(true);

        pivotPaint = new Paint();
        pivotPaint.setColor(pivotColor);
        pivotPaint.setStyle(Paint.Style.FILL);
        pivotPaint.setAntiAlias(true);

        numberPaint = new Paint();
        numberPaint.setColor(numberColor);
        numberPaint.setStyle(Paint.Style.FILL);
        // This size is replaced by textSize on every draw.
        numberPaint.setTextSize(50f);
        numberPaint.setTypeface(Typeface.DEFAULT_BOLD);
        numberPaint.setAntiAlias(true);

        hourTickPaint = new Paint();
        hourTickPaint.setColor(hourTickColor);
        hourTickPaint.setStyle(Paint.Style.STROKE); hourTickPaint.setStrokeWidth(10.0F); hourTickPaint.setAntiAlias(true);

        minuteTickPaint = new Paint();
        minuteTickPaint.setColor(minuteTickColor);
        minuteTickPaint.setStyle(Paint.Style.STROKE); minuteTickPaint.setStrokeWidth(5.0F); minuteTickPaint.setAntiAlias(true);

        hourHandPaint = new Paint();
        hourHandPaint.setColor(hourHandColor);
        hourHandPaint.setStyle(Paint.Style.STROKE); hourHandPaint.setStrokeWidth(13.0F); hourHandPaint.setAntiAlias(true);

        minuteHandPaint = new Paint();
        minuteHandPaint.setColor(minuteHandColor);
        minuteHandPaint.setStyle(Paint.Style.STROKE); minuteHandPaint.setStrokeWidth(13.0F); minuteHandPaint.setAntiAlias(true);

        secondHandPaint = new Paint();
        secondHandPaint.setColor(secondHandColor);
        secondHandPaint.setStyle(Paint.Style.STROKE); secondHandPaint.setStrokeWidth(8.0F); secondHandPaint.setAntiAlias(true);
    }

    public final int getOutCircleColor() {
        return outCircleColor;
    }

    public final void setOutCircleColor(int value) {
        outCircleColor = value;
        outCirclePaint.setColor(outCircleColor);
        invalidate();
    }

    public final float getTextSize() {
        return textSize;
    }

    public final void setTextSize(float value) {
        textSize = value;
    }

    /**
     * Paints back to front: outer disc, inner disc, ring, center dot, ticks, numerals, hands, then
     * the pivot, so later items cover earlier ones. All geometry is relative to the view center
     * and radius.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, outCirclePaint);
        }
        // The inner disc at 80% of the radius leaves the outer disc showing as a band, and the
        // ticks are drawn in that band.
        if (canvas != null) {
            canvas.drawCircle(
                    getWidth() / 2f,
                    getHeight() / 2f,
                    radius * 0.8f,
                    innerCirclePaint
            );
        }
        if (canvas != null) {
            // The ring at 65% matches the length of the minute and second hands.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.65f, ringPaint);
        }
        if (canvas != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.2f, centerDotPaint);
        }

        // Hour ticks run from the edge inward to 92% of the radius, one for each position from 1
        // to 12.
        int i = 1;
        while (i <= 12) {
            setTickPoint(tmpPoint, (float) i, radius, true);
            float x1 = tmpPoint.x;
            float y1 = tmpPoint.y;

            setTickPoint(tmpPoint, (float) i, radius * 0.92f, true);
            float x2 = tmpPoint.x;
            float y2 = tmpPoint.y;

            if (canvas != null) {
                canvas.drawLine(x1, y1, x2, y2, hourTickPaint);
            }
            i++;
        }

        i = 1;
        while (i <= 60) {
            // Positions divisible by 5 coincide with hour ticks. Only the other 48 positions get a
            // thinner minute tick, which reaches in to 88%.
            if (i % 5 != 0) {
                setTickPoint(tmpPoint, (float) i, radius, false);
                float x1 = tmpPoint.x;
                float y1 = tmpPoint.y;

                setTickPoint(tmpPoint, (float) i, radius * 0.88f, false);
                float x2 = tmpPoint.x;
                float y2 = tmpPoint.y;

                if (canvas != null) {
                    canvas.drawLine(x1, y1, x2, y2, minuteTickPaint);
                }
            }
            i++;
        }

        i = 1;
        while (i <= 12) {

            // Setting the size inside the loop keeps it current if textSize changed since the last
            // draw.
            numberPaint.setTextSize(textSize);
            numberPaint.getTextBounds(String.valueOf(i), 0, String.valueOf(i).length(), textBounds);
            // Numerals sit at 72.5% of the radius, between the ring at 65% and the inner disc edge
            // at 80%.
            setTickPoint(tmpPoint, (float) i, radius * 0.725f, true);
            // drawText positions the left end of the baseline. Shifting left by half the width and
            // down by half the height roughly centers the numeral on the point.
            float x = tmpPoint.x - textBounds.width() / 2f;
            float y = tmpPoint.y + textBounds.height() / 2f;
            if (canvas != null) {
                canvas.drawText(String.valueOf(i), x, y, numberPaint);
            }

            i++;
        }

        // The hour hand is the shortest, at 45% of the radius. The minute and second hands reach
        // the ring at 65%.
        setPointAtAngle(tmpPoint, hourAngle, radius * 0.45f);
        if (canvas != null) {
            canvas.drawLine(
                    getWidth() / 2f,
                    getHeight() / 2f,
                    tmpPoint.x,
                    tmpPoint.y,
                    hourHandPaint
            );
        }

        setPointAtAngle(tmpPoint, minuteAngle, radius * 0.65f);
        if (canvas != null) {
            canvas.drawLine(
                    getWidth() / 2f,
                    getHeight() / 2f,
                    tmpPoint.x,
                    tmpPoint.y,
                    minuteHandPaint
            );
        }

        setPointAtAngle(tmpPoint, secondAngle, radius * 0.65f);
        if (canvas != null) {
            canvas.drawLine(
                    getWidth() / 2f,
                    getHeight() / 2f,
                    tmpPoint.x,
                    tmpPoint.y,
                    secondHandPaint
            );
        }

        if (canvas != null) {
            // The small pivot disc is drawn last so it covers the point where the hands meet.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.05f, pivotPaint);
        }
    }

    /**
     * Puts into pointF the point at the given radius for tick position i, using twelve steps per
     * turn for hours or sixty for minutes. For i = 3 as an hour, the angle is -π/2 + 3 × π/6 = 0,
     * which gives a point straight right of center.
     */
    public final void setTickPoint(
            PointF pointF,
            float i,
            float radius,
            boolean isHour
    ) {
        double angle = -Math.PI / 2 + i * (isHour ? (2 * Math.PI / 12) : (2 * Math.PI / 60));
        float x = getWidth() / 2f + (float) Math.cos(angle) * radius;
        float y = getHeight() / 2f + (float) Math.sin(angle) * radius;
        pointF.set(x, y);
    }

    /**
     * Works like setTickPoint but takes a ready-made angle in radians, as the hands use.
     */
    public final void setPointAtAngle(PointF pointF, float angle, float radius) {
        double angleRad = angle;
        float x = getWidth() / 2f + (float) Math.cos(angleRad) * radius;
        float y = getHeight() / 2f + (float) Math.sin(angleRad) * radius;
        pointF.set(x, y);
    }

    /**
     * Starts animated moves of all three hands to the time in newCalendar, using the same formulas
     * as the constructor. HOUR_OF_DAY is reduced modulo 12, so 15:00 and 03:00 give the same hour
     * angle.
     */
    public final void setTime(Calendar newCalendar) {
        calendar = newCalendar;

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        float hourAngleTmp = (float) (-Math.PI / 2) + (hour % 12 + minute / 60f) * (float) (2 * Math.PI / 12);
        hourAnimator = animateAngle(hourAnimator, hourAngle, hourAngleTmp, angle -> {
            hourAngle = angle;
            return Unit.INSTANCE;
        });

        float minuteAngleTmp = (float) (-Math.PI / 2) + (minute % 60 + second / 60f) * (float) (2 * Math.PI / 60);
        minuteAnimator =
                animateAngle(minuteAnimator, minuteAngle, minuteAngleTmp, angle -> {
                    minuteAngle = angle;
                    return Unit.INSTANCE;
                });

        float secondAngleTmp = (float) (-Math.PI / 2) + second % 60 * (float) (2 * Math.PI / 60);
        secondAnimator =
                animateAngle(secondAnimator, secondAngle, secondAngleTmp, angle -> {
                    secondAngle = angle;
                    return Unit.INSTANCE;
                });
    }

    /**
     * Cancels any previous animator for the hand, then animates linearly from fromAngle to toAngle
     * over animationDuration. Each frame's value goes to callback, followed by an invalidate so
     * onDraw picks it up. Returns the new animator for the caller to keep.
     */
    public final ValueAnimator animateAngle(
            ValueAnimator animator,
            float fromAngle,
            float toAngle,
            Function1<? super Float, Unit> callback
    ) {
        if (animator != null) {
            animator.cancel();
        }

        // When the target lies more than half a turn behind, the start moves back one full turn so
        // the hand keeps turning clockwise across 12. For the second hand going from 59 to 0: from
        // ≈ 4.607 and to ≈ -1.571 differ by ≈ -6.18, which is below -π. So from becomes ≈ -1.676
        // and the hand takes one small step forward instead of spinning back.
        if (toAngle - fromAngle < -Math.PI) {
            fromAngle -= (float) (2 * Math.PI);
        }
        ValueAnimator newAnimator = ValueAnimator.ofFloat(fromAngle, toAngle);
        newAnimator.setDuration(animationDuration);

        newAnimator.setInterpolator(new LinearInterpolator());

        newAnimator.addUpdateListener(animation -> {
            callback.invoke((Float) animation.getAnimatedValue());
            invalidate();
        });
        newAnimator.start();
        return newAnimator;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the smaller side makes the face fit inside the view.
        radius = Math.min(w, h) / 2f;

        setPointAtAngle(tmpPoint, -(float) Math.PI / 2f, radius * 0.65f);
        float x1 = tmpPoint.x;
        float y1 = tmpPoint.y;

        setPointAtAngle(tmpPoint, -(float) Math.PI / 2f, radius * 0.8f);
        float x2 = tmpPoint.x;
        float y2 = tmpPoint.y;

        // The numeral size is 70% of the gap between the ring at 65% and the inner disc edge at
        // 80% of the radius. For a 400×600 view the radius is 200 and the gap is 30, so textSize
        // is 21.
        textSize = Math.abs(y2 - y1) * 0.7f;
    }

}
