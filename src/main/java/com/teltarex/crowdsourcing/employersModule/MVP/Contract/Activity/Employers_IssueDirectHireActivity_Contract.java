/*
 * Declares the direct-hire publishing screen's view, which supplies added-service codes and
 * receives the new task id, and the presenter that prepares the screen from a demand bean, checks
 * input and sends the publish request.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;

import java.util.List;
import java.util.Map;

/**
 * 发布招标界面Contract
 */

public interface Employers_IssueDirectHireActivity_Contract {

    interface View extends Common_BaseView {
        void issueTaskSuccess(String taskId); // 发布任务成功
        /**
         * Returns the codes of added services chosen on the screen, for use when the publish
         * parameters are built.
         */
        List<String> getAddedServiceCode(); // 获取添加服务的code
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Map<String, Object> getIssueTask_Params(); // 获取发布任务的params
        public abstract void requestIssueTask(Map<String,Object> params); // 请求发布任务接口
        /**
         * Unlike the other presenters' initPresenter, this one takes the demand bean that the
         * screen is prepared from.
         */
        public abstract void initPresenter(Common_IssueDemandBean common_issueDemandBean); // 展示招标界面
        /**
         * Checks name, description and budget before getIssueTask_Params and requestIssueTask are
         * used.
         */
        public abstract void isChecked(EditText nameEdt,EditText descEdt,String budget); // 判断数据合法性
    }
}
