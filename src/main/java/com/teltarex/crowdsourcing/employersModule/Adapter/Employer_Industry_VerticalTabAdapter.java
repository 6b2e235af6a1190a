/*
 * Supplies a vertical tab bar with one tab per industry bean, titled by the bean's name. The
 * titles are built once in the constructor, so there is no way to replace the data afterwards.
 * getTitle styles each title with app_color and app_text_gray2 and with text_size4 converted from
 * pixels.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.rorbin.verticaltablayout.TabAdapter;
import q.rorbin.verticaltablayout.widget.QTabView;

public class Employer_Industry_VerticalTabAdapter implements TabAdapter {
    Context context;
    LayoutInflater inflate;
    private List<Employers_IndustryBean> listInfo;
    List<String> titles;

    public Employer_Industry_VerticalTabAdapter(Context context, List<Employers_IndustryBean> listInfo) {
        this.context = context;
        inflate = LayoutInflater.from(context);
        this.listInfo = listInfo;
        titles = new ArrayList<>();
        for (Employers_IndustryBean homeMenuInfo : listInfo) {
            String title = homeMenuInfo.getName();
            titles.add(title);
        }
        // Appends one fixed title after the industry names, making titles one longer than
        // listInfo. With 5 industries, getCount gives 5 tabs and positions 0..4 map to names.
        Collections.addAll(titles, new String[]{"全部商品"});
    }

    @Override
    public int getCount() {
        // The tab count follows listInfo, so it excludes the appended title.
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
        // The pixel dimension goes through DensityUtils.px2sp, and the int cast truncates the
        // result.
        return new QTabView.TabTitle.Builder(context).setContent(titles.get(position))
                .setTextColor(context.getResources().getColor(R.color.app_color), context.getResources().getColor(R.color.app_text_gray2))
                .setTextSize((int) DensityUtils.px2sp(context, context.getResources().getDimension(R.dimen.text_size4)))
                .build();
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }

}
