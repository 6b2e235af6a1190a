package com.telvatia.pay_library;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.telvatia.pay_library.bean.Basic_Bean;
import com.telvatia.pay_library.bean.Payment_Result;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付页（路由 crowdsourcingRoute://crowdsourcing/payLibrary）：取 Bundle 中的 "basicBean"，
 * 把订单交给支付服务，支付结果以 {@link Payment_Result} 经 EventBus 发出后关闭。
 * 支付宝（交易类型含 "ALIPAY"）走 PayTask；其他交易类型暂不支持，按未支付处理。
 */
public class PayLibrary_Activity extends Activity {

    /** 支付宝：支付成功 */
    static final String ALIPAY_SUCCESS = "9000";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        final Basic_Bean bean = bundle == null ? null : (Basic_Bean) bundle.getParcelable("basicBean");
        TextView tvPaying = new TextView(this);
        tvPaying.setGravity(Gravity.CENTER);
        tvPaying.setText(bean == null ? "支付信息有误" : "正在支付 " + bean.getMoney() + " 元…");
        setContentView(tvPaying);
        if (bean == null || bean.getTradeType() == null || !bean.getTradeType().toUpperCase().contains("ALIPAY")) {
            finishWith(false, "暂不支持该支付方式");
            return;
        }
        final String orderInfo = orderString(bean.getOrderInfo());
        // 支付宝 SDK 要求在子线程调用
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(PayLibrary_Activity.this).payV2(orderInfo, true);
                final boolean paid = ALIPAY_SUCCESS.equals(result.get("resultStatus"));
                final String memo = result.get("memo");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishWith(paid, paid ? "支付成功" : (memo == null || memo.isEmpty() ? "支付未完成" : memo));
                    }
                });
            }
        }, "pay_library").start();
    }

    /** 服务器下单的 data 中的 orderInfo；不是 JSON 时整串即订单串 */
    private static String orderString(String orderInfo) {
        try {
            JSONObject data = JSON.parseObject(orderInfo);
            if (data != null && data.getString("orderInfo") != null) {
                return data.getString("orderInfo");
            }
        } catch (RuntimeException ignored) {
            // 不是 JSON
        }
        return orderInfo == null ? "" : orderInfo;
    }

    private void finishWith(boolean paid, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new Payment_Result(paid, msg));
        finish();
    }
}
