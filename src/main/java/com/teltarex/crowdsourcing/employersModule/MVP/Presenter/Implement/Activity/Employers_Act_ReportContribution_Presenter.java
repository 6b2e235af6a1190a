/*
 * Sends an employer's report against a contribution. First it checks the report text, then uploads
 * any attached images one at a time through the project utility. The returned paths are collected
 * into a comma-separated accessoryList and failed indices into failImageIndex. When the uploads
 * finish, or right away if there are no images, the text, ids and paths are sent as a GET to
 * whistleBlowing.do, and the view is told on success. The two string fields are state shared
 * across the upload callbacks of one report.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;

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
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_Act_ReportContribution_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_Act_ReportContribution_Presenter extends Employers_Act_ReportContribution_Contract.Presenter {

    /**
     * Both strings end with a trailing comma after each item, for example "a,b,", and that comma
     * is kept in the value that is sent.
     */
    String accessoryList = "";//投稿图片地址
    String failImageIndex = "";//上传失败的图片
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();//网络请求接口
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();//项目工具类


    @Override
    public void onStart() {

    }

    //提交检测内容是否合法
    public boolean commitReportContent(EditText EditText){

        // The result is false for null text, for text over 100 characters, or for text that fails
        // CheckUtils.isAttack2. Only the illegal-character case also shakes the field. Null text
        // returns false without any toast.
        boolean isSucc = false;
        String reportContent = Textutils.getEditText(EditText);
        if(reportContent!=null){
            if(reportContent.length()>100){
                ToastUtils.WarnImageToast(context, "举报内容不能超过100个字符！");
            }else if(!CheckUtils.isAttack2(reportContent)){
                ToastUtils.WarnImageToast(context,"内容中不能包含非法字符！");
                EditText.startAnimation(MyAnimation.shakeAnimation(5));
            }else {
                isSucc = true;
            }
        }
        return isSucc;
    }

    @Override
    public void requestReportContribution(String taskId, String contributeId, String type, EditText EditText,List<String> mShowAddImageUrl) {

        // The text is validated first and then read again, and the report is sent only after
        // validation passes.
        if(commitReportContent(EditText)){
            final String reportResion = Textutils.getEditText(EditText);
            if(mShowAddImageUrl.size()>0){
                // Both accumulators are cleared before each upload batch, so paths and failures
                // from an earlier report are not carried into this one.
                accessoryList = "";
                failImageIndex = "";
                // Each local path is paired with its position in mShowAddImageUrl before being
                // handed to the uploader.
                List<Common_KeyValue<Integer,String>> uploadPath = new ArrayList<Common_KeyValue<Integer, String>>();
                for(int i=0;i<mShowAddImageUrl.size();i++) {
                    uploadPath.add(new Common_KeyValue<Integer, String>(i, mShowAddImageUrl.get(i)));
                }

                mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPath, "3", new Common_UploadPicResultListener() {
                    @Override
                    public void onResult(boolean isFinish,boolean isSucc, int index, String msg, String url) {
                        // The isFinish callback also carries the last image's own result, which is
                        // recorded before the report is sent. The report goes out even if some or
                        // all images failed, in which case accessoryList may be empty.
                        if(isFinish){
                            if(isSucc){
                                // The uploader returns JSON, and only its "path" field is kept.
                                accessoryList = accessoryList + JSONObject.parseObject(url).getString("path") +",";
                                // The substring drops the trailing comma for the log message only.
                                L.e("===上传图片全部完成并且全部成功=====",accessoryList.substring(0,accessoryList.length()-1));
                            }else {
                                failImageIndex = failImageIndex + index + ",";
                            }

                            if(!failImageIndex.isEmpty()){
                                // If one callback reports index 1 as failed, failImageIndex
                                // becomes "1," and the toast shows "1".
                                ToastUtils.WarnImageToast(context,"失败图片:"+failImageIndex.substring(0,failImageIndex.length()-1));
                            }

                            requestReportContribution(getReportContribution_Params(taskId, contributeId, type, reportResion, accessoryList));//上传图片完成
                        }else {
                            if(isSucc) {
                                accessoryList = accessoryList + JSONObject.parseObject(url).getString("path") + ",";
                                L.e("===单张图片上传完成url=====", accessoryList.substring(0, accessoryList.length() - 1));
                            }
                            else
                                failImageIndex = failImageIndex + index + ",";
                        }

                    }
                });
            }else {
                // With no images, the report is sent immediately with the current accessoryList.
                requestReportContribution(getReportContribution_Params(taskId, contributeId, type, reportResion, accessoryList));
            }
        }
    }

    /**
     * All five keys are always put, even when a value is null or empty.
     */
    public Map<String,Object> getReportContribution_Params(String taskId,String contributeId,String type,String content,String accessoryList){

        Map<String, Object> params = new HashMap<>();
        params.put("taskId",taskId);//任务id
        params.put("contributeId",contributeId);//投稿id
        params.put("type",type);//举报类型
        params.put("content",content);//举报内容
        params.put("accessoryList", accessoryList);//图片列表

        return params;
    }

    //举报投稿
    public void requestReportContribution (Map<String, Object> params) {

        // Sent as GET. On failure nothing is done here, so the view is not notified.
        common_base_httpRequest_interface.requestData(context,
                "api/member/task/whistleBlowing.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            mView.reportContributionSuccess(msg);
                        }
                    }
                },
                true, Common_HttpRequestMethod.GET);
    }
}
