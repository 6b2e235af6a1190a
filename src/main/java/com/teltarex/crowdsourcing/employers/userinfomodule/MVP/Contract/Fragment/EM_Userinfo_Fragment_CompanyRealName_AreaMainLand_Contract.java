/*
 * Declares the view and presenter pair for company real-name verification with mainland fields:
 * the presenter takes the form's widgets and picture paths through isChecked, builds a parameter
 * map and sends it with requestIdentification, and the View's one declared callback reports
 * success.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.ArrayList;
import java.util.Map;

public interface EM_Userinfo_Fragment_CompanyRealName_AreaMainLand_Contract {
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
         * Receives the widgets themselves rather than their text, so the implementation reads the
         * values; the flag string arrives here as well as through setFlag.
         */
        public abstract void isChecked(EditText editText_realName, EditText editText_idCard, EditText editText_companyName, TextView textView_validTime
                , EditText editText_validTime, ArrayList<String> picList_sfz, String flag, TextView textView_nameDesc,
                                       EditText editText_phone, TextView codeTextView);

        public abstract void requestIdentification(Map<String,Object> params);

        public abstract Map<String,Object> getIdentification_Params();

        public abstract void setFlag(String flag);
    }
}
