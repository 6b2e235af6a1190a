/*
 * Runs a wallet recharge as a chain of asynchronous calls on one shared instance. requestToken
 * posts to the token endpoint, reads the "token" field from the response data and passes it to
 * requestPay, which checks that the pay type and amount are non-empty before posting the recharge
 * request. When that request succeeds with data, the data's string form becomes the order info
 * that sendPayInfo wraps in a Basic_Bean and routes to the payment screen. A failed or data-less
 * response at either step ends the chain with no message. requestTrade is a separate single call
 * to the recharge-type check endpoint.
 */
package com.telvatia.crowdsourcing.commonmodule.Util;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.pay_library.bean.Basic_Bean;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 用戶充值操作的封裝對象
 */
public class UserRechargeUtils {
    /**
     * volatile so the double-checked lock in getInstance never hands another thread a reference to
     * a partly built instance.
     */
    private static volatile UserRechargeUtils singleton;

    /**
     * Shared by every request this instance makes; all three endpoints go through it with POST.
     */
    Common_Base_HttpRequest_Interface mBase_model_implement = new Common_Base_HttpRequest_Implement();

    private UserRechargeUtils() {
    }

    /**
     * 單例模式
     */
    public static UserRechargeUtils getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (UserRechargeUtils.class) {
                if (singleton == null) {
                    singleton = new UserRechargeUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * Middle step of the chain, reached only after requestPay's checks; it forwards to sendPayInfo
     * only when the call succeeded and returned data.
     */
    private void requestPayInfo(Context mContext, String payTypeId, String payType, String payMoney, String token) {
        L.e(payTypeId + "-" + payType + "-" + payMoney);

        requestPayInfo(mContext, payTypeId, payType, payMoney, token, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean != null && request_bean.getData() != null)
                        sendPayInfo(mContext, payTypeId, payType, payMoney, request_bean.getData().toString());
                }
            }
        });
    }

    /**
     * Also callable directly with order info from elsewhere; payTypeId is accepted but never put
     * into the bean.
     */
    public void sendPayInfo(Context mContext, String payTypeId, String payType, String payMoney, String orderInfo) {
        Bundle bundle = new Bundle();
        Basic_Bean bean = new Basic_Bean();
        bean.setTradeType(payType);
        bean.setMoney(payMoney);
        bean.setOrderInfo(orderInfo);
        bundle.putParcelable("basicBean", bean);
        // Navigation goes through IntentUtil by route string, with the bean carried in the bundle
        // under "basicBean".
        new IntentUtil().intent_RouterTo(mContext, "crowdsourcingRoute://crowdsourcing/payLibrary", bundle);
    }

    private void requestPayInfo(Context mContext, String payTypeId, String payType, String payMoney, String token, Common_ResultDataListener resultListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("payTypeId", payTypeId);
        params.put("payType", payType);
        params.put("payMoney", payMoney);
        params.put("token", token);

        // jdToken is added only for payType "JD_APP" with a non-empty stored token; for example a
        // stored " abc " is sent as "abc", while any other pay type never sends it.
        String jdPayToken = Common_SharePer_GlobalInfo.sharePre_GetJD_Token().trim();
        if (payType.equals("JD_APP") && jdPayToken != null && !jdPayToken.equals(""))
            params.put("jdToken", "" + jdPayToken);

        L.e("payTypeId:" + payTypeId + ",payType:" + payType + ",payMoney:" + payMoney);
        mBase_model_implement.requestData(mContext, "api/member/wallet/recharge.do", params, resultListener, true, Common_HttpRequestMethod.POST);
    }

    /**
     * Independent of the recharge chain; the caller's listener receives the raw result.
     */
    public void requestTrade(Context mContext, String tradeNumber, String money, String uid, Common_ResultDataListener resultListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("tradeNumber", tradeNumber);
        params.put("money", money);
        params.put("uid", uid);
        mBase_model_implement.requestData(mContext, "api/main/check_recharge_type.do", params, resultListener, false, Common_HttpRequestMethod.POST);
    }

    /**
     * Returns a fresh empty map, so the token request posts no parameters.
     */
    private Map<String, Object> getTokenParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    public void requestToken(Context context, String payTypeId, String payType, String payMoney) {
        mBase_model_implement.requestData(context, "api/main/token.do", getTokenParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean != null && request_bean.getData() != null) {
                        // Expects the data to be a JSON object; if it has no "token" field,
                        // getString returns null and that null is passed on as the token.
                        String token = JSONObject.parseObject(request_bean.getData().toString()).getString("token");
                        requestPay(context, payTypeId, payType, payMoney, token);
                    }
                }
            }
        }, false, Common_HttpRequestMethod.POST);
    }

    private void requestPay(Context mContext, String payTypeId, String payType, String payMoney, String token) {
        // Each empty check shows a warning toast and stops, so no recharge request is sent;
        // payTypeId is not checked.
        if (payType == null || payType.equals("")) {
            ToastUtils.WarnImageToast(mContext, "充值类型不可为空");
        } else {
            L.e("#################payType", payType);
            if (payMoney == null || payMoney.equals("")) {
                ToastUtils.WarnImageToast(mContext, "充值金额不可为空");
            } else {
                requestPayInfo(mContext, payTypeId, payType, payMoney, token);
            }
        }
    }
}
