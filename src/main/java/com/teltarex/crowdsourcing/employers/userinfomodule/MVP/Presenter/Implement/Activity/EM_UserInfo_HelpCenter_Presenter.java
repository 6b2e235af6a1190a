/*
 * Builds the help-center screen: a menu of article types, and the question list for the selected
 * type. requestHelpCentureList fetches the article types and setMenuView turns them into
 * HomeMenuBean items, with the first one marked as selected, before handing them to the view along
 * with the paging sizes held in the fields. getQuestionList_Params and requestQuestionList then
 * load questions for an article type. initPresenter has to run first, because it creates the
 * request helper that both requests use.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_HelpCenter_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_HelpCenterBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;
import com.homemenuviewpager.HomeMenuBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EM_UserInfo_HelpCenter_Presenter
 * 我的模块 帮助中心 P层
 */
public class EM_UserInfo_HelpCenter_Presenter extends EM_UserInfo_HelpCenter_Contract.Presenter {
    /**
     * 用于网络请求的工具类
     */
    Common_Base_HttpRequest_Interface baseHttpRequestInterface;
    /**
     * 是否是多行显示
     */
    private boolean menu_isMultipleLinesShow = true;
    /**
     * 在一页中可最多显示的item数量（当超过的时候，需要滑动任务栏显示其它）
     */
    private int menu_showNum_eachPpage = 6;
    /**
     * 每行显示的item数量
     */
    private int menu_showNum_eachRow = 3;

    @Override
    public void initPresenter() {
        /** 0.初始化网络请求工具类 */
        baseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, String> getHelpCentureList_Params() {
        // This builder returns null, and requestHelpCentureList builds its own empty map instead.
        return null;
    }

    @Override
    public void requestHelpCentureList() {
        Map<String, Object> params = new HashMap<>();
        baseHttpRequestInterface.requestData(context,    // Context context, // 传入的activity或fragment
                "api/main/getHelpCenterArticleType.do",// String path, // 网络请求的路径信息
                params,// Map<String, Object> params, // 要传的参数
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            /**1.2.取出Data中的值*/
                            String data = request_bean.getData().toString();
                            try {
                                final JSONObject jsonObject = new JSONObject(data);
                                // A missing "list" key throws JSONException, which is caught
                                // below, so no menu is shown.
                                String list = jsonObject.getString("list");
                                if (list != null && !list.equals("")) {
                                    List<EM_UserInfo_HelpCenterBean> helpCenterBeanList = com.alibaba.fastjson.JSONObject.parseArray(list, EM_UserInfo_HelpCenterBean.class);
                                    setMenuView(helpCenterBeanList);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },// Common_ResultDataListener listener, // 网络请求的返回信息监听器(即：ui的更改)
                true,// boolean request_boolean, // 是否网络请求
                Common_HttpRequestMethod.GET);
    }

    /**
     * 将帮助中心的table栏类容：转为menubean
     * 在设置给view显示
     *
     * @param helpCenterBeanList
     */
    private void setMenuView(List<EM_UserInfo_HelpCenterBean> helpCenterBeanList) {
        // An empty list skips the view call, so the menu is never set with zero items.
        if (helpCenterBeanList.size() > 0) {
            List<HomeMenuBean> homeMenuBeanList = new ArrayList<>();
            for (int i = 0; i < helpCenterBeanList.size(); i++) {
                EM_UserInfo_HelpCenterBean menu_bean = helpCenterBeanList.get(i);

                HomeMenuBean homeMenuBean = new HomeMenuBean();
                // Only index 0 is marked selected, so the first article type starts out as the
                // active tab.
                if(i == 0){// 默认选中
                    homeMenuBean.setSelect(true);
                }
                homeMenuBean.setMenu_icon(menu_bean.getPicPath());
                // The article type is stored in the menu's url slot, which is how each menu item
                // carries its type.
                homeMenuBean.setMenu_url(menu_bean.getArticleType());
                homeMenuBean.setMenu_title(menu_bean.getTitle());

                homeMenuBeanList.add(homeMenuBean);
            }

            /** 拿到menulist后，就可以进一步设置显示了*/
            if (menu_isMultipleLinesShow) {// 多行显示
                // Multi-line mode passes the whole list together with 6 items per page and 3 per
                // row. The view does the paging; for example, 8 items would span two pages.
                mView.setHelpCenterList(homeMenuBeanList,
                        menu_showNum_eachPpage, menu_showNum_eachRow);
            } else {// 单行显示
                // In single-line mode only one page is kept. For example, 8 items gives subList(0,
                // 6), which is items 0 to 5. subList returns a view backed by homeMenuBeanList and
                // not a copy.
                if (helpCenterBeanList.size() > menu_showNum_eachPpage) {// 大于1个页面的数据显示时，需要从大中取出必须显示的一个页面的
                    mView.setHelpCenterList(homeMenuBeanList.subList(0, menu_showNum_eachPpage),
                            menu_showNum_eachPpage, menu_showNum_eachRow);
                } else {
                    mView.setHelpCenterList(homeMenuBeanList,
                            menu_showNum_eachPpage, menu_showNum_eachRow);
                }
            }
        }
    }

    @Override
    public Map<String, Object> getQuestionList_Params(String articleType) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the other question presenter, page and size are put in as the raw values returned
        // by the view, without converting them to strings.
        params.put("page", mView.getPage());
        params.put("size", mView.getPageSize());
        params.put("articleType", articleType);
        return params;
    }

    @Override
    public void requestQuestionList(Map<String, Object> params) {
        baseHttpRequestInterface.requestData(context,// Context context, // 传入的activity或fragment
                "api/main/getQuestionList.do",// String path, // 网络请求的路径信息
                params,// Map<String, Object> params, // 要传的参数
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // All three conditions must hold before parsing, so a failed request or a
                        // missing payload leaves the question list untouched.
                        if (isSucc && request_bean != null && request_bean.getData() != null) {
                            final com.alibaba.fastjson.JSONObject oJsonObject = com.alibaba.fastjson.JSONObject.parseObject(request_bean.getData().toString());
                            String list = oJsonObject.getString("list");
                            List<EM_UserInfo_QuestionBean> questionBeanList = com.alibaba.fastjson.JSONObject.parseArray(list, EM_UserInfo_QuestionBean.class);
                            // The parsed list replaces the view's current question list.
                            mView.setQuestionList(questionBeanList);
                        }
                    }
                },// Common_ResultDataListener listener, // 网络请求的返回信息监听器(即：ui的更改)
                true,// boolean request_boolean, // 是否网络请求
                Common_HttpRequestMethod.GET);
    }

}
