/*
 * Wraps NiftyDialogBuilder in one style: white background, dark title, fade-in effect. Every
 * public method starts from createDialog, adds a custom layout, a view or a message, shows the
 * dialog and returns it. Layouts are inflated against the library's customPanel. setButton reveals
 * a button only when its text is non-null. The context given at construction is used for colors,
 * inflation and setCustomView.
 */
package com.telvatia.crowdsourcing.commonmodule.Util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.R;

/**
 * 弹窗工具：在 NiftyDialogBuilder 上统一样式（白底、深色标题）。
 * 每个 showDialog 都新建一个弹窗并立即显示，返回该弹窗供调用方查找控件、设置按钮事件和关闭。
 */
public class Common_CustomDialogBuilder {

    /**
     * Used for resolving colors, inflating layouts and as the context passed to setCustomView.
     */
    private final Context context;

    public Common_CustomDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * 自定义布局弹窗，无标题
     */
    public NiftyDialogBuilder showDialog(int layoutRes) {
        return showDialog(layoutRes, null);
    }

    /**
     * 自定义布局弹窗，title 为空时不显示标题
     */
    public NiftyDialogBuilder showDialog(int layoutRes, String title) {
        NiftyDialogBuilder dialogBuilder = createDialog(title);
        // The layout is inflated with customPanel as parent but not attached; setCustomView
        // attaches it.
        dialogBuilder.setCustomView(inflate(dialogBuilder, layoutRes), context);
        dialogBuilder.show();
        return dialogBuilder;
    }

    /**
     * 自定义视图弹窗，title 为空时不显示标题
     */
    public NiftyDialogBuilder showDialog(View view, String title) {
        NiftyDialogBuilder dialogBuilder = createDialog(title);
        dialogBuilder.setCustomView(view, context);
        dialogBuilder.show();
        return dialogBuilder;
    }

    /**
     * 文字提示弹窗：标题、内容（内容文字颜色）、点击外部是否可关闭、
     * 左按钮（button1）文字和底色、右按钮（button2）文字和底色
     */
    public NiftyDialogBuilder showDialog(String title, String msg, int msgColorRes, boolean isCancelable,
                                         String button1Text, int button1ColorRes,
                                         String button2Text, int button2ColorRes) {
        NiftyDialogBuilder dialogBuilder = createDialog(title);
        // This replaces the null message set in createDialog; isCancelable controls both outside
        // touches and the back key here.
        dialogBuilder.withMessage(msg)
                .withMessageColor(ContextCompat.getColor(context, msgColorRes))
                .isCancelableOnTouchOutside(isCancelable)
                .isCancelable(isCancelable);
        // A null text skips that button, leaving it as the library's layout has it.
        setButton(dialogBuilder, com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1, button1Text, button1ColorRes);
        setButton(dialogBuilder, com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2, button2Text, button2ColorRes);
        dialogBuilder.show();
        return dialogBuilder;
    }

    /**
     * 交易密码弹窗：自定义布局加一个确认按钮（button1），按钮事件由调用方设置
     */
    public NiftyDialogBuilder showTradePwdDialog(int layoutRes, String buttonText, int buttonColorRes) {
        // No title, and only button1 is set up.
        NiftyDialogBuilder dialogBuilder = createDialog(null);
        dialogBuilder.setCustomView(inflate(dialogBuilder, layoutRes), context);
        setButton(dialogBuilder, com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1, buttonText, buttonColorRes);
        dialogBuilder.show();
        return dialogBuilder;
    }

    /**
     * 新建统一样式的弹窗；没有内容文字，title 为空时隐藏标题栏
     */
    private NiftyDialogBuilder createDialog(String title) {
        NiftyDialogBuilder dialogBuilder = new NiftyDialogBuilder(context,
                com.gitonway.lee.niftymodaldialogeffects.lib.R.style.dialog_untran);
        // An empty title is turned into null, so "" is treated the same as no title.
        dialogBuilder.withTitle(title == null || title.isEmpty() ? null : title)
                .withTitleColor(ContextCompat.getColor(context, R.color.app_text_black))
                .withDividerColor("#11000000")
                .withMessage(null)
                .withDialogColor(Color.WHITE)
                .withEffect(Effectstype.Fadein)
                .withDuration(300)
                .isCancelableOnTouchOutside(true);
        return dialogBuilder;
    }

    private View inflate(NiftyDialogBuilder dialogBuilder, int layoutRes) {
        ViewGroup customPanel = (ViewGroup) dialogBuilder.findViewById(
                com.gitonway.lee.niftymodaldialogeffects.lib.R.id.customPanel);
        return LayoutInflater.from(context).inflate(layoutRes, customPanel, false);
    }

    private void setButton(NiftyDialogBuilder dialogBuilder, int buttonId, String text, int colorRes) {
        if (text == null) {
            return;
        }
        Button button = (Button) dialogBuilder.findViewById(buttonId);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // colorRes is applied as a background resource, so a color or a drawable id works; the
        // text is always white.
        button.setBackgroundResource(colorRes);
        button.setTextColor(Color.WHITE);
    }
}
