/*
 * Fetches the city list and regroups it into parallel group and child lists for the view. The
 * response data is parsed into a TreeMap from group key to cities, so groups come out in natural
 * String order of their keys. groupArray and childArray are instance fields that are cleared and
 * refilled on each successful response and then handed to mView.setCityList, so index i of one
 * always matches index i of the other.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_SelectCityActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Empolyers_SelectCityActivity_Presenter extends Employers_SelectCityActivity_Contract.Presenter{

    Common_Base_HttpRequest_Interface common_base_httpRequest_interface  ;

    /**
     * One entry per group key, in TreeMap order; kept index-aligned with childArray.
     */
    List<String> groupArray = new ArrayList<>();
    /**
     * childArray.get(i) holds the cities for groupArray.get(i).
     */
    List<List<Emlpoyers_SelectCityBean>> childArray = new ArrayList<>();

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void requestCityListData(Map<String,Object> params) {
        common_base_httpRequest_interface.requestData(context, "api/main/cityList.do", params,new Common_ResultDataListener(){
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if(isSucc)
                {
                    /**
                     * 封装的TreeMap Json解析方法
                     */
                    TreeMap<String, List<Emlpoyers_SelectCityBean>> listMap = null;
                    // With null data, listMap stays null and the view later receives two empty
                    // lists.
                    if(request_bean.getData() != null){
                        listMap = JSON.parseObject(request_bean.getData().toString(), new TypeReference<TreeMap<String, List<Emlpoyers_SelectCityBean>>>(){});
                    }

                    // Clearing in place instead of allocating new lists means the view receives
                    // the same list objects on every call and never sees leftovers from an earlier
                    // response.
                    groupArray.clear();
                    childArray.clear();

                    if(listMap != null)
                    {
                        // TreeMap iterates in ascending key order: keys "B" and "A" from the
                        // server give groupArray ["A","B"] with the matching city lists in
                        // childArray.
                        for(Map.Entry<String, List<Emlpoyers_SelectCityBean>> vo : listMap.entrySet())
                        {
                            groupArray.add(vo.getKey());
                            childArray.add(vo.getValue());
                        }
                    }

                    // Called on every successful response, even when no data arrived, so the view
                    // is reset to empty in that case.
                    mView.setCityList(groupArray,childArray);

                }

            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getCityListData_params() {
        // Returns a new empty map each time; the city list request sends no parameters.
        Map<String,Object> params =new HashMap<>();
        return params;
    }


}
