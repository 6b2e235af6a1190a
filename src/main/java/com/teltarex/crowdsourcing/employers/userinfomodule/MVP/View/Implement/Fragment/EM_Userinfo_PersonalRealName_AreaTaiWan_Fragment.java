/*
 * Collects a personal real-name verification form and hands it to the presenter when the user
 * confirms. The form holds a name, an ID number, front and back ID photos, a certificate date, an
 * address and a category. getBundleValues reads the bean that newInstance stored, and init then
 * picks the presenter flag and prefills the form from that bean. picPathList always has two slots
 * once init has run. Tapping a photo records its slot in currentPicNum and opens a camera/album
 * chooser. onActivityResult writes the chosen path into that slot, and setIdPic shows it.
 * currentPicNum survives instance-state saving, so a result that arrives after the fragment is
 * recreated still reaches the slot the user tapped.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_PersonalRealName_AreaTaiwan_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_PersonalRealName_AreaTaiWan_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.BitmapUtils;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.pop.PopListWin;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人认证 -- 台湾地区
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_PersonalRealName_AreaTaiWan_Fragment
        extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_PersonalRealName_AreaTaiwan_Contract.Presenter, EM_Userinfo_PersonalRealName_AreaTaiWan_Presenter>
        implements EM_Userinfo_Fragment_PersonalRealName_AreaTaiwan_Contract.View, View.OnClickListener {

    /**
     * Stores the bean, which may be null, under "realNameInfoBean", the key getBundleValues reads
     * back; a null bean makes init fall back to flag "1" and an empty form.
     */
    public static EM_Userinfo_PersonalRealName_AreaTaiWan_Fragment newInstance(EM_Userinfo_RealNameInfo bean) {
        EM_Userinfo_PersonalRealName_AreaTaiWan_Fragment fragment = new EM_Userinfo_PersonalRealName_AreaTaiWan_Fragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("realNameInfoBean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (null != mBundle) {
            realNameInfoBean = mBundle.getParcelable("realNameInfoBean");
            if(null != realNameInfoBean){
                EM_Userinfo_RealNameInfo.InfoBean _infoBean = realNameInfoBean.getInfo();
                if(null != _infoBean){
                    // infoBean is kept for prefilling only when the area, turned into text, is
                    // contained in "3" (area 3 passes); otherwise it stays null and init leaves
                    // the form blank.
                    if("3".contains("" + _infoBean.getArea())){
                        infoBean = _infoBean;
                    }
                }
            }
        }
    }

    private EditText mEmUserInfoRealNamePersonalName;
    private EditText mEmUserInfoRealNamePersonalId;
    private LinearLayout mEmUserInfoRealNameIdPic1;
    private ImageView mEmUserInfoRealNameIdPic1Content;
    private RelativeLayout mEmUserInfoRealNameIdPic1Layout;
    private LinearLayout mEmUserInfoRealNameIdPic2;
    private ImageView mEmUserInfoRealNameIdPic2Content;
    private RelativeLayout mEmUserInfoRealNameIdPic2Layout;
    private TextView mEmUserInfoRealNamePersonalCertificationDate;
    private EditText mEmUserInfoRealNamePersonalCertificationAddress;
    private TextView mEmUserInfoRealNamePersonalCertificationCategory;
    private TextView mConfirmBtn;
    private Fragment mFragment;
    private List<String> mediaList;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationCategoryParent;
    private LinearLayout mEmUserInfoRealNamePersonalCertificationDateParent;
    private PopListWin popListWin;
    private List<String> categoryList;
    private EM_Userinfo_RealNameInfo realNameInfoBean;
    private EM_Userinfo_RealNameInfo.InfoBean infoBean;
    /**
     * Index into picPathList of the photo being picked: 0 is the front, 1 is the back, and -1
     * means no pick has started yet; set by showMediaDialog and read by onActivityResult and
     * setIdPic.
     */
    private int currentPicNum = -1;
    /**
     * Front path at index 0 and back path at index 1; an empty string marks a slot with no photo,
     * and the whole list goes to the presenter on confirm.
     */
    ArrayList<String> picPathList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            // Restoring the slot lets a picker result that arrives after recreation still replace
            // the slot the user tapped.
            currentPicNum = savedInstanceState.getInt("currentPicNum", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPicNum", currentPicNum);
    }

    @Override
    protected View setContentView() {
        // The fragment itself is kept so the anonymous listener in showMediaDialog can pass it,
        // not the listener, to MediaUtils.openMedia.
        mFragment = this;
        return inflater.inflate(R.layout.em_userinfo_fragment_personal_real_name_area_tai_wan_layout, null);
    }

    @Override
    protected void initMyView() {
        mConfirmBtn = (TextView) public_view.findViewById(R.id.confirmBtn);
        mEmUserInfoRealNamePersonalName = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_personal_name);
        mEmUserInfoRealNamePersonalId = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_personal_id);
        mEmUserInfoRealNameIdPic1 = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_1);
        mEmUserInfoRealNameIdPic1Content = (ImageView) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_1_content);
        mEmUserInfoRealNameIdPic1Layout = (RelativeLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_1_layout);
        mEmUserInfoRealNameIdPic2 = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_2);
        mEmUserInfoRealNameIdPic2Content = (ImageView) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_2_content);
        mEmUserInfoRealNameIdPic2Layout = (RelativeLayout) public_view.findViewById(R.id.emUserInfo_real_name_id_pic_2_layout);
        mEmUserInfoRealNamePersonalCertificationDate = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date);
        mEmUserInfoRealNamePersonalCertificationDateParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent);
        mEmUserInfoRealNamePersonalCertificationAddress = (EditText) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_address);
        mEmUserInfoRealNamePersonalCertificationCategory = (TextView) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category);
        // Default category is the first entry of categoryList; init replaces it when the stored
        // info has a type.
        mEmUserInfoRealNamePersonalCertificationCategory.setText("新");
        mEmUserInfoRealNamePersonalCertificationCategoryParent = (LinearLayout) public_view.findViewById(R.id.emUserInfo_real_name_personal_certification_category_parent);
    }

    @Override
    protected void init() {
        initMediaData();
        this.mPresenter.initPresenter();
        // The presenter flag is "1" when there is no bean or the auth status is "0", and "2" for
        // any other status.
        if (null != realNameInfoBean) {
            if (realNameInfoBean.getAuthStatus().equals("0")) {
                this.mPresenter.setFlag("1");
            } else {
                this.mPresenter.setFlag("2");
            }
        } else {
            this.mPresenter.setFlag("1");
        }
        if (null != infoBean) {
            mEmUserInfoRealNamePersonalName.setText(infoBean.getRealName() + "");
            mEmUserInfoRealNamePersonalId.setText(infoBean.getIdNumber() + "");

            // Slots are filled in front/back order to match the indices used by currentPicNum.
            picPathList.add(infoBean.getFontPic() + "");
            picPathList.add(infoBean.getBackPic() + "");
            if (CheckUtils.checkStringNoNull(infoBean.getFontPic())) {
                // When a stored path exists, the placeholder is hidden and the stored image is
                // sized and shown in its place.
                mEmUserInfoRealNameIdPic1.setVisibility(View.INVISIBLE);
                configWH(infoBean.getFontPic(), mEmUserInfoRealNameIdPic1Content);
            }
            if (CheckUtils.checkStringNoNull(infoBean.getBackPic())) {
                mEmUserInfoRealNameIdPic2.setVisibility(View.INVISIBLE);
                configWH(infoBean.getBackPic(), mEmUserInfoRealNameIdPic2Content);
            }

            String certificateDate = infoBean.getCertificateDate();
            // A stored value made of three dash-separated parts a-b-c is shown as a年b月c日, while
            // the tag keeps the raw dashed value; a value without a dash, or with fewer than three
            // parts, leaves the date empty.
            if (CheckUtils.checkStringNoNull(certificateDate) && certificateDate.contains("-")) {
                String[] splitStrings = certificateDate.split("-");
                if (null != splitStrings && splitStrings.length > 2) {
                    String sD = splitStrings[0] + "年" + splitStrings[1] + "月" + splitStrings[2] + "日";
                    mEmUserInfoRealNamePersonalCertificationDate.setText(sD);
                    mEmUserInfoRealNamePersonalCertificationDate.setTag(certificateDate);
                }
            }

            mEmUserInfoRealNamePersonalCertificationAddress.setText(infoBean.getCertificateArea() + "");
            if (CheckUtils.checkStringNoNull(infoBean.getCertificateType())) {
                mEmUserInfoRealNamePersonalCertificationCategory.setText(infoBean.getCertificateType());
            }
        } else {
            // Two empty slots give picPathList.set in onActivityResult an index to replace; set on
            // an empty list would throw.
            picPathList.add("");
            picPathList.add("");
        }
    }

    /**
     * The media option texts are matched by contains in showMediaDialog's listener, so any change
     * here must be made there too; "取消" matches neither branch, so picking it opens nothing.
     */
    private void initMediaData() {
        mediaList = new ArrayList<>();
        mediaList.add("开启相机");
        mediaList.add("开启相册");
        mediaList.add("取消");
        categoryList = new ArrayList<>();
        categoryList.add("新");
        categoryList.add("补");
        categoryList.add("换");
    }


    @Override
    protected void setListeners() {
        mConfirmBtn.setOnClickListener(this);
        mEmUserInfoRealNameIdPic1Layout.setOnClickListener(this);
        mEmUserInfoRealNameIdPic2Layout.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationDateParent.setOnClickListener(this);
        mEmUserInfoRealNamePersonalCertificationCategoryParent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.emUserInfo_real_name_personal_certification_date_parent == v.getId()) {
            // The wheel dialog is bound to the same date TextView that init prefills.
            Common_DialogDateWheel mDialogDateWheel_certification = new Common_DialogDateWheel(context, R.style.dialog_area_stytle,
                    mEmUserInfoRealNamePersonalCertificationDate, null, true, true, true, false, true);
            mDialogDateWheel_certification.showDateWheel();
        } else if (R.id.emUserInfo_real_name_personal_certification_category_parent == v.getId()) {
            // One PopListWin serves both the category list and the media list; its data and
            // listener are replaced each time it opens, so a pick goes to whichever list was shown
            // last.
            if (null == popListWin) {
                popListWin = new PopListWin(getActivity());
            }
            if (null != categoryList && categoryList.size() > 0) {
                popListWin.setListData(categoryList);
                popListWin.show(mEmUserInfoRealNamePersonalCertificationCategoryParent);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {

                    @Override
                    public void onSelectClickListener(boolean isWhich, String data, int position) {
                        mEmUserInfoRealNamePersonalCertificationCategory.setText(data);
                    }
                });
            }
        } else if (R.id.emUserInfo_real_name_id_pic_1_layout == v.getId()) {
            showMediaDialog(0);
        } else if (R.id.emUserInfo_real_name_id_pic_2_layout == v.getId()) {
            showMediaDialog(1);
        } else if (R.id.confirmBtn == v.getId()) {
            // The presenter gets the widgets themselves rather than their text, plus picPathList
            // with the two photo paths in front/back order.
            this.mPresenter.isChecked(mEmUserInfoRealNamePersonalName, mEmUserInfoRealNamePersonalId,
                    picPathList, mEmUserInfoRealNamePersonalCertificationDate, mEmUserInfoRealNamePersonalCertificationAddress,
                    mEmUserInfoRealNamePersonalCertificationCategory);

        }
    }

    private void showMediaDialog(int picNum) {
        // Recorded before the chooser opens so the later result knows which slot to fill.
        currentPicNum = picNum;
        if (null == popListWin) {
            popListWin = new PopListWin(getActivity());
        }
        if (null != mediaList && mediaList.size() > 0) {
            popListWin.setListData(mediaList);
            popListWin.show(mConfirmBtn);
            popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(boolean bools, String content, int position) {
                    if (content.contains("开启相机")) {
                        MediaUtils.openMedia(mFragment, true, false);
                    } else if (content.contains("开启相册")) {
                        MediaUtils.openMedia(mFragment, false, false);
                    }
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for result code 1004, request code 100 and non-null data; only the first
        // returned image is used, and everything else is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != images && images.size() > 0) {
                    picPathList.set(currentPicNum, images.get(0).path);
                    setIdPic();
                }
            }
        }
    }

    /**
     * Refreshes only the slot just picked; an index other than 0 or 1 leaves the views unchanged.
     */
    private void setIdPic() {
        L.e("currentPicNum", currentPicNum + "***" + picPathList.get(currentPicNum));
        if (currentPicNum == 0) {
            mEmUserInfoRealNameIdPic1.setVisibility(View.INVISIBLE);
            configWH(picPathList.get(0), mEmUserInfoRealNameIdPic1Content);
        } else if (1 == currentPicNum) {
            mEmUserInfoRealNameIdPic2.setVisibility(View.INVISIBLE);
            configWH(picPathList.get(1), mEmUserInfoRealNameIdPic2Content);
        }
    }

    /**
     * Shows the image view and sizes it by the image's orientation: wider than tall uses x240 by
     * x160; otherwise, square included, x107 by x160. A 4000×3000 image takes the first branch.
     * The layout params are cast to RelativeLayout.LayoutParams, so the view must sit in a
     * RelativeLayout.
     */
    private void configWH(String imgPath, ImageView mEmUserInfoRealNameIdPicContent) {
        mEmUserInfoRealNameIdPicContent.setVisibility(View.VISIBLE);
        int[] wh = BitmapUtils.getImageWidthHeight(imgPath);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmUserInfoRealNameIdPicContent.getLayoutParams();
        if (wh[0] > wh[1]) {
            layoutParams.width = (int) getResources().getDimension(R.dimen.x240);
            layoutParams.height = (int) getResources().getDimension(R.dimen.x160);
        } else {
            layoutParams.width = (int) getResources().getDimension(R.dimen.x107);
            layoutParams.height = (int) getResources().getDimension(R.dimen.x160);
        }
        mEmUserInfoRealNameIdPicContent.setLayoutParams(layoutParams);
        ImageLoaderUtils.getInstance(context).displayImage(imgPath, mEmUserInfoRealNameIdPicContent);
    }

    @Override
    public void identificationSuccess() {
        // Marks the result page as a personal verification, routes to it, and then closes the host
        // with FinishA.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPersonalAuth", true);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/RealNameResult", bundle);
        FinishA();
    }
}
