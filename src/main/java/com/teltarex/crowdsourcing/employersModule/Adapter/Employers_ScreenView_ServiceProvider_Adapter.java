package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FilterAttributeBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

/**
 * 筛选弹框里的服务商资质格子，点选一项只改这一项的选中状态（同人才城市格子）
 */
public class Employers_ScreenView_ServiceProvider_Adapter extends BaseAdapter {
    private Context context;
    private List<Employers_FilterAttributeBean> list;
    private boolean isCheck;

    public Employers_ScreenView_ServiceProvider_Adapter(Context context, List<Employers_FilterAttributeBean> list) {
        this.context = context;
        this.list = list;
    }
    private int checkItemPosition = 0;
    public void setCheckItem(int position, boolean isCheck) {
        checkItemPosition = position;
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.employers_item_city_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.item_city_text.setText(list.get(position).getName());
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                list.get(checkItemPosition).setChecked(isCheck);
                if (list.get(checkItemPosition).isChecked()) {

                    holder.item_city_text.setTextColor(context.getResources().getColor(R.color.app_color));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.common_icon_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.item_city_text.setCompoundDrawables(drawable, null, null, null);
                } else {
                    holder.item_city_text.setTextColor(context.getResources().getColor(R.color.app_text_gray2));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.common_icon_unselected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.item_city_text.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }
    }

    class ViewHolder {
        TextView item_city_text;

        ViewHolder(View convertView) {
            item_city_text = (TextView) convertView.findViewById(R.id.item_city_text);
        }
    }
}
