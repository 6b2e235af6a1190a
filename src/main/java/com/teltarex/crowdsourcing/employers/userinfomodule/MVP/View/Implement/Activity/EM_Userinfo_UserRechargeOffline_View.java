/*
 * Lets an employer report an offline recharge. It loads the receiving accounts from the presenter
 * into a selectable list and collects the name, amount, time, transfer, phone and an optional
 * receipt image. On confirm it passes them to the presenter. init creates the popup helper, which
 * the receipt click and the back key use later, and requests the accounts; the presenter answers
 * through setGatheringAccountData and commitSucc. The receipt path arrives in onActivityResult, is
 * kept in picPath and is read when the form is submitted.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_DialogDateWheel;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_PopupWindow_UploadHeader_Listener;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Implement.PopupWindow.Common_PopupWindow_View_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.PopupWindow.Common_PopupWindow_View_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_RechargeOfflineGatheringAccount_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserRechargeOffline_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_GatheringAccount_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserRechargeOffline_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"crowdsourcingRoute://userInfo/userRechargeOffline"},
        interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserRechargeOffline_View extends
        EmployersUser_BaseActivity<EM_Userinfo_UserRechargeOffline_Contract.Presenter, EM_Userinfo_UserRechargeOffline_Presenter> implements EM_Userinfo_UserRechargeOffline_Contract.View {

    private RecyclerView recyclerView;
    private ClearEditText etRealName;
    private ClearEditText etMoney;
    private LinearLayout lyTime;
    private TextView tvTime;
    private ClearEditText etTransfer;
    private ClearEditText etPhone;
    private LinearLayout lyReceipt;
    private ImageView ivReceipt;
    private TextView btnConfrim;
    EmployersUser_RechargeOfflineGatheringAccount_Adapter mEmployersUser_RechargeOfflineGatheringAccount_Adapter;
    // Created in init; the receipt click branch, PopupWindowDismis and therefore the back key all
    // call methods on it, so it must exist before any click or key event.
    Common_PopupWindow_View_Interface mCommon_PopupWindow_View_Interface;
    // Path of the chosen receipt image, set only by refreshImg; it stays empty and is submitted
    // as-is when no receipt was picked.
    String picPath = "";
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvRightTitleRight) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRechargeRecord");
        } else if (v.getId() == R.id.lyTime) {

            // tvTime is handed to the dialog, and the confirm branch reads the recharge time back
            // from tvTime's text, so both must refer to the same view.
            Common_DialogDateWheel dialogDateWheel = new Common_DialogDateWheel(
                    context, R.style.dialog_area_stytle, tvTime, null,
                    true, true, true, true, false, true, true);
            dialogDateWheel.showDateWheel();

        } else if (v.getId() == R.id.lyReceipt) {

            // The popup offers camera or gallery; either choice asks the presenter to open the
            // picker (true for camera, false for gallery) and then closes the popup through
            // PopupWindowDismis.
            mCommon_PopupWindow_View_Interface.uploadHeader(context, R.layout.em_userinfo_act_user_recharge_offline_layout,true, new Common_PopupWindow_UploadHeader_Listener() {
                @Override
                public void onItemClick(UploadHeaderWay uploadHeaderWay) {
                    if (UploadHeaderWay.Carema == uploadHeaderWay) {
                        mPresenter.openMedia(true);
                    } else if (UploadHeaderWay.Photo == uploadHeaderWay) {
                        mPresenter.openMedia(false);
                    }
                    PopupWindowDismis();
                }
            });

        } else if (v.getId() == R.id.btnConfrim) {
            // Nothing happens on confirm until the account list has arrived, because the adapter
            // is only created in setGatheringAccountData.
            if (null != mEmployersUser_RechargeOfflineGatheringAccount_Adapter) {
                int isSelect = mEmployersUser_RechargeOfflineGatheringAccount_Adapter.getIsSelect();
                // -1 from getIsSelect means no account row is selected, so the submit is stopped
                // with a toast.
                if (isSelect == -1) {
                    ToastUtils.ErrorImageToast(context, "请选择账户");
                    return;
                }
                // The selected index is used as the adapter position, and its bean supplies both
                // the bank card id and the account id; the edit texts are passed as views, not as
                // strings.
                EM_Userinfo_GatheringAccount_Bean account_bean = (EM_Userinfo_GatheringAccount_Bean) mEmployersUser_RechargeOfflineGatheringAccount_Adapter.getItem(isSelect);
                mPresenter.commit(account_bean.getBankCardId(),
                          etRealName, etMoney, tvTime.getText().toString(),
                          etTransfer, etPhone, picPath, account_bean.getId());
            }
        }

    }

    @Override
    protected void initMyView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        etRealName = (ClearEditText) findViewById(R.id.etRealName);
        etMoney = (ClearEditText) findViewById(R.id.etMoney);
        // Keeps the amount a valid money string. Each setText inside re-enters this callback with
        // the corrected text, and that text passes the checks, so the recursion ends after the
        // extra call.
        etMoney.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable arg0) {}  
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}  
            public void onTextChanged(CharSequence s, int start, int before, int count) {  
                //删除“.”后面超过2位后的数据   
                if (s.toString().contains(".")) {  
                    // Digits after the point are length - 1 - index of the point. For example,
                    // "12.345" gives 6 - 1 - 2 = 3 > 2, so it is cut at index + 3 to "12.34" and
                    // the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {  
                        s = s.toString().subSequence(0,  
                                s.toString().indexOf(".") + 3);  
                        etMoney.setText(s);  
                        etMoney.setSelection(s.length());  
                    }  
                }  
                // Only a lone "." matches; it becomes "0." with the cursor after the point.
                if(s.toString().trim().substring(0).equals(".")){  
                    s= "0" + s;  
                    etMoney.setText(s);  
                    etMoney.setSelection(2);  
                }      
             
                // A leading zero may only be followed by a point: "05" is cut back to "0" with the
                // cursor after it, while "0.5" is left alone.
                if (s.toString().startsWith("0")  
                        && s.toString().trim().length() > 1) {  
                    if (!s.toString().substring(1, 2).equals(".")) {  
                    	etMoney.setText(s.subSequence(0, 1));  
                    	etMoney.setSelection(1);  
                        return;  
                    }  
                }  
            }  
        });
        lyTime = (LinearLayout) findViewById(R.id.lyTime);
        tvTime = (TextView) findViewById(R.id.tvTime);
        etTransfer = (ClearEditText) findViewById(R.id.etTransfer);
        etPhone = (ClearEditText) findViewById(R.id.etPhone);
        lyReceipt = (LinearLayout) findViewById(R.id.lyReceipt);
        ivReceipt = (ImageView) findViewById(R.id.ivReceipt);
        btnConfrim = (TextView) findViewById(R.id.btnConfrim);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_recharge_offline_layout);
    }

    @Override
    protected void init() {
        // Must run before any click or back key, since those paths call methods on this helper.
        mCommon_PopupWindow_View_Interface = new Common_PopupWindow_View_Implement();
        // Starts the account request; the presenter delivers the list to setGatheringAccountData.
        mPresenter.requestGatheringAccount(mPresenter.getGatheringAccountParams());
    }

    @Override
    protected void setListeners() {
        //充值记录
        tvRightTitleRight.setOnClickListener(this);
        //充值时间
        lyTime.setOnClickListener(this);
        //上传回单
        lyReceipt.setOnClickListener(this);
        //确认添加
        btnConfrim.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("线下充值", R.color.white, R.color.account_text_gray, true, true);
        settvTitleStr(tvRightTitleRight, "充值记录", R.color.app_text_gray);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void setGatheringAccountData(List<EM_Userinfo_GatheringAccount_Bean> accountBeanList) {
        // Only the first delivery builds the adapter and attaches it; any later call with a new
        // list is ignored.
        if (null == mEmployersUser_RechargeOfflineGatheringAccount_Adapter) {
            mEmployersUser_RechargeOfflineGatheringAccount_Adapter = new EmployersUser_RechargeOfflineGatheringAccount_Adapter(context,accountBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mEmployersUser_RechargeOfflineGatheringAccount_Adapter);
        }
    }

    //关闭选择图片弹窗
    public boolean PopupWindowDismis() {

        // Returns true only when a popup was actually open and got closed; onKeyDown uses this to
        // decide whether a back press closes the popup or the screen.
        boolean isDismis = false;

        if (null != mCommon_PopupWindow_View_Interface.getUploadHeaderPopupWindow() && mCommon_PopupWindow_View_Interface.getUploadHeaderPopupWindow().isShowing()) {
            mCommon_PopupWindow_View_Interface.getUploadHeaderPopupWindow().dismiss();
            isDismis = true;
        }

        return isDismis;
    }

    @Override
    public void commitSucc() {
        // After a successful submit, the recharge record screen is opened through the router and
        // this screen is finished.
        getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://userInfo/userRechargeRecord");
        FinishA();
    }

    //更新回单图片
    public void refreshImg(String imgPath) {
        ImageLoaderUtils.getInstance(context).displayImage(imgPath, ivReceipt);
        // The path is stored after the image is shown; it becomes the picPath sent on confirm.
        picPath = imgPath;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled = false;

        // Order matters: PopupWindowDismis runs only for a back key-down. If it closed an open
        // popup, the press goes to super instead of finishing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !PopupWindowDismis()) {
            FinishA();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1004 is handled; within it, a missing intent or a request code other
        // than 100 shows the no-data toast.
        if (  resultCode == 1004) {
            if ( data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != images && images.size() > 0) {
                    // Only the first picked image is used.
                    ImageItem imageItem = images.get(0);

                    refreshImg(imageItem.path);

                    L.e("tag", "图片名字" + imageItem.name);
                    L.e("tag", "图片路径" + imageItem.path);
                    L.e("tag", "图片大小" + imageItem.size);
                    // With size in bytes, the integer division gives whole MiB, so the warning
                    // starts at 3 MiB; for example, 2.5 MiB gives 2 and passes. The image stays
                    // set and shown either way.
                    if (imageItem.size / 1024/1024 > 2) {
                        ToastUtils.WarnImageToast(context, "上传电子回单大小不能超过2M");
                    }
                }
            } else {
                ToastUtils.WarnImageToast(context, "没有数据");
            }
        }
    }
}
