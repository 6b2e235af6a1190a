/*
 * Backs the saved-card screen with three independent requests. requestBankList posts the caller's
 * parameters to the card list endpoint, parses the "list" array of the response data into card
 * beans and passes them to setBankList. requestDelete sends a card id and, on success, passes the
 * caller's index back unchanged with the server message. requestQualityResult forwards the
 * real-name qualification result from the shared project utility to the view. In every request, a
 * failure leaves the view untouched.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserBankCardList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserBankCardList_Presenter extends EM_Userinfo_UserBankCardList_Contract.Presenter
{
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    /**
     * Shared project utility, used here only to fetch the real-name qualification result.
     */
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();

    @Override
    public void onStart() {

    }

    @Override
    public Map<String, Object> getBankParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestBankList(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(context,
                "api/member/wallet/cardList.do", params,
                new Common_ResultDataListener()
                {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                    {
                        if (isSuccess && request_bean != null && request_bean.getData() != null)
                        {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // The "list" value of the data object is parsed as an array of card
                            // beans and handed over without filtering or sorting.
                            List<EM_Userinfo_Bank_Card_Bean> objects = JSONArray.parseArray(jsonObject.getString("list"), EM_Userinfo_Bank_Card_Bean.class);
                            mView.setBankList(objects);
                        }
                    }
                },true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getDeleteBankParams(String bankId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",bankId);
        return params;
    }

    @Override
    public void requestDelete(final int index, String bankId) {
        mCommon_Base_HttpRequest_Interface.requestData(context,
                "api/member/wallet/deleteCard.do", getDeleteBankParams(bankId),
                new Common_ResultDataListener()
                {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                    {
                        if (isSuccess)
                        {
                            mView.deleteSucc(index,msg);
                        }
                    }
                },true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void requestQualityResult() {
        mCommonProjectUtilInterface.requestQualifyResult(context,new Common_ProjectUtil_Implement.ResultRealNameQualifyListener(){
            @Override
            public void onResult(String qualityResult) {
                mView.setQualityResult(qualityResult);
            }
        });
    }
}
