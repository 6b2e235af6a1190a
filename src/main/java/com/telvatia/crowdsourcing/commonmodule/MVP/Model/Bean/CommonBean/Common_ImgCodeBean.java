/*
 * Plain holder for a captchaImg string and a captcha_valid string, read and replaced through
 * getters and setters with no checking.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

public class Common_ImgCodeBean {

    private String captchaImg;
    private String captcha_valid;

    public String getCaptchaImg() {
        return captchaImg;
    }

    public void setCaptchaImg(String captchaImg) {
        this.captchaImg = captchaImg;
    }

    public String getCaptcha_valid() {
        return captcha_valid;
    }

    public void setCaptcha_valid(String captcha_valid) {
        this.captcha_valid = captcha_valid;
    }
}
