/*
 * Declares the staged escrow payment screen's view and presenter. The view exposes the
 * verification-code text view and receives instalment info. The presenter builds parameter maps
 * for instalment info and verification codes, sends them and checks the form input.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StagesPayBean;

import java.util.Map;

/**
 * 分阶段托管Contract
 */
public interface Employers_ByStagesPayActivity_Contract {

    interface View extends Common_BaseView{
        TextView getVerificationCodeView(); // 获取验证码
        void setInstailmentInfo(Common_StagesPayBean common_instailmentBean); // 填充阶段付款信息
    }
    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract Map<String, Object> getInstailmentInfo_Params(String taskId); // 获取阶段付款的params
        public abstract void requestInstailmentInfo(Map<String,Object> params); // 请求阶段付款信息
        /**
         * Builds the map for sending a verification code to the given user name; the map is then
         * passed to sendActivateOrCode.
         */
        public abstract Map<String, Object> getActivateOrCode_Params(String userName); // 获取发送验证码的params
        public abstract void sendActivateOrCode(Map<String,Object> params); // 发送验证码到手机
        /**
         * Checks the phone, code and amount fields together with the frequency string before
         * payment continues.
         */
        public abstract void isCheck(EditText phoneEdit,EditText checkEdit,EditText amountEdit,String frequency); // 验证数据合法性
        public abstract void initPresenter(); // 初始化Presenter
    }
}
