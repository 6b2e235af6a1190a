/*
 * Declares the contract for the employer main screen. The abstract Presenter is set up with initP
 * and offers exit, and refreshed user data comes back to the View as a Common_UserInfoBean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;

public interface Employers_MainActivity_Contract {

    interface View extends Common_BaseView
    {
        /**
         * 刷新用户信息成功
         */
        void refreshUserInfoSuccess(Common_UserInfoBean userInfoBean);
    }

    abstract class Presenter extends Common_BasePresenter<Employers_MainActivity_Contract.View>
    {

        /**
         * 注销登录
         */
        public abstract void exit();

        /**
         * 初始化p层
         */
        public abstract void initP();

        /**
         * Has an empty body, so a concrete presenter of this screen does nothing on start unless
         * it overrides onStart itself.
         */
        @Override
        public void onStart() {
        }
    }
}
