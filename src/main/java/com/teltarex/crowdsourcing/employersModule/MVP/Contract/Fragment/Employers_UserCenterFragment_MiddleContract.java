/*
 * Defines the View and Presenter pair for the middle section of the employer user center. The
 * Presenter supplies activity entries and fetches user info and a status flag. The View receives
 * activity and menu lists together, an Emlpoyers_UserCenterUserInfoBean update, and whether to
 * show a notice.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CommonMenuBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_UserCenterUserInfoBean;

import java.util.List;

public interface Employers_UserCenterFragment_MiddleContract {
    interface View extends Common_BaseView{
        void setViewData(List<Common_UserCenter_Middle_Activity_Bean> middleActivityList, List<Common_CommonMenuBean> list);
        void updateView(Emlpoyers_UserCenterUserInfoBean userInfoBean);
        void setIsShowNotice(boolean isShowOrder);
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract List<Common_UserCenter_Middle_Activity_Bean> getActivityData();
        public abstract void getUserInfo();
        public abstract void initP();
        public abstract void requestJudgeStatusShow();
        public abstract void requestData();
    }

}
