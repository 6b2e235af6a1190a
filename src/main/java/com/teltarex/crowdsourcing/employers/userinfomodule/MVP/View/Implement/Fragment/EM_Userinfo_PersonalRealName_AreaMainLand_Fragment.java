/*
 * Shows a real-name verification form with a name, an ID number and two ID photos, and hands it to
 * a presenter for checking and submission. getBundleValues turns the area choice into a numeric
 * code and keeps the saved info only when its area matches. init fills the form from that info and
 * always seeds picPathList with two slots. Tapping a photo records its slot in currentPicNum and
 * offers camera or album. onActivityResult writes the picked path into that slot. The confirm
 * button passes the fields, paths and area code to the presenter, which calls back
 * identificationSuccess.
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

import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_PersonalRealName_AreaMainLand_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_PersonalRealName_AreaMainLand_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.BitmapUtils;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.pop.PopListWin;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人实名认证-大陆
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_PersonalRealName_AreaMainLand_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_PersonalRealName_AreaMainLand_Contract.Presenter, EM_Userinfo_PersonalRealName_AreaMainLand_Presenter> implements EM_Userinfo_Fragment_PersonalRealName_AreaMainLand_Contract.View, View.OnClickListener {
    private String areaType;
    private List<String> mediaList;
    private EM_Userinfo_RealNameInfo realNameInfoBean;
    private RelativeLayout mEmUserInfoRealNameIdPic1Layout;
    private LinearLayout mEmUserInfoRealNameIdPic2;
    private RelativeLayout mEmUserInfoRealNameIdPic2Layout;
    /**
     * Index into picPathList of the photo being picked: 0 or 1 once a photo area is tapped, -1
     * before that. It is saved and restored with the instance state so the slot is still known
     * when the picker result arrives after the fragment is recreated.
     */
    private int currentPicNum = -1;

    /*控件*/

    private ImageView mEmUserInfoRealNameIdPic1Content;
    private LinearLayout mEmUserInfoRealNameIdPic1;
    private EditText mEmUserInfoRealNamePersonalName;
    private EditText mEmUserInfoRealNamePersonalId;

    private PopListWin popListWin;
    private Fragment mFragment;

    /**
     * Always holds exactly two paths after init. Slot 0 is filled from getFontPic and slot 1 from
     * getBackPic, or both start as empty strings. onActivityResult replaces entries with set(), so
     * both slots must exist first.
     */
    ArrayList<String> picPathList = new ArrayList<>();
    private ImageView mEmUserInfoRealNameIdPic2Content;
    private TextView mConfirmBtn;

    private EM_Userinfo_RealNameInfo.InfoBean infoBean;
    /**
     * Passes the raw area choice and any saved verification info through the arguments, which
     * getBundleValues reads back.
     */
    public static EM_Userinfo_PersonalRealName_AreaMainLand_Fragment newInstance(String Type,EM_Userinfo_RealNameInfo realNameInfoBean) {
        Bundle args = new Bundle();
        EM_Userinfo_PersonalRealName_AreaMainLand_Fragment fragment = new EM_Userinfo_PersonalRealName_AreaMainLand_Fragment();
        args.putString("Type", Type);
        args.putParcelable("realNameInfoBean",realNameInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View setContentView() {
        mFragment = this;
        // Keeps a reference to this fragment so the popup listener can pass it to MediaUtils,
        // sending picker results to this fragment's onActivityResult.
        return inflater.inflate(R.layout.em_userinfo_fragment_personal_real_name_area_main_land_layout, null);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle!=null){
            areaType = mBundle.getString("Type");
            // Maps the three area constants to the codes "1", "2" and "4". Any other value is left
            // as it was passed in.
            if(areaType.equals(Common_PublicMsg.CHOOSE_AREA_MAINLAND)){
               areaType = "1";
            }else if(areaType.equals(Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO)){
                areaType = "2";
            }else if(areaType.equals(Common_PublicMsg.CHOOSE_AREA_OVERSEAS)){
                areaType = "4";
            }
            realNameInfoBean = mBundle.getParcelable("realNameInfoBean");
            if(realNameInfoBean!=null){
                EM_Userinfo_RealNameInfo.InfoBean infoBean = realNameInfoBean.getInfo();
                if(infoBean!=null){
                    L.e("areaType", "***"+areaType+"***"+realNameInfoBean.getInfo());
                    // The saved info is reused only when its area matches the chosen one. For
                    // example, areaType "2" with area 2 keeps it, while area 1 leaves infoBean
                    // null so the form starts empty.
                    if(areaType.contains(""+infoBean.getArea())){
                        this.infoBean = infoBean;
                    }
                }
            }
        }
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

    }

    @Override
    protected void init() {
        initMediaData();
        mPresenter.initPresenter();
        if(realNameInfoBean!=null){
            // The presenter flag is "1" when there is no saved info or authStatus is "0", and "2"
            // for any other status.
            if(realNameInfoBean.getAuthStatus().equals("0")){
                mPresenter.setFlag("1");
            }else{
                mPresenter.setFlag("2");
            }
        }else{
            mPresenter.setFlag("1");
        }
        if(infoBean!=null){
            mEmUserInfoRealNamePersonalName.setText(""+infoBean.getRealName());
            mEmUserInfoRealNamePersonalId.setText(""+infoBean.getIdNumber());
            // String concatenation turns each value into text, so the list always gets two entries
            // here.
            picPathList.add(""+infoBean.getFontPic());
            picPathList.add(""+infoBean.getBackPic());
            if(CheckUtils.checkStringNoNull(infoBean.getFontPic())){
                // INVISIBLE hides the placeholder but keeps its space, so the surrounding layout
                // does not shift when the picture appears.
                mEmUserInfoRealNameIdPic1.setVisibility(View.INVISIBLE);
                configWH(infoBean.getFontPic(),mEmUserInfoRealNameIdPic1Content);
            }
            if(CheckUtils.checkStringNoNull(infoBean.getBackPic())){
                mEmUserInfoRealNameIdPic2.setVisibility(View.INVISIBLE);
                configWH(infoBean.getBackPic(),mEmUserInfoRealNameIdPic2Content);
            }
        }else{
            picPathList.add("");
            picPathList.add("");
        }


    }
    /**
     * These labels are matched by text in the popup listener, so changing one here means changing
     * the matching contains() check as well.
     */
    private void initMediaData(){
        mediaList = new ArrayList<>();
        mediaList.add("开启相机");
        mediaList.add("开启相册");
        mediaList.add("取消");
    }

    @Override
    protected void setListeners() {
        mConfirmBtn.setOnClickListener(this);
        mEmUserInfoRealNameIdPic1Layout.setOnClickListener(this);
        mEmUserInfoRealNameIdPic2Layout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Photo area 1 maps to slot 0 and photo area 2 maps to slot 1 of picPathList. The confirm
        // button sends the current state to the presenter for checking.
        if (R.id.emUserInfo_real_name_id_pic_1_layout == v.getId()) {
            showMediaDialog(0);
        }else if(R.id.emUserInfo_real_name_id_pic_2_layout == v.getId()){
            showMediaDialog(1);
        }
        else if (R.id.confirmBtn == v.getId()) {
            mPresenter.isChecked(mEmUserInfoRealNamePersonalName,mEmUserInfoRealNamePersonalId,picPathList,areaType);
        }
    }
    /**
     * Creates the popup once and reuses it, setting a fresh listener on each show. The camera and
     * album entries both call MediaUtils.openMedia and differ only in its second argument.
     * Choosing "取消" starts nothing.
     */
    private void showMediaDialog(int picNum) {
        currentPicNum = picNum;
        if (popListWin == null) {
            popListWin = new PopListWin(getActivity());
        }
        if (mediaList != null && mediaList.size() > 0) {
            popListWin.setListData(mediaList);
            popListWin.show(mConfirmBtn);
            popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(boolean checked, String selected, int index) {
                    if (selected.contains("开启相机")) {
                        MediaUtils.openMedia(mFragment, true, false);
                    } else if (selected.contains("开启相册")) {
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
        // Only the first returned image is used. It overwrites the slot chosen before the picker
        // opened, and then the matching preview is refreshed.
        if (resultCode == 1004) {//图片选择器返回的结果码
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    picPathList.set(currentPicNum, images.get(0).path);
                    setIdPic();
                }
            }
        }
    }
    /**
     * The placeholder for the current slot is hidden and that slot's path is shown in its image
     * view. Any other currentPicNum value changes nothing.
     */
    private void setIdPic() {
        if (currentPicNum == 0) {
            mEmUserInfoRealNameIdPic1.setVisibility(View.INVISIBLE);
            //计算配置宽高
            configWH(picPathList.get(0),mEmUserInfoRealNameIdPic1Content);
        }else if(1 == currentPicNum){
            mEmUserInfoRealNameIdPic2.setVisibility(View.INVISIBLE);
            //计算配置宽高
            configWH(picPathList.get(1),mEmUserInfoRealNameIdPic2Content);
        }
    }
    /**
     * Sizes the preview from the image's proportions. A file whose first dimension exceeds the
     * second, for example 4000 x 3000, gets x240 by x160. Square or taller images, for example
     * 3000 x 4000, get x107 by x160. The cast assumes the image view sits in a RelativeLayout.
     */
    private void configWH(String imgPath, ImageView mEmUserInfoRealNameIdPicContent) {
        mEmUserInfoRealNameIdPicContent.setVisibility(View.VISIBLE);
        int[] imageWidthHeight = BitmapUtils.getImageWidthHeight(imgPath);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mEmUserInfoRealNameIdPicContent.getLayoutParams();
        if (imageWidthHeight[0] > imageWidthHeight[1]) {
            params.width =(int) getResources().getDimension(R.dimen.x240);
            params.height = (int) getResources().getDimension(R.dimen.x160);
        } else {
            params.width = (int) getResources().getDimension(R.dimen.x107);
            params.height = (int) getResources().getDimension(R.dimen.x160);
        }
        mEmUserInfoRealNameIdPicContent.setLayoutParams(params);
        ImageLoaderUtils.getInstance(context).displayImage(imgPath, mEmUserInfoRealNameIdPicContent);
    }
    /**
     * Called by the presenter once verification succeeds. It opens the result page with
     * isPersonalAuth set to true and then finishes the host activity.
     */
    @Override
    public void identificationSuccess() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPersonalAuth",true);
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/RealNameResult", bundle);
        FinishA();
    }
}
