package com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project;

import android.content.Context;

import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_UserAll_Presenter_Implement;

/**
 * 用户公共操作：刷新登录用户信息、第三方登录
 */
public interface Common_UserAll_Presenter_Interface {

    /**
     * 从服务器刷新当前登录用户的信息，成功后保存到 Common_Application
     */
    void refreshUserInfo(Context context, Common_UserAll_Presenter_Implement.RefreshUserInfoListener listener,
                         boolean showLoading);

    /**
     * 第三方账号登录；账号未绑定时进入“登录/注册绑定”选择页
     *
     * @param content   AES 加密后的 {"openId", "loginType"}
     * @param loginType wx / qq / wb
     * @param openId    第三方账号标识
     */
    void refreshOtherLogin(Context context, String content, String loginType, String openId,
                           Common_UserAll_Presenter_Implement.RefreshUserInfoListener listener, boolean showLoading);
}
