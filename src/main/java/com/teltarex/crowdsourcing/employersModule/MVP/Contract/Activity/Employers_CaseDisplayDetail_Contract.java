/*
 * Declares the case-detail screen's view, which supplies the case id and receives the case
 * content, and the presenter that requests that content.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseContentBean;

import java.util.Map;

/**
 * 案例展示详情contract
 */

public interface Employers_CaseDisplayDetail_Contract {
    interface View extends Common_BaseView{
        String getCaseId(); // 获取案例ID
        void setCaseData(Employers_CaseContentBean caseContentData); // 设置案例需要展示的信息
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        /**
         * Takes no arguments, so the case id it needs has to come from the view's getCaseId.
         */
        public abstract Map<String, Object> getCaseContent_Params(); // 获取案列详情的params
        public abstract void requestCaseContent(); // 请求案例详情的接口数据
        public abstract void initPresenter(); // 初始化界面
    }
}
