/*
 * Declares the contract for the tender publish screen. The abstract Presenter is started with a
 * Common_IssueDemandBean. checkReleaseParams checks the title, an int tender tag, the budget, the
 * description and an extra string, and receives the deadline as a TextView widget.
 * getIssueTask_Params builds a String-to-Object map of the same type that requestRelease accepts.
 * The View is given the value-added service and the publish result, and supplies the selected
 * service codes as strings.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;

import java.util.List;
import java.util.Map;

public interface Employers_PublishRequirementTenderActivity_Contract {

    interface View extends Common_BaseView {

        /**
         * 设置价值服务
         * @param serviceBean
         */
        void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean serviceBean);

        /**
         * Returns the selected value-added service codes as strings. It is the only View method in
         * this contract that gives data instead of taking it.
         */
        List<String> getAddedServiceCode();
        /**
         * 跳到下一页
         * @param issueResultBean
         */
        void issueTaskSuccess(Common_IssueResultBean issueResultBean);
    }

    /**
     * The tender tag is the one int among the checkReleaseParams values. The extra parameter has
     * no description in its doc comment.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_PublishRequirementTenderActivity_Contract.View> {
        /**
         * 初始化p层
         * @param demandBean
         */
        public abstract void initPresenter(Common_IssueDemandBean demandBean);

        /**
         * 检查要发布数据的合法性
         * @param title 发布标题
         * @param tenderType 招标tag
         * @param budget 预算
         * @param description 描述
         * @param deadline 截止时间
         * @param extra
         */
        public abstract void checkReleaseParams(String title, int tenderType, String budget, String description, TextView deadline, String extra);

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
        public abstract void requestRelease(Map<String, Object> params);

        /**
         * 获取价值服务
         */
        public abstract Common_ValueAddedServiceBean getValueAddedServiceBean();
    }

}
