/*
 * Loads the paged results of the user's friend invitations and passes them to the view along with
 * the overall total. getInviteResult_Params reads the current page and page size from the view.
 * requestInviteResult calls it itself, so the view's values at the moment of the request are the
 * ones sent. On success, the "list" and "total" fields are read from the payload.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvestFriendsList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_InviteReultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EM_UserInfo_InvestFriendsList_Presenter
 * 我的模块 邀请好友结果页 的 Presenter
 */
public class EM_UserInfo_InvestFriendsList_Presenter extends EM_UserInfo_InvestFriendsList_Contract.Presenter {
    /**
     * Created in initPresenter, which must run before requestInviteResult.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, Object> getInviteResult_Params() {
        Map<String, Object> params = new HashMap<>();
        // Page and size are sent as strings. For example, page 1 with size 20 is sent as "1" and
        // "20".
        params.put("page", String.valueOf(mView.getPage()));
        params.put("size", String.valueOf(mView.getPageSize()));
        return params;
    }

    @Override
    public void requestInviteResult() {
        // The parameters are built inside the request, so callers do not pass a map in.
        baseHttpRequestInterface.requestData(context,// Context context, // 传入的activity或fragment
                "api/member/invite/inviteResult.do",// String path, // 网络请求的路径信息
                getInviteResult_Params(),// Map<String, Object> params, // 要传的参数
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            String data = request_bean.getData().toString();
                            try {
                                /** 取出Data中的值*/
                                JSONObject jsonObject = new JSONObject(data);
                                // org.json's getString throws when "list" is missing, which skips
                                // the view update through the catch below.
                                String list = jsonObject.getString("list");
                                // fastjson maps each array element onto an
                                // EM_UserInfo_InviteReultBean.
                                List<EM_UserInfo_InviteReultBean> inviteReultBeanList = JSONArray.parseArray(list, EM_UserInfo_InviteReultBean.class);

                                // 邀请结果总数
                                String total = jsonObject.getString("total");

                                // The total is passed as a string, separately from the current
                                // page's list, so the view can show the overall count while it
                                // pages.
                                mView.setInviteResultList(total, inviteReultBeanList);
                            } catch (JSONException e) {
                                // A parse error only prints the stack trace. A failed request
                                // likewise leaves the view unchanged.
                                e.printStackTrace();
                            }
                        }
                    }
                },// Common_ResultDataListener listener, // 网络请求的返回信息监听器(即：ui的更改)
                true,// boolean request_boolean, // 是否网络请求
                Common_HttpRequestMethod.GET);
    }
}
