/*
 * Declares the contract for the multiple-reward markup screen. The Presenter takes a list of total
 * price strings in initRewardList, and a Common_RewardBean list plus a total price string in
 * isChecked. The View has a setter for a Common_RewardBean list and a callback for a passed check.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;

import java.util.List;

public interface Employers_PriceMarkupDelayMultipleActivity_Contract {
    interface View extends Common_BaseView {
        /**
         * 设置价格类别
         * @param rewardList
         */
        void setRewardList(List<Common_RewardBean> rewardList);

        /**
         * 阅读声明
         */
        void isCheckedSuccess();
    }

    /**
     * Unlike the single-task markup contract, this presenter works only on plain lists and
     * strings; it never receives widgets.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_PriceMarkupDelayMultipleActivity_Contract.View> {

        /**
         * 初始化顶层类
         */
        public abstract void initPresenter();

        /**
         * 设置价格类别
         * @param totalPriceList
         */
        public abstract void initRewardList(List<String> totalPriceList);
        /**
         * 阅读声明
         */
        public abstract void isChecked(List<Common_RewardBean> rewardList, String totalPrice);
    }
}
