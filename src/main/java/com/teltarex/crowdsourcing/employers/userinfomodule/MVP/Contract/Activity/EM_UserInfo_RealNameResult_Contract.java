/*
 * Connects a real-name result screen to a presenter that builds the query parameters, sends the
 * query and supplies a failure message. The view receives the outcome as one string through
 * setResultView.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

public interface EM_UserInfo_RealNameResult_Contract {
    interface View extends Common_BaseView {
        void setResultView(String personalData);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        public abstract void initPresenter();

        //实名认证获得结果请求
        public abstract Map<String, Object> getQualifyResult_Params();

        /**
         * Takes the parameter map as an argument; getQualifyResult_Params is the declared builder
         * for that map.
         */
        public abstract void requestQualifyResult(Map<String,Object> params);

        public abstract String getFailMsg();
    }
}
