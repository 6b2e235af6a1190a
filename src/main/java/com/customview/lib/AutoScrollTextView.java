/*
 * A ViewFlipper that cycles through the given views and reports taps by list position. Each view
 * slides up from below the bar while the previous one slides out of the top. setViews rebuilds the
 * children and starts the timer. The click listener is read at tap time, so it may be set before
 * or after setViews.
 */
package com.customview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的公告栏：依次上滑显示传入的条目视图，点击条目回调其位置。
 */
public class AutoScrollTextView extends ViewFlipper {

    /**
     * 条目点击监听。
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIMATION_DURATION = 500;

    private OnItemClickListener mOnItemClickListener;

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // The incoming view moves from one parent height below up to its place, and the outgoing
        // view from its place to one height above. Each move takes 500 ms within the 3000 ms flip
        // interval.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(ANIMATION_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        out.setDuration(ANIMATION_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 设置要滚动显示的条目，多于一条时开始自动滚动。
     */
    public void setViews(List<View> views) {
        // Stopping and removing first lets setViews be called again with a new list. A null list
        // leaves the bar empty and not flipping.
        stopFlipping();
        removeAllViews();
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            // Replaces any click listener the view already had; position is the view's index in
            // the list, fixed when it was added.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(view);
        }
        // With one view nothing flips, and an empty list leaves the bar blank.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
