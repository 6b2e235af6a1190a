/* Stand-in for the app's Umeng wrapper module mvpdemo.com.unmeng_share_librarys (third-party sign-in, not rebuilt): only the members this app calls; no real WeChat/QQ/Weibo sign-in happens. */
package mvpdemo.com.unmeng_share_librarys;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录: 取所选平台的用户资料.
 * 替代实现: 每个平台固定回答一个身份 (uid = openid = "wx-user" / "qq-user" / "wb-user"),
 * 像真实授权返回应用那样在主线程稍后回调 onComplete.
 */
public class UmengUserInfo {
    private static final String TAG = "UmengUserInfo";
    /** onComplete 的 action: 取用户资料. */
    public static final int ACTION_GET_PLATFORM_INFO = 2;

    public void getPlatformInfo(Context context, final SHARE_MEDIA platform, final UMAuthListener listener) {
        Log.d(TAG, "getPlatformInfo " + platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PLATFORM_INFO, identity(platform));
            }
        });
    }

    private static Map<String, String> identity(SHARE_MEDIA platform) {
        String code;
        String label;
        switch (platform) {
            case WEIXIN:
                code = "wx";
                label = "微信用户";
                break;
            case QQ:
                code = "qq";
                label = "QQ用户";
                break;
            default:
                code = "wb";
                label = "微博用户";
                break;
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", code + "-user");
        data.put("openid", code + "-user");
        data.put("name", label);
        data.put("iconurl", "");
        return data;
    }
}
