/*
 * Supplies a vertical tab bar with one tab per category bean, using the bean's classify name as
 * the tab text. The titles are built up front, by the constructor or by setListInfo, and getTitle
 * reads them by position, styled with two colours and a text size converted from a pixel
 * dimension. Badges, icons and backgrounds return 0 or null for every position.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CategoryBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.rorbin.verticaltablayout.TabAdapter;
import q.rorbin.verticaltablayout.widget.QTabView;

public class Employer_FindHelp_VerticalTabAdapter implements TabAdapter {
    Context context;
    LayoutInflater inflate;
    /**
     * listInfo sets the tab count. titles is derived from it and has to be rebuilt whenever
     * listInfo is replaced.
     */
    private List<Employers_CategoryBean> listInfo;
    List<String> titles;

    public Employer_FindHelp_VerticalTabAdapter(Context context, List<Employers_CategoryBean> listInfo) {
        this.context = context;
        inflate = LayoutInflater.from(context);
        this.listInfo = listInfo;
        titles = new ArrayList<>();
        for (Employers_CategoryBean homeMenuInfo : listInfo) {
            String title = homeMenuInfo.getClassifyName();
            titles.add(title);
        }
        // Appends one fixed title after the category names, so titles has listInfo.size() + 1
        // entries. For example, 3 categories give 4 titles and 3 tabs, with positions 0..2 reading
        // the category names.
        Collections.addAll(titles, new String[]{"全部商品"});
    }

    /**
     * Replaces listInfo and rebuilds titles from it, with the same trailing entry as the constructor.
     */
    public void setListInfo(List<Employers_CategoryBean> listInfo) {
        this.listInfo = listInfo;
        titles = new ArrayList<>();
        for (Employers_CategoryBean homeMenuInfo : listInfo) {
            String title = homeMenuInfo.getClassifyName();
            titles.add(title);
        }
        Collections.addAll(titles, new String[]{"全部商品"});
    }

    @Override
    public int getCount() {
        // The count comes from listInfo, not from titles, so it excludes the appended entry.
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
        // text_size3 is read in pixels, passed through DensityUtils.px2sp, and cast to int, which
        // drops any fraction.
        return new QTabView.TabTitle.Builder(context).setContent(titles.get(position))
                .setTextColor(context.getResources().getColor(R.color.app_color), context.getResources().getColor(R.color.black_white))
                .setTextSize((int) DensityUtils.px2sp(context, context.getResources().getDimension(R.dimen.text_size3)))
                .build();
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }

}
