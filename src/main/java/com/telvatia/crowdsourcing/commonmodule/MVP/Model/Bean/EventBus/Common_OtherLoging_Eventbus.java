/*
 * Event asking the login page to start authorisation on a third-party platform, identified by a
 * Common_Enum_String_Code value fixed in the constructor.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

import com.telvatia.crowdsourcing.commonmodule.Public.Common_Enum_String_Code;

/**
 * 第三方登录：注册、忘记密码页面点击微信/QQ/微博后通知登录页发起授权
 */
public class Common_OtherLoging_Eventbus {

    private Common_Enum_String_Code enum_string_code;
    /**
     * 是否已被接收处理
     */
    private boolean receive;

    /**
     * receive is not taken here and starts false; a null code is stored as given.
     */
    public Common_OtherLoging_Eventbus(Common_Enum_String_Code enum_string_code) {
        this.enum_string_code = enum_string_code;
    }

    public Common_Enum_String_Code getEnum_string_code() {
        return enum_string_code;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
