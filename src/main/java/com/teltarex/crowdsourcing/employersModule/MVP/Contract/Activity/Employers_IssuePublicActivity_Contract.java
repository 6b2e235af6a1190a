/*
 * Declares the contract for the public-issue screen. The View only offers nextStep. The abstract
 * Presenter is set up with initPresenter, then isChecked receives the status, price and time
 * TextViews and the title and description EditTexts as live widgets, plus a flag for the modify
 * case.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface Employers_IssuePublicActivity_Contract {

    interface View extends Common_BaseView {
        /**
         * 跳到下一页
         */
        void nextStep();
    }

    abstract class Presenter extends Common_BasePresenter<Employers_IssuePublicActivity_Contract.View> {

        /**
         * 初始化p层
         */
        public abstract void initPresenter();

        /**
         * 阅读声明
         * @param current_status_tv
         */
        public abstract void isChecked(TextView current_status_tv, TextView current_price_tv, TextView current_dprice_tv, TextView current_status_time_tv, EditText title_et, EditText description_et, boolean isFromModifyIssue);
    }


}
