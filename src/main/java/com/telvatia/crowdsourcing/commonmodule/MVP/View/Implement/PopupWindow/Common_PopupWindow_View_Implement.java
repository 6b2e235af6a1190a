/*
 * Builds two full-screen popups in code: a bottom sheet for choosing an image source, and a web
 * page with a close row. Both go through setPopupWindow, which makes a focusable popup that closes
 * on an outside touch or the back key. Each show call builds a new view and popup and stores it in
 * a field, which its click handlers read to dismiss. anchor finds the parent view for
 * showAtLocation by unwrapping the context to an Activity. item gives every text row the same
 * padding, size and color.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.View.Implement.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_PopupWindow_UploadHeader_Listener;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.PopupWindow.Common_PopupWindow_View_Interface;

/**
 * 公共弹窗：上传图片的来源选择（拍照 / 从相册选择 / 取消）、网页弹窗，以及弹窗的通用设置。
 * 弹窗铺满窗口，半透明的空白处点一下即关闭；视图在代码里建。
 */
public class Common_PopupWindow_View_Implement implements Common_PopupWindow_View_Interface {

    /**
     * Replaced on every uploadHeader call; the dismiss handlers and getUploadHeaderPopupWindow
     * read it.
     */
    private PopupWindow uploadHeaderPopupWindow;
    /**
     * Replaced on every commonWebviewPopup call; the close row dismisses through it.
     */
    private PopupWindow webviewPopupWindow;

    /**
     * 上一次 uploadHeader 显示的弹窗，未显示过为 null
     */
    @Override
    public PopupWindow getUploadHeaderPopupWindow() {
        return uploadHeaderPopupWindow;
    }

    /**
     * 为内容视图建一个铺满窗口、可获焦点、点外面或返回键可关闭的弹窗；已建过（非 null）就原样返回
     */
    @Override
    public PopupWindow setPopupWindow(Context _context, View _view, PopupWindow _popupWindow) {
        // Both callers here pass null, so a new popup is built on each show.
        if (_popupWindow == null) {
            // MATCH_PARENT in both directions lets the content view's own background cover the
            // whole window; the last argument makes the popup focusable, so the back key reaches
            // it.
            _popupWindow = new PopupWindow(_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Transparent, so the content view's colors show, while the popup still has a
            // background drawable, which older platform versions need before outside touches and
            // the back key dismiss it.
            _popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            _popupWindow.setOutsideTouchable(true);
        }
        return _popupWindow;
    }

    /**
     * 网页弹窗（协议等）：上方网页，下方“关闭”
     *
     * @param _code 当前页面的布局，用作弹窗的位置参照
     */
    @Override
    public void commonWebviewPopup(int _code, Context _context, String _url) {
        LinearLayout root = new LinearLayout(_context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        WebView webView = new WebView(_context);
        // With a WebViewClient set, links open inside this WebView rather than being handed to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // A height of 0 with weight 1 gives the page all the height left after the close row.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = item(_context, "关闭");
        root.addView(close);

        // The popup is created before the close listener is attached, so the field is set when the
        // row is clicked.
        webviewPopupWindow = setPopupWindow(_context, root, null);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewPopupWindow.dismiss();
            }
        });
        webView.loadUrl(_url);
        webviewPopupWindow.showAtLocation(anchor(_context, _code), Gravity.CENTER, 0, 0);
    }

    /**
     * 选择图片来源的底部弹窗；选中后回调 listener（由调用方决定何时关闭弹窗），“取消”或点空白处关闭
     *
     * @param _onViewId 当前页面的布局，用作弹窗的位置参照
     * @param isLoading 调用方都传 true（选中后由调用方去加载图片）
     */
    @Override
    public void uploadHeader(Context _mContext, int _onViewId, boolean isLoading, final Common_PopupWindow_UploadHeader_Listener _uploadHeader_listener) {
        LinearLayout root = new LinearLayout(_mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity pushes the white panel down, and the translucent black fills the rest as
        // a dimmed backdrop.
        root.setGravity(Gravity.BOTTOM);
        root.setBackgroundColor(0x66000000);

        LinearLayout panel = new LinearLayout(_mContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        TextView camera = item(_mContext, "拍照");
        TextView photo = item(_mContext, "从相册选择");
        TextView cancel = item(_mContext, "取消");
        panel.addView(camera);
        panel.addView(photo);
        panel.addView(cancel);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        uploadHeaderPopupWindow = setPopupWindow(_mContext, root, null);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadHeaderPopupWindow.dismiss();
            }
        };
        // A tap on the dimmed area dismisses the popup, just like Cancel.
        root.setOnClickListener(dismiss);
        cancel.setOnClickListener(dismiss);
        // Camera and Photo only report the choice and leave the popup open; the caller closes it.
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_uploadHeader_listener != null) {
                    _uploadHeader_listener.onItemClick(Common_PopupWindow_UploadHeader_Listener.UploadHeaderWay.Carema);
                }
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_uploadHeader_listener != null) {
                    _uploadHeader_listener.onItemClick(Common_PopupWindow_UploadHeader_Listener.UploadHeaderWay.Photo);
                }
            }
        });
        uploadHeaderPopupWindow.showAtLocation(anchor(_mContext, _onViewId), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹窗的位置参照：Activity 的窗口；不是 Activity 时用传入的布局
     */
    private View anchor(Context context, int layoutId) {
        // Walks the ContextWrapper chain because a context may wrap an Activity; for example, a
        // themed wrapper around an Activity resolves to that Activity.
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            return ((Activity) base).getWindow().getDecorView();
        }
        // With no Activity found, a new view is inflated from the given layout id and used as the
        // parent for showAtLocation.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    private TextView item(Context context, String text) {
        TextView textView = new TextView(context);
        // Converts 14dp to pixels and rounds; at density 3, 14*3+0.5 = 42.5 truncates to 42 px.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        // Sized in sp, so the text follows the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF333333);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
