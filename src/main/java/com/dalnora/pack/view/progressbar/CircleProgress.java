/*
 * Draws a faint full ring and, over it, a red arc from the top whose sweep is progress/max of 360
 * degrees. setMax and setProgress clamp their input and request a redraw, and onDraw sizes the
 * ring from the view's bounds each time.
 */
package com.dalnora.pack.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise as progress goes from 0 to max.
 */
public class CircleProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long max = 100;
    private long progress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp of stroke, converted to pixels by the screen density.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x33FFFFFF);
        fill.setStyle(Paint.Style.STROKE);
        fill.setStrokeWidth(stroke);
        fill.setColor(Color.parseColor("#FE4742"));
    }

    public void setMax(long max) {
        // At least 1, so onDraw never divides by zero. setProgress clamps against the max in force
        // at its own call, so set max first.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(long progress) {
        // Example: with max 100, 150 stores 100 and -5 stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the whole ring
        // inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, track);
        // -90 degrees starts at the top, and with progress 25 of 100 the sweep is 90 degrees
        // clockwise. 360f makes the product a float before dividing, so the long values don't
        // truncate.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, fill);
    }
}
