/*
 * Declares the view and presenter for a paged mail notice list with an edit mode. The presenter
 * holds the page number and an edit flag, and its delete and read requests take the whole content
 * list. getCheckedIdString and getCheckedUnReadIdString each reduce that list to one String. The
 * view can be told to refresh, close its refresh, and switch its adapter into or out of edit mode.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;

import java.util.List;

/**
 * 用户信箱公告列表
 */
public interface EmployersUser_MailNoticeListActivity_Contract {
    interface View extends Common_BaseView {
        void setContent(List<EM_Userinfo_MailNoticeBean> content);

        void refreshData();

        void closeRefresh();

        /**
         * The boolean mirrors the presenter's isEdit and setEdit flag, which is the edit state
         * this contract declares.
         */
        void setAdapterUi(boolean edit);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract int getPageNum();

        public abstract void setPageNum(int pageNum);

        public abstract boolean isEdit();

        public abstract void setEdit(boolean edit);

        public abstract void requestNoticeList();

        public abstract void requestNoticeDelete(List<EM_Userinfo_MailNoticeBean> content);

        public abstract String getCheckedIdString(List<EM_Userinfo_MailNoticeBean> content);

        public abstract String getCheckedUnReadIdString(List<EM_Userinfo_MailNoticeBean> content);

        public abstract void requestNoticeRead(List<EM_Userinfo_MailNoticeBean> content);
    }
}
