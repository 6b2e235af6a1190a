/*
 * Single-method callback that receives a success flag, a data string and a tab string.
 */
package com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener;

/**
 * 数据接口回调
 */
public interface Common_ResultListener {
    void onResult(boolean isOK, String data, String tab);
}
