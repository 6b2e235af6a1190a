/*
 * Declares the view and presenter for a system notice detail screen. getNoticeParams builds a map
 * from a notice id, requestNoticeParams takes a map, and the view receives one
 * EM_Userinfo_SystemNoticeBean. onStart is overridden with an empty body.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;

import java.util.Map;

/**
 * 用户系统公告详情
 */
public interface EmployersUser_SystemNoticeDetailActivity_Contract {
    interface View extends Common_BaseView {
        void setView(EM_Userinfo_SystemNoticeBean content);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void requestNoticeParams(Map<String, Object> params);

        public abstract Map<String, Object> getNoticeParams(String noticeId);
    }
}
