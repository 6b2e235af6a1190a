/* Stand-in for the Umeng social SDK com.umeng.socialize (not served by any registry here): only the members this app calls. */
package com.umeng.socialize.bean;

/** 第三方平台. */
public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
