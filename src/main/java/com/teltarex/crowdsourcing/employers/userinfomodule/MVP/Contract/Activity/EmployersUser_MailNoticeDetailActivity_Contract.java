/*
 * Declares the view and presenter for a mail notice detail screen, where each operation is keyed
 * by a message id string. getNoticeParams and getDeleteMailParams build maps from the id,
 * requestNotice takes a map, and deleteMail and requestNoticeRead take the id directly. The view
 * gets the notice bean and an int result code for deletion.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;

import java.util.Map;

/**
 * 用户信箱公告详情
 */
public interface EmployersUser_MailNoticeDetailActivity_Contract {
    interface View extends Common_BaseView {
        void setView(EM_Userinfo_MailNoticeBean mailNotice);

        void setDeleteResult(int resultCode);


    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void deleteMail(String messageId);

        public abstract void requestNotice(Map<String, Object> params);

        public abstract Map<String, Object> getNoticeParams(String messageId);

        public abstract void requestNoticeRead(String messageId);

        public abstract Map<String, Object> getDeleteMailParams(String messageId);
    }
}
