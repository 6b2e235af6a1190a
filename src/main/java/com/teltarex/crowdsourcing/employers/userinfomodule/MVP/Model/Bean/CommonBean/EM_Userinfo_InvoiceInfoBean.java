/*
 * Holds a set of invoicing details: eleven text fields and three lists of image path strings. It
 * implements Parcelable so one instance can be written into a Parcel and rebuilt from it.
 * writeToParcel and the protected Parcel constructor stream all fourteen fields in one fixed
 * order. CREATOR is the factory the Android framework uses to call that constructor on the
 * receiving side. The getters and setters do no checking or copying, so a list handed to a setter
 * is the same list later returned by its getter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EM_Userinfo_InvoiceInfoBean implements Parcelable{

    private String incoiceType;
    private String invoiceTitle;
    private String taxpayerId;
    /**
     * Each image list holds path strings. After a round trip through a Parcel it comes back as an
     * ArrayList built by createStringArrayList, whatever List type was stored before.
     */
    private List<String> imgPath_businessLicense;
    private String openingBank;//开户行
    private String accountNumber;//开户账号
    private String registrationPlace;//注册地址
    private String fixPhone;//固定电话
    private List<String> imgPath_taxCertificate;
    private List<String> imgPath_qualificAuthentic;
    private String invoiceInfoId;
    private String incoiceStatus;
    private String incoiceTypeStr;
    private String openerType;

    public String getIncoiceType() {
        return incoiceType;
    }

    public void setIncoiceType(String incoiceType) {
        this.incoiceType = incoiceType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public List<String> getImgPath_businessLicense() {
        return imgPath_businessLicense;
    }

    public void setImgPath_businessLicense(List<String> imgPath_businessLicense) {
        this.imgPath_businessLicense = imgPath_businessLicense;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getRegistrationPlace() {
        return registrationPlace;
    }

    public void setRegistrationPlace(String registrationPlace) {
        this.registrationPlace = registrationPlace;
    }

    public String getFixPhone() {
        return fixPhone;
    }

    public void setFixPhone(String fixPhone) {
        this.fixPhone = fixPhone;
    }

    public List<String> getImgPath_taxCertificate() {
        return imgPath_taxCertificate;
    }

    public void setImgPath_taxCertificate(List<String> imgPath_taxCertificate) {
        this.imgPath_taxCertificate = imgPath_taxCertificate;
    }

    public List<String> getImgPath_qualificAuthentic() {
        return imgPath_qualificAuthentic;
    }

    public void setImgPath_qualificAuthentic(List<String> imgPath_qualificAuthentic) {
        this.imgPath_qualificAuthentic = imgPath_qualificAuthentic;
    }

    public String getInvoiceInfoId() {
        return invoiceInfoId;
    }

    public void setInvoiceInfoId(String invoiceInfoId) {
        this.invoiceInfoId = invoiceInfoId;
    }

    public String getIncoiceStatus() {
        return incoiceStatus;
    }

    public void setIncoiceStatus(String incoiceStatus) {
        this.incoiceStatus = incoiceStatus;
    }

    public String getIncoiceTypeStr() {
        return incoiceTypeStr;
    }

    public void setIncoiceTypeStr(String incoiceTypeStr) {
        this.incoiceTypeStr = incoiceTypeStr;
    }

    public String getOpenerType() {
        return openerType;
    }

    public void setOpenerType(String openerType) {
        this.openerType = openerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.incoiceType);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.taxpayerId);
        // writeStringList stores a length of -1 for a null list, and createStringArrayList turns
        // that back into null. An unset list therefore survives the round trip as null, not as an
        // empty list.
        dest.writeStringList(this.imgPath_businessLicense);
        dest.writeString(this.openingBank);
        dest.writeString(this.accountNumber);
        dest.writeString(this.registrationPlace);
        dest.writeString(this.fixPhone);
        dest.writeStringList(this.imgPath_taxCertificate);
        dest.writeStringList(this.imgPath_qualificAuthentic);
        dest.writeString(this.invoiceInfoId);
        dest.writeString(this.incoiceStatus);
        dest.writeString(this.incoiceTypeStr);
        dest.writeString(this.openerType);
    }

    /**
     * Leaves every field null. It is the way to build an instance in code, since the Parcel
     * constructor is protected.
     */
    public EM_Userinfo_InvoiceInfoBean() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading strings with readString
     * and lists with createStringArrayList in the same order they were written. A null string
     * written by the sender comes back as null.
     */
    protected EM_Userinfo_InvoiceInfoBean(Parcel in) {
        this.incoiceType = in.readString();
        this.invoiceTitle = in.readString();
        this.taxpayerId = in.readString();
        this.imgPath_businessLicense = in.createStringArrayList();
        this.openingBank = in.readString();
        this.accountNumber = in.readString();
        this.registrationPlace = in.readString();
        this.fixPhone = in.readString();
        this.imgPath_taxCertificate = in.createStringArrayList();
        this.imgPath_qualificAuthentic = in.createStringArrayList();
        this.invoiceInfoId = in.readString();
        this.incoiceStatus = in.readString();
        this.incoiceTypeStr = in.readString();
        this.openerType = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to unmarshal the type, and
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<EM_Userinfo_InvoiceInfoBean> CREATOR = new Creator<EM_Userinfo_InvoiceInfoBean>() {
        @Override
        public EM_Userinfo_InvoiceInfoBean createFromParcel(Parcel source) {
            return new EM_Userinfo_InvoiceInfoBean(source);
        }

        @Override
        public EM_Userinfo_InvoiceInfoBean[] newArray(int size) {
            return new EM_Userinfo_InvoiceInfoBean[size];
        }
    };
}
