/*
 * Supplies the list shown at the bottom of the employer user center, fetched from the personal
 * service center endpoint with type serviceCenter. requestThridPartyData() builds the default
 * parameters and passes them to the overload. The overload compares the application's current user
 * object with the one recorded at the last call: a different object drops the cached list and
 * refetches, while the same object with a non-empty cached list shows that list without a request.
 * A successful response is parsed from its "list" field into child beans, cached and handed to the
 * view.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Child_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_BottomContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：雇主端用户中心下方推广等信息的P层的实现<br>
 */
public class Employers_UserCenterFragment_BottomPresenter extends Employers_UserCenterFragment_BottomContract.Presenter {
    //o当前用户信息
    Common_UserInfoBean mCommon_userInfoBean = null;

//o网络请求接口
    Common_Base_HttpRequest_Interface mCommon_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
//  o雇主应用相关的接口
    EmployersApplication_Interface mEmployersApplication_interface = EmployersApplication_Utils.getApplication();

//o服务中心的列表数据
    List<Common_UserCenter_Child_Bean> mThrid_list_been;

    @Override
    public void requestThridPartyData() {
        // The default parameters carry only type=serviceCenter; the middle presenter calls the
        // same endpoint with a different type value.
        requestThridPartyData(getThridParty_Params());
    }

    /**
     * 获取第三方数据的请求参数
     * @return
     */
    public Map<String, Object> getThridParty_Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "serviceCenter");
        return params;
    }

    /**
     * 请求第三方信息，判断点缓存和具体的内容判断，如果没有缓存，就请求
     * @param params
     */
    public void requestThridPartyData(Map<String, Object> params) {
        // The comparison is by reference, so any new user info object from the application counts
        // as a change and forces a refetch, even for the same account. The recorded user is
        // updated before the request, so the next call with the same object can use the cache.
        if (mEmployersApplication_interface.getUseInfoVo() != mCommon_userInfoBean) {
            mCommon_userInfoBean = mEmployersApplication_interface.getUseInfoVo();
            mThrid_list_been = null;
        } else if (mThrid_list_been != null && mThrid_list_been.size() > 0) {
            mView.setListView(mThrid_list_been);
            return;
        }
        //o向网络请求信息，返回数据－＞传给V进行展示
        mCommon_base_httpRequest_interface.requestData(context, "api/main/personalServiceCenter.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // A failed call, a null bean or null data leaves the cache unchanged and shows
                // nothing; the data is turned back into text with toString and parsed again to
                // reach its "list" array.
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject object = JSONObject.parseObject(request_bean.getData().toString());
                    String jsonListData = object.getString("list");
                    mThrid_list_been = JSONArray.parseArray(jsonListData, Common_UserCenter_Child_Bean.class);
                    mView.setListView(mThrid_list_been);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
