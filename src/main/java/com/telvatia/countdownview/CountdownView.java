/*
 * Shows a countdown in a TextView as days, hours, minutes and seconds. start fixes an end time on
 * the uptime clock and runs tick at once. tick redraws from the time left and reposts itself on a
 * main-thread Handler so that the next run lands on the next whole-second boundary, and it stops
 * posting at zero. stop and detaching from the window remove the pending tick.
 */
package com.telvatia.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时控件：start(毫秒) 后每秒刷新，显示剩余的“天 时 分 秒”，到 0 停止。
 */
public class CountdownView extends TextView {

    private static final long SECOND = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mEndTime;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shows all zeros until start is called; mEndTime is still 0 here, so getRemainTime also
        // reports 0.
        showRemaining(0);
    }

    /**
     * 开始倒计时。
     *
     * @param millisInFuture 剩余毫秒数
     */
    public void start(long millisInFuture) {
        stop();
        // Uptime is the clock that Handler.postDelayed uses, so the end time and the reposting
        // agree. A negative duration counts as zero and shows all zeros at once.
        mEndTime = SystemClock.uptimeMillis() + Math.max(0, millisInFuture);
        tick.run();
    }

    /**
     * 停止倒计时。
     */
    public void stop() {
        // Only cancels the pending tick. mEndTime is kept, so getRemainTime keeps counting down
        // after a stop.
        mHandler.removeCallbacks(tick);
    }

    /**
     * 剩余毫秒数。
     */
    public long getRemainTime() {
        return Math.max(0, mEndTime - SystemClock.uptimeMillis());
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = getRemainTime();
            showRemaining(remain);
            if (remain > 0) {
                // Waits until the shown second changes. For example, 2500 ms left shows 3 s and
                // waits 500 ms; at 2000 ms the remainder is 0, so the next wait is a full second.
                long delay = remain % SECOND;
                mHandler.postDelayed(this, delay == 0 ? SECOND : delay);
            }
        }
    };

    private void showRemaining(long remainMillis) {
        // Rounds up, so any part of a second still shows as one: 1 ms left shows 1 second, and
        // 90061000 ms gives 90061 s, which is 1 day, 1 hour, 1 minute and 1 second.
        long totalSeconds = (remainMillis + SECOND - 1) / SECOND;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        setText(String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒", days, hours, minutes, seconds));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
