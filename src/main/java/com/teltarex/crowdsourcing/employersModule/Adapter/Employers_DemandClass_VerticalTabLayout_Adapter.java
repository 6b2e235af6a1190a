/*
 * Supplies a vertical tab bar with one tab per one-level child bean, titled by the bean's name. No
 * extra title is appended, so titles and listInfo have the same length and every tab position has
 * a title. getTitle uses app_text_gray for both colour arguments, so the text colour does not
 * depend on tab state. The text size comes from text_size5 converted from pixels.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_OneLevelChildBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.TabAdapter;
import q.rorbin.verticaltablayout.widget.QTabView;

public class Employers_DemandClass_VerticalTabLayout_Adapter implements TabAdapter {
    Context context;
    LayoutInflater inflate;
    private List<Common_OneLevelChildBean> listInfo;
    List<String> titles;

    public Employers_DemandClass_VerticalTabLayout_Adapter(Context context, List<Common_OneLevelChildBean> listInfo) {
        this.context = context;
        inflate = LayoutInflater.from(context);
        this.listInfo = listInfo;
        titles = new ArrayList<>();
        // Titles are built once here, so later changes to the bean list are not reflected in tab
        // text.
        for (Common_OneLevelChildBean linJingBean : listInfo) {
            String title = linJingBean.getName();
            titles.add(title);
        }
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public int getBadge(int position) {
        return 0;
    }

    @Override
    public QTabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public QTabView.TabTitle getTitle(int position) {
        // The pixel dimension goes through DensityUtils.px2sp and is truncated to int by the cast.
        return new QTabView.TabTitle.Builder(context).setContent(titles.get(position))
                .setTextColor(context.getResources().getColor(R.color.app_text_gray), context.getResources().getColor(R.color.app_text_gray))
                .setTextSize((int)DensityUtils.px2sp(context,context.getResources().getDimension(R.dimen.text_size5)))
                .build();
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }

}
