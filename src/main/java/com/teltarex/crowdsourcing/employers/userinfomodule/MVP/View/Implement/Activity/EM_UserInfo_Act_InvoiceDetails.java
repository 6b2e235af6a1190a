/*
 * Screen showing one invoice's details: it reads the invoice id and a reason text from the launch
 * bundle, asks the presenter for details in init, and fills its views when setInvoiceDetailsData
 * is called back. Logistics entries go into a RecyclerView whose adapter is given this view, so an
 * entry can reach confirmReceive. A successful confirmation shows a toast and requests the details
 * again, which refreshes the same adapter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_InvoiceDetailsLogistics_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceDetails_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceDetails_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_InvoiceDetails_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

@Route("crowdsourcingRoute://userInfo/InvoiceDetailsInfo")
public class EM_UserInfo_Act_InvoiceDetails extends EmployersUser_BaseActivity<EM_UserInfo_InvoiceDetails_Contract.Presenter, EM_UserInfo_InvoiceDetails_Presenter> implements EM_UserInfo_InvoiceDetails_Contract.View {
    TextView tvInvoiceId;
    TextView tvIncoiceMoney;
    TextView tvIncoiceStatus;
    TextView tvIncoiceType;
    TextView tvIncoiceApplyTime;
    TextView tvReceivingName;
    TextView tvReceivingPhone;
    TextView tvReceivingAddress;
    RecyclerView recyclerInvoiceLogistics;
    LinearLayout lyReason;
    TextView tvReason;


    /**
     * Created on the first response that has logistics and reused afterwards, so later refreshes
     * swap its data instead of replacing the adapter.
     */
    EmployersUser_InvoiceDetailsLogistics_Adapter mEmployersUser_invoiceDetailsLogistics_adapter;
    String incoiceId;
    /**
     * The rejection reason comes from the bundle, not from the details response, and its row is
     * made visible only for status 2.
     */
    String reason;

    @Override
    protected void initMyView() {
        tvInvoiceId = (TextView) findViewById(R.id.tvInvoiceId);
        tvIncoiceMoney = (TextView) findViewById(R.id.tvIncoiceMoney);
        tvIncoiceStatus = (TextView) findViewById(R.id.tvIncoiceStatus);
        tvIncoiceType = (TextView) findViewById(R.id.tvIncoiceType);
        tvIncoiceApplyTime = (TextView) findViewById(R.id.tvIncoiceApplyTime);
        tvReceivingName = (TextView) findViewById(R.id.tvReceivingName);
        tvReceivingPhone = (TextView) findViewById(R.id.tvReceivingPhone);
        tvReceivingAddress = (TextView) findViewById(R.id.tvReceivingAddress);
        recyclerInvoiceLogistics = (RecyclerView) findViewById(R.id.recyclerInvoiceLogistics);
        lyReason = (LinearLayout) findViewById(R.id.lyReason);
        tvReason = (TextView) findViewById(R.id.tvReason);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_invoice_details_layout);
    }

    @Override
    protected void init() {
        recyclerInvoiceLogistics.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off for the list, then details are requested for the
        // incoiceId read from the bundle.
        recyclerInvoiceLogistics.setNestedScrollingEnabled(false);
        mPresenter.requestInvoiceDetails(incoiceId);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发票详情", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvLeftTitle, "返回", R.color.account_text_gray);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            incoiceId = mBundle.getString("incoiceId", "");
            reason = mBundle.getString("reason", "");
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    public void confirmReceive(String incoiceId, String trackingNum) {
        // Forwards the invoice id and tracking number to the presenter; the logistics adapter
        // receives this view at construction, so its items can reach this method.
        mPresenter.confirmReceive(incoiceId, trackingNum);
    }

    @Override
    public void confirmReceiveSuccess(String msg) {
        ToastUtils.RightImageToast(context, msg);
        // Reloads with the stored incoiceId, so the status and logistics are redrawn through
        // setInvoiceDetailsData.
        mPresenter.requestInvoiceDetails(incoiceId);
    }

    @Override
    public void setInvoiceDetailsData(EM_Userinfo_InvoiceDetails_Bean detailsBean) {
        if (detailsBean != null) {
            // The reason text is written whenever it is non-empty, but its row becomes visible
            // only in the status 2 branch below.
            if (!reason.isEmpty()) tvReason.setText(reason);
            tvInvoiceId.setText(Textutils.checkText(detailsBean.getIncoiceId()));
            tvIncoiceMoney.setText(Textutils.checkText(detailsBean.getIncoiceMoney()));
            // Status strings map as follows: 0 is in review, 1 approved, 2 failed with the reason
            // row shown, and 3 cancelled; any other value leaves the previous text and colour.
            // lyReason is never hidden again, so a later reload with another status keeps it
            // showing.
            switch (detailsBean.getIncoiceStatus()) {
                case "0":
                    tvIncoiceStatus.setText("审核中");
                    tvIncoiceStatus.setTextColor(getResources().getColor(R.color.app_color));
                    break;
                case "1":
                    tvIncoiceStatus.setText("审核通过");
                    tvIncoiceStatus.setTextColor(getResources().getColor(R.color.blackish_green));
                    break;
                case "2":
                    tvIncoiceStatus.setText("审核失败");
                    tvIncoiceStatus.setTextColor(getResources().getColor(R.color.app_text_normal_color));
                    lyReason.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    tvIncoiceStatus.setText("已取消");
                    tvIncoiceStatus.setTextColor(getResources().getColor(R.color.app_text_normal_color));
                    break;
                default:
                    break;
            }

            tvIncoiceType.setText(Textutils.checkText(detailsBean.getInvoiceType()));
            tvIncoiceApplyTime.setText(Textutils.checkText(detailsBean.getIncoiceApplyTime()));

            // The receiver fields are written only when an address is present, so a missing
            // address keeps whatever text they already had.
            if (detailsBean.getAddressBean() != null) {
                EM_Userinfo_InvoiceDetails_Bean.AddressBean addressBean = detailsBean.getAddressBean();
                tvReceivingName.setText(Textutils.checkText(addressBean.getName()));
                tvReceivingPhone.setText(Textutils.checkText(addressBean.getMobile()));
                tvReceivingAddress.setText(Textutils.checkText(addressBean.getAddress()));
            }

            // A null logistics list leaves the adapter and the list untouched.
            if (detailsBean.getLogisticsInfos() != null) {
                if (mEmployersUser_invoiceDetailsLogistics_adapter == null) {
                    mEmployersUser_invoiceDetailsLogistics_adapter = new EmployersUser_InvoiceDetailsLogistics_Adapter(context, detailsBean.getLogisticsInfos(), this);
                    recyclerInvoiceLogistics.setAdapter(mEmployersUser_invoiceDetailsLogistics_adapter);
                } else {
                    mEmployersUser_invoiceDetailsLogistics_adapter.setData(detailsBean.getLogisticsInfos());
                    mEmployersUser_invoiceDetailsLogistics_adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
