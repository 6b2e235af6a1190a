/*
 * Groups seven authentication and service indicators (bank, real name, email, telephone, complete,
 * original and after-sale), each kept as a String. Nothing converts or validates them, so callers
 * decide which value counts as passed. The bean only stores and returns the references it is
 * given, with null for anything unset.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Employers_AuthInfoBean {
    /**
     * Each status is a String rather than a boolean, so comparisons elsewhere must match the exact
     * text.
     */
    private String bankAuth;
    private String realNameAuth;
    private String email;
    private String telePhone;
    private String complete;
    private String original;
    private String afterSale;

    public String getBankAuth() {
        return bankAuth;
    }

    public void setBankAuth(String bankAuth) {
        this.bankAuth = bankAuth;
    }

    public String getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(String realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }
}
