/*
 * Declares the contract for the service detail screen. The View supplies the service id. The
 * abstract Presenter builds String-to-Object maps for the detail request and the collect-status
 * request. Unlike most contracts here, its request methods take no parameters. Results come back
 * as an Employers_ServiceDetailBean, a message string and a boolean collect status.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_ServiceDetailBean;

import java.util.Map;

public interface Employers_ServiceDetail_Contract {

    interface View extends Common_BaseView {

        /**
         * 获取服务id
         * @return
         */
        String getServiceId();

        /**
         * 设置服务数据
         * @param serviceDetailBean
         */
        void setServiceData(Employers_ServiceDetailBean serviceDetailBean);

        /**
         * 提示收藏服务消息
         * @param message
         */
        void collecteServiceMessage(String message);

        /**
         * 刷新服务收藏状态
         * @param addSuccess
         */
        void refreshServiceCollectStatus(boolean addSuccess);
    }

    /**
     * Collecting and cancelling each have their own request method, and the View learns the
     * resulting state through refreshServiceCollectStatus.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_ServiceDetail_Contract.View> {

        /**
         * 初始化顶层
         */
        public abstract void initPresenter();

        /**
         * 获取服务详情请求参数
         * @return
         */
        public abstract Map<String, Object> getServiceDetail_Params();

        /**
         * 获取请求服务详情信息
         */
        public abstract void requestServiceDetail();

        /**
         * 获取服务收藏状态请求参数
         * @return
         */
        public abstract Map<String, Object> getServiceCollectStatus_Params();

        /**
         * 请求服务收藏状态
         */
        public abstract void requestServiceCollectStatus();

        /**
         * 收藏服务
         */
        public abstract void requestCollectService();

        /**
         * 取消收藏服务
         */
        public abstract void requestCancleCollectService();
    }

}
