/*
 * Loads and edits the employer's personal profile through one shared HTTP helper and reports
 * results to the inherited mView; context is also inherited from the contract's presenter.
 * requestPersonalData() fetches the profile JSON and maps it to EM_UserInfo_PersonalDataBean,
 * while requestQualifyResult() fetches the person and company qualification flags, auth status and
 * failure message. Changing the avatar takes two chained steps: updateImage uploads the local
 * picture, and only a finished, successful upload leads requestUpdateImage to send the returned
 * server path to changeParameter.do. Other single fields go to that same endpoint through
 * requestPersonalData(parameter, parameterCon).
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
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
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_PersonalData_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_PersonalDataBean;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_UserInfo_PersonalData_Presenter extends EM_UserInfo_PersonalData_Contract.Presenter {
    /**
     * Every network call in this presenter goes through this helper, which the constructor
     * creates, so the request methods can be used right after construction.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;
    EmployersUser_Application_Interface mUserInfoApplicationInterface;
    /**
     * Performs the upload step of the avatar change in updateImage.
     */
    Common_ProjectUtil_Interface mCommonProjectUtilInterface;


    public EM_UserInfo_PersonalData_Presenter() {
        baseHttpRequestInterface =  new Common_Base_HttpRequest_Implement();
        mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
        mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();

    }

    /**
     * Returns a new empty map on each call, so the profile request carries no parameters.
     */
    @Override
    public Map<String, Object> getPersonalData_Params() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestPersonalData() {
        // On success the data payload is turned into a string and parsed by fastjson into the
        // bean; on failure nothing reaches the view, so the screen keeps what it already showed.
        baseHttpRequestInterface.requestData(context, "api/member/person/information.do", getPersonalData_Params(),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            String data = request_bean.getData().toString();
                            EM_UserInfo_PersonalDataBean personalDataBean = JSONObject.parseObject(data, EM_UserInfo_PersonalDataBean.class);
                            mView.setPersonalData(personalDataBean);
                        }
                    }
                }, false, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getQualifyResult_Params() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestQualifyResult() {
        baseHttpRequestInterface.requestData(context, "api/member/qualifyResult.do", getQualifyResult_Params(),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // Each field re-parses the same data string; personResult and
                            // companyResult become primitive booleans, getIntValue gives 0 when
                            // authStatus is absent, and failMsg can be null.
                            boolean personResult = JSONObject.parseObject(request_bean.getData().toString()).getBoolean("personResult");
                            boolean companyResult = JSONObject.parseObject(request_bean.getData().toString()).getBoolean("companyResult");
                            int authStatus = JSONObject.parseObject(request_bean.getData().toString()).getIntValue("authStatus");
                            String failMsg = JSONObject.parseObject(request_bean.getData().toString()).getString("failMsg");
                            mView.setQualityResult(personResult,companyResult,authStatus, failMsg);
                        }
                    }
                }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void openMedia(boolean directlyOpenCamera) {
        // directlyOpenCamera is passed through to MediaUtils unchanged, and the crop frame is
        // always circular.
        MediaUtils.openMedia(context,directlyOpenCamera, CropImageView.Style.CIRCLE);
    }

    /**
     * Builds the changeParameter.do map for the avatar; for example, the server path "/up/a.png"
     * gives {parameter=8, parameterCon=/up/a.png}, the same map as getPersonalData_Params("8",
     * "/up/a.png").
     */
    private Map<String, Object> updateParasm(String picPath){
        Map<String, Object> params = new HashMap<>();
        //8 表示头像
        params.put("parameter", "8");
        params.put("parameterCon", picPath);
        return params;
    }

    @Override
    public void updateImage(String picPath) {
        // A null or empty path returns at once without any request, so the view gets no callback.
        if (picPath != null && !picPath.isEmpty()){
            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
            // The upload helper takes a list of index/path pairs, and one entry at index 0 covers
            // the single avatar file.
            uploadPaths.add(new Common_KeyValue<>(0, picPath));
            //先上传图片，成功后再用返回的路径修改头像
            mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPaths, "2", new Common_UploadPicResultListener() {
                @Override
                public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                    // Unfinished or failed callbacks are ignored, so only a completed, successful
                    // upload moves on to the second step.
                    if (isFinish && isSucc){
                        // The url argument holds a JSON object rather than a bare address, and its
                        // path field becomes parameterCon for changeParameter.do.
                        String path = JSONObject.parseObject(url).getString("path");
                        requestUpdateImage(path);
                    }
                }
            });

        }
    }

    /**
     * Second step of the avatar change: on success the server message goes to
     * mView.upHeadImgSuccess, and a failure produces no view call.
     */
    private void requestUpdateImage(String picPath) {
        baseHttpRequestInterface.requestData(context, "api/member/person/changeParameter.do", updateParasm(picPath),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc){
                            mView.upHeadImgSuccess(msg);
                        }
                    }
                }, true, Common_HttpRequestMethod.GET);
    }

    public Map<String, Object> getPersonalData_Params(String parameter,String parameterCon) {
        Map<String, Object> params = new HashMap<>();
        params.put("parameter", parameter);
        //这里需要传入parameter 和 parameterCon 根据不同的属性来进行修改
        params.put("parameterCon", parameterCon);
        return params;
    }

    @Override
    public void requestPersonalData(String parameter,String parameterCon) {
        baseHttpRequestInterface.requestData(context, "api/member/person/changeParameter.do", getPersonalData_Params(parameter,parameterCon),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                    }
                }, true, Common_HttpRequestMethod.GET);
    }
}
