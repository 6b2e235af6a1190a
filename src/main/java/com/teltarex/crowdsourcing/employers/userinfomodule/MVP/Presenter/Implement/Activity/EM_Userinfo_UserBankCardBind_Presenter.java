/*
 * Validates the bank-card binding form and submits it through a chain of requests. commit runs six
 * field checks in order and stops at the first failure. It then fetches a fresh token, and the
 * token callback sends either an add or an update request, depending on whether a card id was
 * given. Each check shows a warning toast and shakes the failing view before returning false.
 * getValidCode runs the same checks except the code field and requests an SMS code; on success it
 * starts a resend countdown and saves its start time in shared preferences, so
 * continueCountDownTimer can resume it later.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserBankCardBind_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Name_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employers.userinfomodule.Util.EM_Userinfo_SharePer_GlobalInfo;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserBankCardBind_Presenter extends EM_Userinfo_UserBankCardBind_Contract.Presenter
{
    /**
     * Request helper used by every network call in this presenter. Each call passes the context,
     * an endpoint path, a parameter map, a result listener, a boolean flag and the GET method.
     */
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    /**
     * Holds the latest countdown; startCountDownTimer and continueCountDownTimer each replace it
     * with a new instance.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public void onStart() {
    }

    @Override
    public boolean checkRealName(EditText clearEditText) {
        boolean isRight = false;
        String bankUserName = Textutils.getEditText(clearEditText);
        // The branches are tried in order, so only the first failing rule produces a toast and a
        // shake.
        if (!CheckUtils.checkStringNoNull(bankUserName))
        {
            ToastUtils.WarnImageToast(context, "持卡人不能为空");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (bankUserName.length() < 2 || bankUserName.length() > 20 || !CheckUtils.isChinese(bankUserName)) {
            ToastUtils.WarnImageToast(context, "持卡人姓名为2-30位汉字");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(bankUserName)) {
            ToastUtils.WarnImageToast(context, "持卡人名称中不能包含非法字符");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isRight = true;
        }
        return isRight;
    }

    @Override
    public boolean checkBankName(TextView textView) {
        boolean isRight = false;
        String bankName = Textutils.getEditText(textView);
        if (!CheckUtils.checkStringNoNull(bankName)) {
            ToastUtils.WarnImageToast(context, "开户行不能为空");
            textView.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(bankName)) {
            ToastUtils.WarnImageToast(context, "银行名称中不能包含非法字符");
            textView.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isRight = true;
        }
        return isRight;
    }

    @Override
    public boolean checkCardNo(ClearEditText clearEditText) {
        boolean isRight = false;
        String bankNo = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(bankNo))
        {
            ToastUtils.WarnImageToast(context,"银行卡号不能为空");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (bankNo.length() < 13 || bankNo.length() > 30) {
            ToastUtils.WarnImageToast(context, "银行卡号长度应为13至30位");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(bankNo)){
            ToastUtils.WarnImageToast(context, "银行卡号不能输入特殊字符");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isRight = true;
        }
        return isRight;
    }

    @Override
    public boolean checkBankSubName(ClearEditText clearEditText) {
        boolean isRight = false;
        String bankDetail = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(bankDetail)) {
            ToastUtils.WarnImageToast(context, "银行卡支行信息不能为空");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(bankDetail)) {
            ToastUtils.WarnImageToast(context, "支行信息不能输入特殊字符");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isRight = true;
        }
        return isRight;
    }

    @Override
    public boolean checkArea(TextView editText) {
        boolean isRight = false;
        String area = Textutils.getEditText(editText);
        L.e("tag",area.toString());
        if (!CheckUtils.checkStringNoNull(area)) {
            ToastUtils.WarnImageToast(context, "所在地区不能为空");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(area)) {
            ToastUtils.WarnImageToast(context, "所在地区中不能包含非法字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isRight = true;
        }
        return isRight;
    }

    @Override
    public boolean checkValidCode(ClearEditText clearEditText) {
        boolean isRight = false;
        String smscode = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(smscode)) {
            ToastUtils.WarnImageToast(context,"验证码不能为空");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(smscode)) {
            ToastUtils.WarnImageToast(context,"验证码中不能包含非法字符！");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isRight = true;
        }
        return isRight;
    }

    @Override
    public String[] getAreas(TextView area) {
        String provinces="";
        String citys="";
        String areas="";
        if(Textutils.getEditText(area) ==null || Textutils.getEditText(area).equals("")){

        } else {
            // tag format: "province,...;city,...;county,..."
            String[] areaList = ((String) area.getTag()).split(";");
            provinces = areaList[0].split(",")[0];
            citys = areaList[1].split(",")[0];
            areas = areaList[2].split(",")[0];
        }
        return new String[]{provinces,citys,areas};
    }

    @Override
    public void commit(EditText realNameEdit, TextView bankNameText, ClearEditText cardNoEdit,
                       ClearEditText bankSubNameEdit, TextView area, ClearEditText validCodeEdit,
                       String isDefault, String cardId, String[] areas) {
        if (checkRealName(realNameEdit) && checkBankName(bankNameText) && checkCardNo(cardNoEdit) && checkBankSubName(bankSubNameEdit) && checkArea(area) && checkValidCode(validCodeEdit)){
            String realName = Textutils.getEditText(realNameEdit);
            String bankName = Textutils.getEditText(bankNameText);
            String cardNo = Textutils.getEditText(cardNoEdit);
            String bankSubName = Textutils.getEditText(bankSubNameEdit);
            String validCode = Textutils.getEditText(validCodeEdit);
            // Nothing is sent to the card endpoints until the token request has succeeded.
            requestToken(realName,bankName,cardNo,bankSubName,areas,validCode,cardId,isDefault);
        }
    }

    private Map<String, Object> getTokenParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    /**
     * Fetches a token with empty parameters. Only inside its callback is the add or update request
     * built and sent, so the token is always one fetched just before that request.
     */
    private void requestToken(final String realName, final String bankName, final String cardNo,
                             final String bankSubName, final String[] areas,
                             final String validCode, final String cardId, final String isDefault) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/token.do",
                getTokenParams(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean) {
                        // On failure or missing data this listener does nothing, so no add or
                        // update request goes out and the view gets no callback.
                        if (isSuccess && request_bean != null && request_bean.getData() !=null){
                            // The data is converted to text and parsed again. If the response has
                            // no "token" key, fastjson's getString yields null, and that null is
                            // put into the parameters.
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            String token = jsonObject.getString("token");
                            // no card id means a new card, otherwise update the existing one
                            if (TextUtils.isEmpty(cardId)){
                                requestAddParams(getAddParams(realName,bankName,cardNo,bankSubName,areas,validCode,token,isDefault));
                            }else {
                                requestUpdateParams(getUpdateParams(cardId,realName,bankName,cardNo,bankSubName,areas,validCode,token,isDefault));
                            }
                        }
                    }
                },false, Common_HttpRequestMethod.GET);
    }

    /**
     * areas must hold at least three entries, as getAreas returns. Empty strings are still put
     * into the map.
     */
    private Map<String, Object> getAddParams(String realName, String bankName, String cardNo,
                                             String bankSubName,String[] areas,
                                             String validCode, String token, String isDefault) {
        Map<String, Object> params = new HashMap<>();
        params.put("realName", realName);
        params.put("bankName", bankName);
        params.put("cardNo", cardNo);
        params.put("bankSubName", bankSubName);
        String province = areas[0];
        String city = areas[1];
        String county = areas[2];
        params.put("province",province);
        params.put("city",city);
        params.put("county",county);
        params.put("validCode", validCode);
        params.put("token", token);
        params.put("isDefault", isDefault);

        return params;
    }

    private void requestAddParams(Map<String, Object> params){
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/addCard.do",
                params, new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                    {
                        // Only success reaches the view, passing the server message; a failed add
                        // produces no callback from this presenter.
                        if (isSuccess)
                        {
                            mView.updateCardSucc(msg);
                        }
                    }
                },true, Common_HttpRequestMethod.GET);
    }

    /**
     * Builds the same fields as getAddParams, plus "id", which carries the card being updated.
     */
    private Map<String, Object> getUpdateParams(String cardId,String realName, String bankName, String cardNo,
                                                String bankSubName,String[] areas,
                                                String validCode, String token, String isDefault) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",cardId);
        params.put("realName", realName);
        params.put("bankName", bankName);
        params.put("cardNo", cardNo);
        params.put("bankSubName", bankSubName);
        String province = areas[0];
        String city = areas[1];
        String county = areas[2];
        params.put("province",province);
        params.put("city",city);
        // The county value is sent under the key "county", as in the add request.
        params.put("county",county);
        params.put("validCode", validCode);
        params.put("token", token);
        params.put("isDefault", isDefault);

        return params;
    }

    private void requestUpdateParams(Map<String, Object> params){
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/cardUpdateBank.do",
            params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                {
                    // Calls the same view method as the add path, so the view cannot tell from
                    // this callback which request succeeded.
                    if (isSuccess)
                    {
                        mView.updateCardSucc(msg);
                    }
                }
            },true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void getValidCode(EditText bankUserName, TextView bankName, ClearEditText bankNo, ClearEditText bankDetail,
                             TextView area, TextView validCode, String mobile){
        // Skips checkValidCode because the code is what is being requested; every other field must
        // pass before an SMS is sent.
        if (checkRealName(bankUserName) && checkBankName(bankName) && checkCardNo(bankNo) && checkBankSubName(bankDetail) && checkArea(area)){
            requestCodeParams(validCode,mobile);
        }
    }

    @Override
    public Map<String, Object> getCodeParams(String mobile) {
        Map<String, Object> params = new HashMap<>();
        // The type is the fixed "addBank" whether the card is being added or updated.
        params.put("type", "addBank");
        params.put("mobile", mobile);

        return params;
    }

    @Override
    public void requestCodeParams(final TextView textView, String mobile) {
        mCommon_Base_HttpRequest_Interface.requestData(context,
                "api/main/getValidCodeMobile.do", getCodeParams(mobile),
                new Common_ResultDataListener()
                {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                    {
                        // On success the server message is shown and the resend countdown starts
                        // with Common_PublicMsg.millisInFuture. A failed request starts no
                        // countdown.
                        if (isSuccess)
                        {
                            ToastUtils.ErrorImageToast(context,msg);
                            startCountDownTimer(textView,Common_PublicMsg.millisInFuture);
                        }
                    }
                },true, Common_HttpRequestMethod.GET);
    }

    /**
     * Starts a new countdown on the given view, using the "code again" string resources for the
     * view's text.
     */
    public void startCountDownTimer(TextView textView, long millisInFuture) {
        mCountDownTimerUtils = new CountDownTimerUtils(textView, millisInFuture,
                context.getResources().getString(R.string.emUserInfo_register_codeagain),
                context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
        mCountDownTimerUtils.start();

        EM_Userinfo_SharePer_GlobalInfo.getInstance();
        // Saves the send time so continueCountDownTimer can work out how much wait is left after
        // the screen is recreated.
        EM_Userinfo_SharePer_GlobalInfo.sharePre_PutBankCardCodeTime(System.currentTimeMillis());
    }

    @Override
    public void continueCountDownTimer(TextView textView,long millisInFuture) {
        EM_Userinfo_SharePer_GlobalInfo.getInstance();
        Long userRegisterCodeTime = EM_Userinfo_SharePer_GlobalInfo.sharePre_GetBankCardCodeTime();

        if (userRegisterCodeTime != 0)
        {
            // resume the countdown with the time left since the last code request
            Long countDownTimes = (userRegisterCodeTime + millisInFuture) - System.currentTimeMillis();
            // Once the full period has passed, the result is zero or negative and no timer is
            // created.
            if (countDownTimes > 0){
                mCountDownTimerUtils = new CountDownTimerUtils(textView, countDownTimes,
                        context.getResources().getString(R.string.emUserInfo_register_codeagain),
                        context.getResources().getString(R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }


    }

    private Map<String, Object> getBankNameParame() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestBankName() {
        // Fetches the bank names with empty parameters, parses the "list" array from the response
        // data into name beans and passes them to showBankNameDialog. On failure or missing data
        // nothing is shown.
        mCommon_Base_HttpRequest_Interface.requestData(context,
                "api/member/wallet/bankNameList.do", getBankNameParame(),
                new Common_ResultDataListener()
                {
                    @Override
                    public void onResult(boolean isSuccess, String msg, Common_RequestBean request_bean)
                    {
                        if (isSuccess && request_bean != null && request_bean.getData() != null) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            List<EM_Userinfo_Bank_Name_Bean> bankCardList = JSONArray.parseArray(jsonObject.getString("list"), EM_Userinfo_Bank_Name_Bean.class);
                            mView.showBankNameDialog(bankCardList);
                        }
                    }
                },true, Common_HttpRequestMethod.GET);
    }
}
