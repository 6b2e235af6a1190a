package com.teltarex.crowdsourcing.employersModule.MVP.View.Interface.Fragment;

/**
 * This is a callback that delivers the result of an address search.
 */
public interface MyCallBackListener {

    /**
     * 搜索回调监听
     * @param address 地址
     * @param latitude 纬度
     * @param longitude 经度
     * @param SearchHint 搜索的地址
     */
    void getResult(String address, String latitude, String longitude, String SearchHint);
}
