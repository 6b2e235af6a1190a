/*
 * Supplies the top part of the employer user center: the activity list fetched from the active
 * endpoint and the activity configuration that the view itself provides. requestActivityData()
 * passes empty parameters to the overload, which shows a non-empty cached list directly. Otherwise
 * it requests the list, caches it from the response's "list" field and hands it to the view
 * through setActivityData. Unlike the middle and bottom presenters, this cache is not tied to the
 * current user. getActivityConfigurationData reads the configuration from the view and sends it
 * back for display.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenterTop_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_UserAll_Presenter_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_UserAll_Presenter_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_TopContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_UserCenterFragment_TopPresenter extends Employers_UserCenterFragment_TopContract.Presenter {



    @Override
    public void initP() {

    }

    //o网络请求接口
    Common_Base_HttpRequest_Interface mCommon_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    //o应用相关的信息的获取
    EmployersApplication_Interface mEmployersApplication_interface = EmployersApplication_Utils.getApplication();
    //o一些聊天筛选，升级等的判断接口
    Common_UserAll_Presenter_Interface mCommon_userAll_presenter_interface = new  Common_UserAll_Presenter_Implement();

    //o用户中心，活动页的数据实体
    List<Common_UserCenterTop_Activity_Bean> mUserCenterTop_activity_been;


    /**
     * @Description 如果缓存中已有活动数据，则直接进行展示，否则从网络获取
     */
    @Override
    public void requestActivityData(){
        requestActivityData(getActivity_Params());
    }

    /**
     * 获取请求活动的参数
     *
     * @return
     */
    public Map<String, Object> getActivity_Params() {
        // No parameters are sent, so every request for activities is identical.
        Map<String, Object> params = new HashMap<>();

        return params;
    }

    /**
     * 获取用户中心活动页数据，逻辑是：如果缓存中已有数据，则直接进行展示，否则从网络获取
     *
     * @param params
     */
    public void requestActivityData(Map<String, Object> params) {
        //&有缓存，直接展示
        if (mUserCenterTop_activity_been != null && mUserCenterTop_activity_been.size() > 0) {
            // A cached non-empty list is shown without a request; an empty list (size 0) counts as
            // no cache and is fetched again.
            setActivityData(mUserCenterTop_activity_been);
            return;
        }
        //&无缓存，重新请求网络数据
        mCommon_base_httpRequest_interface.requestData(context, "api/main/active.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // Only a successful result with data updates the cache and the view; a failure
                // leaves any earlier list and the view unchanged.
                if (isSucc) {
                    if (request_bean.getData() != null) {
                        JSONObject object = JSONObject.parseObject(request_bean.getData().toString());
                        String jsonListData = object.getString("list");
                        // The parsed list replaces the cache before it is shown, so the next
                        // requestActivityData call returns it without a request.
                        mUserCenterTop_activity_been = JSONArray.parseArray(jsonListData, Common_UserCenterTop_Activity_Bean.class);
                        setActivityData(mUserCenterTop_activity_been);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 将活动数据交给V进行展示
     */
    private void setActivityData(List<Common_UserCenterTop_Activity_Bean> mUserCenterTop_activity_been1) {

        // The check is on the argument while the view receives the cached field; both callers here
        // pass that same field, so the two agree.
        if (mUserCenterTop_activity_been1 == null) {
            return;
        }
        mView.setActivityData(mUserCenterTop_activity_been);
    }
    /**
     * 用户中心上部分的活动的配置数据
     */
    List<Common_UserCenter_Middle_Activity_Bean> userCenterActivityBeen;
    @Override
    public void getActivityConfigurationData() {
        // After the first call the field is set and later calls do nothing, unless the view
        // returned null, in which case the next call asks the view again.
        if (userCenterActivityBeen == null) {
            //&首先进行配置信息的获取
            userCenterActivityBeen = mView.getActivityConfiguration();
            mView.setActivityView(userCenterActivityBeen);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
