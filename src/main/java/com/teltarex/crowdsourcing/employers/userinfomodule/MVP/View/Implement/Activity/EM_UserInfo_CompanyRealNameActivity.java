/*
 * Shows four region tiles and, below them, the form fragment for the selected region. init stores
 * mainland as the starting flag and asks the presenter for the real-name record, which comes back
 * through setUserRealNameInfo; that method either closes the screen or highlights one region.
 * Highlighting goes through setAreaStyle, which restyles a tile, records its flag in fragmentFlag
 * and calls showFragment. showFragment reuses a fragment tagged with that flag or gets a new one
 * from getFragment. User taps arrive in onCheckedChanged, which highlights the tapped tile and
 * clears the other three.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_CompanyRealName_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_RealNameInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_CompanyRealName_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_CompanyRealName_AreaMainLand_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_CompanyRealName_AreaTaiWan_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;

@Route(value = "crowdsourcingRoute://userInfo/CompanyRealName")
public class EM_UserInfo_CompanyRealNameActivity extends EmployersUser_BaseActivity<EM_UserInfo_CompanyRealName_Contract.Presenter, EM_UserInfo_CompanyRealName_Presenter>
        implements EM_UserInfo_CompanyRealName_Contract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * One button per region, and all four report to this activity's onCheckedChanged, which keeps
     * only one checked by unchecking the rest.
     */
    private RadioButton mRealNamePersonalChooseAreaMainland, mRealNamePersonalChooseAreaHongKongMacao, mRealNamePersonalChooseAreaTaiWan, mRealNamePersonalChooseAreaOverseas;
    /**
     * setAreaStyle swaps each tile between the red-line and gray-line backgrounds to mark the
     * selected region.
     */
    private RelativeLayout mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaOverseasLayout;
    /**
     * Marker images are visible on the selected tile and INVISIBLE, so they keep their space, on
     * the others.
     */
    private ImageView mRealNamePersonalChooseAreaMainlandImg, mRealNamePersonalChooseAreaHongKongMacaoImg, mRealNamePersonalChooseAreaTaiWanImg, mRealNamePersonalChooseAreaOverseasImg;
    private FrameLayout mRealNamePersonalContentFragmentLayout;
    /**
     * Holds the tag of the region last highlighted. It starts as the mainland flag in init and is
     * overwritten by each setAreaStyle(true, ...) call.
     */
    private String fragmentFlag;

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_company_real_name_layout);
    }

    @Override
    protected void initMyView() {
        // init and setListeners dereference these fields, so these lookups must run before them.
        mRealNamePersonalChooseAreaMainland = (RadioButton) findViewById(R.id.real_name_personal_choose_area_mainland);
        mRealNamePersonalChooseAreaMainlandLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_mainland_layout);
        mRealNamePersonalChooseAreaHongKongMacao = (RadioButton) findViewById(R.id.real_name_personal_choose_area_hong_kong_macao);
        mRealNamePersonalChooseAreaHongKongMacaoLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_hong_kong_macao_layout);
        mRealNamePersonalChooseAreaTaiWan = (RadioButton) findViewById(R.id.real_name_personal_choose_area_tai_wan);
        mRealNamePersonalChooseAreaTaiWanLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_tai_wan_layout);
        mRealNamePersonalChooseAreaOverseas = (RadioButton) findViewById(R.id.real_name_personal_choose_area_overseas);
        mRealNamePersonalChooseAreaOverseasLayout = (RelativeLayout) findViewById(R.id.real_name_personal_choose_area_overseas_layout);
        mRealNamePersonalContentFragmentLayout = (FrameLayout) findViewById(R.id.real_name_personal_content_fragment_layout);

        mRealNamePersonalChooseAreaMainlandImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_mainland_img);
        mRealNamePersonalChooseAreaHongKongMacaoImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_hong_kong_macao_img);
        mRealNamePersonalChooseAreaTaiWanImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_tai_wan_img);
        mRealNamePersonalChooseAreaOverseasImg = (ImageView) findViewById(R.id.real_name_personal_choose_area_overseas_img);
    }

    @Override
    protected void init() {
        // No fragment is shown yet: this flag only sets the default until a setAreaStyle(true,
        // ...) call displays one.
        fragmentFlag = Common_PublicMsg.CHOOSE_AREA_MAINLAND;

        initChooseAreaBtn(mRealNamePersonalChooseAreaMainland);
        initChooseAreaBtn(mRealNamePersonalChooseAreaHongKongMacao);
        initChooseAreaBtn(mRealNamePersonalChooseAreaTaiWan);
        initChooseAreaBtn(mRealNamePersonalChooseAreaOverseas);

        //用户实名认证信息获取
        mPresenter.getUserRealNameInfo();
    }

    /**
     * Narrows every character from index 4 to the end of a tile label to 34% of its width and
     * leaves the first four at full width. For a 10-character label, indices 4 to 9 (six
     * characters) are squeezed. The label needs at least four characters, because setSpan rejects
     * a start index past the text length.
     */
    private void initChooseAreaBtn(RadioButton view) {
        String content = view.getText().toString();
        Spannable span = new SpannableString(content);
        span.setSpan(new ScaleXSpan(0.34f), 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    @Override
    protected void setListeners() {
        // The setChecked(false) calls made inside setAreaStyle also come back through this
        // listener.
        mRealNamePersonalChooseAreaMainland.setOnCheckedChangeListener(this);
        mRealNamePersonalChooseAreaHongKongMacao.setOnCheckedChangeListener(this);
        mRealNamePersonalChooseAreaTaiWan.setOnCheckedChangeListener(this);
        mRealNamePersonalChooseAreaOverseas.setOnCheckedChangeListener(this);

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("提交信息", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Logs every change, including the unchecks issued by setAreaStyle.
        L.e("compoundButton", compoundButton.getId() + "***" + b);
        // Each branch acts only when a button becomes checked. It highlights that tile, which
        // switches the fragment, and then unstyles the other three. Unstyling calls
        // setChecked(false), which re-enters this method with b false and skips every if (b), so
        // the re-entry does nothing.
        if (compoundButton.getId() == R.id.real_name_personal_choose_area_mainland) {//中国大陆
            if (b) {
                setAreaStyle(b, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                //设置关闭的样式---港澳台海外
                setAreaStyle(!b, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(!b, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(!b, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
            }
        } else if (compoundButton.getId() == R.id.real_name_personal_choose_area_hong_kong_macao) {//香港澳门
            if (b) {
                setAreaStyle(b, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                //设置关闭的样式---中国大陆 台湾 海外
                setAreaStyle(!b, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                setAreaStyle(!b, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(!b, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
            }
        } else if (compoundButton.getId() == R.id.real_name_personal_choose_area_tai_wan) {//台湾
            // Taiwan is the one region whose flag makes getFragment build a separate fragment
            // class.
            if (b) {
                setAreaStyle(b, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                //设置关闭的样式--香港澳门 中国大陆 海外
                setAreaStyle(!b, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(!b, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                setAreaStyle(!b, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
            }
        } else if (compoundButton.getId() == R.id.real_name_personal_choose_area_overseas) {//海外
            if (b) {
                setAreaStyle(b, mRealNamePersonalChooseAreaOverseasLayout, mRealNamePersonalChooseAreaOverseas,
                        mRealNamePersonalChooseAreaOverseasImg, Common_PublicMsg.CHOOSE_AREA_OVERSEAS);
                //设置关闭的样式---台湾 香港澳门  中国大陆
                setAreaStyle(!b, mRealNamePersonalChooseAreaTaiWanLayout, mRealNamePersonalChooseAreaTaiWan,
                        mRealNamePersonalChooseAreaTaiWanImg, Common_PublicMsg.CHOOSE_AREA_TAI_WAN);
                setAreaStyle(!b, mRealNamePersonalChooseAreaHongKongMacaoLayout, mRealNamePersonalChooseAreaHongKongMacao,
                        mRealNamePersonalChooseAreaHongKongMacaoImg, Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO);
                setAreaStyle(!b, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                        mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
            }
        }
    }

    /**
     * Styles one tile as selected or not. Selecting also stores flag and shows its fragment but
     * does not check the button, so a tile highlighted from setUserRealNameInfo stays unchecked
     * until tapped. A later tap then fires onCheckedChanged with true for it.
     */
    public void setAreaStyle(boolean b, RelativeLayout mRealNamePersonalChooseAreaLayout, RadioButton mRealNamePersonalChooseArea,
                             ImageView mRealNamePersonalChooseAreaImg, String flag) {
        if (b) {//显示选中
            mRealNamePersonalChooseAreaLayout.setBackgroundResource(R.drawable.common_shape_red_line_white_bg_no_padding);
            mRealNamePersonalChooseArea.setTextColor(getResources().getColor(R.color.red));
            mRealNamePersonalChooseAreaImg.setVisibility(View.VISIBLE);
            fragmentFlag = flag;
            showFragment(fragmentFlag);
        } else {//关闭选中
            // The uncheck comes before the restyling, so the listener's b=false call arrives while
            // this tile still looks selected, and that call is ignored.
            mRealNamePersonalChooseArea.setChecked(false);
            mRealNamePersonalChooseAreaLayout.setBackgroundResource(R.drawable.common_shape_gray_line_white_bg_no_padding);
            mRealNamePersonalChooseArea.setTextColor(getResources().getColor(R.color.black_white));
            mRealNamePersonalChooseAreaImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 添加碎片
     */
    private void showFragment(String flag) {
        // A fragment already registered under this tag is attached again instead of rebuilt.
        // Otherwise replace removes whatever fills the container and adds a new fragment under the
        // tag. Example: going from mainland to Taiwan finds no Taiwan tag, so the mainland
        // fragment is removed. Returning to mainland then builds a new mainland fragment, since
        // the removed one is no longer found once that transaction has run.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(flag);
        if (fragment != null) {
            fragmentTransaction.attach(fragment);
        } else {
            fragmentTransaction.replace(R.id.real_name_personal_content_fragment_layout, getFragment(flag), flag);
        }
        // commitAllowingStateLoss commits even after the activity has saved its state, where
        // commit would throw. A switch made then can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 获取碎片
     */
    private EmployersUser_BaseNoToolbarFragment getFragment(String flag) {
        // Flags are tested with contains in the order mainland, Hong Kong/Macao, Taiwan, overseas,
        // so the first constant found inside flag wins, and a flag matching none returns null.
        // Three regions share the mainland fragment class and pass their region as its first
        // argument. Every fragment receives mPresenter.getRealNameInfoBean() as it stands at
        // creation.
        EmployersUser_BaseNoToolbarFragment mFragment = null;
        if (flag.contains(Common_PublicMsg.CHOOSE_AREA_MAINLAND)) {//中国大陆
            mFragment = EM_Userinfo_CompanyRealName_AreaMainLand_Fragment.newInstance(
                    Common_PublicMsg.CHOOSE_AREA_MAINLAND,mPresenter.getRealNameInfoBean());
        } else if (flag.contains(Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO)) {//香港澳门
            mFragment = EM_Userinfo_CompanyRealName_AreaMainLand_Fragment.newInstance(
                    Common_PublicMsg.CHOOSE_AREA_HONG_KONG_MACAO, mPresenter.getRealNameInfoBean());
        } else if (flag.contains(Common_PublicMsg.CHOOSE_AREA_TAI_WAN)) {//台湾
            mFragment = EM_Userinfo_CompanyRealName_AreaTaiWan_Fragment.newInstance(mPresenter.getRealNameInfoBean());
        } else if (flag.contains(Common_PublicMsg.CHOOSE_AREA_OVERSEAS)) {//海外
            mFragment = EM_Userinfo_CompanyRealName_AreaMainLand_Fragment.newInstance(
                    Common_PublicMsg.CHOOSE_AREA_OVERSEAS, mPresenter.getRealNameInfoBean());
        }
        return mFragment;
    }

    @Override
    public void setUserRealNameInfo(EM_Userinfo_RealNameInfo realNameInfo) {
        // Status "0" highlights mainland, "1" or "2" closes the screen through FinishA, and any
        // other status restores the region saved in the record's info. Example: a status outside
        // those three with area 3 highlights Taiwan and shows its fragment. A null info falls back
        // to mainland.
        String authStatus = realNameInfo.getAuthStatus();
        if(authStatus.equals("0")){
            //默认选择中国大陆
            setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                    mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
        }else if((authStatus.equals("1"))||(authStatus.equals("2"))){
            FinishA();
        }else{
            EM_Userinfo_RealNameInfo.InfoBean info=realNameInfo.getInfo();
            if(info!=null){
                int area=info.getArea();
                // Areas 1 to 4 map to mainland, Hong Kong/Macao, Taiwan and overseas, and any
                // other number uses mainland.
                switch (area){
                    case 1://中国大陆
                        setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                                mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                        break;
                    case 2://香港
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
                    default://中国大陆
                        setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                                mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
                        break;
                }
            }else
            setAreaStyle(true, mRealNamePersonalChooseAreaMainlandLayout, mRealNamePersonalChooseAreaMainland,
                    mRealNamePersonalChooseAreaMainlandImg, Common_PublicMsg.CHOOSE_AREA_MAINLAND);
        }
    }
}
