/*
 * Holds one hot-provider entry: a link URL, provider id, image, name, location, deal count and
 * profession. The deal count is a String, so sorting or totals need parsing first. The getters and
 * setters appear in a different order from the field declarations but match them one to one, and
 * each setter stores its argument unchanged.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Employers_FindHelpRightHotProviderBean {
    private String linkUrl;
    private String servicerID;
    private String serviceImage;
    private String servicerName;
    private String location;
    /**
     * Null when unset, and nothing here ensures the text is numeric. Parse it with care before
     * using it as a number.
     */
    private String dealNumber;
    private String profession;

    public String getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public String getServicerName() {
        return servicerName;
    }

    public void setServicerName(String servicerName) {
        this.servicerName = servicerName;
    }

    public String getServicerID() {
        return servicerID;
    }

    public void setServicerID(String servicerID) {
        this.servicerID = servicerID;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDealNumber() {
        return dealNumber;
    }

    public void setDealNumber(String dealNumber) {
        this.dealNumber = dealNumber;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
