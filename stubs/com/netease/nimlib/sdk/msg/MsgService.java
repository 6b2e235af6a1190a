/* Stand-in for NetEase IM's MsgService (com.netease.nimlib:basesdk), see NIMClient: only getTotalUnreadCount() is called. */
package com.netease.nimlib.sdk.msg;

/**
 * 云信消息服务.
 */
public interface MsgService {

    int getTotalUnreadCount();
}
