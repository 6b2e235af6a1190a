/*
 * Lists invoiceable tasks with a checkbox each and tracks which are selected for an invoice
 * request. Tapping a row or its checkbox flips the bean's check flag, updates a running count and
 * a list of task ids, and reports the amount to the parent view as a signed string. setCheckAll
 * resets all three at once, and getSelectIncoiceId joins the selected ids for the caller.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_GetInvoice_Get_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployerUser_Invoice_Get_ListAdapter extends SuperAdapter<EM_Userinfo_InvoiceBean> {
    private Context mContext;

    EM_Userinfo_Fragment_GetInvoice_Get_Contract.View mParentContractView;

    public EmployerUser_Invoice_Get_ListAdapter(Context context, IntentUtil intentTool, List<EM_Userinfo_InvoiceBean> items, @LayoutRes int layoutResId
            , EM_Userinfo_Fragment_GetInvoice_Get_Contract.View mParentContractView) {
        super(context, items, layoutResId);
        mContext = context;
        this.mParentContractView = mParentContractView;
    }
    /**
     * Number of checked rows, kept in step with selectIncoiceIds by myOnClick and setCheckAll.
     */
    int selectCount;
    public int getSelectCount(){
        return selectCount;
    }

    List<String> selectIncoiceIds = new ArrayList<String>();
    /**
     * Joins ids with commas and trims the trailing one: ["7","9"] gives "7,9," then "7,9"; no
     * selection gives "".
     */
    public String getSelectIncoiceId(){
        String selectIncoiceId = "";
        for (String selectId:selectIncoiceIds){
            selectIncoiceId+=selectId + ",";
        }
        if (selectIncoiceId.length()>0)
        selectIncoiceId = selectIncoiceId.substring(0,selectIncoiceId.length()-1);
        return selectIncoiceId;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final EM_Userinfo_InvoiceBean item) {
        holder.setChecked(R.id.invoice_get_check, false);
        holder.setText(R.id.invoice_get_money,item.getIncoiceMoney());
        holder.setText(R.id.invoice_get_no,item.getTaskNo());
        holder.setText(R.id.invoice_get_name,item.getTaskName());
        CheckBox invoice_get_check = holder.findViewById(R.id.invoice_get_check);
        // The checked state is taken from the bean, so a recycled row shows the state of the item
        // it now holds.
        invoice_get_check.setChecked(item.isCheck());
        invoice_get_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClick(layoutPosition,item);
            }
        });
        holder.setOnClickListener(R.id.invoice_get_lay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClick(layoutPosition,item);
            }
        });
    }
    private void myOnClick(int layoutPosition,EM_Userinfo_InvoiceBean item){
        // The branch below reads the flag after it is flipped, so a row going from unchecked to
        // checked takes the first branch.
        getData().get(layoutPosition).setCheck(!item.isCheck());
        if (item.isCheck()){
            selectCount++;
            selectIncoiceIds.add(item.getTaskId());
            // The parent gets the amount unsigned when adding and with a leading "-" when
            // removing, e.g. "120" then "-120".
            mParentContractView.setBalance(item.getIncoiceMoney());
        }else{
            selectCount--;
            selectIncoiceIds.remove(item.getTaskId());
            mParentContractView.setBalance("-"+item.getIncoiceMoney());
        }
        // Redraws only this row so its checkbox reflects the flipped flag.
        notifyItemChanged(layoutPosition);
    }
    //全选
    public void setCheckAll(boolean isCheckAll) {
        // Ids are rebuilt from scratch so select-all never duplicates ids already picked one by
        // one.
        selectIncoiceIds.clear();
        if (isCheckAll){
            selectCount = getCount();
            for (EM_Userinfo_InvoiceBean bean : getData()) {
                selectIncoiceIds.add(bean.getTaskId());
            }

        }else {
            selectCount=0;
        }
        getData();
        for (int i=0;i<getData().size();i++){
            getData().get(i).setCheck(isCheckAll);
        }

        notifyDataSetChanged();
    }

}
