/*
 * Builds a password field from an inflated layout: a clearable edit text plus a checkbox whose
 * checked state switches the input between visible and hidden password. The two-argument
 * constructor reads XML attributes first, then initView applies them: the hint text and size, the
 * content size, an optional left drawable with padding, and the checkbox drawable and right
 * margin. The checkbox listener is registered last, in initView.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.R;

/**
 * 密码显示编辑框，可选左侧图，提示文字大小
 *
 */

public class Common_BasePwdEditText extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private Common_Local_ClearEditText clearEdit;
    private CheckBox rightImage;
    private Drawable mLeftDrawable;
    private Drawable mClearDrawable;
    private int contentColor;
    private int hintColor;

    private String hintText;
    /**
     * Exposes the inner edit text so callers can attach listeners or change it directly.
     */
    public final Common_Local_ClearEditText getClearEdit() {
        return clearEdit;
    }

    /**
     * -1 means "not set" for drawLeft, contentSize and hintSize, and initView tests against it; a
     * drawRightMargin of 0 keeps the layout's own params.
     */
    private int drawLeft = -1, drawRight, drawLeftPadding, drawRightMargin, contentSize = -1, hintSize = -1;

    public Common_BasePwdEditText(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Only this constructor reads the PWDEditText attributes; the other two leave drawLeft,
     * contentSize and hintSize at -1 and the rest at 0 or null, so drawRight stays 0 and no hint is set.
     */
    public Common_BasePwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PWDEditText);
        hintText = arr.getString(R.styleable.PWDEditText_hintText);
        drawLeft = arr.getResourceId(R.styleable.PWDEditText_drawLeft, -1);
        drawRight = arr.getResourceId(R.styleable.PWDEditText_drawRight, R.drawable.common_selector_pwd_edittext_right_image);
        // The pixel size read from XML is already scaled by density, so 8dp at density 2 gives
        // 16px.
        drawLeftPadding = arr.getDimensionPixelSize(R.styleable.PWDEditText_drawLeftPadding, 0);
        drawRightMargin = arr.getDimensionPixelSize(R.styleable.PWDEditText_drawRightMargin, 0);
        // contentSize and hintSize hold dimension resource IDs, not pixel values; initView
        // resolves them with getDimension.
        contentSize = arr.getResourceId(R.styleable.PWDEditText_contentSize, -1);
        hintSize = arr.getResourceId(R.styleable.PWDEditText_hintSize, -1);
        arr.recycle();
        initView(context);
    }

    public Common_BasePwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context ctx) {
        // The metrics are needed only for density, which turns pixel dimensions back into sp or
        // dp.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Inflating with this as the root adds the layout's children to this LinearLayout, so the
        // findViewById calls below can reach them.
        View.inflate(ctx, R.layout.common_pwd_clear_edittext, this);
        clearEdit = (Common_Local_ClearEditText) findViewById(R.id.et_clearEdit);
        rightImage = (CheckBox) findViewById(R.id.cb_right);

        if (hintSize != -1) {
            SpannableString ss = new SpannableString(hintText);
            float size = getResources().getDimension(hintSize);
            // Example: 28px at density 2 gives 14, which the span treats as dp because of the true
            // flag, so the hint returns to 28px. The int cast drops any fraction.
            float sp = size / dm.density;
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int) sp, true);
            // The span covers the whole hint, so typed text keeps its own size.
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString ms = new SpannedString(ss);
            clearEdit.setHint(ms);
        } else {
            clearEdit.setHint(hintText);
        }
        if (contentSize != -1) {
            float size = getResources().getDimension(contentSize);
            float sp = size / dm.density;
            // setTextSize(float) takes sp, so 28px at density 2 becomes 14sp, which is then scaled
            // by the user's font setting.
            clearEdit.setTextSize(sp);
        }

        if (drawLeft != -1) {
            mLeftDrawable = getResources().getDrawable(drawLeft);
            // A drawable draws nothing until it has bounds, so it is sized to its intrinsic
            // dimensions.
            mLeftDrawable.setBounds(0, 0, mLeftDrawable.getIntrinsicWidth(), mLeftDrawable.getIntrinsicHeight());
            clearEdit.setLeftDrawable(mLeftDrawable);
            clearEdit.setDrawPadding(drawLeftPadding);
        }

        rightImage.setButtonDrawable(drawRight);
        if (drawRightMargin != 0) {
            // The new params take the current width and height, and only rightMargin changes.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rightImage.getLayoutParams());
            layoutParams.rightMargin = drawRightMargin;
            rightImage.setLayoutParams(layoutParams);
        }
        rightImage.setOnCheckedChangeListener(this);

    }

    public String getContent() {
        return clearEdit.getText().toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the characters; unchecked uses the text class with the password variation,
        // which masks them.
        clearEdit.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }
}
