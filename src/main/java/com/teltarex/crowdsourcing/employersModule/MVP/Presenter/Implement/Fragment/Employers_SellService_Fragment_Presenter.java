/*
 * Loads one page of a store's services and passes the parsed beans to mView. initPresenter has to
 * run first because it creates the HTTP helper. requestSellServiceList then takes storeId, page
 * and size from the view through getSellServiceList_Params and sends a GET.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_SellService_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SallServiceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Employers_SellService_Fragment_Presenter extends Employers_SellService_Fragment_Contract.Presenter{


    /**
     * Null until initPresenter assigns it, which is why that call must come before any request.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;
    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, Object> getSellServiceList_Params() {

        Map<String,Object> params=new HashMap<>();
        params.put("storeId",mView.getStoreId());
        // page and size go through String.valueOf, while storeId is put in as the view returns it.
        params.put("page",String.valueOf(mView.getPage()));
        params.put("size",String.valueOf(mView.getSize()));
        return params;
    }


    @Override
    public void requestSellServiceList() {
        baseHttpRequestInterface.requestData(context, "api/main/store/saleService.do", getSellServiceList_Params(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc){
                    String data=request_bean.getData().toString();
                    try {
                        // org.json's getString throws JSONException when "list" is absent; the
                        // catch below absorbs it, so the view is left as it was.
                        String list=new JSONObject(data).getString("list");
                        if (list!=null&&!list.equals("")){
                            // fastjson maps the "list" text into Employers_SallServiceBean
                            // objects. An empty string skips this, and the view is not updated.
                            List<Employers_SallServiceBean> sallServiceBean= JSONArray.parseArray(list,Employers_SallServiceBean.class);
                            mView.setSellServiceList(sallServiceBean);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }



            }
        }, true, Common_HttpRequestMethod.GET);
    }
}
