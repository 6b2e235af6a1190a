/*
 * Validates an employer's review of a service provider and posts it to the server. The review has
 * a comment type taken from the selected radio button, an optional comment text, and speed,
 * quality and attitude ratings. isCheck runs the type and text checks, which store commentType and
 * content in fields, then checks the three ratings and copies the ids in.
 * getCommentBusiness_Params reads all those fields to build the map for requestCommentBusiness.
 * onStart does nothing; initPresenter creates the HTTP helper and must run before a request is
 * sent.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.EditText;
import android.widget.RadioButton;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_EvaluateProviderActivity_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 雇主端评论服务商Activity的Presenter
 **/
public class Employers_EvaluateProviderActivity_Presenter extends Employers_EvaluateProviderActivity_Contract.Presenter {
    /*****************************************接口实现类***********************************************/

    //网络请求对象实现类
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    /*效率*/
    private String speed;
    /*质量*/
    private String quality;
    /*态度*/
    private String attitude;
    /*评论类型 1：好评；2：中评；3：差评（必填）*/
    private String commentType;
    /*需求编号*/
    private String taskId;
    /*服务商Id*/
    private String businessId;
    /*投标Id*/
    private String contributeId;

    /*评论内容*/
    private String content;


    /*******************************************Presenter初始化************************************************/
    @Override
    public void onStart() {

    }

    /**
     * Presenter 控制器初始化
     */
    @Override
    public void initPresenter() {
        //初始化网络请求接口实现类
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    /*******************************************Presenter逻辑控制************************************************/

    /**
     * Presenter 点评逻辑控制
     *
     * @param evaluate_RadioButton_radioButton
     * @param evaluate_EditText
     * @param speed_rating
     * @param quality_rating
     * @param attitude_rating
     * @param taskId
     * @param businessId
     * @param contributeId
     */
    @Override
    public void isCheck(RadioButton evaluate_RadioButton_radioButton, EditText evaluate_EditText, String speed_rating, String quality_rating, String attitude_rating, String taskId, String businessId, String contributeId) {

        // The && short-circuits, so the content check and the rating checks run only once a known
        // comment type is selected.
        if (checkDelayDays(evaluate_RadioButton_radioButton) && checkContentEdit(evaluate_EditText)) {
            speed = speed_rating;
            quality = quality_rating;
            attitude = attitude_rating;
            L.e("speed", "" + speed);
            // Ratings arrive as strings, and an unrated one is matched by the exact text 0.0.
            // Speed, quality and attitude are checked in that order, and only the first unrated
            // one gets a toast.
            if (speed.equals("0.0")) {
                ToastUtils.ErrorImageToast(context, "请给工作速度打分");
            } else if (quality.equals("0.0")) {
                ToastUtils.ErrorImageToast(context, "请给工作质量打分");
            } else if (attitude.equals("0.0")) {
                ToastUtils.ErrorImageToast(context, "请给工作态度打分");
            } else {
                //向服务器请求评价任务
                this.businessId = businessId;
                // Ids are stored only when every rating is present, just before the parameters are
                // built from them.
                this.taskId = taskId;
                this.contributeId = contributeId;
                requestCommentBusiness(getCommentBusiness_Params());
            }
        }
    }

    /**
     * Presenter 点评事件后去服务器请求发布评价
     *
     * @param params
     */
    @Override
    public void requestCommentBusiness(Map<String, Object> params) {
        // GET request to the comment endpoint. Only success is acted on, by telling the view the
        // comment was posted.
        common_base_httpRequest_interface.requestData(context, "api/member/task/commentBusiness.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    mView.commentBusinessSuccess();
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Presenter 雇主点评服务商 接口参数
     *
     * @return
     */
    @Override
    public Map<String, Object> getCommentBusiness_Params() {
        // Builds the map from fields set during isCheck, including commentType and content from
        // the two check methods.
        Map<String, Object> params = new HashMap<>();
        //需求编号（必填）
        params.put("taskId", taskId);//taskId	String	需求编号（必填）
        //服务商编号（必填）
        params.put("businessId", businessId);//businessId	String	服务商编号（必填）
        //投标编号，有值时才传
        if (contributeId != null && !contributeId.isEmpty()) {
            // The bid id is sent only when it is neither null nor empty, so callers without a bid
            // may pass either.
            params.put("contributeId", contributeId);//contributeId	String	投标编号
        }
        //评论类型 1：好评；2：中评；3：差评（必填）
        params.put("commentType", commentType);//commentType	String	评论类型 1：好评；2：中评；3：差评（必填）
        //评论内容
        params.put("commentContent", content);//commentContent	String	评论内容
        //效率
        params.put("efficiency", speed);//efficiency	String	效率
        //质量
        params.put("quality", quality);//quality	String	质量
        //态度
        params.put("attitude", attitude);//attitude	String	态度
        return params;
    }

    /**
     * 评论类型校验
     */
    public boolean checkDelayDays(RadioButton radioButton) {


        // The label text maps to a type: 好评 to 1, 中评 to 2, 差评 to 3. Any other label returns false
        // with no toast and leaves commentType unchanged.
        if (radioButton.getText().toString().equals("好评")) {
            commentType = "1";
            return true;
        } else if (radioButton.getText().toString().equals("中评")) {
            commentType = "2";
            return true;
        } else if (radioButton.getText().toString().equals("差评")) {
            commentType = "3";
            return true;
        } else {
            return false;
        }


    }

    /**
     * 点评内容校验
     */
    public boolean checkContentEdit(EditText evaluate_EditText) {

        // There is no emptiness check, so an empty comment passes: the allowed range is 0 to 100
        // characters.
        boolean isChecked = false;
        content = Textutils.getEditText(evaluate_EditText);
        if (content.length() > 100) {
            ToastUtils.ErrorImageToast(context, "评论内容0-100字");
            evaluate_EditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.isAttack2(content)) {
            ToastUtils.ErrorImageToast(context, "评论内容不可包含特殊字符");
            evaluate_EditText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            isChecked = true;
        }
        return isChecked;
    }

}
