/*
 * Declares the contract for the piece-rate publish screen. The abstract Presenter is started with
 * a Common_IssueDemandBean. checkReleaseParams checks the title, unit price, piece count, total
 * price and deadline, all passed as strings, so no widget reaches the presenter.
 * getIssueTask_Params builds a String-to-Object map of the same type that requestRelease accepts.
 * The View is given the value-added service and the publish result, and supplies the selected
 * service codes.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;

import java.util.List;
import java.util.Map;

public interface Employers_PublishRequirementReckonByThePieceActivity_Contract {
    interface View extends Common_BaseView {

        /**
         * 设置价值服务
         * @param serviceBean
         */
        void setValueAddedService_NoNeedWrite(Common_ValueAddedServiceBean serviceBean);

        /**
         * Returns the selected value-added service codes as strings. It is the only View method
         * here that gives data to the caller.
         */
        List<String> getAddedServiceCode();
        /**
         * 跳到下一页
         * @param issueResultBean
         */
        void issueTaskSuccess(Common_IssueResultBean issueResultBean);
    }

    /**
     * Unlike the employment and tender contracts, this checkReleaseParams takes the deadline as a
     * String rather than a TextView.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_PublishRequirementReckonByThePieceActivity_Contract.View> {
        /**
         * 初始化p层
         * @param demandBean
         */
        public abstract void initPresenter(Common_IssueDemandBean demandBean);

        /**
         * 检查要发布数据的合法性
         * @param title
         * @param one_price
         * @param one_price_num
         * @param total_price
         * @param deadline_tv
         */
        public abstract void checkReleaseParams(String title, String one_price, String one_price_num, String total_price, String deadline_tv);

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
