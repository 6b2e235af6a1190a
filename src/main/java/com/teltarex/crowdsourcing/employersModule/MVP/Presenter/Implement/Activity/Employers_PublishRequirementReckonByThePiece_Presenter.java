/*
 * Presenter for publishing a piece-rate requirement: it checks the reward, sign-up period and
 * manuscript count typed into the view, uploads any attachments held by the issue-demand bean,
 * then sends the release request. initPresenter must run first, because it stores the bean and
 * creates the upload and HTTP helpers that every other method reads. checkReleaseParams writes the
 * accepted values into fields, and the upload callback later reads those fields through
 * getIssueTask_Params before calling requestRelease. getWriteYourNeedPriceData is a separate
 * request that caches the value-added service data, which getValueAddedServiceBean returns.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.Toast;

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
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PublishRequirementReckonByThePieceActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按件计价
 */

public class Employers_PublishRequirementReckonByThePiece_Presenter extends Employers_PublishRequirementReckonByThePieceActivity_Contract.Presenter {

    /**
     * Helper used here only for requestUploadFilePic; it stays null until initPresenter runs.
     */
    Employers_ProjectUtil_Interface employers_projectUtil_interface;
    /**
     * HTTP helper for both the release request and the service-data request; it is created in
     * initPresenter.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    /**
     * Comma-joined codes from mView.getAddedServiceCode(), rebuilt on every validation that
     * passes.
     */
    private String addServiceCode = "";//增值服务代码
    private String entryPeriod = "";//报名周期
    private String rewardPeriod = "";//赏金
    private String manuscriptsNumber = "";//稿件数量
    /**
     * Comma-joined server paths of uploaded attachments, filled by the upload callback; null until
     * the first validation that passes sets it to "".
     */
    private String taskAccessoryInternetList;//附件
    /**
     * Source of the attachment paths and every task field except the validated ones; set by
     * initPresenter.
     */
    private Common_IssueDemandBean issueDemandBean;

    /**
     * Passed unchanged as the upload type to requestUploadFilePic.
     */
    private String uploadtype = "1";

    /**
     * Cached result of getWriteYourNeedPriceData; null until that request succeeds.
     */
    private Common_ValueAddedServiceBean valueAddedServiceBean;

    @Override
    public void onStart() {
    }

    @Override
    public void initPresenter(Common_IssueDemandBean bean) {
        // Later methods dereference this bean without a null check, so a null argument fails only
        // at validation or parameter building.
        this.issueDemandBean = bean;
        this.employers_projectUtil_interface = new Employers_ProjectUtil_Implement();
        this.common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast; only when
     * every rule passes are the values stored and the release sent. Non-numeric or overflowing
     * text is reported with a toast, since only emptiness is checked before parsing.
     */
    @Override
    public void checkReleaseParams(String rewardPeriod, String entryPeriod, String manuscriptsNumber, String addedServiceCode, String payMethod) {
        try {
        //检查赏金
        if (!CheckUtils.checkStringNoNull(rewardPeriod)) {
            ToastUtils.TextToast(context, "赏金不能为空", Toast.LENGTH_SHORT);
        } else {
            // Parsed as an int, so text such as "12.5" or a value beyond int range ends in the
            // NumberFormatException handler.
            int reward = Integer.parseInt(rewardPeriod);
            // The lowest accepted reward is 500, so 499 is rejected and 500 passes.
            if (reward < 500) {
                ToastUtils.TextToast(context, "需求赏金不能小于500", Toast.LENGTH_SHORT);
            } else {
                //检查报名周期
                if (!CheckUtils.checkStringNoNull(entryPeriod)) {
                    ToastUtils.TextToast(context, "报名周期不能为空", Toast.LENGTH_SHORT);
                } else {
                    // The period must be from 1 to 30 inclusive, so 0 and 31 are rejected.
                    int period = Integer.parseInt(entryPeriod);
                    if (period < 1) {
                        ToastUtils.TextToast(context, "报名周期不能小于1天", Toast.LENGTH_SHORT);
                    } else if (period > 30) {
                        ToastUtils.TextToast(context, "报名周期不能大于30天", Toast.LENGTH_SHORT);
                    } else {//检查稿件数目
                        if (!CheckUtils.checkStringNoNull(manuscriptsNumber)) {
                            ToastUtils.TextToast(context, "稿件数量不能为空", Toast.LENGTH_SHORT);
                        } else {
                            // Checked only after reward and period pass, so one attempt shows one
                            // toast at most.
                            int manuscripts = Integer.parseInt(manuscriptsNumber);
                            if (manuscripts < 2) {
                                ToastUtils.TextToast(context, "稿件数量不能小于2件", Toast.LENGTH_SHORT);
                            } else {
                                //稿件数目不得高于赏金的1/3
                                if (manuscripts > (reward / 3)) {
                                    // Integer division sets the cap: a reward of 500 allows 500 /
                                    // 3 = 166 manuscripts, so 167 is rejected. Because the reward
                                    // is at least 500 here, this cap is never below the minimum of
                                    // 2.
                                    ToastUtils.TextToast(context, "稿件数量不得高于赏金的1/3，即" + reward / 3, Toast.LENGTH_SHORT);
                                } else {
                                    // Values are stored only once every check passes, so a failed
                                    // attempt leaves the earlier values in the fields.
                                    this.entryPeriod = entryPeriod;
                                    this.rewardPeriod = rewardPeriod;
                                    this.manuscriptsNumber = manuscriptsNumber;
                                    //增值服务
                                    if (mView.getAddedServiceCode() != null && mView.getAddedServiceCode().size() > 0) {
                                        // Cleared before appending, so codes from an earlier
                                        // attempt are not carried over. For example, codes [A, B]
                                        // build "A,B," and then "A,B".
                                        addServiceCode = "";
                                        for (int i = 0; i < mView.getAddedServiceCode().size(); i++) {
                                            addServiceCode = addServiceCode + mView.getAddedServiceCode().get(i) + ",";
                                        }
                                        // The list is non-empty here, so the string ends with
                                        // exactly one trailing comma to drop.
                                        addServiceCode = addServiceCode.substring(0, addServiceCode.length() - 1);
                                    } else {
                                        addServiceCode = "";
                                    }
                                    // Reset before uploading so that each round's callbacks append
                                    // to an empty list.
                                    taskAccessoryInternetList = "";
                                    //附件表单检查通过
                                    if (issueDemandBean.getTaskAccessoryList() != null && issueDemandBean.getTaskAccessoryList().size() > 0) {
                                        // Each attachment path is paired with its index in the
                                        // bean's accessory list.
                                        List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                                        for (int i = 0; i < issueDemandBean.getTaskAccessoryList().size(); i++) {
                                            L.e("getTaskAccessoryList", "" + issueDemandBean.getTaskAccessoryList().get(i));
                                            Common_KeyValue<Integer, String> keyValue = new Common_KeyValue(i, issueDemandBean.getTaskAccessoryList().get(i));
                                            uploadPaths.add(keyValue);
                                        }
                                        // Results come back through onResult, one call per file.
                                        // The release is sent from inside the callback, so it
                                        // waits until the upload reports that it has finished.
                                        employers_projectUtil_interface.requestUploadFilePic(context, uploadPaths, uploadtype, new Common_UploadPicResultListener() {
                                            // A new listener is made for each validation, so this
                                            // flag covers only the current upload round.
                                            private boolean uploadFailed = false;

                                            @Override
                                            public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                                                // A failed upload shows its message once, and then
                                                // the release is never sent.
                                                if (isSucc) {
                                                    L.e("***", currentIndex + "***" + msg + "***" + url);
                                                    // The url argument is JSON text, and its "path"
                                                    // field holds the server path that is sent with the
                                                    // task.
                                                    String internetUrl = JSON.parseObject(url).getString("path");
                                                    taskAccessoryInternetList += (internetUrl + ",");
                                                    // Paths are appended in the order the callbacks
                                                    // arrive. Only a success that reports isFinish, with
                                                    // no earlier failure, sends the release.
                                                    if (isFinish && !uploadFailed) {
                                                        //将最后一个","去掉
                                                        taskAccessoryInternetList = taskAccessoryInternetList.substring(0, taskAccessoryInternetList.length() - 1);
                                                        L.e("taskAccessoryInternetList", "***" + taskAccessoryInternetList);
                                                        requestRelease(getIssueTask_Params());
                                                    }
                                                } else if (!uploadFailed) {
                                                    uploadFailed = true;
                                                    ToastUtils.WarnImageToast(context, msg);
                                                }
                                            }
                                        });
                                    } else {//检查通过，没有附件
                                        // With no attachments, taskAccessoryInternetList stays ""
                                        // and the release goes out at once.
                                        requestRelease(getIssueTask_Params());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        } catch (NumberFormatException e) {
            // Shown for any non-integer field, since every parse in the try shares this single
            // handler.
            ToastUtils.TextToast(context, "请输入整数", Toast.LENGTH_SHORT);
        }
    }

    //发布任务
    @Override
    public void requestRelease(Map<String, Object> params) {
        // A null map sends nothing.
        if (params != null) {
            // Sent as GET with the helper's true flag. On success the data is parsed into an issue
            // result and passed to the view; a failure does nothing here.
            common_base_httpRequest_interface.requestData(context, "api/member/task/piece.do", params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                    if (isSucc) {
                        Common_IssueResultBean issueResultBean = JSONObject.parseObject(request_bean.getData().toString(), Common_IssueResultBean.class);
                        mView.issueTaskSuccess(issueResultBean);
                    }
                }
            }, true, Common_HttpRequestMethod.GET);
        }
    }

    @Override
    public Map<String, Object> getIssueTask_Params() {
        // Reads the fields that checkReleaseParams stores, so it gives the intended values only
        // after a validation passes.
        Map<String, Object> params = new HashMap<>();
        params.put("addedServicesCode", addServiceCode);//增值服务
        params.put("deadline", entryPeriod);//报名周期 1-30天
        params.put("manuscriptsNumber", manuscriptsNumber);//稿件数量 不得低于2件
        L.e("taskAccessoryList", "附件" + taskAccessoryInternetList);
        // Holds "" when there are no attachments.
        params.put("taskAccessoryList", taskAccessoryInternetList);//附件
        params.put("taskContent", issueDemandBean.getTaskContent());//需求内容
        params.put("taskIndustryId", issueDemandBean.getTaskIndustryId());//选择行业
        params.put("taskReward", rewardPeriod);//赏金 不得低于500元
        params.put("taskSkillId", issueDemandBean.getTaskSkillId());//服务类型
        params.put("taskSubSkillId", issueDemandBean.getTaskSubSkillId());//服务子类型
        params.put("taskTitle", issueDemandBean.getTaskTitle());//需求标题
        params.put("taskType", issueDemandBean.getTaskType());//任务类型
        params.put("telephone", issueDemandBean.getTelephone());//手机号
        params.put("qq", issueDemandBean.getQq());//qq
        return params;
    }

    //获取增值服务数据
    @Override
    public void getWriteYourNeedPriceData() {
        // The request sends no parameters.
        Map<String, Object> params = new HashMap<>();

        common_base_httpRequest_interface.requestData(context, "api/task/getWriteYourNeedPriceData.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // The data is converted to text and parsed into the service bean. The view is
                    // updated only when parsing gives a non-null bean.
                    valueAddedServiceBean = JSONObject.parseObject("" + request_bean.getData().toString(), Common_ValueAddedServiceBean.class);
                    if (valueAddedServiceBean != null) {
                        mView.setValueAddedService_NoNeedWrite(valueAddedServiceBean);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    //  雇主需要的数据
    @Override
    public Common_ValueAddedServiceBean getValueAddedServiceBean() {
        // Returns null until getWriteYourNeedPriceData has succeeded.
        return valueAddedServiceBean;
    }
}
