/*
 * RecyclerView ItemDecoration that reserves room after each item in getItemOffsets, equal to the
 * drawable's intrinsic height or width. In onDraw it paints that drawable into the gap for every
 * attached child. The orientation passed in picks vertical or horizontal handling for both steps.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表的分割线，画传入的 drawable
 */
public class Common_RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;

    public Common_RecyclerViewDecoration(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        // Loaded once and reused; its bounds are moved for each child before drawing.
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so the work depends on the items on screen, not the
        // adapter size.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Any orientation value other than VERTICAL is handled as horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin and spans the parent's width
                // inside its padding; for example, bottom 200, margin 10 and height 2 give a strip
                // from 210 to 212.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                // Same idea turned sideways: a strip starting after the child's right margin and
                // spanning the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the offset, including the last one, so the space always matches the
            // strip that onDraw paints.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
