package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface;

import android.content.Context;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;

import java.util.Map;

/**
 * 网络请求接口
 */
public interface Common_Base_HttpRequest_Interface {

    /**
     * 请求服务器数据
     *
     * @param context     发起请求的页面
     * @param url         接口路径（相对 Common_HostPath.HTTP_HOST_PROJECT，如 "api/main/login.do"），或完整地址
     * @param params      请求参数（GET 为查询参数，POST 为表单字段）
     * @param listener    结果回调，在主线程调用
     * @param showLoading 是否显示加载框（失败时同时提示错误信息）
     * @param method      请求方法
     */
    void requestData(Context context, String url, Map<String, Object> params, Common_ResultDataListener listener,
                     boolean showLoading, Common_HttpRequestMethod method);
}
