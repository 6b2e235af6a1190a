/*
 * A ListView BaseAdapter that shows filter attribute names, each with a selected or unselected
 * icon and color. Selection is stored in each bean's checked flag. setCheckItem records one
 * position and a state, and every later draw of that position writes the state into the bean
 * before the row is styled. getView reuses the holder tagged on a convertView or inflates a new
 * row, then fillValue sets the text, the color and the left icon.
 */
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

public class Employers_ScreenView_City_Adapter extends BaseAdapter {
    private Context context;
    private List<Employers_FilterAttributeBean> list;
    /**
     * The state that setCheckItem applies to checkItemPosition; false unchecks that row.
     */
    private boolean isCheck;

    public Employers_ScreenView_City_Adapter(Context context, List<Employers_FilterAttributeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Starts at 0, so the first row's bean gets isCheck, false at first, written on its first
     * draw; -1 stops any write.
     */
    private int checkItemPosition = 0;

    public void setCheckItem(int position, boolean isCheck) {
        checkItemPosition = position;
        this.isCheck = isCheck;
        // Redraws the rows so the chosen row picks up the new state.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The count follows the list passed in, so changes to that list appear after
        // notifyDataSetChanged.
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
            // Inflated with a null parent, so the layout params of the XML root are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.employers_item_city_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.item_city_text.setText(list.get(position).getName());
        // Every row gets its color and icon set from its bean, so recycled views are redrawn
        // correctly.
        if (checkItemPosition != -1) {
            // The state is written again on every draw of that row, not only the first, so it
            // holds until setCheckItem picks another position; other beans keep whatever flag they
            // already had.
            if (checkItemPosition == position) {
                list.get(checkItemPosition).setChecked(isCheck);
            }
        }
        if (list.get(position).isChecked()) {

            holder.item_city_text.setTextColor(context.getResources().getColor(R.color.app_color));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.common_icon_selected);
            // setCompoundDrawables needs bounds set beforehand; the drawable's minimum size is
            // used, so a 24 by 24 icon gets bounds 0, 0, 24, 24.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.item_city_text.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.item_city_text.setTextColor(context.getResources().getColor(R.color.app_text_gray2));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.common_icon_unselected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.item_city_text.setCompoundDrawables(drawable, null, null, null);
        }
    }

    class ViewHolder {
        TextView item_city_text;

        ViewHolder(View convertView) {
            item_city_text = (TextView) convertView.findViewById(R.id.item_city_text);
        }
    }
}
