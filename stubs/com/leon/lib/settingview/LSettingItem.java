/* Stand-in for LSettingItem (com.leon.lib.settingview, LSettingView library; not served by any registry here): only the members this app calls. */
package com.leon.lib.settingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置列表的一行：左边图标 + 标题，右边文字 + 箭头，整行可点。
 * 标题取布局里的 android:text，左图标取 android:drawableLeft（不用自定义属性）。
 * 点击时回调 OnLSettingItemClick.click(isChecked, 本视图)。
 */
public class LSettingItem extends LinearLayout {

    /** 行点击回调；view 为被点的 LSettingItem */
    public interface OnLSettingItemClick {
        void click(boolean isChecked, View view);
    }

    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.drawableLeft};

    private final TextView mLeftText;
    private final TextView mRightText;
    private OnLSettingItemClick mOnLSettingItemClick;

    public LSettingItem(Context context) {
        this(context, null);
    }

    public LSettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, dp(14), padding, dp(14));
        setBackgroundColor(0xFFFFFFFF);

        CharSequence title = null;
        Drawable leftIcon = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            title = a.getText(0);
            leftIcon = a.getDrawable(1);
            a.recycle();
        }

        mLeftText = new TextView(context);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setTextColor(0xFF333333);
        mLeftText.setText(title);
        if (leftIcon != null) {
            mLeftText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            mLeftText.setCompoundDrawablePadding(dp(10));
        }
        addView(mLeftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // The library chooses the right side by a rightStyle attribute that can be a switch or a
        // checkbox; this stub always shows a text and an arrow.
        mRightText = new TextView(context);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setTextColor(0xFF999999);
        mRightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        arrow.setTextColor(0xFFBBBBBB);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(8);
        addView(arrow, arrowParams);

        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLSettingItemClick != null) {
                    // 本行没有开关，isChecked 总为 false
                    mOnLSettingItemClick.click(false, LSettingItem.this);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setmOnLSettingItemClick(OnLSettingItemClick listener) {
        mOnLSettingItemClick = listener;
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public String getRightText() {
        return mRightText.getText().toString();
    }
}
