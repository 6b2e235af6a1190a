/*
 * Sort-menu text list adapter. Its only job is to give the shared drop-down adapter two colour
 * resources: the app colour first, then a grey text colour.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;

import com.teltarex.crowdsourcing.employersModule.R;
import com.yyydjk.library.Common_GirdDropDownAdapter;

import java.util.List;

/**
 * 店铺列表“排序”下拉菜单的文字列表：选中项用主题色
 */
public class Employers_GirdDropDownAdapter extends Common_GirdDropDownAdapter {

    public Employers_GirdDropDownAdapter(Context context, List<String> list) {
        super(context, list, R.color.app_color, R.color.app_text_gray2);
    }
}
