/*
 * Blocks the thread that runs it for two seconds, then posts a DismissUiRunnable to the UI thread
 * of the dialog's context, which must be an Activity for the cast to succeed.
 */
package com.geetest.gt3unbindsdk.Bind;

import android.app.Activity;

/**
 * 延时两秒后在UI线程关闭dialog的任务
 */
class DismissDelayTask implements Runnable {

    final BindDialog dialog;

    DismissDelayTask(BindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            //延时两秒
            Thread.sleep(2000);
            ((Activity)dialog.gtDialog.mContext).runOnUiThread(new DismissUiRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
