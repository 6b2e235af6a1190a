/*
 * Drives the invoice screen, which has two tabs, and fetches the invoice-request information.
 * getTabFragmentAdapter builds new request and list fragments and pairs them with the two titles
 * in the same order. requestInvoiceInfo sends a GET with no parameters, parses the payload into
 * EM_Userinfo_InvoiceInfoBean, and sends it to the view together with the server message.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_GetInvoice_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_GetInvoice_Get_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_GetInvoice_List_Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * EM_UserInfo_GetInvoice_Presenter
 * 我的模块 发票索取 presenter层
 */
public class EM_UserInfo_GetInvoice_Presenter extends EM_UserInfo_GetInvoice_Contract.Presenter {
    /**
     * The titles are matched to fragments by position: index 0 is the request tab and index 1 is
     * the list tab.
     */
    private String[] title = {"发票索取", "发票列表"};

    /**
     * 用于网络请求的工具类
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    /**
     * 获取tab fragment 加载器 （用于视图）
     *
     * @param fm
     * @return
     */
    @Override
    public Common_TabFragmentAdapter getTabFragmentAdapter(FragmentManager fm) {
        /** 1.封装fragment信息*/
        List<Fragment> mFragmentList = new ArrayList<>();
        // New fragment instances are made on every call, so each adapter gets its own pair of
        // fragments.
        mFragmentList.add(new EM_Userinfo_GetInvoice_Get_Fragment());
        mFragmentList.add(new EM_Userinfo_GetInvoice_List_Fragment());

        /** 2.返回tab fragment 加载器 （用于视图）*/
        return new Common_TabFragmentAdapter(fm, mFragmentList, title);
    }

    /**
     * 重新实现父类的 获取"发票索取"内容
     */
    @Override
    public void requestInvoiceInfo() {
        /**
         * 发起网络请求
         */
        mCommonBaseHttpRequestInterface.requestData(context,
                "api/member/invoice/requestInvoiceInfo.do",
                new HashMap<String, Object>(),
                new Common_ResultDataListener() {

                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // A success with no payload returns quietly, and the view is not
                            // called.
                            if (request_bean.getData() == null) {
                                return;
                            }
                            EM_Userinfo_InvoiceInfoBean invoiceInfoBean = JSONObject.parseObject(request_bean.getData().toString(), EM_Userinfo_InvoiceInfoBean.class);
                            // The view is notified only when the status field parsed to something
                            // other than null, so a payload without it is ignored.
                            if (invoiceInfoBean.getIncoiceStatus() != null) {
                                // The server message is passed along with the bean, so the view
                                // can show it next to the status.
                                mView.intentInvoiceInfo(invoiceInfoBean, msg);
                            }
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }

}
