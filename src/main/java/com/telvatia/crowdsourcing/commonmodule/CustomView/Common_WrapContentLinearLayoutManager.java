/*
 * LinearLayoutManager that catches an IndexOutOfBoundsException thrown while laying out children
 * and prints its stack trace, so that layout pass ends without crashing the app.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据刷新时 RecyclerView 偶发的 IndexOutOfBoundsException（Inconsistency detected）在布局时吞掉
 */
public class Common_WrapContentLinearLayoutManager extends LinearLayoutManager {

    public Common_WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public Common_WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception still propagates to
            // the caller.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // After the catch, this layout pass ends early with whatever child positions it had
            // reached.
            e.printStackTrace();
        }
    }
}
