/*
 * Turns a ViewPager into a vertical pager. Touch coordinates are swapped between axes before the
 * base class handles them, and a page transformer moves pages on the Y axis. onInterceptTouchEvent
 * takes the drag away from the child scroll views only at the right edges. It reads edge state
 * from two scroll views it finds in the host Activity and uses the current page index. Its
 * decision is saved in intercept, and scrollTo uses that value to block or allow scrolling.
 */
package com.teltarex.crowdsourcing.employersModule.CustomView;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.L;

/**
 * 自定义 ViewPager 滑动控制
 */
public class Employers_UserCenter_VerticalViewPager extends ViewPager {

    /**
     * Set only on ACTION_DOWN, so move deltas are measured from the touch-down point and not from
     * the previous move.
     */
    private int mLastX;
    private int mLastY;
    public Employers_UserCenter_VerticalScrollView topScrollView;
    public Employers_UserCenter_VerticalScrollView bottomScrollView;
    /**
     * Starts non-zero so neither scroll view counts as at its edge until the first intercept check
     * reads the real values.
     */
    private int diffTop = 100;
    private int scrollYBottom = -100;
    /**
     * True while the dominant vertical motion is upward (deltaY below zero).
     */
    private boolean isSlip2Up = true;//false不滑动，true滑动
    private boolean isTopLenChanged = false;
    /**
     * Recomputed on every intercepted event and also read by scrollTo to allow or drop scrolling.
     */
    private boolean intercept=false;
    float downY = 0, moveY = 0;

    public Employers_UserCenter_VerticalViewPager(Context context) {
        super(context);
        init(context);
    }

    public Employers_UserCenter_VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Swaps the default horizontal slide for a vertical one; the true argument draws pages in
        // reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            // Positions are relative to the current page: 0 is centred, and -1 or 1 is one page
            // away.
            if (position < -1) { //[-Infinity,-1)

                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                // A page at position 0.5 of a 1920-pixel-high view moves 960 pixels down.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Maps each axis to the other in proportion and changes the event in place. With a width of
     * 1080 and a height of 1920, the point (108, 1536) becomes (864, 192). A second call turns it
     * back into (108, 1536), which is why two calls undo each other.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    /**
     * The value is reset on the next onInterceptTouchEvent, so it only lasts until the next touch
     * event.
     */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base class sees the swapped coordinates, so its horizontal drag detection follows
        // vertical finger motion. Its result is ignored in favour of the checks below.
        super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);   // 换回原坐标

        int x = (int) ev.getX();
        int y = (int) ev.getY();

        // Requires an Activity context. Both scroll views are looked up by id, and if either is
        // missing from the layout the field reads below throw.
        Activity activity = (Activity) getContext();
        if(topScrollView == null || bottomScrollView == null){   // 判空加载
            topScrollView = (Employers_UserCenter_VerticalScrollView) activity.findViewById(R.id.employers_cusTopVerticalScrollView);
            bottomScrollView = (Employers_UserCenter_VerticalScrollView) activity.findViewById(R.id.employers_cusBottomVerticalScrollView);
        }
        diffTop = topScrollView.diff;
        scrollYBottom = bottomScrollView.scrollY;
        // A value of zero from each scroll view is taken as that view being at the edge where
        // paging may start.
        boolean tis2Bottom = diffTop ==0;
        boolean bis2Top = scrollYBottom ==0;
        // Cleared first, so an action the switch does not handle always returns false.
        intercept = false;

        switch (ev.getAction()) {
            // Up and cancel both end the gesture. They reset direction and start point so the next
            // gesture starts clean.
            case MotionEvent.ACTION_UP:
                intercept = false;
                isSlip2Up = false;
                mLastX = mLastY = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                intercept = false;
                isSlip2Up = false;
                mLastX = mLastY = 0;
                break;
            case MotionEvent.ACTION_DOWN: //父view记录当前坐标
                mLastX = x;
                mLastY = y;
                downY = ev.getY();
                L.e("=====ACTION_DOWN=====", downY+"");
                isSlip2Up = false;
                intercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                moveY = ev.getY();
                L.e("=====ACTION_MOVE=====", moveY+"");
                // Direction changes only when vertical motion exceeds horizontal. A move of deltaX
                // 10 and deltaY -30 sets isSlip2Up true, while deltaX 40 and deltaY 20 keeps the
                // previous value.
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    isSlip2Up = deltaY < 0;
                }
                // On page 0, interception happens only when the top view is at its edge, the drag
                // is upward and setIsTopLenChanged has not set the flag. If the top view is not at
                // its edge, tis2Bottom stays false and nothing is intercepted.
                if (getCurrentItem() == 0) { // 上面的
                    if (!tis2Bottom) {
                        isSlip2Up = true;
                    }
                    if (!isSlip2Up) {
                        tis2Bottom = false;
                    }
                    intercept = (tis2Bottom && isSlip2Up && !isTopLenChanged);
                } else if (getCurrentItem() == 2) { // 下面的
                    intercept = (bis2Top && !isSlip2Up);
                } else if(getCurrentItem() == 1){
                    intercept = true;

                }
                L.e("=====moveY=====", moveY+"");
                L.e("=====downY=====", downY+"");
                // Movements of 5 pixels or less from the down point count as taps. For example,
                // down at 400 and move at 404 gives 4, so the child keeps the event.
                float dis = moveY - downY;  // 解决误判点击事件的bug
                if(Math.abs(dis) <= 5){
                    intercept = false;
                }
                break;
            default:
                break;
        }

        L.e("==============",intercept+"");
        return intercept;
    }

    /**
     * While true, interception is blocked on page 0 whatever the scroll state.
     */
    public void setIsTopLenChanged(boolean isTopLenChanged) {
        this.isTopLenChanged = isTopLenChanged;
    }

    @Override
    public void scrollTo(int x, int y) {
        L.e("=====intercept========",intercept+"");
        if(intercept){
            super.scrollTo(x,y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swaps coordinates without swapping them back, so the base paging logic acts on vertical
        // drags as if they were horizontal.
        return super.onTouchEvent(swapXY(ev));
    }
}
