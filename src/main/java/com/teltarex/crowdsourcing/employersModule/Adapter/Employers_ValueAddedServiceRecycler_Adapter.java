/*
 * Lists value-added service options, each with a checkbox, and keeps every item's checked flag in
 * the backing list that getValueAddedServiceBeanList returns. onCreate inflates the layout id
 * passed to the constructor, or a view-type layout, and keeps the ViewHolder in the view tag.
 * onBind fills the text, restores the checkbox from the item, then applies the addedServiceId
 * rules. Services whose id is in addedServiceId are locked: with isPay they are forced unchecked,
 * disabled and given another background; otherwise they are forced checked and disabled.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_ValueAddedServiceRecycler_Adapter extends SuperAdapter<Common_ValueAddedServiceBean> {

    /**
     * Ids of services already added. A null or empty list leaves every checkbox under the user's
     * control.
     */
    private List<String> addedServiceId;

    /**
     * This is the same list reference passed to super. Edits made by the checkbox listener are
     * therefore seen by the caller's list and through the getter.
     */
    private List<Common_ValueAddedServiceBean> valueAddedServiceBeanList;

    /**
     * Selects which locking rule onBind applies to items whose id matches.
     */
    private boolean isPay;

    public Employers_ValueAddedServiceRecycler_Adapter(Context context, List<Common_ValueAddedServiceBean> items, @LayoutRes int layoutResId,List<String> addedServiceId,boolean isPay) {
        super(context, items, layoutResId);
        this.valueAddedServiceBeanList = items;
        this.addedServiceId = addedServiceId;
        this.isPay = isPay;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View mConvertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (mConvertView == null) {
            mConvertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            holder = new ViewHolder(mConvertView);

            mConvertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) mConvertView.getTag();
        }
        return holder;
    }

    public class ViewHolder extends SuperViewHolder {

        CheckBox service_checkbox;
        TextView service_title;
        TextView service_percent;
        TextView service_subtitle;
        TextView service_price;
        /**
         * Captured once per holder so each bind can restore it after a paid-lock row swapped in
         * another background.
         */
        Drawable defaultCheckboxBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            service_price = (TextView) itemView.findViewById(R.id.service_price);
            service_title = (TextView) itemView.findViewById(R.id.service_title);
            service_percent = (TextView) itemView.findViewById(R.id.service_percent);
            service_subtitle = (TextView) itemView.findViewById(R.id.service_subtitle);
            service_checkbox = (CheckBox) itemView.findViewById(R.id.service_checkbox);
            defaultCheckboxBackground = service_checkbox.getBackground();
        }
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Common_ValueAddedServiceBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.service_title.setText(item.getTitle());
            // The percent is followed by a fixed label, and the price is prefixed with the yuan
            // sign.
            viewHolder.service_percent.setText(item.getPercent() + "用户已选");
            viewHolder.service_price.setText("¥" + item.getPrice());
            viewHolder.service_subtitle.setText(item.getSubTitle());
            // Detach the listener of a recycled view so restoring the state doesn't update its previous item
            viewHolder.service_checkbox.setOnCheckedChangeListener(null);
            viewHolder.service_checkbox.setChecked(item.isChecked());

            // The listener writes into the backing list at the layoutPosition captured during this
            // bind, not at the checkbox's current position.
            viewHolder.service_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    valueAddedServiceBeanList.get(layoutPosition).setChecked(b);
                }
            });

            // Enabled state and background are reset first. Without this, a recycled row from a
            // locked item would stay disabled or keep the unchecked icon for an unrelated service.
            viewHolder.service_checkbox.setEnabled(true);
            viewHolder.service_checkbox.setBackgroundDrawable(viewHolder.defaultCheckboxBackground);
            if (addedServiceId != null && addedServiceId.size() > 0) {
                // Every id is checked without stopping at a match, so duplicate ids simply apply
                // the same state again.
                for (String id : addedServiceId) {
                    if (isPay) {
                        // Matching is by exact id.
                        if (id.equals(item.getId())) {
                            // The listener is already attached here, so if the box was checked
                            // this call also writes false into the item's bean.
                            viewHolder.service_checkbox.setChecked(false);
                            viewHolder.service_checkbox.setEnabled(false);
                            viewHolder.service_checkbox.setBackgroundResource(R.mipmap.common_icon_square_unchecked2);
                        }
                    } else {
                        if (id.equals(item.getId())) {
                            // For the same reason, this call writes true into the bean, so the
                            // returned list reports already-added services as checked.
                            viewHolder.service_checkbox.setChecked(true);
                            // The checkbox is disabled here; it is re-enabled above on each bind.
                            viewHolder.service_checkbox.setEnabled(false);
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the live backing list, carrying the flags set by the user and by the locking rules
     * in onBind.
     */
    public List<Common_ValueAddedServiceBean> getValueAddedServiceBeanList() {
        return valueAddedServiceBeanList;
    }

}
