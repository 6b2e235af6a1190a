/*
 * Shows bank cards as a single-choice list in which the selection lives in each bean's checked
 * flag. The constructor first checks the cards whose isDefault is "1". The checkbox and the info
 * area of each row have their view id overwritten with the row position. Click handlers then
 * compare that id with list indexes, check only the matching bean and redraw the list. A click on
 * the info area also notifies the contract View. Callers read the selection through getIsSelect.
 * cardList is the same list object given to the superclass, so flag changes show on the next bind.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserChooseBankList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_ChooseBankCardList_Adapter extends SuperAdapter<EM_Userinfo_Bank_Card_Bean> {

    EM_Userinfo_UserChooseBankList_Contract.View mView;
    /**
     * The same list as the adapter's data. The click loops and getIsSelect walk it by index.
     */
    List<EM_Userinfo_Bank_Card_Bean> cardList;

    public EmployersUser_ChooseBankCardList_Adapter(Context context, List<EM_Userinfo_Bank_Card_Bean> items, EM_Userinfo_UserChooseBankList_Contract.View mView) {
        super(context, items, R.layout.em_userinfo_item_choose_bank_card_layout);
        this.mView = mView;
        cardList = items;
        if (cardList != null && cardList.size() > 0) {
            // Each default card becomes checked and every other card unchecked. If two cards have
            // "1", both start checked.
            for (EM_Userinfo_Bank_Card_Bean bean : cardList) {
                if (bean.getIsDefault().equals("1")) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
        }
    }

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

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_Bank_Card_Bean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIconImg(), holder1.ivCardImg);
            holder1.tvCardBankName.setText(Textutils.checkText(item.getBankName()));
            holder1.tvCardRealName.setText(item.getRealName() + "  " + item.getIdNumber() + "  ");
            holder1.tvCardNo.setText(Textutils.bankStyle(item.getCardNo()));
            // Replaces the layout id with the position, so a click can find its row. For position
            // 2, view.getId() returns 2.
            holder1.lyCardInfo.setId(layoutPosition);
            holder1.cbCheckBank.setId(layoutPosition);
            holder1.lyCardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With three cards and a tap at position 1, the flags become false, true,
                    // false.
                    for (int i = 0; i < cardList.size(); i++) {
                        EM_Userinfo_Bank_Card_Bean bean = cardList.get(i);
                        if (i == view.getId()) {
                            bean.setChecked(true);
                        } else {
                            bean.setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                    // Called after the flags and redraw, so the View can already read the new
                    // choice through getIsSelect.
                    mView.onItemClick();
                }
            });
            // A tap on the checkbox changes the selection the same way but does not call
            // onItemClick.
            holder1.cbCheckBank.setOnClickListener(new checkBoxListener());
            // The checkbox state comes from the bean flag, so a reused row shows its own item's
            // choice.
            holder1.cbCheckBank.setChecked(item.isChecked());

        }
    }

    /**
     * Returns the index of the first checked card, or -1 if none is checked or the list is empty.
     */
    public int getIsSelect() {
        for (int i = 0; i < cardList.size(); i++) {
            if (cardList.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the clicked view's id, which onBind set to the row position, as the index to select.
     */
    public class checkBoxListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            for (int i = 0; i < cardList.size(); i++) {
                EM_Userinfo_Bank_Card_Bean bean = cardList.get(i);
                if (i == view.getId()) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends SuperViewHolder {
        private CheckBox cbCheckBank;
        private ImageView ivCardImg;
        private LinearLayout lyCardInfo;
        private TextView tvCardBankName;
        private TextView tvCardRealName;
        private TextView tvCardNo;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheckBank = (CheckBox) itemView.findViewById(R.id.cbCheckBank);
            ivCardImg = (ImageView) itemView.findViewById(R.id.ivCardImg);
            lyCardInfo = (LinearLayout) itemView.findViewById(R.id.lyCardInfo);
            tvCardBankName = (TextView) itemView.findViewById(R.id.tvCardBankName);
            tvCardRealName = (TextView) itemView.findViewById(R.id.tvCardRealName);
            tvCardNo = (TextView) itemView.findViewById(R.id.tvCardNo);
        }
    }

}
