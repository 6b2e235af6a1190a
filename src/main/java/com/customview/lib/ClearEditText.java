/*
 * An AutoCompleteTextView whose right compound drawable is a clear icon drawn in code, shown only
 * while the field is focused and not empty. A text watcher and the focus callback both call
 * updateClearIcon. A tap released over the icon's area empties the text, and the watcher then
 * hides the icon.
 */
package com.customview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示“×”，点击清空内容。
 * 继承 AutoCompleteTextView，可以设置联想列表（登录页的历史账号）。
 */
public class ClearEditText extends AutoCompleteTextView {

    private final Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 18 dp in pixels, e.g. 54 at density 3. Bounds must be set here because
        // setCompoundDrawables draws a drawable at its existing bounds.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mClearDrawable = new ClearDrawable(size);
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once so the icon starts in the right state; a view still being built has no focus,
        // so it starts hidden.
        updateClearIcon();
    }

    /**
     * 有焦点且有内容时显示清除按钮。
     */
    private void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        // Only the right slot (index 2) changes; left, top and bottom are passed back as they
        // were, but any other right drawable is replaced.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on a release while the icon is showing; the press itself still goes to super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The hit area runs from the icon's left edge, less the drawable padding, to the
            // view's right edge, right padding included: width 600, right padding 20, icon 54 and
            // padding 10 give x from 516 to 600.
            int left = right - mClearDrawable.getBounds().width() - getCompoundDrawablePadding();
            if (event.getX() >= left && event.getX() <= getWidth()) {
                // Returning true consumes the release, so super does not handle it.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 代码绘制的清除图标：灰色圆底加白色叉。
     */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ClearDrawable(int size) {
            this.size = size;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // Drawn to its bounds: for size 54, r is 27, the cross arms reach 10.8 px from the
            // centre and the lines are 6.75 px wide.
            float r = Math.min(b.width(), b.height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#C0C0C0"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(r / 4);
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        /**
         * Reported as translucent because the grey circle leaves the corners of its square
         * transparent.
         */
        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
