/*
 * Declares the contract for the single-reward issue screen. Its shape matches the multiple-reward
 * contract, but there are no reward tiers: isChecked takes two EditText fields and one TextView,
 * and there is no getRewardList. The presenter is started with a Common_IssueDemandBean. It builds
 * a String-to-Object map in getIssueTask_Params, of the same type requestIssueTask accepts, and
 * exposes its value-added service through getValueAddedServiceBean. The View receives data back
 * through setValueAddedService_NoNeedWrite and issueTaskSuccess.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;

import java.util.List;
import java.util.Map;

public interface Employers_IssueSingleRewardActivity_Contract {

    interface View extends Common_BaseView {

        /**
         * 设置价值服务
         * @param serviceBean
         */
        void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean serviceBean);

        /**
         * Returns the value-added service codes held by the screen as a list of strings. It is the
         * only View method in this contract that gives data to the caller instead of taking it.
         */
        List<String> getAddedServiceCode();

        /**
         * 跳到下一页
         * @param issueResultBean
         */
        void issueTaskSuccess(Common_IssueResultBean issueResultBean);
    }

    abstract class Presenter extends Common_BasePresenter<Employers_IssueSingleRewardActivity_Contract.View> {
        /**
         * 初始化p层
         * @param demandBean
         */
        public abstract void initPresenter(Common_IssueDemandBean demandBean);

        /**
         * 阅读声明
         * @param total_price_et
         * @param egp_readbook_et
         * @param need_budget_tv
         */
        public abstract void isChecked(EditText total_price_et, EditText egp_readbook_et, TextView need_budget_tv);

        /**
         * 获取参数
         * @return
         */
        public abstract Map<String, Object> getIssueTask_Params();

        /**
         * 查询价值服务数据
         */
        public abstract void getWriteYourNeedPriceData();

        /**
         * 请求发布
         * @param params
         */
        public abstract void requestIssueTask(Map<String, Object> params);

        /**
         * 获取价值服务
         */
        public abstract Common_ValueAddedServiceBean getValueAddedServiceBean();
    }

}
