package com.telvatia.pay_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发起支付的参数：交易类型（支付方式的 type，如 "ALIPAY_APP"）、金额、服务器下单返回的订单信息
 */
public class Basic_Bean implements Parcelable {

    private String tradeType;
    private String money;
    /** 充值接口返回的 data（JSON 字符串），其中 orderInfo 为交给支付服务的订单串 */
    private String orderInfo;

    public Basic_Bean() {
    }

    protected Basic_Bean(Parcel in) {
        tradeType = in.readString();
        money = in.readString();
        orderInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeType);
        dest.writeString(money);
        dest.writeString(orderInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Basic_Bean> CREATOR = new Creator<Basic_Bean>() {
        @Override
        public Basic_Bean createFromParcel(Parcel in) {
            return new Basic_Bean(in);
        }

        @Override
        public Basic_Bean[] newArray(int size) {
            return new Basic_Bean[size];
        }
    };

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
