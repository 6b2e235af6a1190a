/*
 * Posts an additional comment on a task. getAdditionalComment_Params builds the request map, and
 * resquestAdditionalComment sends it as a GET to additionalComment.do. On success it shows a toast
 * and calls mView.additionalCommentSuccess. initPresenter must run before
 * resquestAdditionalComment, because it is what creates the request interface.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_AdditionalCommentActivity_Contract;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class Employers_AdditionalCommentActivity_Presenter extends Employers_AdditionalCommentActivity_Contract.Presenter {

    /**
     * This stays null until initPresenter assigns it.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void onStart() {

    }


    @Override
    public void resquestAdditionalComment(Map<String, Object> params) {

        // Only success is handled. On a failed request, neither the toast nor the view callback
        // runs.
        common_base_httpRequest_interface.requestData(context,
                "api/member/task/additionalComment.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                        if (isSucc) {
                            // The toast is shown first, then the view is notified.
                            ToastUtils.ErrorImageToast(context, "追加评论成功");
                            mView.additionalCommentSuccess();
                        }
                    }
                },
                true, Common_HttpRequestMethod.GET);

    }

    //追加评论参数
    @Override
    public Map<String,Object> getAdditionalComment_Params(String content, String taskId, String businessId, String contributeId){

        // taskId, commentContent and businessId are always put. contributeId is added only when it
        // is non-null and non-empty, so passing "" leaves the key out.
        Map<String, Object> params = new HashMap<>();
        params.put("taskId",taskId);//任务id
        params.put("commentContent",content);//点评内容
        params.put("businessId", businessId);

        if(contributeId!=null&&!contributeId.isEmpty())
            params.put("contributeId",contributeId);//投稿id

        return params;
    }

}
