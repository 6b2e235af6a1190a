/*
 * Validates the real-name identity form for this area, uploads the two ID card photos, and then
 * posts the identification request. isChecked drives the flow. Each check method reads one view,
 * stores the value in a field and shows an error toast on failure. Only when all checks pass are
 * the photos uploaded through the project util, and each successful upload callback appends a
 * server path to picWebPathList. The finishing callback triggers requestIdentification with the
 * map that getIdentification_Params builds from the stored fields.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_PersonalRealName_AreaTaiwan_Contract;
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

public class EM_Userinfo_PersonalRealName_AreaTaiWan_Presenter extends EM_Userinfo_Fragment_PersonalRealName_AreaTaiwan_Contract.Presenter {
    //工具类
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    /**
     * Assigned only in initPresenter, so initPresenter must run before isChecked.
     */
    EM_UserInfo_ProjectUtil_Interface emUserInfoProjectUtilInterface;

    /**
     * Set from outside through setFlag and sent unchanged as the "flag" request parameter; it
     * stays empty when setFlag is never called.
     */
    private String flag = "";

    /**
     * These fields are filled by the check methods during isChecked and read later by
     * getIdentification_Params, so they hold the values from the most recent validation run.
     */
    private String personalName;
    private String personalId;
    private String certificateDate;
    private String certificateArea;
    private String certificateType;

    ArrayList<String> picPathList;
    /**
     * Server-side photo paths in the order the upload callbacks arrive; getIdentification_Params
     * sends index 0 as fontPic and index 1 as backPic.
     */
    List<String> picWebPathList = new ArrayList<>();

    /**
     * Passed as the upload type to requestUploadFilePic.
     */
    private String uploadType = "2";
    /**
     * Sent as the "area" request parameter.
     */
    private String areaType = "3";

    @Override
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public void initPresenter() {
        mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
        emUserInfoProjectUtilInterface =new EM_UserInfo_ProjectUtil_Implement();
    }

    /**
     * The checks run left to right with && short-circuiting, so the first failing check stops the
     * rest and only its toast is shown. Each passing check also stores its value for the request,
     * and checkPersonalName(ArrayList) is the photo check. Before uploading, picWebPathList is
     * emptied so that a retry does not keep paths from an earlier attempt.
     */
    @Override
    public void isChecked(EditText personalNameEdit, EditText personalIdEdit, ArrayList<String> picPathList, TextView certificationDate, EditText certificationAddress, TextView certificationCategory) {
        //1.先做各项检测
        if (checkPersonalName(personalNameEdit) && checkPersonalId(personalIdEdit) && checkCertificationDate(certificationDate)&&
                checkCertificateArea(certificationAddress) && checkBusinessType(certificationCategory) && checkPersonalName(picPathList)){
            //1.初始化数据
            picWebPathList.clear();
            //2.判断图片是否为空
            if (picPathList != null || picPathList.size() > 0) {
                //上传图片需要
                List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                //3.循环获取图片地址
                for (int i = 0; i < picPathList.size(); i++) {
                    L.e("getTaskAccessoryList", "" + picPathList.get(i));
                    // Each photo is keyed by its list position, so the front photo at index 0 and
                    // the back photo at index 1 keep their positions in the upload request.
                    Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<Integer, String>(i, picPathList.get(i));
                    uploadPaths.add(keyValue);
                }
                //4.进行图片上传操作
                emUserInfoProjectUtilInterface.requestUploadFilePic(context, uploadPaths, uploadType, new Common_UploadPicResultListener() {
                    @Override
                    public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                        // A failed upload callback appends nothing and shows no toast. The
                        // identification request is therefore sent only if the finishing callback
                        // itself reports success.
                        if (isSucc) {
                            L.e("***", currentIndex + "***" + msg + "***" + url);
                            String internetUrl = null;
                            try {
                                // The upload result may be a JSON object; when it has a "path" key
                                // that value is stored, otherwise internetUrl stays null and null
                                // is appended.
                                JSONObject jsonObject = JSON.parseObject(url);
                                if (jsonObject.containsKey("path")) {
                                    internetUrl = jsonObject.getString("path");
                                }
                            } catch (JSONException e) {
                                // When parsing throws, the result is treated as a URL and the
                                // common web prefix is stripped, so HTTP_WEB_URL followed by
                                // "img/a.jpg" is stored as "img/a.jpg"; any other string is stored
                                // as it is.
                                internetUrl = url.startsWith(Common_PublicMsg.HTTP_WEB_URL) ? url.substring(Common_PublicMsg.HTTP_WEB_URL.length()) : url;
                            }
                            picWebPathList.add(internetUrl);
                            if (isFinish) {
                                // The parameters are built at this moment from the fields stored
                                // during validation and the paths collected so far.
                                requestIdentification(getIdentification_Params());
                            }
                        }
                    }
                });
            }


        }
    }

    @Override
    public void requestIdentification(Map<String, Object> params) {
        // Posts the assembled parameters. On success the view is told to move on; on failure the
        // server message is shown as a warning toast and the form is left as it is.
        mCommonBaseHttpRequestInterface.requestData(context, "api/member/certification.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    mView.identificationSuccess();
                }else{
                    ToastUtils.WarnImageToast(context,msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);
    }

    @Override
    public Map<String, Object> getIdentification_Params() {
        // Reads picWebPathList by index, so at least two stored paths are needed; authCategory is
        // always "1" here.
        Map<String, Object> params = new HashMap<>();
        params.put("area", areaType);
        params.put("realName", personalName);
        params.put("idNumber", personalId);
        params.put("certificateDate", certificateDate);
        params.put("certificateArea", certificateArea);
        params.put("authCategory", "1");
        params.put("certificateType", certificateType);
        params.put("backPic", picWebPathList.get(1));
        params.put("fontPic", picWebPathList.get(0));
        params.put("flag", flag);
        return params;
    }

    /**
     * 判断真实姓名
     *
     * @param editText
     * @return
     */
    public boolean checkPersonalName(EditText editText) {
        // Rejects in order for empty input, a length outside 1 to 20 characters, and a false
        // result from CheckUtils.isAttack, each with its own toast and a shake. For example, a
        // 21-character name fails the length branch.
        boolean isBool = false;
        personalName = Textutils.getEditText(editText);
        // 1检查姓名是否为空
        if (!CheckUtils.checkStringNoNull(personalName)) {
            ToastUtils.ErrorImageToast(context, "请输入真实姓名");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (personalName.length() < 1 || personalName.length() > 20) {
            // 2检测名字是否为1-20位
            ToastUtils.ErrorImageToast(context, "姓名1-20位");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else if (!CheckUtils.isAttack(personalName)) {
            // 3检测是否包含非法字符
            ToastUtils.ErrorImageToast(context, "姓名不能包含特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else {
            isBool = true;
        }
        return isBool;
    }

    /**
     * 判断身份证号码
     *
     * @param editText
     * @return
     */
    public boolean checkPersonalId(EditText editText) {
        boolean isBool = false;
        // Only emptiness is checked, so any non-empty ID text passes.
        personalId = Textutils.getEditText(editText);
        // 1检查身份证号是否为空
        if (!CheckUtils.checkStringNoNull(personalId)) {
            ToastUtils.ErrorImageToast(context, "请输入身份证号");
            editText.startAnimation(MyAnimation.shakeAnimation(5));

        } else {
            isBool = true;
        }
        return isBool;
    }

    /**
     * 判断发证日期
     *
     * @param editText
     * @return
     */
    public boolean checkCertificationDate(TextView editText) {
        boolean isBool = false;
        // Emptiness is judged on the displayed text, but the stored value is the timestamp
        // converted from the view's tag with the pattern yyyy-MM-dd. Whatever sets the date must
        // therefore also set the tag in that form.
        certificateDate = Textutils.getEditText(editText);
        // 1检查发证日期是否为空
        if (!CheckUtils.checkStringNoNull(certificateDate)) {
            // The date picker field gets only the toast, no shake animation.
            ToastUtils.ErrorImageToast(context,"请选择发证日期");

        } else {
            //日期转为时间戳
            certificateDate = DateUtils.date2TimeStamp(editText.getTag().toString(),"yyyy-MM-dd");
            isBool = true;
        }
        return isBool;
    }

    /**
     * 判断发证地点
     *
     * @param editText
     * @return
     */
    public boolean checkCertificateArea(EditText editText) {
        // Accepts 2 to 10 characters, so a one-character place or an 11-character one is rejected
        // before CheckUtils.isAttack runs.
        boolean isBool = false;
        certificateArea = Textutils.getEditText(editText);
        // 1检查发证地点是否为空
        if (!CheckUtils.checkStringNoNull(certificateArea)) {
            ToastUtils.ErrorImageToast(context,"请输入发证地点");
            editText.startAnimation(MyAnimation.shakeAnimation(5));


        } else if (certificateArea.length() < 2 || certificateArea.length() > 10) {
            // 2检测发证地点是否为2-10位
            ToastUtils.ErrorImageToast(context,"发证地点请输入2-10位");
            editText.startAnimation(MyAnimation.shakeAnimation(5));


        } else if (!CheckUtils.isAttack(certificateArea)) {
            // 3检测是否包含非法字符
            ToastUtils.ErrorImageToast(context,"发证地点中不能包含特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));


        } else {
            isBool = true;
        }
        return isBool;
    }

    /**
     * 判断补领换类别
     *
     * @param editText
     * @return
     */
    public boolean checkBusinessType(TextView editText) {
        boolean isBool = false;
        certificateType = Textutils.getEditText(editText);
        //1新 2补 3换
        // 1检查类别是否为空
        if (!CheckUtils.checkStringNoNull(certificateType)) {
            ToastUtils.ErrorImageToast(context,"请选择补领换类别");

        } else {
            // Any text other than the three category labels is kept unchanged and still passes, so
            // the request then carries that raw text as certificateType.
            if (certificateType.equals("新")) {
                certificateType = "1";
            } else if (certificateType.equals("补")) {
                certificateType = "2";
            } else if (certificateType.equals("换")) {
                certificateType = "3";
            }
            isBool = true;
        }

        return isBool;
    }

    /**
     * 判断身份证照片
     *
     * @return
     */
    public boolean checkPersonalName(ArrayList<String> picPathList) {
        // Keeps the list in a field before checking it. Index 0 (front) and index 1 (back) must
        // both hold non-empty paths; the front is checked first, so only its toast shows when both
        // are missing.
        this.picPathList = picPathList;
        boolean isBool = false;
        // 1判断是否上传图片
        if (picPathList != null && picPathList.size() > 0) {
            // 2是否上传正面照
            if (picPathList.get(0) != null && !picPathList.get(0).equals("")) {
                // 3是否上传反面照
                if (picPathList.get(1) != null && !picPathList.get(1).equals("")) {
                    isBool = true;

                } else {
                    ToastUtils.ErrorImageToast(context,"请上证件反面照");
                }
            } else {
                ToastUtils.ErrorImageToast(context,"请上证件正面照");
            }
        } else {
            ToastUtils.ErrorImageToast(context,"请上传证件图片");
        }
        return isBool;
    }
}
