/*
 * Builds a bottom-sheet style PopupWindow: a white vertical LinearLayout holding a right-aligned
 * "取消" text that dismisses the window, then the caller's inflated layout. The window fills the
 * width, wraps its height and closes on outside touches; showing it is left to the caller through
 * the inherited PopupWindow methods.
 */
package com.zalsavex.lib.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部弹出窗：上方一条带 "取消" 的标题栏（可隐藏），下方是传入的布局；getContentView() 可查找布局中的控件
 */
public class BaseSelectPopupWindow extends PopupWindow {

    private final TextView titleView;

    public BaseSelectPopupWindow(Context context, int layoutResId) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // Turns 12 dp into pixels with rounding: at density 1.5 that is 18 + 0.5, truncated to 18.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
        titleView = new TextView(context);
        titleView.setText("取消");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflating against root with attachToRoot false lets the layout's own root parameters
        // resolve as LinearLayout params before the next line adds it below the title.
        View content = LayoutInflater.from(context).inflate(layoutResId, root, false);
        root.addView(content);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * 是否显示标题栏
     */
    public void setShowTitle(boolean showTitle) {
        // GONE also frees the title's space; with it hidden, closing relies on outside touches or
        // a caller invoking dismiss().
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }
}
