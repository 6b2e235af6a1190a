/*
 * Backs the search screen with a server-side hot-search list, a local recent-search history and
 * paged keyword search. Both network calls go through the HTTP helper created in initPresenter and
 * pass parsed results to mView only on success when the data holds a "list" key. The history lives
 * in the LitePal table for Common_SearchKeyBean and is read and written synchronously on the
 * calling thread. Search paging state (mCurrentPage, pageSize) is read when getSearch_Params
 * builds the query, so callers set the page before building and sending it.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_HotSearchBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_SearchKeyBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_SearchActivity_Contract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class Employers_SearchActivity_Presenter extends Employers_SearchActivity_Contract.Presenter{

    /**
     * Stays null until initPresenter runs, so every request method here needs initPresenter called
     * first or it throws a NullPointerException.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;
    /**
     * 请求获取的条数  默认为10条
     */
    private String pageSize = "10";

    /**
     * Starts at 1 and changes only through setCurrentPage; getSearch_Params copies its value at
     * build time, so a later change does not touch a map already built.
     */
    private int mCurrentPage = 1;

    /**
     * 类型 1：服务，2：店铺
     */
    private String type;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    /**
     * --------------------------HotSearch相关----------------------------
     */
    @Override
    public void requestHotSearch(Map<String, Object> params) {
        // A failed request or data without a "list" key leaves the hot-search grid untouched,
        // because the view is called only inside both checks.
        common_base_httpRequest_interface.requestData(context, "api/main/hotSearch.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    if (jsonObject.containsKey("list")) {
                        // The "list" value is re-serialized with getString and parsed again as an
                        // array of Common_HotSearchBean.
                        List<Common_HotSearchBean> hotSearchBeanList = JSONArray.parseArray(jsonObject.getString("list"), Common_HotSearchBean.class);
                        mView.setHotSearchGridView(hotSearchBeanList);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getHotSearch_Params() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }


    /**
     * ==============================================最近搜索===============================================
     *
     * @param current_keywords
     */

    @Override
    public void addSearchKey(String current_keywords) {
        // Finds every stored row with exactly this keyword, so a repeated search removes the old
        // entries before saving, leaving one row per keyword.
        List<Common_SearchKeyBean> searchKeyBeanList = DataSupport
                .where("keywords = ?", current_keywords)
                .find(Common_SearchKeyBean.class);
//        保存时先对查询条件进行查询
        if (null != searchKeyBeanList && searchKeyBeanList.size() > 0) {
            for (Common_SearchKeyBean bean : searchKeyBeanList) {
                // Rows are deleted one at a time by their id.
                DataSupport.delete(Common_SearchKeyBean.class, bean.getId());
            }
        }
        // Saved after the deletes, so a repeated keyword comes back as a newly inserted row rather
        // than an updated one.
        Common_SearchKeyBean keywords = new Common_SearchKeyBean(current_keywords);
        keywords.save();
    }

    /**
     * 清空数据库
     */
    @Override
    public void emptyRecentSearchItem() {
        // Removes every row in the history table, not just those shown on screen.
        DataSupport.deleteAll(Common_SearchKeyBean.class);
    }

    @Override
    public List<Common_SearchKeyBean> getRecentSearchData() {
        // Returns null instead of an empty list when findAll throws, so callers must handle null.
        List<Common_SearchKeyBean> searchKeyBeanList = null;
        try {
            searchKeyBeanList = DataSupport.findAll(Common_SearchKeyBean.class);
        } catch (Exception e) {

        }
        return searchKeyBeanList;
    }

    @Override
    public void cancleRecentSearch(long id) {
        // Deletes a single history row by its database id; an id with no row deletes nothing.
        DataSupport.delete(Common_SearchKeyBean.class,id);
    }

    /**
     * --------------------searchApi------------------------
     */

    /**
     * "api/main/search.do", GET
     */

    @Override
    public void requestSearch(Map<String, Object> params) {

        if (mView.getSearchTpye().equals("1") || !mView.getSearchTpye().equals("2")) {

        }
        // Sends the map as given, so callers normally pass the result of getSearch_Params.
        common_base_httpRequest_interface.requestData(context, "api/main/search.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    // The type is read from the view when the response arrives, not when the
                    // request was sent.
                    type = mView.getSearchTpye();
                    if (jsonObject.containsKey("list")) {
                        // Only "1" (services) and "2" (stores) reach the view; any other type
                        // drops the parsed list silently.
                        if (type.equals("1")) {
                            List<Common_ServeBean> serveBeanList = JSONArray.parseArray(jsonObject.getString("list"), Common_ServeBean.class);
                            mView.setSearchResultServeList(serveBeanList);
                        } else if (type.equals("2")) {
                            List<Common_StoreBean> storeBeanList = JSONArray.parseArray(jsonObject.getString("list"), Common_StoreBean.class);
                            mView.setSearchResultStoreList(storeBeanList);
                        }
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getSearch_Params() {
        // For example, with type "2" on page 3 the map holds type "2", the current keywords, page
        // 3 as an Integer and pageSize "10".
        Map<String, Object> params = new HashMap<>();
        params.put("type", mView.getSearchTpye());
        params.put("keyWord", mView.getCurrentKeywords());
        params.put("page", mCurrentPage);
        params.put("pageSize", pageSize);
        return params;
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void setCurrentPage(int page) {
        this.mCurrentPage = page;
    }

}
