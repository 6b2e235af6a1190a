/*
 * Declares the additional-comment screen's view, which is told of success, and the presenter that
 * builds and sends the comment request.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

/**
 * 追加评论Activity的Contract
 */

public interface Employers_AdditionalCommentActivity_Contract {
    interface View extends Common_BaseView{
        void additionalCommentSuccess(); // 追加评论成功
    }
    abstract class Presenter extends Common_BasePresenter<View>{
        public abstract void initPresenter(); // 初始化Presenter
        /**
         * Combines the comment text with task, contribution and type ids into the map that
         * resquestAdditionalComment sends.
         */
        public abstract Map<String, Object> getAdditionalComment_Params(String content,String taskId,String contributionId,String type); // 获取追加评论的params
        public abstract void resquestAdditionalComment(Map<String,Object> additionalComment); // 请求追加评论
    }
}
