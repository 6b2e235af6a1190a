/*
 * Drives the password-login fragment. It fills the username box from the cached phone numbers and
 * attaches autocomplete suggestions, checks the username and password fields, and passes valid
 * credentials to the view. The view then starts either a third-party login or an ordinary login.
 * login checks the username first and stops if it fails, so only one set of warnings appears at a
 * time.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.widget.ArrayAdapter;

import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserLogingPhoneCacheBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_GlobalInfo;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_PasswordLoging_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EM_Userinfo_PasswordLoging_Presenter extends EM_Userinfo_Fragment_PasswordLoging_Contract.Presenter {

    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    @Override
    public void initP() {
    }


    @Override
    public void setEditTextLoginUserName() {
        // If there is no cache bean, the field is left untouched and gets no adapter.
        ClearEditText loginUserName = mView.getEditTextLoginUserName();
        Common_UserLogingPhoneCacheBean usernameCache = Common_SharePer_GlobalInfo.sharePre_GetUserNameCache();
        if (usernameCache != null) {
            // The cached collection is copied into a list and then into an array, because the
            // ArrayAdapter constructor used below takes an array.
            List<String> usernameCache_List = new ArrayList<String>(usernameCache.getPhoneCache());
            String[] usernameCache_String = (String[]) usernameCache_List.toArray(new String[usernameCache_List.size()]);
            // The size check guards index 0: an empty cache leaves the text unchanged but still
            // attaches an adapter with no entries.
            if (usernameCache.getPhoneCache().size() > 0)
                loginUserName.setText(Textutils.checkText(usernameCache_String[0]));
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.em_userinfo_item_custom_autocomplete_layout, usernameCache_String);
            loginUserName.setAdapter(arrayAdapter);
        }
    }

    /**
     * An empty name gets the resource warning toast and a shake. A non-empty name that
     * CheckUtils.chekPhone rejects gets the phone-format toast and a shake. Both cases return
     * false.
     */
    @Override
    public boolean checkUserName(ClearEditText clearEditText) {
        boolean result = false;
        String userName = Textutils.getEditText(clearEditText);
        if (userName.length() == 0) {
            ToastUtils.WarnImageToast(context, Textutils.getValuesString(context, R.string.emUserInfo_login_et_err_usename));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return result;
        }
        if (!CheckUtils.chekPhone(userName)) {
            ToastUtils.WarnImageToast(context, "请输入正确的手机号");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return result;
        }
        return true;
    }

    /**
     * Only checks that the password is non-empty; there is no length or character rule here.
     */
    @Override
    public boolean checkPassWord(ClearEditText clearEditText) {
        String password = Textutils.getEditText(clearEditText);
        if (password.length() == 0) {
            ToastUtils.WarnImageToast(context, Textutils.getValuesString(context, R.string.emUserInfo_login_et_err_pwd));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    @Override
    public void login(ClearEditText userName_et, ClearEditText passWord_et, String thiryParty_content) {

        boolean isTrue_UserName = checkUserName(userName_et);
        // Returning here means the password field is not checked, and shows no toast, while the
        // username is invalid.
        if (!isTrue_UserName) return;

        boolean isTrue_PawwWord = checkPassWord(passWord_et);

        if (isTrue_UserName && isTrue_UserName && isTrue_PawwWord) {
            // Both values pass through Textutils.checkText before they reach the view.
            String userName = Textutils.checkText(Textutils.getEditText(userName_et));
            String password = Textutils.checkText(Textutils.getEditText(passWord_et));
            // A null or empty thiryParty_content chooses ordinary login; any other string is
            // passed on with the credentials to requestThiryLoging.
            if (thiryParty_content != null && !"".equals(thiryParty_content)) {
              //第三方登陆
                mView.requestThiryLoging(userName, password, thiryParty_content);
            } else {
              //普通登陆
                mView.requestLoging(userName, password);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the request helper after the base class has finished its own teardown.
        mCommonBaseHttpRequestInterface = null;
    }
}
