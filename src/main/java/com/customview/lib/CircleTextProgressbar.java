/*
 * A square TextView that draws a filled inner circle, an outline and a progress arc around its
 * label, driven by a main-thread Handler. start posts a task that moves progress one step toward
 * 100 (COUNT) or 0 (COUNT_BACK) every timeMillis/100 ms. Each step redraws, notifies the listener
 * and reposts the task until an end is reached. stop removes the pending task and also runs when
 * the view leaves its window; reStart resets progress to the type's start before starting.
 */
package com.customview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 圆形倒计时进度条（带文字，如启动页的“跳过”）。
 * 画外圈描边、内圈填充和进度弧；reStart() 开始按 timeMillis 把进度走完 100 步。
 */
public class CircleTextProgressbar extends TextView {

    /**
     * 进度类型：COUNT 从 0 到 100，COUNT_BACK 从 100 到 0。
     */
    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    /**
     * 进度监听。
     */
    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Widths are in pixels as given; onDraw uses them to inset the fill, the outline and the arc.
     */
    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;

    private ProgressType mProgressType = ProgressType.COUNT_BACK;
    private long timeMillis = 3000;
    /**
     * Runs from 0 to 100 and sets the share of the full circle that the arc covers; it starts at
     * 100 to match the default COUNT_BACK.
     */
    private int progress = 100;

    private int listenerWhat;
    private OnCountdownProgressListener mCountdownProgressListener;

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // A default label is set only when no text came from attributes.
        if (TextUtils.isEmpty(getText())) {
            setText("跳过");
        }
        resetProgress();
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setOutLineWidth(int outLineWidth) {
        this.outLineWidth = outLineWidth;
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

    /**
     * Also resets progress to the new type's start, but neither stops nor restarts a running
     * countdown.
     */
    public void setProgressType(ProgressType progressType) {
        this.mProgressType = progressType;
        resetProgress();
        invalidate();
    }

    /**
     * 走完整个进度的时长（毫秒）。
     */
    public void setTimeMillis(long timeMillis) {
        // Takes effect from the next step, since stepMillis reads it at every post; a running
        // countdown is not restarted.
        this.timeMillis = timeMillis;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getProgress() {
        return progress;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.mCountdownProgressListener = listener;
    }

    /**
     * 从头开始计时。
     */
    public void reStart() {
        resetProgress();
        invalidate();
        start();
    }

    /**
     * 从当前进度继续计时。
     */
    public void start() {
        // Removing any pending task first keeps repeated start calls from running two countdowns
        // at once. It resumes from the current progress; if that is already at the end, the first
        // step overshoots, is clamped back and ends the run with one listener call.
        stop();
        mHandler.postDelayed(progressChangeTask, stepMillis());
    }

    /**
     * 停止计时。
     */
    public void stop() {
        mHandler.removeCallbacks(progressChangeTask);
    }

    private void resetProgress() {
        progress = mProgressType == ProgressType.COUNT ? 0 : 100;
    }

    private long stepMillis() {
        // One step per percent: 3000 ms gives 30 ms steps, and integer division drops remainders
        // (3050 also gives 30). Values under 100 would give 0, so the floor of 1 keeps the task
        // from reposting with no delay.
        return Math.max(1, timeMillis / 100);
    }

    private final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            progress += mProgressType == ProgressType.COUNT ? 1 : -1;
            // The end test runs before clamping, so a step past either bound still counts as
            // finished; in COUNT_BACK, 0 goes to -1 and is reported as 0.
            boolean finished = progress >= 100 || progress <= 0;
            progress = Math.max(0, Math.min(100, progress));
            invalidate();
            if (!finished) {
                mHandler.postDelayed(this, stepMillis());
            }
            // The listener hears every step, the final one included, after the next step has
            // already been posted.
            if (mCountdownProgressListener != null) {
                mCountdownProgressListener.onProgress(listenerWhat, progress);
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides become the larger measured side: 120 x 80 becomes 120 x 120.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;

        // 内圈填充
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(inCircleColor);
        // The fill stops at the outline's inner edge. The outline stroke is centred on radius
        // minus half its width, so its outer edge touches the view's bounds.
        canvas.drawCircle(cx, cy, radius - outLineWidth, mPaint);

        // 外圈描边
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(outLineWidth);
        mPaint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, radius - outLineWidth / 2f, mPaint);

        // 文字
        super.onDraw(canvas);

        // 进度弧
        float half = progressLineWidth / 2f + outLineWidth;
        mArcRect.set(cx - radius + half, cy - radius + half, cx + radius - half, cy + radius - half);
        mPaint.setStrokeWidth(progressLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(progressColor);
        // Starts at twelve o'clock (-90 degrees) and sweeps clockwise; progress 25 gives 90
        // degrees.
        canvas.drawArc(mArcRect, -90, 360f * progress / 100, false, mPaint);
    }
}
