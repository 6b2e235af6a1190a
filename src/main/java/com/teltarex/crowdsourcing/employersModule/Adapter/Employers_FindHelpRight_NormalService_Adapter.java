/*
 * Shows service names in a BaseAdapter-backed view, one row per
 * Employers_FindHelpRightServiceBean. getView reuses a tagged ViewHolder, sizes the text to a
 * fixed share of the window width and colours it by the bean's hot flag.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightServiceBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

public class Employers_FindHelpRight_NormalService_Adapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Set only through setList; getCount and getItem read it without a null check.
     */
    public List<Employers_FindHelpRightServiceBean> list;

    public void setList(List<Employers_FindHelpRightServiceBean> list) {
        this.list = list;
    }

    public Employers_FindHelpRight_NormalService_Adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Employers_FindHelpRightServiceBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // Child views are looked up once per new row and kept in the tagged holder.
            convertView = inflater.inflate(R.layout.employers_item_normalservice_layout, null);
            vh.item_normalservice_layout = (LinearLayout) convertView.findViewById(R.id.item_normalservice_layout);
            vh.item_normalservice_text = (TextView) convertView.findViewById(R.id.item_normalservice_text);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Employers_FindHelpRightServiceBean findHelpRightServiceBean = list.get(position);
        int windowWidth = WindowUtils.getWindowWidth(context);
        // Each text is 11/50 of the window width in integer math: a 1080-pixel-wide window gives
        // 11880 / 50 = 237 pixels, with the height wrapping the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((windowWidth * 11) / 50, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The params are applied on every call rather than only at inflation, so a recycled row
        // also gets the width.
        vh.item_normalservice_text.setLayoutParams(params);
        vh.item_normalservice_text.setText(findHelpRightServiceBean.getServiceName());
        //是否热门
        if (findHelpRightServiceBean.getIsHot().equals("1")) {
            vh.item_normalservice_text.setTextColor(context.getResources().getColor(R.color.app_color));
        } else {
            vh.item_normalservice_text.setTextColor(context.getResources().getColor(R.color.black_white));
        }
        return convertView;
    }

    public class ViewHolder {
        private LinearLayout item_normalservice_layout;
        public TextView item_normalservice_text;
    }
}
