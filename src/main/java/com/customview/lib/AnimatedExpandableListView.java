/*
 * Extends ExpandableListView so that the children of a newly expanded group fade in while sliding
 * down into place. expandGroup stores the group and a deadline 250 ms ahead in the adapter. The
 * adapter's final getChildView then animates any child of that group it builds before the
 * deadline, and collapseGroup clears the stored group. With an adapter of another type, the list
 * expands and collapses without animation.
 */
package com.customview.lib;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 展开时子项带动画（淡入并下滑）的 ExpandableListView。
 * 需配合 {@link AnimatedExpandableListAdapter} 使用：子项由 getRealChildView / getRealChildrenCount 提供。
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * 展开动画时长（毫秒）。
     */
    private static final int ANIMATION_DURATION = 250;

    /**
     * Non-null only while the current adapter is an AnimatedExpandableListAdapter; expand and
     * collapse check it before touching animation state.
     */
    private AnimatedExpandableListAdapter mAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof AnimatedExpandableListAdapter ? (AnimatedExpandableListAdapter) adapter : null;
    }

    /**
     * 展开分组，分组的子项以动画出现。
     */
    @Override
    public boolean expandGroup(int groupPos) {
        // Skipping groups that are already expanded keeps a repeated call from replaying the
        // animation. The deadline is set before super.expandGroup so that child views built by the
        // following layout fall inside it: expanding at uptime 10000 animates children built
        // before 10250.
        if (mAdapter != null && !isGroupExpanded(groupPos)) {
            mAdapter.startExpandAnimation(groupPos, SystemClock.uptimeMillis() + ANIMATION_DURATION);
        }
        return super.expandGroup(groupPos);
    }

    /**
     * 收起分组。
     */
    @Override
    public boolean collapseGroup(int groupPos) {
        if (mAdapter != null) {
            mAdapter.stopExpandAnimation(groupPos);
        }
        return super.collapseGroup(groupPos);
    }

    /**
     * 配套的适配器：子类实现 getRealChildView / getRealChildrenCount 代替 getChildView / getChildrenCount。
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Only one group animates at a time: a second expand replaces this one, and -1 means none.
         */
        private int animatingGroup = -1;
        private long animationUntil;

        void startExpandAnimation(int groupPosition, long until) {
            animatingGroup = groupPosition;
            animationUntil = until;
        }

        /**
         * Clears the stored group only when the collapsed group is the animating one, so
         * collapsing some other group leaves a running expand alone.
         */
        void stopExpandAnimation(int groupPosition) {
            if (animatingGroup == groupPosition) {
                animatingGroup = -1;
            }
        }

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Every child of the group built inside the window is animated, rebinds while
            // scrolling included. After the deadline the same group draws plainly even though
            // animatingGroup stays set.
            if (groupPosition == animatingGroup && SystemClock.uptimeMillis() < animationUntil) {
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(new AlphaAnimation(0f, 1f));
                // The slide starts half the child's own height above its place and ends at it,
                // while alpha goes from 0 to 1, both over 250 ms.
                set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0));
                set.setDuration(ANIMATION_DURATION);
                view.startAnimation(set);
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
