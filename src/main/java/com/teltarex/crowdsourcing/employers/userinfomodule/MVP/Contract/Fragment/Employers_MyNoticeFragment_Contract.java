/*
 * Declares the view and presenter pair for a paged notice list: the presenter exposes the current
 * page through getCurrentPage and setCurrentPage and loads notices with requestNoticeInfoList, and
 * the view receives them as EM_Userinfo_NoticeInfoBean items.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_NoticeInfoBean;

import java.util.List;

public interface Employers_MyNoticeFragment_Contract {
    interface View extends Common_BaseView {
        /**
         * 设置通知内容
         */
        public void setNoticeInfoList(List<EM_Userinfo_NoticeInfoBean> dataList);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {

        }

        /**
         * A separate setup step, since onStart is empty.
         */
        public abstract void initP();

        public abstract void requestNoticeInfoList();

        public abstract int getCurrentPage();

        public abstract void setCurrentPage(int currentPage);
    }
}
