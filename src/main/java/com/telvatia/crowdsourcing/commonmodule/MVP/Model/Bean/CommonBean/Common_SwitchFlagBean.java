/*
 * Holds three on/off switches read from JSON; each is a primitive boolean, so a switch missing
 * from the data reads as false, which for the SMS login switch means the option is not shown.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

public class Common_SwitchFlagBean {

    //短信验证码登录的开关,false不显示，true显示
    private boolean smsLoginFlag;

    private boolean imgFlag;
    private boolean jiyanFlag;

    public boolean isImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(boolean imgFlag) {
        this.imgFlag = imgFlag;
    }

    public boolean isJiyanFlag() {
        return jiyanFlag;
    }

    public void setJiyanFlag(boolean jiyanFlag) {
        this.jiyanFlag = jiyanFlag;
    }

    public boolean isSmsLoginFlag() {
        return smsLoginFlag;
    }

    public void setSmsLoginFlag(boolean smsLoginFlag) {
        this.smsLoginFlag = smsLoginFlag;
    }
}
