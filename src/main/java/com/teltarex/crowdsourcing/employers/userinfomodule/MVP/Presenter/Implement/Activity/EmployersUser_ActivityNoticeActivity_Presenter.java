/*
 * Loads activity notices one page at a time. requestActivityList builds its query from the page
 * field, with a fixed 10 items per page, and hands the parsed list to the view. The page number
 * starts at 1 and changes only through setPageNum, so paging is driven by the caller, which reads
 * the value back with getPageNum. The refresh indicator is closed on every response, success or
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_ActivityNoticelActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_ActivityNoticeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployersUser_ActivityNoticeActivity_Presenter extends EmployersUser_ActivityNoticelActivity_Contract.Presenter{

    /**
     * HTTP model used for the list request, created in the constructor.
     */
    Common_Base_HttpRequest_Interface mBase_model_implement;
    //分页当前页数
    private int page = 1;

    public EmployersUser_ActivityNoticeActivity_Presenter() {
        super();
        mBase_model_implement = new Common_Base_HttpRequest_Implement();
    }

    /**
     * 请求活动公告列表
     */
    @Override
    public void requestActivityList(){
        // This method never changes the page number, so repeated calls fetch the same page until
        // the caller sets a new one.
        mBase_model_implement.requestData(context, "api/main/message/getActivityList.do",
                getActivityListParams(), new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // Called before the result is checked, so the refresh stops even when the
                        // request fails.
                        mView.closeRefresh();
                        if (isSucc){
                            JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                            // The notices sit under the "list" key of the response data; an empty
                            // or missing list leaves the view's current content untouched.
                            List<EM_Userinfo_ActivityNoticeBean> activityNoticeBeen= JSONArray.parseArray(jsonObject.getString("list"),EM_Userinfo_ActivityNoticeBean.class);
                            if (activityNoticeBeen != null && activityNoticeBeen.size()>0) {
                               mView.setContent(activityNoticeBeen);
                            }
                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }


    @Override
    public Map<String, Object> getActivityListParams() {
        Map<String, Object> map = new HashMap<String, Object>();

        // page is sent as an int and size as the string "10"; for example, after setPageNum(3) the
        // request asks for page 3 with size 10.
        map.put("page", page);
        map.put("size", "10");

        return map;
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
