/*
 * Custom view that draws a progress ring. Callers push values through setProgress, which triggers
 * a redraw, and onDraw paints a full grey track and then the coloured arc on top of it.
 */
package com.pro.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey ring with a coloured arc for progress / max, starting at the top.
 */
public class CircularProgressBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int max;

    public CircularProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 6 dp stroke converted to pixels.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke so the ring's outer edge reaches the view bounds without being
        // clipped.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        // No arc when max is not positive, a full circle at or past max, otherwise proportional: 3
        // of 12 gives 90 degrees.
        float sweep = max <= 0 ? 0 : progress >= max ? 360 : 360f * progress / max;
        paint.setColor(Color.parseColor("#FF8A65"));
        // -90 degrees starts the arc at 12 o'clock, and it sweeps clockwise.
        canvas.drawArc(rect, -90, sweep, false, paint);
    }
}
