/*
 * Fetches the start-page configuration with a GET request and, when its version differs from the
 * stored one or nothing is stored, hands the new bean to the view to download. It never calls
 * toNextActivity. A failure, a detached view or missing data ends the callback silently.
 */
package com.teltarex.crowdsourcing.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpPath;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.MVP.Contract.Activity.Main_WelcomePage_Contract;
import com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean.Main_WelcomePageBean;
import com.teltarex.crowdsourcing.Util.Main_SharePer_SdCard_Info;

import java.util.HashMap;

/**
 * 欢迎页：查询启动页配置，有新版本时交给下载服务
 */
public class Main_WelcomePage_Presenter extends Main_WelcomePage_Contract.Presenter {

    Common_Base_HttpRequest_Interface common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();

    @Override
    public void requestStartPageUpdate() {
        common_base_httpRequest_interface.requestData(context, Common_HttpPath.URL_API_STARTPAGEUPDATE, new HashMap<String, Object>(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isOK, String data, Common_RequestBean requestBean) {
                // Stops on a failed request, a detached view (mView null) or a response without
                // data.
                if (!isOK || mView == null || requestBean.getData() == null) {
                    return;
                }
                // Expects the data to be a JSON object with a startPage object; a missing key
                // gives null and ends here.
                JSONObject startPage = JSON.parseObject(requestBean.getData().toString()).getJSONObject("startPage");
                if (startPage == null) {
                    return;
                }
                Main_WelcomePageBean newBean = JSON.toJavaObject(startPage, Main_WelcomePageBean.class);
                Main_WelcomePageBean oldBean = Main_SharePer_SdCard_Info.sharePre_GetWelcomePageBean();
                // Only the version is compared: stored 3 and received 3 does nothing, received 4
                // starts the service; with no stored bean the new one always counts as new.
                if (oldBean == null || oldBean.getVersion() != newBean.getVersion()) {
                    mView.startWelcomePageService(newBean);
                }
            }
        }, false, Common_HttpRequestMethod.GET);
    }
}
