/*
 * Declares the MVP contract for the multiple-reward issue screen: a View that the screen
 * implements, and an abstract Presenter tied to that View through Common_BasePresenter. The
 * presenter is started with a Common_IssueDemandBean. It turns a total price string into a list of
 * Common_RewardBean tiers with getRewardList. isChecked receives the input widgets themselves, not
 * their text. getIssueTask_Params builds a String-to-Object map of the same type that
 * requestIssueTask accepts. The View gets the value-added service and the publish result back
 * through its two callbacks.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;

import java.util.List;
import java.util.Map;

public interface Employers_IssueMultipleRewardActivity_Contract {

    interface View extends Common_BaseView {

        /**
         * 设置价值服务
         * @param serviceBean
         */
        void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean serviceBean);

        /**
         * Returns the value-added service codes the screen holds as strings. It is the one View
         * method here that hands data to the presenter; the other two receive data from it.
         */
        List<String> getAddedServiceCode();

        /**
         * 发布成功
         * @param issueResultBean
         */
        void issueTaskSuccess(Common_IssueResultBean issueResultBean);
    }

    abstract class Presenter extends Common_BasePresenter<Employers_IssueMultipleRewardActivity_Contract.View> {

        /**
         * 获取开启多人悬赏是各等级悬赏
         * @param totalPrice
         * @return
         */
        public abstract List<Common_RewardBean> getRewardList(String totalPrice);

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
         * @param egp_istip_tv
         * @param rewardList
         */
        public abstract void isChecked(EditText total_price_et, EditText egp_readbook_et, TextView need_budget_tv, TextView egp_istip_tv, List<Common_RewardBean> rewardList);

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
