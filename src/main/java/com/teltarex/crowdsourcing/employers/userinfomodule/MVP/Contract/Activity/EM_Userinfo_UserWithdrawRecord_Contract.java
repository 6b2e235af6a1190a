/*
 * Declares the view and presenter for a paged list of withdrawal records. Page state sits in the
 * presenter behind setCurrentPage and getCurrentPage. getRecordParams builds a parameter map and
 * requestRecord takes one, and the view receives a list of EM_Userinfo_WithdrawRecord_Bean and a
 * closeRefresh call.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithdrawRecord_Bean;

import java.util.List;
import java.util.Map;

/**
 * 用户提现记录
 */
public interface EM_Userinfo_UserWithdrawRecord_Contract {
    interface View extends Common_BaseView {
        void setRecordList(List<EM_Userinfo_WithdrawRecord_Bean> recordList);

        void closeRefresh();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void requestRecord(Map<String, Object> params);

        public abstract Map<String, Object> getRecordParams();

        public abstract void setCurrentPage(int page);

        public abstract int getCurrentPage();
    }
}
