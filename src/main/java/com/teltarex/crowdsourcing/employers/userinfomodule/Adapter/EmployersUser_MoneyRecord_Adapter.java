/*
 * Shows a money record list where each row holds a time, a trading type and a signed amount, and
 * tapping a row's remark area opens a dialog with that record's remark. The adapter's onCreate
 * inflates or reuses the fixed record layout, and onBind formats the bean's update time and amount
 * into the holder's views. showRemarkDialog builds the dialog through a Common_CustomDialogBuilder
 * that is created on first use and kept for later rows.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MoneyRecord_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.DateUtils;
import com.zalsavex.lib.Textutils;

import java.text.DecimalFormat;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_MoneyRecord_Adapter extends SuperAdapter<EM_Userinfo_MoneyRecord_Bean> {


    /**
     * Created lazily by showRemarkDialog and then kept for every later remark dialog.
     */
    Common_CustomDialogBuilder common_customDialogBuilder;
    public EmployersUser_MoneyRecord_Adapter(Context mContext, List<EM_Userinfo_MoneyRecord_Bean> items) {
        super(mContext
                , items
                , R.layout.em_userinfo_item_money_record_layout);
    }


    /**
     * A recycled view already holds its ViewHolder as a tag, so only a null convertView is
     * inflated.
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
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_MoneyRecord_Bean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Formats to exactly two decimals with at least one integer digit, e.g. 12.5 gives
            // "12.50" and 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");
            try {
                // The formatted date is split on spaces and shown as second part, newline, first
                // part, so the two parts show in swapped order on two lines.
                String[] addTimeString = DateUtils.timedate(item.getUpdateTime()).split(" ");
                viewHolder.item_record_time.setText(addTimeString[1] + "\n" + addTimeString[0]);
            }catch (Exception e){
                viewHolder.item_record_time.setText(item.getUpdateTime());
            }

            viewHolder.item_record_type.setText(Textutils.checkText(item.getTradingTypeName()));
            // A plusminus of 1 prints "+"; any other value prints "-", so a record with money
            // "12.5" and plusminus 0 shows "-12.50".
            String moneyPlusminus = "-";
            if(item.getPlusminus() == 1){
                moneyPlusminus = "+";
            }
            // The money string is parsed as a double before formatting.
            viewHolder.item_record_money.setText( moneyPlusminus + df.format(Double.parseDouble(item.getMoney())));
            viewHolder.item_record_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRemarkDialog(item.getRemark());
                }
            });
        }
    }

    /**
     * Inflates a fresh remark view each time, shows it in a dialog titled "备注", and makes the
     * view's button dismiss that dialog.
     */
    private void showRemarkDialog(String content) {
        if (common_customDialogBuilder == null) {
            common_customDialogBuilder = new Common_CustomDialogBuilder(mContext);
        }
        // A new view per call means no remark text carries over from a previous dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_userinfo_dialog_money_record_remark, null);
        final NiftyDialogBuilder dialogBuilder = common_customDialogBuilder.showDialog(view,"备注");
        TextView tvContent = (TextView) view.findViewById(R.id.content);
        tvContent.setText(Textutils.checkText(content));
        view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
    }

    public class ViewHolder extends SuperViewHolder {

        private TextView item_record_time;
        private TextView item_record_type;
        private TextView item_record_money;
        private LinearLayout item_record_remark;

        public ViewHolder(View itemView) {
            super(itemView);
            item_record_time = (TextView) itemView.findViewById(R.id.item_record_time);
            item_record_type = (TextView) itemView.findViewById(R.id.item_record_type);
            item_record_money = (TextView) itemView.findViewById(R.id.item_record_money);
            item_record_remark = (LinearLayout) itemView.findViewById(R.id.item_record_remark);
        }
    }
}
