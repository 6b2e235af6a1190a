/* Stand-in for NetEase IM's NIMClient (com.netease.nimlib:basesdk 3.2.0): the served SDK's getService throws "SDK not initialized" unless NIMClient.init ran (app key, its own service process, ARM native libraries), and the app never calls init; only getService(MsgService.class) is called. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 网易云信入口. 替代实现: 只提供 MsgService; 这里没有云信会话, 未读总数为 totalUnreadCount
 * (默认 0, 测试可设).
 */
public class NIMClient {

    /** 云信未读消息总数. */
    public static int totalUnreadCount;

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public int getTotalUnreadCount() {
            return totalUnreadCount;
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        }
        // Any other service throws here, unlike the SDK.
        throw new IllegalStateException("service not available: " + clazz.getName());
    }
}
