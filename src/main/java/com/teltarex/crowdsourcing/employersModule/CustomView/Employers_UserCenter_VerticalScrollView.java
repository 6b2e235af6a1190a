/*
 * Scroll view that keeps two public fields up to date for an outer vertical pager: the scroll
 * offset, and how far the first child still reaches below the visible area. Both are recomputed
 * after each scroll change and each layout, so they stay right when the content grows or shrinks
 * without any scrolling.
 */
package com.teltarex.crowdsourcing.employersModule.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 账户页上/下两页的滚动视图; 竖向 ViewPager 读 diff (离底部的距离, 0 = 已到底) 和 scrollY (0 = 在顶部)
 * 决定是否由它接手翻页.
 */
public class Employers_UserCenter_VerticalScrollView extends ScrollView {

    public int diff;
    public int scrollY;

    public Employers_UserCenter_VerticalScrollView(Context context) {
        super(context);
    }

    public Employers_UserCenter_VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        update();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        update();
    }

    private void update() {
        scrollY = getScrollY();
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        // Example: child bottom 1500, view height 800, scrollY 700 gives 0, which means the bottom
        // is reached. With no child, diff is also 0, and max stops overscroll from giving a
        // negative value.
        diff = child == null ? 0 : Math.max(0, child.getBottom() - (getHeight() + getScrollY()));
    }
}
