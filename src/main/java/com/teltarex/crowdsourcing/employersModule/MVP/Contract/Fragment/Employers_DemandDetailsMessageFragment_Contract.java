/*
 * Defines the View and Presenter pair for a demand's leave-message board. The Presenter loads the
 * messages for a business id and sends replies built from the reply text and a message id; each is
 * a params builder followed by a sender that takes that map. It also holds the current page, and
 * the View receives Common_LeavaMessageBean lists and a refreshList call.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_LeavaMessageBean;

import java.util.List;
import java.util.Map;

public interface Employers_DemandDetailsMessageFragment_Contract {
    interface View extends Common_BaseView{
        void setLeaveMsgData(List<Common_LeavaMessageBean> leaveMsgList);
        void refreshList();
    }
    abstract class Presenter extends Common_BasePresenter<View>{

        public abstract void initPresenter();
        public abstract Map<String, Object> getLeaveMsgData_Params(String businessId);
        public abstract void requestLeaveMsgData(Map<String, Object> params);

        public abstract Map<String, Object> getLeaveMsgReply_Params(String content, String messageId);
        public abstract void resquestLeaveMsgReply(Map<String, Object> params);
        public abstract int getCurrentPage();
        public abstract void setCurrentPage(int currentPage);

    }
}
