/*
 * Checks the feedback text the user typed, uploads any attached images, and then sends the text
 * with the returned image paths to the opinion endpoint. commitAdviceContent is the entry point.
 * When images are attached, it passes indexed paths to the project upload utility. That utility's
 * callback appends each returned path to accessoryList and each failed index to failImageIndex. In
 * the upload branch, the request map is built through getAdviceContent only when the callback
 * reports that every upload has finished. requestAdviceContent then sends the map and, on success,
 * tells the view through commitSuccess.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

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
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserFeedBack_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * accessoryList and failImageIndex are shared across the asynchronous upload callbacks of one
 * submission, and each entry in them ends with a comma; for example, two successful uploads leave
 * "pathA,pathB,", and that string is sent as is.
 */
public class EM_Userinfo_UserFeedBack_Presenter extends EM_Userinfo_UserFeedBack_Contract.Presenter {
    //图片上传完成过后的url列表
    String accessoryList = "";
    //上传失败的图片索引
    String failImageIndex = "";
    //基础的HTTP接口类(get/post)
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    //获取APP全局接口格式
    EmployersUser_Application_Interface mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
    //公共项目工具接口(各种功能，更多拓展)
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();

    /**
     * Nothing is prepared when the view starts; all work begins in commitAdviceContent.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void commitAdviceContent(final ArrayList<String> list, final EditText adviceEditText) {
        final String adviceContent = Textutils.getEditText(adviceEditText);
        // A null or empty result is treated the same way: a warning toast appears and nothing is
        // sent.
        if (adviceContent == null || adviceContent.equals("")) {
            ToastUtils.WarnImageToast(context, Textutils.getValuesString(context, R.string.emUserInfo_feedback_toast));
        } else {
            // Length is counted in Java chars and both bounds are inclusive, so 4 chars is
            // rejected, 5 and 150 pass, and 151 is rejected.
            if (adviceContent.length() < 5) {
                ToastUtils.WarnImageToast(context, Textutils.getValuesString(context, R.string.emUserInfo_feedback_min_length));
                return;
            }
            if (adviceContent.length() > 150) {
                ToastUtils.WarnImageToast(context, "意见及反馈不能超过150字");
                return;
            }
            // isAttack2 returning false rejects the text; the field also shakes so the user can
            // see which input failed.
            if (!CheckUtils.isAttack2(adviceContent)) {
                ToastUtils.WarnImageToast(context, "意见及反馈中不能含特殊字符！");
                adviceEditText.startAnimation(MyAnimation.shakeAnimation(5));
                return;
            }
            // With attachments, submission waits for the upload callback. Without them, the
            // request goes out immediately with an empty imgs value.
            if (list.size() > 0) {
                // Both accumulators are reset so paths or failed indices from an earlier
                // submission are not carried into this one.
                accessoryList = "";
                failImageIndex = "";
                //上传图片，转换格式
                List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>();
                // Each local path is paired with its position; for example, [p0, p1] becomes (0,
                // p0), (1, p1).
                for (int i = 0; i < list.size(); i++) {
                    Common_KeyValue<Integer, String> mCommon_KeyValue = new Common_KeyValue<>(i, list.get(i));
                    uploadPaths.add(mCommon_KeyValue);
                }
                //上传图片
                mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPaths, "3", new Common_UploadPicResultListener() {
                    @Override
                    public void onResult(boolean isFinishAllUpload, boolean isUploadSucc, int index, String className, String url) {
                        // The final callback first records its own result and then submits. For
                        // example, with three images where one fails, accessoryList holds two
                        // paths and failImageIndex holds that index followed by a comma.
                        if (isFinishAllUpload) {
                            //全部上传完成
                            if (isUploadSucc) {
                                //上传图片成功
                                accessoryList += JSONObject.parseObject(url).getString("path") + ",";
                                // The append just above guarantees at least one character, so
                                // dropping the trailing comma for the log never produces a
                                // negative length.
                                L.e("===上传图片全部完成并且全部成功=====", accessoryList.substring(0, accessoryList.length() - 1));
                            } else {
                                //上传图片失败
                                failImageIndex = failImageIndex + index + ",";
                            }
                            // Failures are reported once, after the last upload, as indices
                            // without the trailing comma. The feedback is still submitted with
                            // whichever paths succeeded.
                            if (!failImageIndex.isEmpty()) {
                                ToastUtils.WarnImageToast(context, "失败图片:" + failImageIndex.substring(0, failImageIndex.length() - 1));
                            }
                            //提交意见及反馈
                            requestAdviceContent(getAdviceContent(accessoryList, adviceContent));
                        } else {
                            if (isUploadSucc) {
                                accessoryList += JSONObject.parseObject(url).getString("path") + ",";
                                L.e("===单张图片上传完成url=====", accessoryList.substring(0, accessoryList.length() - 1));
                            } else {
                                failImageIndex = failImageIndex + index + ",";
                            }
                        }
                    }
                });
            } else {
                requestAdviceContent(getAdviceContent("", adviceContent));
            }
        }
    }

    /**
     * 方法描述：获取意见及反馈内容
     *
     * @param imgs    图片url
     * @param content 发表内容
     */
    public Map<String, Object> getAdviceContent(String imgs, String content) {
        // imgs and content are the two request fields; imgs is either an empty string or the
        // comma-joined upload paths.
        Map<String, Object> map = new HashMap<>();
        map.put("imgs", imgs);
        map.put("content", content);
        return map;
    }

    /**
     * 方法描述：提交意见及反馈
     *
     * @param params 请求参数
     */
    public void requestAdviceContent(Map<String, Object> params) {
        // The map is sent as a GET to the opinion path. This listener acts only when requestState
        // is true, so on failure the view is not told to finish.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/account/opinion.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean requestState, String resultMsg, Common_RequestBean requestData) {
                if (requestState) {
                    ToastUtils.RightImageToast(context, resultMsg);
                    mView.commitSuccess();
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
