/*
 * Declares the view and presenter pair for password login. The presenter fills the user-name field
 * obtained from getEditTextLoginUserName, two boolean checks take the user-name and password
 * fields, and login takes both fields plus a type string; the view sends either the plain request
 * or the third-party one, which adds a type argument.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_Fragment_PasswordLoging_Contract {
    interface View extends Common_BaseView {
        /**
         * 获取userName Edit
         */
        public ClearEditText getEditTextLoginUserName();

        /**
         * 发起登录请求 -普通登录
         */
        public void requestLoging(String userName, String passWord);

        /**
         * 发起登录请求 -第三方登录
         */
        public void requestThiryLoging(String userName, String passWord, String thridTYpe);
    }

    /**
     * onStart is empty here, so setup waits for an explicit initP call.
     */
    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {
        }

        /**
         * 初始化用户名、密码 - 如果在上一个页面中进行过登录
         */
        public abstract void setEditTextLoginUserName();

        /**
         * 初始化Presnter
         */
        public abstract void initP();

        /**
         * 效验用户名是否输入
         */
        public abstract boolean checkUserName(ClearEditText userName_EditText);

        /**
         * 效验密码是否输入
         */
        public abstract boolean checkPassWord(ClearEditText code_EditText);

        /**
         * 登录
         */
        public abstract void login(ClearEditText userName_EditText, ClearEditText code_EditText, String type);
    }
}
