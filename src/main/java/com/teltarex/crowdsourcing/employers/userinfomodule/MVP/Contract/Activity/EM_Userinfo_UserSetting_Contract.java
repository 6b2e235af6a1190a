/*
 * Declares the view and presenter for the user settings screen. The presenter loads setting info
 * and logs out using parameter maps it builds itself, and it reads and clears a cache string. It
 * also handles binding and unbinding of social logins through Umeng. Binding takes an Android
 * Context, a SHARE_MEDIA platform and a UMAuthListener callback, while unbinding and the server
 * bind request take plain strings.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.content.Context;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Setting_Bean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 用户设置
 *
 */
public interface EM_Userinfo_UserSetting_Contract {
    interface View extends Common_BaseView {
        void setSettingInfo(EM_Userinfo_Setting_Bean content);

        void setCacheData(String cache);

        void quitSucc(String content);

        void unBindLoginDailog(String content);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void requestSettingInfo(Map<String, Object> params);

        public abstract void requestLogou();

        public abstract Map<String, Object> getLogOutParams();

        public abstract Map<String, Object> getSettingInfoParams();

        public abstract void clearCache();

        public abstract String getCache();

        /**
         * The three bind handlers take no arguments, so the platform is chosen by which method is
         * called, not by a parameter.
         */
        public abstract void bindWBOnClick();
        public abstract void bindWXOnClick();
        public abstract void bindQQOnClick();

        public abstract void unbindUmengAuth(String authFrom);

        public abstract void bindUmengAuth(Context context, SHARE_MEDIA auth, UMAuthListener listener);

        public abstract void requestUnbindLogin_Params(String where);

        public abstract void requestUserLoggedBind(String authType, String token);
    }
}
