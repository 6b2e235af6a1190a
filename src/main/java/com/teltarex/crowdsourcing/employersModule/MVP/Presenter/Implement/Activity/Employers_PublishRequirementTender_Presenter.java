/*
 * Presenter for publishing a tender requirement: it checks the entered reward and sign-up period,
 * turns a chosen bracket index into a budget range, reads the province and city ids from the area
 * view's tag, uploads attachments and sends the release. initPresenter must run first to store the
 * issue-demand bean and create the helpers. checkReleaseParams fills the fields, and
 * getIssueTask_Params reads them, either directly or from the upload callback when the last file
 * finishes. Service data is fetched and cached separately through getWriteYourNeedPriceData.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.TextView;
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
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PublishRequirementTenderActivity_Contract;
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

/**
 * 招投
 */

public class Employers_PublishRequirementTender_Presenter extends Employers_PublishRequirementTenderActivity_Contract.Presenter {

    /**
     * Used here only to upload attachments; created in initPresenter.
     */
    Employers_ProjectUtil_Interface employers_projectUtil_interface;
    /**
     * Handles both the release request and the service-data request.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    private String addServiceCode = "";//增值服务代码
    /**
     * Stored without checks once the period passes, and sent as the "honesty" parameter.
     */
    private String creditLimit = "";
    private String entryPeriod = "";//报名周期
    /**
     * Lower and upper budget bounds chosen by bracket index in checkReleaseParams.
     */
    private String startMoney = "";
    private String endMoney = "";
    /**
     * Province and city ids are set only by getAreasId, so they stay "" or keep earlier values
     * when the area is blank.
     */
    private String cityId = "";
    private String provinceId = "";
    /**
     * Comma-joined server paths of uploaded attachments; reset to "" before each upload round.
     */
    private String taskAccessoryInternetList;//附件
    /**
     * Supplies attachment paths and most task fields; set by initPresenter.
     */
    private Common_IssueDemandBean issueDemandBean;

    private String uploadtype = "1";

    /**
     * Cached service data; null until the fetch succeeds.
     */
    private Common_ValueAddedServiceBean valueAddedServiceBean;

    @Override
    public void onStart() {
    }

    @Override
    public void initPresenter(Common_IssueDemandBean bean) {
        this.issueDemandBean = bean;
        this.employers_projectUtil_interface = new Employers_ProjectUtil_Implement();
        this.common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    /**
     * The reward text is only checked for being non-empty. The budget that is sent comes from
     * rewardPeriodIndex.
     */
    @Override
    public void checkReleaseParams(String rewardPeriod, int rewardPeriodIndex, String entryPeriod, String creditLimit, TextView
            area, String addedServiceCode) {
        //检查赏金
        if (!CheckUtils.checkStringNoNull(rewardPeriod)) {
            ToastUtils.TextToast(context, "请输入赏金", Toast.LENGTH_SHORT);
        } else {
            //检查报名周期
            if (!CheckUtils.checkStringNoNull(entryPeriod)) {
                ToastUtils.TextToast(context, "请输入报名周期", Toast.LENGTH_SHORT);
            } else {
                // The period must be from 1 to 30 inclusive.
                int period = Integer.parseInt(entryPeriod);
                if (period < 1 || period > 30) {
                    ToastUtils.TextToast(context, "报名周期为1-30天", Toast.LENGTH_SHORT);
                } else {
                    // Stored only after the period check passes.
                    this.creditLimit = creditLimit;
                    this.entryPeriod = entryPeriod;
                    //赏金范围
                    if (rewardPeriodIndex == 0) {
                        startMoney = "100";
                        endMoney = "1000";
                    } else if (rewardPeriodIndex == 1) {
                        startMoney = "1000";
                        endMoney = "5000";
                    } else if (rewardPeriodIndex == 2) {
                        startMoney = "5000";
                        endMoney = "10000";
                    } else if (rewardPeriodIndex == 3) {
                        startMoney = "10000";
                        endMoney = "30000";
                    } else if (rewardPeriodIndex == 4) {
                        startMoney = "30000";
                        endMoney = "50000";
                    } else if (rewardPeriodIndex == 5) {
                        startMoney = "50000";
                        endMoney = "100000";
                    } else if (rewardPeriodIndex == 6) {
                        // The top bracket leaves the upper bound empty.
                        startMoney = "100000";
                        endMoney = "";
                    }
                    //省市Id
                    if (!area.getText().toString().trim().isEmpty()) {
                        getAreasId(area);
                    }
                    //增值服务
                    if (mView.getAddedServiceCode() != null && mView.getAddedServiceCode().size() > 0) {
                        // Rebuilt from the view's list. [A, B] gives "A,B" once the trailing comma
                        // is removed.
                        addServiceCode = "";
                        for (int i = 0; i < mView.getAddedServiceCode().size(); i++) {
                            addServiceCode = addServiceCode + mView.getAddedServiceCode().get(i) + ",";
                        }
                        addServiceCode = addServiceCode.substring(0, addServiceCode.length() - 1);
                    } else {
                        addServiceCode = "";
                    }
                    // Reset so that this round's upload callbacks append to an empty list.
                    taskAccessoryInternetList = "";
                    //附件表单检查通过
                    if (issueDemandBean.getTaskAccessoryList() != null && issueDemandBean.getTaskAccessoryList().size() > 0) {
                        // Each attachment path is paired with its list index for the upload.
                        List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                        for (int i = 0; i < issueDemandBean.getTaskAccessoryList().size(); i++) {
                            L.e("getTaskAccessoryList", "" + issueDemandBean.getTaskAccessoryList().get(i));
                            Common_KeyValue<Integer, String> keyValue = new Common_KeyValue(i, issueDemandBean.getTaskAccessoryList().get(i));
                            uploadPaths.add(keyValue);
                        }
                        // The release is sent from the callback only once the upload reports
                        // isFinish.
                        employers_projectUtil_interface.requestUploadFilePic(context, uploadPaths, uploadtype, new Common_UploadPicResultListener() {
                            // Flag limited to this upload round; it makes sure the failure message
                            // is shown only once.
                            private boolean uploadFailed = false;

                            @Override
                            public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                                // A failed upload shows its message once, and then the release is
                                // never sent.
                                if (isSucc) {
                                    L.e("***", currentIndex + "***" + msg + "***" + url);
                                    // The "path" field of the JSON result is the server path that
                                    // is stored.
                                    String internetUrl = JSON.parseObject(url).getString("path");
                                    taskAccessoryInternetList += (internetUrl + ",");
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
                        // With no attachments, taskAccessoryInternetList stays "" and the release
                        // is sent at once.
                        requestRelease(getIssueTask_Params());
                    }
                }
            }
        }
    }

    //发布任务
    @Override
    public void requestRelease(Map<String, Object> params) {
        // A null map sends nothing. On success the parsed result goes to mView.issueTaskSuccess,
        // and a failure does nothing here.
        if (params != null) {
            common_base_httpRequest_interface.requestData(context, "api/member/task/tender.do", params, new Common_ResultDataListener() {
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
        // Built from the fields stored by checkReleaseParams, so call it only after a validation
        // passes.
        Map<String, Object> params = new HashMap<>();
        params.put("addedServicesCode", addServiceCode);//增值服务
        params.put("provinceId", provinceId);//省份
        params.put("honesty", creditLimit);
        params.put("registrationPeriod", entryPeriod);
        L.e("registrationPeriod", "周期" + entryPeriod);
        params.put("taskAccessoryList", taskAccessoryInternetList);//附件
        params.put("taskContent", issueDemandBean.getTaskContent());//需求内容
        params.put("taskIndustryId", issueDemandBean.getTaskIndustryId());//选择行业
        params.put("taskSkillId", issueDemandBean.getTaskSkillId());//服务类型
        params.put("taskSubSkillId", issueDemandBean.getTaskSubSkillId());//服务子类型
        params.put("taskTitle", issueDemandBean.getTaskTitle());//需求标题
        params.put("taskType", issueDemandBean.getTaskType());//任务类型
        params.put("telephone", issueDemandBean.getTelephone());//手机号
        params.put("cityId", cityId);//市
        params.put("qq", issueDemandBean.getQq());//qq
        params.put("startMoney", startMoney);//预算下限
        params.put("endMoney", endMoney);//预算上限，为空表示不设上限
        return params;
    }

    //获取增值服务数据
    @Override
    public void getWriteYourNeedPriceData() {
        // The service data is fetched with no parameters. A successful, non-null parse is cached
        // and then shown by the view.
        Map<String, Object> params = new HashMap<>();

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

    //  雇主需要的数据
    @Override
    public Common_ValueAddedServiceBean getValueAddedServiceBean() {
        // Null until getWriteYourNeedPriceData has succeeded.
        return valueAddedServiceBean;
    }

    //获取省市的ID
    public void getAreasId(TextView textView) {
        // The view's tag is read as "province,…;city,…". The text is split on ";", and the first
        // comma field of each part is kept, so the tag "p,x;c,y" gives province "p" and city "c".
        if (Textutils.getEditText(textView) != null && !Textutils.getEditText(textView).equals("")) {
            String area = (String) textView.getTag();
            String[] arr = area.split(";");
            provinceId = arr[0].split(",")[0];
            cityId = arr[1].split(",")[0];
        }
    }
}
