/*
 * Declares the view and presenter for a withdrawal screen. The presenter reads amount, account,
 * name and trade password straight from ClearEditText widgets, and takes the bank, withdrawal
 * method and usable balance as strings. Validation is split into boolean checks for bank, account,
 * trade password, valid code and amount against usable balance, plus a combined checkData that
 * also takes a mobile string. The fee and code requests each have a map builder, and results come
 * back through the view's setters.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.widget.TextView;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithDrawBean;

import java.util.Map;

/**
 * 用户提现
 */
public interface EM_Userinfo_UserWithdraw_Contract {
    interface View extends Common_BaseView {
        void setWithDrawInfo(EM_Userinfo_WithDrawBean withDrawBean);

        void setWithdrawFee(String resultFrom_fYuan, String style, String realName, String cardNum,
                            String userName);

        void commitSucc(String msgFrom_fYuan);

        void setTradePwdSetting(String resultFrom_fYuan);

        void setWarmPrompt(String content);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void requestWithDrawInfo();

        public abstract void commit(ClearEditText editTextMoneyWithdraw, String bank, ClearEditText editTextAlipayAccount
                , ClearEditText editTextAlipayName, ClearEditText editTextTradePwd, String withdrawMethod, String usableMoney);

        public abstract boolean checkBank(String bank);

        public abstract boolean checkAlipay(ClearEditText mAlipayAccount);

        public abstract boolean checkTradePwd(ClearEditText mTradePwd);

        public abstract boolean checkData(ClearEditText moneyWithdraw, String bank, ClearEditText mAlipayAccount
                , ClearEditText mAlipayName, String mobile, String usableMoney);

        /**
         * The usable balance arrives as a String, so comparing it with the entered amount requires
         * parsing inside the implementation.
         */
        public abstract boolean checkWithdrawMoney(ClearEditText mWithdrawMoney, String usableMoney);

        public abstract void requestTradePwdSetting();

        public abstract void requestWithdrawFee(Map<String, Object> params);

        public abstract Map<String, Object> getWithdrawFeeParams(String money);

        public abstract void requestWarmPrompt();

        public abstract void continueCountDownTimer(TextView tradeGetValidate, long l);

        /**
         * Takes the code button's TextView together with the map, matching continueCountDownTimer,
         * which takes the same widget.
         */
        public abstract void reqeustCodeParams(TextView tradeGetValidate, Map<String, Object> params);

        public abstract Map<String, Object> getCodeParams(String mobile);

        public abstract boolean checkValidCode(ClearEditText mValidCode);
    }
}
