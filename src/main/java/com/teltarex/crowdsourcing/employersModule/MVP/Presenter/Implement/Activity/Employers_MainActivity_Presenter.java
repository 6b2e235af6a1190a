/*
 * Presenter for the employer main screen that refreshes the user's info and handles double-back to
 * exit. initP fetches the user info and forwards it to the view only on success. exit and mHandler
 * share the isExit flag: the first call sets it and shows a toast, and a delayed message clears it
 * after two seconds. A second call inside that window clears the saved city values, opens the home
 * screen and ends the process after a short delay.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_UserAll_Presenter_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_UserAll_Presenter_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SharedPreferences_Key;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_MainActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;
import com.zalsavex.lib.ToastUtils;

public class Employers_MainActivity_Presenter extends Employers_MainActivity_Contract.Presenter {

    /**
     * True during the two-second window after the first exit call; set by exit and cleared by
     * mHandler.
     */
    boolean isExit;
    EmployersApplication_Interface mEmployersApplication_interface;

    /**
     * Any message delivered here clears isExit; exit posts message 0 with a 2000 ms delay.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * 公共
     */
    Common_UserAll_Presenter_Interface mCommonUserAllPresenterInterface;
    Common_ProjectUtil_Interface mCommonProjectUtilInterface;
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    public Employers_MainActivity_Presenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        mEmployersApplication_interface = EmployersApplication_Utils.getApplication();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initP() {
        // Created once on first use and reused by later initP calls.
        if (mCommonUserAllPresenterInterface == null) {
            mCommonUserAllPresenterInterface = new Common_UserAll_Presenter_Implement();
        }
        // Only a successful refresh reaches the view; a failed one is ignored.
        mCommonUserAllPresenterInterface.refreshUserInfo(context, new Common_UserAll_Presenter_Implement.RefreshUserInfoListener() {
            @Override
            public void requestListener(boolean isSucc, Common_UserInfoBean userInfoBean) {
                if (isSucc) {
                    mView.refreshUserInfoSuccess(userInfoBean);

                }
            }
        }, false);
    }

    @Override
    public void exit() {
        // Example: calls at 0 s and 1.5 s exit the app; calls at 0 s and 2.5 s treat the second
        // call as a new first press.
        if (!isExit) {
            isExit = true;
            ToastUtils.RightImageToast(context, "再次返回退出程序", "show");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Targets the launcher home category so the user lands on the device home screen.
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The saved index city code and name are removed before the app leaves.
                    Employers_SharePer_GlobalInfo.getSharePre().remove(Common_SharedPreferences_Key.INDEX_CITY_CODE);
                    Employers_SharePer_GlobalInfo.getSharePre().remove(Common_SharedPreferences_Key.INDEX_CITY_NAME);
                    context.startActivity(intent);
                    // Ends the process right after the home intent is started.
                    System.exit(0);
                }
            }, 300);


        }
    }

}
