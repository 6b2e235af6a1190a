/*
 * Shows the name of each skill tag bean as one cell of a grid or list, built on the SuperAdapter
 * base. onCreate makes or reuses a ViewHolder that finds the title view once, and onBind writes
 * the item's name into it.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillTagBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 技能标签
 */

public class Employers_SkillTag_GridViewAdapter extends SuperAdapter<Employers_SkillTagBean> {

    /**
     * The list is a raw List, so nothing checks at compile time that it holds
     * Employers_SkillTagBean. A different element type fails only when onBind receives it.
     */
    public Employers_SkillTag_GridViewAdapter(Context context, List items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Inflates a new cell and keeps its holder in the view's tag, or takes the holder back from a
     * recycled view's tag; the base method is not called.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final Employers_SkillTagBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The name is set as is, and TextView shows a null name as an empty cell.
            viewHolder.titleTv.setText(item.getName());
        }
    }
    public class ViewHolder extends SuperViewHolder {
        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv= itemView.findViewById(R.id.item_skilltag_title);
        }
    }
}
