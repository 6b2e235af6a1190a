/*
 * Extends ClearEditText with two helpers: one sets the left compound drawable without disturbing
 * the other three, and one sets the gap between the drawables and the text.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.customview.lib.ClearEditText;

/**
 * 本模块用的带清除按钮输入框：在 ClearEditText 上加可设置的左侧图与图文间距
 */
public class Common_Local_ClearEditText extends ClearEditText {

    public Common_Local_ClearEditText(Context context) {
        super(context);
    }

    public Common_Local_ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Common_Local_ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 左侧图（需已设置 bounds）；右侧的清除按钮保持不变
     */
    public void setLeftDrawable(Drawable leftDrawable) {
        // Indexes 1 to 3 are top, right and bottom; reusing them keeps whatever the parent class
        // placed on the right.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(leftDrawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 左侧图与文字的间距（px）
     */
    public void setDrawPadding(int padding) {
        // The same padding also applies between the text and the right-side drawable, because
        // compound drawable padding is shared by all sides.
        setCompoundDrawablePadding(padding);
    }
}
