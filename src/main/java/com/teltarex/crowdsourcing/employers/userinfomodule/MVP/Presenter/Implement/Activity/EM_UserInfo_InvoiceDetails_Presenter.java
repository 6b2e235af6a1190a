/*
 * Drives an invoice-details screen: it loads one invoice's details and confirms receipt of a
 * shipped invoice. Both actions send GET requests through a shared helper. The details callback
 * reaches the view only when the request succeeds, the data is non-null and the parsed bean is
 * non-null. The confirm callback passes the server message to the view on success and does nothing
 * otherwise.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceDetails_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceDetails_Bean;

import java.util.HashMap;
import java.util.Map;

public class EM_UserInfo_InvoiceDetails_Presenter extends EM_UserInfo_InvoiceDetails_Contract.Presenter {

    /**
     * Single helper shared by both requests of this presenter.
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void requestInvoiceDetails(String incoiceId) {

        mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/requestInvoiceDetails.do", getInvoiceDetails_Params(incoiceId), new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc && request_bean.getData()!=null) {

                    // The whole data object maps onto the bean; fields missing from the response
                    // are left unset on it.
                    EM_Userinfo_InvoiceDetails_Bean details_bean = JSONObject.parseObject(request_bean.getData().toString(),EM_Userinfo_InvoiceDetails_Bean.class);

                    if(details_bean!=null){

                        mView.setInvoiceDetailsData(details_bean);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }


    public Map<String, Object> getInvoiceDetails_Params(String incoiceId) {

        Map<String, Object> params = new HashMap<>();

        // The details request sends the invoice id under "incoiceId".
        params.put("incoiceId", incoiceId);
        return params;
    }


    @Override
    public void confirmReceive(String incoiceId, String trackingNum) {

        mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/confirmReceipt.do", getConfirmReceive_Params(incoiceId,trackingNum), new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc) {

                    // Forwards the server's own message, so the view shows whatever text the
                    // server returned.
                    mView.confirmReceiveSuccess(msg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }


    public Map<String, Object> getConfirmReceive_Params(String incoiceId, String trackingNum) {

        Map<String, Object> params = new HashMap<>();

        // The same invoice id goes out under "invoiceInfoId" here, so the two parameter builders
        // are not interchangeable.
        params.put("invoiceInfoId", incoiceId);
        params.put("trackingNum", trackingNum);
        return params;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
