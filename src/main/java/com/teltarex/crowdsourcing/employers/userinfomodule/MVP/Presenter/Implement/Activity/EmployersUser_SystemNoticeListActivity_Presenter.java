/*
 * Acts as the presenter for a paged list of system notices. The view sets the page and takes the
 * request params from getNoticeList_Params, which reads the page at that moment, then passes them
 * to requestNoticeList. The response's noticeList is parsed into beans, and only a non-empty
 * result is handed to the view.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_SystemNoticeListActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;
import com.zalsavex.lib.CheckUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployersUser_SystemNoticeListActivity_Presenter extends EmployersUser_SystemNoticeListActivity_Contract.Presenter {
    private int page = 1;
    private Common_Base_HttpRequest_Interface mBase_model_implement = new Common_Base_HttpRequest_Implement();

    @Override
    public void requestNoticeList(Map<String, Object> params) {
        mBase_model_implement.requestData(context, "api/main/message/getNoticeList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // Runs before the success check, so the view's refresh state is closed after
                // failures as well.
                mView.closeRefresh();
                if (isSucc) {
                    String noticeListString = JSONObject.parseObject(request_bean.getData().toString()).getString("noticeList");
                    // When noticeList is missing or fails the check, the view is not updated.
                    if (CheckUtils.checkStringNoNull(noticeListString)) {
                        List<EM_Userinfo_SystemNoticeBean> noticeBeanList = JSONArray.parseArray(noticeListString, EM_Userinfo_SystemNoticeBean.class);
                        // An empty page leaves the view's current rows in place, which differs
                        // from the mail notice list, where an empty result is still sent to the
                        // view.
                        if (noticeBeanList != null && noticeBeanList.size() > 0)
                            mView.setContent(noticeBeanList);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);

    }

    @Override
    public Map<String, Object> getNoticeList_Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("size", "20");
        return params;
    }

    @Override
    public void setPageNum(int page) {
        this.page = page;
    }

    @Override
    public int getPageNum() {
        return page;
    }
}
