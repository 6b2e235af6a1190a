package com.telvatia.pay_library.bean;

/**
 * 支付结果（EventBus 发出）：state 为 true 表示已支付
 */
public class Payment_Result {

    private final boolean state;
    private final String msg;

    public Payment_Result(boolean state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public boolean isState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
