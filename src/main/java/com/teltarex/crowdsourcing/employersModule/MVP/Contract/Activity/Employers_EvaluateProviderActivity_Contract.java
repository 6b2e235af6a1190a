/*
 * Declares the provider-evaluation screen's view, which is told when the comment succeeds, and the
 * presenter that checks the ratings, builds the comment map and sends it.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.RadioButton;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

/**
 * 评价服务商的Contract
 */

public interface Employers_EvaluateProviderActivity_Contract {

    interface View extends Common_BaseView {
        void commentBusinessSuccess(); // 评论服务商 成功
    }
    abstract class Presenter extends Common_BasePresenter<View>{
        public abstract Map<String, Object> getCommentBusiness_Params(); // 获取评论的params
        public abstract void requestCommentBusiness(Map<String,Object> commentBusiness); // 请求评论的接口
        /**
         * Takes the chosen radio button and comment field along with six rating strings:
         * information, benefit, time guarantee, tactics, quality and attitude. All of them are
         * checked together before sending.
         */
        public abstract void isCheck(RadioButton radioButton,EditText commentsEdt,String information,
                           String benefit,String timeGuarantee,String tacticsDegree,
                           String quality,String attitudeLevel); // 判断数据合法性
        public abstract void initPresenter(); // 初始化Presenter
    }
}
