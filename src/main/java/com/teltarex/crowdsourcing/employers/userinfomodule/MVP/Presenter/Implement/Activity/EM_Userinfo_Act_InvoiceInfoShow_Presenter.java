/*
 * Backs the invoice info screen with two independent GET requests that share one HTTP helper
 * created in the constructor. requestCheckInvoiceCanEdit asks the server whether the invoice
 * details may be edited and passes canEdit and a failure message to the view. requestInvoiceInfo
 * loads the details into EM_Userinfo_InvoiceInfoBean and shows them. Both send an empty parameter
 * map, and a failed response or one with null data produces no view call.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_Act_InvoiceInfoShow_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;

import java.util.HashMap;

public class EM_Userinfo_Act_InvoiceInfoShow_Presenter
        extends EM_Userinfo_Act_InvoiceInfoShow_Contract.Presenter {
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;

    public EM_Userinfo_Act_InvoiceInfoShow_Presenter() {
        mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void requestCheckInvoiceCanEdit() {
        mCommonBaseHttpRequestInterface.requestData(context,
                "api/invoice/checkInvoiceCanEdit.do",
                new HashMap<>(),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc,
                            String msg,
                            Common_RequestBean request_bean) {
                        // Requires a successful result and a non-null data payload before parsing,
                        // so an error response sends no callback to the view.
                        if (isSucc && request_bean.getData() != null) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData()
                                    .toString());
                            // canEdit becomes a primitive boolean, and failMsg is null when the
                            // payload has no such key.
                            boolean canEdit = jsonObject.getBoolean("canEdit");
                            String failMsg = jsonObject.getString("failMsg");
                            mView.checkInvoiceCanEditFinish(canEdit, failMsg);
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }

    @Override
    public void requestInvoiceInfo() {
        mCommonBaseHttpRequestInterface.requestData(context,
                "api/member/invoice/requestInvoiceInfo.do",
                new HashMap<>(),
                new Common_ResultDataListener() {

                    @Override
                    public void onResult(boolean isSucc,
                            String msg,
                            Common_RequestBean request_bean) {
                        if (isSucc && request_bean.getData() != null) {
                            EM_Userinfo_InvoiceInfoBean invoiceInfoBean = JSONObject.parseObject(
                                    request_bean.getData()
                                            .toString(),
                                    EM_Userinfo_InvoiceInfoBean.class);
                            // A bean whose getIncoiceStatus() is null is not shown, so a response
                            // without a status leaves the view as it was.
                            if (invoiceInfoBean.getIncoiceStatus() != null) {
                                mView.setViewData(invoiceInfoBean);
                            }
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }
}
