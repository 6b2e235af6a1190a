/*
 * Validates the single-reward posting form, uploads any attachments and then submits the task.
 * initPresenter must run first, because it stores the demand bean and creates the request and
 * upload helpers that the other methods use. isChecked checks the fields in order and copies each
 * valid value into the bean. It then joins the chosen service codes and either uploads the
 * attachments or submits straight away. getIssueTask_Params reads the bean and the two joined
 * strings that isChecked builds. getWriteYourNeedPriceData is a separate request whose result is
 * cached for getValueAddedServiceBean and pushed to the view.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssueSingleRewardActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_IssueSingleRewardActivity_Presenter extends Employers_IssueSingleRewardActivity_Contract.Presenter {

    /**
     * Raw reward text read by checkReward, copied into the bean only after it passes the range
     * check.
     */
    private String reward;
    private String cycle;
    private String enternumber;
    /**
     * Comma-joined value-added service codes built in isChecked and sent as addedServicesCode; it
     * is an empty string when none are selected.
     */
    private String addServiceCode = "";

    /**
     * Stays null until getWriteYourNeedPriceData succeeds and parses a non-null bean.
     */
    private Common_ValueAddedServiceBean valueAddedServiceBean;

    private Common_IssueDemandBean issueDemandBean;//之前页面传进来需求信息实体类
    private String uploadType = "1";//图片类型
    /**
     * Comma-joined server paths of the uploaded attachments, rebuilt on each isChecked run and
     * read by getIssueTask_Params.
     */
    private String taskAccessoryInternetList;
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    Employers_ProjectUtil_Interface employers_projectUtil_interface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter(Common_IssueDemandBean issueDemandBean) {
        this.issueDemandBean = issueDemandBean;
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        employers_projectUtil_interface = new Employers_ProjectUtil_Implement();
    }

    @Override
    public void isChecked(EditText et_reward, EditText et_cycle, TextView enternumberz) {
        // Fields are checked one at a time and the method returns at the first failure, so the
        // user sees one error toast per attempt.
        if (checkReward(et_reward)) {
            issueDemandBean.setTaskReward(reward); //赏金金额
        } else {
            return;
        }
        if (checkCycle(et_cycle)) {
            issueDemandBean.setDeadline(cycle);//报名周期
        } else {
            return;
        }
        if (checkEnternumber(enternumberz)) {
            issueDemandBean.setFinalistNumer(enternumber); //入围数

            if (mView.getAddedServiceCode() != null && mView.getAddedServiceCode().size() > 0) {
                addServiceCode = "";
                // Each code is appended with a trailing comma and the last comma is then cut off,
                // e.g. codes [A, B] give "A,B," and then "A,B".
                for (int z = 0; z < mView.getAddedServiceCode().size(); z++) {
                    addServiceCode = addServiceCode + mView.getAddedServiceCode().get(z) + ",";
                }
                addServiceCode = addServiceCode.substring(0, addServiceCode.length() - 1);
            } else {
                addServiceCode = "";  //增值服务code集合
            }
            L.e("addServiceCode", "" + addServiceCode);

            // Cleared here so a repeated submit does not append new paths to those from an earlier
            // attempt.
            taskAccessoryInternetList = "";
            if (issueDemandBean.getTaskAccessoryList() != null && issueDemandBean.getTaskAccessoryList().size() > 0) {
                List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                for (int i = 0; i < issueDemandBean.getTaskAccessoryList().size(); i++) {
                    L.e("getTaskAccessoryList", "" + issueDemandBean.getTaskAccessoryList().get(i));
                    // The list index is the key and the local attachment path is the value.
                    Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<Integer, String>(i, issueDemandBean.getTaskAccessoryList().get(i));
                    uploadPaths.add(keyValue);
                }
                //上传附件图片集合
                employers_projectUtil_interface.requestUploadFilePic(context, uploadPaths, uploadType, new Common_UploadPicResultListener() {
                    // A new listener is created for each upload batch, so this flag covers only
                    // the current batch and keeps the warning to one toast.
                    private boolean uploadFailed = false;

                    @Override
                    public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                        // The task is only submitted once the callback reports isFinish together
                        // with success. If any upload fails, its message is shown once and nothing
                        // is submitted.
                        if (isSucc) {
                            L.e("***", currentIndex + "***" + msg + "***" + url);
                            // The url argument is parsed as JSON and its "path" field is appended
                            // with a comma, in the order the callbacks arrive.
                            String internetUrl = JSON.parseObject(url).getString("path");
                            taskAccessoryInternetList = taskAccessoryInternetList + internetUrl + ",";
                            if (isFinish && !uploadFailed) {
                                // Removes the trailing comma, e.g. "p1,p2," becomes "p1,p2",
                                // before the parameters are built and sent.
                                taskAccessoryInternetList = taskAccessoryInternetList.substring(0, taskAccessoryInternetList.length() - 1);
                                L.e("taskAccessoryInternetList", "***" + taskAccessoryInternetList);
                                requestIssueTask(getIssueTask_Params());
                            }
                        } else if (!uploadFailed) {
                            uploadFailed = true;
                            ToastUtils.WarnImageToast(context, msg);
                        }

                    }
                });
            }else{
                // With no attachments the task is submitted at once, and taskAccessoryList goes
                // out as an empty string.
                requestIssueTask(getIssueTask_Params());
            }


        } else {
            return;
        }
    }

    @Override
    public void requestIssueTask(Map<String, Object> params) {
        // On success the response data is parsed into Common_IssueResultBean and passed to the
        // view; on failure the server message is shown as a warning toast.
        common_base_httpRequest_interface.requestData(context, "api/member/task/singleReward.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    Common_IssueResultBean issueResultBean = JSONObject.parseObject(request_bean.getData().toString(), Common_IssueResultBean.class);
                    mView.issueTaskSuccess(issueResultBean);
                } else {
                    ToastUtils.WarnImageToast(context, msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getIssueTask_Params() {
        // Relies on isChecked having already filled the bean, addServiceCode and
        // taskAccessoryInternetList, so it gives complete values only after that run.
        Map<String, Object> params = new HashMap<>();
        params.put("addedServicesCode", addServiceCode);//增值服务code
        params.put("deadline", issueDemandBean.getDeadline());//报名周期（天）
        params.put("finalistNumer", issueDemandBean.getFinalistNumer());//入围数（单人赏）
        L.e("taskAccessoryList", "附件" + taskAccessoryInternetList);
        params.put("taskAccessoryList", taskAccessoryInternetList);//所有附件信息
        params.put("taskContent", issueDemandBean.getTaskContent());//任务描述
        params.put("taskIndustryId", issueDemandBean.getTaskIndustryId());//一级行业id
        params.put("taskReward", issueDemandBean.getTaskReward());//赏金金额
        params.put("taskSkillId", issueDemandBean.getTaskSkillId());
        params.put("taskSubSkillId", issueDemandBean.getTaskSubSkillId());
        params.put("taskTitle", issueDemandBean.getTaskTitle());
        params.put("taskType", issueDemandBean.getTaskType());
        params.put("telephone", issueDemandBean.getTelephone());
        params.put("qq", issueDemandBean.getQq());
        return params;
    }

    @Override
    public void getWriteYourNeedPriceData() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map; a failed request or a null parse result leaves the view
        // untouched and the cached bean unchanged.
        common_base_httpRequest_interface.requestData(context, "api/task/getWriteYourNeedPriceData.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    valueAddedServiceBean = JSONObject.parseObject("" + request_bean.getData().toString(), Common_ValueAddedServiceBean.class);
                    if (valueAddedServiceBean != null) {
                        mView.setValueAddedService_NoNeedWrite(valueAddedServiceBean);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Common_ValueAddedServiceBean getValueAddedServiceBean() {
        return valueAddedServiceBean;
    }

    /**
     * Accepts whole numbers from 100 to 9999999 inclusive: "99" is rejected with the lower-limit
     * toast and "100" passes. An empty field shakes the input.
     */
    public boolean checkReward(EditText editText) {
        boolean isCheck = false;
        reward = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(reward)) {
            ToastUtils.ErrorImageToast(context, "请输入赏金金额");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            if (Long.parseLong(reward) < 100) {
                ToastUtils.ErrorImageToast(context, "单人悬赏赏金不能低于100");
                editText.startAnimation(MyAnimation.shakeAnimation(5));
            } else if (Long.parseLong(reward) > 9999999) {
                ToastUtils.ErrorImageToast(context, "单人悬赏赏金不能高于9999999");
                editText.startAnimation(MyAnimation.shakeAnimation(5));
            } else {
                isCheck = true;
            }
        }
        return isCheck;
    }

    /**
     * Accepts 1 to 30 days inclusive, so "0" and "31" fail and "30" passes; each failure also
     * shakes the field.
     */
    public boolean checkCycle(EditText editText_) {
        boolean isCheck = false;
        cycle = Textutils.getEditText(editText_);
        if (!CheckUtils.checkStringNoNull(cycle)) {
            ToastUtils.ErrorImageToast(context, "请输入报名周期");
            editText_.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Integer.parseInt(cycle) < 1 || Integer.parseInt(cycle) > 30) {
            ToastUtils.ErrorImageToast(context, "报名周期为1-30天");
            editText_.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * Only checks that a finalist count is present; unlike the other checks it starts true and
     * does not shake the view.
     */
    public boolean checkEnternumber(TextView textView) {
        boolean isCheck = true;
        enternumber = Textutils.getEditText(textView);
        if (!CheckUtils.checkStringNoNull(enternumber)) {
            ToastUtils.ErrorImageToast(context, "请选择入围人数");
            isCheck = false;
        }
        return isCheck;
    }


}
