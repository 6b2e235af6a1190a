/*
 * Submits user feedback: the presenter takes the chosen images as a list of strings and the
 * content EditText, and the view is told through commitSuccess.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.ArrayList;

public interface EM_Userinfo_UserFeedBack_Contract {
    interface View extends Common_BaseView {
        void commitSuccess();
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void commitAdviceContent(ArrayList<String> ArrayChooseImage, EditText contentEdit);
    }
}
