/*
 * Lists demand categories as check boxes with at most one selected, keeping the selection in each
 * bean's select flag rather than in the views. onBind draws a row from its bean. A click on the
 * box rewrites the flags of every bean and redraws the whole list. getSelectType then reads the
 * chosen bean back from the data.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandTypeBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;

import java.util.Iterator;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

//需求类别列表
public class Employer_Demand_Type_Adapter extends SuperAdapter<Common_DemandTypeBean> {

    public Employer_Demand_Type_Adapter(Context mContext, List<Common_DemandTypeBean> items) {
        super(mContext, items, R.layout.employers_item_demand_type_layout);
    }

    /**
     * Row creation reuses the holder cached in a recycled view's tag and inflates a new row only
     * when convertView is null.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        View view;
        if (convertView == null) {
            view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    /**
     * Returns the first bean whose select flag is set, or null when the list is empty or none is
     * set. The click handler keeps at most one flag set, so "first" is the only one.
     */
    public Common_DemandTypeBean getSelectType() {
        Iterator<Common_DemandTypeBean> iterator = getData().iterator();
        while (iterator.hasNext()) {
            Common_DemandTypeBean linJingBean = iterator.next();
            if (linJingBean.isSelect()) {
                return linJingBean;
            }
        }
        return null;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Common_DemandTypeBean bean) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The checked state is taken from the bean on every bind, so a recycled row does not
            // keep the previous item's box state.
            viewHolder.cbType.setChecked(bean.isSelect());
            viewHolder.tvTypeName.setText(Textutils.checkText(bean.getName()));
            viewHolder.tvTypeDescription.setText(Textutils.checkText(bean.getDescription()));
            viewHolder.cbType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first enforces the single selection. Because the bound
                    // bean is in getData(), its flag is false after this loop, so the toggle below
                    // always sets it true. Trace: flags [true, false], tap row 0 → [false, false]
                    // → [true, false], so a selected type stays selected.
                    for (Common_DemandTypeBean demandTypesBean : getData()){
                        demandTypesBean.setSelect(false);
                    }
                    bean.setSelect(bean.isSelect() ? false : true);
                    // The whole list is redrawn because rows other than the tapped one may have
                    // lost their check.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public class ViewHolder extends SuperViewHolder {
        private CheckBox cbType;
        private TextView tvTypeName;
        private TextView tvTypeDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            cbType = (CheckBox) itemView.findViewById(R.id.cbType);
            tvTypeName = (TextView) itemView.findViewById(R.id.tvTypeName);
            tvTypeDescription = (TextView) itemView.findViewById(R.id.tvTypeDescription);
        }
    }
}
