/* Stand-in for Android-ViewPagerIndicator (com.viewpagerindicator; served only as an apklib, and UnderlinePageIndicatorEx is the app's own variant): only the members this app calls. */
package com.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的下划线指示条：宽为 1/页数，随翻页移动，颜色为主题的 colorAccent。
 * setFades(true) 时停止翻页一会儿后下划线淡出。翻页事件转给 setOnPageChangeListener 设的监听；
 * 也可作为别的指示器的 OnPageChangeListener，只跟着移动。
 */
public class UnderlinePageIndicatorEx extends View implements ViewPager.OnPageChangeListener {

    private static final long FADE_DELAY = 300;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private boolean mFades = true;
    private int mCurrentPage;
    private float mPositionOffset;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    private final Runnable mFadeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mFades && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mPaint.setAlpha(0);
                invalidate();
            }
        }
    };

    private final ViewPager.OnPageChangeListener mPagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            UnderlinePageIndicatorEx.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            UnderlinePageIndicatorEx.this.onPageSelected(position);
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            UnderlinePageIndicatorEx.this.onPageScrollStateChanged(state);
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    };

    public UnderlinePageIndicatorEx(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicatorEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mPaint.setColor(a.getColor(0, 0xFF1E88E5));
        a.recycle();
    }

    public void setFades(boolean fades) {
        mFades = fades;
        removeCallbacks(mFadeRunnable);
        if (fades) {
            postDelayed(mFadeRunnable, FADE_DELAY);
        } else {
            mPaint.setAlpha(255);
            invalidate();
        }
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPagerListener);
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPagerListener);
        mCurrentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        mPositionOffset = 0;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPositionOffset = positionOffset;
        if (mFades) {
            removeCallbacks(mFadeRunnable);
            mPaint.setAlpha(255);
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                postDelayed(mFadeRunnable, FADE_DELAY);
            }
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mPositionOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float left = getPaddingLeft() + pageWidth * (mCurrentPage + mPositionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), mPaint);
    }
}
