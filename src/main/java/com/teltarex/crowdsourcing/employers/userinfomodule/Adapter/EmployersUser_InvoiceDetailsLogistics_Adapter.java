/*
 * Lists the logistics entries of an invoice and lets the user confirm receipt of a shipped one.
 * The adapter's onCreate inflates or reuses the fixed logistics row layout, and onBind fills it
 * from an EM_Userinfo_InvoiceLogisticsInfos_Bean, hiding the company and tracking-number rows when
 * those values are null or empty. The confirm button shows only for shipment "1" and reports the
 * entry's id and tracking number back to the screen through the contract view passed to the
 * constructor.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceDetails_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceLogisticsInfos_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_InvoiceDetailsLogistics_Adapter extends SuperAdapter<EM_Userinfo_InvoiceLogisticsInfos_Bean> {

    /**
     * The screen's contract view, which receives confirm-receipt clicks from every row.
     */
    EM_UserInfo_InvoiceDetails_Contract.View mParentContractView;

    public EmployersUser_InvoiceDetailsLogistics_Adapter(Context context,
                                                         List<EM_Userinfo_InvoiceLogisticsInfos_Bean> items,
                                                         EM_UserInfo_InvoiceDetails_Contract.View mParentContractView) {
        // Every row uses the same logistics layout, so callers do not pass a layout id.
        super(context
                , items
                , R.layout.em_userinfo_item_invoice_details_logistics_layout);
        this.mParentContractView = mParentContractView;
    }


    /**
     * Returns the tagged holder for a recycled view and inflates a new row with a fresh ViewHolder
     * only when convertView is null.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(View convertView, ViewGroup parent, int viewType) {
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
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_InvoiceLogisticsInfos_Bean bean) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvDrawer.setText(Textutils.checkText(bean.getDrawer()));
            // The amount is shown with a leading "¥" followed by the text Textutils.checkText
            // returns for the bean's money value.
            viewHolder.tvMoney.setText("¥" + Textutils.checkText(bean.getMoney()));
            viewHolder.tvShipmentsStatus.setText(bean.getShipmentsStatus());

            // A null or empty company hides its whole row instead of leaving an empty label; the
            // VISIBLE branch is needed because a recycled row may have been hidden for an earlier
            // item.
            if (bean.getDrawerFirm() == null || bean.getDrawerFirm().isEmpty()) {
                viewHolder.lyDrawerFirm.setVisibility(View.GONE);
            } else {
                viewHolder.lyDrawerFirm.setVisibility(View.VISIBLE);
                viewHolder.tvDrawerFirm.setText(Textutils.checkText(bean.getDrawerFirm()));
            }

            // The tracking-number row follows the same rule, so an entry with no number shows no
            // tracking line.
            if (bean.getTrackingNum() == null || bean.getTrackingNum().isEmpty()) {
                viewHolder.lyTrackingNum.setVisibility(View.GONE);
            } else {
                viewHolder.lyTrackingNum.setVisibility(View.VISIBLE);
                viewHolder.tvTrackingNum.setText(Textutils.checkText(bean.getTrackingNum()));
            }

            // Only shipment "1" shows the confirm button; every other value hides it, and it is
            // set both ways because rows are reused.
            if(bean.getShipment().equals("1")){
                viewHolder.tvConfirm.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvConfirm.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so it captures the bean of the current row.
            viewHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the tracking number as it is, which may be null or empty when the
                    // tracking row was hidden.
                    mParentContractView.confirmReceive(bean.getId(),bean.getTrackingNum());
                }
            });
        }
    }

    /**
     * Caches the text views and the two optional row layouts of one logistics entry.
     */
    public class ViewHolder extends SuperViewHolder {

        TextView tvDrawer;
        TextView tvMoney;
        TextView tvShipmentsStatus;
        LinearLayout lyDrawerFirm;
        TextView tvDrawerFirm;
        LinearLayout lyTrackingNum;
        TextView tvTrackingNum;
        TextView tvConfirm;

        ViewHolder(View convertView){
            super(convertView);
            tvDrawer = (TextView) convertView.findViewById(R.id.tvDrawer);
            tvMoney = (TextView) convertView.findViewById(R.id.tvMoney);
            tvShipmentsStatus = (TextView) convertView.findViewById(R.id.tvShipmentsStatus);

            lyDrawerFirm = (LinearLayout) convertView.findViewById(R.id.lyDrawerFirm);
            tvDrawerFirm = (TextView) convertView.findViewById(R.id.tvDrawerFirm);

            lyTrackingNum = (LinearLayout) convertView.findViewById(R.id.lyTrackingNum);
            tvTrackingNum = (TextView) convertView.findViewById(R.id.tvTrackingNum);
            tvConfirm = (TextView) convertView.findViewById(R.id.tvConfirm);
        }
    }
}
