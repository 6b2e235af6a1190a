/*
 * Declares the utility operations the employer user-center module calls, each with the same
 * signature as a method of the common project utility so an implementation can forward them one to
 * one. Two listener types come from Common_ProjectUtil_Implement, which ties this contract to that
 * class.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import java.util.List;

/**
 * Description：雇主用户中心提供的工具类
 */

public interface EM_UserInfo_ProjectUtil_Interface {
    /**
     * Description：根据后台提供的menuurl判断应该执行的操作
     */
    void urlIntentJudge(Context context, String menuUrl, String title);

    /**
     * Description：同步cookie
     */
    void syncCookie(final Context mContext, final String url, final Common_ProjectUtil_Implement.SyncCookieListener syncCookieListener);

    /**
     * Description：检查更新
     */
    void checkAppVersion(Context context, String source, Common_ProjectUtil_Implement.ResultCheckAppListener resultCheckAppListener);

    /**
     * Common and Forced variants share the same content text and download url arguments; callers
     * choose the behaviour only by which method they call.
     */
    void showAppUpdateDialog_Common(Context context, String content, String url);

    void showAppUpdateDialog_Forced(Context context, String content, String url);

    /**
     * Hands callers a dialog builder obtained from the implementation instead of having them build
     * one.
     */
    NiftyDialogBuilder getDownloadDialogBuilder();

    void setServerState(Context context, String msgs);

    /**
     * Description：WebView的基础设置
     */
    WebView setWebViewSetting(WebView webView);

    /**
     * Description：密码的显示和隐藏
     */
    boolean isShowPassword(boolean isShowPassword, EditText edt_PW, ImageView img_Show_PW);

    /**
     * Each upload entry pairs an Integer key with a String path; the outcome is reported through
     * resultListener, not through a return value.
     */
    void requestUploadFilePic(Context context, List<Common_KeyValue<Integer, String>> uploadPaths, String type, Common_UploadPicResultListener resultListener);

    /**
     * The phone number is passed as a plain string and used as given by the implementation.
     */
    void showCallCustomerDialog(final Context context, final String phone);
}
