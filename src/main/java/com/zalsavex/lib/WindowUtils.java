/*
 * Reads screen size and status-bar height from resources and measures a view's natural height.
 */
package com.zalsavex.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 屏幕和视图尺寸工具
 */
public class WindowUtils {

    /**
     * 屏幕宽度（像素）
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（像素），取系统 status_bar_height 尺寸，没有时为 0
     */
    public static int getStatusHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the system dimension is absent, which is returned as a height
        // of 0.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * 视图按内容测量后的高度（像素）
     */
    public static int getViewHeight(View view) {
        // Both dimensions are UNSPECIFIED, so the view measures with no width limit; its height
        // can differ from the one it gets when laid out at its real width.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
