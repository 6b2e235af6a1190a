/* Stand-in for the app's Umeng wrapper module mvpdemo.com.unmeng_share_librarys (sharing, not rebuilt): only the members this app calls; nothing is really shared. */
package mvpdemo.com.unmeng_share_librarys;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享到微信/QQ. 替代实现: 记录分享内容, 在主线程稍后向监听器报告微信分享成功.
 */
public class UmengShare {
    private static final String TAG = "UmengShare";

    public void openShare_WX$QQ(Context context, String title, String content, String link, UMImage image,
                                final UMShareListener listener) {
        Log.d(TAG, "share title=" + title + " content=" + content + " link=" + link + " image=" + image);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(SHARE_MEDIA.WEIXIN);
                listener.onResult(SHARE_MEDIA.WEIXIN);
            }
        });
    }
}
