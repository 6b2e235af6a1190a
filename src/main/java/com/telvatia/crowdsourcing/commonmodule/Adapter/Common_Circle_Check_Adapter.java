/*
 * Binds a list of Common_CircleCheckBean to check boxes so that at most one item is checked,
 * keeping the checked state in the beans rather than in the views. A click marks only the clicked
 * bean and refreshes the list, and getIsSelect reads the beans back.
 */
package com.telvatia.crowdsourcing.commonmodule.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CircleCheckBean;
import com.telvatia.crowdsourcing.commonmodule.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 单选圆圈列表（如稿件处理方式、中标等级）：点一项即选中它并取消其它项
 */
public class Common_Circle_Check_Adapter extends SuperAdapter<Common_CircleCheckBean> {

    public Common_Circle_Check_Adapter(Context context, List<Common_CircleCheckBean> items) {
        super(context, items, R.layout.common_item_circle_check);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Common_CircleCheckBean item) {
        CheckBox check = holder.findViewById(R.id.common_circle_check);
        check.setText(item.getName());
        // State comes from the bean on every bind, so a recycled view never carries another item's
        // check.
        check.setChecked(item.isCheck());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Common_CircleCheckBean bean : getData()) {
                    // Beans are compared by identity, so only this exact object is checked even if
                    // another bean looks equal. Clicking the item that is already checked keeps it
                    // checked, because the refresh rebinds every box from the beans.
                    bean.setCheck(bean == item);
                }
                notifyDataSetChanged();
            }
        });
    }

    /** 选中的一项，未选时为 null */
    public Common_CircleCheckBean getIsSelect() {
        // Returns the first checked bean. The result is null for an empty list, or when nothing
        // has been clicked and no bean started out checked.
        for (Common_CircleCheckBean bean : getData()) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }
}
