/*
 * Fetches one page of wallet trading records filtered by a fixed tradingType and hands non-empty
 * pages to the view. The page number lives in currentPage, which setCurrentPage writes and
 * getRecordParams reads, so the page has to be changed before the parameters are built and passed
 * to requestRecord. The view's refresh is closed after every response, whether it succeeded or
 * not.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRechargeRecord_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_UserRechargeRecord_Presenter extends EM_Userinfo_UserRechargeRecord_Contract.Presenter {
    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();

    /**
     * Page numbering starts at 1. Nothing in this class advances it, so paging forward depends on
     * setCurrentPage.
     */
    private int currentPage = 1;

    @Override
    public void onStart() {

    }

    @Override
    public Map<String, Object> getRecordParams() {
        Map<String, Object> params = new HashMap<>();
        // Every value is sent as a string: page 3 becomes "3", with 10 records per page.
        params.put("page", currentPage + "");
        params.put("size", "10");
        params.put("tradingType", "1");
        return params;
    }

    @Override
    public void requestRecord(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(
                context,
                "api/member/wallet/tradingRecord.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if(isSucc){
                            if (request_bean != null) {
                                if(request_bean.getData() != null){
                                    JSONObject json = JSONObject.parseObject(request_bean.getData().toString());
                                    List<EM_Userinfo_MoneyRecord_Bean> list = JSONArray.parseArray(json.getString("list"), EM_Userinfo_MoneyRecord_Bean.class);
                                    // A null or empty list leaves the view's current list
                                    // untouched, so a page past the end is ignored.
                                    if(list != null && list.size() > 0){
                                        mView.setRecordList(list);
                                    }
                                }
                            }
                        }
                        // Runs on both success and failure, so the refresh indicator never stays
                        // open after a response.
                        mView.closeRefresh();
                    }
                },
                true,
                Common_HttpRequestMethod.GET
        );
    }

    @Override
    public void setCurrentPage(int page) {
        // No range check is made; any int, including 0 or a negative value, is sent as the page.
        currentPage = page;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

}
