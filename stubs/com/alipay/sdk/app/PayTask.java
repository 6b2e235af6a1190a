/*
 * Stand-in for the Alipay SDK's PayTask (the payment/billing service behind the pay library; the SDK
 * and Alipay itself are not available here). It takes no money: every payment answers unpaid
 * (resultStatus "6001", cancelled) unless a test has set nextPaymentPaid, which pays that one
 * payment: then, as Alipay would, it notifies the merchant server at the order's notify_url
 * (out_trade_no, total_amount, trade_status TRADE_SUCCESS) before answering "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set by a test: the next payment is paid (used up by that payment). */
    public static volatile boolean nextPaymentPaid;
    /** The order string of the last payment asked for, or null (for tests). */
    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Pays an order string (app_id=…&biz_content=…&notify_url=…); call off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        // Unlike Alipay's PayTask, no payment screen opens: a call pays only if a test set
        // nextPaymentPaid, and reading the flag clears it.
        boolean pay = nextPaymentPaid;
        nextPaymentPaid = false;
        if (!pay) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        Map<String, String> order = parse(orderInfo);
        String bizContent = order.getOrDefault("biz_content", "");
        String tradeNo = jsonValue(bizContent, "out_trade_no");
        String amount = jsonValue(bizContent, "total_amount");
        // Here the device posts the notification, which Alipay's servers do for the real SDK; a
        // failed post or a reply without success true gives 4000.
        boolean notified = notifyMerchant(order.get("notify_url"), "out_trade_no=" + enc(tradeNo)
                + "&total_amount=" + enc(amount) + "&trade_status=TRADE_SUCCESS");
        result.put("resultStatus", notified ? "9000" : "4000");
        result.put("memo", notified ? "" : "系统繁忙，请稍后再试");
        result.put("result", "");
        return result;
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> map = new HashMap<>();
        if (orderInfo == null) {
            return map;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    /** A string or number value of a flat JSON object, or "". */
    private static String jsonValue(String json, String key) {
        int at = json.indexOf("\"" + key + "\"");
        if (at < 0) {
            return "";
        }
        int colon = json.indexOf(':', at);
        int start = colon + 1;
        while (start < json.length() && (json.charAt(start) == ' ' || json.charAt(start) == '"')) {
            start++;
        }
        int end = start;
        while (end < json.length() && "\",}".indexOf(json.charAt(end)) < 0) {
            end++;
        }
        return json.substring(start, end).trim();
    }

    private static String enc(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            return value;
        }
    }

    private static boolean notifyMerchant(String notifyUrl, String form) {
        if (notifyUrl == null || notifyUrl.isEmpty()) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            boolean ok = connection.getResponseCode() == 200;
            if (ok) {
                // the merchant server acknowledges the notification
                java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
                try (java.io.InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                ok = body.toString("UTF-8").replace(" ", "").contains("\"success\":true");
            }
            connection.disconnect();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }
}
