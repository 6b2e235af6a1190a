/*
 * Defines the view and presenter roles for an address-saving screen. The presenter builds request
 * parameters from a phone number to send a verification code. It saves an address either from a
 * parameter map or straight from the form fields, and it can request a token. The view receives
 * the saved address bean and exposes the TextView used for the verification code.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;

import java.util.Map;

public interface EM_UserInfo_AddAddressActivty_Contract {
    interface View extends Common_BaseView {
        void SaveAddressSuccess(EM_Userinfo_AddressBean addressBean);

        TextView getVerificationCodeView();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void initPresenter();

        public abstract void requestSaveAddress(Map<String, Object> params);


        public abstract void requestToken();

        public abstract void setAddressBean(EM_Userinfo_AddressBean addressBean);

        public abstract Map<String, Object> getActivateOrCode_Params(String userTel);

        public abstract void sendActivateOrCode(Map<String, Object> params);


        /**
         * Takes the form widgets themselves rather than their text, plus province and city ids and
         * an address bean, so reading and checking the fields is the presenter's job.
         */
        public abstract void SaveAddress(EditText consigneeEditText,
                                         EditText telEditText,
                                         TextView detailAddressView,
                                         EditText addressDetailEditText,
                                         EditText emailEditView,
                                         String provinceId,
                                         String cityId,
                                         EM_Userinfo_AddressBean addressBean);
    }
}
