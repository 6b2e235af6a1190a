/*
 * Manages the user's delivery addresses by calling the server to list addresses, delete one, make
 * one the default and read how many more can be added. Each request method takes a parameter map
 * from its matching get…_Params builder, sends a GET through the shared request helper, and then
 * either passes parsed data to the view or shows the server message in a warning toast. After a
 * delete or a default change, the view is told to reload rather than being patched in place.
 * initPresenter has to run before any request method, because it creates the helper they all use.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_AddressManagerActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EM_UserInfo_AddressManagerActivity_Presenter
 * 我的模块 收货地址管理 presenter层
 */
public class EM_UserInfo_AddressManagerActivity_Presenter extends EM_UserInfo_AddressManagerActivity_Contract.Presenter {
    /**
     * 用于网络请求的工具类
     */
    private Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void onStart() {
    }

    @Override
    public void initPresenter() {
        // The helper is created here and not at declaration, so calling a request method before
        // initPresenter would dereference a null field.
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void getUserAddressList(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context,
                "api/member/userAddressList.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // The data payload is turned back into a string and re-parsed with
                            // fastjson, so the code only relies on its toString giving JSON text.
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // If the payload has no "list" key, the view is not updated at all and
                            // keeps the list it already had.
                            if (jsonObject.containsKey("list")) {
                                // fastjson maps each element of the array onto an
                                // EM_Userinfo_AddressBean by matching field names.
                                List<EM_Userinfo_AddressBean> addressBeanList = JSONArray.parseArray(jsonObject.getString("list"), EM_Userinfo_AddressBean.class);
                                mView.setAddressList(addressBeanList);
                            }
                        } else {
                            // On failure the server's message is shown as the warning text, and
                            // the view state is left as it was.
                            ToastUtils.WarnImageToast(context, msg);
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getAddressInfo_Params() {
        // A new empty map is returned on each call, so a caller can add entries without affecting
        // other requests.
        Map<String, Object> params = new HashMap<String, Object>();
        return params;
    }

    @Override
    public void deleteAddressById(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context,
                "api/member/deleteUserAddress.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            // A successful delete does not remove the row locally; the view is
                            // asked to refresh, which reloads the list from the server.
                            mView.updateAddressList();
                        } else {
                            ToastUtils.WarnImageToast(context, msg);
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getDeleteAddress_Params(String addressId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The address id is the only parameter the delete request sends.
        params.put("id", addressId);
        return params;
    }

    @Override
    public void updateAddressIsDefault(Map<String, Object> params) {
        // Marking a default reuses the add endpoint with the full address fields plus an id and
        // isDefault "1", so the id decides whether a row is updated rather than created.
        common_base_httpRequest_interface.requestData(context,
                "api/member/addUserAddress.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        // As after a delete, the view reloads the list, so only the new default
                        // keeps its tick.
                        if (isSucc) {
                            mView.updateAddressList();
                        } else {
                            ToastUtils.WarnImageToast(context, msg);
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getAddressIsDefault_Params(String addressId, EM_Userinfo_AddressBean bean) {
        /**
         * 封装参数
         */
        Map<String, Object> params = new HashMap<String, Object>();
        // All address fields are copied from the bean, so the add endpoint gets a complete record
        // and not just the default flag.
        params.put("addressUserName", bean.getName());
        params.put("addressUserPhone", bean.getMobile());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        // The bean's area value is sent under the server key "county".
        params.put("county", bean.getArea());
        params.put("addressDetail", bean.getDetail());
        // The id is sent only when Textutils.checkStringNoNull accepts the bean's id. Otherwise an
        // empty string is sent, so the map never holds null under "id".
        params.put("id", Textutils.checkStringNoNull(bean.getId()) ? bean.getId() : "");
        params.put("isDefault", "1");
        return params;
    }

    @Override
    public void requestCanAddCount(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context,
                "api/member/getCanAddCount.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                            // Both counts must be present. If either key is missing,
                            // setCanAddCount is not called.
                            if (jsonObject.containsKey("totalCount") && jsonObject.containsKey("nowCount")) {
                                // The counts are passed on as strings, exactly as received, and
                                // the view does any numeric comparison.
                                String totalCount = jsonObject.getString("totalCount");
                                String nowCount = jsonObject.getString("nowCount");
                                mView.setCanAddCount(totalCount, nowCount);
                            }
                        } else {
                            ToastUtils.WarnImageToast(context, msg);
                        }
                    }
                },
                true,
                Common_HttpRequestMethod.GET);
    }

    @Override
    public Map<String, Object> getCanAddCount_Params() {
        // This request carries no parameters, so an empty map is sent.
        Map<String, Object> params = new HashMap<String, Object>();
        return params;
    }
}
