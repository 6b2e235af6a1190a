/*
 * Describes the login screen: password login, verification-code login, and third-party login
 * through the Umeng social SDK with QQ, WX and WB bind actions. View and presenter declare request
 * and bind methods with the same names, so a click can pass from view to presenter. The presenter
 * also requests user info after login, refreshes user data, and supplies a tab adapter for the
 * screen's fragments.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface EM_Userinfo_LogingView_Contract {
    interface View extends Common_BaseView {
        String getThiryPartyContent();
        boolean getisRegister();
        boolean longSuccess(String info);
        void requestThiryLoging(String headImgUrl, String nickName, String openid);
        void requestLoging(String account, String password);
        /**
         * Takes a userType, while the presenter's method of the same name takes an account id, a
         * phone number and a code, so the two parameter lists do not line up one to one.
         */
        void requestVerificationCodeThiryLoging(String account, String password,String userType);
        void requestVerificationCodeLoging(String account, String password);
        void bindQQOnClick();
        void bindWXOnClick();
        void bindWBOnClick();
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        public abstract void initP();

        public abstract void requestUserInfo(String userId,String token);

        public abstract void requestUserInfoOtherLogin(String userId,String token);

        /**
         * Takes openId, nickName and userType, while the view's requestThiryLoging takes a head
         * image URL, nickname and openid in another order, so map arguments by name, not by
         * position.
         */
        public abstract void requestThiryLoging(String openId, String nickName, String userType);

        public abstract void refreshUserData();

        public abstract void requestLoging(String phoneNum, String password);

        public abstract void requestVerificationCodeThiryLoging(String accountId,String phoneNum, String validateCode);

        public abstract void requestVerificationCodeLoging(String phoneNum,  String validateCode);

        public abstract void bindQQOnClick();

        public abstract void bindWXOnClick();

        public abstract void bindWBOnClick();

        /**
         * Starts Umeng authorization for the given platform; the result goes to the UMAuthListener
         * the caller supplies, not to the View.
         */
        public abstract void bindUmengAuth(Context mContext, SHARE_MEDIA firstTouchType, UMAuthListener authListener);

        public abstract Common_TabFragmentAdapter getTabFragmentAdapter(FragmentManager fragmentManager);
    }
}
