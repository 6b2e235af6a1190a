/*
 * Single-method callback that receives a success flag, a data string and a Common_RequestBean
 * together.
 */
package com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;

/**
 * 封装数据接口回调
 */
public interface Common_ResultDataListener {
    void onResult(boolean isOK, String data, Common_RequestBean requestBean);
}
