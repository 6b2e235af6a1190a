/*
 * Shows the user's saved invoice information as a read-only page. Each time the screen resumes it
 * asks the presenter for the invoice info, and the presenter delivers it through setViewData. That
 * method fills the title and type, then uses the type code to reveal either the normal-invoice
 * section or the special-invoice section. Text fields are disabled, and image lists are shown in
 * picker views with their add and delete controls hidden. The title bar's edit action asks the
 * presenter whether editing is allowed, and checkInvoiceCanEditFinish then either routes to the
 * edit screen with this record's id or shows the presenter's message.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_Act_InvoiceInfoShow_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_Act_InvoiceInfoShow_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.widget.PickRecyclerView;

@Route("crowdsourcingRoute://userInfo/InvoiceInfoShow")
public class EM_Userinfo_Act_InvoiceInfoShow extends EmployersUser_BaseActivity<EM_Userinfo_Act_InvoiceInfoShow_Contract.Presenter, EM_Userinfo_Act_InvoiceInfoShow_Presenter>
        implements EM_Userinfo_Act_InvoiceInfoShow_Contract.View {
    private EditText mInvoiceCompanyTitle;
    private TextView invoice_company_type;
    private EditText mInvoiceCompanyTaxpayerIdentifyNumber;
    private ImageView mInvoiceCompanyBusinessLicenseAdd;
    private ImageView mInvoiceCompanyAddBusinessLicense;
    private EditText mEmUserInfoInvoiceInfoCompanyTaxRegisterNum;
    private EditText mEmUserInfoInvoiceInfoCompanyBankName;
    private EditText mEmUserInfoInvoiceInfoCompanyAccount;
    private EditText mEmUserInfoInvoiceInfoCompanyRegisterAddress;
    private EditText mEmUserInfoInvoiceInfoCompanyCall;
    private ImageView mInvoiceCompanySpecialTax;
    private ImageView mInvoiceCompanySpecialTaxpayer;
    private LinearLayout mInvoiceCompanyNormalInfoLayout;
    private LinearLayout mInvoiceCompanySpecialInfoLayout;
    private PickRecyclerView mInvoiceCompanyNormalPickView;
    private PickRecyclerView mInvoiceCompanySpecialPickViewBusinessLicense;
    private PickRecyclerView mInvoiceCompanySpecialPickViewTax;
    private PickRecyclerView mInvoiceCompanySpecialPickViewTaxpayer;
    TextView invoice_company_business_license_explanation;
    TextView invoice_company_add_business_explanation;
    TextView invoice_company_special_tax_explanation;
    TextView invoice_company_special_taxpayer_explanation;
    /**
     * Holds the most recently delivered bean, so that the edit route can carry its id; it stays
     * null until setViewData has received a non-null bean.
     */
    EM_Userinfo_InvoiceInfoBean invoiceInfoBean;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_invoice_info_show_layout);
    }

    @Override
    protected void initMyView() {
        mInvoiceCompanyTitle = (EditText) findViewById(R.id.invoice_company_title);
        invoice_company_type = (TextView) findViewById(R.id.invoice_company_type);
        mInvoiceCompanyNormalInfoLayout = (LinearLayout) findViewById(R.id.invoice_company_normal_info_layout);
        mInvoiceCompanyTaxpayerIdentifyNumber = (EditText) findViewById(R.id.invoice_company_taxpayer_identify_number);
        mInvoiceCompanyBusinessLicenseAdd = (ImageView) findViewById(R.id.invoice_company_business_license_add);
        mInvoiceCompanyNormalPickView = (PickRecyclerView) findViewById(R.id.invoice_company_normal_pick_view);
        mEmUserInfoInvoiceInfoCompanyTaxRegisterNum = (EditText) findViewById(R.id.emUserInfo_invoice_info_company_tax_register_num);
        mEmUserInfoInvoiceInfoCompanyBankName = (EditText) findViewById(R.id.emUserInfo_invoice_info_company_bank_name);
        mEmUserInfoInvoiceInfoCompanyAccount = (EditText) findViewById(R.id.emUserInfo_invoice_info_company_account);
        mEmUserInfoInvoiceInfoCompanyRegisterAddress = (EditText) findViewById(R.id.emUserInfo_invoice_info_company_register_address);
        mEmUserInfoInvoiceInfoCompanyCall = (EditText) findViewById(R.id.emUserInfo_invoice_info_company_call);
        mInvoiceCompanySpecialPickViewBusinessLicense = (PickRecyclerView) findViewById(R.id.invoice_company_special_pick_view_business_license);
        mInvoiceCompanyAddBusinessLicense = (ImageView) findViewById(R.id.invoice_company_add_business_license);
        mInvoiceCompanySpecialPickViewTax = (PickRecyclerView) findViewById(R.id.invoice_company_special_pick_view_tax);
        mInvoiceCompanySpecialTax = (ImageView) findViewById(R.id.invoice_company_special_tax);
        mInvoiceCompanySpecialPickViewTaxpayer = (PickRecyclerView) findViewById(R.id.invoice_company_special_pick_view_taxpayer);
        mInvoiceCompanySpecialTaxpayer = (ImageView) findViewById(R.id.invoice_company_special_taxpayer);
        mInvoiceCompanySpecialInfoLayout = (LinearLayout) findViewById(R.id.invoice_company_special_info_layout);
        invoice_company_business_license_explanation = (TextView) findViewById(R.id.invoice_company_business_license_explanation);
        invoice_company_add_business_explanation = (TextView) findViewById(R.id.invoice_company_add_business_explanation);
        invoice_company_special_tax_explanation = (TextView) findViewById(R.id.invoice_company_special_tax_explanation);
        invoice_company_special_taxpayer_explanation = (TextView) findViewById(R.id.invoice_company_special_taxpayer_explanation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, not once in init, so returning from the edit screen shows
        // fresh data.
        mPresenter.requestInvoiceInfo();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {
        // The right title action is the edit button; its taps reach onClick below.
        tvRightTitleRight.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发票信息", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvLeftTitle, "返回", R.color.account_text_gray);
        // The left title reads "back" and the right reads "edit"; the right one triggers the
        // edit-permission check.
        settvTitleStr(tvRightTitleRight, "编辑", R.color.account_text_gray);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.tvRightTitleRight == v.getId()) {
            // Editing is not opened directly: the presenter first checks whether the invoice may
            // be changed and answers through checkInvoiceCanEditFinish.
            mPresenter.requestCheckInvoiceCanEdit();
        }
    }

    @Override
    public void setViewData(EM_Userinfo_InvoiceInfoBean invoiceInfoBean) {
        // A null bean is ignored completely, so the views and the stored bean keep their previous
        // values.
        if (invoiceInfoBean != null) {
            this.invoiceInfoBean = invoiceInfoBean;
            mInvoiceCompanyTitle.setText(Textutils.checkText(invoiceInfoBean.getInvoiceTitle()));
            invoice_company_type.setText(Textutils.checkText(invoiceInfoBean.getIncoiceTypeStr()));
            // Both sections are hidden first, so that when a refresh changes the type from special
            // to normal, the old section does not stay visible.
            mInvoiceCompanyNormalInfoLayout.setVisibility(View.GONE);
            mInvoiceCompanySpecialInfoLayout.setVisibility(View.GONE);
            // The switch is on a String, so a null type throws NullPointerException; a code other
            // than "1", "2" or "3" leaves both sections hidden, the same as "1".
            switch (invoiceInfoBean.getIncoiceType()) {
                case "1":
                    //不显示
                    break;
                case "2":
                    //普通发票
                    mInvoiceCompanyNormalInfoLayout.setVisibility(View.VISIBLE);
                    setEditData(mInvoiceCompanyTaxpayerIdentifyNumber, invoiceInfoBean.getTaxpayerId());
                    List<String> imgPath_commonBusinessLicense = invoiceInfoBean.getImgPath_businessLicense();
                    // The list size is passed as the limit, so, for example, two license images
                    // give max(2) and the picker holds exactly the existing images; a null list
                    // throws at size().
                    initPickRecyclerView(imgPath_commonBusinessLicense.size(), imgPath_commonBusinessLicense, mInvoiceCompanyNormalPickView);
                    // The add icon and its explanation are hidden because this page only displays
                    // images and never collects new ones.
                    mInvoiceCompanyBusinessLicenseAdd.setVisibility(View.GONE);
                    invoice_company_business_license_explanation.setVisibility(View.GONE);
                    break;
                case "3":
                    //专用发票
                    mInvoiceCompanySpecialInfoLayout.setVisibility(View.VISIBLE);
                    // The special invoice reuses the taxpayer id for its tax registration field
                    // and adds bank, account, address and phone, each shown disabled.
                    setEditData(mEmUserInfoInvoiceInfoCompanyTaxRegisterNum, invoiceInfoBean.getTaxpayerId());
                    setEditData(mEmUserInfoInvoiceInfoCompanyBankName, invoiceInfoBean.getOpeningBank());
                    setEditData(mEmUserInfoInvoiceInfoCompanyAccount, invoiceInfoBean.getAccountNumber());
                    setEditData(mEmUserInfoInvoiceInfoCompanyRegisterAddress, invoiceInfoBean.getRegistrationPlace());
                    setEditData(mEmUserInfoInvoiceInfoCompanyCall, invoiceInfoBean.getFixPhone());
                    List<String> imgPath_specialBusinessLicense = invoiceInfoBean.getImgPath_businessLicense();
                    initPickRecyclerView(imgPath_specialBusinessLicense.size(), imgPath_specialBusinessLicense, mInvoiceCompanySpecialPickViewBusinessLicense);
                    mInvoiceCompanyAddBusinessLicense.setVisibility(View.GONE);
                    invoice_company_add_business_explanation.setVisibility(View.GONE);
                    // The special invoice shows three image groups: business license, tax
                    // certificate and taxpayer qualification. Each is bound to its own picker, and
                    // the matching add icon and explanation are hidden.
                    List<String> imgPath_taxCertificate = invoiceInfoBean.getImgPath_taxCertificate();
                    initPickRecyclerView(imgPath_taxCertificate.size(), imgPath_taxCertificate, mInvoiceCompanySpecialPickViewTax);
                    mInvoiceCompanySpecialTax.setVisibility(View.GONE);
                    invoice_company_special_tax_explanation.setVisibility(View.GONE);
                    List<String> imgPath_qualificAuthentic = invoiceInfoBean.getImgPath_qualificAuthentic();
                    initPickRecyclerView(imgPath_qualificAuthentic.size(), imgPath_qualificAuthentic, mInvoiceCompanySpecialPickViewTaxpayer);
                    mInvoiceCompanySpecialTaxpayer.setVisibility(View.GONE);
                    invoice_company_special_taxpayer_explanation.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Configures a five-column picker seeded with the given paths, attaches it to the view, hides
     * the delete marks and binds the same list. The cast in bind requires an ArrayList, so any
     * other List implementation throws ClassCastException.
     */
    private void initPickRecyclerView(int max, List<String> pics, PickRecyclerView pickRecyclerView) {
        Pickture pickture = Pickture.with(context)
                .column(5)
                .max(max)
                .hasCamera(true)
                .selected(pics)
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        pickture.showOn(pickRecyclerView);
        pickRecyclerView.hideDeleteSqrl();
        pickRecyclerView.bind((ArrayList<String>) pics);
        pickRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the text through Textutils.checkText and disables the field, which makes every field
     * on this page read-only.
     */
    private void setEditData(EditText editText, String content) {
        editText.setText(Textutils.checkText(content));
        editText.setEnabled(false);
    }

    @Override
    public void checkInvoiceCanEditFinish(boolean canEdit, String resMsg) {
        // If editing is allowed but no bean has arrived yet (for example, the tap comes before the
        // first load), nothing happens. Otherwise the id is added as a query parameter, such as
        // "?invoiceInfoId=42" for id 42.
        if (canEdit) {
            if (invoiceInfoBean != null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/InvoiceInfo" +
                        "?" + "invoiceInfoId" + "=" + invoiceInfoBean.getInvoiceInfoId());
            }
        } else if (resMsg != null && !resMsg.isEmpty()) {
            ToastUtils.WarnImageToast(context, resMsg);
        }
    }
}
