/*
 * Fetches the find-help screen's category list for a vertical tab bar and, for a chosen category,
 * its image, normal services and hot service provider. All of these are GET requests through a
 * shared HTTP helper, and the results go to the view. initP must run before any request, because
 * it creates the helper. requestNavigationInfo keeps the parsed categories in a field and saves
 * the raw list string to shared preferences. setEventBus_ByOrderRefreshData later uses that field
 * to turn a classifyID from an event bundle into a tab index, and selects that tab after a delay.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import android.os.Bundle;
import android.os.Handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_GlobalInfo;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_FindHelp_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CategoryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightHotServiceBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightNormalServiceBean;
import com.zalsavex.lib.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_FindHelp_Fragment_Presenter extends Employers_FindHelp_Fragment_Contract.Presenter {
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    // 左侧导航栏数据
    List<Employers_CategoryBean> employersCategoryBeens;

    // 全局参数
    EmployersApplication_Interface mEmployersApplication_interface;

    @Override
    public void initP() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
        mEmployersApplication_interface = EmployersApplication_Utils.getApplication();

    }


    @Override
    public void requestNavigationInfo() {
        requestNavigationInfo(getNavigationParams());
    }

    /**
     * @return 请求导航信息所需的参数
     */
    private Map<String, Object> getNavigationParams() {
        // The category endpoint is called with no parameters; this map is always empty.
        Map<String, Object> params = new HashMap<>();

        return params;
    }

    /**
     * 请求左侧导航栏数据
     */
    private void requestNavigationInfo(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context,
                "api/main/findHelpLeftClassifyList.do", params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // On failure, or without a "list" key, the field keeps its previous
                            // value and the view gets no tabs.
                            if (jsonObject.containsKey("list")) {

                                String list = jsonObject.getString("list");
                                // Stored so that later events can map a classifyID to its tab
                                // position.
                                employersCategoryBeens = JSONArray.parseArray(list, Employers_CategoryBean.class);

                                // The raw JSON string, not the parsed beans, is what gets
                                // persisted.
                                Common_SharePer_GlobalInfo.sharePre_PutFindHelpLeftCategory(list);

                                mView.setVerticalTab(employersCategoryBeens);
                            }
                        }
                    }
                }, true,Common_HttpRequestMethod.GET);
    }




    @Override
    public Map<String, Object> getFindHelpRight_Params(String classifyID) {
        Map<String, Object> params = new HashMap<>();
        L.e("classifyID", classifyID);
        params.put("classifyID", classifyID);
        return params;
    }

    @Override
    public void reuqestFindHelpRight(String classifyID) {
        common_base_httpRequest_interface.requestData(context,
                "api/main/findHelpServiceList.do",
                getFindHelpRight_Params(classifyID),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // Each of the three keys is handled on its own: a missing key leaves that
                        // part of the view as it was, and a failure updates nothing.
                        if (isSucc) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            if (jsonObject.containsKey("classifyImage")) {
                                String classifyImage = jsonObject.getString("classifyImage");
                                mView.setClassifyImage(classifyImage);
                            }
                            if (jsonObject.containsKey("normalService")) {
                                // This local list shadows the category field and does not change
                                // it.
                                List<Employers_FindHelpRightNormalServiceBean> employersCategoryBeens = JSONArray.parseArray(jsonObject.getString("normalService"), Employers_FindHelpRightNormalServiceBean.class);
                                mView.setNormalService(employersCategoryBeens);
                            }
                            if (jsonObject.containsKey("hotServiceProvider")) {
                                Employers_FindHelpRightHotServiceBean hotServiceBean = JSONObject.parseObject(jsonObject.getString("hotServiceProvider"), Employers_FindHelpRightHotServiceBean.class);
                                mView.setHotServiceProvider(hotServiceBean);
                            }
                        }
                    }
                }, true, Common_HttpRequestMethod.GET);

    }


    /**
     * Written by the event handler and read by the delayed runnable when the runnable runs, not
     * when it was posted.
     */
    int tabIndex = 0;
    /*************************************eventbus相关*******************************************/
    @Override
    public void setEventBus_ByOrderRefreshData(Bundle bundle) {
        // Events that arrive before the categories load, or when the list is empty, are ignored
        // rather than queued.
        if (employersCategoryBeens != null && employersCategoryBeens.size() > 0) {
            String classifyID=bundle.getString("classifyID");
            // A bundle without classifyID does nothing.
            if (classifyID != null) {
                // Every category is scanned, with no break on a match. Example: IDs A, B, C and a
                // bundle classifyID of B give tabIndex 1, and tab 1 is selected 500 ms later. With
                // duplicate IDs, each match posts a runnable, but all of them select the last
                // match's index.
                for (int i = 0; i < employersCategoryBeens.size(); i++) {
                    Employers_CategoryBean categoryBean = employersCategoryBeens.get(i);
                    if (classifyID.equals(categoryBean.getClassifyID())){
                        tabIndex = i;
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // must run on a thread that has one; the 500 ms delayed selection is
                        // posted there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mView.getVerticalTabLayout().setTabSelected(tabIndex);
                            }
                        }, 500);
                    }
                }
            }

        }

    }


}
