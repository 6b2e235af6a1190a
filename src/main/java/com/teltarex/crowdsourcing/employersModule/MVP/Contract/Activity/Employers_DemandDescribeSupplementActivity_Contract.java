/*
 * Declares the demand-description supplement screen's view, which supplies the task id and picture
 * paths and is told of success, and the presenter that builds, checks and sends the supplement.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.List;
import java.util.Map;

/**
 * 需求描述补充Contract
 */
public interface Employers_DemandDescribeSupplementActivity_Contract {
    interface View extends Common_BaseView{
        void addSuccess(); // 补充描述成功
        String getCurrrentTaskId();
        List<String> getPicturePaths();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        /**
         * Takes no arguments, so the task id and pictures it needs are available from the view's
         * getters.
         */
        public abstract Map<String, Object> getAppendPresent_Params(); // 获取 补充描述 所需要的params
        public abstract void requestAppendPresent(Map<String,Object> params); // 请求补充描述接口
        /**
         * Receives the description field itself and reads its contents for validation.
         */
        public abstract void isChecked(EditText descEdit); // 判断所展示的数据是否合法
        public abstract void initPresenter(); // 初始化 展示数据
        }
}
