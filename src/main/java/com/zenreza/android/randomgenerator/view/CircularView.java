/*
 * Draws a wheel of RouletteItems split into sectors by weight, and works out which sector a
 * rotation falls in. setData stores the items and rebuilds repeatedItemList, the list that onDraw,
 * calculateItemPosition, findItemIndex and onSpinEnd all read. Each sector sweeps its share of 360
 * degrees, going clockwise from half a last-item sweep before the top. onSizeChanged has to run
 * before drawing, because it sets the ovals and arcRadius that every drawing step measures from.
 * Drawing reuses the shared Path, RectF, PointF and Matrix fields from one step to the next, and
 * onSpinEnd turns the view's rotation into a sector index and reports that item.
 */
package com.zenreza.android.randomgenerator.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.zenreza.android.randomgenerator.R;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import app.roulette.RouletteItem;

/**
 * Custom view for the roulette wheel.
 */
public final class CircularView extends View {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Text size in dp; setTextFontSize converts it to pixels for textPaint.
     */
    public int textFontSize;
    /**
     * Bounds of the filled wedges, set in onSizeChanged and inset by decorationRadius on each
     * side.
     */
    public final RectF oval;
    /**
     * The oval inset by half the border stroke; borders, arc text and arcRadius all come from it.
     */
    public final RectF innerOval;
    /**
     * Reset for each item so that only that item's bitmap is turned about its own centre.
     */
    public final Matrix rectMatrix;
    public final RectF bitmapRect;
    /**
     * Scratch point that calculateItemPosition writes into and that onDraw reuses for bitmaps,
     * radial text and decorations, so each use must read it before the next call overwrites it.
     */
    public final PointF decorationPoint;
    /**
     * Half the smaller view dimension, set in onSizeChanged.
     */
    public float outerRadius;
    /**
     * Half the width of innerOval; every radial distance in onDraw is a fraction of it.
     */
    public float arcRadius;
    public final Paint fillPaint;
    /**
     * Read and written only through the two getter/setter pairs below.
     */
    public float currentRotation;
    public final Rect textBoundsRect;
    public boolean animating;
    public final Paint borderPaint;
    public int borderArcColor;
    /**
     * When set, onDraw outlines each wedge on innerOval with borderPaint.
     */
    public boolean hasBorderArc;
    public final Path path;
    public TextPaint textPaint;
    public final Path arcPath;
    public final Path textPath;
    public int decorationColor;
    public boolean hasDecorations;
    public final Paint decorationPaint;
    public TextDirection textDirection = TextDirection.ARC;
    /**
     * Radius of each decoration dot, and also the inset of oval from the view's edges.
     */
    public final float decorationRadius;
    /**
     * May be null; onSpinEnd checks it before calling.
     */
    public OnRotationUpdateListener updateRotationListener;
    /**
     * setRotationDuration accepts only positive values.
     */
    public int rotationDuration = 10;
    /**
     * Decides both whether updateRepeatedItems doubles the list and whether onSpinEnd removes the
     * winner.
     */
    public boolean repeatItems = true;
    /**
     * Items as given to setData; the wheel is drawn from repeatedItemList, and onDraw checks only
     * this list's size to choose between sectors and a plain disc.
     */
    public ArrayList<RouletteItem> items = new ArrayList();
    /**
     * The list that is drawn, searched and shrunk by onSpinEnd; its reference is replaced by
     * setRepeatedItems, and by updateRepeatedItems when repeatItems is off.
     */
    public ArrayList<RouletteItem> repeatedItemList = new ArrayList();

    /**
     * Counts the entries on the wheel, which is twice items.size() when repeatItems is set.
     */
    public final int getRepeatedItemCount() {
        return this.repeatedItemList.size();
    }

    public interface OnRotationUpdateListener {

        /**
         * Receives a copy of repeatedItemList taken before any removal, so it still holds the
         * selected item.
         */
        void onItemSelected(ArrayList<RouletteItem> repeatedItemList, RouletteItem selectedItem);

        void onRotationChanged(float newRotation, RouletteItem itemInCenterPosition);
    }

    public final Path getPath() {
        return this.path;
    }

    public final Path getArcPath() {
        return this.arcPath;
    }

    public final Path getTextPath() {
        return this.textPath;
    }

    public final RectF getOval() {
        return this.oval;
    }

    public final RectF getInnerOval() {
        return this.innerOval;
    }

    public final Rect getTextBoundsRect() {
        return this.textBoundsRect;
    }

    public final Matrix getRectMatrix() {
        return this.rectMatrix;
    }

    public final RectF getBitmapRect() {
        return this.bitmapRect;
    }

    public final PointF getDecorationPoint() {
        return this.decorationPoint;
    }

    public final int getTextFontSize() {
        return this.textFontSize;
    }

    public final int getBorderArcColor() {
        return this.borderArcColor;
    }

    public final int getDecorationColor() {
        return this.decorationColor;
    }

    public final boolean getHasBorderArc() {
        return this.hasBorderArc;
    }

    public final boolean getHasDecorations() {
        return this.hasDecorations;
    }

    /**
     * View.getTextDirection() already takes no arguments and returns int, so a method of that name
     * returning TextDirection could not be declared.
     */
    public final TextDirection getRouletteTextDirection() {
        return this.textDirection;
    }

    public final int getRotationDuration() {
        return this.rotationDuration;
    }

    public final boolean getRepeatItems() {
        return this.repeatItems;
    }

    public final ArrayList<RouletteItem> getRepeatedItemList() {
        return this.repeatedItemList;
    }

    /**
     * Builds the paints; the ovals, arcRadius and outerRadius stay zero until onSizeChanged runs.
     */
    public CircularView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.textFontSize = 14;
        this.borderArcColor = ContextCompat.getColor(context, R.color.rouletteViewDefaultBorderArcColor);
        this.decorationColor = ContextCompat.getColor(context, R.color.rouletteViewDefaultDecorationColor);
        this.hasBorderArc = true;
        this.hasDecorations = true;
        // Used both as decorationRadius and as decorationPaint's stroke width.
        float decorationSize = 30.0F;
        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL); fill.setStrokeWidth(10.0F); fill.setAntiAlias(true);
        this.fillPaint = fill;
        Paint redStrokePaint = new Paint();
        redStrokePaint.setColor(-65536);
        redStrokePaint.setStyle(Paint.Style.STROKE);
        redStrokePaint.setStrokeWidth(20.0F);
        redStrokePaint.setAntiAlias(true);
        Paint border = new Paint();
        border.setColor(getBorderArcColor());
        // The stroke width of 20 sets the innerOval inset of 10 that onSizeChanged applies.
        border.setStyle(Paint.Style.STROKE); border.setStrokeWidth(20.0F); border.setAntiAlias(true);
        this.borderPaint = border;
        this.decorationRadius = decorationSize;
        Paint decoration = new Paint();
        decoration.setColor(getDecorationColor());
        decoration.setStyle(Paint.Style.FILL); decoration.setStrokeWidth(decorationSize); decoration.setAntiAlias(true);
        this.decorationPaint = decoration;
        TextPaint text = new TextPaint();
        text.setColor(-1);
        // Unit 1 is TypedValue's dip unit, so this matches textFontSize's default of 14.
        text.setTextSize(TypedValue.applyDimension(1, 14.0F, this.getResources().getDisplayMetrics()));
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setLetterSpacing(0.2F);
        text.setAntiAlias(true);
        this.textPaint = text;
        Paint whiteStrokePaint = new Paint();
        whiteStrokePaint.setColor(-1);
        whiteStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setStrokeWidth(5.0F);
        whiteStrokePaint.setAntiAlias(true);

        this.decorationPoint = new PointF();
        this.oval = new RectF();
        this.innerOval = new RectF();
        this.bitmapRect = new RectF();
        this.textBoundsRect = new Rect();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(-7829368);
        this.arcPath = new Path();
        this.rectMatrix = new Matrix();
        this.path = new Path();
        this.textPath = new Path();
    }

    /**
     * Writes into outPoint the point at radius from the view centre, on the middle of sector
     * index, using the same start angle as onDraw's sectors; angle 0 points right and -π/2 points
     * up, since y grows downward. With weights [1, 1, 2] the sum is 4 and radiansPerWeight is π/2,
     * so the start is -π/2 - π/2 = -π. Index 1 adds π/2 twice to reach 0, then takes back π/4,
     * ending at -π/4, the middle of sector 1, which spans -π/2 to 0. Kotlin's last throws on an
     * empty itemList.
     */
    public final void calculateItemPosition(PointF outPoint, int index, float radius, ArrayList<RouletteItem> itemList) {
        Collection<Float> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        for (RouletteItem rouletteItem : itemList) {
            list.add(rouletteItem.weight);
        }
        // A full circle in radians divided by the total weight.
        double radiansPerWeight = 6.283185307179586 / (double) CollectionsKt.sumOfFloat(list);

        double angle = (-Math.PI / 2) - ((double) CollectionsKt.last(itemList).weight * radiansPerWeight / 2);
        // IntRange(0, index) includes index, so the loop visits sectors 0 through index.
        IntIterator it = new IntRange(0, index).iterator();
        while (it.hasNext()) {
            int position = it.nextInt();
            RouletteItem item = itemList.get(position);
            angle += (double) item.weight * radiansPerWeight;
            // the requested item is measured to the middle of its sector
            if (position == index) {
                angle -= (double) item.weight * radiansPerWeight / 2;
            }
        }
        outPoint.x = ((float) Math.cos(angle) * radius) + ((float) getWidth() / 2.0f);
        outPoint.y = ((float) Math.sin(angle) * radius) + ((float) getHeight() / 2.0f);
    }

    /**
     * Maps a whole-degree rotation to a sector of repeatedItemList, using the same weight split as
     * onDraw but in degrees. With weights [1, 1, 2], degreesPerWeight is 90 and lastSweep is 180.
     * Rotation 100 gives (100 + 90) % 360 = 190, which is past sector 0's end at 90 and sector 1's
     * end at 180, and inside sector 2 (180 to 360), so 2 is returned. An angle exactly on a border
     * goes to the lower index.
     */
    public final int findItemIndex(int rotation) {
        ArrayList<RouletteItem> list = repeatedItemList;
        Collection<Float> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RouletteItem rouletteItem : list) {
            collection.add(rouletteItem.weight);
        }
        float sum = CollectionsKt.sumOfFloat(collection);
        float degreesPerWeight = (float) 360 / sum;
        float lastSweep = degreesPerWeight * CollectionsKt.last(repeatedItemList).weight;
        // Item 0 is drawn from half a last-item sweep before the top, so the angle is measured
        // from there: item 0 owns its own sweep, and item 1 starts where it ends.
        float angle = (rotation + lastSweep / 2.0f) % 360;
        // In this measure item 0 spans 0 to its own sweep; a negative angle, from a negative
        // rotation, also passes the first test and returns 0.
        float sectorStart = repeatedItemList.get(0).weight * degreesPerWeight;
        if (angle <= sectorStart) {
            return 0;
        }
        int size = repeatedItemList.size();
        if (1 <= size) {
            int index = 1;
            while (true) {
                int nextIndex = index + 1;
                RouletteItem item = repeatedItemList.get(index);
                float sectorEnd = (item.weight * degreesPerWeight) + sectorStart;
                if (sectorStart <= angle && angle <= sectorEnd) {
                    return index;
                }
                if (index == size) {
                    break;
                }
                index = nextIndex;
                sectorStart = sectorEnd;
            }
        }
        throw new IllegalArgumentException("Can't calculate position for this rotation argument: " + rotation);
    }

    /**
     * With more than one item, paints each entry of repeatedItemList as a wedge and then adds a
     * rim arc, a title and, in ARC mode, a bitmap; with fewer items it paints one grey disc.
     * Decorations are drawn afterwards in both cases. Every draw call is null-checked, so the
     * shared Path, Rect and PointF fields are still refreshed when canvas is null.
     */
    @Override
    public void onDraw(Canvas canvas) {
        boolean multipleItems = false;
        super.onDraw(canvas);
        // Tests items rather than repeatedItemList, so a single item gives the plain disc even
        // when repeatItems doubles it.
        if (this.items.size() > 1) {
            multipleItems = true;
        }
        if (multipleItems) {
            ArrayList<RouletteItem> list = this.repeatedItemList;
            list.size();
            ArrayList<Float> weights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<RouletteItem> it = list.iterator();
            while (it.hasNext()) {
                weights.add(Float.valueOf(it.next().weight));
            }
            float sum = CollectionsKt.sumOfFloat(weights);
            float degreesPerWeight = 360.0f / sum;
            // Canvas angles grow clockwise from three o'clock, so -90 is the top; weights [1, 1,
            // 2] give degreesPerWeight 90 and a start of -90 - 90 = -180.
            float startAngle = (-90.0f) - ((CollectionsKt.last(list).weight * degreesPerWeight) / 2.0f);
            Iterator<RouletteItem> itemIterator = list.iterator();
            int index = 0;
            float bitmapRotation = 0.0f;
            while (itemIterator.hasNext()) {
                int nextIndex = index + 1;
                RouletteItem rouletteItem = itemIterator.next();
                this.fillPaint.setColor(rouletteItem.color);
                float sweepAngle = degreesPerWeight * rouletteItem.weight;
                if (canvas != null) {
                    // useCenter true closes each arc to the centre, which fills a wedge.
                    canvas.drawArc(this.oval, startAngle, sweepAngle, true, this.fillPaint);
                }
                if (getHasBorderArc() && canvas != null) {
                    canvas.drawArc(this.innerOval, startAngle, sweepAngle, true, this.borderPaint);
                }
                this.arcPath.reset();
                this.arcPath.addArc(this.innerOval, startAngle, sweepAngle);
                Paint paint = this.borderPaint;
                // A ratio of 0.5 mixes the item colour halfway toward opaque black (-16777216), so
                // the rim arc is a darker shade of its wedge.
                paint.setColor(ColorUtils.blendARGB(rouletteItem.color, -16777216, 0.5f));
                if (canvas != null) {
                    canvas.drawPath(this.arcPath, this.borderPaint);
                }
                // borderPaint is set back to borderArcColor after each sector, so the wedge
                // outline drawn when hasBorderArc is set keeps that colour.
                this.borderPaint.setColor(getBorderArcColor());
                // ARC writes the title along the rim; any other direction writes it along a radius
                // in the else branch.
                if (this.textDirection == TextDirection.ARC) {
                    this.path.reset();
                    this.path.addArc(this.innerOval, startAngle, sweepAngle);
                    this.textPaint.setTextAlign(Paint.Align.CENTER);
                    TextPaint textPaint = this.textPaint;
                    String title = rouletteItem.title;
                    textPaint.getTextBounds(title, 0, title.length(), this.textBoundsRect);
                    // The width allowed grows with arcRadius and with the sector's sweep in
                    // degrees, so titles in narrow sectors are cut shorter and end in an ellipsis.
                    double availableWidth = this.arcRadius * 2.8274333133294083 * sweepAngle / 180.0F;
                    CharSequence ellipsizedText = TextUtils.ellipsize(rouletteItem.title, this.textPaint, (float) availableWidth, TextUtils.TruncateAt.END);

                    // Titles on colours with luminance below 0.5 are white (-1) and otherwise
                    // black; the radial branch uses the same split.
                    if (ColorUtils.calculateLuminance(rouletteItem.color) < 0.5d) {
                        this.textPaint.setColor(-1);
                    } else {
                        this.textPaint.setColor(-16777216);
                    }
                    this.textPaint.setLetterSpacing(0.2f);
                    if (canvas != null) {
                        // A positive vertical offset of arcRadius / 4 puts the text below the
                        // path, which for this clockwise arc means toward the centre.
                        canvas.drawTextOnPath(ellipsizedText.toString(), this.path, 0.0f, this.arcRadius / 4.0f, this.textPaint);
                    }
                    // the item with the smallest weight sets the bitmap size
                    Iterator<RouletteItem> smallestIterator = list.iterator();
                    // The scan keeps the first of several equal minimum weights, because a
                    // candidate replaces it only when strictly lighter; an empty list leaves null.
                    RouletteItem smallestItem;
                    if (!smallestIterator.hasNext()) {
                        smallestItem = null;
                    } else {
                        smallestItem = smallestIterator.next();
                        if (smallestIterator.hasNext()) {
                            float smallestWeight = smallestItem.weight;
                            do {
                                RouletteItem candidate = smallestIterator.next();
                                float candidateWeight = candidate.weight;
                                if (Float.compare(smallestWeight, candidateWeight) > 0) {
                                    smallestItem = candidate;
                                    smallestWeight = candidateWeight;
                                }
                            } while (smallestIterator.hasNext());
                        }
                    }
                    // The sweep is in radians. For example, arcRadius 160 and a smallest sweep of
                    // π/2 give 160 × 0.8 × sin(π/4) × 0.8 ≈ 72.4 px, and every item's bitmap gets
                    // that same size.
                    float smallestSweep = (float) (6.283185307179586d / sum * smallestItem.weight);
                    float bitmapSize = this.arcRadius * 0.8f * (float) Math.sin(smallestSweep / 2.0f) * 0.8f;
                    // Centres the bitmap halfway out along the middle of this sector.
                    calculateItemPosition(this.decorationPoint, index, this.arcRadius * 0.5f, this.repeatedItemList);
                    float halfSize = bitmapSize / 2.0f;
                    this.bitmapRect.set(this.decorationPoint.x - halfSize, this.decorationPoint.y - halfSize, this.decorationPoint.x + halfSize, this.decorationPoint.y + halfSize);
                    // Together with the half-sweep added at the end of each pass, this makes item
                    // k's rotation the angle from the middle of sector 0 to the middle of sector
                    // k; with four equal weights the bitmaps turn 0, 90, 180 and 270 degrees. The
                    // zero test keeps item 0 at 0.
                    if (bitmapRotation != 0.0f) {
                        bitmapRotation = (sweepAngle / 2) + bitmapRotation;
                    }
                    this.rectMatrix.reset();
                    this.rectMatrix.postRotate(bitmapRotation, this.bitmapRect.centerX(), this.bitmapRect.centerY());
                    if (canvas != null) {
                        // Restoring in finally keeps this bitmap's rotation from reaching later
                        // sectors, even if drawBitmap throws.
                        int save = canvas.save();
                        canvas.concat(this.rectMatrix);
                        try {
                            Bitmap bitmap = rouletteItem.bitmap;
                            if (bitmap != null) {
                                // A null source rectangle scales the whole bitmap into bitmapRect;
                                // items without a bitmap get none.
                                canvas.drawBitmap(bitmap, null, getBitmapRect(), null);
                            }
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                } else {
                    ArrayList<Float> weightList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (RouletteItem listItem : list) {
                        weightList.add(listItem.weight);
                    }
                    CollectionsKt.sumOfFloat(weightList);
                    // The radial title runs along the sector's middle from 0.3 to 0.95 of
                    // arcRadius; the start is copied out of decorationPoint before the second call
                    // overwrites it.
                    calculateItemPosition(this.decorationPoint, index, this.arcRadius * 0.3f, this.repeatedItemList);
                    PointF startPoint = this.decorationPoint;
                    float startX = startPoint.x;
                    float startY = startPoint.y;
                    calculateItemPosition(this.decorationPoint, index, this.arcRadius * 0.95f, this.repeatedItemList);
                    this.textPath.reset();
                    this.textPath.moveTo(startX, startY);
                    Path path = this.textPath;
                    PointF endPoint = this.decorationPoint;
                    path.lineTo(endPoint.x, endPoint.y);
                    this.textPaint.setTextAlign(Paint.Align.CENTER);
                    TextPaint radialTextPaint = this.textPaint;
                    String title = rouletteItem.title;
                    radialTextPaint.getTextBounds(title, 0, title.length(), this.textBoundsRect);
                    if (ColorUtils.calculateLuminance(rouletteItem.color) >= 0.5d) {
                        this.textPaint.setColor(-16777216);
                    } else {
                        this.textPaint.setColor(-1);
                    }
                    PointF currentPoint = this.decorationPoint;
                    float dx = currentPoint.x - startX;
                    float dy = currentPoint.y - startY;
                    // This line is 0.65 × arcRadius long (104 px at arcRadius 160), and that
                    // length bounds the ellipsized title.
                    float length = (float) Math.sqrt((dy * dy) + (dx * dx));
                    CharSequence ellipsize = TextUtils.ellipsize(rouletteItem.title, this.textPaint, length, TextUtils.TruncateAt.END);
                    // textPaint is shared, so letter spacing is set here and set back to 0.2 in
                    // the arc branch.
                    this.textPaint.setLetterSpacing(0.0f);
                    if (canvas != null) {
                        // An offset of half the text height lowers the baseline so the glyphs
                        // straddle the line.
                        canvas.drawTextOnPath(ellipsize.toString(), this.textPath, 0.0f, this.textBoundsRect.height() / 2.0f, this.textPaint);
                    }
                }
                // The next sector starts where this one ends, so the sweeps together close the
                // circle.
                startAngle += sweepAngle;
                bitmapRotation = (sweepAngle / 2) + bitmapRotation;
                index = nextIndex;
            }
        } else {
            // A single opaque grey (-7829368) disc stands in for the sectors.
            this.fillPaint.setColor(-7829368);
            if (canvas != null) {
                canvas.drawArc(this.oval, 0.0f, 360.0f, true, this.fillPaint);
            }
            if (getHasBorderArc() && canvas != null) {
                canvas.drawArc(this.innerOval, 0.0f, 360.0f, true, this.borderPaint);
            }
            this.arcPath.reset();
            this.arcPath.addArc(this.innerOval, 0.0f, 360.0f);
            // Darkens the rim the same way as the per-sector arcs, then borderPaint goes back to
            // borderArcColor.
            this.borderPaint.setColor(ColorUtils.blendARGB(-7829368, -16777216, 0.5f));
            if (canvas != null) {
                canvas.drawPath(this.arcPath, this.borderPaint);
            }
            this.borderPaint.setColor(getBorderArcColor());
        }
        if (getHasDecorations()) {
            // One dot for each entry of repeatedItemList, so doubled items give twice as many
            // dots; an empty list draws none.
            int size = this.repeatedItemList.size();
            if (size > 0) {
                int decorationIndex = 0;
                while (true) {
                    int nextDecorationIndex = decorationIndex + 1;
                    // decorations sit on the sector borders that the wheel draws
                    PointF point = this.decorationPoint;
                    float radius = this.arcRadius;
                    ArrayList<RouletteItem> itemList = this.repeatedItemList;
                    ArrayList<Float> itemWeights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                    for (RouletteItem item : itemList) {
                        itemWeights.add(Float.valueOf(item.weight));
                    }
                    double radiansPerWeight = 6.283185307179586 / CollectionsKt.sumOfFloat(itemWeights);
                    // Angles come from repeatedItemList, as the sectors do. Because the inclusive
                    // range adds the weight of decorationIndex itself, each dot lands on the end
                    // border of that sector, on the innerOval rim.
                    double angle = -1.5707963267948966 - CollectionsKt.last(itemList).weight * radiansPerWeight / 2.0F;
                    IntIterator positions = new IntRange(0, decorationIndex).iterator();
                    while (positions.hasNext()) {
                        int position = positions.nextInt();
                        angle += itemList.get(position).weight * radiansPerWeight;
                    }
                    point.x = getWidth() / 2.0F + (float) Math.cos(angle) * radius;
                    point.y = getHeight() / 2.0F + (float) Math.sin(angle) * radius;
                    if (canvas != null) {
                        canvas.drawCircle(this.decorationPoint.x, this.decorationPoint.y, this.decorationRadius, this.decorationPaint);
                    }
                    // The loop stops after the dot at index size - 1.
                    if (nextDecorationIndex >= size) {
                        return;
                    }
                    decorationIndex = nextDecorationIndex;
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Horizontal bounds use the full width while vertical bounds use outerRadius. With w = 400
        // and h = 600, outerRadius is 200 and oval becomes 30, 130, 370, 470, a 340 px square;
        // innerOval becomes 40, 140, 360, 460, so arcRadius is 160.
        this.outerRadius = Math.min(w, h) / 2.0f;
        float strokeWidth = this.decorationRadius;
        this.oval.left = 0.0f + strokeWidth;
        this.oval.right = getWidth() - strokeWidth;
        this.oval.top = (getHeight() / 2.0f) - this.outerRadius;
        this.oval.top += strokeWidth;
        this.oval.bottom = (getHeight() / 2.0f) + this.outerRadius;
        this.oval.bottom -= strokeWidth;
        // Half the border stroke (20 / 2 = 10) insets innerOval so a stroke centred on it stays
        // within oval.
        float strokeWidth2 = this.borderPaint.getStrokeWidth() / 2.0f;
        this.innerOval.set(this.oval.left + strokeWidth2, this.oval.top + strokeWidth2, this.oval.right - strokeWidth2, this.oval.bottom - strokeWidth2);
        this.arcRadius = (this.innerOval.right - this.innerOval.left) / 2.0f;
    }

    /**
     * End of a spin (the end action set by RouletteButtonClickListener): the item under the
     * cursor wins and the listener hears of it with the items the wheel was spun with. When items
     * are not repeated (remove on hit), the winner then leaves the wheel, so the next spin is among
     * the remaining ones; RouletteFragment keeps them (getRepeatedItems) across restarts.
     */
    public final void onSpinEnd() {
        animating = false;
        // Returns before any lookup on an empty wheel, so the listener is not called then;
        // animating has already been cleared.
        if (repeatedItemList.isEmpty()) {
            return;
        }
        // The absolute rotation reduced below 360 is negated, truncated to int and made positive
        // again, so findItemIndex gets whole degrees from 0 to 359; for example, -725.6 becomes 5.
        float rotation = -(Math.abs(getRotation()) % 360);
        RouletteItem selected = repeatedItemList.get(findItemIndex(Math.abs((int) rotation)));
        // The snapshot is taken before any removal, so the listener sees the list the spin used.
        ArrayList<RouletteItem> spunItems = new ArrayList<>(repeatedItemList);
        // A last remaining entry is never removed, so this never empties the wheel.
        if (!repeatItems && repeatedItemList.size() > 1) {
            // remove(Object) drops the first entry that equals selected, which is either selected
            // itself or an earlier equal entry.
            repeatedItemList.remove(selected);
            invalidate();
        }
        if (updateRotationListener != null) {
            updateRotationListener.onItemSelected(spunItems, selected);
        }
    }

    /**
     * Both getter/setter pairs read and write the same currentRotation field.
     */
    public final float get_currentRotation() {
        return this.currentRotation;
    }

    public final void set_currentRotation(float rotation) {
        this.currentRotation = rotation;
    }

    public final void setCurrentRotation(float rotation) {
        this.currentRotation = rotation;
    }

    public final float getCurrentRotation() {
        return this.currentRotation;
    }

    public final void setTextFontSize(int size) {
        this.textFontSize = size;
        TextPaint textPaint = this.textPaint;
        // Converts size from dp to pixels through unit 1, TypedValue's dip unit, and redraws.
        textPaint.setTextSize(TypedValue.applyDimension(1, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public final void setBorderArcColor(int color) {
        this.borderArcColor = color;
        // onDraw resets borderPaint to this colour after each temporary darkening, so the new
        // colour holds.
        this.borderPaint.setColor(color);
        invalidate();
    }

    public final void setDecorationColor(int color) {
        this.decorationColor = color;
        this.decorationPaint.setColor(this.decorationColor);
        invalidate();
    }

    public final void setHasBorderArc(boolean enabled) {
        this.hasBorderArc = enabled;
        invalidate();
    }

    public final void setHasDecorations(boolean enabled) {
        this.hasDecorations = enabled;
        invalidate();
    }

    public final void setTextDirection(TextDirection textDirection) {
        this.textDirection = textDirection;
        invalidate();
    }

    public final void setRotationDuration(int duration) {
        // Zero or negative durations are ignored and the previous value is kept.
        if (duration > 0) {
            this.rotationDuration = duration;
        }
    }

    /**
     * Rebuilds repeatedItemList from items but does not invalidate, so the change shows only on
     * the next redraw.
     */
    public final void setRepeatItems(boolean repeat) {
        this.repeatItems = repeat;
        updateRepeatedItems();
    }

    /**
     * Holds every item twice when repeatItems is set, otherwise once, each entry built through
     * RouletteItem.copy. Does not invalidate by itself.
     */
    public final void updateRepeatedItems() {
        // The list is cleared and refilled in place, so a reference taken earlier from
        // getRepeatedItemList sees the new contents; items [A, B] become [A1, B1, A2, B2], with
        // each entry a separate copy.
        if (this.repeatItems) {
            this.repeatedItemList.clear();
            ArrayList<RouletteItem> firstSource = this.items;
            Collection<RouletteItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstSource, 10));
            for (RouletteItem rouletteItem : firstSource) {
                collection.add(RouletteItem.copy(rouletteItem, null, 0, null, null, 0.0f, 0, 63));
            }
            ArrayList<RouletteItem> firstCopy = new ArrayList<>(collection);
            this.repeatedItemList.addAll(firstCopy);
            ArrayList<RouletteItem> secondSource = this.items;
            Collection<RouletteItem> secondCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondSource, 10));
            for (RouletteItem rouletteItem : secondSource) {
                secondCollection.add(RouletteItem.copy(rouletteItem, null, 0, null, null, 0.0f, 0, 63));
            }
            ArrayList<RouletteItem> secondCopy = new ArrayList<>(secondCollection);
            this.repeatedItemList.addAll(secondCopy);
            return;
        }
        // This branch replaces the list instead of clearing it, so earlier references keep the old
        // contents.
        ArrayList<RouletteItem> source = this.items;
        Collection<RouletteItem> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (RouletteItem rouletteItem : source) {
            copies.add(RouletteItem.copy(rouletteItem, null, 0, null, null, 0.0f, 0, 63));
        }
        this.repeatedItemList = new ArrayList<>(copies);
    }

    public final void setRepeatedItems(ArrayList<RouletteItem> repeatedRouletteItems) {
        // Stores the given list itself; onSpinEnd may later remove entries from it, and items is
        // left unchanged.
        this.repeatedItemList = repeatedRouletteItems;
        invalidate();
    }

    public final void setUpdateRotationListener(OnRotationUpdateListener onRotationUpdateListener) {
        this.updateRotationListener = onRotationUpdateListener;
    }

    public final void setData(ArrayList<RouletteItem> items) {
        // Keeps the caller's list and rebuilds repeatedItemList from it, which also undoes any
        // removals made by onSpinEnd.
        this.items = items;
        updateRepeatedItems();
        invalidate();
    }

}
