/*
 * Presenter for the add or edit address screen. SaveAddress runs five field checks in a row, works
 * out province, city and area either from the area view's tag or from a supplied bean, builds the
 * request map, and calls requestSaveAddress. That map builder also copies every value except the
 * SMS code and the token into the held addressBean, which the view receives on success. A fresh
 * token is fetched after every save attempt, and a successful SMS code request starts a countdown
 * on the view's code button. initPresenter must run first, because every request goes through the
 * HTTP helper it creates.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_AddAddressActivty_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EM_UserInfo_AddAddressActivty_Presenter extends EM_UserInfo_AddAddressActivty_Contract.Presenter {
    public static final String ADD_ADDRESS="addAddress";
    public static final String UPDATE_ADDRESS="updateAddress";
    /**
     * Null until initPresenter runs; requestSaveAddress, sendActivateOrCode and requestToken all
     * dereference it.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Countdown length in milliseconds: 120 * 1000 = 120000, which is two minutes.
     */
    long millisInFuture = 120 * 1000;
    /**
     * Sent with each save; it stays null until a requestToken call succeeds and returns a token
     * key.
     */
    private String token;
    /**
     * Starts as an empty bean so getAddress_Params can write into it even if setAddressBean is
     * never called.
     */
    private EM_Userinfo_AddressBean addressBean=new EM_Userinfo_AddressBean();
    @Override
    public void onStart() {

    }

    /**
     * Creates the HTTP helper; it must be called before any request method.
     */
    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();

    }

    /**
     * 发送请求 保存地址
     * @param mUserName
     * @param mPhoneNumber
     * @param mAddressArea
     * @param mAddressInfo
     * @param verificationCodeEdit
     * @param isDefault
     * @param addressid
     * @param addressBean
     */
    @Override
    public void SaveAddress(EditText mUserName, EditText mPhoneNumber, TextView mAddressArea, EditText mAddressInfo, EditText verificationCodeEdit, String isDefault,String addressid,EM_Userinfo_AddressBean addressBean) {
        boolean isChecked;

        // The checks run in the order name, area, detail, phone, code, and each failing check
        // shows a toast and shakes its own view. Only the first failure is reported; for example,
        // an empty name stops the chain before the phone is ever checked.
        isChecked = checkAddressUserName(mUserName);
        if (isChecked) {
            isChecked = checkAddressUserArea(mAddressArea);
            if (isChecked) {
                isChecked = checkAddressUserDetails(mAddressInfo);
                if (isChecked) {
                    isChecked = checkAddressUserPhone(mPhoneNumber);
                    if (isChecked) {
                        isChecked = checkAddressCode(verificationCodeEdit);
                        if (isChecked) {
                            String mUserNameStr = Textutils.getEditText(mUserName);
                            String mPhoneNumberStr = Textutils.getEditText(mPhoneNumber);
                            String mAddressInfoStr = Textutils.getEditText(mAddressInfo);
                            String mVerificationCode = Textutils.getEditText(verificationCodeEdit);
                            String provinces ;
                            String citys ;
                            String area ;
                            // Inside this method, addressBean is the parameter, which shadows the
                            // field. With no tag, the area was not re-picked, so the bean's stored
                            // province, city and area are reused. Otherwise they are parsed out of
                            // the tag.
                            if (mAddressArea.getTag()==null||mAddressArea.getTag().equals("")){//没有重新选择地址
                                provinces=addressBean.getProvince();
                                citys=addressBean.getCity();
                                area=addressBean.getArea();
                            }else {
                                String [] areas=getAreasName(mAddressArea);
                                provinces=areas[0];
                                citys=areas[1];
                                area=areas[2];
                            }
                            // Building the map also overwrites the field bean with these values,
                            // so it matches what is sent.
                            Map<String, Object> params=getAddress_Params( mUserNameStr, mPhoneNumberStr, mAddressInfoStr,provinces,citys,area,mVerificationCode,isDefault,addressid);
                            requestSaveAddress(params);
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存地址的网络请求方法
     * @param params
     */
    @Override
    public void requestSaveAddress(Map<String,Object> params) {
        // Sends the save as a GET. The view always gets the field bean filled by
        // getAddress_Params, not the bean that was passed to SaveAddress.
        common_base_httpRequest_interface.requestData(context, "api/member/addUserAddress.do",params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    mView.SaveAddressSuccess(addressBean);
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }
                // Runs on both success and failure, so the next save attempt carries a newly
                // fetched token.
                requestToken();

            }
        }, true, Common_HttpRequestMethod.GET);

    }

    /**
     * 装填保存地址的参数
     * @param mUserName
     * @param mPhoneNumber
     * @param mAddressInfo
     * @param provinces
     * @param citys
     * @param area
     * @param mVerificationCode
     * @param isDefault
     * @param addressid
     * @return
     */
    private Map<String, Object> getAddress_Params (String mUserName, String mPhoneNumber,  String mAddressInfo,String provinces, String citys, String area, String mVerificationCode, String isDefault,String addressid){
        // Each value goes into the map under the server's key and is mirrored into the field bean.
        // phoneCode and token are sent but not stored on the bean. Because setAddressBean stores
        // the caller's object, this also changes that object in place.
        Map<String, Object>params=new HashMap<>();
        params.put("addressUserName", mUserName);
        addressBean.setName(mUserName);
        params.put("addressUserPhone", mPhoneNumber);
        addressBean.setMobile(mPhoneNumber);
        params.put("addressDetail", mAddressInfo);
        addressBean.setDetail(mAddressInfo);
        params.put("province", provinces);
        addressBean.setProvince(provinces);
        params.put("city",citys);
        addressBean.setCity(citys);
        params.put("county", area);
        addressBean.setArea(area);
        params.put("phoneCode", mVerificationCode);
        params.put("isDefault", isDefault);
        addressBean.setIsDefault(isDefault);
        // Whatever token the last successful requestToken left, possibly null.
        params.put("token", token);
        params.put("id", addressid);
        addressBean.setId(addressid);
        return params;
    }


    /**
     * 获取上界面传来的地址信息
     *
     * @param addressBean
     */
    @Override
    public void setAddressBean(EM_Userinfo_AddressBean addressBean) {
        // Keeps a reference, not a copy; later saves write into this same object.
        this.addressBean = addressBean;
    }

    /**
     * 获取验证码的网络请求
     *
     * @param params
     */
    @Override
    public void sendActivateOrCode(Map<String, Object> params) {
        // Requests an SMS code; only on success does the two-minute countdown start on the view's
        // code button, and on failure the server message is shown as a toast.
        common_base_httpRequest_interface.requestData(context, "api/main/getValidCodeMobile.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    startCountDownTimer(mView.getVerificationCodeView(), millisInFuture);
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);

    }

    /**
     * 获取验证码的网络请求的参数
     *
     * @param mobile
     * @return
     */
    @Override
    public Map<String, Object> getActivateOrCode_Params(String mobile) {
        Map<String, Object> params = new HashMap<>();
        // Fixed request type for the address form, paired with the mobile number given.
        params.put("type", "address");
        params.put("mobile", mobile);
        L.e("mobile", "手机" + mobile);
        return params;
    }

    /**
     * 获取token的网络请求
     *
     */
    @Override
    public void requestToken() {
        Map<String, Object> params = new HashMap<>();
        common_base_httpRequest_interface.requestData(context, "api/main/token.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // Parses the string form of the response data as a JSON object.
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    // If the key is absent the previous token is kept unchanged.
                    if (jsonObject.containsKey("token")) {
                        token = jsonObject.getString("token");
                    }
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);

    }

    /**
     * 开启倒计时
     *
     * @param textView
     * @param millisInFuture
     */
    public void startCountDownTimer(TextView textView, long millisInFuture) {
        // Creates a new timer on every call and replaces the field reference, passing the view,
        // the duration and two strings from resources before starting it.
        mCountDownTimerUtils = new CountDownTimerUtils(textView, millisInFuture, context.getResources().getString(R.string.employers_safepay_codeagain), context.getResources().getString(R.string.employers_safepay_codeagain_down));
        mCountDownTimerUtils.start();
    }

    /**
     * 验证收货人姓名
     *
     * @param editText
     * @return
     */
    public boolean checkAddressUserName(EditText editText) {
        // Checks in order: the name is not empty, the isAttack check passes, and the name is all
        // Chinese characters. The first failing check produces the toast and the shake, and true
        // is returned only when all three pass.
        boolean isCheck = false;
        String userName = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(userName)) {
            ToastUtils.WarnImageToast(context, "收货人姓名不能为空");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(userName)) {
            ToastUtils.WarnImageToast(context, "收货人姓名中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isChinese(userName)) {
            ToastUtils.WarnImageToast(context, "收货人姓名只能输入汉字!");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 验证手机号
     *
     * @param editText
     * @return
     */
    public boolean checkAddressUserPhone(EditText editText) {
        // Order is: not empty, then phone format via chekPhone, then the isAttack check. For
        // example, a non-empty but badly formed number stops at the format message and returns
        // false.
        boolean isCheck = false;
        String phone = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(phone)) {
            ToastUtils.WarnImageToast(context, "请输入手机号");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else if (!CheckUtils.chekPhone(phone)) {
            ToastUtils.WarnImageToast(context, "手机格式不正确");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else if (!CheckUtils.isAttack(phone)) {
            ToastUtils.WarnImageToast(context, "手机号中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 验证所在地区
     *
     * @param editText
     * @return
     */
    public boolean checkAddressUserArea(TextView editText) {
        boolean isCheck = false;
        // The area is a TextView filled by a picker, but its text is read through the same helper
        // used for the edit fields.
        String userArea = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(userArea)) {
            ToastUtils.WarnImageToast(context, "请选择所在地");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(userArea)) {
            ToastUtils.WarnImageToast(context, "所在地区中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 验证详细地址
     *
     * @param editText
     * @return
     */
    public boolean checkAddressUserDetails(EditText editText) {
        // Same pattern as the area check: an empty detail or a failed isAttack check shows a
        // toast, shakes the field and returns false.
        boolean isCheck = false;
        String userDetails = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(userDetails)) {
            ToastUtils.WarnImageToast(context, "请输入详细地址");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(userDetails)) {
            ToastUtils.WarnImageToast(context, "详细地址中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 验证验证码
     *
     * @param editText
     * @return
     */
    public boolean checkAddressCode(EditText editText) {
        boolean isCheck = false;
        String code = Textutils.getEditText(editText);
        // The code is only checked for being non-empty; whether it is correct is left to the save
        // request.
        if (!CheckUtils.checkStringNoNull(code)) {
            ToastUtils.WarnImageToast(context, "请输入短信验证码");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else {
            isCheck = true;
        }

        return isCheck;
    }

    /**
     * 从控件的tag中解析省、市、区
     *
     * @param area
     * @return
     */
    public String[] getAreasName(TextView area) {
        String[] AREAS = new String[3];
        String provinces = "";
        String citys = "";
        String areas = "";
        // When the view's text is null or empty, three empty strings come back and the tag is not
        // read.
        if (Textutils.getEditText(area) != null) {
            if (!Textutils.getEditText(area).equals("")) {
                String areacode = (String)area.getTag();
                // The tag must be a String of at least three semicolon-separated parts, each
                // holding a comma, and the text after the first comma is taken. For example,
                // "a,P;b,C;c,D" yields P, C and D. A shorter tag throws
                // ArrayIndexOutOfBoundsException.
                String[] codes = areacode.split(";");
                provinces = codes[0].split(",")[1];
                citys = codes[1].split(",")[1];
                areas = codes[2].split(",")[1];
            }
        }
        AREAS[0] = provinces;
        AREAS[1] = citys;
        AREAS[2] = areas;

        return AREAS;
    }
}
