/*
 * Gives the employer user-center module its own utility type by forwarding every call, with its
 * arguments unchanged, to a single Common_ProjectUtil_Implement held in a field. No method adds
 * logic, checks or state of its own. The behaviour, threading and callbacks of each call are
 * therefore those of the shared common implementation, and results come straight back from it.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project.EM_UserInfo_ProjectUtil_Interface;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import java.util.List;

/**
 * Description：雇主用户中心提供的工具类
 */

public class EM_UserInfo_ProjectUtil_Implement implements EM_UserInfo_ProjectUtil_Interface {
    /**
     * Each instance builds its own delegate when it is constructed, and all eleven methods route
     * through this field, so replacing it changes the behaviour of the whole class.
     */
    Common_ProjectUtil_Interface mCommon_projectUtil_interface = new Common_ProjectUtil_Implement();

    /**
     * Description：根据后台提供的menuurl判断应该执行的操作
     */
    @Override
    public void urlIntentJudge(Context context, String menuUrl, String title) {
        mCommon_projectUtil_interface.urlIntentJudge(context, menuUrl, title);
    }

    /**
     * Description：同步cookie
     */
    @Override
    public void syncCookie(final Context mContext, final String url, final Common_ProjectUtil_Implement.SyncCookieListener syncCookieListener) {
        // The listener type is the one nested in Common_ProjectUtil_Implement, so callers of this
        // module still depend on that common class for the callback.
        mCommon_projectUtil_interface.syncCookie(mContext, url, syncCookieListener);
    }

    /**
     * Description：检查更新
     */
    @Override
    public void checkAppVersion(Context context, String source, Common_ProjectUtil_Implement.ResultCheckAppListener resultCheckAppListener) {
        mCommon_projectUtil_interface.checkAppVersion(context, source, resultCheckAppListener);
    }

    /**
     * The Common and Forced update dialogs take the same content text and url, so the caller picks
     * the behaviour only by choosing which method to call.
     */
    @Override
    public void showAppUpdateDialog_Common(Context context, String content, String url) {
        mCommon_projectUtil_interface.showAppUpdateDialog_Common(context, content, url);
    }

    @Override
    public void showAppUpdateDialog_Forced(Context context, String content, String url) {
        mCommon_projectUtil_interface.showAppUpdateDialog_Forced(context, content, url);
    }

    @Override
    public NiftyDialogBuilder getDownloadDialogBuilder() {
        // Returns whatever builder the delegate returns; this class keeps no dialog of its own.
        return mCommon_projectUtil_interface.getDownloadDialogBuilder();
    }

    @Override
    public void setServerState(Context context, String msgs) {
        mCommon_projectUtil_interface.setServerState(context, msgs);
    }

    /**
     * Description：WebView的基础设置
     */
    @Override
    public WebView setWebViewSetting(WebView webView) {
        return mCommon_projectUtil_interface.setWebViewSetting(webView);
    }

    /**
     * Description：密码的显示和隐藏
     */
    @Override
    public boolean isShowPassword(boolean isShowPassword, EditText edt_PW, ImageView img_Show_PW) {
        // The boolean result comes from the delegate, which receives the current flag together
        // with the password field and its toggle icon.
        return mCommon_projectUtil_interface.isShowPassword(isShowPassword, edt_PW, img_Show_PW);
    }

    @Override
    public void requestUploadFilePic(Context context, List<Common_KeyValue<Integer, String>> uploadPaths, String type, Common_UploadPicResultListener resultListener) {
        // Each entry pairs an Integer key with a String path; the list, type and listener are
        // handed over as they are, so outcomes arrive only through resultListener.
        mCommon_projectUtil_interface.requestUploadFilePic(context, uploadPaths, type, resultListener);
    }

    @Override
    public void showCallCustomerDialog(final Context context, final String phone) {
        mCommon_projectUtil_interface.showCallCustomerDialog(context, phone);
    }
}
