/*
 * Validates the edited title, description and classification of an existing demand, then sends an
 * amend request to the server, uploading any attached pictures first. isChecked runs the three
 * checks, which also store the title and description in fields, then pulls the task id and detail
 * bean from the view. With pictures, the amend is sent from the upload callback once the last
 * upload reports finished; without them it is sent at once. getAmendTask_Params reads every field
 * isChecked filled, so it must run after validation, and onStart must run before any request
 * because it creates the HTTP and upload helpers.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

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
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandModifyActivity_Contract;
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
 * 雇主端需求修改Activity的Presenter实现类
 **/
public class Employers_DemandModifyActivity_Presenter extends Employers_DemandModifyActivity_Contract.Presenter {
    /*******************************************接口注入************************************************/
    //网络请求对象实现类
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    //任务发布工具类接口
    Employers_ProjectUtil_Interface employers_projectUtil_interface;
    /*需求详情*/
    private Common_TaskDetailsBean taskDetailsBean;
    /*需求Id*/
    private String taskId;
    /*新需求标题*/
    private String taskTitle;
    /*新需求内容*/
    private String taskContent;

    /*需求图片网络路径集合*/
    private String taskAccessoryInternetList;
    /*附件上传类型*/
    private String uploadtype = "1";

    /*******************************************Presenter初始化************************************************/
    /**
     * Presenter控制器初始化方法回调
     */
    @Override
    public void onStart() {
        //初始化网络接口实现类
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        //初始化任务发布工具类接口
        employers_projectUtil_interface = new Employers_ProjectUtil_Implement();
    }

    /*******************************************Presenter逻辑控制************************************************/
    /**
     * Presenter设置需求修改数据
     *
     * @param modifyTitle
     * @param modifyName
     * @param modifyPrice
     */
    @Override
    public void isChecked(EditText modifyTitle, EditText modifyName, TextView modifyPrice, List<String> pictureUrl) {

        // The && short-circuits, so only the first failing field shows its toast. A valid title
        // and description are already stored in taskTitle and taskContent before the later checks
        // run.
        if (checkTitle(modifyTitle) && checkContent(modifyName) && checkClassification(modifyPrice)) {

            // Task id and detail bean are fetched from the view on every submission, only after
            // validation passes.
            taskId = mView.getCurrentTaskId();
            taskDetailsBean = mView.getTwoLevelChildBean();
            //初始化需求附件 网络路径list
            taskAccessoryInternetList = "";
            // The reset just above keeps URLs from an earlier submission out of this one. With no
            // pictures, the amend carries an empty accessoryList.
            if (pictureUrl != null && pictureUrl.size() > 0) {
                //上传需求图片到服务器 之后再上传需求到服务器
                List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                //上传任务图片
                for (int i = 0; i < pictureUrl.size(); i++) {
                    L.e("getTaskAccessoryList", "" + pictureUrl.get(i));
                    // Each picture is keyed by its index in pictureUrl, so three paths get keys 0,
                    // 1 and 2.
                    Common_KeyValue<Integer, String> keyValue = new Common_KeyValue<>(i, pictureUrl.get(i));
                    uploadPaths.add(keyValue);
                }

                //上传所有需求附件（图片）到服务器
                employers_projectUtil_interface.requestUploadFilePic(context, uploadPaths, uploadtype, new Common_UploadPicResultListener() {
                    // This flag lives in the anonymous listener, so each submission starts with it
                    // false and all callbacks of that batch share it.
                    private boolean uploadFailed = false;

                    @Override
                    public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                        // A failed upload shows its message once, and then the amend request is
                        // never sent.
                        if (isSucc) {

                            // If the result parses as JSON, its path value is used as the URL.
                            String internetUrl = null;
                            try {
                                JSONObject jsonObject = JSON.parseObject(url);
                                if (jsonObject.containsKey("path")) {
                                    internetUrl = jsonObject.getString("path");
                                }
                            } catch (JSONException e) {
                                // A result that is not JSON is taken as the URL itself.
                                internetUrl = url;
                            }

                            //加逗号
                            taskAccessoryInternetList += internetUrl + ",";
                            //表示是最后一个，需求所有附件全部上传完毕
                            if (isFinish && !uploadFailed) {
                                //去掉末尾的逗号
                                taskAccessoryInternetList = taskAccessoryInternetList.substring(0, taskAccessoryInternetList.length() - 1);
                                //修改需求
                                L.e("taskAccessoryInternetList", "***" + taskAccessoryInternetList);
                                // The trailing comma has just been cut, so "a.png,b.png," becomes
                                // "a.png,b.png" before the params are built from it.
                                requestAmendTask(getAmendTask_Params());
                            }
                        } else if (!uploadFailed) {
                            // The flag is set before the toast, so later failed callbacks in the
                            // same batch show nothing.
                            uploadFailed = true;
                            ToastUtils.WarnImageToast(context, msg);
                        }
                    }
                });
            } else {
                // No pictures: the amend goes out directly with the empty accessory string.
                requestAmendTask(getAmendTask_Params());
            }
        }
    }

    /**
     * Presenter修改需求
     *
     * @param params
     */
    @Override
    public void requestAmendTask(Map<String, Object> params) {
        // GET request to the amend endpoint. The listener only acts on success, when it tells the
        // view the amend succeeded.
        common_base_httpRequest_interface.requestData(context, "api/member/task/amendTask.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    //修改成功
                    mView.amendSucceed();
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Presenter获取修改需求接口参数
     *
     * @return
     */
    @Override
    public Map<String, Object> getAmendTask_Params() {
        // taskDetailsBean is dereferenced here, so isChecked must have set it from the view first.
        Map<String, Object> params = new HashMap<>();
        //需求ID（必填）
        params.put("taskId", taskId);//taskId	String	需求ID（必填）
        // Each value is logged right after being put, so the log mirrors the request map.
        L.e("taskId", taskId);//taskId	String	需求ID（必填）
        //需求类别；1：网络服务；2：劳务服务（必填）
        params.put("taskClassify", taskDetailsBean.getTaskClassify());//taskClassify	String	需求类别；1：网络服务；2：劳务服务（必填）
        L.e("taskClassify", taskDetailsBean.getTaskClassify());//taskClassify	String	需求类别；1：网络服务；2：劳务服务（必填）
        //需求标题
        params.put("taskTitle", taskTitle);//taskTitle	String	需求标题
        L.e("taskTitle", taskTitle);//taskTitle	String	需求标题
        //需求描述
        params.put("taskPresent", taskContent);//taskPresent	String	需求描述
        L.e("taskPresent", taskContent);//taskPresent	String	需求描述
        //需求附件列表（逗号分割）
        params.put("accessoryList", taskAccessoryInternetList);//accessoryList	String	需求附件列表（逗号分割）
        L.e("accessoryList", taskAccessoryInternetList);//accessoryList	String	需求附件列表（逗号分割）
        //需求子技能ID
        params.put("taskSkillId", taskDetailsBean.getTaskSubSkillId());//taskSkillId	String	需求子技能ID
        L.e("taskSkillId", taskDetailsBean.getTaskSubSkillId());//taskSkillId	String	需求子技能ID
        //需求一级技能ID
        params.put("taskFirstSkillId", taskDetailsBean.getTaskFirstSkillId());//taskFirstSkillId	String	需求一级技能ID
        L.e("taskFirstSkillId", taskDetailsBean.getTaskFirstSkillId());//taskFirstSkillId	String	需求一级技能ID
        return params;
    }


    /**
     * 需求标题校验
     */
    public boolean checkTitle(EditText modifyTitle) {

        // Checks run in order: empty, then length 2 to 50, then special characters. The first
        // failure toasts, shakes the field and returns false; for example, a one-character title
        // fails the length check.
        boolean isChecked = false;
        // The text is stored in taskTitle even when a later check rejects it.
        taskTitle = Textutils.getEditText(modifyTitle);
        if (!CheckUtils.checkStringNoNull(taskTitle)) {
            ToastUtils.ErrorImageToast(context, "请输入需求标题");
            modifyTitle.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (taskTitle.length() < 2 || taskTitle.length() > 50) {
            ToastUtils.ErrorImageToast(context, "需求标题为2-50字");
            modifyTitle.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack2(taskTitle)) {
            ToastUtils.ErrorImageToast(context, "需求标题不可包含特殊字符");
            modifyTitle.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isChecked = true;
        }
        return isChecked;

    }

    /**
     * 需求描述校验
     */
    public boolean checkContent(EditText modifyName) {

        // Same pattern as checkTitle, with a 5 to 10000 character limit; for example, a
        // four-character description is rejected.
        boolean isChecked = false;
        // Stored in taskContent before checking, so the field holds the latest text even on
        // failure.
        taskContent = Textutils.getEditText(modifyName);
        if (!CheckUtils.checkStringNoNull(taskContent)) {
            ToastUtils.ErrorImageToast(context, "请输入需求描述");
            modifyName.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (taskContent.length() < 5 || taskContent.length() > 10000) {
            ToastUtils.ErrorImageToast(context, "需求描述为5-10000字");
            modifyName.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack2(taskContent)) {
            ToastUtils.ErrorImageToast(context, "需求描述不可包含特殊字符");
            modifyName.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isChecked = true;
        }
        return isChecked;

    }

    //需求分类
    public boolean checkClassification(TextView modifyPrice) {

        // Only emptiness is checked here, and unlike the other checks, no shake animation is
        // started on failure.
        boolean isChecked = false;
        String currentClassification = Textutils.getEditText(modifyPrice);
        if (!CheckUtils.checkStringNoNull(currentClassification)) {
            ToastUtils.ErrorImageToast(context, "请选择需求分类");
        } else {
            isChecked = true;
        }
        return isChecked;
    }
}
