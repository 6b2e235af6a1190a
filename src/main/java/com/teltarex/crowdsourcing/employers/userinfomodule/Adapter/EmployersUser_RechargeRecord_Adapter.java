/*
 * Lists money records, one row per record showing its trading id, update time, amount and status.
 * onCreate builds a ViewHolder or reuses the one stored on a recycled row, and onBind then fills
 * that holder's four TextViews from the record.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.DateUtils;
import com.zalsavex.lib.Textutils;

import java.text.DecimalFormat;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_RechargeRecord_Adapter extends SuperAdapter<EM_Userinfo_MoneyRecord_Bean>{

    public EmployersUser_RechargeRecord_Adapter(Context context, List<EM_Userinfo_MoneyRecord_Bean> items) {
        super(context, items, R.layout.em_userinfo_item_recharge_record_layout);
    }

    /**
     * Skips the superclass version and stores the holder in the row view's tag, so a recycled
     * convertView hands back the holder built for it without new findViewById calls.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, final ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            // The layout comes from mMulItemViewType when one is set, otherwise from the single
            // layout given to the constructor; it is inflated without attaching to parent.
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder= new ViewHolder(view);
            view.setTag(superViewHolder);
        }else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_MoneyRecord_Bean item) {
        // Only holders made by onCreate are filled; any other SuperViewHolder is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            DecimalFormat df = new DecimalFormat("######0.00");

            holder1.item_record_order.setText(Textutils.checkText(item.getTradingId()));
            try {
                // Splits the formatted time at spaces and shows the second part above the first,
                // so a result "A B" shows "B", a line break, then "A". A result with no space
                // makes array[1] throw, and the catch then shows the raw update time.
                String[] array = DateUtils.timedate(item.getUpdateTime()).split(" ");
                holder1.item_record_time.setText(array[1]+"\n"+array[0]);
            }catch (Exception e){
                holder1.item_record_time.setText(item.getUpdateTime());
            }

            // getMoney must parse as a double, or this throws. "3" shows as "3.00" and "12.5" as
            // "12.50", with at least one integer digit kept.
            holder1.item_record_money.setText(df.format(Double.parseDouble(item.getMoney())));
            holder1.item_record_status.setText(Textutils.checkText(item.getTradingStatus()));
        }
    }

    public class ViewHolder extends SuperViewHolder{
        private TextView item_record_order;
        private TextView item_record_time;
        private TextView item_record_money;
        private TextView item_record_status;
        public ViewHolder(View itemView) {
            super(itemView);

            item_record_order = ((TextView) itemView.findViewById(R.id.item_record_order));
            item_record_time = ((TextView) itemView.findViewById(R.id.item_record_time));
            item_record_money = ((TextView) itemView.findViewById(R.id.item_record_money));
            item_record_status = ((TextView) itemView.findViewById(R.id.item_record_status));
        }


    }
}
