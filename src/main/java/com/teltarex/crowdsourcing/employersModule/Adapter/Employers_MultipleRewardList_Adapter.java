/*
 * Shows reward rank rows, each with a label and an editable field whose text is written back into
 * the bean at that row's position. onCreate inflates a row and caches a ViewHolder in the view
 * tag. onBind fills the label, the hint and the stored text, tags the EditText with
 * layoutPosition, and adds a TextWatcher that reads the tag and stores the edited text through
 * getData(). The entered amounts are therefore kept in the beans as well as in the views.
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

public class Employers_MultipleRewardList_Adapter extends SuperAdapter<Common_RewardBean> {

    private List<Common_RewardBean> list;

    public Employers_MultipleRewardList_Adapter(Context context, List<Common_RewardBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        // The list the adapter was given first; the watcher writes into the list shown now
        // (getData()), which setData replaces, and both hold the beans the caller holds.
        this.list = items;

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        // If there is no convertView, then it is necessary to re-inflate it.
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate((this.mMulItemViewType == null) ? this.mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }

        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, Common_RewardBean item) {
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;

            holder.demandRewardText.setText(item.getRewardRank());
            holder.demandRewardEdit.setHint(item.getRewardRankHint());
            // The position tag is rewritten on every bind, so a watcher reads the row the EditText
            // shows now rather than the row it was created for.
            holder.demandRewardEdit.setTag(layoutPosition);
            // setText runs after the tag is updated, so any watcher already on this EditText
            // writes the restored text to the new position, not the old one.
            holder.demandRewardEdit.setText(item.getRewardEidtText());
            holder.demandRewardEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The tag was stored as an Integer and unboxes to an int; editing the third
                    // row reads 2 and updates getData().get(2).
                    int position = (int) holder.demandRewardEdit.getTag();
                    // editable.toString() copies the current text, so the bean keeps a String
                    // rather than the live Editable.
                    getData().get(position).setRewardEidtText(editable.toString());
                }
            });
        }

    }

    public class ViewHolder extends SuperViewHolder {

        TextView demandRewardText;
        EditText demandRewardEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            demandRewardText = (TextView) itemView.findViewById(R.id.demand_reward_text);
            demandRewardEdit = (EditText) itemView.findViewById(R.id.demand_reward_edit);
        }
    }


}
