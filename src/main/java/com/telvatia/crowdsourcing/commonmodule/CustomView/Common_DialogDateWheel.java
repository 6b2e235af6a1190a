/*
 * Builds a dialog anchored to the bottom of the screen with up to five NumberPicker wheels (year,
 * month, day, hour, minute) between a cancel button and a confirm button. On confirm it writes the
 * chosen moment into the caller's TextView. The constructor parses the optional initial value and
 * creates all five wheels, even the hidden ones, which are GONE but still hold values. It also
 * wires year and month changes to updateDayRange so the day wheel follows the month length, and
 * attaches the click handlers. showDateWheel only shows the dialog that is already built, and
 * writeSelection decides whether confirm closes it.
 */
package com.telvatia.crowdsourcing.commonmodule.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalsavex.lib.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期（时间）选择对话框：年、月、日、时、分滚轮，按参数显示其中几个。
 * 点“确定”后写到 TextView 并关闭：tag 为 "yyyy-MM-dd"（选到时分时为 "yyyy-MM-dd HH:mm"），
 * 文字同 tag，chineseText 为 true 时文字为 "yyyy年MM月dd日HH时mm分"（只含显示的部分）。
 */
public class Common_DialogDateWheel {

    private final TextView textView;
    /**
     * The show flags set which wheels are visible and which parts go into the Chinese-style text;
     * hidden wheels still feed their values into the result.
     */
    private final boolean showYear, showMonth, showDay, showHour, showMinute;
    /**
     * Besides the check on confirm, this also caps the year wheel at the current year.
     */
    private final boolean notAfterNow;
    private final boolean chineseText;
    private final Context context;
    private final Dialog dialog;
    private final NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    /**
     * 选日期
     *
     * @param defaultDate 初始日期 "yyyy-MM-dd"，null 为今天
     * @param notAfterNow true 时不能选今天以后的日期（证件签发日期等）
     */
    public Common_DialogDateWheel(Context context, int theme, TextView textView, String defaultDate,
                                  boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean notAfterNow) {
        // Passes false for showMinute and chineseText, so the minute wheel is hidden and the
        // visible text is always the same string as the tag.
        this(context, theme, textView, defaultDate, showYear, showMonth, showDay, showHour, notAfterNow, false, false);
    }

    /**
     * 选日期时间
     *
     * @param defaultDate 初始日期 "yyyy-MM-dd"（或 "yyyy-MM-dd HH:mm"），null 为现在
     * @param notAfterNow true 时不能选现在以后的时间
     * @param showMinute  是否选分钟
     * @param chineseText 文字用 "yyyy年MM月dd日HH时mm分" 的形式
     */
    public Common_DialogDateWheel(Context context, int theme, TextView textView, String defaultDate,
                                  boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean notAfterNow,
                                  boolean showMinute, boolean chineseText) {
        this.context = context;
        this.textView = textView;
        this.showYear = showYear;
        this.showMonth = showMonth;
        this.showDay = showDay;
        this.showHour = showHour;
        this.showMinute = showMinute;
        this.notAfterNow = notAfterNow;
        this.chineseText = chineseText;

        // Starts from the current time and is replaced only when defaultDate is non-empty and
        // parses; a ParseException is swallowed, so the wheels then open on the current time.
        Calendar initial = Calendar.getInstance();
        if (!TextUtils.isEmpty(defaultDate)) {
            // A colon is taken as the sign of a time part, so a value in the "HH:mm" form is read
            // with the longer pattern and anything else as a bare date.
            String pattern = defaultDate.contains(":") ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
            try {
                initial.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(defaultDate));
            } catch (ParseException ignored) {
            }
        }
        // The year range follows the real current year Y, not the initial value: Y-60 to Y+10 (71
        // values), or Y-60 to Y (61 values) when future times are not allowed.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        dialog = new Dialog(context, theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(context, "取消", Gravity.LEFT | Gravity.CENTER_VERTICAL);
        TextView title = barText(context, "选择时间", Gravity.CENTER);
        TextView query = barText(context, "确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        query.setTextColor(0xFF2196F3);
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(query);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // picker clamps the initial value into the range, so an initial year outside the window
        // starts on the nearest end.
        yearPicker = picker(context, wheels, thisYear - 60, notAfterNow ? thisYear : thisYear + 10, initial.get(Calendar.YEAR), showYear);
        monthPicker = picker(context, wheels, 1, 12, initial.get(Calendar.MONTH) + 1, showMonth);
        // The first maximum comes from the initial month's real length; after that only
        // updateDayRange changes it.
        dayPicker = picker(context, wheels, 1, initial.getActualMaximum(Calendar.DAY_OF_MONTH), initial.get(Calendar.DAY_OF_MONTH), showDay);
        hourPicker = picker(context, wheels, 0, 23, initial.get(Calendar.HOUR_OF_DAY), showHour);
        minutePicker = picker(context, wheels, 0, 59, initial.get(Calendar.MINUTE), showMinute);
        root.addView(wheels);
        // One listener is shared by the year and month wheels, because either change can alter the
        // month length, for example February having 28 or 29 days.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        // The content is set first, and the window is then moved to the bottom and stretched to
        // full width.
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog closes only when writeSelection returns true, so a rejected future time
        // leaves it open for another choice.
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (writeSelection()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The same dialog is reused, and nothing is reset between shows, so a second call shows the
     * wheels where they were left.
     */
    public void showDateWheel() {
        dialog.show();
    }

    /**
     * Recomputes the day wheel's maximum from the currently selected year and month.
     */
    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear() plus day 1 gives a calendar for the first of the selected month, so
        // getActualMaximum returns that month's length, 28 to 31; NumberPicker pulls a current day
        // above the new maximum down to it, so 31 becomes 30 when moving to a 30-day month.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * 所选时间写到 TextView；不许选以后的时间却选了以后时提示并返回 false
     */
    private boolean writeSelection() {
        // clear() zeroes seconds and milliseconds, and hidden hour and minute wheels count as 0,
        // so choosing today without a time compares as midnight and passes the not-after-now
        // check.
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                showHour ? hourPicker.getValue() : 0, showMinute ? minutePicker.getValue() : 0);
        // The comparison uses the clock at the moment of confirming, not when the dialog was
        // built.
        if (notAfterNow && chosen.getTimeInMillis() > System.currentTimeMillis()) {
            ToastUtils.WarnImageToast(context, "不能选择以后的时间");
            return false;
        }
        // The tag includes HH:mm as soon as either the hour or the minute wheel is shown.
        boolean withTime = showHour || showMinute;
        String tag = new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(chosen.getTime());
        String text = tag;
        // The Chinese pattern contains only the shown parts; for example, with only year and month
        // shown the text is "yyyy年MM月" filled in, while the tag still carries the full date.
        if (chineseText) {
            StringBuilder pattern = new StringBuilder();
            if (showYear) pattern.append("yyyy年");
            if (showMonth) pattern.append("MM月");
            if (showDay) pattern.append("dd日");
            if (showHour) pattern.append("HH时");
            if (showMinute) pattern.append("mm分");
            text = new SimpleDateFormat(pattern.toString(), Locale.CHINA).format(chosen.getTime());
        }
        // The tag always holds the full machine-readable value, so callers that need to parse the
        // choice should read getTag rather than the text.
        textView.setTag(tag);
        textView.setText(text);
        return true;
    }

    /**
     * FOCUS_BLOCK_DESCENDANTS stops the picker's inner text field from taking focus and raising
     * the keyboard; GONE removes hidden wheels from layout, and width 0 with weight 1 splits the
     * row evenly among the visible wheels.
     */
    private static NumberPicker picker(Context context, LinearLayout parent, int min, int max, int value, boolean visible) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setVisibility(visible ? View.VISIBLE : View.GONE);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Makes one of the three bar labels; weight 1 gives each a third of the width, and 14dp
     * becomes pixels rounded to nearest, so density 3 gives 42.5, truncated to 42.
     */
    private static TextView barText(Context context, String text, int gravity) {
        TextView textView = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(gravity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF333333);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }
}
