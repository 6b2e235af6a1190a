/*
 * Drives an invoice-request screen: it loads the user's address list and hands the first default
 * address to the view, shows notes text for a chosen invoice type, and submits an apply request
 * for an address and invoice. All three requests go through one shared request helper as GET calls
 * with the flag true. Their callbacks act only on success and do nothing on failure. The notes
 * text and the type it came from are kept together in two fields, so a repeat call for the same
 * type skips the network.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceAskFor_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.zalsavex.lib.CheckUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_UserInfo_InvoiceAskFor_Presenter extends EM_UserInfo_InvoiceAskFor_Contract.Presenter {

    /**
     * Cached notes text; once non-empty, later calls for the same invoice type show it without a
     * new request.
     */
    String invoiceAnnotation = "";//发票注意事项

    /**
     * Type whose response filled invoiceAnnotation; the cache check needs both fields to agree
     * before it reuses the text.
     */
    private String invoiceAnnotationType = "";

    /**
     * One helper per presenter, shared by the address, notes and apply requests.
     */
    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    @Override
    public void requestAddressList() {

        mCommonBaseHttpRequestInterface.requestData(context, "api/member/userAddressList.do", new HashMap<>(), new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc && request_bean.getData()!=null) {

                    // The data is read as a JSON object, and its "list" field is parsed into
                    // address beans; the null check covers a parse that yields no list.
                    List<EM_Userinfo_AddressBean> addressBeans = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("list"), EM_Userinfo_AddressBean.class);

                    if (addressBeans != null) {

                        for (EM_Userinfo_AddressBean bean : addressBeans) {

                            // Only the first bean whose isDefault equals "1" reaches the view, and
                            // the return ends the scan; if no bean matches, the view is not
                            // updated.
                            if (bean.getIsDefault().equals("1")) {

                                mView.setAddressInfo(bean);
                                return;
                            }
                        }
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }


    @Override
    public void requestInvoiceAnnotation(final String incoiceType) {

        // The last type that loaded non-empty text fills the cache, and that text is reused only
        // for the same type.
        if(CheckUtils.checkStringNoNull(invoiceAnnotation) && incoiceType.equals(invoiceAnnotationType)){

            // Uses the same dialog arguments as a fresh load, so a cached display looks identical.
            mView.showTipDialog(invoiceAnnotation,19,false);
        }else {

            mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/requestInvoiceAnnotation.do", new HashMap(), new Common_ResultDataListener() {

                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                    if (isSucc) {

                        JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());

                        // Resets the text and records the type before the switch, so the stored
                        // text never belongs to an earlier type. Example: a call with "2" caches
                        // the companyCom text under "2"; a following call with "1" misses the
                        // cache and requests again.
                        invoiceAnnotation = "";
                        invoiceAnnotationType = incoiceType;

                        // Any type other than "1", "2" or "3" leaves the cache empty, so
                        // nothing is shown.
                        switch (incoiceType) {

                            // One response carries the text for every type, but only the field for
                            // the requested type is kept.
                            case "1":

                                invoiceAnnotation = jsonObject.getString("personnalInvoice");
                                break;

                            case "2":

                                invoiceAnnotation = jsonObject.getString("companyCom");
                                break;

                            case "3":

                                invoiceAnnotation = jsonObject.getString("companySpe");
                                break;
                        }
                        // Empty text stays cached as empty, so the next call for this type
                        // requests again instead of showing a blank dialog.
                        if(CheckUtils.checkStringNoNull(invoiceAnnotation)){

                            mView.showTipDialog(invoiceAnnotation,19,false);
                        }
                    }
                }
            }, true, Common_HttpRequestMethod.GET);
        }
    }


    @Override
    public void requestApplyInvoice(String addressId , String incoiceId) {

        mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/applyInvoice.do", getApplyInvoice_Params(addressId,incoiceId), new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc) {

                    // Shown only on success; these dialog arguments differ from the notes
                    // dialog's.
                    mView.showTipDialog("发票信息已提交\n正在审核",17,true);
                }
            }
        }, true, Common_HttpRequestMethod.GET);

    }


    @Override
    public void onStart() {
        super.onStart();
    }


    public Map<String, Object> getApplyInvoice_Params(String addressId, String incoiceId) {

        Map<String, Object> params = new HashMap<>();

        // Keys are sent exactly as spelled here, so they must match the server's parameter names.
        params.put("incoiceId", incoiceId);
        params.put("addressId", addressId);

        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
