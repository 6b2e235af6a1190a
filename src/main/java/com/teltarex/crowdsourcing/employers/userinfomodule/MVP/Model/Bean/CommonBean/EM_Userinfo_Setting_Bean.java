/*
 * Holds the settings page data. Login and pay password state are status texts, each of the three
 * third-party platforms has its own ThirdBean with a status text and a URL, and the customer
 * service phone is a string. Callers decide "set" or "bound" by checking the text itself, for
 * example whether payPwd contains "已", so any change in the wording changes the result.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

/**
 * 设置页信息（api/member/account/getSetInfo.do）：登录/支付密码状态文字（含"已"为已设置）、
 * 三个第三方平台的绑定状态（status "已绑定"）与解绑地址、客服电话。
 */
public class EM_Userinfo_Setting_Bean {

    private String loginPwd;
    private String payPwd;
    /**
     * Each platform has its own ThirdBean. The field is null if the response left it out, so check
     * it before calling getStatus.
     */
    private ThirdBean wechat;
    private ThirdBean qq;
    private ThirdBean microblog;
    /**
     * The phone number is kept as text, so leading zeros and separators stay as received.
     */
    private String companyTel;

    /**
     * This pairs a platform's bind status text with the URL used to unbind it. Both fields are
     * null until they are set.
     */
    public static class ThirdBean {
        private String status;
        private String url;

        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }

    public String getLoginPwd() { return loginPwd; }
    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public String getPayPwd() { return payPwd; }
    public void setPayPwd(String payPwd) { this.payPwd = payPwd; }
    public ThirdBean getWechat() { return wechat; }
    public void setWechat(ThirdBean wechat) { this.wechat = wechat; }
    public ThirdBean getQq() { return qq; }
    public void setQq(ThirdBean qq) { this.qq = qq; }
    public ThirdBean getMicroblog() { return microblog; }
    public void setMicroblog(ThirdBean microblog) { this.microblog = microblog; }
    public String getCompanyTel() { return companyTel; }
    public void setCompanyTel(String companyTel) { this.companyTel = companyTel; }
}
