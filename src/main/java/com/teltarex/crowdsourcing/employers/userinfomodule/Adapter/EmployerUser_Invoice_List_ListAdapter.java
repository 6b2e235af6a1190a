/*
 * Lists invoices already requested, showing task number, name and formatted apply time, and maps
 * the status code to a label, colour and action button. The action button's listener is a
 * myOnclick whose type picks one of four actions: cancel through the parent view, open the details
 * route, show the rejection reason in a dialog, or request the invoice again by task id. Tapping
 * the row itself opens the details route, carrying the reason when the bean has one.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_HaveInvoice_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.DateUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 类功能描述：已开发票列表
 */

public class EmployerUser_Invoice_List_ListAdapter extends SuperAdapter<EM_Userinfo_InvoiceBean> {
    private Context mContext;

    private IntentUtil intentTool;

    EM_Userinfo_Fragment_HaveInvoice_Contract.View mParentContract0View;

    public EmployerUser_Invoice_List_ListAdapter(Context context, IntentUtil intentTool, List<EM_Userinfo_InvoiceBean> items, @LayoutRes int layoutResId, EM_Userinfo_Fragment_HaveInvoice_Contract.View mParentContract0View) {
        super(context, items, layoutResId);
        mContext = context;
        this.intentTool = intentTool;
        this.mParentContract0View = mParentContract0View;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition,final EM_Userinfo_InvoiceBean item) {
        holder.setText(R.id.invoice_list_invoice_no, item.getTaskNo());
        TextView invoice_status = holder.findViewById(R.id.invoice_list_invoice_status);
        TextView invoice_cancel = holder.findViewById(R.id.invoice_list_invoice_cancel);

        LinearLayout invoice_list_lay = holder.findViewById(R.id.invoice_list_lay);
        // 状态
        switch (item.getIncoiceStatus()) {
            case "0":
                invoice_status.setText("审核中");
                invoice_status.setTextColor(mContext.getResources().getColor(R.color.app_color));
                invoice_cancel.setText("  取消  ");
                invoice_cancel.setOnClickListener(new myOnclick(1, item));
                break;
            case "1":
                invoice_status.setText("审核通过");
                invoice_status.setTextColor(mContext.getResources().getColor(R.color.blackish_green));
                invoice_cancel.setText("查看详情");
                invoice_cancel.setOnClickListener(new myOnclick(2, item));
                break;
            case "2":
                invoice_status.setText("审核失败");
                invoice_status.setTextColor(mContext.getResources().getColor(R.color.app_text_normal_color));
                invoice_cancel.setText("查看详情");
                invoice_cancel.setOnClickListener(new myOnclick(3, item));
                break;
            case "3":
                invoice_status.setText("已取消");
                invoice_status.setTextColor(mContext.getResources().getColor(R.color.app_text_normal_color));
                invoice_cancel.setText("重新索取");
                invoice_cancel.setOnClickListener(new myOnclick(4, item));
                invoice_list_lay.setOnClickListener(new myOnclick(4, item));
                break;
        }
        holder.setText(R.id.invoice_list_invoice_name, item.getTaskName());
        holder.setText(R.id.invoice_list_invoice_time, DateUtils.timedate(item.getIncoiceApplyTime()));
        // Assigned after the switch, so in every status, including "3", the row opens the details
        // route and replaces the row listener set in case "3".
        invoice_list_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a reason the route carries it as a second query parameter after incoiceId;
                // without one only incoiceId is sent.
                if (item.getReason()!=null){
                    new IntentUtil().intent_RouterTo(mContext,
                            "crowdsourcingRoute://userInfo/InvoiceDetailsInfo?incoiceId="+item.getIncoiceId()+"&reason="+item.getReason());
                }else {
                    new IntentUtil().intent_RouterTo(mContext,
                            "crowdsourcingRoute://userInfo/InvoiceDetailsInfo?incoiceId="+item.getIncoiceId());
                }

            }
        });
    }

    /**
     * One listener type serves every status; type is fixed per status at bind time, and bean is
     * the item bound with it, so the click acts on that row's invoice.
     */
    private class myOnclick implements View.OnClickListener {
        int type;
        EM_Userinfo_InvoiceBean bean;

        private myOnclick(int type, EM_Userinfo_InvoiceBean bean) {
            this.type = type;
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            if (type == 1) {
                // Cancelling is left to the parent view, which gets only the invoice id.
                mParentContract0View.cancelInvoice(bean.getIncoiceId());
            } else if (type == 2) {
                // Unlike the row click, this path sends only the invoice id, never the reason.
                new IntentUtil().intent_RouterTo(mContext,
                        "crowdsourcingRoute://userInfo/InvoiceDetailsInfo?incoiceId="+bean.getIncoiceId());
            } else if (type == 3) {
                Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(mContext);
                // The dialog is built from the invoice dialog layout; its message shows the
                // rejection reason and its confirm button only dismisses it.
                final NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.em_userinfo_dialog_invoice_layout);
                TextView tvMsg = (TextView) niftyDialogBuilder.findViewById(R.id.tvMsg);
                TextView tvBtnConfirm = (TextView) niftyDialogBuilder.findViewById(R.id.tvBtnConfirm);
                tvMsg.setText(bean.getReason());
                tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        niftyDialogBuilder.dismiss();
                    }
                });
            } else if (type == 4) {
                // Re-requesting passes the task id, not the invoice id used by the other actions.
                mParentContract0View.againInvoiceAskFor(bean.getTaskId());
            }
        }
    }
}
