/*
 * Validates and submits an offline bank-transfer recharge, and loads the receiving accounts shown
 * for it. commit runs six field checks in a fixed order and stops at the first failure, each of
 * which shows a toast and, where a field is given, shakes it. On success it converts the transfer
 * time and uploads the receipt picture. Each step's success callback then starts the next: a token
 * request, then the recharge post, ending with the view's commitSucc. A failure anywhere in that
 * chain stops it with no further feedback from this class, while requestGatheringAccount and
 * openMedia are independent calls for the account list and for picking the receipt image.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRechargeOffline_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_GatheringAccount_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.lzy.imagepicker.view.CropImageView;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DateUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserRechargeOffline_Presenter extends EM_Userinfo_UserRechargeOffline_Contract.Presenter {
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    Common_ProjectUtil_Interface mCommon_ProjectUtil_Interface = Common_ProjectUtil_Implement.getInstance();

    @Override
    public void onStart() {

    }

    @Override
    public boolean checkRealName(ClearEditText clearEditText) {
        String name = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(name)) {
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_name_toast));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        // String length counts chars, so a 20-character name passes and a 21-character one fails.
        if(name.length() > 20){
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_name_maxlength));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        //过滤掉特殊符号
        if(!CheckUtils.isAttack(name)){
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_name_special));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    @Override
    public boolean checkMoney(ClearEditText clearEditText) {

        String money = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(money)) {
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_money_toast));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        if (money.equals("0")){
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_mincontent));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    @Override
    public boolean checkTime(String time) {
        if (!CheckUtils.checkStringNoNull(time)) {
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_time_toast));
            return false;
        }
        if (!compareData(time)) {
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_time_check));
            return false;
        }
        return true;
    }


    /**
     * 说明：比较所选时间与当前时间
     * 所选时间不晚于当前时间：返回true
     * @param date1
     * @return
     */
    private boolean compareData(String  date1) {
        // Stays false when parsing throws, so an unparseable time is rejected the same way as a
        // future one.
        boolean has = false;
        // A new formatter is created on each call. Parsing needs the literal characters of this
        // pattern, and the result is read in the device's default time zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日HH时mm分");

        try {
            // The default formatter is lenient, so an out-of-range field such as month 13 rolls
            // forward into the next year instead of failing.
            Date fomatDate1=sdf.parse(date1);
            L.e("tag", "fomatDate1=="+fomatDate1);
            Date fomatDate2=new Date();
            L.e("tag", "fomatDate2=="+fomatDate2);
            //当前时间早于所选时间返回负数；晚于返回正数；相等返回0
            int result = fomatDate2.compareTo(fomatDate1);
            if (result == 0) {
                L.e("tag", "=====两个时间相等");
            } else if (result < 0) {
                L.e("tag", "=====date1大于date2");
            }else{
                L.e("tag", "=====date1小于date2");
            }
            if(result >= 0)
            {
                has = true;
            } else {
                has = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
        return has;
    }

    @Override
    public boolean checkTransfer(ClearEditText  clearEditText) {
        String transfer = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(transfer)) {
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_transfer_hint));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        if(transfer.length() > 100){
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_transfer_length));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    @Override
    public boolean checkPhone(ClearEditText clearEditText) {
        String phone = Textutils.getEditText(clearEditText);
        if (!CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_phone_hint));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        if(!CheckUtils.chekPhone(phone)){
            ToastUtils.WarnImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_phone_toast));
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }

        if(!CheckUtils.isAttack(phone)){
            ToastUtils.WarnImageToast(context, "手机号中不能包含非法字符！");
            clearEditText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    @Override
    public boolean checkReceipt(String picPath) {
        if (!CheckUtils.checkStringNoNull(picPath)) {
            ToastUtils.ErrorImageToast(context, context.getResources().getString(R.string.emUserInfo_recharge_offline_receipt_commit));
            return false;
        }
        return true;
    }


    @Override
    public void commit(String cardNo, ClearEditText nameEditText, ClearEditText moneyEditText,
                       String time, ClearEditText transferEditText, ClearEditText phoneEditText,
                       final String picPath, final String accountId) {

        // The checks follow the order of the form and the method returns at the first failure, so
        // the user sees one toast at a time.
        boolean isCheckName = checkRealName(nameEditText);    //姓名校验
        if (!isCheckName) {
           return;
        }

        boolean isCheckMoney = checkMoney(moneyEditText);    //金额校验
        if (!isCheckMoney) {
            return;
        }

        boolean isCheckTime = checkTime(time);    //时间校验
        if (!isCheckTime) {
            return;
        }

        boolean isCheckTransfer = checkTransfer(transferEditText);    //转账备注码校验
        if (!isCheckTransfer) {
            return;
        }

        boolean isCheckPhone = checkPhone(phoneEditText);    //手机号校验
        if (!isCheckPhone) {
            return;
        }

        boolean isCheckReceipt =  checkReceipt(picPath);    //小票校验
        if (!isCheckReceipt) {
            return;
        }


        // Text is read only after all checks pass, so the submitted values are the ones that were
        // validated.
        String realName = Textutils.getEditText(nameEditText);    //姓名
        String money = Textutils.getEditText(moneyEditText);    //金额
        String transfer = Textutils.getEditText(transferEditText);  //转账
        String phone = Textutils.getEditText(phoneEditText);  //手机号

        // Display text is turned into a timestamp string using the same pattern that compareData
        // parses; a time without that character is sent unchanged.
        if (time.contains("年")) {
            //处理时间戳
            time = DateUtils.date2TimeStamp(time, "yyyy年MM月dd日HH时mm分");
        }

        L.e("time----" + time);

        //最后图片上传服务器
        requestUploadPic(cardNo, realName, money, time, phone, picPath, transfer, accountId);

    }

    private void requestUploadPic(final String cardNo, final String realName, final String money,
                                  final String time, final String phone, String picPath,
                                  final String transfer, final String accountId) {
        // The upload helper takes a list of index/path pairs; the single receipt is sent with
        // index 0.
        List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
        uploadPaths.add(new Common_KeyValue<>(0, picPath));
        mCommon_ProjectUtil_Interface.requestUploadFilePic(
                context,
                uploadPaths,
                "2",
                new Common_UploadPicResultListener(){
                    @Override
                    public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                        if (isSucc) {
                            L.e("***", currentIndex + "***" + msg + "***" + url);
                            // isFinish marks the end of the upload batch. The url argument is
                            // parsed as JSON and its path field becomes receiptImg for the
                            // recharge form; a failed upload triggers nothing here.
                            if(isFinish){
                                JSONObject json = JSONObject.parseObject(url);
                                String receiptImg = json.getString("path");
                                requestToken(getTokenParams(), cardNo, realName, money, time, phone, receiptImg, transfer, accountId);
                            }
                        }
                    }
                }
        );
    }


    public Map<String, Object> getTokenParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    /**
     * Called with the empty map from getTokenParams. The token read from the response data is
     * placed in the recharge form, so each commit fetches its own token right before posting.
     */
    public void requestToken(Map<String, Object> params, final String cardNo, final String realName,
                             final String money, final String transferTime, final String phone,
                             final String receiptImg, final String transferId, final String accountId) {
        mCommon_Base_HttpRequest_Interface.requestData(
                context,
                "api/main/token.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // A missing bean or missing data stops the chain, so the recharge is
                            // never posted.
                            if (request_bean != null) {
                                if (request_bean.getData() != null) {
                                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                                    String token = jsonObject.getString("token");
                                    requestRechargeOffline(getRechargeOfflineParams(
                                            cardNo, realName, money, transferTime, phone, receiptImg, transferId, token, accountId));
                                }
                            }
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET
        );

    }

    /**
     * Maps the collected values to server field names: the transfer note text is sent as
     * transferId and the account id as gatheringAccountId. Every value stays a string, including
     * money and time.
     */
    public Map<String, Object> getRechargeOfflineParams(String cardNo, String realName, String money,
                                                        String transferTime, String phone, String receiptImg,
                                                        String transferId, String token, String accountId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", cardNo);                   //银行卡
        params.put("realName", realName);               //姓名
        params.put("money", money);                     //充值金额
        params.put("transferTime", transferTime);       //汇款时间
        params.put("phone", phone);                     //手机号
        params.put("token", token);                     //防刷票Token
        params.put("receiptImg", receiptImg);           //汇款凭证小票
        params.put("transferId", transferId);           //转账备注码
        params.put("gatheringAccountId", accountId);    //收款账户id

        L.e("cardNo:" + cardNo + ",realName:" + realName + ",money:" + money + ",transferTime:" + transferTime +
                ",phone:" + phone + ",token:" + token + ",transferId:" + transferId + ",account:" + accountId + ",receiptImg:" + receiptImg);

        return params;
    }

    public void requestRechargeOffline(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(
                context,
                "api/member/wallet/rechargeOffline.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // On success the server message is shown and the view is told the
                        // submission finished; on failure nothing is shown.
                        if (isSucc) {
                            ToastUtils.ErrorImageToast(context, msg);
                            mView.commitSucc();
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET
        );
    }

    /************************************************获取线下充值银行卡*****************************************************/
    @Override
    public Map<String, Object> getGatheringAccountParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestGatheringAccount(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(
                context,
                "api/member/wallet/getGatheringAccount.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // The response data must be a JSON object whose list field holds the
                        // account array. The parsed list goes to the view without an emptiness
                        // check.
                        if (isSucc) {
                            if (request_bean != null) {
                                if(request_bean.getData() != null){
                                    JSONObject json = JSONObject.parseObject(request_bean.getData().toString());
                                    List<EM_Userinfo_GatheringAccount_Bean> list = JSONArray.parseArray(json.getString("list"), EM_Userinfo_GatheringAccount_Bean.class);
                                    mView.setGatheringAccountData(list);
                                }
                            }
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET
        );
    }


    @Override
    public void openMedia(boolean directlyOpenCamera) {
        // Delegates to MediaUtils with a rectangular crop style, passing directlyOpenCamera
        // through unchanged.
        MediaUtils.openMedia(context, directlyOpenCamera, CropImageView.Style.RECTANGLE);
    }

}
