/*
 * Connects a personal-data screen to a presenter that requests the real-name verification result
 * and the profile data, opens the camera or album for a head image, and updates that image.
 * Results return through three View callbacks: the verification status, the profile bean, and the
 * uploaded image URL.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_PersonalDataBean;

import java.util.Map;

public interface EM_UserInfo_PersonalData_Contract {
    interface View extends Common_BaseView {
        /**
         * Splits the verification outcome into two flags, a numeric state and a failure message
         * rather than passing one object.
         */
        void setQualityResult(boolean authenticated, boolean hasResult, int state, String failMsg);

        void setPersonalData(EM_UserInfo_PersonalDataBean userInfo);

        void upHeadImgSuccess(String imgUrl);
    }

    abstract class Presenter extends Common_BasePresenter<View> {

        @Override
        public void onStart() {
        }

        public abstract void requestQualifyResult();

        //实名认证获得结果请求
        public abstract Map<String, Object> getQualifyResult_Params();

        public abstract void requestPersonalData();

        /**
         * Overload that takes the user id and token explicitly instead of using whatever values
         * the no-argument form relies on.
         */
        public abstract void requestPersonalData(String userId, String token);

        //获取个人资料请求
        public abstract Map<String, Object> getPersonalData_Params();

        //打开相册或者相机
        public abstract void openMedia(boolean fromCamera);

        public abstract void updateImage(String headimgurl);
    }
}
