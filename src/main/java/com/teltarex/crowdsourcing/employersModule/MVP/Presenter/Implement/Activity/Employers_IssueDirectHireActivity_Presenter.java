/*
 * Validates the reward and work period for a direct-hire demand and writes both into the shared
 * Common_IssueDemandBean. It also joins the selected added-service codes, uploads any attachment
 * images, then posts the demand to the direct-employ endpoint and passes the new task id to the
 * view. initPresenter must run first, since it stores the bean and creates the HTTP and upload
 * helpers. isChecked resets the fields taskAccessoryInternetList and uploadFailed, and the upload
 * callbacks then change them. getIssueTask_Params reads those fields together with storeId,
 * addServiceCode and the bean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssueDirectHireActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 雇主端直接雇佣发布需求页面的Presenter实现类
 **/
public class Employers_IssueDirectHireActivity_Presenter extends Employers_IssueDirectHireActivity_Contract.Presenter {

    /*****************************************接口实现类***********************************************/
    //网络请求对象实现类
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    //任务发布工具类接口
    Employers_ProjectUtil_Interface employers_projectUtil_interface;
    //门店ID
    private String storeId;
    //发布的需求应用bean
    private Common_IssueDemandBean issueDemandBean;
    //已经选择的附加服务
    private String addServiceCode = "";
    /*雇佣期*/
    private String entryPeriod = "";
    /*支付节点*/
    private String rewardPeriod = "";
    /*需求图片网络路径集合*/
    private String taskAccessoryInternetList;
    /*附件上传类型*/
    private String uploadtype = "1";
    /*本次提交是否有附件上传失败*/
    private boolean uploadFailed;

    /*******************************************Presenter初始化************************************************/

    /**
     * Presenter控制器初始化方法回调
     */
    @Override
    public void onStart() {

    }

    /**
     * Presenter初始化设置发布的需求应用bean
     *
     * @param issueDemandBean
     */
    @Override
    public void initPresenter(Common_IssueDemandBean issueDemandBean) {
        // The bean is kept by reference, so the normalized reward and period that checkReward and
        // checkSignUp write into it are visible to the caller's object too.
        this.issueDemandBean = issueDemandBean;
        //初始化网络接口实现类
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        //初始化任务发布工具类接口
        employers_projectUtil_interface = new Employers_ProjectUtil_Implement();
    }

    /*******************************************Presenter逻辑控制************************************************/
    /**
     * Presenter设置需求状态数据，并上传数据到服务器
     *
     * @param demandPrice
     * @param workPeriod
     */
    @Override
    public void isChecked(EditText demandPrice, EditText workPeriod, String storeID) {

        // checkReward runs first; if it fails, the work period is not checked and nothing is
        // stored in the bean for it.
        if (checkReward(demandPrice) && checkSignUp(workPeriod)) {
            storeId = storeID;
            // The view's code list is re-read on each access, and a null or empty list both lead
            // to an empty string.
            if (mView.getAddedServiceCode() != null && mView.getAddedServiceCode().size() > 0) {
                //已经选择的附加服务
                addServiceCode = "";
                for (int i = 0; i < mView.getAddedServiceCode().size(); i++) {
                    // Codes are joined with commas and the last comma cut, so ["A","B"] gives
                    // "A,B," and then "A,B".
                    addServiceCode += mView.getAddedServiceCode().get(i) + ",";
                }
                //去掉最后的逗号
                addServiceCode = addServiceCode.substring(0, addServiceCode.length() - 1);
            } else {
                addServiceCode = "";
            }

            //初始化需求附件 网络路径list
            taskAccessoryInternetList = "";
            // Both fields outlive a single call, so they are reset here to keep a previous
            // submission's URLs and failure state out of this one.
            uploadFailed = false;

            //上传需求图片到服务器 之后再上传需求到服务器
            if (issueDemandBean.getTaskAccessoryList() != null && issueDemandBean.getTaskAccessoryList().size() > 0) {
                List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                //上传任务图片
                for (int i = 0; i < issueDemandBean.getTaskAccessoryList().size(); i++) {
                    L.e("getTaskAccessoryList", "" + issueDemandBean.getTaskAccessoryList().get(i));
                    // Each attachment is keyed by its position in the bean's list, starting at 0.
                    Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<>(i, issueDemandBean.getTaskAccessoryList().get(i));
                    uploadPaths.add(keyValue);
                }

                //上传所有需求附件（图片）到服务器
                employers_projectUtil_interface.requestUploadFilePic(context, uploadPaths, uploadtype, new Common_UploadPicResultListener() {
                    @Override
                    public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                        if (isSucc) {
                            L.e("***", currentIndex + "***" + msg + "***" + url);
                            // The upload result is expected to be JSON with a path value, which
                            // becomes the attachment URL.
                            String internetUrl = JSON.parseObject(url).getString("path");

                            //加逗号
                            taskAccessoryInternetList += internetUrl + ",";
                        } else if (!uploadFailed) {
                            // Setting the flag before the toast limits the warning to one per
                            // submission, however many uploads fail.
                            uploadFailed = true;
                            ToastUtils.ErrorImageToast(context, "需求附件上传失败，请重新提交");
                        }

                        //表示是数组list的最后一个，需求所有附件全部上传完毕
                        if (isFinish && !uploadFailed) {

                            //去掉末尾的逗号
                            taskAccessoryInternetList = taskAccessoryInternetList.substring(0, taskAccessoryInternetList.length() - 1);
                            //发布任务
                            L.e("taskAccessoryInternetList", "***" + taskAccessoryInternetList);
                            // Runs once, on the last upload, and only if every upload
                            // succeeded.
                            requestIssueTask(getIssueTask_Params());

                        }
                    }
                });
            } else {
                // No attachments: the task is issued directly, and taskAccessoryList is sent as an
                // empty string.
                requestIssueTask(getIssueTask_Params());
            }


        }

    }

    /**
     * Presenter 请求发布任务
     *
     * @param params
     */
    @Override
    public void requestIssueTask(final Map<String, Object> params) {
        // GET request to the direct-employ endpoint. Only a successful response is handled.
        common_base_httpRequest_interface.requestData(context, "api/member/task/directEmploy", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {

                    // The response data is parsed into Common_IssueResultBean, and its task id
                    // goes to the view.
                    Common_IssueResultBean issueResultBean = JSONObject.parseObject(request_bean.getData().toString(), Common_IssueResultBean.class);
                    //发布任务成功
                    mView.issueTaskSuccess(issueResultBean.getTaskId());
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Presenter 获取发布任务所需的网络参数
     *
     * @return
     */
    @Override
    public Map<String, Object> getIssueTask_Params() {
        // Reward and registration period come from the bean as normalized by the two check
        // methods, not from the raw input text.
        Map<String, Object> params = new HashMap<>();
        //附加服务
        params.put("addedServicesCode", addServiceCode);//addedServicesCode	String	附加服务
        //报名期
        params.put("registrationPeriod", issueDemandBean.getRegistrationPeriod());//registrationPeriod	long	报名期
        //附件列表（需求图片）
        L.e("taskAccessoryList", "附件" + taskAccessoryInternetList);
        params.put("taskAccessoryList", taskAccessoryInternetList);//taskAccessoryList	String	附件列表（需求图片）
        //需求描述（必填）
        params.put("taskContent", issueDemandBean.getTaskContent());//taskContent	String	需求描述（必填）
        //所属行业ID（必填）
        params.put("taskIndustryId", issueDemandBean.getTaskIndustryId());//taskIndustryId	String	所属行业ID（必填）
        //任务价格（必填）
        params.put("taskReward", issueDemandBean.getTaskReward());//taskReward	String	任务价格（必填）
        //技能ID
        params.put("taskSkillId", issueDemandBean.getTaskSkillId());//taskSkillId	String	技能ID
        //子技能ID
        params.put("taskSubSkillId", issueDemandBean.getTaskSubSkillId());//taskSubSkillId	String	子技能ID
        //任务标题（必填）
        params.put("taskTitle", issueDemandBean.getTaskTitle());//taskTitle	String	任务标题（必填）
        //发布类别(必填) 1：网络服务；2：劳务服务
        params.put("taskType", issueDemandBean.getTaskType());//taskType	String	发布类别(必填) 1：网络服务；2：劳务服务
        //手机号码
        params.put("telephone", issueDemandBean.getTelephone());//telephone	String	手机号码
        //qq
        params.put("qq", issueDemandBean.getQq());//qq	String	qq
        //门店ID
        params.put("storeId", storeId);//storeId	String	门店ID
        return params;
    }


    //需求赏金校验
    public boolean checkReward(EditText demandPrice) {

        // The reward is rounded to two decimals with US symbols, so the decimal separator is
        // always a dot, then parsed back. For example, 9.999 formats to 10.00, parses to 10.0 and
        // passes the minimum of 10.
        boolean isChecked = false;
        String reward = Textutils.getEditText(demandPrice);
        double rewardD = 0;
        // df stays null for empty input, but it is only used in branches reached when the input is
        // non-empty.
        DecimalFormat df = null;
        if (CheckUtils.checkStringNoNull(reward)) {
            rewardD = Double.parseDouble(reward);
            df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        }
        if (!CheckUtils.checkStringNoNull(reward)) {
            ToastUtils.ErrorImageToast(context, "请输入需求赏金");
            demandPrice.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Double.parseDouble(df.format(rewardD)) < 10) {
            ToastUtils.ErrorImageToast(context, "需求赏金请输入不低于10元");
            demandPrice.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Double.parseDouble(df.format(rewardD)) > 9999999) {
            // The rounded reward must also be no more than 9999999.
            ToastUtils.ErrorImageToast(context, "赏金数额不高于7位数");
            demandPrice.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            // The stored text comes from the double, so input 25.50 is stored as 25.5.
            issueDemandBean.setTaskReward(Double.parseDouble(df.format(rewardD)) + "");
            isChecked = true;
        }
        return isChecked;
    }

    //工期
    public boolean checkSignUp(EditText workPeriod) {

        boolean isChecked = false;
        // The period is parsed as a whole number of days and must be between 1 and 1000.
        String signUp = Textutils.getEditText(workPeriod);
        if (!CheckUtils.checkStringNoNull(signUp)) {
            ToastUtils.ErrorImageToast(context, "请输入工期");
            workPeriod.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Long.parseLong(signUp) < 1) {
            ToastUtils.ErrorImageToast(context, "工期至少1天");
            workPeriod.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (Long.parseLong(signUp) > 1000) {
            ToastUtils.ErrorImageToast(context, "工期不可超过1000天");
            workPeriod.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            // The validated text is stored unchanged as the bean's registration period, which
            // getIssueTask_Params sends as registrationPeriod.
            issueDemandBean.setRegistrationPeriod(signUp);
            isChecked = true;
        }
        return isChecked;
    }
}
