/*
 * Loads a page of help questions for one article type and hands the parsed list to the view.
 * getQuestionList_Params reads the current page and page size from the view and adds the type.
 * requestQuestionList sends these as a GET and, on success, parses the "list" field into
 * EM_UserInfo_QuestionBean objects. A failed request updates nothing and shows nothing.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_AllQuestion_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EM_UserInfo_AllQuestion_Presenter
 * 我的模块 所有问题页 的 Presenter
 */
public class EM_UserInfo_AllQuestion_Presenter extends EM_UserInfo_AllQuestion_Contract.Presenter {
    /**
     * Stays null until initPresenter runs, so requestQuestionList depends on initPresenter having
     * been called first.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, Object> getQuestionList_Params(String articleType) {
        Map<String, Object> params = new HashMap<>();
        // Page and size are converted to strings before they are sent. For example, page 2 with
        // size 10 is sent as "2" and "10".
        params.put("page", String.valueOf(mView.getPage()));
        params.put("size", String.valueOf(mView.getPageSize()));
        params.put("articleType", articleType);
        return params;
    }

    @Override
    public void requestQuestionList(Map<String, Object> params) {
        baseHttpRequestInterface.requestData(context,// Context context, // 传入的activity或fragment
                "api/main/getQuestionList.do",// String path, // 网络请求的路径信息
                params,// Map<String, Object> params, // 要传的参数
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {// 请求成功
                            /**1.Data为空*/
                            if (request_bean.getData() == null) {
                                mView.setQuestionList(null);
                                return;
                            }
                            /** 2. 取出Data中的值*/
                            String data = request_bean.getData().toString();
                            try {
                                final JSONObject jsonObject = new JSONObject(data);
                                // org.json's getString throws JSONException when "list" is absent.
                                // The catch below swallows it, so the view is not updated in that
                                // case.
                                String list = jsonObject.getString("list");
                                // An empty "list" string skips parsing and leaves the view's
                                // current list as it is.
                                if (list != null && !list.equals("")) {
                                    // The payload is read with org.json but the array is mapped to
                                    // beans with fastjson, so both libraries take part in one
                                    // response.
                                    List<EM_UserInfo_QuestionBean> questionBeanList = com.alibaba.fastjson.JSONObject.parseArray(list, EM_UserInfo_QuestionBean.class);
                                    mView.setQuestionList(questionBeanList);
                                }
                            } catch (JSONException e) {
                                // A parse failure only prints the stack trace, and no error
                                // reaches the view.
                                e.printStackTrace();
                            }
                        }
                    }
                },// Common_ResultDataListener listener, // 网络请求的返回信息监听器(即：ui的更改)
                true,// boolean request_boolean, // 是否网络请求
                Common_HttpRequestMethod.GET);
    }
}
