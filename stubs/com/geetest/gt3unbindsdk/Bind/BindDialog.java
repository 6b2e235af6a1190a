/* Stand-in for the Geetest SDK's internal com.geetest.gt3unbindsdk.Bind.BindDialog (service not rebuilt, no registry serves it): only the members DismissDelayTask/DismissUiRunnable use. Like the GT3GeetestUtilsBind stand-in, it shows no verification dialog. */
package com.geetest.gt3unbindsdk.Bind;

import android.content.Context;

/** 极验验证框的持有者: gtDialog 为验证框, resultCode 为验证结果码 ("21" 时关闭后通知监听器). */
class BindDialog {

    final GtDialog gtDialog;
    String resultCode;

    BindDialog(Context context, GtListener listener) {
        this.gtDialog = new GtDialog(context, listener);
    }

    /** 验证框关闭的回调. */
    interface GtListener {
        void onClose();
    }

    /** 验证框: 替代实现不显示界面, 只记下是否已关闭. */
    static class GtDialog {
        final Context mContext;
        final GtListener gtListener;
        boolean dismissed;

        GtDialog(Context context, GtListener listener) {
            this.mContext = context;
            this.gtListener = listener;
        }

        void dismiss() {
            dismissed = true;
        }
    }
}
