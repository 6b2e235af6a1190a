/*
 * Declares the view and presenter pair for a paged list of task orders: the view supplies page,
 * page size and a status string and receives EM_UserInfo_TaskBean items, while the presenter
 * builds a parameter map and sends it with requestTaskList.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_TaskBean;

import java.util.List;
import java.util.Map;

public interface EM_UserInfo_OrderList_Fragment_Contract {
    interface View extends Common_BaseView{
        public int getPage();
        public int getPageSize();
        /**获取订单列表类别*/
        public String getTaskStatus();
        /**设置任务列表*/
        public void setTaskList(List<EM_UserInfo_TaskBean> taskList);
    }
    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }
        public abstract void initP();

        public abstract void requestTaskList(Map<String,Object> params);
        /**
         * Returns the map type that requestTaskList takes, so building the parameters and sending
         * them are separate calls.
         */
        public abstract Map<String,Object> getTaskList_Params();
    }
}
