/*
 * Declares how a personal-data edit screen and its presenter talk to each other: the presenter
 * submits edited text and requests the current personal data, and the view hears of a successful
 * edit through modifySuccess with a result string.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.Map;

public interface EM_UserInfo_ModifyPersonalData_Contract {
    interface View extends Common_BaseView {
        void modifySuccess(String result);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        public abstract void initPresenter();

        /**
         * Receives both the text and the EditText it came from, so an implementation has the value
         * and the field in one call.
         */
        public abstract void commit(String content, EditText contentEdit);

        public abstract void requestPersonalData(String userId, String token);

        //获取个人资料请求
        public abstract Map<String, Object> getPersonalData_Params(String userId, String token);
    }
}
