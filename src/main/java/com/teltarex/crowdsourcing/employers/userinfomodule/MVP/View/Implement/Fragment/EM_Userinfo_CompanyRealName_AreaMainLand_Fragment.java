/*
 * Collects an employer's company real-name details and sends them for checking: company name,
 * business licence number, legal representative name, identity region and ID number, three photos,
 * and extra certificate fields shown only for the Taiwan region. getBundleValues turns the area
 * argument into a numeric code and keeps the stored info only when its area matches that code.
 * init then sets the presenter flag and fills the views from that info. Photo slots go through
 * showMediaDialog, which records currentPicNum; onActivityResult writes the returned path into
 * picPathList at that index and setIdPic redraws that slot. The confirm button passes every input
 * to the presenter's isChecked, and identificationSuccess routes to the result page and then calls
 * FinishA.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_DialogDateWheel;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_CompanyRealName_AreaMainLand_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_CompanyRealName_AreaMainLand_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.BitmapUtils;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.pop.PopListWin;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class EM_Userinfo_CompanyRealName_AreaMainLand_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_CompanyRealName_AreaMainLand_Contract.Presenter, EM_Userinfo_CompanyRealName_AreaMainLand_Presenter> implements EM_Userinfo_Fragment_CompanyRealName_AreaMainLand_Contract.View, View.OnClickListener {

    private TextView mConfirmBtn;
    private String areaType;//区域（1、大陆 2、港澳 4、海外）
    //<editor-fold desc="公司基本信息">
    private EditText mEmUserInfoRealNameCompanyName;
    private EditText mEmUserInfoRealNameCompanyBusinessLicenseNumber;
    //</editor-fold>

    //<editor-fold desc="公司法代信息">
    private EditText mEmUserInfoRealNameCompanyLegalRepresentativeName;
    private TextView mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose;
    private LinearLayout mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent;

    private EditText mEmUserInfoRealNameCompanyLegalRepresentativeId;

    /**
     * Index into picPathList of the photo slot being picked (0, 1 or 2). It stays -1 until
     * showMediaDialog runs, and it is written to and read from the saved state bundle.
     */
    private int currentPicNum = -1;
    private LinearLayout mEmUserInfoRealNameIdPic1;
    private ImageView mEmUserInfoRealNameIdPic1Content;
    private RelativeLayout mEmUserInfoRealNameIdPic1Layout;
    private LinearLayout mEmUserInfoRealNameIdPic2;
    private ImageView mEmUserInfoRealNameIdPic2Content;
    private RelativeLayout mEmUserInfoRealNameIdPic2Layout;
    private LinearLayout mEmUserInfoRealNameIdPic3;
    private ImageView mEmUserInfoRealNameIdPic3Content;
    private RelativeLayout mEmUserInfoRealNameIdPic3Layout;
    /**
     * After init this always holds exactly three entries, one per photo slot in the order of the
     * slot comment in showMediaDialog. An empty string means that slot has no photo. The whole
     * list goes to the presenter on confirm.
     */
    ArrayList<String> picPathList = new ArrayList<>();
    /**
     * Labels for the photo-source popup. Only the first two labels trigger an action when chosen.
     */
    private List<String> mediaList;
    /**
     * Kept so the anonymous popup listener can pass this fragment to MediaUtils.openMedia, because
     * inside that listener "this" is the listener itself.
     */
    private Fragment mFragment;
    /**
     * A single popup shared by the identity-region, certificate-category and photo-source pickers.
     * Each use replaces its list data and its listener.
     */
    private PopListWin popListWin;
    //</editor-fold>

    //<editor-fold desc="台湾人的证件信息 choosed by mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose">
    private LinearLayout mTaiWanPersonalLayout;
    /**
     * Identity regions offered for the legal representative. Choosing the Taiwan entry shows
     * mTaiWanPersonalLayout.
     */
    private List<String> categoryList = new ArrayList<>();
    private TextView mEmUserInfoRealNamePersonalCertificationDate;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationDateParent;
    private EditText mEmUserInfoRealNamePersonalCertificationAddress;
    private TextView mEmUserInfoRealNamePersonalCertificationCategory;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationCategoryParent;
    /**
     * Certificate categories for the Taiwan fields. initMediaData replaces this list with a new
     * one holding three entries.
     */
    private List<String> categoryListPersonal = new ArrayList<>();
    //</editor-fold>

    private EM_Userinfo_RealNameInfo realNameInfoBean;
    /**
     * Non-null only when the stored info's area matches areaType. When it is null, init leaves the
     * form empty and seeds three empty photo paths.
     */
    private EM_Userinfo_RealNameInfo.InfoBean infoBean;


    /**
     * @param Type 区域类型（Common_PublicMsg 中的 CHOOSE_AREA_*）
     * @return A new instance of fragment EM_Userinfo_CompanyRealName_AreaMainLand_Fragment.
     */
    public static EM_Userinfo_CompanyRealName_AreaMainLand_Fragment newInstance(String Type, EM_Userinfo_RealNameInfo realNameInfoBean) {
        // Arguments go into the fragment's Bundle, so getBundleValues can read them again after
        // the system recreates the fragment.
        EM_Userinfo_CompanyRealName_AreaMainLand_Fragment fragment = new EM_Userinfo_CompanyRealName_AreaMainLand_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Type", Type);
        bundle.putParcelable("realNameInfoBean", realNameInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View setContentView() {
        // Assigned while the view is created, so it is already set before any click listener can
        // use it.
        mFragment = this;
        return inflater.inflate(R.layout.em_userinfo_fragment_company_real_name_area_main_land_layout, null);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            areaType = mBundle.getString("Type");
        }
        // Maps the area constant to its numeric code. For example, CHOOSE_AREA_HONG_KONG_MACAO
        // becomes "2". A value matching none of the three constants is kept exactly as it was
        // passed.
        if (areaType.equals(Common_PublicMsg.CHOOSE_AREA_MAINLAND)) {
            areaType = "1";
        } else if (areaType.equals(Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO)) {
            areaType = "2";
        } else if (areaType.equals(Common_PublicMsg.CHOOSE_AREA_OVERSEAS)) {
            areaType = "4";
        }
        realNameInfoBean = mBundle.getParcelable("realNameInfoBean");
        if (realNameInfoBean != null) {
            EM_Userinfo_RealNameInfo.InfoBean infoBean = realNameInfoBean.getInfo();
            // The area is turned into text with + "" and looked up inside areaType. For example,
            // areaType "1" with a stored area of 1 keeps the info, while a stored area of 2 drops
            // it and the form starts empty.
            if (infoBean != null && areaType.contains(infoBean.getArea() + "")) {
                this.infoBean = infoBean;
            }
        }
    }

    @Override
    protected void initMyView() {
        mConfirmBtn = (TextView) public_view.findViewById(R.id.confirmBtn);
        mEmUserInfoRealNameCompanyName = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_name);
        mEmUserInfoRealNameCompanyBusinessLicenseNumber = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_business_license_number);
        mEmUserInfoRealNameCompanyLegalRepresentativeName = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_legal_representative_name);
        mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_company_legal_representative_id_choose);
        // This default text equals the first entry of categoryList. A stored identity later
        // overwrites it in init.
        mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose.setText("中国大陆");
        mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_company_legal_representative_id_choose_parent);

        mEmUserInfoRealNameCompanyLegalRepresentativeId = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_legal_representative_id);

        mEmUserInfoRealNameIdPic1 = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_1);
        mEmUserInfoRealNameIdPic1Content = (ImageView) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_1_content);
        mEmUserInfoRealNameIdPic1Layout = (RelativeLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_1_layout);
        mEmUserInfoRealNameIdPic2 = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_2);
        mEmUserInfoRealNameIdPic2Content = (ImageView) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_2_content);
        mEmUserInfoRealNameIdPic2Layout = (RelativeLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_2_layout);
        mEmUserInfoRealNameIdPic3 = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_3);
        mEmUserInfoRealNameIdPic3Content = (ImageView) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_3_content);
        mEmUserInfoRealNameIdPic3Layout = (RelativeLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_3_layout);

        //台湾证件
        mEmUserInfoRealNamePersonalCertificationDate = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date);
        mEmUserInfoRealNamePersonalCertificationDateParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent);
        mEmUserInfoRealNamePersonalCertificationAddress = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_address);
        mEmUserInfoRealNamePersonalCertificationCategory = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category);
        // This default equals the first entry of categoryListPersonal. A non-empty stored
        // certificate type overwrites it in init.
        mEmUserInfoRealNamePersonalCertificationCategory.setText("新");
        mEmUserInfoRealNamePersonalCertificationCategoryParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category_parent);

        mTaiWanPersonalLayout = (LinearLayout) public_view.findViewById(R.id.taiwan_personal_layout);
    }

    @Override
    protected void init() {
        // Fills the picker lists that the click handlers show.
        initMediaData();
        mPresenter.initPresenter();
        if (realNameInfoBean != null) {
            // The flag is "1" when there is no stored info or its auth status is "0", and "2" for
            // any other status.
            if (realNameInfoBean.getAuthStatus().equals("0")) {
                mPresenter.setFlag("1");
            } else {
                mPresenter.setFlag("2");
            }
        } else {
            mPresenter.setFlag("1");
        }

        if (infoBean != null) {
            mEmUserInfoRealNameCompanyName.setText("" + infoBean.getCompany());
            mEmUserInfoRealNameCompanyBusinessLicenseNumber.setText("" + infoBean.getBusinessLicence());

            // All three paths are added in a fixed order even when empty, so index 0, 1 and 2
            // always line up with the three slots. That matters because onActivityResult uses
            // set(), not add().
            picPathList.add("" + infoBean.getFontPic());
            picPathList.add("" + infoBean.getBackPic());
            picPathList.add("" + infoBean.getLicencePic());
            // Only a non-empty path hides the upload placeholder. INVISIBLE keeps the
            // placeholder's space in the layout, and configWH then shows and sizes the image.
            if (CheckUtils.checkStringNoNull(infoBean.getFontPic())) {
                mEmUserInfoRealNameIdPic1.setVisibility(View.INVISIBLE);
                configWH(infoBean.getFontPic(), mEmUserInfoRealNameIdPic1Content);
            }
            if (CheckUtils.checkStringNoNull(infoBean.getBackPic())) {
                mEmUserInfoRealNameIdPic2.setVisibility(View.INVISIBLE);
                configWH(infoBean.getBackPic(), mEmUserInfoRealNameIdPic2Content);
            }
            if (CheckUtils.checkStringNoNull(infoBean.getLicencePic())) {
                mEmUserInfoRealNameIdPic3.setVisibility(View.INVISIBLE);
                configWH(infoBean.getLicencePic(), mEmUserInfoRealNameIdPic3Content);
            }

            mEmUserInfoRealNameCompanyLegalRepresentativeName.setText("" + infoBean.getRealName());
            mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose.setText("" + infoBean.getIdentity());
            mEmUserInfoRealNameCompanyLegalRepresentativeId.setText("" + infoBean.getIdNumber());

            // The Taiwan certificate fields appear only when the stored identity text contains the
            // Taiwan entry. Any other identity hides them with GONE.
            if (CheckUtils.checkStringNoNull(infoBean.getIdentity()) && infoBean.getIdentity().contains("台湾地区")) {
                mTaiWanPersonalLayout.setVisibility(View.VISIBLE);
                String certificateDate = infoBean.getCertificateDate();
                // A stored value with parts A-B-C is shown as A年B月C日. The raw hyphenated string is
                // stored as the view's tag so the unformatted value stays available.
                if (CheckUtils.checkStringNoNull(certificateDate) && certificateDate.contains("-")) {
                    String split[] = certificateDate.split("-");
                    // A value with fewer than three hyphen-separated parts leaves the date view
                    // unchanged.
                    if (split != null && split.length > 2) {
                        String date = split[0] + "年" + split[1] + "月" + split[2] + "日";
                        mEmUserInfoRealNamePersonalCertificationDate.setText(date);
                        mEmUserInfoRealNamePersonalCertificationDate.setTag(certificateDate);
                    }
                }
                mEmUserInfoRealNamePersonalCertificationAddress.setText("" + infoBean.getCertificateArea());
                if (CheckUtils.checkStringNoNull(infoBean.getCertificateType())) {
                    mEmUserInfoRealNamePersonalCertificationCategory.setText(infoBean.getCertificateType());
                }
            } else {
                mTaiWanPersonalLayout.setVisibility(View.GONE);
            }
        } else {
            // With no stored info, three empty paths keep the list the same size as the slot
            // indexes.
            picPathList.add("");
            picPathList.add("");
            picPathList.add("");
        }
    }


    /**
     * Builds the three option lists used by the popups. It runs at the start of init.
     */
    private void initMediaData() {
        mediaList = new ArrayList<>();
        mediaList.add("开启相机");
        mediaList.add("开启相册");
        mediaList.add("取消");

        categoryList.add("中国大陆");
        categoryList.add("港澳地区");
        categoryList.add("台湾地区");
        categoryList.add("海外地区");

        categoryListPersonal = new ArrayList<>();
        categoryListPersonal.add("新");
        categoryListPersonal.add("补");
        categoryListPersonal.add("换");
    }

    @Override
    protected void setListeners() {
        mConfirmBtn.setOnClickListener(this);
        mEmUserInfoRealNameIdPic1Layout.setOnClickListener(this);
        mEmUserInfoRealNameIdPic2Layout.setOnClickListener(this);
        mEmUserInfoRealNameIdPic3Layout.setOnClickListener(this);
        mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationDateParent.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationCategoryParent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first. The id checks below then pick which picker or
        // action runs.
        super.onClick(v);
        if (R.id.emUserInfo_real_name_company_legal_representative_id_choose_parent == v.getId()) {
            // The popup is created on first use and reused afterwards. Its data and listener are
            // replaced every time it opens.
            if (popListWin == null) {
                popListWin = new PopListWin(getActivity());
            }
            if (categoryList != null && categoryList.size() > 0) {
                popListWin.setListData(categoryList);
                popListWin.show(mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent);
                // The listener is set again on every opening, replacing whichever picker's
                // listener the shared popup held before.
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isOnCheck, String data, int position) {
                        mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose.setText(data);

                        // Only an exact match with the Taiwan entry shows the extra certificate
                        // fields. Choosing any other region hides them again.
                        if (CheckUtils.checkStringNoNull(data) && data.equals("台湾地区")) {
                            mTaiWanPersonalLayout.setVisibility(View.VISIBLE);
                        } else {
                            mTaiWanPersonalLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else if (R.id.emUserInfo_real_name_id_pic_1_layout == v.getId()) {
            // Each photo layout passes its slot index, which becomes currentPicNum before the
            // picker opens.
            showMediaDialog(0);
        } else if (R.id.emUserInfo_real_name_id_pic_2_layout == v.getId()) {
            showMediaDialog(1);
        } else if (R.id.emUserInfo_real_name_id_pic_3_layout == v.getId()) {
            showMediaDialog(2);
        } else if (R.id.confirmBtn == v.getId()) {
            //提交前校验输入
            mPresenter.isChecked(
                    mEmUserInfoRealNameCompanyName,
                    mEmUserInfoRealNameCompanyBusinessLicenseNumber,
                    mEmUserInfoRealNameCompanyLegalRepresentativeName,
                    mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose,
                    mEmUserInfoRealNameCompanyLegalRepresentativeId,
                    picPathList,
                    areaType,
                    mEmUserInfoRealNamePersonalCertificationDate,
                    mEmUserInfoRealNamePersonalCertificationAddress,
                    mEmUserInfoRealNamePersonalCertificationCategory
            );
        } else if (R.id.emUserInfo_real_name_personal_certification_date_parent == v.getId()) {//签发日期
            // Gives the dialog the date TextView to fill in. The boolean arguments are passed
            // exactly as they stand.
            Common_DialogDateWheel mDialogDateWheel_certification = new Common_DialogDateWheel(context, R.style.dialog_area_stytle,
                    mEmUserInfoRealNamePersonalCertificationDate, null, true, true, true, false, true);
            mDialogDateWheel_certification.showDateWheel();
        } else if (R.id.emUserInfo_real_name_personal_certification_category_parent == v.getId()) {
            if (popListWin == null) {
                popListWin = new PopListWin(getActivity());
            }
            // Opens the certificate-category list anchored on its own row. Choosing an entry
            // writes it into the category TextView.
            if (categoryListPersonal != null && categoryListPersonal.size() > 0) {
                popListWin.setListData(categoryListPersonal);
                popListWin.show(mEmUserInfoRealNamePersonalCertificationCategoryParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isOnCheck, String data, int position) {
                        mEmUserInfoRealNamePersonalCertificationCategory.setText(data);
                    }
                });
            }
        }
    }

    /**
     * The slot must be recorded before the camera or album opens, because the result arrives later
     * in onActivityResult with no slot information.
     */
    private void showMediaDialog(int picNum) {
        //0 身份证正面 1 身份证反面 2 营业执照
        currentPicNum = picNum;
        if (popListWin == null) {
            popListWin = new PopListWin(getActivity());
        }
        if (mediaList != null && mediaList.size() > 0) {
            popListWin.setListData(mediaList);
            // The photo-source popup is anchored on the confirm button rather than on the tapped
            // slot.
            popListWin.show(mConfirmBtn);
            popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(boolean isOnCheck, String data, int position) {
                    // The camera label calls openMedia with true and the album label with false.
                    // The third label matches neither branch, so choosing it does nothing.
                    if (data.contains("开启相机")) {
                        MediaUtils.openMedia(mFragment, true, false);
                    } else if (data.contains("开启相册")) {
                        MediaUtils.openMedia(mFragment, false, false);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When the key is missing, this falls back to -1, the same value as a fresh fragment.
            currentPicNum = savedInstanceState.getInt("currentPicNum", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPicNum", currentPicNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a gallery or camera result with result code 1004 and request code 100 is handled.
        // The first selected image replaces the slot chosen in showMediaDialog, so currentPicNum
        // must still hold 0, 1 or 2 here; it is kept across a recreation by onSaveInstanceState.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == 100) {
                // Only the first returned image is used, even if several are returned.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Overwrites the slot's path in place. The list size stays at three, which the
                    // presenter receives on confirm.
                    picPathList.set(currentPicNum, images.get(0).path);
                    setIdPic();
                }
            }
        }
    }


    /**
     * Redraws only the slot named by currentPicNum. Any value outside 0 to 2 leaves every slot
     * unchanged.
     */
    private void setIdPic() {
        if (currentPicNum == 0) {
            mEmUserInfoRealNameIdPic1.setVisibility(View.INVISIBLE);
            configWH(picPathList.get(0), mEmUserInfoRealNameIdPic1Content);
        } else if (1 == currentPicNum) {
            mEmUserInfoRealNameIdPic2.setVisibility(View.INVISIBLE);
            configWH(picPathList.get(1), mEmUserInfoRealNameIdPic2Content);
        } else if (2 == currentPicNum) {
            mEmUserInfoRealNameIdPic3.setVisibility(View.INVISIBLE);
            configWH(picPathList.get(2), mEmUserInfoRealNameIdPic3Content);
        }
    }

    /**
     * Sizes the image view by the photo's orientation before loading it. For example, a 400×300
     * image is wider than tall, so it gets x240 by x160. A 300×400 or 300×300 image gets x107 by
     * x160, because equal sides fall into the else branch.
     */
    private void configWH(String imgPath, ImageView mEmUserInfoRealNameIdPicContent) {
        mEmUserInfoRealNameIdPicContent.setVisibility(View.VISIBLE);

        int[] imageWidthHeight = BitmapUtils.getImageWidthHeight(imgPath);
        // The cast requires the image view's parent to be a RelativeLayout. The same LayoutParams
        // object is changed and then set again so the new size takes effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                mEmUserInfoRealNameIdPicContent.getLayoutParams();
        if (imageWidthHeight[0] > imageWidthHeight[1]) {
            params.width = (int) getResources().getDimension(R.dimen.x240);
            params.height = (int) getResources().getDimension(R.dimen.x160);
        } else {
            params.width = (int) getResources().getDimension(R.dimen.x107);
            params.height = (int) getResources().getDimension(R.dimen.x160);
        }
        mEmUserInfoRealNameIdPicContent.setLayoutParams(params);
        // The image is loaded only after the size is set, so it is drawn into the final bounds.
        ImageLoaderUtils.getInstance(context).displayImage(imgPath, mEmUserInfoRealNameIdPicContent);
    }

    /**
     * 实名认证成功回调
     */
    @Override
    public void identificationSuccess() {
        Bundle bundle = new Bundle();
        // false tells the result page that this was company verification, not personal
        // verification.
        bundle.putBoolean("isPersonalAuth", false);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/RealNameResult", bundle);
        // The route is started before FinishA is called, so the result page opens as this screen
        // goes away.
        FinishA();
    }
}
