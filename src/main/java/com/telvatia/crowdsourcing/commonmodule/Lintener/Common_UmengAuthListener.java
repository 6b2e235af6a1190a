/*
 * Holds a UMAuthListener in a public field for Umeng authorization calls. Each callback except
 * onStart posts a Common_UmengAuth_EventBus to the default EventBus with the platform and a result
 * code. Success passes the returned data map on; error and cancel first show a toast and then post
 * null data.
 */
package com.telvatia.crowdsourcing.commonmodule.Lintener;

import android.content.Context;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_UmengAuth_EventBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 友盟第三方授权回调：把结果以 Common_UmengAuth_EventBus 发给登录页、设置页
 */
public class Common_UmengAuthListener {

    /**
     * Used only as the context for the error and cancel toasts.
     */
    Context context;

    public Common_UmengAuthListener(Context context) {
        this.context = context;
    }

    /**
     * Created once per instance when the field initializes, so it uses the context given to that
     * instance.
     */
    public UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // No toast on success; the data map is passed on unchanged for subscribers to read.
            EventBus.getDefault().post(new Common_UmengAuth_EventBus(platform, Common_UmengAuth_EventBus.ShareCode.SHARE_SUCCESS, data));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.ErrorImageToast(context, "授权失败");
            // Data is null here, so subscribers must check the code before reading it.
            EventBus.getDefault().post(new Common_UmengAuth_EventBus(platform, Common_UmengAuth_EventBus.ShareCode.SHARE_FAIL, null));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.WarnImageToast(context, "授权已取消");
            // Cancel also posts null data, with its own code, so subscribers can tell cancel apart
            // from failure.
            EventBus.getDefault().post(new Common_UmengAuth_EventBus(platform, Common_UmengAuth_EventBus.ShareCode.SHARE_CANCEL, null));
        }
    };
}
