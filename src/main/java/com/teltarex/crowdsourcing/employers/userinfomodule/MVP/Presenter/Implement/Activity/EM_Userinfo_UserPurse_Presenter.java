/*
 * Loads the user's wallet information and real-name qualification status for the purse screen and
 * hands each result to the view. A GET to the wallet endpoint parses the response data into a
 * wallet bean, and the qualification lookup is delegated to the shared project utility. A counter
 * shared by initData and closeRefresh lets several requests finish before the view's refresh
 * indicator is closed, so initData should be called with the number of counted requests before
 * they start.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserPurse_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;

import java.util.HashMap;
import java.util.Map;

public class EM_Userinfo_UserPurse_Presenter extends EM_Userinfo_UserPurse_Contract.Presenter {
    /**
     * Number of finished requests expected per refresh round; with zero, the first closeRefresh
     * call closes the indicator.
     */
    private int countHttpMethod = 0;
    /**
     * How many counted requests have finished in the current round; it is reset to 0 whenever a
     * round completes.
     */
    private int indexHttpMethod = 0;

    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();


    @Override
    public void initData(int countHttpMethod) {
        this.countHttpMethod = countHttpMethod;
        indexHttpMethod = 0;
    }

    @Override
    public void closeRefresh() {
        // With initData(2), the first call makes the index 1, which is below 2, so nothing
        // happens; the second call makes it 2, resets it to 0 and closes the view's refresh.
        indexHttpMethod++;
        if (indexHttpMethod >= countHttpMethod) {
            indexHttpMethod = 0;
            mView.closeRefresh();
        }
    }

    @Override
    public void requestUserWalletData() {
        requestUserWalletData(getUserWallet_Params());
    }

    public Map<String, Object> getUserWallet_Params() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    public void requestUserWalletData(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(
                context,
                "api/member/wallet/walletInfo.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // Null data skips the view update but still falls through to
                            // closeRefresh.
                            if (request_bean.getData() != null) {
                                EM_Userinfo_WalletInfo_Bean userInfoModule_userWallet_bean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_WalletInfo_Bean.class);
                                mView.setUserInfoData(userInfoModule_userWallet_bean);
                            }
                        }
                        // Runs whether or not the request succeeded. This callback is the only
                        // caller of closeRefresh in this class, so requestQualityResult does not
                        // count toward countHttpMethod.
                        closeRefresh();
                    }
                },
                true,
                Common_HttpRequestMethod.GET
        );

    }

    @Override
    public void requestQualityResult() {
        mCommonProjectUtilInterface.requestQualifyResult(
                context,
                new Common_ProjectUtil_Implement.ResultRealNameQualifyListener() {
                    @Override
                    public void onResult(String qualityResult) {
                        mView.setQualityResult(qualityResult);
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
