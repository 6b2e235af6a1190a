/*
 * Shows withdrawal records as rows of time, amount and status, using a fixed row layout. onCreate
 * inflates one ViewHolder per row and tags the view with it so reused views keep it. onBind
 * formats the bean's time and money before setting the three TextViews.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_WithdrawRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.DateUtils;
import com.zalsavex.lib.Textutils;

import java.text.DecimalFormat;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_WithdrawRecord_Adapter extends SuperAdapter<EM_Userinfo_WithdrawRecord_Bean> {


    public EmployersUser_WithdrawRecord_Adapter(Context context, List<EM_Userinfo_WithdrawRecord_Bean> items) {
        super(context, items, R.layout.em_userinfo_item_withdraw_record_layout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(
                    mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_WithdrawRecord_Bean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The pattern gives at least one integer digit and always two decimals, so a money
            // string "12.5" shows as "12.50" and ".3" as "0.30".
            DecimalFormat df = new DecimalFormat("######0.00");
            try {
                // The formatted date is split on spaces and shown as its second piece above its
                // first; for "A B" the view shows "B", a line break, then "A".
                String[] addTimeString = DateUtils.timedate(item.getAddTime()).split(" ");
                viewHolder.item_record_time.setText(addTimeString[1] + "\n" + addTimeString[0]);
            } catch (Exception e) {
                viewHolder.item_record_time.setText(item.getAddTime());
            }
            // This line is outside the try, so a money value that Double.parseDouble cannot read
            // throws out of onBind.
            viewHolder.item_record_money.setText(df.format(Double.parseDouble(item.getMoney())));
            viewHolder.item_record_status.setText(Textutils.checkText(item.getTradingStatus()));
        }
    }

    public class ViewHolder extends SuperViewHolder {
        private TextView item_record_time, item_record_money, item_record_status;

        public ViewHolder(View itemView) {
            super(itemView);
            item_record_time = (TextView) itemView.findViewById(R.id.item_record_time);
            item_record_money = (TextView) itemView.findViewById(R.id.item_record_money);
            item_record_status = (TextView) itemView.findViewById(R.id.item_record_status);
        }
    }
}
