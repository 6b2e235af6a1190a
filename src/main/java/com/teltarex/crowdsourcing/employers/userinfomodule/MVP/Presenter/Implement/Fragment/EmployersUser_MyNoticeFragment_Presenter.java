/*
 * Loads the notice list for the notices fragment and hands it to the view. initP must run before
 * requestNoticeInfoList, because it creates the HTTP helper used there. The request is a GET with
 * an empty parameter map. On success the response data is parsed as a JSON object, and its "list"
 * field becomes EM_Userinfo_NoticeInfoBean items. The page index starts at 1 and is only stored
 * and returned through setCurrentPage and getCurrentPage.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.Employers_MyNoticeFragment_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_NoticeInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployersUser_MyNoticeFragment_Presenter extends Employers_MyNoticeFragment_Contract.Presenter {

    private Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    private int pageIndex = 1;

    @Override
    public void onDestroy() {

    }


    @Override
    public void initP() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void requestNoticeInfoList() {
        Map<String, Object> params = new HashMap<>();
        common_base_httpRequest_interface.requestData(context, "api/main/message/getMyNoticeInfo.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // Failures are ignored without a toast, and the view keeps its current list.
                    JSONObject msgBody = JSONObject.parseObject(request_bean.getData().toString());

                    List<EM_Userinfo_NoticeInfoBean> noticeInfoList = JSONArray.parseArray(msgBody.getString("list"), EM_Userinfo_NoticeInfoBean.class);
                    mView.setNoticeInfoList(noticeInfoList);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void setCurrentPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int getCurrentPage() {
        return pageIndex;
    }
}
