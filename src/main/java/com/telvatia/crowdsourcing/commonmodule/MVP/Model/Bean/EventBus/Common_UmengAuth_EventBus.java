/*
 * Event reporting a third-party authorisation: the platform, the outcome as a ShareCode and the
 * platform's user data map, plus a receive flag.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 友盟第三方授权结果：平台、结果和平台返回的用户资料（uid、openid 等）
 */
public class Common_UmengAuth_EventBus {

    /**
     * 授权结果
     */
    public enum ShareCode {
        SHARE_SUCCESS, SHARE_FAIL, SHARE_CANCEL
    }

    private SHARE_MEDIA platform;
    private ShareCode shareCode;
    /**
     * Stored by reference, not copied; a null map is kept as null.
     */
    private Map<String, String> data;
    /**
     * 是否已被接收处理
     */
    private boolean receive;

    /**
     * Platform, outcome and data are fixed here; receive starts false.
     */
    public Common_UmengAuth_EventBus(SHARE_MEDIA platform, ShareCode shareCode, Map<String, String> data) {
        this.platform = platform;
        this.shareCode = shareCode;
        this.data = data;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareCode getShareCode() {
        return shareCode;
    }

    public Map<String, String> getData() {
        return data;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
