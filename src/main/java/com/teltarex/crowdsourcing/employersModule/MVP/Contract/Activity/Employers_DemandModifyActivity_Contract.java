/*
 * Declares the demand-edit screen's view, which supplies the passed detail bean and task id and is
 * told when the change succeeds, and the presenter that checks, builds and sends the change
 * request.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;

import java.util.List;
import java.util.Map;

/**
 * 需求修改Contract
 */

public interface Employers_DemandModifyActivity_Contract {

    interface View extends Common_BaseView{
        void amendSucceed(); // 修改成功
        Common_TaskDetailsBean getTwoLevelChildBean(); // 获取传递过来的需求详情bean
        String getCurrentTaskId(); // 获取当前任务的Id
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        /**
         * Takes no arguments, so its values come from the view's getters and fields already
         * checked by isChecked.
         */
        public abstract Map<String, Object> getAmendTask_Params(); // 获取修需求详情的params
        public abstract void requestAmendTask(Map<String,Object> params); // 请求修改需求详情
        /**
         * Checks the name and description fields, the budget text and the picture paths before an
         * edit request is built.
         */
        public abstract void isChecked(EditText nameEdt, EditText descEdt,TextView budgetView,List<String> picturePaths); // 判断传递过来的数据是否合法
    }
}
