package com.zalsavex.lib;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中显示 "剩余秒数 + tickText" 且不可点，结束后显示 finishText 并恢复可点
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView textView;
    private final String finishText;
    private final String tickText;

    /**
     * @param textView       显示倒计时的按钮
     * @param millisInFuture 倒计时总毫秒数
     * @param finishText     结束后显示的文字，例如 "重新获取"
     * @param tickText       计时中跟在秒数后的文字，例如 "秒后重新获取"
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, String finishText, String tickText) {
        super(millisInFuture, 1000);
        this.textView = textView;
        this.finishText = finishText;
        this.tickText = tickText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + tickText);
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
