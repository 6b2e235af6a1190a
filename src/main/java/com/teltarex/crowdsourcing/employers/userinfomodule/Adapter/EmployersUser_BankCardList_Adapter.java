/*
 * Shows the user's bank cards with bank name, icon, holder name with ID number, formatted card
 * number and a default badge. Each item can be switched into an edit state by its isEdit field. In
 * that state an overlay with a close button is visible. Close sets the field to -1 and redraws the
 * list. Edit and delete taps are forwarded to the contract View supplied at construction, which
 * decides what happens next. Rows are inflated once and keep their ViewHolder in the view tag.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserBankCardList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_BankCardList_Adapter extends SuperAdapter<EM_Userinfo_Bank_Card_Bean> {

    /**
     * Receives every edit and delete request made from a row.
     */
    EM_Userinfo_UserBankCardList_Contract.View mView;
    public boolean isClick = false;
    int visibility;
    /**
     * Rebound on each onBind call, so it refers to the most recently bound row's holder.
     */
    ViewHolder holder1;

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(convertView);
            convertView.setTag(superViewHolder);
        } else {
            //消除重复创建viewHolder的问题
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    public EmployersUser_BankCardList_Adapter(Context context, List<EM_Userinfo_Bank_Card_Bean> items,EM_Userinfo_UserBankCardList_Contract.View mView) {
        // The row layout is fixed here, not taken from the caller.
        super(context, items, R.layout.em_userinfo_item_bank_card_layout);
        this.mView = mView;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_Bank_Card_Bean item) {
        if (holder instanceof ViewHolder) {
             holder1 = (ViewHolder) holder;
            holder1.tvCardBankName.setText(Textutils.checkText(item.getBankName()));
            // Name and ID number are separated by two spaces, and two more spaces follow the
            // number.
            holder1.tvCardRealName.setText(item.getRealName() + "  " + item.getIdNumber() + "  ");
            holder1.tvCardNo.setText(Textutils.bankStyle(item.getCardNo()));
            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIconImg(), holder1.ivCardImg);
            // The flag must be non-null, because equals is called on it. A value of "1" shows the
            // default badge.
            if (item.getIsDefault().equals("1")) {
                holder1.tvCardBankDefault.setVisibility(View.VISIBLE);
            } else {
                holder1.tvCardBankDefault.setVisibility(View.GONE);
            }

            // Only an isEdit value of 1 shows the overlay and wires its close button. Any other
            // value hides it.
            if (item.getIsEdit() == 1) {
                holder1.rlCardEdit.setVisibility(View.VISIBLE);
                holder1.ivCardClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting -1 puts the item back in the non-edit state. After the refresh,
                        // the overlay is hidden again.
                        item.setIsEdit(-1);
                        notifyDataSetHasChanged();
                    }
                });
            } else {
                holder1.rlCardEdit.setVisibility(View.GONE);
            }
            holder1.tvCardEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.itemUpdate(item);
                }
            });
            holder1.tvCardDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bound position, default flag and card id, so the View can choose
                    // how to handle removal of a default card.
                    mView.itemDelete(layoutPosition, item.getIsDefault(),item.getId());
                }
            });

        }
    }


    /**
     * Looks up the nine row views once per inflated row, for onBind to fill.
     */
    public class ViewHolder extends SuperViewHolder {
        private TextView tvCardBankName;
        private ImageView ivCardImg;
        private TextView tvCardRealName;
        private TextView tvCardNo;
        private RelativeLayout rlCardEdit;
        private ImageView ivCardClose;
        private TextView tvCardEdit;
        private TextView tvCardDelete;
        private TextView tvCardBankDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCardBankName = (TextView) itemView.findViewById(R.id.tvCardBankName);
            ivCardImg = (ImageView) itemView.findViewById(R.id.ivCardImg);
            tvCardRealName = (TextView) itemView.findViewById(R.id.tvCardRealName);
            tvCardNo = (TextView) itemView.findViewById(R.id.tvCardNo);
            rlCardEdit = (RelativeLayout) itemView.findViewById(R.id.rlCardEdit);
            ivCardClose = (ImageView) itemView.findViewById(R.id.ivCardClose);
            tvCardEdit = (TextView) itemView.findViewById(R.id.tvCardEdit);
            tvCardDelete = (TextView) itemView.findViewById(R.id.tvCardDelete);
            tvCardBankDefault = (TextView) itemView.findViewById(R.id.tvCardBankDefault);
        }
    }

}
