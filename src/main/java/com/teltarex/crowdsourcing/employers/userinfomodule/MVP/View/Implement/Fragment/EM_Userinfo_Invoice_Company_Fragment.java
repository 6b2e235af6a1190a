/*
 * Runs the company invoice screen: the user picks a normal or a special invoice, fills in the text
 * fields and attaches images in four categories, then submits everything through the presenter.
 * The two checkboxes act as a radio pair through preCheck and switch which info layout is shown.
 * Each image category keeps its own path list in picMap, and that list is shared with its Pickture
 * grid. currentImgCheck routes picker results and currentImgDelete routes delete events from the
 * image viewer. Deletes arrive over EventBus while the fragment is registered, from onResume to
 * onDestroy.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_Invoice_Company_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_Invoice_Company_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.ViewPagerActivity;
import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.eventBus.Pickture_DeleteImageEventBus;
import me.stefan.pickturelib.interf.OnOperateListener;
import me.stefan.pickturelib.widget.PickRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业营业发票
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_Invoice_Company_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_Invoice_Company_Contract.Presenter, EM_Userinfo_Invoice_Company_Presenter>
        implements EM_Userinfo_Fragment_Invoice_Company_Contract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Views looked up by id in initMyView; all listeners and visibility toggles below assume these
     * are non-null, so initMyView must run before setListeners.
     */
    private EditText mInvoiceCompanyTitle;
    private CheckBox mInvoiceCompanyNormalCheck;
    private ImageView mInvoiceCompanyNormalCheckTip;
    private CheckBox mInvoiceCompanySpecialCheck;
    private ImageView mInvoiceCompanySpecialCheckTip;
    private LinearLayout mInvoiceCompanyNormalInfoLayout;
    private EditText mInvoiceCompanyTaxpayerIdentifyNumber;
    private ImageView mInvoiceCompanyBusinessLicenseAdd;
    private PickRecyclerView mInvoiceCompanyNormalPickView;
    private LinearLayout mInvoiceCompanySpecialInfoLayout;
    private EditText mEmUserInfoInvoiceInfoCompanyTaxRegisterNum;
    private EditText mEmUserInfoInvoiceInfoCompanyBankName;
    private EditText mEmUserInfoInvoiceInfoCompanyAccount;
    private EditText mEmUserInfoInvoiceInfoCompanyRegisterAddress;
    private EditText mEmUserInfoInvoiceInfoCompanyCall;
    private PickRecyclerView mInvoiceCompanySpecialPickViewBusinessLicense;
    private ImageView mInvoiceCompanyAddBusinessLicense;
    private PickRecyclerView mInvoiceCompanySpecialPickViewTax;
    private ImageView mInvoiceCompanySpecialTax;
    private PickRecyclerView mInvoiceCompanySpecialPickViewTaxpayer;
    private ImageView mInvoiceCompanySpecialTaxpayer;
    private TextView mInvoiceCompanyCommit;
    /**
     * Set to this in setContentView and handed to MediaUtils.openMediaMore as the host that opens
     * the picker.
     */
    private Fragment mFragment;
    private Pickture mPickture_Normal;
    private Pickture mPickture_Special_Business_License;
    private Pickture mPickture_Special_Tax;
    private Pickture mPickture_Special_TaxPayer;

    /**
     * These four strings are the picMap keys and the only values ever stored in currentImgCheck
     * and currentImgDelete. deleteImage switches on the same literals, so renaming one value also
     * means changing its case label there.
     */
    private static String Normal_Business_License="Normal_Business_License";
    private static String Special_Business_License="Special_Business_License";
    private static String Special_Tax_Register="Special_Tax_Register";
    private static String Special_Taxpayer="Special_Taxpayer";
    /**
     * The category that the next picker result, showRecyclerView, hideRecyclerView and bindPicData
     * act on; it is set just before each openMediaMore call. It stays empty until an add action
     * runs.
     */
    private String currentImgCheck="";
    /**
     * The category whose images were last opened in the viewer, so a later delete event is applied
     * to that grid.
     */
    private String currentImgDelete="";

    /**
     * Each category allows at most 5 images, laid out 5 per row in its grid.
     */
    int maxNum_Normal = 5;
    int COLUMN_Normal = 5;

    int maxNum_Special_Business_License = 5;
    int COLUMN_Special_Business_License = 5;

    int maxNum_Special_Tax = 5;
    int COLUMN_Special_Tax = 5;

    int maxNum_Special_TaxPayer = 5;
    int COLUMN_Special_TaxPayer = 5;

    /**
     * One path list per category, created in init. The same list objects are handed to
     * Pickture.selected, shown in the viewer and submitted, so they are changed in place and never
     * replaced.
     */
    Map<String,ArrayList<String>> picMap = new HashMap<String, ArrayList<String>>();

    /**
     * Which invoice type is currently selected: -1 before any choice, 0 for normal, 1 for special.
     * It stops the checkbox callbacks from re-running a switch or leaving both boxes unchecked.
     */
    private int preCheck = -1;


    /**
     * Keeps a reference to the fragment for later picker calls, then inflates the screen layout
     * without a parent.
     */
    @Override
    protected View setContentView() {
        mFragment = this;
        return inflater.inflate(R.layout.em_userinfo_fragment_invoice_company_layout, null);
    }

    /**
     * Binds every widget from the inflated public_view; nothing here attaches behaviour.
     */
    @Override
    protected void initMyView() {
        mInvoiceCompanyTitle = (EditText) public_view.findViewById(R.id.invoice_company_title);
        mInvoiceCompanyNormalCheck = (CheckBox) public_view.findViewById(R.id.invoice_company_normal_check);
        mInvoiceCompanyNormalCheckTip = (ImageView) public_view.findViewById(R.id.invoice_company_normal_check_tip);
        mInvoiceCompanySpecialCheck = (CheckBox) public_view.findViewById(R.id.invoice_company_special_check);
        mInvoiceCompanySpecialCheckTip = (ImageView) public_view.findViewById(R.id.invoice_company_special_check_tip);
        mInvoiceCompanyNormalInfoLayout = (LinearLayout) public_view.findViewById(R.id.invoice_company_normal_info_layout);
        mInvoiceCompanyTaxpayerIdentifyNumber = (EditText) public_view.findViewById(R.id.invoice_company_taxpayer_identify_number);
        mInvoiceCompanyBusinessLicenseAdd = (ImageView) public_view.findViewById(R.id.invoice_company_business_license_add);
        mInvoiceCompanyNormalPickView = (PickRecyclerView) public_view.findViewById(R.id.invoice_company_normal_pick_view);
        mEmUserInfoInvoiceInfoCompanyTaxRegisterNum = (EditText) public_view.findViewById(R.id.emUserInfo_invoice_info_company_tax_register_num);
        mEmUserInfoInvoiceInfoCompanyBankName = (EditText) public_view.findViewById(R.id.emUserInfo_invoice_info_company_bank_name);
        mEmUserInfoInvoiceInfoCompanyAccount = (EditText) public_view.findViewById(R.id.emUserInfo_invoice_info_company_account);
        mEmUserInfoInvoiceInfoCompanyRegisterAddress = (EditText) public_view.findViewById(R.id.emUserInfo_invoice_info_company_register_address);
        mEmUserInfoInvoiceInfoCompanyCall = (EditText) public_view.findViewById(R.id.emUserInfo_invoice_info_company_call);
        mInvoiceCompanySpecialPickViewBusinessLicense = (PickRecyclerView) public_view.findViewById(R.id.invoice_company_special_pick_view_business_license);
        mInvoiceCompanyAddBusinessLicense = (ImageView) public_view.findViewById(R.id.invoice_company_add_business_license);
        mInvoiceCompanySpecialPickViewTax = (PickRecyclerView) public_view.findViewById(R.id.invoice_company_special_pick_view_tax);
        mInvoiceCompanySpecialTax = (ImageView) public_view.findViewById(R.id.invoice_company_special_tax);
        mInvoiceCompanySpecialPickViewTaxpayer = (PickRecyclerView) public_view.findViewById(R.id.invoice_company_special_pick_view_taxpayer);
        mInvoiceCompanySpecialTaxpayer = (ImageView) public_view.findViewById(R.id.invoice_company_special_taxpayer);
        mInvoiceCompanySpecialInfoLayout = (LinearLayout) public_view.findViewById(R.id.invoice_company_special_info_layout);
        mInvoiceCompanyCommit = (TextView) public_view.findViewById(R.id.invoice_company_commit);
    }

    /**
     * The four lists must exist before the Pickture builders run, because each builder takes its
     * category's list through selected().
     */
    @Override
    protected void init() {
        picMap.put(Normal_Business_License,new ArrayList<String>());
        picMap.put(Special_Business_License,new ArrayList<String>());
        picMap.put(Special_Tax_Register,new ArrayList<String>());
        picMap.put(Special_Taxpayer,new ArrayList<String>());


        // Builds the normal-invoice business licence grid with camera support and add and remove
        // icons, then attaches it to its PickRecyclerView, which therefore must already be bound.
        mPickture_Normal = Pickture.with(context)
                .column(COLUMN_Normal)
                .max(maxNum_Normal)
                .hasCamera(true)
                .selected(picMap.get(Normal_Business_License))
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture_Normal.showOn(mInvoiceCompanyNormalPickView);

        // Same grid setup for the special invoice business licence images.
        mPickture_Special_Business_License = Pickture.with(context)
                .column(COLUMN_Special_Business_License)
                .max(maxNum_Special_Business_License)
                .hasCamera(true)
                .selected(picMap.get(Special_Business_License))
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture_Special_Business_License.showOn(mInvoiceCompanySpecialPickViewBusinessLicense);

        // Same grid setup for the special invoice tax registration images.
        mPickture_Special_Tax = Pickture.with(context)
                .column(COLUMN_Special_Tax)
                .max(maxNum_Special_Tax)
                .hasCamera(true)
                .selected(picMap.get(Special_Tax_Register))
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture_Special_Tax.showOn(mInvoiceCompanySpecialPickViewTax);

        // Same grid setup for the special invoice taxpayer images.
        mPickture_Special_TaxPayer = Pickture.with(context)
                .column(COLUMN_Special_TaxPayer)
                .max(maxNum_Special_TaxPayer)
                .hasCamera(true)
                .selected(picMap.get(Special_Taxpayer))
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture_Special_TaxPayer.showOn(mInvoiceCompanySpecialPickViewTaxpayer);

    }

    /**
     * Attaches all handlers. Checking the normal box afterwards fires onCheckedChanged, which sets
     * the initial invoice type and layout; if it ran before the listener was set, no type would be
     * chosen.
     */
    @Override
    protected void setListeners() {
        mInvoiceCompanyNormalCheck.setOnCheckedChangeListener(this);
        mInvoiceCompanySpecialCheck.setOnCheckedChangeListener(this);
        mInvoiceCompanyNormalCheckTip.setOnClickListener(this);
        mInvoiceCompanySpecialCheckTip.setOnClickListener(this);
        mInvoiceCompanyBusinessLicenseAdd.setOnClickListener(this);
        mInvoiceCompanyCommit.setOnClickListener(this);
        mInvoiceCompanyAddBusinessLicense.setOnClickListener(this);
        mInvoiceCompanySpecialTax.setOnClickListener(this);
        mInvoiceCompanySpecialTaxpayer.setOnClickListener(this);

        // preCheck is still -1 here, so the callback takes the switch branch: type 1, normal
        // layout visible, preCheck becomes 0.
        mInvoiceCompanyNormalCheck.setChecked(true);

        // Handles the normal licence grid: item taps open the full-screen viewer, removals update
        // the grid, and the add tile starts the picker for this category.
        mInvoiceCompanyNormalPickView.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                // Passes the tapped index and this category's own list to ViewPagerActivity; the
                // cast below requires context to be an Activity, and the 0, 0 transition turns off
                // the switch animation.
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picMap.get(Normal_Business_License));//存储图片的String list
                bundle.putBoolean("isShowDelete", true);//是否显示本地图片长按删除的功能
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, ViewPagerActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
                // Recorded after the viewer starts so a Pickture_DeleteImageEventBus from it is
                // applied to this grid in deleteImage.
                currentImgDelete = Normal_Business_License;
            }

            @Override
            public void onItemLongClicked(String picPath, int position) {

            }

            // If this category's list is already empty, the add button is restored through
            // hideRecyclerView, which chooses its views by currentImgCheck. Otherwise a non-empty
            // path is removed from the grid.
            @Override
            public void onRemoved(String picPath, int pos) {
                if (picMap.get(Normal_Business_License).size() <= 0)
                    hideRecyclerView();
                else if (picPath != null && !picPath.isEmpty()) {
                    mInvoiceCompanyNormalPickView.remove(picPath);
                }
            }

            @Override
            public void onClickAdd() {
                // Must be set before openMediaMore, which reads it to work out how many slots are
                // left.
                currentImgCheck = Normal_Business_License;
                openMediaMore();
            }
        });


        // Same tap, remove and add handling as the normal grid, bound to the
        // Special_Business_License list.
        mInvoiceCompanySpecialPickViewBusinessLicense.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picMap.get(Special_Business_License));//存储图片的String list
                bundle.putBoolean("isShowDelete", true);//是否显示本地图片长按删除的功能
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, ViewPagerActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
                currentImgDelete = Special_Business_License;
            }

            @Override
            public void onItemLongClicked(String picPath, int position) {

            }

            @Override
            public void onRemoved(String picPath, int pos) {
                if (picMap.get(Special_Business_License).size() <= 0)
                    hideRecyclerView();
                else if (picPath != null && !picPath.isEmpty()) {
                    mInvoiceCompanySpecialPickViewBusinessLicense.remove(picPath);
                }
            }

            @Override
            public void onClickAdd() {
                currentImgCheck = Special_Business_License;
                openMediaMore();
            }
        });

        // Same tap, remove and add handling, bound to the Special_Tax_Register list.
        mInvoiceCompanySpecialPickViewTax.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picMap.get(Special_Tax_Register));//存储图片的String list
                bundle.putBoolean("isShowDelete", true);//是否显示本地图片长按删除的功能
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, ViewPagerActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
                currentImgDelete = Special_Tax_Register;
            }

            @Override
            public void onItemLongClicked(String picPath, int position) {

            }

            @Override
            public void onRemoved(String picPath, int pos) {
                if (picMap.get(Special_Tax_Register).size() <= 0)
                    hideRecyclerView();
                else if (picPath != null && !picPath.isEmpty()) {
                    mInvoiceCompanySpecialPickViewTax.remove(picPath);
                }
            }

            @Override
            public void onClickAdd() {
                currentImgCheck = Special_Tax_Register;
                openMediaMore();
            }
        });

        // Same tap, remove and add handling, bound to the Special_Taxpayer list.
        mInvoiceCompanySpecialPickViewTaxpayer.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picMap.get(Special_Taxpayer));//存储图片的String list
                bundle.putBoolean("isShowDelete", true);//是否显示本地图片长按删除的功能
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, ViewPagerActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
                currentImgDelete = Special_Taxpayer;
            }

            @Override
            public void onItemLongClicked(String picPath, int position) {

            }

            @Override
            public void onRemoved(String picPath, int pos) {
                if (picMap.get(Special_Taxpayer).size() <= 0)
                    hideRecyclerView();
                else if (picPath != null && !picPath.isEmpty()) {
                    mInvoiceCompanySpecialPickViewTaxpayer.remove(picPath);
                }
            }

            @Override
            public void onClickAdd() {
                currentImgCheck = Special_Taxpayer;
                openMediaMore();
            }
        });

    }

    /**
     * Makes the two checkboxes behave like radio buttons. Example: normal is selected (preCheck 0)
     * and the user checks special, so type 2 is set, preCheck becomes 1, then normal is unchecked;
     * that nested callback sees preCheck 1 and does nothing. preCheck is updated before the other
     * box is unchecked so the nested callback sees the new state.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (R.id.invoice_company_normal_check == compoundButton.getId()) {//普通发票
            // Unchecking the box that is currently selected is undone by checking it again. The
            // re-entrant callback then finds preCheck already 0 and does nothing, so one type
            // always stays selected.
            if (!isChecked) {
                if (preCheck == 0)
                    mInvoiceCompanyNormalCheck.setChecked(true);
            } else {
                // Guards against repeating the switch when the box is re-checked after an undo.
                if (preCheck != 0) {
                    mPresenter.setInvoiceType(1);
                    mInvoiceCompanyNormalInfoLayout.setVisibility(View.VISIBLE);
                    mInvoiceCompanySpecialInfoLayout.setVisibility(View.GONE);
                    preCheck = 0;
                    mInvoiceCompanySpecialCheck.setChecked(false);
                }
            }
        } else if (R.id.invoice_company_special_check == compoundButton.getId()) {
            // Mirror of the normal branch for the special box, using preCheck 1 and presenter type
            // 2.
            if (!isChecked) {
                if (preCheck == 1)
                    mInvoiceCompanySpecialCheck.setChecked(true);
            } else {
                if (preCheck != 1) {
                    mPresenter.setInvoiceType(2);
                    mInvoiceCompanyNormalInfoLayout.setVisibility(View.GONE);
                    mInvoiceCompanySpecialInfoLayout.setVisibility(View.VISIBLE);
                    preCheck = 1;
                    mInvoiceCompanyNormalCheck.setChecked(false);
                }
            }
        }
    }


    /**
     * Routes clicks on the tip icons, the four add buttons and the submit button; the base class's
     * onClick runs first for any ids it handles.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tip requests pass 0 for normal and 1 for special; the presenter answers through
        // showTipDialog.
        if (R.id.invoice_company_normal_check_tip == v.getId()) {
            mPresenter.requestTip(0);
        } else if (R.id.invoice_company_special_check_tip == v.getId()) {
            mPresenter.requestTip(1);
        } else if (R.id.invoice_company_business_license_add == v.getId()) {
            // Each add button records its category before opening the picker, just like the grid
            // add tiles.
            currentImgCheck = Normal_Business_License;
            openMediaMore();
        } else if (R.id.invoice_company_add_business_license == v.getId()) {
            currentImgCheck = Special_Business_License;
            openMediaMore();
        } else if (R.id.invoice_company_special_tax == v.getId()) {
            currentImgCheck = Special_Tax_Register;
            openMediaMore();
        } else if (R.id.invoice_company_special_taxpayer == v.getId()) {
            currentImgCheck = Special_Taxpayer;
            openMediaMore();
        } else if (R.id.invoice_company_commit == v.getId()) {
            // Submits according to the presenter's invoice type. Type 1 sends the title, taxpayer
            // number and normal licence images; type 2 sends the title, the special text fields
            // and the three special image lists; any other type submits nothing. The presenter
            // receives the EditText widgets themselves, not their text, and replies through
            // requestSetIncoiceInfoFinish.
            if (mPresenter.getInvoiceType() == 1) {
                ((EM_Userinfo_Fragment_Invoice_Company_Contract.Presenter) mPresenter).submitCommon(
                        mInvoiceCompanyTitle,
                        mInvoiceCompanyTaxpayerIdentifyNumber,
                        picMap.get(Normal_Business_License));
            } else if (mPresenter.getInvoiceType() == 2) {
                ((EM_Userinfo_Fragment_Invoice_Company_Contract.Presenter) mPresenter).submitSpecial(
                        mInvoiceCompanyTitle,
                        mEmUserInfoInvoiceInfoCompanyTaxRegisterNum,
                        mEmUserInfoInvoiceInfoCompanyBankName,
                        mEmUserInfoInvoiceInfoCompanyAccount,
                        mEmUserInfoInvoiceInfoCompanyRegisterAddress,
                        mEmUserInfoInvoiceInfoCompanyCall,
                        picMap.get(Special_Business_License),
                        picMap.get(Special_Tax_Register),
                        picMap.get(Special_Taxpayer));
            }
        }
    }

    /**
     * Asks the picker for at most the remaining slots of the current category, computed from
     * maxNum_Normal minus the list size. Example: 2 images already in Special_Tax_Register gives 5
     * - 2 = 3.
     */
    private void openMediaMore() {
        MediaUtils.openMediaMore(mFragment,maxNum_Normal-picMap.get(currentImgCheck).size());
    }

    /**
     * For the category in currentImgCheck, hides its standalone add button, shows its grid and
     * calls hideDeleteSqrl on it. An empty currentImgCheck matches no branch, so nothing changes.
     */
    private void showRecyclerView() {
            if (currentImgCheck.contains(Normal_Business_License)) {
                mInvoiceCompanyBusinessLicenseAdd.setVisibility(View.GONE);
                mInvoiceCompanyNormalPickView.setVisibility(View.VISIBLE);
                mInvoiceCompanyNormalPickView.hideDeleteSqrl();
            } else if (currentImgCheck.contains(Special_Business_License)) {
                mInvoiceCompanyAddBusinessLicense.setVisibility(View.GONE);
                mInvoiceCompanySpecialPickViewBusinessLicense.setVisibility(View.VISIBLE);
                mInvoiceCompanySpecialPickViewBusinessLicense.hideDeleteSqrl();
            } else if (currentImgCheck.contains(Special_Tax_Register)) {
                mInvoiceCompanySpecialTax.setVisibility(View.GONE);
                mInvoiceCompanySpecialPickViewTax.setVisibility(View.VISIBLE);
                mInvoiceCompanySpecialPickViewTax.hideDeleteSqrl();
            } else if (currentImgCheck.contains(Special_Taxpayer)) {
                mInvoiceCompanySpecialTaxpayer.setVisibility(View.GONE);
                mInvoiceCompanySpecialPickViewTaxpayer.setVisibility(View.VISIBLE);
                mInvoiceCompanySpecialPickViewTaxpayer.hideDeleteSqrl();
            }

    }

    /**
     * Reverse of showRecyclerView: brings back the add button and hides the grid of the current
     * category.
     */
    private void hideRecyclerView() {
            if (currentImgCheck.contains(Normal_Business_License)) {
                mInvoiceCompanyBusinessLicenseAdd.setVisibility(View.VISIBLE);
                mInvoiceCompanyNormalPickView.setVisibility(View.GONE);
                mInvoiceCompanyNormalPickView.hideDeleteSqrl();
            } else if (currentImgCheck.contains(Special_Business_License)) {
                mInvoiceCompanyAddBusinessLicense.setVisibility(View.VISIBLE);
                mInvoiceCompanySpecialPickViewBusinessLicense.setVisibility(View.GONE);
                mInvoiceCompanySpecialPickViewBusinessLicense.hideDeleteSqrl();
            } else if (currentImgCheck.contains(Special_Tax_Register)) {
                mInvoiceCompanySpecialTax.setVisibility(View.VISIBLE);
                mInvoiceCompanySpecialPickViewTax.setVisibility(View.GONE);
                mInvoiceCompanySpecialPickViewTax.hideDeleteSqrl();
            } else if (currentImgCheck.contains(Special_Taxpayer)) {
                mInvoiceCompanySpecialTaxpayer.setVisibility(View.VISIBLE);
                mInvoiceCompanySpecialPickViewTaxpayer.setVisibility(View.GONE);
                mInvoiceCompanySpecialPickViewTaxpayer.hideDeleteSqrl();
            }
    }

    /**
     * Rebinds the grid of the current category to its picMap list so newly added paths appear.
     */
    private void bindPicData() {
            if (currentImgCheck.contains(Normal_Business_License)) {
                mInvoiceCompanyNormalPickView.bind(picMap.get(Normal_Business_License));
            } else if (currentImgCheck.contains(Special_Business_License)) {
                mInvoiceCompanySpecialPickViewBusinessLicense.bind(picMap.get(Special_Business_License));
            } else if (currentImgCheck.contains(Special_Tax_Register)) {
                mInvoiceCompanySpecialPickViewTax.bind(picMap.get(Special_Tax_Register));
            } else if (currentImgCheck.contains(Special_Taxpayer)) {
                mInvoiceCompanySpecialPickViewTaxpayer.bind(picMap.get(Special_Taxpayer));
            }
    }

    /**
     * A non-empty list shows the grid and then binds the data; null or empty falls back to the add
     * button.
     */
    public void setPicture(List<String> beans) {

        if (beans != null && beans.size() > 0) {
            showRecyclerView();
            bindPicData();
        } else {
            hideRecyclerView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image picker: selected items are returned under "extra_result_items"
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // New paths are appended to the current category's existing list, skipping
                    // duplicates. Example: [a, b] plus picks [b, c] gives [a, b, c].
                    ArrayList<String> currentList = picMap.get(currentImgCheck);
                    for (ImageItem item : images) {
                        // Logs each returned path.
                        L.e("=======", item.path);
                        if(!currentList.contains(item.path))
                            currentList.add(item.path);
                    }
                    picMap.put(currentImgCheck,currentList);
                    // Refreshes the grid for the category that started the picker.
                    setPicture(picMap.get(currentImgCheck));
                }
            }
        }
    }

    /**
     * Shows the presenter's tip text in a custom dialog: the text is left-aligned with 20dp
     * padding on every side, and a flat white confirm button only dismisses the dialog.
     */
    @Override
    public void showTipDialog(String contentTxt) {
        Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context);
        final NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.em_userinfo_dialog_invoice_layout);
        TextView tvMsg = (TextView) niftyDialogBuilder.findViewById(R.id.tvMsg);
        TextView tvBtnConfirm = (TextView) niftyDialogBuilder.findViewById(R.id.tvBtnConfirm);

        tvMsg.setText(contentTxt);
        tvMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tvMsg.setPadding(DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20));
        tvBtnConfirm.setBackgroundColor(getResources().getColor(R.color.white));
        tvBtnConfirm.setTextColor(getResources().getColor(R.color.account_text_gray));
        tvBtnConfirm.setText("知道了");
        tvBtnConfirm.setPadding(0, 0, 0, 0);
        tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                niftyDialogBuilder.dismiss();
            }
        });
    }

    /**
     * Result code "1" shows a success toast and finishes the host through FinishA. "2" shows a
     * warning toast and keeps the form open. Any other code shows nothing.
     */
    @Override
    public void requestSetIncoiceInfoFinish(String resCode, String resMsg) {
        if (resCode.equals("1")) {
            ToastUtils.RightImageToast(context, resMsg);
            FinishA();
        } else if (resCode.equals("2")) {
            ToastUtils.WarnImageToast(context, resMsg);
        }
    }

    /**
     * Registers for delete events on every resume. The isRegistered check stops a second
     * registration when the fragment resumes again without having been destroyed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistered only on destroy, so delete events posted by the viewer while this fragment is
     * paused are still delivered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it touches views. The event carries a received flag: the
     * first handler to see it sets the flag, so repeat deliveries of the same event object do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImage(Pickture_DeleteImageEventBus eventBus) {
        if(!eventBus.isReceive()) {
            eventBus.setReceive(true);
            // Same rule as onRemoved: an empty list restores the add button, otherwise a non-empty
            // path is removed from the grid that currentImgDelete names.
            if (picMap.get(currentImgDelete).size() <= 0)
                hideRecyclerView();
            else if (eventBus.getPicPath() != null && !eventBus.getPicPath().isEmpty()) {
                // The case labels must match the values of the four key constants exactly; a value
                // that matches none removes nothing.
                switch (currentImgDelete) {
                    case "Normal_Business_License":
                        mInvoiceCompanyNormalPickView.remove(eventBus.getPicPath());
                        break;
                    case "Special_Business_License":
                        mInvoiceCompanySpecialPickViewBusinessLicense.remove(eventBus.getPicPath());
                        break;
                    case "Special_Tax_Register":
                        mInvoiceCompanySpecialPickViewTax.remove(eventBus.getPicPath());
                        break;
                    case "Special_Taxpayer":
                        mInvoiceCompanySpecialPickViewTaxpayer.remove(eventBus.getPicPath());
                        break;
                }

            }
        }
    }

}
