/*
 * Holds one delivery address and implements Parcelable so an address can be passed in a Bundle for
 * editing. Its eight strings are written and read in the same fixed order, and the remaining
 * members are plain accessors.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址（api/member/userAddressList.do 的 list 项）：id, name, mobile, province, city, area, detail,
 * isDefault（"1" 为默认地址）。编辑时以 Parcelable 放入 Bundle。
 */
public class EM_Userinfo_AddressBean implements Parcelable {

    private String id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String detail;
    /**
     * A string rather than a boolean, so any check on it compares text.
     */
    private String isDefault;

    public EM_Userinfo_AddressBean() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them; a new field must go in at
     * the same position in both methods.
     */
    protected EM_Userinfo_AddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        detail = in.readString();
        isDefault = in.readString();
    }

    /**
     * Android looks up this static field to rebuild addresses from a Parcel.
     */
    public static final Creator<EM_Userinfo_AddressBean> CREATOR = new Creator<EM_Userinfo_AddressBean>() {
        @Override
        public EM_Userinfo_AddressBean createFromParcel(Parcel in) {
            return new EM_Userinfo_AddressBean(in);
        }

        @Override
        public EM_Userinfo_AddressBean[] newArray(int size) {
            return new EM_Userinfo_AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the constructor above reads.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(detail);
        dest.writeString(isDefault);
    }

    /**
     * Plain accessors; each field stays null until it is set or unparcelled.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
    public String getIsDefault() { return isDefault; }
    public void setIsDefault(String isDefault) { this.isDefault = isDefault; }
}
