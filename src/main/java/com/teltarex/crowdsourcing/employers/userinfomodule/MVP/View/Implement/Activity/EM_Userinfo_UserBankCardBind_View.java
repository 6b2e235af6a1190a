/*
 * Screen for adding a new bank card or editing an existing one, with the mode chosen by the
 * "isAdd" bundle value. getBundleValues reads that mode, the current card count and, in edit mode,
 * the card bean. init then uses these to decide whether the default-card row is shown, and in edit
 * mode setBankInfo fills the form and keeps the card's id and area ids. Clicks go to the
 * presenter, which reads the form views directly for the code request and for the final commit.
 * Bank names come back through showBankNameDialog, and updateCardSucc shows the message and calls
 * FinishA.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_DialogAreaWheel;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserBankCardBind_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Name_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserBankCardBind_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.PopupWindow.EM_Userinfo_Popupwindow_View_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Interface.PopupWindow.EM_Userinfo_Popupwindow_View_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.ToastUtils;

import java.util.List;

/**
 * 功能:绑定银行卡View
 */
@Route(value = "crowdsourcingRoute://userInfo/userBankCardBind" ,interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserBankCardBind_View  extends EmployersUser_BaseActivity<EM_Userinfo_UserBankCardBind_Contract.Presenter,EM_Userinfo_UserBankCardBind_Presenter> implements  EM_Userinfo_UserBankCardBind_Contract.View{
    private EditText tvRealName; //姓名
    private TextView btnConfrim; //确认
    private LinearLayout lyBankName;//银行名称
    private TextView tvBankName;
    private ClearEditText etCardNo;//卡号
    private ClearEditText etBankSubName;//支行名称
    private LinearLayout lyArea;//地区
    private TextView tvArea;
    private ClearEditText etGetCode;//验证码
    private TextView tvGetCode;
    private LinearLayout lyIsDefault;//是否为默认银行卡
    private CheckBox cbIsDefault;
    // Default flag sent on commit: "1" marks the card as default and "2" does not. It starts at
    // "2" and becomes "1" in init when the user has no cards yet. When editing it is overwritten
    // from the bean, and after that it follows the checkbox.
    String isDefault = "2";
    // Id of the card being edited; it stays empty when adding and is passed to commit in both
    // modes.
    String cardId = "";
    // Province, city and county ids of the edited card, sent on commit only in edit mode while
    // tvArea has no tag.
    private String pro ="",city="",area="";
    // Number of cards the user already has, parsed from the "cardList" bundle string; 0 hides the
    // default-card row.
    private int cardList;
    // "no" means edit mode with a bean in the bundle; any other value, including the empty
    // default, is treated as adding.
    private String isAddBank ="";
    private EM_Userinfo_Bank_Card_Bean mEM_Userinfo_Bank_Card_Bean;
    EM_Userinfo_Popupwindow_View_Interface mEM_Userinfo_Popupwindow_View_Interface;

    @Override
    protected void initMyView() {
        tvRealName = (EditText) findViewById(R.id.tvRealName);
        lyBankName = (LinearLayout) findViewById(R.id.lyBankName);
        tvBankName = (TextView) findViewById(R.id.tvBankName);
        etCardNo = (ClearEditText) findViewById(R.id.etCardNo);
        etBankSubName = (ClearEditText) findViewById(R.id.etBankSubName);
        lyArea = (LinearLayout) findViewById(R.id.lyArea);
        tvArea = (TextView) findViewById(R.id.tvArea);
        etGetCode = (ClearEditText) findViewById(R.id.etGetCode);
        tvGetCode = (TextView) findViewById(R.id.tvGetCode);
        lyIsDefault = (LinearLayout) findViewById(R.id.lyIsDefault);
        cbIsDefault = (CheckBox) findViewById(R.id.cbIsDefault);
        btnConfrim = (TextView) findViewById(R.id.btnConfrim);

        // A real name already on the profile is shown and locked, so the card holder is that name.
        // A null or empty name takes the editable branch with a hint instead.
        if (mEmployersUserApplicationInterface.getUseInfoVo().getRealName() != null && !mEmployersUserApplicationInterface.getUseInfoVo().getRealName().equals("")) {
            tvRealName.setText(mEmployersUserApplicationInterface.getUseInfoVo().getRealName());
            tvRealName.setEnabled(false);
        }else {
            tvRealName.setHint("请输入持卡人姓名");
            tvRealName.setHintTextColor(getResources().getColor(R.color.app_text_gray1));
            tvRealName.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.lyBankName) {
            mPresenter.requestBankName();
        } else if (v.getId() == R.id.lyArea) {
            Common_DialogAreaWheel dialogAreaWheel = new Common_DialogAreaWheel(context, tvArea,
                    R.style.dialog_area_stytle, "", true);
            dialogAreaWheel.showDialog();
        } else if (v.getId() == R.id.tvGetCode) {
            // The form views are passed as they are, together with the profile phone number, so
            // the presenter reads their current contents itself.
            mPresenter.getValidCode(tvRealName,tvBankName,etCardNo,etBankSubName,tvArea,tvGetCode,mEmployersUserApplicationInterface.getUseInfoVo().getPhone());
        } else if (v.getId() == R.id.btnConfrim) {
            String[] areas;
            // In edit mode an untouched area keeps the ids from the bean, because setBankInfo only
            // sets tvArea's text. Once tvArea has a tag, or when adding, the presenter derives the
            // three ids from tvArea.
            if (isAddBank.equals("no")){
                if (tvArea.getTag() ==null){
                    areas = new String[]{pro,city,area};
                }else {
                    areas = mPresenter.getAreas(tvArea);
                }
            }else {
                 areas = mPresenter.getAreas(tvArea);
            }
            // cardId is empty when adding, and isDefault carries either the checkbox value or the
            // value set in init.
            mPresenter.commit(tvRealName,tvBankName,etCardNo,etBankSubName,tvArea,etGetCode,isDefault,cardId,areas);
        }
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle != null){
            // Missing keys fall back to "" and "0", so a bundle without them opens in add mode
            // with no cards. Integer.valueOf throws NumberFormatException if "cardList" holds
            // something other than an integer.
            isAddBank = mBundle.getString("isAdd","");
            cardList = Integer.valueOf(mBundle.getString("cardList","0"));
            // The bean is read only in edit mode; setBankInfo dereferences it, so edit mode needs
            // "userBankBean" in the bundle.
            if (!isAddBank.isEmpty() && isAddBank.equals("no")){
                mEM_Userinfo_Bank_Card_Bean = mBundle.getParcelable("userBankBean");
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_bank_card_bind_layout);
    }

    @Override
    protected void init() {
        mEM_Userinfo_Popupwindow_View_Interface = new EM_Userinfo_Popupwindow_View_Implement();
        mPresenter.continueCountDownTimer(tvGetCode, Common_PublicMsg.millisInFuture);
        // init relies on cardList and isAddBank from getBundleValues and on the views found in
        // initMyView. With existing cards the user may choose whether this card becomes the
        // default. With none (cardList 0), the row is hidden and "1" forces the new card to be the
        // default.
        if (cardList> 0) {
            lyIsDefault.setVisibility(View.VISIBLE);
        }else {
            lyIsDefault.setVisibility(View.GONE);
            isDefault= "1";
        }
        // Edit mode runs after the visibility choice above, so the bean's own default flag has the
        // last say on the row.
        if (isAddBank.equals("no")){
            setBankInfo();
        }
    }

    // Copies the edited card into the form. A card that is already the default ("1") hides the row
    // so it cannot be switched off here, while a non-default card keeps it visible. Area names are
    // joined without separators, so province "A", city "B" and county "C" become "ABC".
    public void setBankInfo(){
        isDefault = mEM_Userinfo_Bank_Card_Bean.getIsDefault();
        if (isDefault.equals("1")){
            lyIsDefault.setVisibility(View.GONE);
        }else{
            lyIsDefault.setVisibility(View.VISIBLE);
        }
        cardId = mEM_Userinfo_Bank_Card_Bean.getId();
        pro =mEM_Userinfo_Bank_Card_Bean.getProvinceId();
        city =mEM_Userinfo_Bank_Card_Bean.getCityId();
        area =mEM_Userinfo_Bank_Card_Bean.getCountyId();
        tvRealName.setText(mEM_Userinfo_Bank_Card_Bean.getRealName());
        tvBankName.setText(mEM_Userinfo_Bank_Card_Bean.getBankName());;
        etCardNo.setText(mEM_Userinfo_Bank_Card_Bean.getCardNo());
        etBankSubName.setText(mEM_Userinfo_Bank_Card_Bean.getBankSubName());
        tvArea.setText(mEM_Userinfo_Bank_Card_Bean.getProvinceName()+mEM_Userinfo_Bank_Card_Bean.getCityName()+mEM_Userinfo_Bank_Card_Bean.getCountyName());
    }

    @Override
    protected void setListeners() {
        cbIsDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "2";
                }
            }
        });
        lyBankName.setOnClickListener(this);
        lyArea.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnConfrim.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("添加银行卡",
                R.color.white,
                R.color.account_text_gray,
                true,
                true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void updateCardSucc(String msg) {
        ToastUtils.ErrorImageToast(context,msg);
        FinishA();
    }

    @Override
    public void deleteSucc(String msg) {
        ToastUtils.ErrorImageToast(context,msg);
        FinishA();
    }

    @Override
    public void showBankNameDialog(List<EM_Userinfo_Bank_Name_Bean> bankNameList) {
        // The popup is built from the list the presenter fetched. On a tap, the name is read back
        // from the row's item_bankname text rather than from the list, written to tvBankName, and
        // the popup is closed.
        mEM_Userinfo_Popupwindow_View_Interface.selectBankName(R.layout.em_userinfo_act_user_bank_card_bind_layout,context, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                TextView textView = (TextView) view.findViewById(R.id.item_bankname);
                String bankName = textView.getText().toString();
                tvBankName.setText(bankName);
                PopupWindowDismis();
            }
        }, bankNameList);
    }

    /**
     *  popupWindow 消失
     */
    public void PopupWindowDismis() {
        // Guards against a popup that was never created and one that is already closed, so it can
        // be called after any selection.
        if (mEM_Userinfo_Popupwindow_View_Interface.getBankNamePopupWindow() != null && mEM_Userinfo_Popupwindow_View_Interface.getBankNamePopupWindow().isShowing()) {
            mEM_Userinfo_Popupwindow_View_Interface.getBankNamePopupWindow().dismiss();
        }
    }
}
