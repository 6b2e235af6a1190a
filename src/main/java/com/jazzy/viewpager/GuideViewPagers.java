/*
 * A ViewPager that adds nothing, only the two standard constructors for code and layout inflation.
 */
package com.jazzy.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 引导页使用的 ViewPager
 */
public class GuideViewPagers extends ViewPager {

    public GuideViewPagers(Context context) {
        super(context);
    }

    public GuideViewPagers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
