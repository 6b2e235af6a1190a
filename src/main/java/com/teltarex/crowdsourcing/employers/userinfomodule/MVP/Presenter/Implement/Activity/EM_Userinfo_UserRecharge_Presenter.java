/*
 * Runs the logic behind a wallet recharge screen. It checks the amount the user typed, and it
 * loads a tip text, the payment ways and the wallet info from the server. Every request goes
 * through one shared HTTP helper as a GET, and its callback parses the JSON with fastjson and
 * passes the result to the inherited mView. A recharge needs two calls in order: requestToken
 * fetches a token first, and its callback builds the recharge parameters with that token and then
 * calls requestRecharge.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRecharge_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WalletInfo_Bean;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserRecharge_Presenter extends EM_Userinfo_UserRecharge_Contract.Presenter {

    public EM_Userinfo_UserRecharge_Presenter() {

    }

    /**
     * One helper is shared by every request below. Each call passes the inherited context, an
     * endpoint path, a parameter map, a result callback, a boolean flag and the GET method.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();


    /**
     * Nothing happens at start. Each request runs only when its own method is called.
     */
    @Override
    public void onStart() {

    }

    /**
     * The only check is that CheckUtils.checkStringNoNull accepts the text. The amount is not
     * parsed or range-checked here. When the check fails, it shows a warning toast, shakes the
     * field and returns false.
     */
    @Override
    public boolean checkMoney(ClearEditText mClearEditText) {
        boolean mIsSucc = true;
        String mMoney = Textutils.getEditText(mClearEditText);
        if (!CheckUtils.checkStringNoNull(mMoney)) {
            ToastUtils.WarnImageToast(context, "请输入充值金额");
            mClearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            mIsSucc = false;
        } else {
            mIsSucc = true;
        }
        return mIsSucc;
    }

    /**
     * This reuses checkMoney, so the same toast and shake appear on bad input. When the amount is
     * accepted, rechargeType and mRechargeWay go unchanged to the view's checkedSucc. No request
     * is sent from here.
     */
    @Override
    public void commit(ClearEditText mClearEditText,String rechargeType, String mRechargeWay) {
        boolean mIsSucc = true;
        mIsSucc=checkMoney(mClearEditText);
        if(mIsSucc){
            mView.checkedSucc(rechargeType,mRechargeWay);
        }
    }

    /**
     * token获取参数
     */
    private Map<String, Object> getTokenParams() {
        // The token endpoint is called with an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    /**
     * 请求Token
     */
    private void requestToken(final String payTypeId,final String payType,final String payMoney) {
        // The recharge request is sent only if the call succeeds and both request_bean and its
        // data are non-null. In any other case nothing further happens. This call passes false as
        // its flag, while the other requests pass true.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/token.do", getTokenParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean != null) {
                        if (request_bean.getData() != null) {
                            String mTokenJson = request_bean.getData().toString();
                            JSONObject mTokenJson_JsonObject = JSONObject.parseObject(mTokenJson);
                            // The token is taken from the "token" field of the data object. If
                            // that key is missing, fastjson's getString returns null, and null
                            // becomes the token value.
                            String mToken = mTokenJson_JsonObject.getString("token");
                            // For example, payTypeId "2", payType "1" and payMoney "100" with a
                            // fetched token "abc" give a four-key map, and that map is sent to the
                            // recharge endpoint.
                            requestRecharge(getRechargeParams(payTypeId,payType,payMoney,mToken));
                        }
                    }
                }
            }
        }, false, Common_HttpRequestMethod.GET);
    }





    /**
     * 充值接口参数
     */
    public Map<String, Object> getRechargeParams(String payTypeId,String payType, String payMoney,String token) {
        // The key names here are the names the recharge endpoint receives. A null argument is
        // still put into the map, with a null value.
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("payTypeId",payTypeId);
        params.put("payType", payType);
        params.put("payMoney", payMoney);
        params.put("token", token);
        return params;
    }

    /**
     * 请求充值接口
     */
    public void requestRecharge(Map<String,Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/recharge.do", params, new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // On success, the server's msg is shown in a toast before the view's commitSucc is
                // called. On failure this callback does nothing.
                if (isSucc) {
                    ToastUtils.ErrorImageToast(context, msg);
                    mView.commitSucc();
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }












    /**
     * 温馨提示接口参数
     */
    public Map<String, Object> getWarmPrompt() {
        Map<String,Object> params = new HashMap<String,Object>();
        // Every tip request sends the fixed promptType "1".
        params.put("promptType", "1");
        return params;
    }

    /**
     * 请求温馨提示接口
     */
    @Override
    public void requestWarmPrompt() {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/getWarmPrompt.do", getWarmPrompt(), new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean != null) {
                        if (request_bean.getData() != null) {
                            String mJson = request_bean.getData().toString();
                            JSONObject JsonObject = JSONObject.parseObject(mJson);
                            // The tip text comes from the "warmPrompt" field of data. If that
                            // field is missing, null is passed to setWramPrompt.
                            String warmPrompt = JsonObject.getString("warmPrompt");
                            mView.setWramPrompt(warmPrompt);
                        }
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }













    /**
     * 充值方式接口参数
     */
    public Map<String, Object> getRechargeWayParams() {
        Map<String,Object> params = new HashMap<String,Object>();
        return params;
    }

    /**
     * 请求充值方式接口
     */
    @Override
    public void requestRechargeWay() {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/getPayType.do", getRechargeWayParams(), new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean != null && request_bean.getData() != null) {
                        String mJson = request_bean.getData().toString();
                        JSONObject JsonObject = JSONObject.parseObject(mJson);
                        // The payment ways are read from the "list" field of data, and each
                        // element becomes an EM_Userinfo_PayWay_Bean.
                        List<EM_Userinfo_PayWay_Bean> mEM_Userinfo_PayWay_Bean = JSONArray.parseArray(JsonObject.getString("list"), EM_Userinfo_PayWay_Bean.class);
                        // If the list is null or empty, setRechargeWayList is not called, so the
                        // view keeps whatever it already shows.
                        if(mEM_Userinfo_PayWay_Bean!=null&&mEM_Userinfo_PayWay_Bean.size()>0){
                            mView.setRechargeWayList(mEM_Userinfo_PayWay_Bean);
                        }
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }


















    /**
     * 用户钱包信息接口参数
     */
    public Map<String, Object> getUserWalletDataParams() {
        Map<String,Object> params = new HashMap<String,Object>();
        return params;
    }

    /**
     * 用户钱包信息接口
     */
    @Override
    public void requestUserWalletData() {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/walletInfo.do", getUserWalletDataParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    if (request_bean.getData() != null) {
                        // fastjson maps the fields of the data JSON onto
                        // EM_Userinfo_WalletInfo_Bean by matching their names.
                        EM_Userinfo_WalletInfo_Bean userInfoModule_userWallet_bean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_WalletInfo_Bean.class);
                        mView.setUserInfoData(userInfoModule_userWallet_bean);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }







}
