/*
 * Collects a delivery address (name, phone, area, detail, verification code and a default flag)
 * and either creates a new one or edits one passed in through the launching Bundle.
 * getBundleValues stores the incoming id, bean, default flag and list size. init then uses them in
 * setAddressInfo to fill in the fields and decide whether the default checkbox is shown. A click
 * on the area field opens a region wheel dialog, the code button asks the presenter to send a code
 * to the signed-in user's phone, and submit hands every input view, the flag and the id to the
 * presenter. The presenter reports a successful save through SaveAddressSuccess, which closes the
 * screen.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_DialogAreaWheel;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_AddAddressActivty_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_AddAddressActivty_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;

/**
 * 添加地址Activity
 */
@Route("crowdsourcingRoute://userInfo/addAddressActivity")
public class EM_UserInfo_AddAddress_Activty extends EmployersUser_BaseActivity<EM_UserInfo_AddAddressActivty_Contract.Presenter,EM_UserInfo_AddAddressActivty_Presenter> implements EM_UserInfo_AddAddressActivty_Contract.View{

    private CheckBox mDefaultCheckbox;
    private EditText mAddressInfo,mUserName,mPhoneNumber;
    private TextView mAddressArea;
    private TextView mSubmit;
    /**
     * Size of the caller's current address list; zero, the default when the key is absent, marks
     * this as the user's first address.
     */
    private int addressListLength;
    /**
     * Holds "1" or "0" for whether the address should become the default; setAddressInfo and the
     * checkbox listener both overwrite it, and its final value goes to the presenter on submit.
     */
    private String isDefaultAddress = null;
    /**
     * A non-empty id puts the screen in edit mode; an empty string, the Bundle default, means a
     * new address.
     */
    private String addressId = null;
    private TextView mDefaultText;
    private TextView getVerificationCode;
    private EditText verificationCodeEdit;
    private EmployersUser_Application_Interface application_interface;

    private EM_Userinfo_AddressBean addressBean;
    @Override
    protected void initMyView() {
        mUserName = (EditText) findViewById(R.id.user_add_address_name);
        mPhoneNumber = (EditText) findViewById(R.id.user_add_address_telephone);
        mAddressArea = (TextView) findViewById(R.id.user_add_address_area);
        mAddressInfo = (EditText) findViewById(R.id.user_add_address_info);
        mDefaultCheckbox = (CheckBox) findViewById(R.id.set_default_checkbox);
        mSubmit = (TextView) findViewById(R.id.submit_text);
        mDefaultText = (TextView) findViewById(R.id.set_default_text);
        getVerificationCode = (TextView) findViewById(R.id.get_verification_code);
        verificationCodeEdit = (EditText) findViewById(R.id.verification_code_edit);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_add_address_layout);
    }
    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // Missing keys fall back to "0", "", null and 0, so a bare launch behaves as a non-default
        // new address with an empty list.
        isDefaultAddress = mBundle.getString("isDefault","0");
        addressId = mBundle.getString("addressId","");
        addressBean = mBundle.getParcelable("Common_AddressInfoBean");
        addressListLength = mBundle.getInt("addressListLength",0);
        // Only an edit launch carries the bean, so the presenter receives one only in that case.
        if(addressBean!=null) {
            mPresenter.setAddressBean(addressBean);
        }
    }

    @Override
    protected void init() {
        mPresenter.initPresenter();
        mPresenter.requestToken();
        // Must run after getBundleValues, since it reads the flag, id, bean and list size stored
        // there.
        setAddressInfo();
    }
    public void setAddressInfo(){
        //如果当前地址列表不为空，则显示默认地址设置框
        if(addressListLength>0){
            mDefaultCheckbox.setVisibility(View.VISIBLE);
            mDefaultText.setVisibility(View.VISIBLE);
        }else{
            mDefaultCheckbox.setVisibility(View.GONE);
            mDefaultText.setVisibility(View.GONE);
            isDefaultAddress = "1";
        }
        // Edit mode overrides the visibility chosen above: a flag of "1" hides the box, and any
        // other value shows it unticked.
        if(CheckUtils.checkStringNoNull(addressId)&&!addressId.isEmpty()){
            //将当前地址信息赋值到相应的view
            mUserName.setText(addressBean.getName());
            mPhoneNumber.setText(addressBean.getMobile());
            // The three parts are joined with no separator, e.g. province "A", city "B" and area
            // "C" show "ABC".
            mAddressArea.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getArea());
            mAddressInfo.setText(addressBean.getDetail());
            if (isDefaultAddress.equals("1")) {//当isDefault为1，不需要重新设置为默认
                mDefaultCheckbox.setVisibility(View.GONE);
                mDefaultText.setVisibility(View.GONE);
            }else{
                mDefaultCheckbox.setVisibility(View.VISIBLE);
                mDefaultText.setVisibility(View.VISIBLE);
                // The box starts unticked, so the flag keeps its incoming value until the user
                // ticks it.
                mDefaultCheckbox.setChecked(false);
            }
        }
    }

    @Override
    protected void setListeners() {
        mAddressArea.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        getVerificationCode.setOnClickListener(this);
        mDefaultCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the flag in step with the box: ticked gives "1", unticked gives "0".
                if(isChecked){
                    isDefaultAddress = "1";
                }else{
                    isDefaultAddress = "0";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.user_add_address_area){
            // The dialog is handed mAddressArea, the same TextView whose content submit later
            // passes to the presenter.
            Common_DialogAreaWheel dialogAreaWheel = new Common_DialogAreaWheel(context,mAddressArea,R.style.dialog_area_stytle,"",true);
            dialogAreaWheel.showDialog();
        }else if(v.getId()==R.id.submit_text){
            // The presenter receives the views themselves rather than their text, along with the
            // flag, the id and the original bean, and reads their content itself.
            mPresenter.SaveAddress(mUserName,mPhoneNumber,mAddressArea,mAddressInfo,verificationCodeEdit,isDefaultAddress,addressId,addressBean);
        }else if(v.getId()==R.id.get_verification_code){
            application_interface = EmployersUser_Application_Utils.getApplication();
            // The code goes to the phone stored in the application's user info, not to the number
            // typed into mPhoneNumber.
            mPresenter.sendActivateOrCode(mPresenter.getActivateOrCode_Params(application_interface.getUseInfoVo().getPhone()));
        }

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("填写收货地址",R.color.white,R.color.app_text_gray,true,true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void SaveAddressSuccess(EM_Userinfo_AddressBean addressBean) {
        // Closes the screen once the presenter reports the save; the returned bean is not used
        // here.
        FinishA();
    }

    @Override
    public TextView getVerificationCodeView() {
        // Gives the presenter access to the code button through the contract.
        return getVerificationCode;
    }
}
