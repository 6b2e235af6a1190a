/*
 * Builds the area dialog entirely in code: a button bar and three NumberPickers in a full-width
 * window at the bottom of the screen. Area data is one flat list linked by PARENT_ID, and
 * provinces are the entries whose parent is 0. Each picker change refills the next level through
 * children and fill, cascading from province to city to district. writeSelection turns the current
 * picker positions into the TextView's text and tag.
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

import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AreaDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择对话框：省、市（、区县）三个滚轮，数据来自 Common_Application.getAreaDatas()。
 * 点“确定”后把所选地区写到 TextView：文字为 "省 市 区县"，tag 为 "省ID,省名;市ID,市名;区县ID,区县名"
 * （不选区县时只有前两段），然后关闭对话框；设置了 setQueryOnclick 时改为在写好之后调用它，由它关闭。
 */
public class Common_DialogAreaWheel {

    private final Context context;
    private final TextView textView;
    private final boolean showDistrict;
    private final Dialog dialog;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private final List<Common_AreaDataBean> areaDatas;
    private List<Common_AreaDataBean> provinces;
    private List<Common_AreaDataBean> cities;
    private List<Common_AreaDataBean> districts;
    private View.OnClickListener queryOnclick;

    /**
     * @param textView     显示所选地区的控件
     * @param theme        对话框样式
     * @param title        标题，空串时为“选择地区”
     * @param showDistrict true 选到区县，false 只选省市
     */
    public Common_DialogAreaWheel(Context context, TextView textView, int theme, String title, boolean showDistrict) {
        this.context = context;
        this.textView = textView;
        this.showDistrict = showDistrict;
        // The list is shared application-wide, so the first dialog may pay for parsing the JSON
        // and later dialogs reuse it.
        this.areaDatas = Common_Application.getInstance().getAreaDatas();

        dialog = new Dialog(context, theme);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(context, "取消", Gravity.LEFT | Gravity.CENTER_VERTICAL);
        TextView titleView = barText(context, TextUtils.isEmpty(title) ? "选择地区" : title, Gravity.CENTER);
        TextView query = barText(context, "确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        query.setTextColor(0xFF2196F3);
        bar.addView(cancel);
        bar.addView(titleView);
        bar.addView(query);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = picker(context, wheels);
        cityPicker = picker(context, wheels);
        districtPicker = picker(context, wheels);
        // The district picker is still filled while hidden, but writeSelection ignores it unless
        // showDistrict is true.
        districtPicker.setVisibility(showDistrict ? View.VISIBLE : View.GONE);
        root.addView(wheels);

        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrapped height makes the dialog a sheet along the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        provinces = children(0);
        fill(provincePicker, provinces);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onProvinceChanged();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onCityChanged();
            }
        });
        // Runs the cascade once with the first province, so the city and district pickers hold
        // real data before the dialog is shown.
        onProvinceChanged();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closDialog();
            }
        });
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is written before the callback runs, so the callback can read the
                // TextView's new text and tag.
                writeSelection();
                if (queryOnclick != null) {
                    queryOnclick.onClick(v);
                } else {
                    closDialog();
                }
            }
        });
    }

    public void showDialog() {
        dialog.show();
    }

    public void closDialog() {
        // Dismissing only while showing makes a second close call do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 点“确定”时在所选地区写入 TextView 之后调用（代替默认的关闭）
     */
    public void setQueryOnclick(View.OnClickListener queryOnclick) {
        this.queryOnclick = queryOnclick;
    }

    private void onProvinceChanged() {
        // The picker value is an index into the list it was last filled from. Changing the
        // province resets city and district to their first entries, because fill sets each value
        // to 0.
        cities = children(provinces.get(provincePicker.getValue()).getID());
        fill(cityPicker, cities);
        onCityChanged();
    }

    private void onCityChanged() {
        // A province with no cities leaves the city picker on one blank entry. The district list
        // is then emptied instead of being looked up with that blank index.
        districts = cities.isEmpty() ? new ArrayList<Common_AreaDataBean>() : children(cities.get(cityPicker.getValue()).getID());
        fill(districtPicker, districts);
    }

    private void writeSelection() {
        List<Common_AreaDataBean> chosen = new ArrayList<>();
        chosen.add(provinces.get(provincePicker.getValue()));
        // Empty lists are skipped, so a blank placeholder entry is never written.
        if (!cities.isEmpty()) {
            chosen.add(cities.get(cityPicker.getValue()));
        }
        if (showDistrict && !districts.isEmpty()) {
            chosen.add(districts.get(districtPicker.getValue()));
        }
        StringBuilder text = new StringBuilder();
        StringBuilder tag = new StringBuilder();
        // Example: province ID 1 named P and city ID 2 named C give text "P C" and tag "1,P;2,C";
        // a district with ID 3 named D adds " D" to the text and ";3,D" to the tag.
        for (Common_AreaDataBean bean : chosen) {
            if (text.length() > 0) {
                text.append(' ');
                tag.append(';');
            }
            text.append(bean.getNAME());
            tag.append(bean.getID()).append(',').append(bean.getNAME());
        }
        textView.setTag(tag.toString());
        textView.setText(text.toString());
    }

    private List<Common_AreaDataBean> children(int parentId) {
        List<Common_AreaDataBean> list = new ArrayList<>();
        for (Common_AreaDataBean bean : areaDatas) {
            // A linear scan of the whole area list on each level change, keeping the order of the
            // data file.
            if (bean.getPARENT_ID() == parentId) {
                list.add(bean);
            }
        }
        return list;
    }

    private static void fill(NumberPicker picker, List<Common_AreaDataBean> list) {
        // There is always at least one slot so the picker keeps a valid range; an empty list shows
        // a single blank entry at index 0.
        String[] names = new String[Math.max(1, list.size())];
        names[0] = "";
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getNAME();
        }
        // 换数据前先缩小范围，免得旧的显示值数组短于新的最大值
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The maximum is the last index, so 5 names give the range 0 to 4.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Each refill returns to the first entry and turns off wrapping, so the wheel stops at
        // both ends.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static NumberPicker picker(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 splits the row evenly among the visible pickers; a GONE
        // district picker takes no share.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView barText(Context context, String text, int gravity) {
        TextView textView = new TextView(context);
        // 14 dp converted to pixels and rounded: at density 2.75 that is 38.5 + 0.5 = 39.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(gravity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF333333);
        textView.setText(text);
        // Weight 1 on each gives cancel, title and confirm one third of the bar.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }
}
