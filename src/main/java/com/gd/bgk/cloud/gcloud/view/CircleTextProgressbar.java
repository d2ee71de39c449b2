/*
 * Draws a text view inside a filled circle with an outline and an arc that shrinks as progress
 * runs down. start animates the progress field linearly from its current value to 0, redrawing
 * each frame. stop cancels the animator but keeps the progress reached, so a later start resumes
 * from there, while reStart refills to 100 first. onDraw paints the background, the outline, the
 * text and then the arc, which starts at the top and runs clockwise.
 */
package com.gd.bgk.cloud.gcloud.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 启动页的圆形倒计时（跳过）按钮：进度从满到空
 */
public class CircleTextProgressbar extends AppCompatTextView {
    /**
     * Time in milliseconds for a full run from 100 down to 0.
     */
    private static final long DURATION = 3000;

    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    /**
     * A percentage from 0 to 100. It scales both the arc's sweep and the remaining animation time.
     */
    private int progress = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private ValueAnimator animator;

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 从当前进度继续走到0
     */
    public void start() {
        // Cancels any running animator first, so two animators never write progress at the same
        // time.
        stop();
        animator = ValueAnimator.ofInt(progress, 0);
        // The duration is proportional to what remains. At progress 40 the run lasts 3000 * 40 /
        // 100 = 1200 ms, so it moves at the same speed as a full run. The arithmetic is done in
        // long because DURATION is a long.
        animator.setDuration(DURATION * progress / 100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt makes the animated value an Integer, so this cast unboxes it.
                progress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 进度回满后重新开始
     */
    public void reStart() {
        stop();
        // Reset before start, because start reads progress for both its starting value and its
        // duration.
        progress = 100;
        start();
    }

    public void stop() {
        if (animator != null) {
            // cancel stops further updates but leaves progress at the last value drawn.
            animator.cancel();
            animator = null;
        }
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Fits the largest circle the shorter side allows, centred in the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        //背景圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The fill stops inside the outline: with radius 50 and outline width 2, the fill radius
        // is 48.
        canvas.drawCircle(cx, cy, radius - outLineWidth, paint);
        //外圈
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // A stroke is centred on its path, so radius minus half the width puts the outline's outer
        // edge on the view's edge. Radius 50 and width 2 give a path radius of 49, so the stroke
        // covers 48 to 50.
        canvas.drawCircle(cx, cy, radius - outLineWidth / 2f, paint);
        // The text is drawn after the circles so they do not cover it, and before the arc.
        super.onDraw(canvas);
        //进度
        float r = radius - outLineWidth - progressLineWidth / 2f;
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(progressColor);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 90
        // degrees. The Paint is still in STROKE style from the outline, which an unfilled arc
        // needs.
        canvas.drawArc(arcRect, -90, 360 * progress / 100f, false, paint);
    }
}
