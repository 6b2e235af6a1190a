/*
 * Event reporting that cookies were synchronised; its single flag is fixed by the constructor and
 * has no setter.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * Cookie 同步完成（粘性事件）：网页页面收到后重新加载
 */
public class Common_SyncCookie_EventBus {

    private boolean syncCookie;

    public Common_SyncCookie_EventBus(boolean syncCookie) {
        this.syncCookie = syncCookie;
    }

    public boolean isSyncCookie() {
        return syncCookie;
    }
}
