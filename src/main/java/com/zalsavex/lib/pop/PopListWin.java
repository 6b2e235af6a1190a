/*
 * Shows a list of strings in a scrollable, full-width PopupWindow anchored at the bottom of a
 * window. setListData copies the items, setOnSelectClickListener stores the callback, and show
 * rebuilds one TextView per item, with dividers between them, before showing. A click on a row
 * dismisses the window and then reports that row. Rows are rebuilt only in show, so data set while
 * the window is open appears at the next show.
 */
package com.zalsavex.lib.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从屏幕底部弹出的文字列表，点一项后关闭并回调该项；点列表外关闭时不回调
 */
public class PopListWin {

    /**
     * 选择回调
     */
    public interface OnSelectClickListener {
        /**
         * @param isSelected 点选了一项时为 true
         * @param data       该项文字
         * @param position   该项下标
         */
        void onSelectClickListener(boolean isSelected, String data, int position);
    }

    private final Activity activity;
    private final PopupWindow popupWindow;
    private final LinearLayout listLayout;
    /**
     * Holds a copy of the caller's list, replaced as a whole by setListData.
     */
    private final List<String> listData = new ArrayList<String>();
    /**
     * May stay null, in which case a row click only closes the window.
     */
    private OnSelectClickListener onSelectClickListener;

    public PopListWin(Activity activity) {
        this.activity = activity;
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(Color.WHITE);
        listLayout = new LinearLayout(activity);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The final true makes the window focusable, so it takes focus while shown.
        popupWindow = new PopupWindow(scrollView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * 设置列表内容（替换原有内容）
     */
    public void setListData(List<String> data) {
        listData.clear();
        // A null list leaves the popup empty instead of failing.
        if (data != null) {
            listData.addAll(data);
        }
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.onSelectClickListener = listener;
    }

    /**
     * 按当前内容建立列表，显示在 parent 所在窗口的底部
     */
    public void show(View parent) {
        buildItems();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void buildItems() {
        // Clearing first keeps repeated show calls from stacking a second copy of the rows.
        listLayout.removeAllViews();
        int padding = dp(14);
        for (int i = 0; i < listData.size(); i++) {
            // Dividers go only between rows: three items give two lines, and their height of 1 is
            // raw pixels, not dp.
            if (i > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
                listLayout.addView(divider, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // Final copies let each row's listener report its own index and text.
            final int position = i;
            final String item = listData.get(i);
            TextView textView = new TextView(activity);
            textView.setText(item);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The window closes before the callback runs; this class always passes true
                    // for isSelected.
                    popupWindow.dismiss();
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(true, item, position);
                    }
                }
            });
            listLayout.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        // Rounds dp to pixels: 14 dp at density 3.0 is 42 + 0.5, truncated to 42.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
