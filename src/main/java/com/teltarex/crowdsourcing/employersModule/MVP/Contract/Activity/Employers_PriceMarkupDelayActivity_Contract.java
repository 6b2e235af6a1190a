/*
 * Declares the contract for the screen that moves a task between price markup and delay modes. The
 * View supplies the current task id and is told which mode to show, or that setting delay mode
 * worked. The abstract Presenter checks the entered values in isChecked and reads a stored delay
 * type as an int. It builds a String-to-Object map in getPostponeTask_Params, of the same type
 * requestPostponeTask accepts.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

public interface Employers_PriceMarkupDelayActivity_Contract {

    interface View extends Common_BaseView {
        /**
         * 设置延时模式成功
         */
        void toDelayModelSuccess();

        /**
         * 设置延时模式
         */
        void toDelayModel();

        /**
         * 设置加价模式
         */
        void toPriceMarkup();
        /**
         * 获取当前任务
         */
        String getCurrentTaskId();
    }

    /**
     * isChecked mixes widgets and plain values. The two EditText fields and the start-time
     * TextView are passed as widgets; the end time, reason and task id come as strings, and tag as
     * an int.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_PriceMarkupDelayActivity_Contract.View> {
        /**
         * 初始化顶层
         */
        public abstract void initPresenter();

        /**
         * 检查是是否符合要求
         * @param egpReadbookEt 任务作工的预期完成时间
         * @param editText 任务从现在开始的结束时间
         * @param egpStartTime 延时开始时间
         * @param egpEndTime 延时结束时间
         * @param egpReason 延时原因
         */
        public abstract void isChecked(EditText egpReadbookEt, EditText editText, TextView egpStartTime, int tag, String egpEndTime, String egpReason, String taskId);

        /**
         * 获取本地存储的修改延时的模式
         * @return
         */
        public abstract int getDelayType();

        /**
         * 获取修改延时任务的参数
         * @return
         */
        public abstract Map<String, Object> getPostponeTask_Params();

        /**
         * 请求修改延时任务
         * @param params
         */
        public abstract void requestPostponeTask(Map<String, Object> params);
    }
}
