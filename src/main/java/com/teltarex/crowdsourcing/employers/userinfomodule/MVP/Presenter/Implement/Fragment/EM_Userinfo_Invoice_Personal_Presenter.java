/*
 * Handles the personal invoice screen by fetching and caching a tip text, checking the invoice
 * title typed into an EditText and sending it to the server. requestTip shows the cached tip when
 * there is one, and otherwise fetches it once with GET and keeps it in personnalInvoice.
 * requestSetIncoiceInfo sends the request only after checkInvoiceHead accepts the title, builds
 * the parameters with getSetIncoiceInfo_Params, and hands the server's resCode and resMsg back to
 * the view. The parameter builder casts context to the invoice-info activity view, so the
 * presenter's context must implement that view.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceInfo_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_Invoice_Personal_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EM_Userinfo_Invoice_Personal_Presenter extends EM_Userinfo_Fragment_Invoice_Personal_Contract.Presenter {

     /**
      * Holds the tip text from the annotation request, which is null until the first successful
      * fetch; once it holds non-empty text, requestTip no longer goes to the network.
      */
     String personnalInvoice;

    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    @Override
    public void requestTip() {
        if (CheckUtils.checkStringNoNull(personnalInvoice)) {
            mView.showTipDialog(personnalInvoice);
        } else {
            // With no usable cached tip, the annotation endpoint is called with an empty parameter
            // map; the boolean flag and GET are passed unchanged to the shared request layer.
            mCommonBaseHttpRequestInterface.requestData(
                    context,
                    "api/member/invoice/requestInvoiceAnnotation.do",
                    new HashMap<>(),
                    new Common_ResultDataListener() {
                        @Override
                        public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                            if (isSucc) {
                                JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                                // The value is stored even when it is empty, and an empty value
                                // fails the check in requestTip, so the next call fetches again.
                                personnalInvoice = jsonObject.getString("personnalInvoice");
                                if (CheckUtils.checkStringNoNull(personnalInvoice))
                                    mView.showTipDialog(personnalInvoice);
                            }
                        }
                    },
                    true,
                    Common_HttpRequestMethod.GET);
        }
    }

    /**
     * Returns true only when the title is non-empty, at most 30 characters long and accepted by
     * CheckUtils.isAttack2. Each rejection shows a warning toast, and only the illegal-character
     * rejection also shakes the field. A null text returns false with no toast. For example, a
     * 31-character title gets the length toast and returns false.
     */
    public boolean checkInvoiceHead(EditText editText) {
        boolean result = false;
        String content = Textutils.getEditText(editText);
        if (content != null) {
            if (content.isEmpty()) {
                ToastUtils.WarnImageToast(context, "发票抬头信息不能为空！");
            } else if (content.length() > 30) {
                ToastUtils.WarnImageToast(context, "发票抬头不能超过30个字符！");
            } else if (!CheckUtils.isAttack2(content)) {
                ToastUtils.WarnImageToast(context, "发票抬头中不能包含非法字符！");
                editText.startAnimation(MyAnimation.shakeAnimation(5));
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void requestSetIncoiceInfo(EditText mInvoicePersonalTitle) {
        if (checkInvoiceHead(mInvoicePersonalTitle)) {
            // Reads the title again after validation; this is the same text that checkInvoiceHead
            // just accepted.
            String invoiceTitle = Textutils.getEditText(mInvoicePersonalTitle);
            mCommonBaseHttpRequestInterface.requestData(
                    context,
                    "api/member/incoice/setIncoiceInfo.do",
                    getSetIncoiceInfo_Params(invoiceTitle),
                    new Common_ResultDataListener() {
                        @Override
                        public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                            if (isSucc) {
                                // A success that carries no data never calls the view, so the
                                // screen gets no finish callback in that case.
                                if (request_bean.getData() != null) {
                                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                                    String resCode = jsonObject.getString("resCode");
                                    String resMsg = jsonObject.getString("resMsg");
                                    mView.requestSetIncoiceInfoFinish(resCode,resMsg);
                                }
                            }
                        }
                    },
                    true,
                    Common_HttpRequestMethod.GET);
        }
    }

    /**
     * invoiceRole and incoiceType are always 1. infoId is added only when the host view reports a
     * non-empty id, so when the id is empty the request goes out without that key.
     */
    public Map<String, Object> getSetIncoiceInfo_Params(String invoiceTitle) {
        Map<String, Object> params = new HashMap<>();
        params.put("invoiceTitle", invoiceTitle);
        params.put("invoiceRole", 1);
        params.put("incoiceType", 1);
        if (!((EM_UserInfo_InvoiceInfo_Contract.View) context).getInvoiceInfoId().isEmpty())
            params.put("infoId", ((EM_UserInfo_InvoiceInfo_Contract.View) context).getInvoiceInfoId());
        return params;
    }

}
