/*
 * Declares the view and presenter pair for company real-name verification with Taiwan fields, with
 * the presenter taking the form through isChecked, building a parameter map and sending it with
 * requestIdentification, and a success callback as the View's one declared method.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.ArrayList;
import java.util.Map;

public interface EM_Userinfo_Fragment_CompanyRealName_AreaTaiwan_Contract {
    interface View extends Common_BaseView{
        /**认证成功*/
        public void identificationSuccess();
    }
    abstract class  Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }
        public abstract void initPresenter();

        /**
         * Takes twelve arguments: name, ID and company fields, a phone field, three code
         * TextViews, separate valid-time label and input pairs for the company and the user name,
         * and the company picture list; no flag is passed here, so setFlag supplies it.
         */
        public abstract void isChecked(EditText editText_realName, EditText editText_idCard, TextView code2TextView,
                                       EditText phoneEditText, TextView code1TextView, EditText editText_companyName,
                                       TextView textView_companyValidTime, EditText editText_companyValidTime,
                                       ArrayList<String> picList_companyValidTime, TextView textView_userNameValidTime,
                                       EditText editText_userNameValidTime, TextView codeTextView);
        public abstract void requestIdentification(Map<String,Object> params);

        public abstract Map<String,Object> getIdentification_Params();

        public abstract void setFlag(String flag);
    }
}
