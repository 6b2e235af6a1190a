/*
 * Shows and edits the employer's personal profile: the presenter loads a data bean, and this
 * activity fills the rows from it and then asks for the real-name qualification result, which sets
 * the name and ID rows. Tapping a row takes one of four paths: routing to a shared edit screen
 * with a type code and the current text, opening an area wheel, showing the real-name flow, or
 * offering camera or gallery for a new head image. Each onResume and each successful-modify event
 * on the bus requests the data again, so edits made elsewhere appear on return. The bus
 * subscription is added in onResume and removed in onDestroy.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_DialogAreaWheel;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_PopupWindow_UploadHeader_Listener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AreaDataBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Implement.PopupWindow.Common_PopupWindow_View_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.PopupWindow.Common_PopupWindow_View_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_PersonalData_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_PersonalDataBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_ModifySuccess_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_PersonalData_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(
		value = {"crowdsourcingRoute://userInfo/personalData"},
		interceptors = {"crowdsourcingRoute://userInfo"}
)
public class EM_UserInfo_PersonalDataActivity extends EmployersUser_BaseActivity<EM_UserInfo_PersonalData_Contract.Presenter,EM_UserInfo_PersonalData_Presenter> implements EM_UserInfo_PersonalData_Contract.View {

	// Kept as a field so the confirm listener created in showDialog can dismiss the same dialog it
	// was built from.
	NiftyDialogBuilder dialogBuilder;

	private ImageView emUserInfo_personaldata_head_img;//头像
	private RelativeLayout emUserInfo_personaldata_head_img_lay;
	private TextView emUserInfo_personaldata_nickname;//昵称
	private LinearLayout emUserInfo_personaldata_nickname_lay;
	private TextView emUserInfo_personaldata_realname;//真实姓名
	private RelativeLayout emUserInfo_personaldata_realname_lay;
	private TextView emUserInfo_personaldata_idnum;//身份证号
	private RelativeLayout emUserInfo_personaldata_idnum_lay;
	private TextView emUserInfo_personaldata_sex;//性别
	private RelativeLayout emUserInfo_personaldata_sex_lay;
	private TextView emUserInfo_personaldata_mobile;//手机号码
	private LinearLayout emUserInfo_personaldata_mobile_lay;
	private TextView emUserInfo_personaldata_qq;//QQ号码
	private LinearLayout emUserInfo_personaldata_qq_lay;
	private TextView emUserInfo_personaldata_email;//邮箱
	private LinearLayout emUserInfo_personaldata_email_layout;
	private TextView emUserInfo_personaldata_telephone;//固定电话
	private LinearLayout emUserInfo_personaldata_telephone_lay;
	private TextView emUserInfo_personaldata_address;//常驻地址
	private LinearLayout emUserInfo_personaldata_address_lay;
	private TextView emUserInfo_personaldata_addressdetail;//详细地址
	private LinearLayout emUserInfo_personaldata_addressdetail_lay;
	private TextView emUserInfo_personaldata_introduce;//简介
	private LinearLayout emUserInfo_personaldata_introduce_lay;
	private TextView emUserInfo_personaldata_realname_text;
	// Created in init; PopupWindowDismis and onKeyDown later ask it for the upload-header popup,
	// so init must run before those are used.
	Common_PopupWindow_View_Interface mCommon_PopupWindow_View_Interface;

	// showDialog treats any nonzero value as "already started" and opens the result screen, while
	// setQualityResult treats only 2 as approved.
	private int authStatus;//实名认证状态（2为审核通过）
	private EM_UserInfo_PersonalDataBean personalData;
	// Stored from the last qualification result; in setQualityResult the personal case is tested
	// before the company case, so if both are true the personal labels win.
	private boolean personResult,companyResult;

	@Override
	protected void initMyView() {
		emUserInfo_personaldata_head_img = (ImageView) findViewById(R.id.emUserInfo_personaldata_head_img);
		emUserInfo_personaldata_head_img_lay = (RelativeLayout) findViewById(R.id.emUserInfo_personaldata_head_img_lay);
		emUserInfo_personaldata_nickname = (TextView) findViewById(R.id.emUserInfo_personaldata_nickname);
		emUserInfo_personaldata_nickname_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_nickname_lay);
		emUserInfo_personaldata_realname = (TextView) findViewById(R.id.emUserInfo_personaldata_realname);
		emUserInfo_personaldata_realname_lay = (RelativeLayout) findViewById(R.id.emUserInfo_personaldata_realname_lay);
		emUserInfo_personaldata_idnum = (TextView) findViewById(R.id.emUserInfo_personaldata_idnum);
		emUserInfo_personaldata_idnum_lay = (RelativeLayout) findViewById(R.id.emUserInfo_personaldata_idnum_lay);
		emUserInfo_personaldata_sex = (TextView) findViewById(R.id.emUserInfo_personaldata_sex);
		emUserInfo_personaldata_sex_lay = (RelativeLayout) findViewById(R.id.emUserInfo_personaldata_sex_lay);
		emUserInfo_personaldata_mobile = (TextView) findViewById(R.id.emUserInfo_personaldata_mobile);
		emUserInfo_personaldata_mobile_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_mobile_lay);
		emUserInfo_personaldata_qq = (TextView) findViewById(R.id.emUserInfo_personaldata_qq);
		emUserInfo_personaldata_qq_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_qq_lay);
		emUserInfo_personaldata_email = (TextView) findViewById(R.id.emUserInfo_personaldata_email);
		emUserInfo_personaldata_email_layout = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_email_layout);
		emUserInfo_personaldata_telephone = (TextView) findViewById(R.id.emUserInfo_personaldata_telephone);
		emUserInfo_personaldata_telephone_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_telephone_lay);
		emUserInfo_personaldata_address = (TextView) findViewById(R.id.emUserInfo_personaldata_address);
		emUserInfo_personaldata_address_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_address_lay);
		emUserInfo_personaldata_addressdetail = (TextView) findViewById(R.id.emUserInfo_personaldata_addressdetail);
		emUserInfo_personaldata_addressdetail_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_addressdetail_lay);
		emUserInfo_personaldata_introduce = (TextView) findViewById(R.id.emUserInfo_personaldata_introduce);
		emUserInfo_personaldata_introduce_lay = (LinearLayout) findViewById(R.id.emUserInfo_personaldata_introduce_lay);
		emUserInfo_personaldata_realname_text = (TextView) findViewById(R.id.emUserInfo_personaldata_realname_text);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.em_userinfo_personaldata_layout);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// The isRegistered check keeps repeated resumes from registering twice; onDestroy pairs
		// with it and unregisters only if still registered.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Requested on every resume, not once, so values changed on the edit screen are shown when
		// the user comes back.
		mPresenter.requestPersonalData();
	}

	@Override
	protected void init() {
		// Must run before any click on the head-image row or any back press, since both read this
		// popup helper.
		mCommon_PopupWindow_View_Interface=new Common_PopupWindow_View_Implement();
	}

	@Override
	protected void setListeners() {
		// Every row is sent to the single onClick below, which dispatches on view ID; the mobile
		// row is registered but its branch does nothing.
		emUserInfo_personaldata_head_img_lay.setOnClickListener(this);
		emUserInfo_personaldata_nickname_lay.setOnClickListener(this);
		emUserInfo_personaldata_idnum_lay.setOnClickListener(this);
		emUserInfo_personaldata_realname_lay.setOnClickListener(this);
		emUserInfo_personaldata_sex_lay.setOnClickListener(this);
		emUserInfo_personaldata_mobile_lay.setOnClickListener(this);
		emUserInfo_personaldata_qq_lay.setOnClickListener(this);
		emUserInfo_personaldata_email_layout.setOnClickListener(this);
		emUserInfo_personaldata_telephone_lay.setOnClickListener(this);
		emUserInfo_personaldata_address_lay.setOnClickListener(this);
		emUserInfo_personaldata_addressdetail_lay.setOnClickListener(this);
		emUserInfo_personaldata_introduce_lay.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// One bundle is made per click but only filled by the branches that route to the shared
		// edit screen.
		Bundle bundle = new Bundle();
		if(view.getId() == R.id.emUserInfo_personaldata_head_img_lay) {
			mCommon_PopupWindow_View_Interface.uploadHeader(context, R.layout.em_userinfo_act_user_recharge_offline_layout, true, new Common_PopupWindow_UploadHeader_Listener() {
				@Override
				public void onItemClick(UploadHeaderWay uploadHeaderWay) {
					// The popup is dismissed after either choice; if the item matches neither
					// value, no media is opened but the popup still closes.
					if(UploadHeaderWay.Carema==uploadHeaderWay){
						mPresenter.openMedia(true);
					}else if(UploadHeaderWay.Photo==uploadHeaderWay){
						mPresenter.openMedia(false);
					}
					PopupWindowDismis();
				}
			});
		}else if(view.getId()==R.id.emUserInfo_personaldata_nickname_lay){
			// The edit screen receives a type code plus the row's current text; here 5 goes with
			// the nickname, and each branch below pairs its own code with its field.
			bundle.putString("type","5");
			bundle.putString("content",emUserInfo_personaldata_nickname.getText().toString());
			intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/ModifyPersonalData",bundle);
		}else if ((view.getId()==R.id.emUserInfo_personaldata_sex_lay)||(view.getId()==R.id.emUserInfo_personaldata_idnum_lay)
				||(view.getId()==R.id.emUserInfo_personaldata_realname_lay)){
			L.e("***","是待发大时代");
			// Real name, ID number and sex all lead to the same real-name flow instead of a
			// free-text editor.
			showDialog();
		}else if(view.getId()==R.id.emUserInfo_personaldata_mobile_lay){
			//手机号码点击无操作
		}else if(view.getId()==R.id.emUserInfo_personaldata_qq_lay){
			bundle.putString("type","1");
			bundle.putString("content",emUserInfo_personaldata_qq.getText().toString());
			intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/ModifyPersonalData",bundle);
		}else if(view.getId()==R.id.emUserInfo_personaldata_email_layout){
			bundle.putString("type","7");
			bundle.putString("content",emUserInfo_personaldata_email.getText().toString());
			intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/ModifyPersonalData",bundle);
		}else if(view.getId()==R.id.emUserInfo_personaldata_telephone_lay){
			bundle.putString("type","4");
			bundle.putString("content",emUserInfo_personaldata_telephone.getText().toString());
			intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/ModifyPersonalData",bundle);
		}else if(view.getId()==R.id.emUserInfo_personaldata_address_lay){
			final Common_DialogAreaWheel dialogAreaWheel = new Common_DialogAreaWheel(context, emUserInfo_personaldata_address, R.style.dialog_area_stytle, "", true);
			dialogAreaWheel.showDialog();
			dialogAreaWheel.setQueryOnclick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Takes the tag of the address view as a string and keeps the text before the
					// first ',' in its third ';' segment; for a tag "a;b;12,x" the id is "12". A
					// tag with fewer than three segments would throw here.
					String id = ((String) emUserInfo_personaldata_address.getTag()).split(";")[2].split(",")[0];
					String code="";
					// Linear search of the cached area list, stopping at the first entry whose ID
					// matches; if none matches, code stays "" and is still sent with type "2".
					for (Common_AreaDataBean areaDataBean : Common_Application.getInstance().getAreaDatas()) {
						if (id.equals(String.valueOf(areaDataBean.getID()))){
							code=String.valueOf(areaDataBean.getCODE());
							break;
						}
					}
					mPresenter.requestPersonalData("2",code);
					dialogAreaWheel.closDialog();
				}
			});
		}else if(view.getId()==R.id.emUserInfo_personaldata_addressdetail_lay){
			bundle.putString("type","9");
			bundle.putString("content",emUserInfo_personaldata_addressdetail.getText().toString());
			intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/ModifyPersonalData",bundle);
		}else if(view.getId()==R.id.emUserInfo_personaldata_introduce_lay){
			bundle.putString("type","3");
			bundle.putString("content",emUserInfo_personaldata_introduce.getText().toString());
			intentTool.intent_RouterTo(context,"crowdsourcingRoute://userInfo/ModifyPersonalData",bundle);
		}
	}

	private void showDialog() {
		// Any nonzero status, pending or approved, opens the result screen; only status 0 shows
		// the chooser for personal or company verification.
		if (authStatus!=0){
			intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/RealNameResult");
		}else {
			Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
			 dialogBuilder = customDialogBuilder.showDialog(R.layout.em_userinfo_dialog_real_name, "请选择认证类型");
			final RadioGroup radioGroup= (RadioGroup) dialogBuilder.findViewById(R.id.dialogAuthentic_roleOoptionRadioGroup);
			dialogBuilder.withButton1Text("确定").withButtonDrawable(R.color.app_color)
					.setButton1Click(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// If no radio button is checked, neither route matches and the dialog
							// is simply dismissed.
							int id = radioGroup.getCheckedRadioButtonId();
							if (R.id.dialogAuthentic_presentRadio==id){
								//个人
								intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/PersonalRealName");
							}else if (R.id.dialogAuthentic_companyRadio==id){
								//企业
								intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/CompanyRealName");
							}
							dialogBuilder.dismiss();
						}
					});



		}

	}

	@Override
	protected void setTitleBar() {
		setActionbarBar("个人资料",R.color.white,R.color.account_text_gray,true,true);
	}

	@Override
	protected void getData() {

	}

	public boolean PopupWindowDismis() {
		boolean isdismis=false;
		// Returns true only when the popup exists and was actually open, so onKeyDown can tell
		// whether the back press was used up.
		if(mCommon_PopupWindow_View_Interface.getUploadHeaderPopupWindow()!=null&&mCommon_PopupWindow_View_Interface.getUploadHeaderPopupWindow().isShowing()){
			mCommon_PopupWindow_View_Interface.getUploadHeaderPopupWindow().dismiss();
			isdismis=true;
		}
		return isdismis;
	}

	@Override
	public void setQualityResult(boolean personResult, boolean companyResult, int authStatus, String failMsg) {
		this.personResult = personResult;
		this.companyResult = companyResult;
		this.authStatus = authStatus;

		// Any status other than 2 overwrites the three rows with a prompt, even if setPersonalData
		// had already filled sex or ID number.
		if (2 != authStatus) {
			emUserInfo_personaldata_idnum.setText("请实名认证");
			emUserInfo_personaldata_realname.setText("请实名认证");
			emUserInfo_personaldata_sex.setText("请实名认证");
		 } else if (personResult) {
			// Personal verification shows the ID row and labels the name row as the real name; it
			// reads personalData, so setPersonalData must have stored the bean first.
			emUserInfo_personaldata_idnum_lay.setVisibility(View.VISIBLE);
			emUserInfo_personaldata_realname_text.setText("真实姓名");
			emUserInfo_personaldata_realname.setText(personalData.getRealName());
		} else if (companyResult) {
			// Company verification hides the ID row and relabels the name row as the enterprise
			// name; if neither result is true, the rows are left as they were.
			emUserInfo_personaldata_idnum_lay.setVisibility(View.GONE);
			 emUserInfo_personaldata_realname_text.setText("企业名称");
			 emUserInfo_personaldata_realname.setText(personalData.getEnterpriseName());
		}
	}

	@Override
	public void setPersonalData(EM_UserInfo_PersonalDataBean personalDataBean) {
		// Assigned before requesting the qualification result because setQualityResult reads this
		// bean when the status is approved.
		this.personalData = personalDataBean;

		mPresenter.requestQualifyResult();

		ImageLoaderUtils.getInstance(context).displayImage(personalDataBean.getHeadImg(),emUserInfo_personaldata_head_img);
		emUserInfo_personaldata_nickname.setText(personalDataBean.getNickName());
		if(personalDataBean.getIdNumber()!=null&&!personalDataBean.getIdNumber().equals("")){
			String idnumstr="";
			// Masks all but the last four characters; an 18-character number gives 14 asterisks
			// followed by its final four characters.
			for (int i = 0; i < personalDataBean.getIdNumber().length()-4; i++) {
				idnumstr=idnumstr+"*";
			}
			idnumstr=idnumstr+personalDataBean.getIdNumber().substring(personalDataBean.getIdNumber().length()-4);
			emUserInfo_personaldata_idnum.setText(idnumstr);
		}
		// Each optional field is written only when non-null and non-empty, so an empty value
		// leaves whatever the view already showed.
		if(personalDataBean.getSex()!=null&&!personalDataBean.getSex().equals("")) {
			emUserInfo_personaldata_sex.setText(personalDataBean.getSex());
		}
		if(personalDataBean.getMobile()!=null&&!personalDataBean.getMobile().equals("")){
			emUserInfo_personaldata_mobile.setText(personalDataBean.getMobile());
		}
		if(personalDataBean.getQqNumber()!=null&&!personalDataBean.getQqNumber().equals("")){
			emUserInfo_personaldata_qq.setText(personalDataBean.getQqNumber());
		}
		if(personalDataBean.getEmail()!=null&&!personalDataBean.getEmail().equals("")){
			emUserInfo_personaldata_email.setText(personalDataBean.getEmail());
		}
		if(personalDataBean.getTelephone()!=null&&!personalDataBean.getTelephone().equals("")){
			emUserInfo_personaldata_telephone.setText(personalDataBean.getTelephone());
		}
		if(personalDataBean.getAddress()!=null&&!personalDataBean.getAddress().equals("")){
			emUserInfo_personaldata_address.setText(personalDataBean.getAddress());
		}
		if(personalDataBean.getDetailAddress()!=null&&!personalDataBean.getDetailAddress().equals("")){
			emUserInfo_personaldata_addressdetail.setText(personalDataBean.getDetailAddress());
		}
		if(personalDataBean.getIntroduction()!=null&&!personalDataBean.getIntroduction().equals("")){
			emUserInfo_personaldata_introduce.setText(personalDataBean.getIntroduction());
		}
	}

	// Hands the chosen local path to the presenter; upHeadImgSuccess is the callback that later
	// reloads the profile.
	public void refreshImg(String imgpath) {
		mPresenter.updateImage(imgpath);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Short-circuit order matters: the popup is only dismissed for a back key-down. If nothing
		// was open the activity finishes; if the popup was closed, the event passes to
		// super.onKeyDown.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !PopupWindowDismis()) {
			FinishA();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void upHeadImgSuccess(String msg) {//上传头像成功
		// Reloads the whole profile so the new head image URL is loaded from the server data.
		mPresenter.requestPersonalData();
		//自定义带图标的toast
		ToastUtils.RightImageToast(context,msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1004 is handled; within it, request code 100 with non-null data is
		// needed, and any other case shows a warning toast.
		if (resultCode == 1004) {
			//添加图片返回
			if (data != null && requestCode == 100) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				// Only the first picked image is used; an empty or null list does nothing and
				// shows no toast.
				if(images!=null&&images.size()>0){
					ImageItem imageItem=images.get(0);
					refreshImg(imageItem.path);
				}

			}else{
				ToastUtils.WarnImageToast(context,"没有数据");
			}
		}
	}

	// Delivered on the main thread because the presenter reload ends in view updates; it is
	// received only while registered, between onResume and onDestroy.
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getEventBusMsg(EM_UserInfo_ModifySuccess_EventBusBean modifySuccessEventBusBean){
		// Events with isSuccss false are ignored.
		if(modifySuccessEventBusBean.isSuccss()){
			mPresenter.requestPersonalData();
		}
	}
}
