/*
 * Fetches the user's withdrawal records one page at a time with a GET request, parses the
 * response's "list" array into record beans and hands them to the view. The page number lives in
 * currentPage: the view sets it through setCurrentPage, and getRecordParams reads it. So the page
 * must be set before the params are built and passed to requestRecord.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserWithdrawRecord_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithdrawRecord_Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserWithdrawRecord_Presenter extends EM_Userinfo_UserWithdrawRecord_Contract.Presenter {
    /**
     * Starts at 1; the presenter never advances it itself, so paging depends on the caller.
     */
    private int currentPage = 1;
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface;

    public EM_Userinfo_UserWithdrawRecord_Presenter() {
        mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void onStart() {

    }

    @Override
    public Map<String, Object> getRecordParams() {
        Map<String, Object> params = new HashMap<>();
        // Sent as a string: with currentPage 3 this requests the third block of ten records.
        params.put("page", currentPage + "");
        params.put("size", "10");
        return params;
    }

    @Override
    public void requestRecord(Map<String, Object> params) {
        // context and mView are not declared here, so they come from the contract's presenter
        // base.
        mCommon_Base_HttpRequest_Interface.requestData(context,
                "api/member/wallet/withDrawRecord.do",
                params, new Common_ResultDataListener() {


                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // On failure or empty data no list is delivered, so the view keeps what it
                        // already shows.
                        if (isSucc && request_bean != null && request_bean.getData() != null) {
                            JSONObject obj = JSONObject.parseObject(request_bean.getData().toString());
                            String list = obj.getString("list");
                            List<EM_Userinfo_WithdrawRecord_Bean> lists = JSONArray.parseArray(list, EM_Userinfo_WithdrawRecord_Bean.class);
                            mView.setRecordList(lists);
                        }
                        // Sits outside the check so the refresh indicator stops after failed
                        // requests as well.
                        mView.closeRefresh();
                    }
                }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }
}
