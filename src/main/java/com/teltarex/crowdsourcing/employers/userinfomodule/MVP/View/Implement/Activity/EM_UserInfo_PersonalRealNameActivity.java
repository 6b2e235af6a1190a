/*
 * Lets an employer pick one of four regions for personal real-name verification and shows the
 * matching form fragment under the choices. The four check boxes act as a single-choice group:
 * onCheckedChanged sends the box that became checked to setAreaStyle(true, ...) and resets the
 * other three with setAreaStyle(false, ...). For the chosen box, setAreaStyle stores its flag in
 * fragmentFlag and swaps the content through showFragment and getFragment. init sets mainland as
 * the starting flag, compresses the labels and asks the presenter for the user's verification
 * record. setUserRealNameInfo then either closes the screen or preselects a region from that
 * record.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_PersonalRealName_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_PersonalRealName_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_PersonalRealName_AreaMainLand_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_PersonalRealName_AreaTaiWan_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

/**
 * Registers this activity with the router under this route string, so other screens can open it
 * through the router instead of naming the class.
 */
@Route("crowdsourcingRoute://userInfo/PersonalRealName")
public class EM_UserInfo_PersonalRealNameActivity extends EmployersUser_BaseActivity<EM_UserInfo_PersonalRealName_Contract.Presenter, EM_UserInfo_PersonalRealName_Presenter> implements
        EM_UserInfo_PersonalRealName_Contract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    //内地 与 大陆
    private CheckBox mRealNamePersonalChooseAreaMainland;
    /**
     * Each region has three views that are always styled together: the outer box (border colour),
     * the check box (text colour and checked state) and the small tick image (visibility).
     */
    private RelativeLayout mRealNamePersonalChooseAreaMainlandLayout;
    private ImageView mRealNamePersonalChooseAreaMainlandImg;
    //香港 与 澳门
    private CheckBox mRealNamePersonalChooseAreaHongKongMacao;
    private RelativeLayout mRealNamePersonalChooseAreaHongKongMacaoLayout;
    private ImageView mRealNamePersonalChooseAreaHongKongMacaoImg;
    //台湾
    private CheckBox mRealNamePersonalChooseAreaTaiWan;
    private RelativeLayout mRealNamePersonalChooseAreaTaiWanLayout;
    private ImageView mRealNamePersonalChooseAreaTaiWanImg;
    //海外
    private CheckBox mRealNamePersonalChooseAreaOverseas;
    private RelativeLayout mRealNamePersonalChooseAreaOverseasLayout;
    private ImageView mRealNamePersonalChooseAreaOverseasImg;

    //选择地区对应的fragment显示
    private FrameLayout mRealNamePersonalContentFragmentLayout;
    /**
     * Flag constant of the region whose fragment is currently requested; it is set to mainland in
     * init and replaced each time setAreaStyle selects a region.
     */
    private String fragmentFlag;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_personal_real_name_layout);
    }

    @Override
    protected void initMyView() {
        //选择地区
        mRealNamePersonalChooseAreaMainland = (CheckBox) findViewById(R.id.real_name_personal_choose_area_mainland);
        mRealNamePersonalChooseAreaMainlandLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_mainland_layout);
        mRealNamePersonalChooseAreaHongKongMacao = (CheckBox) findViewById(R.id.real_name_personal_choose_area_hong_kong_macao);
        mRealNamePersonalChooseAreaHongKongMacaoLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_hong_kong_macao_layout);
        mRealNamePersonalChooseAreaTaiWan = (CheckBox) findViewById(R.id.real_name_personal_choose_area_tai_wan);
        mRealNamePersonalChooseAreaTaiWanLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_tai_wan_layout);
        mRealNamePersonalChooseAreaOverseas = (CheckBox) findViewById(R.id.real_name_personal_choose_area_overseas);
        mRealNamePersonalChooseAreaOverseasLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_overseas_layout);
        //与上面对应的fragment显示的内容
        mRealNamePersonalContentFragmentLayout = (FrameLayout) findViewById(R.id.real_name_personal_content_fragment_layout);
        //已选中地区对应的小标志
        mRealNamePersonalChooseAreaMainlandImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_mainland_img);
        mRealNamePersonalChooseAreaHongKongMacaoImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_hong_kong_macao_img);
        mRealNamePersonalChooseAreaTaiWanImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_tai_wan_img);
        mRealNamePersonalChooseAreaOverseasImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_overseas_img);
    }

    /**
     * Flag first, then label styling, then the presenter request; the region shown afterwards is
     * decided by setUserRealNameInfo, not by this default.
     */
    @Override
    protected void init() {
        //选择地区的控件样式初始化
        fragmentFlag = Common_PublicMsg.CHOOSE_AREA_MAINLAND;
        initChooseAreaBtn(mRealNamePersonalChooseAreaMainland);
        initChooseAreaBtn(mRealNamePersonalChooseAreaHongKongMacao);
        initChooseAreaBtn(mRealNamePersonalChooseAreaTaiWan);
        initChooseAreaBtn(mRealNamePersonalChooseAreaOverseas);

        //获取个人信息实名认证信息
        mPresenter.getUserRealNameInfo();
    }

    /**
     * Draws every character from index 4 to the end at 34% of its normal width, while the first
     * four characters stay full width. For example, a 10-character label keeps characters 0 to 3
     * normal and squeezes characters 4 to 9. A label shorter than four characters makes setSpan
     * throw, because the start index would be past the end.
     */
    private void initChooseAreaBtn(CheckBox v) {
        //个人对公对私实名认证界面中地区多选框中的文字控制
        String code = v.getText().toString();
        Spannable span = new SpannableString(code);
        span.setSpan(new ScaleXSpan(0.34f), 4, code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setText(span);
    }

    /**
     * One listener serves all four boxes, and onCheckedChanged tells them apart by view id.
     */
    @Override
    protected void setListeners() {
        //地区选择的监听事件
        mRealNamePersonalChooseAreaMainland.setOnCheckedChangeListener(this);
        mRealNamePersonalChooseAreaHongKongMacao.setOnCheckedChangeListener(this);
        mRealNamePersonalChooseAreaTaiWan.setOnCheckedChangeListener(this);
        mRealNamePersonalChooseAreaOverseas.setOnCheckedChangeListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("提交信息", R.color.white, R.color.account_text_gray, true, true);
    }

    /**
     * Left empty; the verification record is requested in init instead.
     */
    @Override
    protected void getData() {

    }

    /**
     * Acts only when a box becomes checked. Turning a box off, whether by the user tapping it
     * again or by setAreaStyle(false, ...), falls through every isChecked test and does nothing.
     * So the deselecting setChecked(false) calls below re-enter this method without recursing
     * further. A user who unticks the current box keeps its red style and its fragment.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //地区选择的监听事件
        if (buttonView.getId() == R.id.real_name_personal_choose_area_mainland) {//内地
            if (isChecked) {//选中
                // Selects the tapped region first, so its fragment is shown, then clears the other
                // three; the same pattern repeats in each branch below with a different region
                // chosen.
                setAreaStyle(isChecked, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                setAreaStyle(false, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(false, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(false, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
            }
        } else if (buttonView.getId() == R.id.real_name_personal_choose_area_hong_kong_macao) {//香港、澳门
            if (isChecked) {//选中
                setAreaStyle(isChecked, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(false, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                setAreaStyle(false, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(false, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
            }
        } else if (buttonView.getId() == R.id.real_name_personal_choose_area_tai_wan) {//台湾
            if (isChecked) {//选中
                setAreaStyle(isChecked, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(false, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(false, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                setAreaStyle(false, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
            }
        } else if (buttonView.getId() == R.id.real_name_personal_choose_area_overseas) {//海外
            if (isChecked) {//选中
                setAreaStyle(isChecked, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
                setAreaStyle(false, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(false, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(false, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
            }
        }
    }


    /**
     * 点击选择地区的样式设置
     *
     * @param isChecked
     * @param mRealNamePersonalChooseAreaOverseasLayout
     * @param mRealNamePersonalChooseAreaOverseas
     * @param mRealNamePersonalChooseAreaOverseasImg
     * @param flag
     */
    public void setAreaStyle(boolean isChecked, RelativeLayout mRealNamePersonalChooseAreaOverseasLayout, CheckBox mRealNamePersonalChooseAreaOverseas, ImageView mRealNamePersonalChooseAreaOverseasImg, String flag) {
        // The checked branch styles the box and swaps the fragment but never calls
        // setChecked(true). When it is called directly, as setUserRealNameInfo does, the check
        // box's own checked state and the other regions' styles stay as they were.
        if (isChecked) {//选中
            mRealNamePersonalChooseAreaOverseasLayout.setBackgroundResource(R.drawable.common_shape_red_line_white_bg_no_padding);
            mRealNamePersonalChooseAreaOverseas.setTextColor(getResources().getColor(R.color.red));
            mRealNamePersonalChooseAreaOverseasImg.setVisibility(View.VISIBLE);
            fragmentFlag = flag;
            showFragment(fragmentFlag);
        } else {
            // Unchecking here fires onCheckedChanged with false, which is ignored, so resetting
            // the three other boxes cannot start another round of selection.
            mRealNamePersonalChooseAreaOverseas.setChecked(false);
            mRealNamePersonalChooseAreaOverseasLayout.setBackgroundResource(R.drawable.common_shape_gray_line_white_bg_no_padding);
            mRealNamePersonalChooseAreaOverseas.setTextColor(getResources().getColor(R.color.black_white));
            mRealNamePersonalChooseAreaOverseasImg.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 显示各个选项对应的fragment
     *
     * @param fragment
     */
    private void showFragment(String fragment) {
        // Reuses a fragment already registered under this region's flag as its tag, and otherwise
        // creates one.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment mFragment = fm.findFragmentByTag(fragment);
        // A reused fragment is only attached again and is not rebuilt. It keeps the presenter's
        // record it was created with, even if getRealNameInfoBean would now return a newer one.
        if (mFragment != null) {
            fragmentTransaction.attach(mFragment);
        } else {//显示选中的
            // replace removes whatever fragment sits in the container and adds the new one tagged
            // with the flag, so a later selection of the same region can find it by that tag.
            fragmentTransaction.replace(R.id.real_name_personal_content_fragment_layout, getFragment(fragment), fragment);
        }
        // Commits even if the activity state has already been saved, so the swap is not rejected
        // after onSaveInstanceState; the change may then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * 获取选中的内容fragment的创建
     *
     * @param payType
     * @return
     */
    private EmployersUser_BaseNoToolbarFragment getFragment(String payType) {
        // Stays null when payType contains none of the four flags, and that null is what
        // showFragment passes to replace.
        EmployersUser_BaseNoToolbarFragment mFragment = null;

        // Matching uses contains, not equals, and is tried in this order, so the first flag found
        // inside payType decides the fragment.
        if (payType.contains(Common_PublicMsg.CHOOSE_AREA_MAINLAND)) {//内地
            // Mainland, Hong Kong/Macao and overseas share one fragment class and are told apart
            // by the flag passed in; each gets the presenter's current record at creation time.
            mFragment = EM_Userinfo_PersonalRealName_AreaMainLand_Fragment.newInstance(Common_PublicMsg.CHOOSE_AREA_MAINLAND, mPresenter.getRealNameInfoBean());
        } else if (payType.contains(Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO)) {//香港、澳门
            mFragment = EM_Userinfo_PersonalRealName_AreaMainLand_Fragment.newInstance(Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO, mPresenter.getRealNameInfoBean());
        } else if (payType.contains(Common_PublicMsg.CHOOSE_AREA_TAI_WAN)) {//台湾
            // Taiwan has its own fragment class, which takes only the record and no region flag.
            mFragment = EM_Userinfo_PersonalRealName_AreaTaiWan_Fragment.newInstance(mPresenter.getRealNameInfoBean());
        } else if (payType.contains(Common_PublicMsg.CHOOSE_AREA_OVERSEAS)) {//海外
            mFragment = EM_Userinfo_PersonalRealName_AreaMainLand_Fragment.newInstance(Common_PublicMsg.CHOOSE_AREA_OVERSEAS, mPresenter.getRealNameInfoBean());
        }
        return mFragment;
    }


    @Override
    public void setUserRealNameInfo(EM_Userinfo_RealNameInfo bean) {
        // The status must be non-null, because equals is called on it directly.
        String authStatus = bean.getAuthStatus();
        // An unverified user gets mainland selected by default and its form shown.
        if (authStatus.equals("0")) {//0：用户未实名认证
            //要显示认证的地区的方式，默认显示内地
            setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                    mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
        } else if (authStatus.equals("1") || authStatus.equals("2")) {//1：审核中
            //2：认证成功
            //该界面结束掉
            FinishA();
        } else {//其他状态：按已提交的地区显示
            // For any other status the region stored in the record's info picks the preselected
            // box. A missing info object, or an area outside 1 to 4, falls back to mainland. For
            // example, area 3 selects Taiwan and builds the Taiwan fragment.
            EM_Userinfo_RealNameInfo.InfoBean info = bean.getInfo();
            if (info != null) {
                //要显示认证的地区的方式
                int area = info.getArea();//国内大陆：1；港澳地区2； 台湾3；海外4
                switch (area) {
                    case 1://内地
                        setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                                mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                        break;
                    case 2://港澳地区
                        setAreaStyle(true, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                                mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                        break;
                    case 3://台湾
                        setAreaStyle(true, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                                mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                        break;
                    case 4://海外
                        setAreaStyle(true, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                                mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
                        break;
                    default:
                        setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                                mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                        break;
                }
            } else {
                //要显示认证的地区的方式，默认显示内地
                setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
            }
        }

    }
}
