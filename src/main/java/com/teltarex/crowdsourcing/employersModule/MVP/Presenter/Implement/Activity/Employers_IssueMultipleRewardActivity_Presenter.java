/*
 * Drives the multi-reward task publishing form. initPresenter builds five rank reward beans, and
 * the view shows a leading slice of them sized by the chosen winner count. isChecked runs the
 * field checks in order, and each check writes its value into the shared Common_IssueDemandBean.
 * It then joins the chosen value-added service codes, uploads any attachments, and sends the task
 * through requestIssueTask with the map from getIssueTask_Params only once the uploads finish with
 * no failure. The presenter's string fields carry data between these steps, so getIssueTask_Params
 * reads whatever the last check and upload pass left in them. getWriteYourNeedPriceData fetches
 * and caches the value-added service data on its own.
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
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssueMultipleRewardActivity_Contract;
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

public class Employers_IssueMultipleRewardActivity_Presenter extends Employers_IssueMultipleRewardActivity_Contract.Presenter {
    /**
     * Created in initPresenter; used only to upload attachment files in isChecked.
     */
    Employers_ProjectUtil_Interface employers_projectUtil_interface;
    private String addServiceCode = "";//任务增值服务编码

    /**
     * Holds the five rank beans built once in initPresenter; getRewardList hands out a leading
     * view of this list.
     */
    private List<Common_RewardBean> rewardBeanList = new ArrayList<>();
    /**
     * Null until getWriteYourNeedPriceData succeeds; getValueAddedServiceBean returns it as is.
     */
    private Common_ValueAddedServiceBean valueAddedServiceBean;

    /**
     * Created in initPresenter and used for both the publish request and the value-added service
     * fetch.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    /**
     * Shared form state: the check methods write into it and getIssueTask_Params reads from it, so
     * the checks must pass before the params are built.
     */
    private Common_IssueDemandBean issueDemandBean;

    /***
     * 提交的赏金列表
     */
    private String rewardStringList = "";

    /**
     * 需求赏金
     */
    private String reward;

    /**
     * 附件图片上传的网络路径
     */
    private String taskAccessoryInternetList;

    /**
     * 上传文件的类型
     */
    private String uploadtype = "1";

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter(Common_IssueDemandBean issueDemandBean) {
        // Must run before getRewardList or isChecked: isChecked dereferences this bean, and the
        // loop below fills the rank list that getRewardList needs.
        this.issueDemandBean = issueDemandBean;

        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        employers_projectUtil_interface = new Employers_ProjectUtil_Implement();

        // Builds exactly five ranks, i = 1 to 5, each labelled with the matching Chinese numeral;
        // e.g. i = 3 gives rank "三等赏金" and hint "请输入三等赏金", and the hint later doubles as the error
        // toast when that rank is left empty.
        for (int i = 1; i <= 5; i++) {
            String level = null;
            if (i == 1) {
                level = "一";
            } else if (i == 2) {
                level = "二";
            } else if (i == 3) {
                level = "三";
            } else if (i == 4) {
                level = "四";
            } else if (i == 5) {
                level = "五";
            }
            Common_RewardBean rewardBean = new Common_RewardBean();
            rewardBean.setRewardRank(level + "等赏金");
            rewardBean.setRewardRankHint("请输入" + level + "等赏金");

            rewardBeanList.add(rewardBean);
        }
    }

    @Override
    public List<Common_RewardBean> getRewardList(String winnumberText) {
        // Returns null when initPresenter has not filled all five ranks; otherwise winnumberText
        // is parsed as the number of leading ranks to return, from 0 to 5.
        if (rewardBeanList == null || rewardBeanList.size() < 5) {
            return null;
        }
        // subList is a view backed by rewardBeanList, so the beans the view edits are the same
        // objects the presenter holds; e.g. "3" yields the first-, second- and third-rank beans.
        return rewardBeanList.subList(0, Integer.parseInt(winnumberText));
    }

    @Override
    public void isChecked(EditText rewardEdit, EditText cycleEdit, TextView wainnumberText, TextView enternumberText, List<Common_RewardBean> rewardBeanList) {
        // Order matters: checkReward stores the total in reward, and checkRewardLevel later
        // compares the rank sum against it; the first failing check stops the chain and shows only
        // its own message.
        if (!checkReward(rewardEdit)) {
            return;
        }
        if (!checkCycle(cycleEdit)) {
            return;
        }
        if (!checkWinnumber(wainnumberText)) {
            return;
        }
        if (!checkRewardLevel(rewardBeanList)) {
            return;
        }
        if (!checkEnternumber(enternumberText)) {
            return;
        }

        // 选择增值服务了
        if (((Employers_IssueMultipleRewardActivity_Contract.View) mView).getAddedServiceCode() != null && ((Employers_IssueMultipleRewardActivity_Contract.View) mView).getAddedServiceCode().size() > 0) {
            // Rebuilt on every submission so codes from an earlier attempt are not kept.
            addServiceCode = "";
            for (int i = 0; i < ((Employers_IssueMultipleRewardActivity_Contract.View) mView).getAddedServiceCode().size(); i++) {
                addServiceCode += ((Employers_IssueMultipleRewardActivity_Contract.View) mView).getAddedServiceCode().get(i) + ",";
            }
            // Drops the trailing comma left by the loop, e.g. codes 3 and 7 give "3,7," then
            // "3,7"; the non-empty guard above ensures there is a character to drop.
            addServiceCode = addServiceCode.substring(0, addServiceCode.length() - 1);
        } else {
            addServiceCode = "";
        }

        L.e("addServiceCode", "" + addServiceCode);

        // Reset before uploading so paths from a previous submission are not appended to.
        taskAccessoryInternetList = "";
        // 选择附件了
        if (issueDemandBean.getTaskAccessoryList() != null && issueDemandBean.getTaskAccessoryList().size() > 0) {
            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
            for (int i = 0; i < issueDemandBean.getTaskAccessoryList().size(); i++) {
                L.e("getTaskAccessoryList", "" + issueDemandBean.getTaskAccessoryList().get(i));
                // Each local path is keyed by its position in the attachment list before being
                // handed to the upload helper.
                Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<>(i, issueDemandBean.getTaskAccessoryList().get(i));
                uploadPaths.add(keyValue);
            }
            employers_projectUtil_interface.requestUploadFilePic(context, uploadPaths, uploadtype, new Common_UploadPicResultListener() {
                // Per-submission flag: once any upload reports failure, later callbacks neither
                // toast again nor send the task.
                private boolean uploadFailed = false;

                @Override
                public void onResult(boolean isFinish, boolean isSucc, int index, String msg, String url) {
                    if (isSucc) {//上传成功
                        L.e("***", index + "***" + msg + "***" + url);
                        // The upload result string is parsed as JSON, and its path field is
                        // appended with a trailing comma in the order the callbacks arrive.
                        JSONObject jsonObject = JSON.parseObject(url);
                        String path = jsonObject.getString("path");
                        taskAccessoryInternetList = taskAccessoryInternetList + path + ",";
                        // Only the callback flagged as finishing, and only with no earlier
                        // failure, trims the last comma and sends the task; e.g. paths a and b
                        // become "a,b".
                        if (isFinish && !uploadFailed) {
                            taskAccessoryInternetList = taskAccessoryInternetList.substring(0, taskAccessoryInternetList.length() - 1);
                            L.e("taskAccessoryInternetList", "***" + taskAccessoryInternetList);
                            requestIssueTask(getIssueTask_Params());
                        }
                    } else if (!uploadFailed) {
                        // Only the first failure is shown, and the publish request is then never
                        // sent for this submission.
                        uploadFailed = true;
                        ToastUtils.WarnImageToast(context, msg);
                    }
                }
            });
        } else {
            // With no attachments the task is sent at once and taskAccessoryList stays empty.
            requestIssueTask(getIssueTask_Params());
        }
    }

    @Override
    public void requestIssueTask(Map<String, Object> params) {
        // Sends the params as a GET to the multi-reward endpoint; on success the response data is
        // parsed into Common_IssueResultBean and passed to the view, otherwise the server message
        // is toasted.
        common_base_httpRequest_interface.requestData(context, "api/member/task/multiReward.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // 发布任务成功
                    Common_IssueResultBean issueResultBean = JSONObject.parseObject(request_bean.getData().toString(), Common_IssueResultBean.class);
                    mView.issueTaskSuccess(issueResultBean);
                } else {// 发布任务失败
                    ToastUtils.WarnImageToast(context, msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getIssueTask_Params() {
        // Reads the values the checks stored in issueDemandBean plus rewardStringList,
        // addServiceCode and taskAccessoryInternetList, so it reflects the latest isChecked pass.
        Map<String, Object> params = new HashMap<>();
        params.put("addedServicesCode", addServiceCode);
        params.put("deadline", issueDemandBean.getDeadline());
        params.put("finalistNumer", issueDemandBean.getFinalistNumer());
        params.put("priceList", rewardStringList);
        L.e("taskAccessoryList", "附件" + taskAccessoryInternetList);
        params.put("taskAccessoryList", taskAccessoryInternetList);//任务图片附件
        params.put("taskContent", issueDemandBean.getTaskContent());
        params.put("taskIndustryId", issueDemandBean.getTaskIndustryId());//任务分类
        params.put("taskReward", issueDemandBean.getTaskReward());
        params.put("taskSkillId", issueDemandBean.getTaskSkillId());
        params.put("taskSubSkillId", issueDemandBean.getTaskSubSkillId());//二级分类
        params.put("taskTitle", issueDemandBean.getTaskTitle());
        params.put("taskType", issueDemandBean.getTaskType());
        params.put("telephone", issueDemandBean.getTelephone());

        params.put("tenderNumber", issueDemandBean.getTenderNumber());//中标数

        params.put("qq", issueDemandBean.getQq());
        return params;
    }

    @Override
    public void getWriteYourNeedPriceData() {
        Map<String, Object> params = new HashMap<>();
        common_base_httpRequest_interface.requestData(context, "api/task/getWriteYourNeedPriceData.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // Cached so that getValueAddedServiceBean can return it later; the view is
                    // only updated when parsing yields a bean, and a failed request leaves the
                    // cached value unchanged.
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
     * Requires a non-empty amount of at least 100; on success it is stored both in reward, for the
     * sum check in checkRewardLevel, and as the bean's task reward.
     */
    public boolean checkReward(EditText rewardEditText) {
        reward = Textutils.getEditText(rewardEditText);
        if (!CheckUtils.checkStringNoNull(reward)) {
            ToastUtils.ErrorImageToast(context, "请输入赏金金额");
            rewardEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if ((Integer.parseInt(reward) < 100)) {
            ToastUtils.ErrorImageToast(context, "多人悬赏赏金不能低于100");
            rewardEditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            issueDemandBean.setTaskReward(reward);
            return true;
        }
        return false;
    }

    /**
     * Accepts a signup period of 1 to 30 inclusive and stores it as the bean's deadline; empty or
     * out-of-range input toasts and shakes the field.
     */
    public boolean checkCycle(EditText cycleNumberEdit) {
        String cycleNumber = Textutils.getEditText(cycleNumberEdit);
        if (!CheckUtils.checkStringNoNull(cycleNumber)) {
            ToastUtils.ErrorImageToast(context, "请输入报名周期");
            cycleNumberEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else if ((Integer.parseInt(cycleNumber) < 1 || Integer.parseInt(cycleNumber) > 30)) {
            ToastUtils.ErrorImageToast(context, "报名周期为1-30天");
            cycleNumberEdit.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            issueDemandBean.setDeadline(cycleNumber);
            return true;
        }
        return false;
    }

    /**
     * Only checks that a winner count was chosen, then stores it as the tender number; this field
     * is not shaken on failure.
     */
    public boolean checkWinnumber(TextView wainnumberText) {

        String winnumberNumber = Textutils.getEditText(wainnumberText);
        if (!CheckUtils.checkStringNoNull(winnumberNumber)) {
            ToastUtils.ErrorImageToast(context, "请选择中标人数");
        } else {
            issueDemandBean.setTenderNumber(winnumberNumber);
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for the shortlist count, which is stored as finalistNumer.
     */
    public boolean checkEnternumber(TextView enternumberText) {

        String enternumberNumber = Textutils.getEditText(enternumberText);
        if (!CheckUtils.checkStringNoNull(enternumberNumber)) {
            ToastUtils.ErrorImageToast(context, "请选择入围人数");
        } else {
            issueDemandBean.setFinalistNumer(enternumberNumber);
            return true;
        }
        return false;
    }

    /**
     * Validates the rank amounts in three passes: all filled, then all at least 1, then
     * non-increasing by rank with a total equal to reward. E.g. reward 100 with ranks 50, 30, 20
     * passes and yields priceList "50,30,20"; 30, 50, 20 fails at the first pair, and 50, 30, 10
     * fails the sum.
     */
    public boolean checkRewardLevel(List<Common_RewardBean> rewardBeanList) {
        int count = 0;
        for (int i = 0; i < rewardBeanList.size(); i++) {
            L.e("rewardList", rewardBeanList.size() + "~~~" + rewardBeanList.get(i).getRewardEidtText());
            // An empty rank toasts that rank's own hint text, which names the missing rank.
            if (rewardBeanList.get(i).getRewardEidtText() == null || rewardBeanList.get(i).getRewardEidtText().equals("")) {
                ToastUtils.ErrorImageToast(context, rewardBeanList.get(i).getRewardRankHint());
                return false;
            }
        }
        for (int i = 0; i < rewardBeanList.size(); i++) {
            L.e("rewardList", rewardBeanList.size() + "~~~" + rewardBeanList.get(i).getRewardEidtText());
            if (Long.parseLong(rewardBeanList.get(i).getRewardEidtText()) < 1) {
                ToastUtils.ErrorImageToast(context, "分配赏金必须为正整数");
                return false;
            }
        }
        for (int i = 0; i < rewardBeanList.size(); i++) {
            // Each rank is compared with the next one, so the last rank is only added to the sum.
            if (i < rewardBeanList.size() - 1) {
                if (Integer.parseInt(rewardBeanList.get(i).getRewardEidtText()) < Integer.parseInt(rewardBeanList.get(i + 1).getRewardEidtText())) {
                    ToastUtils.ErrorImageToast(context, "每一等级赏金需不高于上一等级的赏金");
                    return false;
                }
            }
            count += Integer.parseInt(rewardBeanList.get(i).getRewardEidtText());
        }
        if (count != Integer.parseInt(reward)) {
            ToastUtils.ErrorImageToast(context, "所有等级赏金之和需等于需求总赏金");
            return false;
        }

        // Rebuilt only after every rule passes, so a failed check leaves the previous priceList in
        // place.
        rewardStringList = "";
        for (Common_RewardBean rewardBean : rewardBeanList) {
            rewardStringList += rewardBean.getRewardEidtText() + ",";
        }
        rewardStringList = rewardStringList.substring(0, rewardStringList.length() - 1);

        return true;
    }
}
