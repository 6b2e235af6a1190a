/*
 * Shows a company real-name verification form, fills it from a saved record when that record
 * passes an area check, and shows an extra certification block when the legal representative's
 * region is 台湾地区. newInstance puts the record into the fragment's arguments and getBundleValues
 * reads it back. init then sets a presenter flag, fills the views and gives picPathList three
 * slots: front picture, back picture and licence picture. Clicks open a shared pop-up list, date
 * wheels or a camera/album chooser, and a returned picture goes into the slot remembered in
 * currentPicNum. Confirm passes every input view and picPathList to the presenter, and
 * identificationSuccess routes to the result page and finishes the host.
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
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_CompanyRealName_AreaTaiwan_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_CompanyRealName_AreaTaiWan_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.BitmapUtils;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.pop.PopListWin;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint check on fragment construction; callers build instances through newInstance,
 * which passes the record as arguments instead of through a constructor.
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_CompanyRealName_AreaTaiWan_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_CompanyRealName_AreaTaiwan_Contract.Presenter, EM_Userinfo_CompanyRealName_AreaTaiWan_Presenter>
        implements EM_Userinfo_Fragment_CompanyRealName_AreaTaiwan_Contract.View, View.OnClickListener {

    /**
     * Set in setContentView so the anonymous listener in showMediaDialog can pass this fragment,
     * not the listener, to MediaUtils.openMedia.
     */
    private Fragment mFragment;
    /**
     * Camera, album and cancel options for the picture chooser, built in initMediaData.
     */
    private List<String> mediaList;
    /**
     * The three category options shared by the business and personal category choosers.
     */
    private List<String> categoryList;
    /**
     * The four region options for the legal representative; choosing 台湾地区 shows
     * mTaiWanPersonalLayout.
     */
    private List<String> legalRepresentTypeList;
    /**
     * Created lazily on first use and shared by all four choosers; each caller replaces the list
     * data and the select listener, so a selection reaches only the chooser opened last.
     */
    private PopListWin popListWin;
    private TextView mConfirmBtn;
    private EditText mEmUserInfoRealNameCompanyName;
    private EditText mEmUserInfoRealNameCompanyBusinessLicenseNumber;
    private TextView mEmUserInfoRealNamePersonalCertificationDate;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationDateParent;
    private EditText mEmUserInfoRealNamePersonalCertificationAddress;
    private TextView mEmUserInfoRealNamePersonalCertificationCategory;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationCategoryParent;
    private EditText mEmUserInfoRealNameCompanyLegalRepresentativeName;
    private TextView mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose;
    private LinearLayout mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent;
    private EditText mEmUserInfoRealNameCompanyLegalRepresentativeId;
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
     * Kept whether or not its info passes the area check, because init reads its auth status to
     * pick the presenter flag.
     */
    private EM_Userinfo_RealNameInfo realNameInfoBean;
    /**
     * Non-null only when the area check in getBundleValues passes; when it stays null, init leaves
     * the form at its defaults.
     */
    private EM_Userinfo_RealNameInfo.InfoBean infoBean;
    /**
     * Visible only while the representative's region is 台湾地区, set both from saved data in init and
     * from the region chooser.
     */
    private LinearLayout mTaiWanPersonalLayout;
    private TextView mEmUserInfoRealNamePersonalCertificationDatePersonal;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationDateParentPersonal;
    private EditText mEmUserInfoRealNamePersonalCertificationAddressPersonal;
    private TextView mEmUserInfoRealNamePersonalCertificationCategoryPersonal;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationCategoryParentPersonal;
    /**
     * Index into picPathList of the picture being picked (0 front, 1 back, 2 licence); -1 until a
     * picture slot is tapped.
     */
    private int currentPicNum = -1;

    /**
     * Stores the record under the "realNameInfoBean" key, which getBundleValues reads back.
     */
    public static EM_Userinfo_CompanyRealName_AreaTaiWan_Fragment newInstance(EM_Userinfo_RealNameInfo realNameInfoBean) {
        EM_Userinfo_CompanyRealName_AreaTaiWan_Fragment currentFragment = new EM_Userinfo_CompanyRealName_AreaTaiWan_Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("realNameInfoBean", realNameInfoBean);
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        realNameInfoBean = mBundle.getParcelable("realNameInfoBean");
        if (realNameInfoBean != null) {
            EM_Userinfo_RealNameInfo.InfoBean tempInfoBean = realNameInfoBean.getInfo();
            if (tempInfoBean != null) {
                // Converts the area to a string and tests whether "3" contains it, so an area of 3
                // gives "3" and passes; otherwise infoBean stays null.
                if ("3".contains(tempInfoBean.getArea() + ""))
                    infoBean = tempInfoBean;
            }
        }
    }

    @Override
    protected View setContentView() {
        // Keeps a fragment reference for the anonymous listeners, where this would mean the
        // listener object.
        mFragment = this;
        return inflater.inflate(R.layout.em_userinfo_fragment_company_real_name_area_tai_wan_layout, null);
    }

    @Override
    protected void initMyView() {
        mConfirmBtn = (TextView) public_view.findViewById(R.id.confirmBtn);
        mEmUserInfoRealNameCompanyName = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_name);
        mEmUserInfoRealNameCompanyBusinessLicenseNumber = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_business_license_number);
        mEmUserInfoRealNameCompanyLegalRepresentativeName = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_company_legal_representative_name);
        //法人归属
        mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_company_legal_representative_id_choose);
        // Default region, left in place unless init overwrites it from saved data.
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

        //认证年月/认证地域/认证类别
        mEmUserInfoRealNamePersonalCertificationDate = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date);
        mEmUserInfoRealNamePersonalCertificationDateParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent);
        mEmUserInfoRealNamePersonalCertificationAddress = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_address);
        mEmUserInfoRealNamePersonalCertificationCategory = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category);
        // Default category, which init replaces with the saved business type when a record exists.
        mEmUserInfoRealNamePersonalCertificationCategory.setText("新");
        mEmUserInfoRealNamePersonalCertificationCategoryParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category_parent);

        //认证年月/认证地域/认证类别 (台湾)
        mEmUserInfoRealNamePersonalCertificationDatePersonal = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date_personal);
        mEmUserInfoRealNamePersonalCertificationDateParentPersonal = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent_personal);
        mEmUserInfoRealNamePersonalCertificationAddressPersonal = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_address_personal);
        mEmUserInfoRealNamePersonalCertificationCategoryPersonal = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category_personal);
        // Default category for the Taiwan block; init replaces it only when a non-empty
        // certificate type is saved.
        mEmUserInfoRealNamePersonalCertificationCategoryPersonal.setText("新");
        mEmUserInfoRealNamePersonalCertificationCategoryParentPersonal = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category_parent_personal);
        mTaiWanPersonalLayout = (LinearLayout) public_view.findViewById(R.id.taiwan_personal_layout);
    }

    @Override
    protected void init() {
        // Builds the option lists first so they exist before any click handler shows them.
        initMediaData();
        mPresenter.initPresenter();

        // Flag "1" when there is no record or its auth status is "0", otherwise "2".
        if (realNameInfoBean != null) {
            if (realNameInfoBean.getAuthStatus().equals("0"))
                mPresenter.setFlag("1");
            else
                mPresenter.setFlag("2");
        } else {
            mPresenter.setFlag("1");
        }

        if (infoBean != null) {
            mEmUserInfoRealNameCompanyName.setText(infoBean.getCompany() + "");
            mEmUserInfoRealNameCompanyBusinessLicenseNumber.setText(infoBean.getBusinessLicence() + "");

            String businessDacte = infoBean.getBusinessDate();// 年月
            // Needs a dashed value with at least three parts; for example "A-B-C" shows as
            // "A年B月C日". Any other shape leaves the date view untouched.
            if (CheckUtils.checkStringNoNull(businessDacte) && businessDacte.contains("-")) {
                String[] tempDate = businessDacte.split("-");
                if (tempDate != null && tempDate.length > 2) {
                    String tempDateShow = tempDate[0] + "年" + tempDate[1] + "月" + tempDate[2] + "日";
                    mEmUserInfoRealNamePersonalCertificationDate.setText(tempDateShow);
                    // The view shows the localized text, while its tag keeps the raw dashed value.
                    mEmUserInfoRealNamePersonalCertificationDate.setTag(businessDacte);
                }
            }

            mEmUserInfoRealNamePersonalCertificationAddress.setText(infoBean.getBusinessArea() + "");

            mEmUserInfoRealNamePersonalCertificationCategory.setText(infoBean.getBusinessType() + "");

            // Slot order must match the indexes used by showMediaDialog and setIdPic: 0 front, 1
            // back, 2 licence. Appending "" turns a null path into the text "null".
            picPathList.add(infoBean.getFontPic() + "");
            picPathList.add(infoBean.getBackPic() + "");
            picPathList.add(infoBean.getLicencePic() + "");

            // A picture is shown only for a non-empty path; the placeholder layout becomes
            // INVISIBLE so it keeps its space under the image.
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

            //法人真实姓名
            mEmUserInfoRealNameCompanyLegalRepresentativeName.setText(infoBean.getRealName() + "");

            //法人归属
            mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose.setText(infoBean.getIdentity() + "");

            //法人身份证号码
            mEmUserInfoRealNameCompanyLegalRepresentativeId.setText(infoBean.getIdNumber() + "");

            // Uses contains, not equals, so any saved identity text that includes 台湾地区 shows the
            // extra block.
            if (CheckUtils.checkStringNoNull(infoBean.getIdentity()) && infoBean.getIdentity().contains("台湾地区")) {
                mTaiWanPersonalLayout.setVisibility(View.VISIBLE);

                //认证年月
                String certificateDate = infoBean.getCertificateDate();
                if (CheckUtils.checkStringNoNull(certificateDate) && certificateDate.contains("-")) {
                    String[] tempDate = certificateDate.split("-");
                    if (tempDate != null && tempDate.length > 2) {
                        String tempDateShow = tempDate[0] + "年" + tempDate[1] + "月" + tempDate[2] + "日";
                        mEmUserInfoRealNamePersonalCertificationDatePersonal.setText(tempDateShow);
                        mEmUserInfoRealNamePersonalCertificationDatePersonal.setTag(certificateDate);
                    }
                }

                //认证地域
                mEmUserInfoRealNamePersonalCertificationAddressPersonal.setText(infoBean.getCertificateArea() + "");

                // An empty saved type keeps the default "新" shown by initMyView.
                if (CheckUtils.checkStringNoNull(infoBean.getCertificateType()))
                    mEmUserInfoRealNamePersonalCertificationCategoryPersonal.setText(infoBean.getCertificateType());

            } else
                mTaiWanPersonalLayout.setVisibility(View.GONE);

        } else {
            // Three empty slots keep picPathList at size three, so picPathList.set in
            // onActivityResult has an index to replace.
            picPathList.add("");
            picPathList.add("");
            picPathList.add("");
        }
    }

    private void initMediaData() {
        mediaList = new ArrayList<String>();
        mediaList.add("开启相机");
        mediaList.add("开启相册");
        mediaList.add("取消");

        // Order matters only for display; the listeners use the selected text, not its position.
        categoryList = new ArrayList<>();
        categoryList.add("新");
        categoryList.add("补");
        categoryList.add("换");

        //法人归属类型
        legalRepresentTypeList = new ArrayList<>();
        legalRepresentTypeList.add("中国大陆");
        legalRepresentTypeList.add("港澳地区");
        legalRepresentTypeList.add("台湾地区");
        legalRepresentTypeList.add("海外地区");
    }

    @Override
    protected void setListeners() {
        mConfirmBtn.setOnClickListener(this);
        mEmUserInfoRealNameIdPic1Layout.setOnClickListener(this);
        mEmUserInfoRealNameIdPic2Layout.setOnClickListener(this);
        mEmUserInfoRealNameIdPic3Layout.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationDateParent.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationCategoryParent.setOnClickListener(this);
        mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationDateParentPersonal.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationCategoryParentPersonal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Lets the base class handle the click first; the branches below then match on the view
        // id.
        super.onClick(v);
        if (R.id.emUserInfo_real_name_company_legal_representative_id_choose_parent == v.getId()) {

            // Reuses the shared pop-up; its data and listener are replaced below before the user
            // picks.
            if (popListWin == null)
                popListWin = new PopListWin(getActivity());
            if (legalRepresentTypeList != null && legalRepresentTypeList.size() > 0) {
                popListWin.setListData(legalRepresentTypeList);
                popListWin.show(mEmUserInfoRealNameCompanyLegalRepresentativeIdChooseParent);
                // The listener is attached after show, which still works because the selection
                // happens later, on user input.
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isCancle, String data, int position) {
                        mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose.setText(data);

                        // A cancel may still call this with the data passed as it stands, and any
                        // value other than 台湾地区 hides the Taiwan block.
                        if (CheckUtils.checkStringNoNull(data) && data.equals("台湾地区"))
                            mTaiWanPersonalLayout.setVisibility(View.VISIBLE);
                        else
                            mTaiWanPersonalLayout.setVisibility(View.GONE);
                    }
                });
            }
        } else if (R.id.emUserInfo_real_name_personal_certification_date_parent == v.getId()) {
            // A new wheel is built on every click and bound to the business-date view that init
            // may already have filled.
            Common_DialogDateWheel mDialogDateWheel_certification = new Common_DialogDateWheel(context, R.style.dialog_area_stytle, mEmUserInfoRealNamePersonalCertificationDate, null, true, true, true, false, true);
            mDialogDateWheel_certification.showDateWheel();
        } else if (R.id.emUserInfo_real_name_personal_certification_category_parent == v.getId()) {
            if (popListWin == null)
                popListWin = new PopListWin(getActivity());
            if (categoryList != null && categoryList.size() > 0) {
                popListWin.setListData(categoryList);
                popListWin.show(mEmUserInfoRealNamePersonalCertificationCategoryParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isCancle, String data, int position) {
                        mEmUserInfoRealNamePersonalCertificationCategory.setText(data);
                    }
                });
            }
        } else if (R.id.emUserInfo_real_name_id_pic_1_layout == v.getId()) {
            // The three picture layouts map to slots 0, 1 and 2, which showMediaDialog stores in
            // currentPicNum.
            showMediaDialog(0);
        } else if (R.id.emUserInfo_real_name_id_pic_2_layout == v.getId()) {
            showMediaDialog(1);
        } else if (R.id.emUserInfo_real_name_id_pic_3_layout == v.getId()) {
            showMediaDialog(2);
        } else if (R.id.confirmBtn == v.getId()) {
            // Validation and submission happen in the presenter; the three Taiwan views are passed
            // even when their block is hidden.
            mPresenter.isChecked(mEmUserInfoRealNameCompanyName, mEmUserInfoRealNameCompanyBusinessLicenseNumber, mEmUserInfoRealNamePersonalCertificationDate, mEmUserInfoRealNamePersonalCertificationAddress, mEmUserInfoRealNamePersonalCertificationCategory, mEmUserInfoRealNameCompanyLegalRepresentativeName, mEmUserInfoRealNameCompanyLegalRepresentativeIdChoose, mEmUserInfoRealNameCompanyLegalRepresentativeId, picPathList, mEmUserInfoRealNamePersonalCertificationDatePersonal, mEmUserInfoRealNamePersonalCertificationAddressPersonal, mEmUserInfoRealNamePersonalCertificationCategoryPersonal);
        } else if (R.id.emUserInfo_real_name_personal_certification_date_parent_personal == v.getId()) {
            // Same wheel setup as the business date, bound to the Taiwan certification-date view.
            Common_DialogDateWheel mDialogDateWheel_certification = new Common_DialogDateWheel(context, R.style.dialog_area_stytle, mEmUserInfoRealNamePersonalCertificationDatePersonal, null, true, true, true, false, true);
            mDialogDateWheel_certification.showDateWheel();
        } else if (R.id.emUserInfo_real_name_personal_certification_category_parent_personal == v.getId()) {
            if (popListWin == null)
                popListWin = new PopListWin(getActivity());
            if (categoryList != null && categoryList.size() > 0) {
                popListWin.setListData(categoryList);
                popListWin.show(mEmUserInfoRealNamePersonalCertificationCategoryParentPersonal);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isCancle, String data, int position) {
                        mEmUserInfoRealNamePersonalCertificationCategoryPersonal.setText(data);
                    }
                });
            }
        }
    }

    /**
     * Records the slot before the chooser opens, because the picked image comes back later in
     * onActivityResult with no slot information.
     */
    private void showMediaDialog(int pic) {
        currentPicNum = pic;

        if (popListWin == null)
            popListWin = new PopListWin(getActivity());
        if (mediaList != null && mediaList.size() > 0) {
            popListWin.setListData(mediaList);
            // Anchored to the confirm button instead of the tapped picture.
            popListWin.show(mConfirmBtn);
            popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(boolean isCancle, String data, int position) {
                    // Matches the option text; choosing cancel falls through both branches and
                    // does nothing. The boolean passed first picks camera (true) or album (false).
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
        // Restores the pending slot after the fragment is recreated, for example while the camera
        // or album screen is in front.
        if (savedInstanceState != null)
            currentPicNum = savedInstanceState.getInt("currentPicNum", -1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a picture that returns after recreation still lands in the slot chosen before
        // leaving.
        outState.putInt("currentPicNum", currentPicNum);
    }

    /**
     * Initialized at construction and filled to exactly three entries by init.
     */
    ArrayList<String> picPathList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is used only for resultCode 1004 and requestCode 100 with non-null data.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Only the first returned item is used, and it replaces the slot chosen in
                    // showMediaDialog.
                    picPathList.set(currentPicNum, images.get(0).path);
                    setIdPic();
                }
            }
        }
    }

    /**
     * Shows the new picture in the view that matches currentPicNum; any other value changes
     * nothing.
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
     * Sizes the picture box from the image's own width and height, then loads the image into it.
     */
    private void configWH(String picPath, ImageView mEmUserInfoRealNameIdPicContent) {
        mEmUserInfoRealNameIdPicContent.setVisibility(View.VISIBLE);
        int[] picSize = BitmapUtils.getImageWidthHeight(picPath);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mEmUserInfoRealNameIdPicContent.getLayoutParams();
        // A wider-than-tall image, such as 800 by 600, gets the x240 by x160 box; a square or
        // taller image gets x107 by x160.
        if (picSize[0] > picSize[1]) {//width>height
            params.width = (int) getResources().getDimension(R.dimen.x240);
            params.height = (int) getResources().getDimension(R.dimen.x160);
        } else {
            params.width = (int) getResources().getDimension(R.dimen.x107);
            params.height = (int) getResources().getDimension(R.dimen.x160);
        }
        mEmUserInfoRealNameIdPicContent.setLayoutParams(params);
        // The layout params are cast to RelativeLayout.LayoutParams, so the ImageView must sit
        // inside a RelativeLayout.
        ImageLoaderUtils.getInstance(context).displayImage(picPath, mEmUserInfoRealNameIdPicContent);
    }

    @Override
    public void identificationSuccess() {
        Bundle bundle = new Bundle();
        // Tells the result page that this was a company check, not a personal one.
        bundle.putBoolean("isPersonalAuth", false);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/RealNameResult", bundle);
        // Finishes the host after routing, so back does not return to this form.
        FinishA();
    }
}
