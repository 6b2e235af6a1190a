/*
 * Defines the roles for a help center showing a menu list and questions. Unlike the paged question
 * list, this view returns page and page size as strings, while setHelpCenterList takes them as
 * ints. Question parameters come as a Map<String, Object> built from a type string, but help
 * center list parameters as a Map<String, String>, and requestHelpCentureList takes no arguments.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;
import com.homemenuviewpager.HomeMenuBean;

import java.util.List;
import java.util.Map;

public interface EM_UserInfo_HelpCenter_Contract {
    interface View extends Common_BaseView {

        void setHelpCenterList(List<HomeMenuBean> list, int page, int pageSize);

        void setQuestionList(List<EM_UserInfo_QuestionBean> questionList);


        String getPage();

        String getPageSize();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void initPresenter();

        public abstract Map<String, Object> getQuestionList_Params(String type);


        public abstract Map<String, String> getHelpCentureList_Params();

        public abstract void requestHelpCentureList();

        public abstract void requestQuestionList(Map<String, Object> params);

        @Override
        public void onStart() {

        }
    }
}
