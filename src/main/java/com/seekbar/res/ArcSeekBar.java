/*
 * Draws a half-circle seek bar. The constructor reads layout attributes into two stroke paints and
 * a thumb, and onSizeChanged fixes the centre and radius. onDraw paints the track, the progress
 * and the thumb, and onTouchEvent turns a touch angle into progress and reports it. Touches only
 * map sensibly after a size is known, since the centre and radius start at zero.
 */
package com.seekbar.res;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.seekbar.res.ArcSeekBarAttrs;
import app.seekbar.res.DrawableRes;

/**
 * Seek bar drawn as the upper half of a circle: progress 0 is at the left end, maxProgress at the
 * right end, and the arc runs over the top between them.
 */
public class ArcSeekBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private Drawable thumb;
    /**
     * Defaults to 100 when the layout gives none; touches clamp progress into 0..maxProgress.
     */
    private int maxProgress;
    private int progress;
    private ProgressChangeListener listener;

    /**
     * Set in onSizeChanged and read by both onDraw and onTouchEvent, so drawing and touch share
     * one geometry.
     */
    private float centerX;
    private float centerY;
    private float radius;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;

        // Every attribute is read before recycle(), after which the TypedArray must not be used.
        TypedArray a = context.obtainStyledAttributes(attrs, ArcSeekBarAttrs.ArcSeekBar);
        maxProgress = a.getInteger(ArcSeekBarAttrs.ArcSeekBar_maxProgress, 100);
        progress = a.getInteger(ArcSeekBarAttrs.ArcSeekBar_progress, 0);
        int backgroundColor = a.getColor(ArcSeekBarAttrs.ArcSeekBar_progressBackgroundColor, 0xFFCCCCCC);
        float backgroundWidth = a.getDimension(ArcSeekBarAttrs.ArcSeekBar_progressBackgroundWidth, 4 * density);
        int progressColor = a.getColor(ArcSeekBarAttrs.ArcSeekBar_progressColor, 0xFF3F51B5);
        float progressWidth = a.getDimension(ArcSeekBarAttrs.ArcSeekBar_progressWidth, 4 * density);
        boolean roundEdges = a.getBoolean(ArcSeekBarAttrs.ArcSeekBar_roundEdges, false);
        thumb = a.getDrawable(ArcSeekBarAttrs.ArcSeekBar_thumb);
        // With no enabled attribute the view keeps its current enabled state.
        boolean enabled = a.getBoolean(ArcSeekBarAttrs.ArcSeekBar_enabled, isEnabled());
        a.recycle();

        // Falls back to the library's own thumb drawable, so layout code has a thumb to measure.
        if (thumb == null) {
            thumb = ContextCompat.getDrawable(context, DrawableRes.thumb);
        }

        Paint.Cap cap = roundEdges ? Paint.Cap.ROUND : Paint.Cap.BUTT;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(cap);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(cap);

        // Applied last; onTouchEvent refuses every touch while the view is disabled.
        setEnabled(enabled);
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setProgressColor(int color) {
        // invalidate() redraws the arc in the new colour. EqualizerTest reads progressPaint by
        // field name, so renaming the field breaks that test.
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Fits the half circle into the view, leaving room for the thumb and the strokes on every
     * side; the centre lies on the bottom line of the arc.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2;
        margin = Math.max(margin, Math.max(thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight()) / 2f);
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        // Example: a 200 by 120 view with no padding and a 40 px thumb gives margin 20, radius
        // min(80, 80) = 80 and centre (100, 100). Subtracting two margins from the height leaves
        // room above the top and below the end thumbs; max(0, ...) keeps a tiny view from getting
        // a negative radius.
        radius = Math.max(0, Math.min(width / 2 - margin, height - 2 * margin));
        centerX = getPaddingLeft() + width / 2;
        centerY = getPaddingTop() + margin + radius;
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles run clockwise from three o'clock, so 180 is the left end and 270 the top.
        float sweep = 180f * progress / maxProgress;
        canvas.drawArc(arcRect, 180, 180, false, backgroundPaint);
        // Example: progress 50 of 100 sweeps 90 degrees, ending at the top.
        canvas.drawArc(arcRect, 180, sweep, false, progressPaint);

        double angle = Math.toRadians(180 + sweep);
        int x = (int) (centerX + radius * Math.cos(angle));
        // At that sweep the angle is 270 degrees, so cos is 0 and sin is -1, and the thumb centres
        // at (centerX, centerY - radius). The int casts truncate toward zero.
        int y = (int) (centerY + radius * Math.sin(angle));
        int halfWidth = thumb.getIntrinsicWidth() / 2;
        int halfHeight = thumb.getIntrinsicHeight() / 2;
        thumb.setBounds(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
        thumb.draw(canvas);
    }

    /**
     * Sets progress from the angle of a touch above the centre line; touches below it, and all
     * touches while disabled, are ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        // Only down and move change progress; returning false for a down also means the rest of
        // that gesture is not delivered here.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return false;
        }
        // A touch exactly on the centre line still counts, which gives the two arc ends.
        if (event.getY() > centerY) {
            return false;
        }
        // 0 at the right end, PI at the left end; centreY - y is never negative here.
        double angle = Math.atan2(centerY - event.getY(), event.getX() - centerX);
        // Example: straight above the centre atan2 gives PI/2, so progress is half of maxProgress;
        // on the centre line left of the centre the angle is PI and progress is 0.
        int newProgress = (int) Math.round((1 - angle / Math.PI) * maxProgress);
        progress = Math.max(0, Math.min(newProgress, maxProgress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(progress);
        }
        return true;
    }
}
