/*
 * Declares the project-wide operations the app module calls: routing a menu URL, syncing cookies
 * for a URL, checking for and showing app updates, setting the server address, configuring a
 * WebView and toggling password visibility. Its listener types are nested in the shared module's
 * Common_ProjectUtil_Implement, so both implementations and callers depend on that class.
 */
package com.teltarex.crowdsourcing.MVP.Presenter.Interface.Project;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

public interface Main_ProjectUtil_Interface {
    void urlIntentJudge(Context mContext, String menuUrl, String customCode);

    void syncCookie(Context mContext, String url, Common_ProjectUtil_Implement.SyncCookieListener listener);
    //检查APP版本更新
    void checkAppVersion(Context mContext, String source, Common_ProjectUtil_Implement.ResultCheckAppListener listener);
    /**
     * The Common and Forced variants take the same arguments, so the caller alone decides which
     * one to show.
     */
    void showAppUpdateDialog_Common(Context mContext, String forceUpdateDescription, String mHost);
    void showAppUpdateDialog_Forced(Context mContext, String forceUpdateDescription, String mHost);

    NiftyDialogBuilder getDownloadDialogBuilder();

    void setServerState(Context mContext, String server_Address);

    WebView setWebViewSetting(WebView mWeb_view);

    boolean isShowPassword(boolean isShowPassword,EditText edpassword, ImageView imgShowPassword);

}
