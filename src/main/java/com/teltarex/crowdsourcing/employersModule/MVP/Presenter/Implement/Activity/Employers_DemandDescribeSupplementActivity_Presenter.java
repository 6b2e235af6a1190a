/*
 * Sends a supplement to a task's demand description, with optional picture attachments. isChecked
 * validates the text first. If the view has picture paths, it uploads them and sends the append
 * request once the upload callback reports it is finished. Without pictures, it sends the request
 * at once. The uploaded URLs are collected in taskAccessoryInternetList, which
 * getAppendPresent_Params reads together with the validated content and the view's task id.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandDescribeSupplementActivity_Contract;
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
 * @Describe 需求描述补充页面
 */
public class Employers_DemandDescribeSupplementActivity_Presenter extends Employers_DemandDescribeSupplementActivity_Contract.Presenter {


    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    Employers_ProjectUtil_Interface employers_projectUtil_interface;


    private String content;

    /**
     * Upload type passed to the upload helper for every picture.
     */
    private String uploadType = "1";

    /**
     * Comma-separated list of uploaded picture URLs; it is still empty when the request is sent
     * without pictures.
     */
    private String taskAccessoryInternetList;

    @Override
    public void onStart() {

    }



    @Override
    public void initPresenter() {
        common_base_httpRequest_interface=new Common_Base_HttpRequest_Implement();
        employers_projectUtil_interface=new Employers_ProjectUtil_Implement();
    }

    @Override
    public void isChecked(EditText demandContentEdit) {


        if (!checkContent(demandContentEdit)) {
            return;
        }


        // Reset on each submit, so URLs from an earlier attempt are not sent again.
        taskAccessoryInternetList = "";
        // 如果有图片,调用获取图片上传结果集合方法
        if(mView.getPicturePaths()!=null&&mView.getPicturePaths().size()>0) {

            // Each path is paired with its index in the view's list before upload.
            List<Common_KeyValue<Integer,String>> uploadPaths=new ArrayList<>();

            for (int i=0;i<mView.getPicturePaths().size();i++) {

                L.e("getTaskAccessoryList",""+mView.getPicturePaths().get(i));

                Common_KeyValue<Integer,String> keyValue=new Common_KeyValue<>(i,mView.getPicturePaths().get(i));
                uploadPaths.add(keyValue);
            }
            // 上传图片
            employers_projectUtil_interface.requestUploadFilePic(context,
                    uploadPaths, uploadType, new Common_UploadPicResultListener() {
                        // Belongs to this listener instance, so each submit starts with no
                        // recorded failure.
                        private boolean uploadFailed = false;

                        @Override
                        public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                            if (isSucc) {
                                L.e("***", currentIndex + "***" + msg + "***" + url);
                                // Each success result is JSON whose "path" field holds the stored
                                // URL; URLs are appended in the order the callbacks arrive.
                                String internetUrl = JSON.parseObject(url).getString("path");
                                // 拼接上传结果,之间用逗号分隔
                                taskAccessoryInternetList += internetUrl + ",";

                                // The append request is sent only once the final upload reports
                                // success. If any upload fails, its message is shown once and the
                                // request is never sent.
                                if (isFinish && !uploadFailed) {
                                    // 去掉最后一个逗号
                                    taskAccessoryInternetList = taskAccessoryInternetList.substring(0, taskAccessoryInternetList.length() - 1);
                                    // Example: two uploads returning u1 and u2 build "u1,u2,",
                                    // which is trimmed to "u1,u2" before the request.
                                    L.e("taskAccessoryInternetList", "***" + taskAccessoryInternetList);
                                    requestAppendPresent(getAppendPresent_Params());
                                }
                            } else if (!uploadFailed) {
                                // Set on the first failure, so later failures show no extra toast.
                                uploadFailed = true;
                                ToastUtils.WarnImageToast(context, msg);
                            }
                        }
                    });
        }else{
            // Without pictures the attachment list is the empty string set above.
            requestAppendPresent(getAppendPresent_Params());
        }


    }

    /**
     * @param params
     * @Describe 需求描述补充请求
     */
    @Override
    public void requestAppendPresent(Map<String, Object> params) {
        // GET request; on failure the server's message is shown as a warning and the view is not
        // told of success.
        common_base_httpRequest_interface.requestData(context,
                "api/member/task/appendPresent.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                        if (isSucc) {

                            mView.addSuccess();

                        } else {

                            ToastUtils.WarnImageToast(context,msg);

                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }


    /**
     * @return
     * @Describe 需求描述补充请求参数
     */
    @Override
    public Map<String, Object> getAppendPresent_Params() {
        // Reads content and taskAccessoryInternetList as they stand, so checkContent must run, and
        // any uploads must finish, before this is called.
        Map<String, Object> params = new HashMap<>();

        params.put("taskId", mView.getCurrrentTaskId());
        L.e("taskId:",""+ mView.getCurrrentTaskId());

        params.put("addToTaskPresent", content);
        L.e("addToTaskPresent:",""+ content);

        params.put("addToAccessoryListTwice", taskAccessoryInternetList);
        L.e("addToAccessoryListTwice:",""+ taskAccessoryInternetList);

        return params;
    }


    /**
     * @param editText editText控件
     * @return
     * @Describe 校验需求描述 1-500字
     */

    public boolean checkContent(EditText editText) {
        // Stored before validation; getAppendPresent_Params later sends this value.
        content = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(content)) {
            ToastUtils.ErrorImageToast(context, "请输入需求描述");
            // 摇摇晃晃
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (content.length() < 1 || content.length() > 500) {
            ToastUtils.ErrorImageToast(context,  "需求描述为1-500字");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else if (!CheckUtils.isAttack2(content)) {
            ToastUtils.ErrorImageToast(context, "需求描述不可含有特殊字符");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        } else {
            return true;
        }
    }


}
