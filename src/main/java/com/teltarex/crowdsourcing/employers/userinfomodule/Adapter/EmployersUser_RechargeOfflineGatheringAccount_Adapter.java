/*
 * Lists offline collection accounts for a recharge, each with name, bank and card number, as a
 * single-choice list where one account is checked at a time. The constructor keeps the list it is
 * given and checks the first account. onBind stores each row's position as the id of its layout
 * and checkbox, and checkBoxListener reads that id back on a click to check that account and
 * uncheck all the others before refreshing the list. getIsSelect then reports which index is
 * checked.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_GatheringAccount_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_RechargeOfflineGatheringAccount_Adapter extends SuperAdapter<EM_Userinfo_GatheringAccount_Bean> {


    /**
     * The same list that the adapter displays, so the checked flags set here are the ones onBind
     * reads.
     */
    List<EM_Userinfo_GatheringAccount_Bean> accountBeanList = new ArrayList<>();

    public EmployersUser_RechargeOfflineGatheringAccount_Adapter(Context context, List<EM_Userinfo_GatheringAccount_Bean> items) {
        super(context, items, R.layout.em_userinfo_item_recharge_offline_gathering_account_layout);
        // Keeps a reference to the caller's list rather than a copy, so the checked flags are also
        // visible to the caller.
        accountBeanList = items;
        if (accountBeanList != null && accountBeanList.size() > 0) {
            // The first account starts selected, so getIsSelect returns 0 until the user picks
            // another one; an empty or null list leaves nothing checked.
            accountBeanList.get(0).setChecked(true);
        }
    }


    /**
     * Inflates a row and tags it with a new ViewHolder only when no recycled view is given;
     * otherwise it returns the stored holder.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_GatheringAccount_Bean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.account_user_name.setText("户名：" + Textutils.checkText(item.getUsername()));
            viewHolder.account_bank_name.setText("开户行：" + Textutils.checkText(item.getBankName()));
            viewHolder.account_card_no.setText("账号：" + Textutils.checkText(item.getBankCardId()));
            // The checkbox follows the bean's flag, so after notifyDataSetChanged every row shows
            // the current choice.
            viewHolder.account_check.setChecked(item.isChecked());
            // the view id carries the item position for checkBoxListener
            viewHolder.account_layout.setId(layoutPosition);
            viewHolder.account_check.setId(layoutPosition);
            // Both the whole row and the checkbox get a listener, so tapping either one selects
            // the account.
            viewHolder.account_layout.setOnClickListener(new checkBoxListener());
            viewHolder.account_check.setOnClickListener(new checkBoxListener());
        }
    }

    public class ViewHolder extends SuperViewHolder {

        private LinearLayout account_layout;
        private TextView account_user_name;
        private TextView account_bank_name;
        private TextView account_card_no;
        private CheckBox account_check;

        public ViewHolder(View itemView) {
            super(itemView);
            account_layout = (LinearLayout) itemView.findViewById(R.id.account_layout);
            account_user_name = (TextView) itemView.findViewById(R.id.account_user_name);
            account_bank_name = (TextView) itemView.findViewById(R.id.account_bank_name);
            account_card_no = (TextView) itemView.findViewById(R.id.account_card_no);
            account_check = (CheckBox) itemView.findViewById(R.id.account_check);
        }
    }


    /**
     * Makes the clicked account the only checked one, using the position stored in the clicked
     * view's id.
     */
    public class checkBoxListener implements View.OnClickListener {


        public checkBoxListener() {
        }

        @Override
        public void onClick(View view) {
            // Example with four accounts and a click on the row with id 2: items 0, 1 and 3 are
            // unchecked and item 2 is checked.
            for (int i = 0; i < accountBeanList.size(); i++) {
                EM_Userinfo_GatheringAccount_Bean bean = accountBeanList.get(i);
                if (i == view.getId()) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
            // Rebinding all rows updates each checkbox, including the one that was checked before.
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first checked account, or -1 when none is checked, as with an empty
     * list.
     */
    public int getIsSelect() {
        for (int i = 0; i < accountBeanList.size(); i++) {
            if (accountBeanList.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }
}
