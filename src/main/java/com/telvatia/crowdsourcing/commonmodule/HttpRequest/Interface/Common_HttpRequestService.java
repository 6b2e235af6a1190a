package com.telvatia.crowdsourcing.commonmodule.HttpRequest.Interface;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 数据请求接口
 */
public interface Common_HttpRequestService {

    /**
     * get请求
     *
     * @param url
     * @return
     */
    @GET
    Observable<String> requestGet(@Url String url);


    /**
     * get请求
     *
     * @param url
     * @param params
     * @return
     */
    @GET
    Observable<String> requestGet(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * post请求
     *
     * @param url
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<String> requestPost(@Url String url, @FieldMap Map<String, Object> params);


    /**
     * Streaming:大文件需要加入这个判断，防止下载过程中写入到内存中
     *
     * @Url:使用全路径复写统一Baseurl里面的地址
     */
    @Streaming
    @GET()
    Observable<ResponseBody> download(@Url String url);


    /**
     * 上传文件
     *
     * @param url
     * @param file
     * @return
     */
    @POST()
    Call<ResponseBody> upLoad(@Url String url, @Body RequestBody file);


}
