/*
 * Drives a payment screen. It fetches the wallet state and the list of recharge methods, builds
 * request parameters for paying a task order or for extending a posted task, and sends them over
 * HTTP through one shared request object. Each request method takes a map built by its matching
 * get...Params method, and its callback hands the parsed reply to the view (mView). Extension
 * values come from the screen's Bundle through getBundleValue, which must run before
 * getPostponeTask_Params so those fields are filled. The trade password is encrypted before it is
 * put into either parameter map.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_PayOder_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;
import com.zalsavex.lib.AES;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_PayOrder_Presenter extends EM_Userinfo_PayOder_Contract.Presenter {


    /**
     * One request helper is shared by all four network calls of this presenter.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();

    @Override
    public void onStart() {

    }

    @Override
    public Map<String, Object> getAccountParams() {
        // The wallet lookup sends no parameters, so an empty mutable map is returned for the
        // caller to fill if needed.
        Map<String, Object> params = new HashMap<String, Object>();
        return params;
    }

    /**
     * isPay is only carried through to the callback, so the view knows which flow asked for the
     * wallet data.
     */
    @Override
    public void requestAccountParams(final boolean isPay, Map<String, Object> params) {
        Common_ResultDataListener resultDataListener = new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // A failed call, a null bean or a null data field leaves the view untouched, and
                // no error is shown here.
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    // The data field is turned back into text and parsed by fastjson into the
                    // wallet bean.
                    EM_Userinfo_WalletInfo_Bean walletInfo_bean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_WalletInfo_Bean.class);
                    mView.setAccountData(isPay, walletInfo_bean);
                }
            }
        };

        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/walletInfo.do",
                params, resultDataListener,
                true, Common_HttpRequestMethod.GET);
    }


    @Override
    public Map<String, Object> getRechargeWayListParams() {
        // As with the wallet call, the pay-type list needs no parameters.
        Map<String, Object> params = new HashMap<String, Object>();
        return params;
    }


    @Override
    public void requestRechargeWayList(Map<String, Object> params) {
        Common_ResultDataListener resultDataListener = new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null) {
                    if (request_bean.getData() != null) {
                        // The reply's data is an object whose "list" key holds a JSON array, and
                        // that array is parsed into pay-way beans.
                        List<EM_Userinfo_PayWay_Bean> beanList = JSONArray.parseArray(
                                JSONObject.parseObject(request_bean.getData().toString()).getString("list"),
                                EM_Userinfo_PayWay_Bean.class);
                        // An empty or missing list is ignored, so the view keeps whatever methods
                        // it already shows.
                        if (beanList != null && beanList.size() > 0)
                            mView.setRechargeWay(beanList);
                    }
                }

            }
        };
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/getPayType.do",
                params, resultDataListener,
                true, Common_HttpRequestMethod.GET);
    }

    /**
     * Builds the payOrder.do body. isUseBalance is "1" when the balance check box is ticked and
     * "0" otherwise, so an unticked box sends isUseBalance=0.
     */
    @Override
    public Map<String, Object> getPayOrderParams(String taskId, String taskMoney, String addedServices, String tradePwd, CheckBox userMoneyCheck, String isUsageBrokerage,String orderType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", taskId);
        params.put("taskMoney", taskMoney);
        // When addedServices is null or empty, the key is left out of the map rather than sent
        // blank.
        if(!TextUtils.isEmpty(addedServices))
            params.put("addedServices", addedServices);
        // If encryption throws, the stack trace is printed and tradePwd is absent from the map,
        // but the request can still be sent.
        try {
            String pswd = AES.encryptToBase64(tradePwd, "YOUR_AES_KEY");
            params.put("tradePwd", pswd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("isUsageBrokerage", isUsageBrokerage);
        String userMoney = "0";
        if (userMoneyCheck.isChecked())
            userMoney = "1";
        params.put("isUseBalance", userMoney);
        params.put("orderType",orderType);

        L.e("taskId:"+taskId+" ,taskMoney:"+taskMoney+" ,addedServices:"+addedServices+",isUsageBrokerage:"+isUsageBrokerage+",userMoney:"+userMoney+",orderType:"+orderType +",postponeType:"+postponeType+",dayNum:"+dayNum+",distribution:"+distribution);
        return params;
    }

    @Override
    public void requestPayOrder(Map<String, Object> params) {
        Common_ResultDataListener resultDataListener = new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // Only success reaches the view, so a failed payment produces no callback or
                // message from this presenter.
                if (isSucc)
                    mView.commitSucc();
            }
        };
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/task/payOrder.do",
                params, resultDataListener,
                true, Common_HttpRequestMethod.POST);
    }

    /**
     * These extension settings are read from the launching Bundle and stay null until
     * getBundleValue runs with a non-null bundle.
     */
    private String postponeType;
    private String dayNum;
    private String distribution;

    @Override
    public void getBundleValue(Bundle bundle) {
        // With a null bundle the fields keep their previous values. With a bundle, any missing key
        // becomes an empty string.
        if (bundle != null) {
            postponeType = bundle.getString("postponeType", "");
            dayNum = bundle.getString("dayNum", "");
            distribution = bundle.getString("distribution", "");
        }
    }

    @Override
    public void requestPostponeTask(Map<String, Object> params) {
        Common_ResultDataListener resultDataListener = new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // Unlike the payment call, a failed extension shows the server message as a
                // warning toast.
                if (isSucc)
                    mView.postponeTaskSucc();
                else
                    ToastUtils.WarnImageToast(context, msg);
            }
        };
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/task/postponeTask.do",
                params, resultDataListener,
                true, Common_HttpRequestMethod.POST);
    }


    /**
     * Builds the postponeTask.do body from the stored Bundle values plus the arguments. taskMoney
     * is sent under the key addAmount.
     */
    @Override
    public Map<String, Object> getPostponeTask_Params(String taskId, String taskMoney, String tradePwd, String isUsageBrokerage) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", taskId);
        params.put("postponeType", postponeType);
        params.put("dayNum", dayNum);
        params.put("addAmount", taskMoney);
        params.put("distribution", distribution);
        params.put("isUsageBrokerage", isUsageBrokerage);

        // Here the encrypted password goes under "password", not "tradePwd" as in the payment map.
        // If encryption fails, the key is left out.
        try {
            String pswd = AES.encryptToBase64(tradePwd, "YOUR_AES_KEY");
            params.put("password", pswd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }


}
