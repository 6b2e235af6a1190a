/*
 * Fetches one store's details and passes them to the view. initPresenter creates the HTTP helper,
 * getStoreInfo_Params supplies the view's storeId, and requestStoreInfo issues the GET and maps
 * the whole response payload onto a single Emlpoyers_StoreInfoBean.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_StoreInfo_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_StoreInfoBean;

import java.util.HashMap;
import java.util.Map;

public class Employers_StoreInfo_Fragment_Presenter extends Employers_StoreInfo_Fragment_Contract.Presenter {


    /**
     * Null until initPresenter runs, so that call must come before requestStoreInfo.
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;
    @Override
    public void initPresenter() {
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();

    }

    @Override
    public Map<String, Object> getStoreInfo_Params() {
        Map<String,Object> params=new HashMap<>();

        params.put("storeId",mView.getStoreId());

        return params;
    }

    @Override
    public void requestStoreInfo() {
        baseHttpRequestInterface.requestData(context, "api/main/store/storeInfomation.do", getStoreInfo_Params(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                // On a failed request nothing is sent to the view, so it keeps whatever it last
                // showed.
                if (isSucc){
                    String data=request_bean.getData().toString();
                    // The entire data object becomes the bean, with no "list" wrapper. fastjson
                    // fills the fields whose names match.
                    Emlpoyers_StoreInfoBean storeInfoBean=JSONObject.parseObject(data, Emlpoyers_StoreInfoBean.class);
                    mView.setStoreInfo(storeInfoBean);


                }




            }
        }, true, Common_HttpRequestMethod.GET);

    }
}
