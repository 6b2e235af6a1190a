/*
 * Loads the wallet's money in and out history. requestTradingType fetches the transaction types
 * and always puts a "全部" entry with id "0" first before handing the list to the view.
 * getTradeRecordParams builds a page query from currentPage, a page size of 10 and the chosen
 * type, and requestTradeRecord passes the parsed records to the view. The caller owns paging
 * through setCurrentPage and getCurrentPage, since the presenter never moves the page itself.
 * requestQualityResult forwards the real-name review result to the view.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserMoneyRecord_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Type_Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:钱袋子-金额流入流出
 */

public class EM_Userinfo_UserMoneyRecord_Presenter extends EM_Userinfo_UserMoneyRecord_Contract.Presenter {
    /**
     * One-based page number; only setCurrentPage changes it, so the caller must update it before
     * building parameters for the next page.
     */
    private int currentPage = 1;

    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();

    @Override
    public void onStart() {

    }

    /**
     * 获取账单明细类型的请求参数
     */
    @Override
    public Map<String, Object> getTradingTypeParams() {
        // The type endpoint needs no parameters, so the map is left empty.
        Map<String, Object> mParams = new HashMap<>();
        return mParams;
    }

    @Override
    public void requestTradingType(Map<String, Object> mParams) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/tradingType.do", mParams, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject data = JSONObject.parseObject(request_bean.getData().toString());
                    List<EM_Userinfo_MoneyRecord_Type_Bean> list = JSONArray.parseArray(data.getString("list"), EM_Userinfo_MoneyRecord_Type_Bean.class);

                    // Example: [充值, 提现] becomes [全部(id 0), 充值, 提现], an empty list becomes [全部],
                    // and a list that already starts with 全部 is left as it is.
                    if (list.isEmpty() || !"全部".equals(list.get(0).getName())) {
                        EM_Userinfo_MoneyRecord_Type_Bean recordTypeBean = new EM_Userinfo_MoneyRecord_Type_Bean();
                        recordTypeBean.setId("0");
                        recordTypeBean.setName("全部");
                        list.add(0,recordTypeBean);
                    }
                    mView.setTradeType(list);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 获取钱袋子页面参数
     */
    @Override
    public Map<String, Object> getTradeRecordParams(String tradeType) {
        Map<String, Object> mParams = new HashMap<>();
        // Sent as a string, so currentPage 3 becomes "3".
        mParams.put("page", currentPage + "");// 当前页面 从1开始编号
        mParams.put("size", "10"); // 每页获得的记录条数
        mParams.put("tradingType", tradeType); // 账单类型
        return mParams;
    }

    @Override
    public void requestTradeRecord(Map<String, Object> mParams) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/wallet/tradingRecord.do", mParams, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject data = JSONObject.parseObject(request_bean.getData().toString());
                    // Records come from the "list" field of the data object; the view gets only
                    // this page's records.
                    List<EM_Userinfo_MoneyRecord_Bean> list = JSONArray.parseArray(data.getString("list"), EM_Userinfo_MoneyRecord_Bean.class);
                    mView.setRecord(list);
                }
                // Runs whether or not the request succeeded, so the refresh indicator stops even
                // on failure or empty data.
                mView.closeRefresh();
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 执行查询实名认证审核结果
     */
    @Override
    public void requestQualityResult() {
        // The shared project utility makes the request, and its result string goes to the view
        // unchanged.
        mCommonProjectUtilInterface.requestQualifyResult(context, new Common_ProjectUtil_Implement.ResultRealNameQualifyListener() {
            @Override
            public void onResult(String qualityResult) {
                mView.setQualityResult(qualityResult);
            }
        });
    }
}
