/*
 * Fetches a store's case showcase list, one page at a time, and hands it to the view.
 * initPresenter must run first, because it creates the HTTP helper. requestCaseDisplayList builds
 * its query from the view's store id, page and size, then sends a GET. On success it parses the
 * response's "list" field into beans for the view.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_CaseDisplay_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseDisplayBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Employers_CaseDisplay_Fragment_Presenter extends Employers_CaseDisplay_Fragment_Contract.Presenter {

    Common_Base_HttpRequest_Interface baseHttpRequestInterface;

    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    /** 获取参数 */
    @Override
    public Map<String, Object> getCaseDisplayList_Params() {
        // Page and size are sent as strings, while the store id goes in as the view returns it;
        // for page 2 and size 10 the query carries "2" and "10".
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", mView.getStoreId());
        params.put("page", String.valueOf(mView.getPage()));
        params.put("size", String.valueOf(mView.getSize()));
        return params;
    }

    /** 请求案例展示的数据 */
    @Override
    public void requestCaseDisplayList() {
        baseHttpRequestInterface.requestData(context, "api/main/store/caseShow.do", getCaseDisplayList_Params(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // A failed request leaves the view untouched, and msg is not shown.
                if (isSucc){
                    String data = request_bean.getData().toString();
                    try {
                        // org.json pulls "list" out as raw text, and fastjson then maps it to
                        // typed beans. If the key is missing, getString throws JSONException,
                        // which the catch below only logs, so the view gets no call.
                        String list = new JSONObject(data).getString("list");
                        // An empty list string skips the view call, so the view keeps whatever it
                        // showed before.
                        if (list != null && !list.equals("")){
                            List<Employers_CaseDisplayBean> caseDisplayBeanList = JSONArray.parseArray(list, Employers_CaseDisplayBean.class);
                            mView.setCaseDisplayList(caseDisplayBeanList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }
}
