/*
 * Acts as the presenter for a paged list of mail notices: it fetches pages of 20 messages and, for
 * the notices the user has checked, sends mark-read or delete requests. Each call goes through the
 * shared HTTP model, and results return to the view through the inherited mView. The page number
 * is held here and read only when the list request is built, so the view must call setPageNum
 * before requestNoticeList to get a given page. After a read or delete, the view is asked to
 * reload only when the server reports flag 1. The edit-mode flag is also held here and pushed to
 * the view's adapter each time it is set.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_MailNoticeListActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;
import com.zalsavex.lib.CheckUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployersUser_MailNoticeListActivity_Presenter extends EmployersUser_MailNoticeListActivity_Contract.Presenter {
    /**
     * Starts at 1 and changes only through setPageNum, so the next list request reuses whatever
     * page was last set.
     */
    private int page = 1;
    private boolean isEdit = false;
    private Common_Base_HttpRequest_Interface mBase_model_implement = new Common_Base_HttpRequest_Implement();

    public EmployersUser_MailNoticeListActivity_Presenter() {
    }

    /**
     * Saves the flag before telling the view, so isEdit() already returns the new value while the
     * adapter updates.
     */
    @Override
    public void setEdit(boolean edit) {
        this.isEdit = edit;
        mView.setAdapterUi(isEdit);
    }

    @Override
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Sends only the checked notices that also have readType 1. A failed request, or a flag other
     * than 1, leaves the view as it is and shows no message.
     */
    @Override
    public void requestNoticeRead(List<EM_Userinfo_MailNoticeBean> noticeList) {
        mBase_model_implement.requestData(context, "api/member/message/annotateMessageById.do", getReadParams(noticeList), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // getIntValue gives 0 when "flag" is absent, so a response without it is
                    // treated as not done.
                    int flag = JSONObject.parseObject(request_bean.getData().toString()).getIntValue("flag");
                    if (1 == flag) {
                        mView.refreshData();
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    private Map<String, Object> getReadParams(List<EM_Userinfo_MailNoticeBean> noticeList) {
        Map<String, Object> params = new HashMap<>();
        params.put("readNoticeIdString", getCheckedUnReadIdString(noticeList));
        return params;
    }

    /**
     * Joins the messageIds of checked notices with commas. For example, checked ids 5 and 9 build
     * "5,9,", and the trailing comma is cut to give "5,9".
     */
    @NonNull
    @Override
    public String getCheckedIdString(List<EM_Userinfo_MailNoticeBean> noticeList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < noticeList.size(); i++) {
            EM_Userinfo_MailNoticeBean EMUserinfoMailNoticeBean = noticeList.get(i);
            if (EMUserinfoMailNoticeBean.isCheck())
                sb.append(EMUserinfoMailNoticeBean.getMessageId()).append(",");
        }
        // When the check on the built text fails, as it does when nothing was appended, an empty
        // string is returned instead of cutting a character.
        return CheckUtils.checkStringNoNull(sb.toString()) ? sb.substring(0, sb.length() - 1).toString() : "";
    }

    /**
     * Works like getCheckedIdString, but skips checked notices whose readType is not 1. With
     * checked notices 5 (readType 1) and 9 (readType 0), the result is "5".
     */
    @NonNull
    @Override
    public String getCheckedUnReadIdString(List<EM_Userinfo_MailNoticeBean> noticeList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < noticeList.size(); i++) {
            EM_Userinfo_MailNoticeBean EMUserinfoMailNoticeBean = noticeList.get(i);
            if (EMUserinfoMailNoticeBean.isCheck() && EMUserinfoMailNoticeBean.getReadType() == 1)
                sb.append(EMUserinfoMailNoticeBean.getMessageId()).append(",");
        }
        return CheckUtils.checkStringNoNull(sb.toString()) ? sb.substring(0, sb.length() - 1).toString() : "";
    }

    /**
     * Deletes every checked notice, whatever its readType. The view reloads only when the server
     * returns flag 1.
     */
    @Override
    public void requestNoticeDelete(List<EM_Userinfo_MailNoticeBean> noticeList) {
        mBase_model_implement.requestData(context, "api/member/message/deleteNoticeById.do", getDeleteParams(noticeList), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    int flag = JSONObject.parseObject(request_bean.getData().toString()).getIntValue("flag");
                    if (1 == flag) {
                        mView.refreshData();
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    private Map<String, Object> getDeleteParams(List<EM_Userinfo_MailNoticeBean> noticeList) {
        Map<String, Object> params = new HashMap<>();
        params.put("deleteNoticeIdString", getCheckedIdString(noticeList));
        return params;
    }

    /**
     * The page sent is the page field at the moment getParams runs.
     */
    @Override
    public void requestNoticeList() {
        mBase_model_implement.requestData(context, "api/member/message/getMessageList.do", getParams(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // The messageList value is read as a string and parsed into beans in a second
                    // step.
                    List<EM_Userinfo_MailNoticeBean> noticeBeanList = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("messageList"),
                            EM_Userinfo_MailNoticeBean.class);
                    // An empty or missing messageList goes to the view too, which clears its rows
                    // on page 1.
                    mView.setContent(noticeBeanList);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "" + page);
        // The page size is fixed here. Callers that decide whether more pages exist must use the
        // same size.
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
