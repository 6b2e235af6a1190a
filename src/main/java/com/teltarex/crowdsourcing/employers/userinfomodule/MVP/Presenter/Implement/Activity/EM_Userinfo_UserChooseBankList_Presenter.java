/*
 * Fetches the user's saved bank cards for a selection list. It uses the same endpoint and the same
 * "list" parsing as EM_Userinfo_UserBankCardList_Presenter, but offers no delete or qualification
 * calls. getBankCard_Params supplies an empty map, which the caller passes to requestBankCard. On
 * success the parsed card beans go to setBankList; on failure or missing data the view is not
 * called.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserChooseBankList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserChooseBankList_Presenter extends EM_Userinfo_UserChooseBankList_Contract.Presenter
{
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();

    @Override
    public void onStart() {

    }

    @Override
    public Map<String, Object> getBankCard_Params() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestBankCard(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(context,
                "api/member/wallet/cardList.do", params,
                new Common_ResultDataListener()
                {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                    {
                        // Both a null response bean and null data are treated like a failure, and
                        // nothing reaches the view.
                        if (isSuccess && request_bean != null && request_bean.getData() != null) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // Parses the "list" value of the response data object into card beans,
                            // keeping the server's order.
                            List<EM_Userinfo_Bank_Card_Bean> objects = JSONArray.parseArray(jsonObject.getString("list"), EM_Userinfo_Bank_Card_Bean.class);
                            mView.setBankList(objects);
                        }
                    }
                },true, Common_HttpRequestMethod.GET);
    }
}
