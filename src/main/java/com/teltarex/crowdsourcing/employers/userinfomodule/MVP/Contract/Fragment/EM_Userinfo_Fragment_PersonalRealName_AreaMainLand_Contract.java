/*
 * Declares the view and presenter pair for personal real-name verification with mainland fields:
 * isChecked takes the name and ID fields, the picture list and a flag, the presenter builds a
 * parameter map and sends it with requestIdentification, and the View's one declared callback
 * reports success.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.ArrayList;
import java.util.Map;

public interface EM_Userinfo_Fragment_PersonalRealName_AreaMainLand_Contract {
    interface View extends Common_BaseView{
        /**认证成功*/
        public void identificationSuccess();
    }
    abstract class  Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }
        public abstract void initPresenter();

        public abstract void isChecked(EditText editText_realName, EditText editText_idCard, ArrayList<String> picList_sfz, String flag);

        public abstract void requestIdentification(Map<String,Object> params);

        public abstract Map<String,Object> getIdentification_Params();

        public abstract void setFlag(String flag);
    }
}
