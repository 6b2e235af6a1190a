/*
 * Fetches the list of demand types, marks the first one that matches the view's default name as
 * selected, and pushes the list to the view. It also counts finished requests, so the refresh
 * indicator closes only after as many requests as initData was told to expect have reported back.
 * initData must therefore run before the requests. The page field, set through setCurrentPage,
 * decides whether a response replaces the shown list or is appended to it.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandTypeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_Act_DemandType_Contract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Employers_Act_DemandType_Presenter extends Employers_Act_DemandType_Contract.Presenter{

    /**
     * countHttpMethod is the number of requests expected in the current refresh, and
     * indexHttpMethod is how many have finished.
     */
    private int countHttpMethod = 0;
    private int indexHttpMethod = 0;

    private int page = 1 ;
    private int pageSize = 10;

    List<Common_DemandTypeBean> mDemandTypeBeans = new ArrayList<>();

    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();//数据请求接口；

    @Override
    public void onStart() {

    }

    /**
     * Resets the finished counter, so each refresh starts counting from zero against the new
     * total.
     */
    @Override
    public void initData(int countHttmethod) {
        this.countHttpMethod = countHttmethod;
        this.indexHttpMethod = 0;
    }

    /**
     * With a count of 2, the first call raises the index to 1 and does nothing more. The second
     * call reaches 2, resets the index to 0 and closes the refresh. With a count of 0, the first
     * call closes it at once.
     */
    public void closeRefresh(){
        indexHttpMethod++;
        if(indexHttpMethod>=countHttpMethod){
            indexHttpMethod = 0;
            mView.closeRefresh();
        }
    }

    //需求类型
    @Override
    public void requestDemandType() {

        // The request carries no parameters. Every branch of the callback, whether success,
        // success with null data, or failure, calls closeRefresh once.
        mCommonBaseHttpRequestInterface.requestData(context,
                "api/task/typeList.do",
                new HashMap<String, Object>(),
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                      if(isSucc){

                          // An empty data body still counts toward closing the refresh.
                          if(request_bean.getData()==null){
                              closeRefresh();
                              return;
                          }

                          // The data is parsed as a JSON object, and its "list" field is read as
                          // an array of demand-type beans.
                          List<Common_DemandTypeBean> demandTypeBeans = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("list"), Common_DemandTypeBean.class);

                          // Only the first bean whose name getNormalDemandTypeName() contains is
                          // marked, because the loop breaks after the match.
                          for(Common_DemandTypeBean bean:demandTypeBeans){
                              if(mView.getNormalDemandTypeName().contains(bean.getName())){
                                  bean.setSelect(true);
                                  break;
                              }
                          }

                          setDemandTypeData(demandTypeBeans);
                      }
                      closeRefresh();
                    }
                },
                true, Common_HttpRequestMethod.GET);
    }

    /**
     * On page 1, a non-empty result replaces the list and an empty one clears it. On later pages,
     * a non-empty result is appended. A null or empty result on a later page leaves the list
     * unchanged. The view receives the current list in every case.
     */
    public void setDemandTypeData(List<Common_DemandTypeBean> beans) {
        if(beans!=null&&beans.size()>0){
            if(page==1){
                mDemandTypeBeans.clear();
                // From here the presenter holds the parsed list object itself, so a later page's
                // addAll extends that same list.
                mDemandTypeBeans = beans;
            }else {
                mDemandTypeBeans.addAll(beans);
            }
        }else if(page==1&&beans!=null&&beans.size()<=0){
            mDemandTypeBeans.clear();
        }
        mView.setDemandTypeData(mDemandTypeBeans);
    }

    @Override
    public void setCurrentPage(int page) {
        this.page = page;
    }

    @Override
    public int getCurrentPage() {
        return page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.context = null;
    }
}
