/*
 * Binds the second-level categories shown when publishing a demand, one row per
 * Common_TwoLevelChildBean with a checkbox and a name. onCreate makes or reuses a tagged
 * ViewHolder, and onBind copies the bean's checked flag and name into it. No listener is set here,
 * so checking the box changes only the view.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description：发布需求二级分类列表适配器(Recycler)
 */
public class Employers_DemandTwoLevelChildRecycler_Adapter extends SuperAdapter<Common_TwoLevelChildBean> {

    public Employers_DemandTwoLevelChildRecycler_Adapter(Context context, List<Common_TwoLevelChildBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder = null;
        if (convertView == null) {
            // The constructor's layout is used unless a multi-type provider picks one by viewType.
            View root = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(root);
            // The tag carries the holder to later calls that pass this view back as convertView.
            root.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_TwoLevelChildBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // The checked state is set on every bind, so a reused row shows this item's state
            // rather than the last one's.
            vh.checkBox.setChecked(item.isChecked());
            vh.nameTv.setText(item.getName());
        }
    }

    public class ViewHolder extends SuperViewHolder {
        CheckBox checkBox;
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            nameTv = (TextView) itemView.findViewById(R.id.class_name);
        }
    }
}
