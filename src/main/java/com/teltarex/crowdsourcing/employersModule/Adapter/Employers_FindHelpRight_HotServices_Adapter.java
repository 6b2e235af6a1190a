/*
 * Feeds a list of hot service providers to a plain BaseAdapter view, one row per
 * Employers_FindHelpRightHotProviderBean with an image, name, location, deal count and speciality.
 * The list comes from setList, and getView reuses a row's cached ViewHolder through its tag before
 * filling it from the bean at that position.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FindHelpRightHotProviderBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

public class Employers_FindHelpRight_HotServices_Adapter extends BaseAdapter {
    public LayoutInflater inflater;
    public Context context;
    /**
     * Null until setList is called; getCount and getItem read it directly, so it must be set
     * before the adapter is attached.
     */
    public List<Employers_FindHelpRightHotProviderBean> list;

    /**
     * Only swaps the reference; nothing here calls notifyDataSetChanged, so the caller has to
     * notify the view for a new list to appear.
     */
    public void setList(List<Employers_FindHelpRightHotProviderBean> list) {
        this.list = list;
    }

    public Employers_FindHelpRight_HotServices_Adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Employers_FindHelpRightHotProviderBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new row gets its five child views looked up once and cached in the holder through the
        // tag; recycled rows skip the lookups.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.employers_item_hot_service, null);
            vh.employers_item_hotservice_img = (ImageView) convertView.findViewById(R.id.employers_item_hotservice_img);
            vh.employers_item_hotservice_name = (TextView) convertView.findViewById(R.id.employers_item_hotservice_name);
            vh.employers_item_hotservice_location = (TextView) convertView.findViewById(R.id.employers_item_hotservice_location);
            vh.employers_item_hotservice_dealnumber = (TextView) convertView.findViewById(R.id.employers_item_hotservice_dealnumber);
            vh.employers_item_hotservice_profession = (TextView) convertView.findViewById(R.id.employers_item_hotservice_profession);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Employers_FindHelpRightHotProviderBean findHelpRightHotProviderBean = list.get(position);
        ImageLoaderUtils.getInstance(context).displayImage(findHelpRightHotProviderBean.getServiceImage(), vh.employers_item_hotservice_img);
        vh.employers_item_hotservice_location.setText(Textutils.checkText(findHelpRightHotProviderBean.getLocation()));
        // The deal count is wrapped in a fixed label, e.g. a dealNumber of 12 gives "交易12笔".
        vh.employers_item_hotservice_dealnumber.setText("交易" + findHelpRightHotProviderBean.getDealNumber() + "笔");
        vh.employers_item_hotservice_name.setText(findHelpRightHotProviderBean.getServicerName());
        // The speciality is shown after a fixed "擅长：" prefix.
        vh.employers_item_hotservice_profession.setText("擅长：" + findHelpRightHotProviderBean.getProfession());
        return convertView;
    }

    public class ViewHolder {
        private ImageView employers_item_hotservice_img;
        private TextView employers_item_hotservice_dealnumber, employers_item_hotservice_location,
                employers_item_hotservice_name, employers_item_hotservice_profession;
    }
}
