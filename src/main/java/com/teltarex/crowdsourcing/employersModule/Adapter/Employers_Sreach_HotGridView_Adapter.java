/*
 * Shows hot search entries as cells, writing the title of each Common_HotSearchBean into one text
 * view. The SuperAdapter base calls onCreate to make or reuse a ViewHolder that finds the text
 * view once, then onBind to fill it.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_HotSearchBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 热门搜索标签
 */

public class Employers_Sreach_HotGridView_Adapter extends SuperAdapter<Common_HotSearchBean> {


    /**
     * The list is a raw List, so nothing checks at compile time that it holds
     * Common_HotSearchBean. A wrong element type fails only when onBind receives it.
     */
    public Employers_Sreach_HotGridView_Adapter(Context context, List items, @LayoutRes int layoutResId) {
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
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final Common_HotSearchBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The title is set as is, and TextView shows a null title as an empty cell.
            viewHolder.titleTv.setText(item.getTitle());
        }
    }
    public class ViewHolder extends SuperViewHolder {
        TextView titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv= itemView.findViewById(R.id.hot_title);
        }
    }
}
