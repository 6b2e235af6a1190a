/*
 * Declares the view and presenter for a paged system notice list. The presenter holds the page
 * number behind getPageNum and setPageNum. getNoticeList_Params takes no argument and builds a
 * map, and requestNoticeList takes one. The view receives a list of EM_Userinfo_SystemNoticeBean
 * and a closeRefresh call, and onStart is overridden with an empty body.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;

import java.util.List;
import java.util.Map;

/**
 * 用户系统公告列表
 */
public interface EmployersUser_SystemNoticeListActivity_Contract {
    interface View extends Common_BaseView {
        void setContent(List<EM_Userinfo_SystemNoticeBean> content);

        void closeRefresh();
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract int getPageNum();

        @Override
        public void onStart() {

        }

        public abstract void setPageNum(int pageNum);

        public abstract void requestNoticeList(Map<String, Object> params);

        public abstract Map<String, Object> getNoticeList_Params();
    }
}
