/*
 * Draws a darkened mask around a centred square scan frame, with a thin rounded border, bright
 * corner brackets and a gradient line that sweeps down and back up. An animator started on attach
 * runs from 0 to 1 and reverses forever, and QrScanAnimationListener receives its updates. onDraw
 * reads progress to place the line, and the animator is cancelled and dropped on detach.
 */
package com.ixtatro.app;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.pairing.QrScanAnimationListener;

public final class QrScanOverlayView extends View {
    public static final int $stable = 0;
    /**
     * Pixels per dp; every size drawn below is a dp value times this.
     */
    public final float density = getResources().getDisplayMetrics().density;

    /**
     * All four paints are built once in the constructor so onDraw creates no Paint objects; the
     * mask is black at alpha 174 of 255.
     */
    public final Paint maskPaint;

    public final Paint borderPaint;

    public final Paint cornerPaint;

    public final Paint scanLinePaint;

    /**
     * Recomputed on every draw from the current size and reused instead of allocating a new
     * rectangle.
     */
    public final RectF frameRect;

    public ValueAnimator animator;
    /**
     * Fraction from 0 to 1 of the scan line's travel; written from outside the class and read only
     * in onDraw.
     */
    public float progress;

    public QrScanOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint mask = new Paint();
        mask.setColor(Color.argb(174, 0, 0, 0));
        this.maskPaint = mask;
        Paint border = new Paint(1);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(this.density * 1.2f);
        border.setColor(Color.argb(92, 255, 255, 255));
        this.borderPaint = border;
        Paint corner = new Paint(1);
        corner.setStyle(Paint.Style.STROKE);
        corner.setStrokeWidth(this.density * 4.5f);
        corner.setColor(Color.rgb(126, 240, 192));
        corner.setStrokeCap(Paint.Cap.ROUND);
        corner.setStrokeJoin(Paint.Join.ROUND);
        this.cornerPaint = corner;
        Paint scanLine = new Paint(1);
        scanLine.setStyle(Paint.Style.STROKE);
        scanLine.setStrokeWidth(this.density * 1.8f);
        scanLine.setColor(Color.rgb(126, 240, 192));
        this.scanLinePaint = scanLine;
        this.frameRect = new RectF();
        // Layer type 2 gives the view a hardware layer.
        setLayerType(2, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An animator left from an earlier attach is cancelled first so two animators never drive
        // progress at once.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator scanAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        scanAnimator.setDuration(2200L);
        // Repeat count -1 repeats forever and mode 2 reverses, so progress goes 0 to 1 in 2.2 s,
        // then back to 0, and so on.
        scanAnimator.setRepeatCount(-1);
        scanAnimator.setRepeatMode(2);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(new QrScanAnimationListener(this));
        scanAnimator.start();
        this.animator = scanAnimator;
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Nothing is drawn until layout gives the view a positive size.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // The frame side is the smaller of 70% of the width and 52% of the height, centred
        // horizontally with its centre at 43% of the height. Example: 1080 by 1920 gives side 756,
        // left 162 and top 447.6.
        float side = Math.min(width * 0.7f, height * 0.52f);
        float frameLeft = (width - side) / 2.0f;
        float frameTop = height * 0.43f - side / 2.0f;
        this.frameRect.set(frameLeft, frameTop, side + frameLeft, side + frameTop);
        float top = this.frameRect.top;
        // Four rectangles cover above, below, left and right of the frame, leaving the frame
        // itself unmasked.
        canvas.drawRect(0.0f, 0.0f, width, top, this.maskPaint);
        canvas.drawRect(0.0f, this.frameRect.bottom, width, height, this.maskPaint);
        RectF rect = this.frameRect;
        canvas.drawRect(0.0f, rect.top, rect.left, rect.bottom, this.maskPaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, this.maskPaint);
        float radius = 14.0f * this.density;
        canvas.drawRoundRect(this.frameRect, radius, radius, this.borderPaint);
        float cornerLength = 30.0f * this.density;
        // Brackets are drawn 2 dp in from the frame edge, with arms reaching 30 dp from each
        // corner.
        float inset = 2.0f * this.density;
        // Each corner bracket is a vertical and a horizontal stroke.
        canvas.drawLine(rect.left + inset, rect.top + cornerLength, rect.left + inset, rect.top + inset, this.cornerPaint);
        canvas.drawLine(rect.left + inset, rect.top + inset, rect.left + cornerLength, rect.top + inset, this.cornerPaint);
        canvas.drawLine(rect.right - cornerLength, rect.top + inset, rect.right - inset, rect.top + inset, this.cornerPaint);
        canvas.drawLine(rect.right - inset, rect.top + inset, rect.right - inset, rect.top + cornerLength, this.cornerPaint);
        canvas.drawLine(rect.left + inset, rect.bottom - cornerLength, rect.left + inset, rect.bottom - inset, this.cornerPaint);
        canvas.drawLine(rect.left + inset, rect.bottom - inset, rect.left + cornerLength, rect.bottom - inset, this.cornerPaint);
        canvas.drawLine(rect.right - cornerLength, rect.bottom - inset, rect.right - inset, rect.bottom - inset, this.cornerPaint);
        canvas.drawLine(rect.right - inset, rect.bottom - inset, rect.right - inset, rect.bottom - cornerLength, this.cornerPaint);
        // The scan line moves between the top and bottom margins as the animation progresses.
        float lineMargin = 10.0f * this.density;
        // Example at density 3 with the frame above: margin 30, travel 756 - 60 = 696, so progress
        // 0.5 puts the line at 447.6 + 30 + 348 = 825.6.
        float lineY = rect.top + lineMargin + ((rect.height() - (2 * lineMargin)) * this.progress);
        float lineStart = 24.0f * this.density + rect.left;
        float lineEnd = rect.right - 24.0f * this.density;
        Paint paint = this.scanLinePaint;
        // A new gradient is built on each draw because lineY changes. It fades from transparent at
        // both ends to translucent green in the middle, across a line that starts 24 dp in from
        // each side.
        LinearGradient linearGradient = new LinearGradient(lineStart, lineY, lineEnd, lineY, new int[]{0, Color.argb(210, 126, 240, 192), 0}, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        canvas.drawLine(24.0f * this.density + rect.left, lineY, rect.right - (24.0f * this.density), lineY, this.scanLinePaint);
    }
}
