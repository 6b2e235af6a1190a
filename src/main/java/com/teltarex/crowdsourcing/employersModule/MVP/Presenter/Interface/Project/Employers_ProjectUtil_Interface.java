/*
 * Declares the shared helper operations that the employer module's presenters use:
 * password-visibility toggling, server state, cookie sync, picture upload, version checks with
 * update dialogs, WebView setup, URL handling and a task progress dialog. Cookie sync, picture
 * upload and the version check return void and report back only through listener types. Those
 * listener types are nested in the common module's Common_ProjectUtil_Implement or
 * Common_UploadPicResultListener, so an implementation must call the listener itself.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import java.util.List;

public interface Employers_ProjectUtil_Interface {
    /**
     * 是否显示密码
     * @param only
     * @param mEt
     */
    boolean isShowPassword(boolean only, EditText mEt,ImageView view);

    /**
     * 设置服务器状态
     * @param context
     * @param versionName
     */
    void setServerState(Context context, String versionName);

    /**
     * 同步Cookie
     * @param context
     */
    void syncCookie(Context context, String url, Common_ProjectUtil_Implement.SyncCookieListener listener);

    /**
     * 上传图片
     * @param context
     * @param picList
     * @param ownPath
     */
    void requestUploadFilePic(Context context, List<Common_KeyValue<Integer, String>> picList, String ownPath, Common_UploadPicResultListener listener);

    /**
     * Nothing is returned, so a caller that needs to decide between a forced and a common update
     * dialog must do so inside the listener.
     */
    void checkAppVersion(Context ctx, String currentVersion, Common_ProjectUtil_Implement.ResultCheckAppListener listener);
    /**
     * 设置WebView
     * @param webview
     */
    WebView setWebViewSetting(WebView webview);

    void urlIntentJudge(Context context, String url, String title);

    /**
     * Exposes the builder itself rather than showing a dialog, so callers can control it after it
     * is created.
     */
    NiftyDialogBuilder getDownloadDialogBuilder();

    //显示对应的任务的进度条
    void showTaskProgressDialog(Context context);

    /**app强制升级*/
    void showAppUpdateDialog_Forced(final Context context, final String updateType, final String downloadUrl);

    /**app建议升级*/
    void showAppUpdateDialog_Common(final Context context, final String updateType, final String downloadUrl);
}
