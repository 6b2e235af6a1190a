/*
 * Declares the contract for the store detail screen, with the same shape as the service detail
 * contract. The View supplies the store id. The abstract Presenter builds String-to-Object maps
 * for the detail and collect-status requests, and its request methods take no parameters. Results
 * come back as an Employers_StoreDetailBean, a message string and a boolean collect status.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_StoreDetailBean;

import java.util.Map;

public interface Employers_StoreDetail_Contract {

    interface View extends Common_BaseView {

        /**
         * 获取店铺id
         * @return
         */
        String getStoreId();

        /**
         * 设置店铺数据
         * @param storeDetail
         */
        void setStoreData(Employers_StoreDetailBean storeDetail);

        /**
         * 收藏店铺成功/失败/消息
         * @param extra
         */
        void collecteStoreMessage(String extra);

        /**
         * 刷新店铺收藏状态
         * @param addSuccess
         */
        void refreshStoreCollectStatus(boolean addSuccess);
    }

    /**
     * Adding and removing the store from favourites each have their own request method, and the
     * View learns the resulting state through refreshStoreCollectStatus.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_StoreDetail_Contract.View> {

        /**
         * 初始化Presenter
         */
        public abstract void initPresenter();

        /**
         * 获取店铺详情请求参数
         * @return
         */
        public abstract Map<String, Object> getStoreDetail_Params();

        /**
         * 获取店铺详情请求
         */
        public abstract void requestStoreDetail();

        /**
         * 获取店铺收藏状态请求参数
         * @return
         */
        public abstract Map<String, Object> getStoreColleatStatus_Params();

        /**
         * 获取店铺收藏状态请求
         */
        public abstract void requestStoreCollectStatus();


        /**
         * 请求添加店铺收藏
         */
        public abstract void requestCollecteStore();

        /**
         * 请求删除店铺收藏
         */
        public abstract void requestCancleCollecteStore();
    }

}
