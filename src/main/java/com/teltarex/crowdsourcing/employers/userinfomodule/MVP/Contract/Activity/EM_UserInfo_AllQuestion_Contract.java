/*
 * Defines the roles for a paged question list: the view reports page and page size as ints and can
 * close its refresh indicator, while the presenter builds a parameter map from a type string and
 * requests the list. onStart gets an empty body here, so concrete presenters inherit a no-op.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;

import java.util.List;
import java.util.Map;

public interface EM_UserInfo_AllQuestion_Contract {
    interface View extends Common_BaseView {

        void setQuestionList(List<EM_UserInfo_QuestionBean>  questionList);

        int getPage();
        int getPageSize();

        void closeRefresh();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void initPresenter();

        public abstract Map<String, Object> getQuestionList_Params(String type);


        public abstract void requestQuestionList(Map<String, Object> params);

        @Override
        public void onStart() {

        }
    }
}
