/*
 * Validates a company real-name verification form for area type "3", uploads its three certificate
 * images and then submits the collected fields to the certification endpoint. isChecked runs the
 * field checks in order, and each check both validates its view and stores the normalised value in
 * a field. It then uploads the image paths and collects the returned web paths in picWebPathList.
 * When an upload reports it is finished, getIdentification_Params builds the request map from
 * those stored fields, and requestIdentification posts it. initPresenter must run before
 * isChecked, because the upload helper is created only there.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_CompanyRealName_AreaTaiwan_Contract;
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

public class EM_Userinfo_CompanyRealName_AreaTaiWan_Presenter extends EM_Userinfo_Fragment_CompanyRealName_AreaTaiwan_Contract.Presenter {
    /**
     * Created in both the constructor and initPresenter, so it is usable even if initPresenter has
     * not run; requestIdentification sends through it.
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;
    /**
     * Assigned only in initPresenter; isChecked calls requestUploadFilePic on it, so it throws a
     * NullPointerException if initPresenter was never called.
     */
    EM_UserInfo_ProjectUtil_Interface emUserInfoProjectUtilInterface;

    /**
     * 地区  1 中国大陆  2港澳  3台湾  4海外
     */
    private String areaType = "3";
    /**
     * Passed unchanged as the upload type argument of every requestUploadFilePic call made by
     * isChecked.
     */
    private String uploadType = "2";


    /**
     * Server-side image paths in the order onResult appended them; cleared at the start of each
     * upload pass so a resubmission does not keep stale entries from the last attempt.
     */
    List<String> picWebPathList = new ArrayList<>();
    private String companyName;
    private String businessLicense;
    ArrayList<String> picPathList;
    private String certificateDate;
    private String certificateArea;
    private String legalRepresentativeType;
    private String legalRepresentativeName;
    private String legalRepresentativeId;
    private String certificateType;
    private String certificateDatePersonal;
    private String certificateAreaPersonal;
    private String certificateTypePersonal;

    public EM_Userinfo_CompanyRealName_AreaTaiWan_Presenter() {
        this.mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    }

    /**
     * Sent as the "flag" request parameter; it stays empty unless setFlag is called before
     * submission.
     */
    private String flag = "";

    @Override
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public void initPresenter() {
        mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
        emUserInfoProjectUtilInterface = new EM_UserInfo_ProjectUtil_Implement();
    }

    /**
     * Each check returns false after showing its own error toast, and in most cases it also shakes
     * the view, so the first failing field stops the flow. Order matters:
     * checklegalRepresentativeId reads legalRepresentativeType, which checklegalRepresentativeType
     * sets first.
     */
    @Override
    public void isChecked(EditText companyNameEdit, EditText businessLicenseEdit, TextView businessDateTv,
                          EditText businessAreaEdit, TextView businessTypeTv,
                          EditText legalRepresentativeNameEdit, TextView legalRepresentativeType, EditText legalRepresentativeIdEdit
            , ArrayList<String> picPathList,
                          TextView certificationDatePersonal, EditText certificationAddressPersonal, TextView certificationCategoryPersonal
    ) {
        if (!checkCompanyName(companyNameEdit))//企业名称
            return;
        if (!checkbusinessLicense(businessLicenseEdit))//营业执照
            return;
        if (!checkCertificationDate(businessDateTv))//发证日期
            return;
        if (!checkCertificateArea(businessAreaEdit))//发证地点
            return;
        if (!checkBusinessType(businessTypeTv))//营业执照分类
            return;
        if (!checklegalRepresentativeName(legalRepresentativeNameEdit))//法人姓名
            return;
        if (!checklegalRepresentativeType(legalRepresentativeType))//法人身份
            return;

        if (!checklegalRepresentativeId(legalRepresentativeIdEdit))//法人身份证号
            return;

        // After mapping, "3" means the selection was 台湾地区, and only then are the extra personal
        // certificate date, place and category required; other identities skip these three checks.
        if (this.legalRepresentativeType.equals("3")) {
            if (!checkCertificationDatePersonal(certificationDatePersonal))//发证日期
                return;
            if (!checkCertificateAreaPersonal(certificationAddressPersonal))//发证地点
                return;
            if (!checkBusinessTypePersonal(certificationCategoryPersonal))//类别
                return;

        }
        if (!checkPersonalName(picPathList))
            return;
        areaType = areaType;
        picWebPathList.clear();
        if (picPathList == null && picPathList.size() <= 0) {
            return;
        }
        // Each image path is paired with its list index so the upload helper can report which
        // image a result belongs to.
        List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
        for (int i = 0; i < picPathList.size(); i++) {
            L.e("getTaskAccessoryList", "" + picPathList.get(i));
            Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<>(i, picPathList.get(i));
            uploadPaths.add(keyValue);
        }
        // The listener may be called once per image; only successful results are handled.
        emUserInfoProjectUtilInterface.requestUploadFilePic(context, uploadPaths, uploadType, new Common_UploadPicResultListener() {
            @Override
            public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                // A failed result appends nothing, and because the isFinish test sits inside this
                // branch, a failure never triggers submission.
                if (isSucc) {
                    L.e("***", currentIndex + "***" + msg + "***" + url);
                    String internetUrl = null;
                    try {
                        // The upload result is first read as JSON and its "path" value is used. If
                        // it parses but has no "path" key, internetUrl stays null and null is
                        // appended.
                        JSONObject jsonObject = JSON.parseObject(url);
                        if (jsonObject.containsKey("path"))
                            internetUrl = jsonObject.getString("path");
                    } catch (JSONException e) {
                        // When the result is not JSON, a leading HTTP_WEB_URL is stripped so only
                        // the relative path is stored. For example, HTTP_WEB_URL + "img/a.jpg"
                        // becomes "img/a.jpg"; any other string is stored as it is.
                        if (url.startsWith(Common_PublicMsg.HTTP_WEB_URL)) {
                            internetUrl = url.substring(Common_PublicMsg.HTTP_WEB_URL.length());
                        } else {
                            internetUrl = url;
                        }
                    }
                    picWebPathList.add(internetUrl);
                    if (isFinish) {
                        // Submission happens here, after the last upload, so the parameter map
                        // sees every collected web path and the values the checks stored earlier
                        // in isChecked.
                        requestIdentification(getIdentification_Params());
                    }
                }
            }
        });
    }

    /**
     * 向网络请求 (提交认证信息)
     */
    @Override
    public void requestIdentification(Map<String, Object> params) {
        // This sends a POST request to the certification endpoint. On success the view is notified;
        // on failure the server message is shown in a warning toast.
        mCommonBaseHttpRequestInterface.requestData(context, "api/member/certification.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // identificationSuccess is the only view callback on success; the failure path
                // only shows a toast and leaves the form as it is.
                if (isSucc) {
                    mView.identificationSuccess();
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    /**
     * 提交认证信息Param
     */
    @Override
    public Map<String, Object> getIdentification_Params() {

        // All values come from fields filled by the check methods, so this must only be called
        // after isChecked has passed its checks and the uploads have filled picWebPathList.
        Map<String, Object> params = new HashMap<>();
        params.put("area", areaType);
        params.put("realName", legalRepresentativeName);
        params.put("idNumber", legalRepresentativeId);
        // Fixed at "2" for this company form; "area" comes from areaType, which is "3" here.
        params.put("authCategory", "2");
        params.put("company", companyName);
        params.put("businessLicense", businessLicense);
        params.put("identity", legalRepresentativeType);

        // Indexes follow checkPersonalName's slot order, where 0 is the front ID image, 1 the back
        // and 2 the business licence. This relies on picWebPathList having at least three entries
        // in that order.
        params.put("licencePic", picWebPathList.get(2));
        params.put("backPic", picWebPathList.get(1));
        params.put("fontPic", picWebPathList.get(0));


        params.put("businessArea", certificateArea);
        params.put("businessType", certificateType);
        params.put("businessDate", certificateDate);
        params.put("flag", flag);
        // Personal certificate fields are only added for identity "3", which matches the extra
        // checks that isChecked runs for that identity.
        if (legalRepresentativeType.equals("3")) {
            params.put("certificateDate", certificateDatePersonal);
            params.put("certificateArea", certificateAreaPersonal);
            params.put("certificateType", certificateTypePersonal);
        }
        return params;
    }

    /**
     * Stores the trimmed text in companyName even when the check fails. Accepts 4 to 50
     * characters, and a name fails when CheckUtils.isAttack returns false.
     */
    public boolean checkCompanyName(EditText companyNameEdit) {
        companyName = Textutils.getEditText(companyNameEdit);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(companyName)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请输入企业名称");
            companyNameEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (companyName.length() < 4 || companyName.length() > 50) {
            ToastUtils.ErrorImageToast(context, "姓名4-50位");
            companyNameEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(companyName)) {
            ToastUtils.ErrorImageToast(context, "企业名称不能输入特殊字符");
            companyNameEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Only requires a non-empty licence number; no format or length rule is applied.
     */
    public boolean checkbusinessLicense(EditText businessLicenseEdit) {
        businessLicense = Textutils.getEditText(businessLicenseEdit);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(businessLicense)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请输入营业执照编号");
            businessLicenseEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Empty display text fails the check. Otherwise the stored value is replaced by
     * DateUtils.date2TimeStamp of the view's tag read as yyyy-MM-dd, not by the text. The date
     * picker must therefore set a non-null tag, or getTag().toString() throws.
     */
    public boolean checkCertificationDate(TextView businessDateTv) {
        certificateDate = Textutils.getEditText(businessDateTv);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(certificateDate)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请选择发证日期");
        } else {
            certificateDate = DateUtils.date2TimeStamp(businessDateTv.getTag().toString(), "yyyy-MM-dd");
            checked = true;
        }
        return checked;
    }


    /**
     * Place of issue must be 2 to 10 characters and pass CheckUtils.isAttack. For example, a
     * one-character entry fails with the length toast before the character test runs.
     */
    public boolean checkCertificateArea(EditText businessAreaEdit) {
        certificateArea = Textutils.getEditText(businessAreaEdit);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(certificateArea)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请输入发证地点");
            businessAreaEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (certificateArea.length() < 2 || certificateArea.length() > 10) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "发证地点请输入2-10位");
            businessAreaEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(certificateArea)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "发证地点不能包含特殊字符");
            businessAreaEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Maps the picker text to a code: "新" becomes "1", "补" becomes "2" and "换" becomes "3". Any
     * other non-empty text is kept unchanged and still passes, and no shake animation is used
     * because this is a TextView selection.
     */
    public boolean checkBusinessType(TextView businessTypeTv) {
        certificateType = Textutils.getEditText(businessTypeTv);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(certificateType)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请选择补领换类别");
        } else {
            if (certificateType.equals("新")) {
                certificateType = "1";
            } else if (certificateType.equals("补")) {
                certificateType = "2";
            } else if (certificateType.equals("换")) {
                certificateType = "3";
            }
            checked = true;
        }
        return checked;
    }

    /**
     * Length 1 to 20 is enforced after the non-empty test, so in practice only the upper bound of
     * 20 can reject here.
     */
    public boolean checklegalRepresentativeName(EditText legalRepresentativeNameEdit) {
        legalRepresentativeName = Textutils.getEditText(legalRepresentativeNameEdit);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(legalRepresentativeName)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请输入法人姓名");
            legalRepresentativeNameEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (legalRepresentativeName.length() < 1 || legalRepresentativeName.length() > 20) {
            ToastUtils.ErrorImageToast(context, "姓名1-20位");
            legalRepresentativeNameEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(legalRepresentativeName)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "法定代表人姓名中不能含有特殊字符");
            legalRepresentativeNameEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Converts the selected region label to the code sent as "identity": 中国大陆 becomes "1", 港澳地区
     * "2", 台湾地区 "3" and 海外地区 "4". Unknown labels pass through unchanged.
     */
    public boolean checklegalRepresentativeType(TextView legalRepresentativeType) {
        this.legalRepresentativeType = Textutils.getEditText(legalRepresentativeType);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(this.legalRepresentativeType)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请选择法定代表人身份");
        } else {
            if (this.legalRepresentativeType.equals("中国大陆")) {
                this.legalRepresentativeType = "1";
            } else if (this.legalRepresentativeType.equals("港澳地区")) {
                this.legalRepresentativeType = "2";
            } else if (this.legalRepresentativeType.equals("台湾地区")) {
                this.legalRepresentativeType = "3";
            } else if (this.legalRepresentativeType.equals("海外地区")) {
                this.legalRepresentativeType = "4";
            }
            checked = true;
        }
        return checked;
    }

    /**
     * Textutils.isLegalId is applied only when the identity code is "1"; for other regions any
     * non-empty value is accepted.
     */
    public boolean checklegalRepresentativeId(EditText legalRepresentativeIdEdit) {
        legalRepresentativeId = Textutils.getEditText(legalRepresentativeIdEdit);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(legalRepresentativeId)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请输入法人身份证号");
            legalRepresentativeIdEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (legalRepresentativeType.equals("1") && !Textutils.isLegalId(legalRepresentativeId)) {
            ToastUtils.ErrorImageToast(context, "请输入正确格式的身份证号");
            legalRepresentativeIdEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Keeps a reference to the caller's list and needs three slots: front ID image at 0, back at 1
     * and licence at 2. A slot counts as missing when it is null or "". A list shorter than three
     * with a filled first slot would make get(1) or get(2) throw.
     */
    public boolean checkPersonalName(ArrayList<String> picPathList) {
        this.picPathList = picPathList;
        boolean checked = false;
        if (picPathList == null || picPathList.size() <= 0) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请上传证件图片");
        } else {
            if (picPathList.get(0) == null || picPathList.get(0).equals("")) {
                checked = false;
                ToastUtils.ErrorImageToast(context, "请上传证件正面照");
            } else if (picPathList.get(1) == null || picPathList.get(1).equals("")) {
                checked = false;
                ToastUtils.ErrorImageToast(context, "请上传证件反面照");
            } else if (picPathList.get(2) == null || picPathList.get(2).equals("")) {
                checked = false;
                ToastUtils.ErrorImageToast(context, "请上传营业执照");
            } else {
                checked = true;
            }
        }
        return checked;
    }

    /**
     * Same rule as checkCertificationDate, but it fills certificateDatePersonal, so the personal
     * date view also needs its tag set to a yyyy-MM-dd string.
     */
    public boolean checkCertificationDatePersonal(TextView businessDateTv) {
        certificateDatePersonal = Textutils.getEditText(businessDateTv);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(certificateDatePersonal)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请选择发证日期");
        } else {
            certificateDatePersonal = DateUtils.date2TimeStamp(businessDateTv.getTag().toString(), "yyyy-MM-dd");
            checked = true;
        }
        return checked;
    }


    /**
     * Same 2 to 10 character and isAttack rules as checkCertificateArea, applied to the personal
     * certificate place.
     */
    public boolean checkCertificateAreaPersonal(EditText businessAreaEdit) {
        certificateAreaPersonal = Textutils.getEditText(businessAreaEdit);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(certificateAreaPersonal)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请输入发证地点");
            businessAreaEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (certificateAreaPersonal.length() < 2 || certificateAreaPersonal.length() > 10) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "发证地点请输入2-10位");
            businessAreaEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(certificateAreaPersonal)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "发证地点不能包含特殊字符");
            businessAreaEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            checked = true;
        }
        return checked;
    }

    /**
     * Same "新", "补", "换" to "1", "2", "3" mapping as checkBusinessType, stored in
     * certificateTypePersonal for the identity "3" parameters.
     */
    public boolean checkBusinessTypePersonal(TextView businessTypeTv) {
        certificateTypePersonal = Textutils.getEditText(businessTypeTv);
        boolean checked = false;
        if (!CheckUtils.checkStringNoNull(certificateTypePersonal)) {
            checked = false;
            ToastUtils.ErrorImageToast(context, "请选择补领换类别");
        } else {
            if (certificateTypePersonal.equals("新")) {
                certificateTypePersonal = "1";
            } else if (certificateTypePersonal.equals("补")) {
                certificateTypePersonal = "2";
            } else if (certificateTypePersonal.equals("换")) {
                certificateTypePersonal = "3";
            }
            checked = true;
        }
        return checked;
    }
}
