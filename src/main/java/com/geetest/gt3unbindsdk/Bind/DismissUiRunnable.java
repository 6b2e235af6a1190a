/*
 * Runs on the UI thread once the two-second delay task ends: it dismisses the dialog, then calls
 * the listener's onClose only when the result code equals "21".
 */
package com.geetest.gt3unbindsdk.Bind;

class DismissUiRunnable implements Runnable {

    final DismissDelayTask task;

    DismissUiRunnable(DismissDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        // 关闭dialog
        task.dialog.gtDialog.dismiss();

        // 结果码为21时通知监听器
        if ("21".equals(task.dialog.resultCode)) {
            task.dialog.gtDialog.gtListener.onClose();
        }
    }
}
