/*
 * Validates the mainland company real-name form, uploads its certificate images and then posts the
 * collected values for certification. isChecked runs the check methods in a short-circuit chain.
 * Each check reads one widget into a field, shows an error toast on failure (shaking edit boxes)
 * and returns false, so the chain stops at the first bad field. After every check passes, each
 * local image is uploaded under its index and the returned server paths go into picWebPathList.
 * When the upload listener reports that it is finished, parameters are built from the stored
 * fields and sent by requestIdentification. initPresenter must run before isChecked, and setFlag's
 * value is included in the request.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_CompanyRealName_AreaMainLand_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project.EM_UserInfo_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project.EM_UserInfo_ProjectUtil_Interface;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DateUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业实名认证中国大陆 逻辑判断
 */
public class EM_Userinfo_CompanyRealName_AreaMainLand_Presenter extends EM_Userinfo_Fragment_CompanyRealName_AreaMainLand_Contract.Presenter {
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;//网络请求接口
    /**
     * Upload helper that isChecked uses to send the certificate images.
     */
    EM_UserInfo_ProjectUtil_Interface emUserInfoProjectUtilInterface;
    /**
     * Assigned from isChecked's argument only after every check passes, then sent as "area".
     */
    private String areaType;
    private String companyName; //企业名称
    private String businessLicense; //营业执照编号
    private String legalRepresentativeName;  //法定代表人名称
    /**
     * Holds the display text first and then, after checklegalRepresentativeType, a code "1" to
     * "4"; the ID check, isChecked and getIdentification_Params all compare against these codes.
     */
    private String legalRepresentativeType;  //法定代表人类别
    private String legalRepresentativeId; //法定代表人身份证编号
    private String certificateType; //补领换类别
    /**
     * After a successful checkCertificationDate this holds the timestamp converted from the view's
     * tag, not the displayed text.
     */
    private String certificateDate; //发证日期
    private String certificateArea; //发证地点
    /**
     * Cleared on each validated submit and appended to as each upload reports success;
     * getIdentification_Params reads positions 0, 1 and 2 as the front, back and licence pictures.
     */
    List<String> picWebPathList = new ArrayList<>(); //认证完成的文件服务器地址
    /**
     * Passed unchanged to the upload helper as the picture category.
     */
    private String uploadType = "2"; //图片的类别
    /**
     * Stored by checkPersonalName; the upload loop in isChecked iterates over the method argument
     * instead.
     */
    ArrayList<String> picPathList;//上传图片本地地址的集合
    /**
     * Empty by default and sent as "flag", so setFlag must be called before the request is built
     * for its value to be sent.
     */
    private String flag="";

    @Override
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * 方法名称：initPresenter
     * 功能描述：初始化Presenter方法
     * 参数描述：[] void
     */
    @Override
    public void initPresenter() {
        mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();//网络请求接口
        emUserInfoProjectUtilInterface = new EM_UserInfo_ProjectUtil_Implement();
    }

    /**
     * 企业实名认证中国大陆4个类别的判断方法
     *
     * @param companyNameEdit           版块1，企业名称
     * @param businessLicenseEdit       版块3 营业执照编号
     * @param legalRepresentativeNameEdit 版块3 法定代表人名称
     * @param legalRepresentativeType   版块3 法定代表人身份类型
     * @param legalRepresentativeIdEdit 版块3 法定代表人身份证号
     * @param picPathList               上传地址地址集合
     * @param areaType 地区选择
     */
    @Override
    public void isChecked(EditText companyNameEdit, EditText businessLicenseEdit, EditText legalRepresentativeNameEdit,
                          TextView legalRepresentativeType, EditText legalRepresentativeIdEdit,
                          ArrayList<String> picPathList,String areaType,TextView certificationDate,
                          EditText certificationAddress,TextView certificationCategory) {
        // The order matters: checklegalRepresentativeId and the "3" test both read the code set by
        // checklegalRepresentativeType. For example, 台湾地区 maps to "3", so date, place and category
        // are all required, while 中国大陆 maps to "1", which skips those three checks but requires
        // the ID to pass isLegalId.
        if (
                checkCompanyName(companyNameEdit)//企业名称
                        &&
                        checkbusinessLicense(businessLicenseEdit)//营业执照编号
                        &&
                        checklegalRepresentativeName(legalRepresentativeNameEdit)//法定代表人姓名
                        && checklegalRepresentativeType(legalRepresentativeType)//法定代表人身份类型
                        && checklegalRepresentativeId(legalRepresentativeIdEdit)//法定代表人身份证号
                        && (!this.legalRepresentativeType.equals("3") || (checkCertificationDate(certificationDate) &&
                        checkCertificateArea(certificationAddress) && checkBusinessType(certificationCategory)))
                && checkPersonalName(picPathList)//图片个数判断
        ) {
            this.areaType = areaType;
            //图片长度验证及其他信息上传参数的赋值
            picWebPathList.clear();
            if (picPathList != null || picPathList.size() > 0) {
                // Each local path is paired with its list index, e.g. [front, back, licence]
                // becomes (0,front), (1,back), (2,licence).
                List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                for (int i = 0; i < picPathList.size(); i++) {
                    L.e("getTaskAccessoryList", "" + picPathList.get(i));
                    Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<Integer, String>(i, picPathList.get(i));
                    uploadPaths.add(keyValue);
                }
                emUserInfoProjectUtilInterface.requestUploadFilePic(
                        context,
                        uploadPaths,
                        uploadType,
                        new Common_UploadPicResultListener() {

                            @Override
                            public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                                // A failed upload adds no path and does not trigger the
                                // certification request.
                                if (isSucc) {
                                    L.e("***", currentIndex + "***" + msg + "***" + url);
                                    String internetUrl = null;
                                    try {
                                        // The url argument is first read as JSON with a "path"
                                        // key, and a JSON object without that key leaves
                                        // internetUrl null. When the text is not JSON, the leading
                                        // HTTP_WEB_URL prefix is stripped, e.g. that prefix
                                        // followed by "img/a.jpg" becomes "img/a.jpg".
                                        JSONObject jsonObject = JSON.parseObject(url);
                                        if (jsonObject.containsKey("path")) {
                                            internetUrl = jsonObject.getString("path");
                                        }
                                    } catch (JSONException e) {
                                        internetUrl = url.startsWith(Common_PublicMsg.HTTP_WEB_URL) ? url.substring(Common_PublicMsg.HTTP_WEB_URL.length()) : url;
                                    }
                                    picWebPathList.add(internetUrl);
                                    // Parameters are built only when the helper reports
                                    // completion, reading whatever picWebPathList holds at that
                                    // moment.
                                    if (isFinish) {
                                        requestIdentification(getIdentification_Params());
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * 网络请求 认证方法
     */
    @Override
    public void requestIdentification(Map<String, Object> params) {
        // Posts the form. On success the view is told certification succeeded; on failure the
        // server's message is shown as a warning toast.
        mCommonBaseHttpRequestInterface.requestData(
                context,
                "api/member/certification.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            mView.identificationSuccess();
                        } else {
                            ToastUtils.WarnImageToast(context, msg);
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.POST);
    }


    /**
     * 认证 参数设置
     *
     * @return 参数 map
     */
    @Override
    public Map<String, Object> getIdentification_Params() {
        // Every value comes from fields filled in by the check methods and the upload callback, so
        // this only makes sense after isChecked has validated the form and at least three paths
        // have been collected.
        Map<String, Object> params = new HashMap<>();

        params.put("area", areaType);  // 地区选择
        params.put("realName", legalRepresentativeName);//法人真实姓名
        params.put("idNumber", legalRepresentativeId);//身份证号码
        // 认证类别 2 企业认证, 中国大陆
        params.put("authCategory", "2");
        params.put("company", companyName);//公司的名字
        params.put("businessLicense", businessLicense);//营业执照
        params.put("identity", legalRepresentativeType);//法人身份类别
        params.put("licencePic", picWebPathList.get(2));  //营业执照
        params.put("backPic", picWebPathList.get(1));//证件反面照片
        params.put("fontPic", picWebPathList.get(0));//证件正面照片
        params.put("flag",flag);

        // The three certificate fields are sent only for type "3", matching the extra checks
        // isChecked runs for that type.
        if (legalRepresentativeType.equals("3")) {
            params.put("certificateDate", certificateDate);
            params.put("certificateArea", certificateArea);
            params.put("certificateType", certificateType);
        }
        return params;
    }


    /**
     * 企业名称的判断方法
     *
     * @param editText
     * @return
     */
    public boolean checkCompanyName(EditText editText) {
        boolean result = false;
        // Passes only when the name is non-empty, 4 to 50 characters long and accepted by
        // CheckUtils.isAttack; a 3-character name, for example, fails the length test.
        companyName = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(companyName)) {
            ToastUtils.ErrorImageToast(context, "请输入企业名称");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (companyName.length() < 4 || companyName.length() > 50) {
            ToastUtils.ErrorImageToast(context, "姓名4-50位");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(companyName)) {
            ToastUtils.ErrorImageToast(context, "企业名称不能输入特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 营业执照编号的判断方法
     *
     * @param editText
     * @return
     */
    public boolean checkbusinessLicense(EditText editText) {
        boolean result = false;
        // Only non-emptiness is checked here; no format or length is enforced.
        businessLicense = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(businessLicense)) {
            ToastUtils.ErrorImageToast(context, "请输入营业执照编号");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else result = true;
        return result;
    }

    /**
     * 法定代表人姓名的判断方法
     *
     * @param editText
     * @return
     */
    public boolean checklegalRepresentativeName(EditText editText) {
        boolean result = false;
        legalRepresentativeName = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(legalRepresentativeName)) {
            ToastUtils.ErrorImageToast(context, "请输入法人姓名");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (legalRepresentativeName.length() < 1 || legalRepresentativeName.length() > 20) {
            ToastUtils.ErrorImageToast(context, "姓名1-20位");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(legalRepresentativeName)) {
            ToastUtils.ErrorImageToast(context, "法定代表人姓名中不能含有特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 法定代表人身份类型的判断方法
     *
     * @param textView
     * @return
     */
    public boolean checklegalRepresentativeType(TextView textView) {
        boolean result = false;
        // Non-empty text that matches none of the four labels stays as it is and still passes, so
        // later comparisons with "1" and "3" are false for it.
        legalRepresentativeType = Textutils.getEditText(textView);
        if (!CheckUtils.checkStringNoNull(legalRepresentativeType)) {
            ToastUtils.ErrorImageToast(context, "请选择法定代表人身份");
        } else {
            if (legalRepresentativeType.equals("中国大陆")) {
                legalRepresentativeType = "1";
            } else if (legalRepresentativeType.equals("港澳地区")) {
                legalRepresentativeType = "2";
            } else if (legalRepresentativeType.equals("台湾地区")) {
                legalRepresentativeType = "3";
            } else if (legalRepresentativeType.equals("海外地区")) {
                legalRepresentativeType = "4";
            }
            result = true;
        }
        return result;
    }

    /**
     * 法定代表人身份证号的判断方法
     *
     * @param editText
     * @return
     */
    public boolean checklegalRepresentativeId(EditText editText) {
        boolean result = false;
        legalRepresentativeId = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(legalRepresentativeId)) {
            ToastUtils.ErrorImageToast(context, "请输入法人身份证号");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (legalRepresentativeType.equals("1") && !Textutils.isLegalId(legalRepresentativeId)) {
            ToastUtils.ErrorImageToast(context, "请输入正确格式的身份证号");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 判断上传证件图片的方法
     *
     * @param picPathList 上传地址地址集合
     * @return
     */
    public boolean checkPersonalName(ArrayList<String> picPathList) {
        boolean re = false;
        this.picPathList = picPathList;
        // Positions 0, 1 and 2 must be non-empty, in the order front photo, back photo, business
        // licence; the toast names the first one that is missing.
        if (picPathList == null || picPathList.size() <= 0) {
            ToastUtils.ErrorImageToast(context, "请上传证件图片");
        } else if (picPathList.get(0) == null || picPathList.get(0).equals("")) {
            ToastUtils.ErrorImageToast(context, "请上传证件正面照");
        } else if (picPathList.get(1) == null || picPathList.get(1).equals("")) {
            ToastUtils.ErrorImageToast(context, "请上传证件反面照");
        } else if (picPathList.get(2) == null || picPathList.get(2).equals("")) {
            ToastUtils.ErrorImageToast(context, "请上传营业执照");
        } else {
            re = true;
        }
        return re;
    }

    public boolean checkCertificationDate(TextView textView) {
        boolean result = false;
        // The displayed text only proves that a date was chosen; the stored value comes from the
        // view's tag parsed with the pattern yyyy-MM-dd, so the tag is expected to hold a date in
        // that form.
        certificateDate = Textutils.getEditText(textView);
        if (!CheckUtils.checkStringNoNull(certificateDate)) {
            ToastUtils.ErrorImageToast(context, "请选择发证日期");
        } else {
            certificateDate = DateUtils.date2TimeStamp(textView.getTag().toString(), "yyyy-MM-dd");
            result = true;
        }
        return result;
    }

    public boolean checkCertificateArea(EditText editText) {
        boolean result = false;
        // The place must be 2 to 10 characters long and pass CheckUtils.isAttack.
        certificateArea = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(certificateArea)) {
            ToastUtils.ErrorImageToast(context, "请输入发证地点");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (certificateArea.length() < 2 || certificateArea.length() > 10) {
            ToastUtils.ErrorImageToast(context, "发证地点请输入2-10位");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(certificateArea)) {
            ToastUtils.ErrorImageToast(context, "发证地点不能包含特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }

    public boolean checkBusinessType(TextView textView) {
        boolean result = false;
        // 新, 补 and 换 map to "1", "2" and "3"; other non-empty text is kept unchanged and still
        // passes.
        certificateType = Textutils.getEditText(textView);
        if (!CheckUtils.checkStringNoNull(certificateType)) {
            ToastUtils.ErrorImageToast(context, "请选择补领换类别");
        } else {
            if (certificateType.equals("新")) {
                certificateType = "1";
            } else if (certificateType.equals("补")) {
                certificateType = "2";
            } else if (certificateType.equals("换")) {
                certificateType = "3";
            }
            result = true;
        }
        return result;
    }
}
