/*
 * Describes a real-name verification result: an auth status string plus a nested InfoBean that
 * holds the personal and business verification fields listed below. Both classes are Parcelable.
 * The outer writer stores the status and then passes the nested bean to writeParcelable, which
 * calls InfoBean.writeToParcel. Reading reverses this through the two protected Parcel
 * constructors. InfoBean gives every field a non-null default, so a freshly built one never
 * returns null from its getters, while the outer info reference starts null.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

public class EM_Userinfo_RealNameInfo implements Parcelable {

    /**
     * authStatus : 认证状态(移动端)
     * info :
     * {
     * area：地区ID（个人认证）,
     * idNumber：身份证号（个人认证）,
     * certificateDate：有效日期（个人认证）,
     * certificateArea：地区名称（个人认证）,
     * certificateType：证件类型（个人认证）,
     * company：企业名称（企业认证）,
     * businessLicence：营业执照（企业认证）,
     * identity：其他身份（企业认证）
     * backPic：证件反面照（个人认证）,
     * fontPic：证件正面照（个人认证）
     * failMsg：审核失败信息,
     * businessArea：营业地区,
     * businessType：经营类别,
     * businessDate：有效日期，精确到日,
     * licencePic：营业执照照片,
     * }
     */

    private String authStatus = "";
    /**
     * This field has no initializer, so info is null until setInfo is called, and callers must
     * check it before reading nested fields.
     */
    private InfoBean info ;

    /**
     * Public no-argument constructor for building an instance in code, since the Parcel
     * constructor is protected.
     */
    public EM_Userinfo_RealNameInfo(){

    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authStatus);
        // writeParcelable stores the nested bean's class name before its fields. For a null info
        // it writes only a null marker, so a missing nested bean survives the round trip as null.
        dest.writeParcelable(this.info, flags);
    }

    protected EM_Userinfo_RealNameInfo(Parcel in) {
        this.authStatus = in.readString();
        // Passing InfoBean's class loader lets readParcelable resolve the class name written
        // above. With a loader that cannot see this class, unmarshalling throws instead of
        // returning an object.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EM_Userinfo_RealNameInfo> CREATOR = new Parcelable.Creator<EM_Userinfo_RealNameInfo>() {
        @Override
        public EM_Userinfo_RealNameInfo createFromParcel(Parcel source) {
            return new EM_Userinfo_RealNameInfo(source);
        }

        @Override
        public EM_Userinfo_RealNameInfo[] newArray(int size) {
            return new EM_Userinfo_RealNameInfo[size];
        }
    };

    /**
     * This class is static and nested, so it can be created and unparceled without an outer
     * instance. It has its own CREATOR because readParcelable looks the factory up on the class
     * named in the parcel.
     */
    public static class InfoBean implements Parcelable {

        /**
         * Unlike the string fields, area is a primitive int that defaults to -1. Code testing
         * whether area is unset has to compare against -1, because it can never be null.
         */
        private int area = -1;
        private String idNumber = "";
        private String certificateDate = "";
        private String certificateArea = "";
        private String certificateType = "";
        private String company = "";
        private String businessLicence = "";
        private String identity = "";
        private String backPic = "";
        private String fontPic = "";
        private String failMsg = "";
        private String businessArea = "";
        private String businessType = "";
        private String businessDate = "";
        private String licencePic = "";
        /**
         * realName is the last field and is written and read last. A new field appended after it
         * must likewise go at the end of both writeToParcel and the Parcel constructor.
         */
        private String realName = "";

        public InfoBean() {
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getCertificateDate() {
            return certificateDate;
        }

        public void setCertificateDate(String certificateDate) {
            this.certificateDate = certificateDate;
        }

        public String getCertificateArea() {
            return certificateArea;
        }

        public void setCertificateArea(String certificateArea) {
            this.certificateArea = certificateArea;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getBackPic() {
            return backPic;
        }

        public void setBackPic(String backPic) {
            this.backPic = backPic;
        }

        public String getFontPic() {
            return fontPic;
        }

        public void setFontPic(String fontPic) {
            this.fontPic = fontPic;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public String getBusinessArea() {
            return businessArea;
        }

        public void setBusinessArea(String businessArea) {
            this.businessArea = businessArea;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(String businessDate) {
            this.businessDate = businessDate;
        }

        public String getLicencePic() {
            return licencePic;
        }

        public void setLicencePic(String licencePic) {
            this.licencePic = licencePic;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.area);
            dest.writeString(this.idNumber);
            dest.writeString(this.certificateDate);
            dest.writeString(this.certificateArea);
            dest.writeString(this.certificateType);
            dest.writeString(this.company);
            dest.writeString(this.businessLicence);
            dest.writeString(this.identity);
            dest.writeString(this.backPic);
            dest.writeString(this.fontPic);
            dest.writeString(this.failMsg);
            dest.writeString(this.businessArea);
            dest.writeString(this.businessType);
            dest.writeString(this.businessDate);
            dest.writeString(this.licencePic);
            dest.writeString(this.realName);
        }

        /**
         * Reads area first with readInt, then the fifteen strings. The field initializers run
         * before this body, but every field is then overwritten, so a null string written by the
         * sender comes back null here, not "".
         */
        protected InfoBean(Parcel in) {
            this.area = in.readInt();
            this.idNumber = in.readString();
            this.certificateDate = in.readString();
            this.certificateArea = in.readString();
            this.certificateType = in.readString();
            this.company = in.readString();
            this.businessLicence = in.readString();
            this.identity = in.readString();
            this.backPic = in.readString();
            this.fontPic = in.readString();
            this.failMsg = in.readString();
            this.businessArea = in.readString();
            this.businessType = in.readString();
            this.businessDate = in.readString();
            this.licencePic = in.readString();
            this.realName = in.readString();
        }

        /**
         * CREATOR for the nested type. The outer class reaches it through readParcelable, using
         * the class name that writeParcelable stored.
         */
        public static final Parcelable.Creator<InfoBean> CREATOR = new Parcelable.Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }
}
