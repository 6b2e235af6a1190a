/*
 * Common envelope of every server response: a success flag, a message and an untyped data payload.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 服务器返回的统一数据结构：{"success": true, "msg": "…", "data": {…}}
 * data 解析后为 fastjson 的 JSONObject，调用方用 getData().toString() 再解析。
 */
public class Common_RequestBean {

    private boolean success;
    private String msg;
    /**
     * Typed as Object; parseBean in the request implementation replaces a missing data with an
     * empty JSONObject and a missing msg with an empty string.
     */
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
