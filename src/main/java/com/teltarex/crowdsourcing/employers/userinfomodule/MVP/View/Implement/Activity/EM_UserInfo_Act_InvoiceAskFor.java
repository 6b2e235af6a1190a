/*
 * Screen for asking for an invoice: it shows the invoice title, opener type and invoice type from
 * a bean passed in the launch bundle, and starts loading addresses through the presenter. The user
 * picks a delivery address on another route. The choice comes back as an EventBus event and fills
 * addressId, which must be non-empty before the submit button asks the presenter to apply.
 * showTipDialog, a view method of the contract, shows messages; its confirm button can post a
 * cancel-invoice event and close this screen.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceAskFor_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_CancelInvoice_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_SelectAddress_EventBus;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_InvoiceAskFor_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("crowdsourcingRoute://userInfo/InvoiceAskForInfo")
public class EM_UserInfo_Act_InvoiceAskFor extends EmployersUser_BaseActivity<EM_UserInfo_InvoiceAskFor_Contract.Presenter, EM_UserInfo_InvoiceAskFor_Presenter> implements EM_UserInfo_InvoiceAskFor_Contract.View {
    TextView tvInvoiceHead;
    TextView tvOpenerType;
    TextView tvInvoiceType;
    LinearLayout lyInvoiceType;

    LinearLayout lyAddressInfoParent;
    TextView tvNoHaveAddress;
    LinearLayout lyAddressInfo;
    TextView tvReceiveUserName;
    TextView tvReceiveUserPhone;
    TextView tvReceiveUserAddress;
    TextView tvBtnGetInvoice;

    /**
     * Read from the bundle key incoiceId, with an empty default, and sent together with the
     * address when applying.
     */
    String incoiceId;
    /**
     * Parcelable read from the bundle key invoiceInfoBean; it is set only in getBundleValues and
     * read by init and by the invoice-type row click.
     */
    EM_Userinfo_InvoiceInfoBean mInvoiceInfoBean;
    /**
     * Starts empty, so submitting is refused until setAddressInfo receives a non-null address.
     */
    String addressId = "";

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the invoice-type row asks the presenter for the annotation of the bean's current
        // invoice type.
        if (v.getId() == R.id.lyInvoiceType) {
            mPresenter.requestInvoiceAnnotation(mInvoiceInfoBean.getIncoiceType());
        } else if (v.getId() == R.id.lyAddressInfoParent) {
            // Opens the address manager through the router with request code 10010; this class
            // receives the chosen address through setSelectAddress.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/addressManagerActivity", 10010);
        } else if (v.getId() == R.id.tvBtnGetInvoice) {
            // While addressId is still empty, the user gets a warning toast and no request is
            // sent.
            if (addressId.isEmpty()) {
                ToastUtils.WarnImageToast(context, "请选择收货地址！");
            } else {
                mPresenter.requestApplyInvoice(addressId, incoiceId);
            }
        }
    }

    @Override
    protected void initMyView() {
        tvInvoiceHead = (TextView) findViewById(R.id.tvInvoiceHead);
        tvOpenerType = (TextView) findViewById(R.id.tvOpenerType);
        tvInvoiceType = (TextView) findViewById(R.id.tvInvoiceType);
        lyInvoiceType = (LinearLayout) findViewById(R.id.lyInvoiceType);

        lyAddressInfoParent = (LinearLayout) findViewById(R.id.lyAddressInfoParent);
        tvNoHaveAddress = (TextView) findViewById(R.id.tvNoHaveAddress);
        lyAddressInfo = (LinearLayout) findViewById(R.id.lyAddressInfo);
        tvReceiveUserName = (TextView) findViewById(R.id.tvReceiveUserName);
        tvReceiveUserPhone = (TextView) findViewById(R.id.tvReceiveUserPhone);
        tvReceiveUserAddress = (TextView) findViewById(R.id.tvReceiveUserAddress);
        tvBtnGetInvoice = (TextView) findViewById(R.id.tvBtnGetInvoice);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_invoice_ask_for_layout);
    }

    @Override
    protected void init() {
        // Address loading starts first, then the invoice fields are filled from mInvoiceInfoBean,
        // which getBundleValues must already have set.
        mPresenter.requestAddressList();
        setViewData(mInvoiceInfoBean);
    }

    @Override
    protected void setListeners() {
        lyInvoiceType.setOnClickListener(this);
        lyAddressInfoParent.setOnClickListener(this);
        tvBtnGetInvoice.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发票信息", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvLeftTitle, "返回", R.color.account_text_gray);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // Without a bundle, incoiceId and the bean both keep their default null.
        if (mBundle != null) {
            incoiceId = mBundle.getString("incoiceId", "");
            mInvoiceInfoBean = mBundle.getParcelable("invoiceInfoBean");
        }
    }

    @Override
    protected void getData() {

    }

    /**
     * Maps the opener type so that the string 1 shows 个人 and any other value, such as 2, shows 企业;
     * the title and type texts pass through Textutils.checkText.
     */
    private void setViewData(EM_Userinfo_InvoiceInfoBean mInvoiceInfoBean) {
        tvInvoiceHead.setText(Textutils.checkText(mInvoiceInfoBean.getInvoiceTitle()));
        if (mInvoiceInfoBean.getOpenerType().equals("1")) {
            tvOpenerType.setText("个人");
        } else {
            tvOpenerType.setText("企业");
        }
        tvInvoiceType.setText(Textutils.checkText(mInvoiceInfoBean.getIncoiceTypeStr()));
    }

    @Override
    public void setAddressInfo(EM_Userinfo_AddressBean addressBean) {
        // A null bean means there is no address: the placeholder shows and the detail block hides,
        // but addressId keeps any earlier value.
        if (addressBean == null) {
            tvNoHaveAddress.setVisibility(View.VISIBLE);
            lyAddressInfo.setVisibility(View.GONE);

        } else {
            tvNoHaveAddress.setVisibility(View.GONE);
            lyAddressInfo.setVisibility(View.VISIBLE);
            addressId = addressBean.getId();
            tvReceiveUserName.setText(Textutils.checkText(addressBean.getName()));
            tvReceiveUserPhone.setText(Textutils.checkText(addressBean.getMobile()));
            // The parts are joined with no separator, so a province A, city B, area C and detail D
            // display as ABCD.
            String address = addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getDetail();
            tvReceiveUserAddress.setText(Textutils.checkText(address));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so the isRegistered check avoids a second
        // registration. The subscription lasts until onDestroy, so the screen stays registered
        // while the address manager is in front and still receives its event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectAddress(EM_UserInfo_SelectAddress_EventBus eventBus) {
        // Only events with the flag set are used. The flag is reset on the event object itself, so
        // the same instance is not applied twice, and a null address is ignored rather than
        // clearing the shown one.
        if (eventBus != null && eventBus.isSelectAddress()) {
            eventBus.setSelectAddress(false);
            EM_Userinfo_AddressBean addressBean = eventBus.getAddressInfoBean();
            if (addressBean != null) setAddressInfo(addressBean);
        }
    }

    @Override
    public void showTipDialog(String contentTxt, int Gravity, final boolean isFinish) {
        Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context);
        // The dialog layout must contain tvMsg and tvBtnConfirm, which are looked up right after
        // it is shown.
        final NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.em_userinfo_dialog_invoice_layout);
        TextView tvMsg = (TextView) niftyDialogBuilder.findViewById(R.id.tvMsg);
        TextView tvBtnConfirm = (TextView) niftyDialogBuilder.findViewById(R.id.tvBtnConfirm);

        tvMsg.setText(contentTxt);
        tvMsg.setGravity(Gravity);
        // The message gets 20dp padding on every side, converted to pixels for the screen density,
        // and the Gravity argument sets its text alignment.
        tvMsg.setPadding(DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20));
        tvBtnConfirm.setBackgroundColor(getResources().getColor(R.color.white));
        tvBtnConfirm.setTextColor(getResources().getColor(R.color.account_text_gray));
        tvBtnConfirm.setText("知道了");
        tvBtnConfirm.setPadding(0, 0, 0, 0);
        tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                niftyDialogBuilder.dismiss();
                // When isFinish is true, the dialog closes, a cancel-invoice event carrying true
                // is posted, and then the screen finishes; otherwise only the dialog closes.
                if (isFinish) {
                    EventBus.getDefault().post(new EM_UserInfo_CancelInvoice_EventBusBean(true));
                    FinishA();
                }

            }
        });
    }
}
