/*
 * Implements the app module's project utility contract by forwarding each call, arguments
 * unchanged, to a Common_ProjectUtil_Implement held in a field. No method adds logic of its own.
 * The results of getDownloadDialogBuilder, setWebViewSetting and isShowPassword come back exactly
 * as the delegate returns them. Callers such as the welcome page construct it directly and then
 * call its methods.
 */
package com.teltarex.crowdsourcing.MVP.Presenter.Implement.Project;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.MVP.Presenter.Interface.Project.Main_ProjectUtil_Interface;
import com.example.permission_library.Permission_ProjectUtil_Implement;
import com.example.permission_library.Permission_ProjectUtil_Interface;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

public class Main_ProjectUtil_Implement implements Main_ProjectUtil_Interface {
    /**
     * One delegate is created with each instance and receives every forwarded call, so any state
     * the common implementation keeps between calls is scoped to that instance of this class.
     */
    Common_ProjectUtil_Interface mCommon_projectUtil_interface=new Common_ProjectUtil_Implement();
    Permission_ProjectUtil_Interface permissionProjectUtilInterface=new Permission_ProjectUtil_Implement();
    /**
     * The welcome page calls this with the stored banner link and an empty customCode.
     */
    @Override
    public void urlIntentJudge(Context mContext, String menuUrl, String customCode) {
        mCommon_projectUtil_interface.urlIntentJudge(mContext,menuUrl,customCode);
    }

    @Override
    public void syncCookie(Context mContext, String url, Common_ProjectUtil_Implement.SyncCookieListener listener) {
        mCommon_projectUtil_interface.syncCookie(mContext, url, listener);
    }

    @Override
    public void checkAppVersion(Context mContext, String source, Common_ProjectUtil_Implement.ResultCheckAppListener listener) {
        mCommon_projectUtil_interface.checkAppVersion(mContext, source, listener);
    }

    @Override
    public void showAppUpdateDialog_Common(Context mContext, String forceUpdateDescription, String mHost) {
        mCommon_projectUtil_interface.showAppUpdateDialog_Common(mContext, forceUpdateDescription, mHost);
    }

    @Override
    public void showAppUpdateDialog_Forced(Context mContext, String forceUpdateDescription, String mHost) {
        mCommon_projectUtil_interface.showAppUpdateDialog_Forced(mContext, forceUpdateDescription, mHost);
    }

    /**
     * Hands back the delegate's builder as is; this class creates none of its own.
     */
    @Override
    public NiftyDialogBuilder getDownloadDialogBuilder() {
        return mCommon_projectUtil_interface.getDownloadDialogBuilder();
    }

    @Override
    public void setServerState(Context mContext, String server_Address) {
        mCommon_projectUtil_interface.setServerState(mContext,server_Address);

    }

    /**
     * Returns the delegate's result rather than web_view itself, so callers get whatever the
     * common implementation hands back.
     */
    @Override
    public WebView setWebViewSetting(WebView web_view) {
        return mCommon_projectUtil_interface.setWebViewSetting(web_view);
    }

    /**
     * Passes the current visibility flag together with the field and its icon; the boolean result
     * comes from the delegate unchanged.
     */
    @Override
    public boolean isShowPassword(boolean isShowPassword,EditText edpassword,ImageView imgShowPassword) {
        return mCommon_projectUtil_interface.isShowPassword(isShowPassword,edpassword,imgShowPassword);
    }

}
