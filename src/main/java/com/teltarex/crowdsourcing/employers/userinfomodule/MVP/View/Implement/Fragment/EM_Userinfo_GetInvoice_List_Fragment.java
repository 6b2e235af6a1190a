/*
 * Five radio buttons act as status tabs for the invoice list. Each time one becomes checked it
 * takes the app color and the presenter is asked to show the fragment at that tab's index: all 0,
 * checking 1, ticketing 2, ticketed 3, send 4. A button that loses its check only gets the normal
 * text color back. All changes go through the one onCheckedChanged, which tells the buttons apart
 * by view id.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_GetInvoice_List_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_GetInvoice_List_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

/**
 * <dl>
 * <dt>EM_Userinfo_GetInvoice_List_Fragment</dt>
 * <dd>Description:开票列表</dd>
 * </dl>
 */


@SuppressLint("ValidFragment")
public class EM_Userinfo_GetInvoice_List_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_GetInvoice_List_Contract.Presenter, EM_Userinfo_GetInvoice_List_Presenter>
        implements EM_Userinfo_Fragment_GetInvoice_List_Contract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * The order of these fields matches the index passed to showFragment, 0 through 4.
     */
    private RadioButton mInvoiceListAll;
    private RadioButton mInvoiceListChecking;
    private RadioButton mInvoiceListTicketing;
    private RadioButton mInvoiceListTicketed;
    private RadioButton mInvoiceListSend;

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.em_userinfo_fragment_get_invoice_list_layout, null);
    }

    @Override
    protected void initMyView() {
        this.mInvoiceListAll = (RadioButton) public_view.findViewById(R.id.invoice_list_all);
        this.mInvoiceListChecking = (RadioButton) public_view.findViewById(R.id.invoice_list_checking);
        this.mInvoiceListTicketing = (RadioButton) public_view.findViewById(R.id.invoice_list_ticketing);
        this.mInvoiceListTicketed = (RadioButton) public_view.findViewById(R.id.invoice_list_ticketed);
        this.mInvoiceListSend = (RadioButton) public_view.findViewById(R.id.invoice_list_send);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setListeners() {
        this.mInvoiceListAll.setOnCheckedChangeListener(this);
        // The "all" tab's listener is set before it is checked. That makes this setChecked fire
        // onCheckedChanged, which colors the tab and shows fragment 0 when the screen opens.
        this.mInvoiceListAll.setChecked(true);
        // These listeners are set after the initial check, so they take no part in the startup
        // callback.
        this.mInvoiceListChecking.setOnCheckedChangeListener(this);
        this.mInvoiceListTicketing.setOnCheckedChangeListener(this);
        this.mInvoiceListTicketed.setOnCheckedChangeListener(this);
        this.mInvoiceListSend.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Every branch follows the same rule: checked means highlight and switch fragment,
        // unchecked means restore the normal color with no switch.
        if (R.id.invoice_list_all == compoundButton.getId()) {
            if (b) {
                this.mInvoiceListAll.setTextColor(getResources().getColor(R.color.app_color));
                // Index 0 is the full list, selected by default at startup.
                this.mPresenter.showFragment(0);
            } else {
                this.mInvoiceListAll.setTextColor(getResources().getColor(R.color.app_text_normal_color));
            }
        } else if (R.id.invoice_list_checking == compoundButton.getId()) {
            if (b) {
                this.mInvoiceListChecking.setTextColor(getResources().getColor(R.color.app_color));
                this.mPresenter.showFragment(1);
            } else {
                this.mInvoiceListChecking.setTextColor(getResources().getColor(R.color.app_text_normal_color));
            }
        } else if (R.id.invoice_list_ticketing == compoundButton.getId()) {
            if (b) {
                this.mInvoiceListTicketing.setTextColor(getResources().getColor(R.color.app_color));
                this.mPresenter.showFragment(2);
            } else {
                this.mInvoiceListTicketing.setTextColor(getResources().getColor(R.color.app_text_normal_color));
            }
        } else if (R.id.invoice_list_ticketed == compoundButton.getId()) {
            if (b) {
                this.mInvoiceListTicketed.setTextColor(getResources().getColor(R.color.app_color));
                this.mPresenter.showFragment(3);
            } else {
                this.mInvoiceListTicketed.setTextColor(getResources().getColor(R.color.app_text_normal_color));
            }
        } else if (R.id.invoice_list_send == compoundButton.getId()) {
            if (b) {
                this.mInvoiceListSend.setTextColor(getResources().getColor(R.color.app_color));
                // Index 4 is the last tab. A button whose id matches none of these branches
                // changes nothing.
                this.mPresenter.showFragment(4);
            } else {
                this.mInvoiceListSend.setTextColor(getResources().getColor(R.color.app_text_normal_color));
            }
        }

    }
}
