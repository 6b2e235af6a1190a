/*
 * Declares the view and presenter for a paged activity-notice list. The presenter holds the page
 * number behind getPageNum and setPageNum and builds list parameters. Unlike the other list
 * contracts here, requestActivityList takes no argument. onStart is overridden with an empty body.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_ActivityNoticeBean;

import java.util.List;
import java.util.Map;

/**
 * 用户活动公告
 */
public interface EmployersUser_ActivityNoticelActivity_Contract {
    interface View extends Common_BaseView {
        void setContent(List<EM_Userinfo_ActivityNoticeBean> content);

        void closeRefresh();
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        public abstract int getPageNum();

        public abstract void setPageNum(int pageNum);

        public abstract Map<String, Object> getActivityListParams();

        public abstract void requestActivityList();

        @Override
        public void onStart() {

        }
    }
}
