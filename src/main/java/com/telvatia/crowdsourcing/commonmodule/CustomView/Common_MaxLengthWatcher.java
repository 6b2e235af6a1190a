/*
 * TextWatcher that snapshots the field before each edit and, after it, parses the text as a
 * double. Above maxValue it shows maxMsg, puts back the snapshot and moves the cursor to the end.
 * Below minValue it only shows minMsg and keeps the text.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalsavex.lib.ToastUtils;

/**
 * 金额输入的范围检查：超过最大值时提示并退回输入前的内容，小于最小值时提示
 */
public class Common_MaxLengthWatcher implements TextWatcher {

    private final Context context;
    private final double maxValue;
    private final String maxMsg;
    private final double minValue;
    private final String minMsg;
    private final EditText editText;
    /**
     * Holds the text as it was just before the latest change; it starts as "" until the first
     * edit.
     */
    private String beforeText = "";

    public Common_MaxLengthWatcher(Context context, double maxValue, String maxMsg, double minValue, String minMsg, EditText editText) {
        this.context = context;
        this.maxValue = maxValue;
        this.maxMsg = maxMsg;
        this.minValue = minValue;
        this.minMsg = minMsg;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every change, including the setText inside afterTextChanged, which re-enters
        // this watcher with the restored text.
        beforeText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // An empty field is skipped, so clearing the input never shows a warning.
        if (text.isEmpty()) {
            return;
        }
        double value;
        try {
            // Partial input such as "." or "-" does not parse and is ignored, so nothing is
            // flagged until the text forms a number.
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return;
        }
        // For example, with maxValue 1000, typing a 0 after "1000" gives 10000 > 1000, so the
        // field goes back to "1000".
        if (value > maxValue) {
            ToastUtils.WarnImageToast(context, maxMsg);
            editText.setText(beforeText);
            // setText leaves the cursor at the start, so it is moved back to the end to let typing
            // continue.
            editText.setSelection(editText.getText().length());
        } else if (value < minValue) {
            // Values below the minimum stay in the field; each intermediate value typed below the
            // minimum warns again.
            ToastUtils.WarnImageToast(context, minMsg);
        }
    }
}
