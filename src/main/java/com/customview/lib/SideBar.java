/*
 * A vertical index bar that draws each entry of characters in an equal slot and maps touches to
 * slots by height. While a finger is down, moving into a new slot highlights it, shows its letter
 * in the optional dialog TextView and passes its index to the listener. Release or cancel clears
 * the highlight and hides the dialog without notifying. characters is static, so every bar shares
 * it.
 */
package com.customview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条：竖排 A-Z 与 #，按住滑动时回调所在字母的下标，并在提示框中显示该字母。
 */
public class SideBar extends View {

    /**
     * 索引字母表，回调的下标即此数组的下标。
     */
    public static String[] characters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * 触摸字母变化监听。
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int s);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index of the highlighted slot, or -1 for none; it also keeps the same slot from being
     * reported twice in a row.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 sp, scaled by the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置显示当前字母的提示框。
     */
    public void setTextDialog(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Slots split the height evenly: 540 px over 27 entries gives 20 px each.
        float itemHeight = (float) getHeight() / characters.length;
        for (int i = 0; i < characters.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            // Subtracting half of descent plus ascent moves the baseline so the glyphs centre on
            // the slot's middle, which is 10 px for the first slot above.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(characters[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot arithmetic inverted: y 45 of 540 gives 2.25, truncated to 2. Truncation toward
        // zero maps y just above the top to 0, while y at or past the bottom gives 27 or more and
        // is ignored below.
        int index = (int) (event.getY() / getHeight() * characters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.GONE);
                }
                invalidate();
                break;
            default:
                // Only a move into a different valid slot redraws and notifies.
                if (index != mChoose && index >= 0 && index < characters.length) {
                    mChoose = index;
                    if (mTextDialog != null) {
                        mTextDialog.setText(characters[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(index);
                    }
                    invalidate();
                }
                break;
        }
        // Always consuming the event keeps the whole gesture on this view, so move and up events
        // keep arriving.
        return true;
    }
}
