/*
 * Runs mainland personal real-name certification. It checks the name, the ID number and two ID
 * photos, uploads the photos, then posts the certification request using the server paths that
 * come back. isChecked stores the area type that checkPersonalId reads, and the check methods
 * store personalName, personalId and picPathList as they run, so getIdentification_Params depends
 * on those checks having passed. initPresenter must run before isChecked because it creates both
 * helpers. Uploaded paths build up in picWebPathList, and index 0 is sent as the front picture and
 * index 1 as the back picture.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.widget.EditText;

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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_PersonalRealName_AreaMainLand_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project.EM_UserInfo_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Interface.Project.EM_UserInfo_ProjectUtil_Interface;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_PersonalRealName_AreaMainLand_Presenter extends EM_Userinfo_Fragment_PersonalRealName_AreaMainLand_Contract.Presenter {
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;
    private String areaType;
    private String personalName;

    private String personalId;
    /**
     * Upload category "2" is passed unchanged to requestUploadFilePic.
     */
    private String uploadType = 2 + "";
    List<String> picWebPathList = new ArrayList<>();

    ArrayList<String> picPathList;

    /**
     * Defaults to an empty string, which is sent as the flag parameter if setFlag is never called.
     */
    private String flag = "";

    @Override
    public void setFlag(String flag) {
        this.flag = flag;
    }

    EM_UserInfo_ProjectUtil_Interface emUserInfoProjectUtilInterface;

    @Override
    public void initPresenter() {
        mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
        emUserInfoProjectUtilInterface = new EM_UserInfo_ProjectUtil_Implement();
    }

    @Override
    public void isChecked(EditText personalNameEdit, EditText personalIdEdit, ArrayList<String> picPathList, String areaType) {

        // Stored before validation because checkPersonalId compares it with "1" to decide whether
        // to check the ID format.
        this.areaType = areaType;

        // The && short-circuits in order name, ID, photos, so only the first failing check shows
        // its toast.
        if (checkPersonalName(personalNameEdit) && checkPersonalId(personalIdEdit) && checkPersonalName(picPathList)) {
            // Clearing drops paths from an earlier attempt, so indexes 0 and 1 refer to this batch
            // only.
            picWebPathList.clear();
            if (picPathList == null && picPathList.size() <= 0) return;
            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
            for (int i = 0; i < picPathList.size(); i++) {
                L.e("getTaskAccessoryList", "" + picPathList.get(i));
                // Each upload is keyed by its list position, so the key is 0 for the front photo
                // and 1 for the back photo.
                Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<>(i, picPathList.get(i));
                uploadPaths.add(keyValue);
            }

            emUserInfoProjectUtilInterface.requestUploadFilePic(
                    context,
                    uploadPaths,
                    uploadType,
                    new Common_UploadPicResultListener() {
                        @Override
                        public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                            if (isSucc) {
                                L.e("***", currentIndex + "***" + msg + "***" + url);
                                String internetUrl = null;
                                try {
                                    // The uploader's url may be a JSON object with a "path" field;
                                    // JSON without that key leaves internetUrl null, and that null
                                    // is still appended.
                                    JSONObject jsonObject = JSON.parseObject(url);
                                    if (jsonObject.containsKey("path"))
                                        internetUrl = jsonObject.getString("path");
                                } catch (JSONException jsonError) {
                                    // Not JSON: strip the server prefix to keep a relative path
                                    internetUrl = url.startsWith(Common_PublicMsg.HTTP_WEB_URL) ?
                                            url.substring(Common_PublicMsg.HTTP_WEB_URL.length()) : url;
                                }
                                // Paths are appended in callback order rather than by
                                // currentIndex, so the front/back mapping in
                                // getIdentification_Params relies on the uploader reporting the
                                // front photo first.
                                picWebPathList.add(internetUrl);
                                // Certification is sent once the uploader reports the batch
                                // finished, and only when both photo paths were gathered.
                                if (isFinish && picWebPathList.size() >= 2) {
                                    requestIdentification(getIdentification_Params());
                                }
                            }
                        }
                    });

        }

    }

    @Override
    public void requestIdentification(Map<String, Object> params) {
        // Certification is sent as a POST. Success tells the view; on failure the server's message
        // is shown as a toast and the view is not told.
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

    @Override
    public Map<String, Object> getIdentification_Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("area", areaType);
        params.put("realName", personalName);
        params.put("idNumber", personalId);
        params.put("authCategory", "1");
        // Back picture comes from index 1 and the front picture from index 0, matching the order
        // of the photo list passed to isChecked.
        params.put("backPic", picWebPathList.get(1));
        params.put("fontPic", picWebPathList.get(0));
        params.put("flag", flag);
        return params;
    }

    /**
     * Stores the text in personalName even when the check fails. A name is accepted when it is
     * non-empty, 1 to 20 characters long and accepted by CheckUtils.isAttack. Every rejection
     * shows an error toast and shakes the field.
     */
    public boolean checkPersonalName(EditText editText) {
        boolean result = false;
        personalName = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(personalName)) {
            ToastUtils.ErrorImageToast(context, "请输入真实姓名");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (personalName.length() < 1 || personalName.length() > 20) {
            ToastUtils.ErrorImageToast(context, "真实姓名1-20位");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack(personalName)) {
            ToastUtils.ErrorImageToast(context, "姓名里不可包含特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Only area "1" checks the ID with Textutils.isLegalId; any other area accepts any non-empty
     * ID. The value is stored in personalId whatever the result.
     */
    public boolean checkPersonalId(EditText editText) {
        boolean result = false;
        personalId = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(personalId)) {
            ToastUtils.ErrorImageToast(context, "请输入身份证号");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (areaType.equals("1")) {
            //中国大陆
            if (!Textutils.isLegalId(personalId)) {
                ToastUtils.ErrorImageToast(context, "请输入正确格式的身份证号");
                editText.startAnimation(MyAnimation.shakeAnimation(5));
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }


    /**
     * Keeps the list for later use, then requires a non-empty entry at index 0 for the front photo
     * and at index 1 for the back photo. For example, ["front.jpg", ""] shows the back-photo toast
     * and returns false; unlike the field checks, nothing shakes here.
     */
    public boolean checkPersonalName(ArrayList<String> picPathList) {
        this.picPathList = picPathList;
        boolean result = true;
        if (picPathList == null || picPathList.size() <= 0) {
            ToastUtils.ErrorImageToast(context, "请上传证件图片");
            result = false;
        } else if (picPathList.get(0) == null || picPathList.get(0).equals("")) {
            ToastUtils.ErrorImageToast(context, "请上传证件正面照");
            result = false;
        } else if (picPathList.get(1) == null || picPathList.get(1).equals("")) {
            ToastUtils.ErrorImageToast(context, "请上传证件反面照");
            result = false;
        }
        return result;
    }
}
