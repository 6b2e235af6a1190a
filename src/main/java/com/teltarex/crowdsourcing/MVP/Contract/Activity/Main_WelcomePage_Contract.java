/*
 * MVP contract for the welcome screen: the presenter asks the server for start-page configuration,
 * and the view either starts downloading new images or moves on. onStart is empty, so the request
 * runs only when requestStartPageUpdate is called.
 */
package com.teltarex.crowdsourcing.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean.Main_WelcomePageBean;

/**
 * 欢迎页
 */
public interface Main_WelcomePage_Contract {

    interface View extends Common_BaseView {
        /**
         * 下载新的欢迎页图片
         */
        void startWelcomePageService(Main_WelcomePageBean mWelcomePageBean);

        /**
         * 进入下一个页面
         */
        void toNextActivity();
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        /**
         * 向服务器查询启动页配置
         */
        public abstract void requestStartPageUpdate();

        @Override
        public void onStart() {
        }
    }
}
