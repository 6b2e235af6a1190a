/* Stand-in for MaterialDesign's ProgressBarDeterminate (com.gc.materialdesign.views; not served by any registry here): only the members this app calls. */
package com.gc.materialdesign.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条：浅色底上按 progress/max 画一段主色（主题的 colorAccent）。
 */
public class ProgressBarDeterminate extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mColor;
    private static final int MAX = 100;
    private int mProgress;

    public ProgressBarDeterminate(Context context) {
        this(context, null);
    }

    public ProgressBarDeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the theme's colorAccent is read, and the maximum is fixed at 100. The library view
        // takes its colour, max, min and progress from its own XML attributes, and it also offers
        // setMax.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mColor = a.getColor(0, 0xFF1E88E5);
        a.recycle();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mColor);
        mPaint.setAlpha(64);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setAlpha(255);
        canvas.drawRect(0, 0, getWidth() * (float) mProgress / MAX, getHeight(), mPaint);
    }
}
