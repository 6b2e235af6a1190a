/*
 * Declares the view and presenter pair for personal real-name verification with Taiwan fields,
 * ending in requestIdentification with a map from getIdentification_Params and a success callback
 * on the view.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.ArrayList;
import java.util.Map;

public interface EM_Userinfo_Fragment_PersonalRealName_AreaTaiwan_Contract {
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
         * Adds a valid-time label and input pair and a code TextView to the name, ID and picture
         * inputs, and takes no flag, leaving that to setFlag.
         */
        public abstract void isChecked(EditText editText_realName, EditText editText_idCard, ArrayList<String> picList_idCard,
                                       TextView textView_validTime, EditText editText_validTime, TextView codeTextView);

        public abstract void requestIdentification(Map<String,Object> params);

        public abstract Map<String,Object> getIdentification_Params();

        public abstract void setFlag(String flag);
    }
}
