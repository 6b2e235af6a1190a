/*
 * Shows short Toast messages; the error, warning and success variants behave the same, the tag
 * argument is ignored, and only the millis overload closes its toast itself.
 */
package com.zalsavex.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示工具：错误、警告、成功和纯文本提示都通过 Toast 显示文字
 */
public class ToastUtils {

    /**
     * 错误提示
     */
    public static void ErrorImageToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 警告提示
     */
    public static void WarnImageToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 成功提示
     */
    public static void RightImageToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 成功提示，显示 millis 毫秒后关闭
     */
    public static void RightImageToast(Context context, String text, int millis) {
        // Made with LENGTH_SHORT, so the delayed cancel can only cut the display short, not extend
        // it.
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
        // The Handler is bound to the main looper, so the cancel runs on the UI thread whichever
        // thread called; each call makes its own Handler and Runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, millis);
    }

    /**
     * 成功提示（tag 仅作标记，不影响显示）
     */
    public static void RightImageToast(Context context, String text, String tag) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 纯文本提示，duration 为 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void TextToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
