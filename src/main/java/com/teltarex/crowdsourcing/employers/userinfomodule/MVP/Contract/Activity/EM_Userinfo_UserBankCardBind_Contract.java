/*
 * Drives binding or updating a bank card. The presenter checks each input widget (real name, bank
 * name, card number, branch name, area, code) and loads bank names for a picker dialog. It also
 * requests a verification code for a mobile number with a countdown on the send button, and
 * commits the form. The view hears back through showBankNameDialog, updateCardSucc and deleteSucc.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Name_Bean;

import java.util.List;
import java.util.Map;

public interface EM_Userinfo_UserBankCardBind_Contract {
    interface View extends Common_BaseView {
        void deleteSucc(String msg);

        void showBankNameDialog(List<EM_Userinfo_Bank_Name_Bean> beans);

        void updateCardSucc(String msg);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract boolean checkRealName(EditText realNameEdit);

        /**
         * Returns an array of area parts read from the province TextView; commit takes a String[]
         * of areas back as its last argument.
         */
        public abstract String[] getAreas(TextView provinceText);

        public abstract boolean checkBankName(TextView bankNameView);

        public abstract boolean checkCardNo(ClearEditText cardNoEdit);

        public abstract boolean checkBankSubName(ClearEditText bankSubNameEdit);

        public abstract boolean checkArea(TextView addrView);

        public abstract boolean checkValidCode(ClearEditText validEdit);

        public abstract void requestBankName();

        public abstract Map<String, Object> getCodeParams(String mobile);

        public abstract void requestCodeParams(TextView validBtn, String mobile);

        /**
         * Takes the same form widgets that the check methods test, plus the send button and the
         * mobile number used by requestCodeParams.
         */
        public abstract void getValidCode(EditText realNameEdit, TextView bankNameView, ClearEditText cardNoEdit, ClearEditText bankSubNameEdit, TextView provinceText, TextView validBtn, String mobile);

        /**
         * Takes the button and a remaining interval, so a countdown can be resumed on whatever
         * TextView is passed.
         */
        public abstract void continueCountDownTimer(TextView validBtn, long codeInterval);

        public abstract void commit(EditText realNameEdit, TextView bankNameView, ClearEditText cardNoEdit, ClearEditText bankSubNameEdit, TextView provinceText, ClearEditText validEdit, String mobile, String bankId, String[] areas);
    }
}
