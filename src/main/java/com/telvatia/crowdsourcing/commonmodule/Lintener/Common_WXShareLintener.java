/*
 * UMShareListener that shows one toast per share outcome (success, error or cancel) and does
 * nothing on start. It uses the application instance as the toast context, so it needs no activity
 * reference.
 */
package com.telvatia.crowdsourcing.commonmodule.Lintener;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalsavex.lib.ToastUtils;

/**
 * 微信/QQ 分享结果：提示分享成功、失败或取消
 */
public class Common_WXShareLintener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Uses the application instance, so the toast works even if the page that started the
        // share is gone.
        ToastUtils.RightImageToast(Common_Application.getInstance(), "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.ErrorImageToast(Common_Application.getInstance(), "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.WarnImageToast(Common_Application.getInstance(), "分享已取消");
    }
}
