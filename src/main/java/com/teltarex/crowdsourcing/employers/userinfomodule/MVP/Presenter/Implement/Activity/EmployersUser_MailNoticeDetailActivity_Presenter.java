/*
 * Shows and manages a single mail notice by its id. requestNotice fetches the notice and passes
 * the parsed bean to the view, deleteMail sends the id to the delete endpoint and reports the
 * returned flag, and requestNoticeRead marks the notice as read. Each operation builds its
 * parameter map through a helper, and all three use one HTTP model created in the constructor.
 * Results reach the view only on success, and the read request ignores its result entirely.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_MailNoticeDetailActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;

import java.util.HashMap;
import java.util.Map;

public class EmployersUser_MailNoticeDetailActivity_Presenter extends EmployersUser_MailNoticeDetailActivity_Contract.Presenter{
    /**
     * Shared by all three requests and created in the constructor.
     */
    Common_Base_HttpRequest_Interface model_interface;

    public EmployersUser_MailNoticeDetailActivity_Presenter() {
        model_interface = new Common_Base_HttpRequest_Implement();
    }

    /**
     * 获取公告详情接口参数
     * */
    @Override
    public Map<String, Object> getNoticeParams(String mNoticeID)
    {
        Map<String,Object> map = new HashMap<String,Object>();
        // The notice id is sent under "messageId"; the delete and read requests send the same id
        // under different key names.
        map.put("messageId", mNoticeID);
        return map;
    }

    /**
     * 请求公告详情
     * */
    @Override
    public void requestNotice(Map<String, Object> mGetTaskNoticeDetailParams)
    {
        // Callers pass in the map from getNoticeParams; on success the response data is mapped
        // onto EM_Userinfo_MailNoticeBean and handed to the view.
        model_interface.requestData(context, "api/member/message/getMessageById.do", mGetTaskNoticeDetailParams,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if(isSucc){
                            EM_Userinfo_MailNoticeBean systemNoticeBean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_MailNoticeBean.class);
                            mView.setView(systemNoticeBean);
                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    /**
     * 删除邮件 */
    @Override
    public void deleteMail(String mNoticeID) {
        model_interface.requestData(context, "api/member/message/deleteNoticeById.do", getDeleteMailParams(mNoticeID),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg,
                                         Common_RequestBean request_bean) {
                        if (isSucc) {
                            // The integer "flag" from the response data goes to the view
                            // unchanged; fastjson's getIntValue yields 0 when the key is absent.
                            int flag = JSONObject.parseObject(request_bean.getData().toString()).getIntValue("flag");
                            mView.setDeleteResult(flag);
                        }
                    }
                },true,Common_HttpRequestMethod.GET);
    }

    /**
     * 删除邮件接口所需参数 */
    @Override
    public Map<String, Object> getDeleteMailParams(String noticeId){
        Map<String,Object> map = new HashMap<String,Object>();
        // A single id is sent under "deleteNoticeIdString".
        map.put("deleteNoticeIdString", noticeId);
        return map;
    }

    /**
     * 标记邮件为已读
     */
    @Override
    public void requestNoticeRead(String readNoticeIdString) {
        model_interface.requestData(context, "api/member/message/annotateMessageById.do", getReadParams(readNoticeIdString),
                new Common_ResultDataListener() {

                    // The response is ignored, so marking a notice as read gives the view no
                    // feedback either way.
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                    }
                }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 将消息标记为已读接口参数 */
    private Map<String, Object> getReadParams(String readNoticeIdString) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The id is sent as given under "readNoticeIdString".
        map.put("readNoticeIdString", readNoticeIdString);
        return map;
    }
}
