/*
 * Holds one bank card, including its province, city and county ids and names, plus two fields used
 * only by lists, and implements Parcelable so a card can be passed in a Bundle. The fourteen
 * strings are written first, then isEdit as an int and checked as one byte. The Parcel constructor
 * reads them back in the same order, so both list flags survive the trip.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡（api/member/wallet/cardList.do 的 list 项）；isEdit、checked 只在列表页使用
 */
public class EM_Userinfo_Bank_Card_Bean implements Parcelable {

    private String id;
    private String bankName;
    /**
     * Held as text; this class does no masking or formatting.
     */
    private String cardNo;
    private String iconImg;
    private String idNumber;
    /** "1" 默认银行卡，"2" 非默认 */
    private String isDefault;
    private String realName;
    private String bankSubName;
    /**
     * Ids and names are stored separately, and nothing here keeps them in step.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String provinceName;
    private String cityName;
    private String countyName;
    /** 1 显示编辑栏，-1 不显示 */
    private int isEdit = -1;
    /** 选择银行卡页是否选中 */
    private boolean checked;

    public EM_Userinfo_Bank_Card_Bean() {
    }

    /**
     * Reads in exact write order: 14 strings, then one int, then one byte.
     */
    protected EM_Userinfo_Bank_Card_Bean(Parcel in) {
        id = in.readString();
        bankName = in.readString();
        cardNo = in.readString();
        iconImg = in.readString();
        idNumber = in.readString();
        isDefault = in.readString();
        realName = in.readString();
        bankSubName = in.readString();
        provinceId = in.readString();
        cityId = in.readString();
        countyId = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        countyName = in.readString();
        // readInt matches writeInt below; using another type here would shift every value read
        // after it.
        isEdit = in.readInt();
        // Any non-zero byte reads as true, while the writer only uses 0 or 1.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bankName);
        dest.writeString(cardNo);
        dest.writeString(iconImg);
        dest.writeString(idNumber);
        dest.writeString(isDefault);
        dest.writeString(realName);
        dest.writeString(bankSubName);
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(countyId);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(countyName);
        dest.writeInt(isEdit);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild cards, or arrays of cards, from a Parcel.
     */
    public static final Creator<EM_Userinfo_Bank_Card_Bean> CREATOR = new Creator<EM_Userinfo_Bank_Card_Bean>() {
        @Override
        public EM_Userinfo_Bank_Card_Bean createFromParcel(Parcel in) {
            return new EM_Userinfo_Bank_Card_Bean(in);
        }

        @Override
        public EM_Userinfo_Bank_Card_Bean[] newArray(int size) {
            return new EM_Userinfo_Bank_Card_Bean[size];
        }
    };

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getCardNo() { return cardNo; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
    public String getIconImg() { return iconImg; }
    public void setIconImg(String iconImg) { this.iconImg = iconImg; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getIsDefault() { return isDefault; }
    public void setIsDefault(String isDefault) { this.isDefault = isDefault; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getBankSubName() { return bankSubName; }
    public void setBankSubName(String bankSubName) { this.bankSubName = bankSubName; }
    public String getProvinceId() { return provinceId; }
    public void setProvinceId(String provinceId) { this.provinceId = provinceId; }
    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getCountyId() { return countyId; }
    public void setCountyId(String countyId) { this.countyId = countyId; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCountyName() { return countyName; }
    public void setCountyName(String countyName) { this.countyName = countyName; }
    public int getIsEdit() { return isEdit; }
    public void setIsEdit(int isEdit) { this.isEdit = isEdit; }
    /**
     * The accessors do no validation; for example, setIsEdit accepts any int, not only 1 and -1.
     */
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
