/*
 * Implements a scratch-off ticket: digits are drawn on the view and covered by an overlay bitmap
 * filled with a solid color and a label, and finger strokes clear the overlay to reveal them.
 * onSizeChanged scales both text sizes to the view width and builds the overlay, and
 * setTicketDigits rebuilds it for a new value. Each move re-crops the overlay area behind the text
 * into ticketBitmap. onDraw counts its cleared pixels and calls revealListener once with the
 * digits when more than 95% is gone. The shared textBounds rectangle holds whichever text was
 * measured last.
 */
package com.zenreza.android.randomgenerator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


import com.zenreza.android.randomgenerator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class EraserTicketView extends View {

    static {
        Reflection.getOrCreateKotlinClass(EraserTicketView.class).getSimpleName();
    }

    /**
     * CLEAR mode makes each stroke wipe overlay pixels to fully transparent instead of painting a
     * color. The 50px stroke width sets how wide a scratch is.
     */
    public final Paint erasePaint;

    /**
     * extraBitmap is the overlay drawn over the digits. ticketBitmap is a copy of its central
     * region, used only to measure how much has been scratched.
     */
    public Bitmap extraBitmap;
    public Bitmap ticketBitmap;
    /**
     * Limits the reveal callback to one call per set of digits; setTicketDigits clears it again.
     */
    public boolean revealNotified;

    /**
     * Draws into extraBitmap and is replaced whenever that bitmap is recreated.
     */
    public Canvas extraCanvas;
    /**
     * lastX and lastY hold the previous touch point, which becomes the control point of the next
     * curve segment.
     */
    public float lastX;
    public float lastY;
    public float touchX;
    public float touchY;
    public Path path = new Path();

    public Function1<? super String, Unit> revealListener;

    public String ticketText;

    public final Rect textBounds = new Rect();

    public final Paint ticketTextPaint;

    public final Paint ticketDigitsPaint;

    public String ticketDigits;

    /**
     * Size from the last onSizeChanged, kept so setTicketDigits can rebuild the overlay at the
     * right size.
     */
    public int viewWidth;
    public int viewHeight;

    public EraserTicketView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        erasePaint = new Paint();
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(50f);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        ticketTextPaint = new Paint();
        ticketTextPaint.setColor(Color.parseColor("#77A0A7"));
        ticketTextPaint.setStyle(Paint.Style.FILL);
        ticketTextPaint.setAntiAlias(true);

        ticketDigitsPaint = new Paint();
        ticketDigitsPaint.setTextSize(30f);
        ticketDigitsPaint.setColor(Color.WHITE);
        ticketDigitsPaint.setStyle(Paint.Style.FILL);
        ticketDigitsPaint.setAntiAlias(true);
        ticketDigitsPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Set before the attributes are read so the field is never null.
        this.ticketText = "";

        TypedArray array =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.EraserTicketView, 0, 0);

        try {
            String text = array.getString(0);
            if (text == null) {
                // Falls back to a string resource when the layout gives no text.
                text = context.getString(R.string.default_eraser_ticket_view_text);
            }
            setTicketText(text);

        } finally {
            array.recycle();
        }

        ticketDigits = "";
    }

    public final String getTicketText() {
        return ticketText;
    }

    public final void setTicketText(String value) {
        ticketText = value;
    }

    public final String getTicketDigits() {
        return ticketDigits;
    }

    /**
     * Resets the overlay to fully covered for the new digits, then re-crops and redraws. Before
     * the first layout the stored size is zero, so createExtraBitmap does nothing and
     * onSizeChanged builds the overlay later.
     */
    public final void setTicketDigits(String value) {
        ticketDigits = value;
        revealNotified = false;
        createExtraBitmap(viewWidth, viewHeight);
        cropTicketBitmap();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The digits are centered by offsetting half their measured width and height from the view
        // center.
        ticketDigitsPaint.getTextBounds(ticketDigits, 0, ticketDigits.length(), textBounds);
        if (canvas != null) {
            canvas.drawText(
                    ticketDigits,
                    (getWidth() / 2f) - (textBounds.width() / 2f),
                    (getHeight() / 2f) + (textBounds.height() / 2f),
                    ticketDigitsPaint
            );
        }

        if (canvas != null) {
            // The overlay is drawn at the view origin, matching the touch coordinates used to
            // erase it, and covers the digits drawn just before.
            canvas.drawBitmap(
                    extraBitmap,
                    0f,
                    getHeight() / 2f - getHeight() / 2f,
                    null
            );
        }

        // Share of fully cleared pixels in the area behind the digits
        float revealRate = 0f;
        if (ticketBitmap != null) {
            // Fully cleared pixels read as 0 because CLEAR leaves zero alpha and zero color. For
            // example, a 200×50 crop with 9,600 zero pixels gives a rate of 96, which passes the
            // check below.
            int[] pixels = new int[ticketBitmap.getWidth() * ticketBitmap.getHeight()];
            ticketBitmap.getPixels(pixels, 0, ticketBitmap.getWidth(), 0, 0, ticketBitmap.getWidth(), ticketBitmap.getHeight());
            int counter = 0;
            for (int i : pixels) {
                if (i == 0) counter++;
            }
            revealRate = counter * 100f / pixels.length;
        }

        // The cast truncates, so the rate must reach at least 96 for the listener to fire.
        if ((int) revealRate > 95 && !revealNotified) {
            revealNotified = true;
            if (revealListener != null) {
                revealListener.invoke(ticketDigits);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();

        // A down event starts a fresh path. Each move extends it and redraws the whole path onto
        // the overlay, and an up event discards it so the next stroke does not join the previous
        // one.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(touchX, touchY);
                lastX = touchX;
                lastY = touchY;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(touchX - lastX);
                float dy = Math.abs(touchY - lastY);
                if (dx > 0 || dy > 0) {
                    // Curving to the midpoint of the last and current points, with the last point
                    // as control, smooths the stroke between sampled touches.
                    path.quadTo(lastX, lastY, (touchX + lastX) / 2, (touchY + lastY) / 2);

                    lastX = touchX;
                    lastY = touchY;

                    extraCanvas.drawPath(
                            path,
                            erasePaint
                    );
                }
                // Re-crops after every move so onDraw measures the updated overlay.
                cropTicketBitmap();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
                path.reset();
                performClick();
                break;
        }

        // Returning true keeps the view receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }

    /**
     * Recreates the overlay at w×h, recycling the old one, then fills it with the cover color and
     * centers ticketText on it. Sizes under 1 are ignored because a bitmap cannot be that small.
     */
    public final void createExtraBitmap(int w, int h) {
        if (w < 1 || h < 1)
            return;

        if (extraBitmap != null) {
            extraBitmap.recycle();
        }

        extraBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        extraCanvas = new Canvas(extraBitmap);

        extraCanvas.drawColor(Color.parseColor("#CBD9DC"));
        ticketTextPaint.getTextBounds(ticketText, 0, ticketText.length(), textBounds);
        extraCanvas.drawText(
                ticketText,
                (w / 2f) - (textBounds.width() / 2f),
                (h / 2f) + (textBounds.height() / 2f),
                ticketTextPaint
        );

    }

    /**
     * Copies a region of the overlay, sized like textBounds and centered in the view, into
     * ticketBitmap. It is skipped when there is no overlay yet or when the last measured text was
     * empty.
     */
    public final void cropTicketBitmap() {
        if (extraBitmap == null || textBounds.isEmpty())
            return;

        ticketBitmap = Bitmap.createBitmap(
                extraBitmap,
                (int) (getWidth() / 2f - textBounds.width() / 2f),
                (int) (getHeight() / 2f - textBounds.height() / 2f),
                textBounds.width(),
                textBounds.height()
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Scales the digits so a ten-character string would span the view width. If that string
        // measures 200px at size 30 in a 600px view, the factor is 3 and the size becomes 90, with
        // the label at 75% of that, 67.5.
        float reqWidth = ticketDigitsPaint.measureText("XXXXXXXXXX");
        float widthFactor = getWidth() / reqWidth;
        ticketDigitsPaint.setTextSize(ticketDigitsPaint.getTextSize() * widthFactor);
        ticketTextPaint.setTextSize(ticketDigitsPaint.getTextSize() * .75f);

        viewWidth = w;
        viewHeight = h;

        createExtraBitmap(w, h);
    }

    @Override
    public boolean performClick() {
        // Calls the super implementation, which generates an AccessibilityEvent
        // and calls the onClick() listener on the view, if any
        super.performClick();

        return true;
    }

}
