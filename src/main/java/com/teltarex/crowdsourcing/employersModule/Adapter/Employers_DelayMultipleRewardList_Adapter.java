/*
 * Lists reward ranks, each with an editable new amount, and writes typed text back into the reward
 * beans so edits survive row recycling and can be read from the beans later. onBind fills the
 * labels and tags the EditText with its position. A TextWatcher then uses that tag to store each
 * edit into the bean at that position in list.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 延时酬金数据列表
 */

public class Employers_DelayMultipleRewardList_Adapter extends SuperAdapter<Common_RewardBean> {

    /**
     * A reference kept from the constructor items. The text watcher looks beans up here by
     * position.
     */
    private List<Common_RewardBean> list;
    public Employers_DelayMultipleRewardList_Adapter(Context context, List<Common_RewardBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        list = items;
    }

    /**
     * Reuses the holder cached in a recycled view's tag and inflates a row only when convertView
     * is null.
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

    public class ViewHolder extends SuperViewHolder {
        TextView demandRewardText;
        EditText demandRewardEdit;
        TextView rewardPrimary;
        public ViewHolder(View itemView) {
            super(itemView);
            demandRewardText = (TextView)itemView.findViewById(R.id.item_reward_name);
            rewardPrimary = (TextView)itemView.findViewById(R.id.item_reward_name_primary);
            demandRewardEdit = (EditText)itemView.findViewById(R.id.item_reward_edit);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_RewardBean item) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.demandRewardText.setText(item.getRewardRank());
            viewHolder.demandRewardEdit.setHint(item.getRewardRankHint());
            // The primary label is a fixed prefix, then the rank, then the original reward,
            // concatenated with no separator.
            viewHolder.rewardPrimary.setText("原"+item.getRewardRank()+item.getPrimaryReward());

            // The tag is set before setText. On a recycled EditText, watchers added in earlier
            // binds fire on setText and read this tag, so they write the new item's text into the
            // new item's bean rather than into the old position's bean.
            viewHolder.demandRewardEdit.setTag(layoutPosition);
            viewHolder.demandRewardEdit.setText(item.getRewardEidtText());
            viewHolder.demandRewardEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read from the tag when the text changes, not from
                    // layoutPosition, so after recycling the edit lands on the item the field
                    // currently shows.
                    int position = (Integer) viewHolder.demandRewardEdit.getTag();
                    Common_RewardBean data = list.get(position);
                    // Stores the raw text with no parsing, so an empty or non-numeric entry is
                    // kept as typed.
                    data.setRewardEidtText(s.toString());
                }
            });
        }
    }
}
