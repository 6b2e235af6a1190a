/*
 * Builds the middle part of the employer user center: the account summary, a row of activity
 * entries, a menu and a notice flag. getUserInfo loads the account and records the current user.
 * requestData fetches the service center list (type personalCenter) unless the same user object
 * already has a cached list, and setViewData then derives two views from that one list:
 * getActivityData copies the children of the "advertisingMotionless" entry into activity beans,
 * and getMenuData takes the children of the "menu" entry. The derived lists are cached separately
 * and are cleared together with the source list whenever the user object changes.
 * requestJudgeStatusShow is independent and only toggles the notice.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CommonMenuBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Child_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_UserAll_Presenter_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_UserAll_Presenter_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_MiddleContract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_UserCenterUserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：雇主端用户中心中部的P层实现<br>
 */
public class Employers_UserCenterFragment_MiddlePresenter extends Employers_UserCenterFragment_MiddleContract.Presenter {

    @Override
    public void initP() {

    }
    //o当前用户信息
    Common_UserInfoBean mCommon_userInfoBean = null;

//o网络请求接口
    Common_Base_HttpRequest_Interface mCommon_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();

//o雇主应用相关的接口
    EmployersApplication_Interface mEmployersApplication_interface = EmployersApplication_Utils.getApplication();

//o服务中心的列表数据
    List<Common_UserCenter_Child_Bean> mCommon_userCenter_child_been_List;
//o自定义的中部的活动等相关的数据的集合
    List<Common_UserCenter_Middle_Activity_Bean> userCenterActivityBeen;
//o任务列表信息
    List<Common_CommonMenuBean> mUserCenterMiddleMenuBeen;
//o一些聊天筛选，升级等的判断接口
    Common_UserAll_Presenter_Interface mCommon_userAll_presenter_interface = new Common_UserAll_Presenter_Implement();

    @Override
    public void getUserInfo() {
        mCommon_base_httpRequest_interface.requestData(context, "api/member/account.do", new HashMap<String, Object>(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // A successful call without a bean or data returns here without touching the
                    // view, whereas a failed call passes null to it below.
                    if (request_bean == null || request_bean.getData() == null) {
                        return;
                    }
                    // The current user is recorded here, so a following requestData call with the
                    // same user can use its cache. A different user clears the caches first.
                    if (mEmployersApplication_interface.getUseInfoVo() != mCommon_userInfoBean) {
                        mCommon_userCenter_child_been_List = null;
                        userCenterActivityBeen = null;
                        mUserCenterMiddleMenuBeen = null;
                    }
                    mCommon_userInfoBean = mEmployersApplication_interface.getUseInfoVo();
                    // The whole response data is parsed straight into the employer user info bean,
                    // with no "list" unwrapping as in the other requests.
                    Emlpoyers_UserCenterUserInfoBean indiana_userCenterUserInfoBean = JSONObject.parseObject(request_bean.getData().toString(), Emlpoyers_UserCenterUserInfoBean.class);
                    mView.updateView(indiana_userCenterUserInfoBean);
                } else {
                    mView.updateView(null);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 这里的请求逻辑是，先判断是否是同一个用户的，如果不是的话，就重新请求，比如切换身份等的情况，如果同一个，如果缓存中的任务列表数据没有，
     * 则请求，否则不请求了，直接从缓存中拿取
     */
    @Override
    public void requestData() {
        requestData(getData_Params());
    }

    /**
     * Only the type value differs from the bottom presenter's request to the same endpoint.
     */
    public Map<String, Object> getData_Params() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "personalCenter");
        return params;
    }

    public void requestData(Map<String, Object> params) {
        // This is a reference comparison, as in getUserInfo: a new user object clears all three
        // caches and refetches. With the same user only the source list decides, and unlike the
        // bottom presenter, a non-null but empty cached list is reused without a request.
        if (mEmployersApplication_interface.getUseInfoVo() != mCommon_userInfoBean) {
            mCommon_userInfoBean = mEmployersApplication_interface.getUseInfoVo();
            mCommon_userCenter_child_been_List = null;
            userCenterActivityBeen = null;
            mUserCenterMiddleMenuBeen = null;
            requsetDinamicState(params);
        } else {
            if (mCommon_userCenter_child_been_List != null) {
                setViewData();
            } else {
                requsetDinamicState(params);
            }
        }

    }

    /**
     * 向网络请求列表数据
     * @param params
     */
    public void requsetDinamicState(Map<String, Object> params) {
        mCommon_base_httpRequest_interface.requestData(context, "api/main/personalServiceCenter.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject object = JSONObject.parseObject(request_bean.getData().toString());
                    String jsonListData = object.getString("list");
                    // Only the source list is replaced here; the derived activity and menu caches
                    // keep any non-empty contents, and setViewData returns those ahead of the new
                    // list.
                    mCommon_userCenter_child_been_List = JSONArray.parseArray(jsonListData, Common_UserCenter_Child_Bean.class);
                    setViewData();
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 获取活动的配置数据,从列表中过滤
     * @return
     */
    @Override
    public List<Common_UserCenter_Middle_Activity_Bean> getActivityData() {
        // A non-empty cache is returned as is and an empty one is rebuilt. When the source list is
        // null and nothing is cached, the cached field itself is returned, which may be null, and
        // setViewData then shows nothing.
        if (userCenterActivityBeen != null && userCenterActivityBeen.size() > 0) {
            return userCenterActivityBeen;
        }

        // Starting empty means a source list without an "advertisingMotionless" entry yields an
        // empty, non-null activity list instead of null.
        List<Common_CommonMenuBean> activityCommonMenuBeans = new ArrayList<>();
        if (mCommon_userCenter_child_been_List != null) {
            for (Common_UserCenter_Child_Bean item : mCommon_userCenter_child_been_List) {
                // Only the first matching entry is used; its children become the activity items.
                if (item.getViewType().equals("advertisingMotionless")) {
                    activityCommonMenuBeans = item.getChildList();
                    break;
                }
            }

            userCenterActivityBeen = new ArrayList<>();
            // Each menu bean is copied into a new activity bean through four fields only: icon,
            // title, url and subtitle.
            for (Common_CommonMenuBean commonMenuBean : activityCommonMenuBeans) {
                Common_UserCenter_Middle_Activity_Bean indiana_userCenter_middle_activity_bean = new Common_UserCenter_Middle_Activity_Bean();
                indiana_userCenter_middle_activity_bean.setIcon(commonMenuBean.getIcon());
                indiana_userCenter_middle_activity_bean.setTitle(commonMenuBean.getTitle());
                indiana_userCenter_middle_activity_bean.setUrl(commonMenuBean.getUrl());
                indiana_userCenter_middle_activity_bean.setSubTitle(commonMenuBean.getSubTitle());

                userCenterActivityBeen.add(indiana_userCenter_middle_activity_bean);
            }
        }

        return userCenterActivityBeen;
    }
    /**
     * 通知状态请求的参数
     */
    private Map<String, Object> getJudgeStatusIsShow() {
        // No parameters are sent with the notice status request.
        Map<String, Object> params = new HashMap<>();;

        return params;
    }

    /**
     * 请求通知状态，判断是否显示通知
     */
    @Override
    public void requestJudgeStatusShow() {
        mCommon_base_httpRequest_interface.requestData(context, "api/main/noticeStatusShow.do", getJudgeStatusIsShow(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                // A failure or missing data leaves the notice state as the view already has it.
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    JSONObject object = JSONObject.parseObject(request_bean.getData().toString());
                    boolean isShow = object.getBoolean("status");
                    mView.setIsShowNotice(isShow);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * 获取菜单数据
     * @return
     */
    public List<Common_CommonMenuBean> getMenuData() {
        // As with the activity cache, an empty cached menu is looked up again. If the source list
        // has no "menu" entry, the field keeps its old value, so the result can be null and
        // setViewData then stops.
        if (mUserCenterMiddleMenuBeen != null && mUserCenterMiddleMenuBeen.size() > 0) {
            return mUserCenterMiddleMenuBeen;
        }

        if (mCommon_userCenter_child_been_List != null) {
            for (Common_UserCenter_Child_Bean item : mCommon_userCenter_child_been_List) {
                if (item.getViewType().equals("menu")) {
                    // Only the first "menu" entry is used.
                    mUserCenterMiddleMenuBeen = item.getChildList();
                    break;
                }
            }

        }
        return mUserCenterMiddleMenuBeen;
    }


    /**
     * 数据请求成功，进行内容的构造和绑定
     */
    private void setViewData() {
        // Both lists are derived from the cached source list; if either is null, nothing is passed
        // to the view.
        List<Common_UserCenter_Middle_Activity_Bean> activity_been = getActivityData();
        List<Common_CommonMenuBean> commonMenuBeen = getMenuData();
        if (activity_been == null || commonMenuBeen == null) {
            return;
        }

        // At most two activity entries are shown. With five entries, subList(0, 2) passes entries
        // 0 and 1; with two or fewer, the whole list goes through.
        if (activity_been.size() > 2) {
            mView.setViewData(activity_been.subList(0, 2), commonMenuBeen);
        } else {
            mView.setViewData(activity_been, commonMenuBeen);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
