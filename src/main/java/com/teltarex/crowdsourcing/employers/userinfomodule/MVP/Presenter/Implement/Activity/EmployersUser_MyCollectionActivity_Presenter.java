/*
 * Acts as the presenter for the user's collections of two kinds, services (type "1") and stores
 * (type "2"), which are loaded page by page and can be cancelled in batches. Each fetched page is
 * appended to a list kept here, and page 1 replaces that list, while the view receives only the
 * newly fetched page. The kept lists let the cancel step turn the positions the view marked as
 * selected into business or store ids. initPresenter must run before any request, because that is
 * where the HTTP model is created. currentPage is shared between the view, which sets it, and both
 * getCollection_Params and the append logic, which read it.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_MyCollectionActivity_Contract;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployersUser_MyCollectionActivity_Presenter extends EmployersUser_MyCollectionActivity_Contract.Presenter {

    /**
     * Controls two things: the page sent in the request, and whether a response replaces or
     * extends the kept list. Set it before requesting, and leave it unchanged until the response
     * arrives.
     */
    private int currentPage = 1;
    private String pageSize = "10";
    /**
     * Rebuilt from scratch on each call to getCancelCollection_Params.
     */
    private String idList;

    // 网络请求的接口实现和网络数据集合
    private Common_Base_HttpRequest_Interface mBase_model_implement;
    /**
     * Holds every service loaded so far, in load order. Positions in it are the keys used by
     * getCancelCollection_Params.
     */
    private List<Common_ServeBean> serveBeanList = new ArrayList<>();
    private List<Common_StoreBean> storeBeanList = new ArrayList<>();

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        // Any request made before this runs finds the model field null.
        mBase_model_implement = new Common_Base_HttpRequest_Implement();
    }

    /**
     * The params must carry "type" as the string "1" or "2", as getCollection_Params builds it.
     * With any other type, a successful response is ignored.
     */
    @Override
    public void requestCollection(final Map<String, Object> params) {
        mBase_model_implement.requestData(context, "api/member/userCenter/collectList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // With no data, the matching kept list is swapped for a new empty one and the
                    // view is given that empty list.
                    if (request_bean.getData() == null) {
                        if (params.get("type").equals("1")) {
                            serveBeanList = new ArrayList<>();
                            mView.setCollectionServiceList(serveBeanList);
                        } else if (params.get("type").equals("2")) {
                            storeBeanList = new ArrayList<>();
                            mView.setCollectionStoreList(storeBeanList);
                        }

                    } else {
                        JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                        // A response without "list" leaves both the kept lists and the view
                        // unchanged.
                        if (jsonObject.containsKey("list")) {
                            if (params.get("type").equals("1")) {
                                List<Common_ServeBean> commonServeBeanList = JSONArray.parseArray(jsonObject.get("list").toString(), Common_ServeBean.class);
                                // A first-page response replaces the kept list. Later pages are
                                // appended, so positions stay valid across pages.
                                if (currentPage == 1)
                                    serveBeanList.clear();
                                serveBeanList.addAll(commonServeBeanList);

                                // The view gets only this page's items, not the accumulated list.
                                mView.setCollectionServiceList(commonServeBeanList);
                            } else if (params.get("type").equals("2")) {
                                List<Common_StoreBean> commonStoreBeanList = JSONArray.parseArray(jsonObject.get("list").toString(), Common_StoreBean.class);
                                if (currentPage == 1)
                                    storeBeanList.clear();
                                storeBeanList.addAll(commonStoreBeanList);

                                mView.setCollectionStoreList(commonStoreBeanList);
                            }
                        }

                    }
                } else {
                    ToastUtils.WarnImageToast(context,msg);
                }
            }
        },true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getCollection_Params(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "" + type);
        // "type" is stored as a string, which is what requestCollection compares against.
        params.put("page", currentPage);
        params.put("size", pageSize);
        L.e("******", type + "***"+currentPage + "***" + pageSize);
        return params;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void requestCancelCollection(Map<String, Object> params) {
        // On success, the server message goes to the view's cancelCollectionSuccess. The kept
        // lists are not changed here.
        mBase_model_implement.requestData(context, "api/member/cancleCollect.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    mView.cancelCollectionSuccess(msg);
                } else {
                    ToastUtils.WarnImageToast(context,msg);
                }
            }
        },true, Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getCancelCollection_Params(Map<Integer, Boolean> isSelect, int type,boolean isSelectAll) {
        idList = "";
        Map<String, Object> params = new HashMap<>();
        params.put("type", "" + type);
        if (type == 1) {
            for (Map.Entry<Integer, Boolean> entry : isSelect.entrySet()) {
                if (entry.getValue()) {
                    idList += serveBeanList.get(entry.getKey()).getBusinessId()+",";

                }
            }
            idList = idList.substring(0,idList.length()-1);
        } else if (type == 2) {
            for (Map.Entry<Integer, Boolean> entry : isSelect.entrySet()) {
                if (entry.getValue()) {
                    idList += storeBeanList.get(entry.getKey()).getStoreId()+",";
                }
            }
            idList = idList.substring(0,idList.length()-1);
        }
        params.put("id", idList);
        return params;
    }

    /**
     * Returns the kept list itself, so changes made by the caller are seen by this presenter.
     */
    @Override
    public List<Common_ServeBean> getServeList() {
        return serveBeanList;
    }

    @Override
    public List<Common_StoreBean> getStoreList() {
        return storeBeanList;
    }

}
