/*
 * Builds the employer home screen: a collapsing header whose toolbar fades from transparent to
 * white as the app bar scrolls, two image banners, a menu pager, an ad grid, a news ticker, a
 * plate grid that cycles through batches, a quick-release form and a tabbed, paged service list.
 * Views are bound in initMyView, lists are set up and the first requests fired in init, and
 * listeners are wired in setListeners, while the view-contract setters receive the results that
 * fill each section. The current page number lives in the presenter and is shared by refresh,
 * load-more, tab switching, city change and setServiceData, which uses it to decide whether to
 * replace or append rows and where to scroll. Category and city choices arrive as EventBus events
 * on the main thread; the subscription is registered in onResume and removed in onDestroy.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customview.lib.AutoScrollTextView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_TwoLevelClassBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Fragment_Home_Ad_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Fragment_Home_Plate_Recycleview_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Fragment_Home_Services_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_HomeFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Banner_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_News_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Plate_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Plate_ListBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Service_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_HomeFragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;
import com.example.permission_library.Permission_ProjectUtil_Implement;
import com.example.permission_library.Permission_ProjectUtil_Interface;
import com.google.zxing.integration.android.IntentIntegrator;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.homemenuviewpager.HomeMenuBean;
import com.homemenuviewpager.MenuView;
import com.journeyapps.barcodescanner.ToolbarCaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;
import com.zalsavex.lib.WindowUtils;
import com.zalsavex.lib.pop.PopListWin;
import com.wang.recycledemo.BannerViewPagers;
import com.wang.recycledemo.Banner_ViewPager_Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 发包人端首页
 */

public class Employers_HomeFragment_View extends Employers_BaseFragment<Employers_HomeFragment_Contract.Presenter, Employers_HomeFragment_Presenter>
        implements Employers_HomeFragment_Contract.View {
    /**
     * Holds the string passed to newInstance; onCreate copies it from the fragment arguments, and
     * it stays "" when getArguments() returns null.
     */
    private String Arguments = "";
    private AutoScrollTextView autoScrollTextView;
    private BannerViewPagers bannerViewPagers;
    private BannerViewPagers ad_bannerview_layout;
    private MenuView menuViewPager;
    private RecyclerView ad_recyclerView;
    private Employers_Fragment_Home_Ad_Adapter mEmployers_Fragment_Home_Ad_Adapter;
    private RecyclerView home_plate_recyclerView;
    private Employers_Fragment_Home_Plate_Recycleview_Adapter mEmployers_Fragment_Home_Plate_Recycleview_Adapter;
    private Employers_ProjectUtil_Interface employers_projectUtil_interface;
    private SmartRefreshLayout refreshLayout;
    EmptyRecyclerView home_service_recyclerview;
    private Employers_Fragment_Home_Services_Adapter mEmployers_Fragment_Home_Services_Adapter;
    private String[] typeString = {"like", "store", "consultant"}; // 精选接口类型
    private TextView home_plate_name, home_plate_change_a_batch, releaseBt;
    TextView home_service_guess_like, home_service_recommend, home_service_consult;
    private LinearLayout home_location_layout, home_search_layout, home_scan_layout, actionbar_layout;
    private ImageView home_location_image, home_search_image, home_scan_image;
    private TextView home_location_text, home_search_text, home_scan_text;
    /**
     * Index into the plate list of the batch now shown; the change-a-batch click increments it and
     * setPlateData wraps it back to 0 once it reaches the list size.
     */
    private int platePosition = 0;
    /**
     * Passed to mPresenter.initData before the full reload in requestHttpMethod, which then issues
     * three requests; load-more passes 1 before its single request.
     */
    private int countHttpMethod = 3;
    private LinearLayout homeIssueClassLayout, homeIssueMoneyLayout, homeIssueMobileParent;
    private TextView homeIssueClassText, homeIssueMoneyText, homeIssueGetVerificationCode;
    private EditText homeIssueDescribeEdit, homeIssueMobileEdit, homeIssueVerificationCodeEdit;
    private Common_TwoLevelChildBean twoLevelChildBean; // 分类
    private boolean isLogin;
    /**
     * Current service tab key, one of typeString; it picks the request parameters, the row layout
     * in ServiceIMulItemViewType and the detail route on item click.
     */
    private String type;
    private Emlpoyers_SelectCityBean cityBean;
    /**
     * Position in rewardList of the amount picked from the popup; handed to the presenter's
     * isChecked on release.
     */
    private int rewardIndex;
    private List<String> rewardList;
    /**
     * Created on the first amount click and reused for later ones.
     */
    private PopListWin popListWin;

    /**
     * Tab labels in the same order as typeString, so a label's list index, also stored as its tag,
     * is the index of its type key.
     */
    List<TextView> selectedServiceViews;
    /**
     * Underlines matched by index with selectedServiceViews; setServicesSelect shows the one at
     * the selected index and hides the others.
     */
    List<View> selectedServiceLineViews;
    View home_service_consult_line;
    View home_service_guess_like_line;
    View home_service_recommend_line;
    /**
     * Holds the row count of the page-1 service list, recorded in setServiceData and used to
     * compute the scroll target when later pages arrive.
     */
    int scrollToPosition = 0;
    AppBarLayout mAppBarLayout;
    Toolbar appMyToolbar;
    Permission_ProjectUtil_Interface permissionProjectUtilInterface;

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any watched field becoming non-empty enables release; the button starts disabled
            // with the pink background in init, and this watcher only switches it on. Padding is
            // set again after the background because replacing a background drawable can reset a
            // view's padding, and both states use the same 8 dp top and bottom.
            if (!s.toString().isEmpty()) {
                releaseBt.setEnabled(true);
                releaseBt.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_shape_red_radius25_bg));
                releaseBt.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
            }
        }
    };

    /**
     * Single click handler for the header, plate and quick-release controls; each branch matches
     * the clicked view's id and either routes to another screen, starts the scanner or hands the
     * form to the presenter.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.home_location_layout) {
            // Header buttons route by URI through the base intent tool.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/selectCityActivity"); // 城市选择页面

        } else if (v.getId() == R.id.home_search_layout) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/searchActivity"); // 搜索

        } else if (v.getId() == R.id.home_scan_layout) {
            // Scanning needs the camera: without the permission the scan starts only after the
            // permission helper reports success; with it the scan starts at once. IntentIntegrator
            // is built on the host activity, so the scan result is delivered to that activity, not
            // to this fragment.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) { // 未授权

                String[] needPermissions = new String[]{Manifest.permission.CAMERA};
                String[] permissionsName = new String[]{"相机"};
                permissionProjectUtilInterface.onePermissions(
                        context, needPermissions, permissionsName, new Permission_ProjectUtil_Implement.PermissionsResultListener() {
                            @Override
                            public void onResult(boolean isSucc, List<String> failPermissions) {
                                if (isSucc) {
                                    new IntentIntegrator(getActivity()).setCaptureActivity(ToolbarCaptureActivity.class).initiateScan(); // 开始扫描
                                }
                            }
                        }, true);
            } else {
                new IntentIntegrator(getActivity()).setCaptureActivity(ToolbarCaptureActivity.class).initiateScan(); // 开始扫描
            }

        } else if (v.getId() == R.id.home_plate_change_a_batch) { // 换一批
            // Advances to the next batch; setPlateData wraps the index, so with a cached list of 3
            // plates the shown plate goes 0, 1, 2, 0. When the presenter has no cached list yet
            // the plates are requested again, and the incremented index is used by the next
            // setPlateData call.
            platePosition++;
            if (mPresenter.getPlateList() != null) {
                setPlateData(mPresenter.getPlateList());
            } else {
                mPresenter.requestPlateParams(mPresenter.getPlateParams());
            }

        } else if (v.getId() == R.id.release_bt) {// 发布
            // Every form field, the chosen category, the reward index and the login flag go to the
            // presenter, which does the validation; when isLogin is true the mobile and code
            // fields are hidden by initVerificationCodeData.
            mPresenter.isChecked(homeIssueClassText, twoLevelChildBean, homeIssueDescribeEdit,
                    homeIssueMoneyText, rewardIndex, homeIssueMobileEdit, homeIssueVerificationCodeEdit, isLogin);

        } else if (v.getId() == R.id.home_issue_class_layout) { // 分类
            // Opens the category picker with a fixed type flag in the bundle; twoLevelChildBean
            // itself is filled only by the setDetailAddress subscriber.
            Bundle bundle = new Bundle();
            bundle.putString("type", "COMMON_JUDGE_CLASSIC_TYPE_INDEX");
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandClassificationActivity", bundle);

        } else if (v.getId() == R.id.home_issue_money_layout) { // 金额
            // The popup is shown only when rewardList has entries. The listener is set on each
            // show and stores the picked index and the text with the ¥ sign removed, e.g. "¥500"
            // becomes "500".
            if (popListWin == null) {
                popListWin = new PopListWin(getActivity());
            }
            if (rewardList != null && rewardList.size() > 0) {
                popListWin.setListData(rewardList);
                popListWin.show(homeIssueMoneyLayout);
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean threeLevel, String selectText, int index) {
                        rewardIndex = index;
                        homeIssueMoneyText.setText(selectText.replace("¥", ""));
                    }
                });
            }

        } else if (v.getId() == R.id.home_issue_get_verification_code) { // 验证码
            // Only validates the number here; the code request itself is built in
            // CheckedMobileSuccess from the same mobile field.
            mPresenter.isCheckedMobile(homeIssueMobileEdit);
        }
    }

    /**
     * Factory that stores the value under the "Arguments" key so onCreate can read it back,
     * including after the system recreates the fragment from its saved arguments.
     */
    public static Fragment newInstance(String Arguments) {
        Employers_HomeFragment_View Employers_homeFragment = new Employers_HomeFragment_View();
        Bundle bundle = new Bundle();
        bundle.putString("Arguments", Arguments);
        Employers_homeFragment.setArguments(bundle);
        return Employers_homeFragment;
    }

    @Override
    protected void initMyView() {
        // Binds every view from public_view; init, setListeners and the data setters all
        // dereference these fields, so they need this method to have run first.
        actionbar_layout = (LinearLayout) public_view.findViewById(R.id.actionbar_layout);
        home_location_layout = (LinearLayout) public_view.findViewById(R.id.home_location_layout);
        home_location_image = (ImageView) public_view.findViewById(R.id.home_location_image);
        home_location_text = (TextView) public_view.findViewById(R.id.home_location_tv);
        home_search_layout = (LinearLayout) public_view.findViewById(R.id.home_search_layout);
        home_search_image = (ImageView) public_view.findViewById(R.id.home_search_image);
        home_search_text = (TextView) public_view.findViewById(R.id.home_search_text);
        home_scan_layout = (LinearLayout) public_view.findViewById(R.id.home_scan_layout);
        home_scan_image = (ImageView) public_view.findViewById(R.id.home_scan_image);
        home_scan_text = (TextView) public_view.findViewById(R.id.home_scan_tv);
        bannerViewPagers = (BannerViewPagers) public_view.findViewById(R.id.banner_layout);
        menuViewPager = (MenuView) public_view.findViewById(R.id.menuView);
        ad_recyclerView = (RecyclerView) public_view.findViewById(R.id.ad_recyclerView);
        autoScrollTextView = (AutoScrollTextView) public_view.findViewById(R.id.autoScrollTextView);
        ad_bannerview_layout = (BannerViewPagers) public_view.findViewById(R.id.ad_bannerview_layout);
        home_plate_name = (TextView) public_view.findViewById(R.id.home_plate_name);
        home_plate_change_a_batch = (TextView) public_view.findViewById(R.id.home_plate_change_a_batch);
        home_plate_recyclerView = (RecyclerView) public_view.findViewById(R.id.home_plate_recyclerView);

        homeIssueClassLayout = (LinearLayout) public_view.findViewById(R.id.home_issue_class_layout);
        homeIssueClassText = (TextView) public_view.findViewById(R.id.home_issue_class_text);
        homeIssueDescribeEdit = (EditText) public_view.findViewById(R.id.home_issue_describe_edit);
        homeIssueMoneyLayout = (LinearLayout) public_view.findViewById(R.id.home_issue_money_layout);
        homeIssueMoneyText = (TextView) public_view.findViewById(R.id.home_issue_money_text);
        homeIssueMobileEdit = (EditText) public_view.findViewById(R.id.home_issue_mobile_edit);
        homeIssueVerificationCodeEdit = (EditText) public_view.findViewById(R.id.home_issue_verification_code_edit);
        homeIssueGetVerificationCode = (TextView) public_view.findViewById(R.id.home_issue_get_verification_code);
        homeIssueMobileParent = (LinearLayout) public_view.findViewById(R.id.home_issue_mobile_parent);
        releaseBt = (TextView) public_view.findViewById(R.id.release_bt);
        home_service_guess_like = (TextView) public_view.findViewById(R.id.home_service_guess_like);
        home_service_recommend = (TextView) public_view.findViewById(R.id.home_service_recommend);
        // Tab order here must match typeString: index 0 maps to "like" and index 1 to "store".
        selectedServiceViews = new ArrayList<>();
        selectedServiceViews.add(home_service_guess_like);
        selectedServiceViews.add(home_service_recommend);
        home_service_guess_like_line = public_view.findViewById(R.id.home_service_guess_like_line);
        home_service_recommend_line = public_view.findViewById(R.id.home_service_recommend_line);
        selectedServiceLineViews = new ArrayList<>();
        selectedServiceLineViews.add(home_service_guess_like_line);
        selectedServiceLineViews.add(home_service_recommend_line);
        selectedServiceLineViews.add(home_service_consult_line);
        mAppBarLayout = (AppBarLayout) public_view.findViewById(R.id.app_bar);
        appMyToolbar = (Toolbar) public_view.findViewById(R.id.appMyToolbar);
        refreshLayout = (SmartRefreshLayout) public_view.findViewById(R.id.refreshLayout);
        home_service_recyclerview = (EmptyRecyclerView) public_view.findViewById(R.id.home_service_recyclerview);
    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_home_layout, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance, leaving
        // Arguments at "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            Arguments = bundle.getString("Arguments");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice, and onResume runs on every return to the screen; it is removed only in onDestroy,
        // so events still reach the fragment while it is paused or stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rechecks login on every resume, so a login done on another screen hides the mobile and
        // code fields on return.
        initVerificationCodeData();
    }

    /**
     * A null user info object means not logged in: the mobile and verification fields are shown
     * and isLogin is false; otherwise they are hidden and isLogin is true. isLogin is passed to
     * the presenter's isChecked on release.
     */
    private void initVerificationCodeData() {
        EmployersUser_Application_Interface mUserInfoApplicationInterface = EmployersUser_Application_Utils.getApplication();
        if (mUserInfoApplicationInterface.getUseInfoVo() == null) { // 用户没有登录
            isLogin = false;
            homeIssueMobileParent.setVisibility(View.VISIBLE);
        } else { // 用户登录
            isLogin = true;
            homeIssueMobileParent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init() {
        // cityBean must be read before requestHttpMethod, which passes cityBean.getCode() into the
        // service request; initServiceRecyclerView likewise has to run first so that type is set.
        cityBean = Employers_SharePer_GlobalInfo.getInstance().sharePre_GetIndexCityCode();
        employers_projectUtil_interface = new Employers_ProjectUtil_Implement();
        initBannerViewPager();
        initAdRecyclerView();
        initPlateRecyclerView();
        initServiceRecyclerView();
        initQuickRelease();

        requestHttpMethod();

        // Shows the stored city; a later city pick replaces both this label and the saved value in
        // setAddedService.
        home_location_text.setText(cityBean.getName());
        mPresenter.continueCountDownTimer(homeIssueGetVerificationCode, Common_PublicMsg.millisInFuture);
        // The permission helper is created here, so the scan branch of onClick relies on init
        // having run.
        permissionProjectUtilInterface = new Permission_ProjectUtil_Implement();
        // Release starts disabled with the pink background; mTextWatcher switches it on once a
        // watched field has text.
        releaseBt.setEnabled(false);
        releaseBt.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_shape_pink_radius25_bg));
        releaseBt.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
    }

    /**
     * Full reload used by init and pull-to-refresh: the presenter gets countHttpMethod (3) before
     * the three requests for home page info, plates and services. The service request uses the
     * current tab type and city code, so both must already be set.
     */
    private void requestHttpMethod() {
        mPresenter.initData(countHttpMethod);
        mPresenter.requestHomePageInfo();
        mPresenter.requestPlateParams(mPresenter.getPlateParams());
        mPresenter.requestService(mPresenter.getServiceParams(type, cityBean.getCode()));
    }

    @Override
    protected void setListeners() {
        // Tab listeners first, then the shared click handler for the header, batch and form
        // controls; all of the latter route to onClick.
        setHome_ServicesViewsListener();
        home_location_layout.setOnClickListener(this);
        home_search_layout.setOnClickListener(this);
        home_scan_layout.setOnClickListener(this);
        home_plate_change_a_batch.setOnClickListener(this);

        homeIssueClassLayout.setOnClickListener(this);
        homeIssueMoneyLayout.setOnClickListener(this);
        homeIssueGetVerificationCode.setOnClickListener(this);
        releaseBt.setOnClickListener(this);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // scrollRang is the collapsed fraction, 0 when fully expanded and 1 when fully
                // collapsed. At 0 the toolbar is transparent with white icons; up to 0.2 only the
                // toolbar alpha rises as 255 × fraction × 5, e.g. a 300 px range with offset -30
                // gives 0.1 and alpha 127; above 0.2 it is opaque white with grey icons and a grey
                // search pill. Icon colours only change at the two ends.
                float scrollRang = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                if (scrollRang == 0) {
                    appMyToolbar.setBackgroundColor(Color.argb(  0, 255, 255, 255 ));
                    home_location_image.setColorFilter(Color.argb(255, 255, 255, 255));
                    home_location_text.setTextColor(Color.WHITE);
                    home_search_layout.setBackgroundResource(R.drawable.common_shape_white_radius25_bg);
                    home_search_image.setColorFilter(Color.GRAY);
                    home_search_text.setTextColor(Color.GRAY);
                    home_scan_image.setColorFilter(Color.argb(255, 255, 255, 255));
                    home_scan_text.setTextColor(Color.WHITE);
                } else if (scrollRang > 0 && scrollRang <= 0.2) {
                    float alpha = 255 * scrollRang * 5;
                    appMyToolbar.setBackgroundColor(Color.argb( (int) alpha, 255, 255, 255));
                } else {
                    appMyToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    home_location_image.setColorFilter(Color.GRAY);
                    home_location_text.setTextColor(Color.GRAY);
                    home_search_layout.setBackgroundResource(R.drawable.common_shape_gray_radius25_bg);
                    home_search_image.setColorFilter(Color.WHITE);
                    home_search_text.setTextColor(Color.WHITE);
                    home_scan_image.setColorFilter(Color.GRAY);
                    home_scan_text.setTextColor(Color.GRAY);
                }
            }

        });

        // The listener expects at least two varargs entries, link first and title second, and
        // passes both to urlIntentJudge.
        bannerViewPagers.setOnUrlSkipListener(new BannerViewPagers.UrlSkipListener() {
            @Override
            public void UrlSkip(String... list) {
                String url = list[0];
                String title = list[1];
                employers_projectUtil_interface.urlIntentJudge(context, url, title); // 页面跳转
            }
        });

        // Same link and title handling as the top banner.
        ad_bannerview_layout.setOnUrlSkipListener(new BannerViewPagers.UrlSkipListener() {
            @Override
            public void UrlSkip(String... list) {
                String url = list[0];
                String title = list[1];
                employers_projectUtil_interface.urlIntentJudge(context, url, title); // 页面跳转
            }
        });

        // The same watcher is attached to all five fields, including the two TextViews whose text
        // is set in code, so picking a category or an amount also counts as input.
        homeIssueClassText.addTextChangedListener(mTextWatcher);
        homeIssueDescribeEdit.addTextChangedListener(mTextWatcher);
        homeIssueMoneyText.addTextChangedListener(mTextWatcher);
        homeIssueMobileEdit.addTextChangedListener(mTextWatcher);
        homeIssueVerificationCodeEdit.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void setTitleBar() {
        // The base action bar is hidden and this page's own bar is padded at the top by the status
        // bar height, with 5 px at the bottom, so its content sits below the status bar.
        setActionbarGone();
        actionbar_layout.setPadding(0, WindowUtils.getStatusHeight(getActivity()), 0, 5);
    }

    @Override
    public void initBannerViewPager() {
        // Banner heights follow the window width: 45% for the main banner and 20% for the ad
        // banner, e.g. 1080 px wide gives 486 px and 216 px; the int cast truncates any fraction.
        int WindowWidth = WindowUtils.getWindowWidth(context);
        bannerViewPagers.setBannerLayoutParams(new LinearLayout.LayoutParams(WindowWidth, (int) (WindowWidth * 0.45)));

        ad_bannerview_layout.setBannerLayoutParams(new LinearLayout.LayoutParams(WindowWidth, (int) (WindowWidth * 0.2)));
    }

    @Override
    public void initAdRecyclerView() {
        // Two-column grid for the ad tiles.
        ad_recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    public void initPlateRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        // Span lookup on a 4-span grid: positions 0 and 1 take 2 spans each and share the first
        // row at half width, and every later position takes 1 span, four per row; e.g. 10 items
        // give rows of 2, 4 and 4.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= 2) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        home_plate_recyclerView.setLayoutManager(gridLayoutManager);
    }

    private void initServiceRecyclerView() {
        // Tab 0 is selected at start: type, text colour and underline are set directly here
        // without a request, because init issues the first service request through
        // requestHttpMethod.
        type = typeString[0];
        selectedServiceViews.get(0).setTextColor(context.getResources().getColor(R.color.app_color));
        selectedServiceLineViews.get(0).setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets the page to 1 and reloads every section, not just the
                // services.
                mPresenter.setCurrentPage(1);
                requestHttpMethod();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the page and gives the presenter a count of 1; only the
                // service list is fetched, and setServiceData appends because the page is now
                // above 1. E.g. from page 2 the next call requests page 3.
                int classGoods_page = mPresenter.getCurrentPage();
                classGoods_page++;
                mPresenter.setCurrentPage(classGoods_page);
                mPresenter.initData(1);
                mPresenter.requestService(mPresenter.getServiceParams(type, cityBean.getCode()));
            }
        });
    }

    @Override
    public void closeRefresh() {
        // Page 1 means the pending action was a refresh or a tab or city reset, so the refresh
        // indicator is finished; any later page finishes load-more instead.
        if (mPresenter.getCurrentPage() == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    private void initQuickRelease() {
        // Amount choices come from a string array resource; Arrays.asList wraps that array in a
        // fixed-size list.
        String[] reward = getResources().getStringArray(R.array.employ_publish_requirement_reward_list);
        rewardList = Arrays.asList(reward);
    }

    private void setHome_ServicesViewsListener() {
        // Each tab stores its list index as its tag; setServicesSelect reads it back to find which
        // tab was hit.
        for (int i = 0; i < selectedServiceViews.size(); i++) {
            final TextView textview = selectedServiceViews.get(i);
            textview.setTag(i);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setServicesSelect(textview);
                }
            });
        }
    }

    private void setServicesSelect(View v) {
        // Loops over all tabs: the hit one gets the app colour, its underline and its type key,
        // and the rest are greyed with their underlines hidden. For the hit tab, rows already
        // shown are cleared, the page is reset to 1 and services for the new type and current city
        // are requested; clicking the tab already selected reloads it the same way.
        for (int i = 0; i < selectedServiceViews.size(); i++) {
            TextView textview = selectedServiceViews.get(i);
            if (i == (int) v.getTag()) {
                textview.setTextColor(context.getResources().getColor(R.color.app_color));
                selectedServiceLineViews.get(i).setVisibility(View.VISIBLE);
                type = typeString[i];
                if (mEmployers_Fragment_Home_Services_Adapter != null) {
                    mEmployers_Fragment_Home_Services_Adapter.clear();
                    mEmployers_Fragment_Home_Services_Adapter.notifyDataSetChanged();
                }
                mPresenter.setCurrentPage(1);
                mPresenter.requestService(mPresenter.getServiceParams(type, cityBean.getCode()));
            } else {
                textview.setTextColor(context.getResources().getColor(R.color.app_text_gray2));
                selectedServiceLineViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    // 网络数据填充
    @Override
    public void setBannerViewPagerData(List<Banner_ViewPager_Bean> banner_viewpager_list) {
        // Centres the indicator dots horizontally, makes the strip behind them transparent and
        // hides the title; the tag layout's params are cast to RelativeLayout.LayoutParams, so
        // that layout must keep a RelativeLayout parent. Each page image is loaded through
        // ImageLoaderUtils before the list is handed over.
        LinearLayout tagLayout = bannerViewPagers.getBannerTagLayout();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tagLayout.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tagLayout.setLayoutParams(params);
        ((RelativeLayout) tagLayout.getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        bannerViewPagers.setDots(R.mipmap.common_icon_menu_dot1, R.mipmap.common_icon_menu_dot2);
        bannerViewPagers.setBannerTagTitleVisibility(View.GONE);

        bannerViewPagers.setOnConfigItemListener(new BannerViewPagers.ConfigItemListener() {
            @Override
            public void configItemImage(ImageView imageView, String imageUrlPath) {
                ImageLoaderUtils.getInstance(context).displayImage(imageUrlPath, imageView);
            }
        });
        bannerViewPagers.setBannerViewPager(banner_viewpager_list);
    }

    /**
     * Configures the menu pager's icon loading, label colour and 11 sp size, dot drawable, white
     * grid and 1-unit spacing before handing it the items with the per-page and per-row counts;
     * the skip listener reads the link and title from the first two varargs entries.
     */
    @Override
    public void setMenuViewPagerData(List<HomeMenuBean> menuList, int menu_showNum_eachPpage, int menu_showNum_eachRow) {
        //设置自定义配置布局
        menuViewPager.setOnConfigItemListener(new MenuView.ConfigItemListener() {
            @Override
            public void configItemImage(ImageView imageView, String url) {
                ImageLoaderUtils.getInstance(context).displayImage(url, imageView);
            }

            @Override
            public void configItemText(TextView tv) {
                tv.setTextColor(getResources().getColor(R.color.account_text_gray));
                tv.setTextSize(11);
            }
        });
        menuViewPager.setRadioButtonDrawable(R.drawable.common_icon_homemenu_pager_dot_bgs);
        menuViewPager.setGridViewBackgroundColor(R.color.white);
        menuViewPager.setGridViewVerticalSpacing(1);
        menuViewPager.setGridViewHorizontalSpacing(1);
        menuViewPager.setMenuViewPager(menuList, menu_showNum_eachPpage, menu_showNum_eachRow);
        menuViewPager.setOnUrlSkipListener(new MenuView.UrlSkipListener() {
            @Override
            public void UrlSkip(String... list) {
                String url = list[0];
                String title = list[1];
                employers_projectUtil_interface.urlIntentJudge(context, url, title); // 页面跳转
            }
        });
    }

    @Override
    public void setAdRecyclerViewData(final List<Employers_Home_Banner_Bean> adRecyclerViewData) {
        // The adapter is built from the first list and reused afterwards; the click listener is
        // set on every call and resolves the tile from the adapter's data by position, passing an
        // empty title.
        if (mEmployers_Fragment_Home_Ad_Adapter == null) {
            mEmployers_Fragment_Home_Ad_Adapter = new Employers_Fragment_Home_Ad_Adapter(context, adRecyclerViewData);
            ad_recyclerView.setAdapter(mEmployers_Fragment_Home_Ad_Adapter);
        }
        mEmployers_Fragment_Home_Ad_Adapter.setOnItemClickListener(new OnItemClickListener<Employers_Home_Banner_Bean>() {
            @Override
            public void onItemClick(View itemView, int viewType, int position, List<Employers_Home_Banner_Bean> mData) {
                employers_projectUtil_interface.urlIntentJudge(context, mData.get(position).getLink(), ""); // 页面跳转
            }
        });
    }

    @Override
    public List<View> initAutoScroll_Views(List<Employers_Home_News_Bean> listBeen) {
        // Inflates one ticker row per news item in list order, so a row's position equals the
        // index of its item; an empty list yields no rows.
        List<View> autoScrollViewList = new ArrayList<>();
        for (Employers_Home_News_Bean bean : listBeen) {
            View view = LayoutInflater.from(context).inflate(R.layout.employers_item_auto_scroll_textview_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.texts);
            textView.setText(bean.getTitle());
            autoScrollViewList.add(view);
        }
        return autoScrollViewList;
    }

    @Override
    public void setAutoScrollTextView(final List<Employers_Home_News_Bean> listBeen) {
        List<View> list = initAutoScroll_Views(listBeen);
        autoScrollTextView.setViews(list);
        // The click position indexes the same listBeen that built the rows, and that item's id is
        // passed as noticeID to the notice detail route.
        autoScrollTextView.setOnItemClickListener(new AutoScrollTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                L.e("position----" + position);
                Bundle mBundle = new Bundle();
                mBundle.putString("noticeID", listBeen.get(position).getId()); // 系统消息ID
                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/systemNoticeDetail", mBundle);
            }
        });
    }

    @Override
    public void setAdBannerViewPagerData(final List<Banner_ViewPager_Bean> adBannerViewPagerData) {
        // Same indicator setup as the main banner, but the dots and the title are both hidden for
        // the ad strip.
        LinearLayout tagLayout = ad_bannerview_layout.getBannerTagLayout();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tagLayout.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tagLayout.setLayoutParams(params);
        ((RelativeLayout) tagLayout.getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        ad_bannerview_layout.setBannerTagTitleVisibility(View.GONE);
        ad_bannerview_layout.setBannerDotsVisibility(View.GONE);
        ad_bannerview_layout.setOnConfigItemListener(new BannerViewPagers.ConfigItemListener() {
            @Override
            public void configItemImage(ImageView imageView, String imageUrlPath) {
                ImageLoaderUtils.getInstance(context).displayImage(imageUrlPath, imageView);
            }
        });
        ad_bannerview_layout.setBannerViewPager(adBannerViewPagerData);
    }

    /**
     * Shows the plate at platePosition: its name through Textutils.checkText and its items in the
     * grid. The adapter is created on first use and afterwards receives the current plate's item
     * list and a full refresh.
     */
    @Override
    public void setPlateData(final List<Employers_Home_Plate_ListBean> plateBeanList) {
        // When the batch index reaches the list size it wraps to zero, so repeated "change a
        // batch" clicks cycle through the plates: with 3 plates the index runs 0, 1, 2, 0. An index
        // past the end, as after a shorter list arrives, also wraps to zero.
        if (plateBeanList.isEmpty()) {
            return;
        }
        if (platePosition >= plateBeanList.size()) {
            platePosition = 0;
        }
        home_plate_name.setText(Textutils.checkText(plateBeanList.get(platePosition).getPlateName()));
        if (mEmployers_Fragment_Home_Plate_Recycleview_Adapter == null) {
            mEmployers_Fragment_Home_Plate_Recycleview_Adapter = new Employers_Fragment_Home_Plate_Recycleview_Adapter(context, plateBeanList.get(platePosition).getList(),
                    new PlateIMulItemViewType());
            home_plate_recyclerView.setAdapter(mEmployers_Fragment_Home_Plate_Recycleview_Adapter);
        } else {
            mEmployers_Fragment_Home_Plate_Recycleview_Adapter.setData(plateBeanList.get(platePosition).getList());
            mEmployers_Fragment_Home_Plate_Recycleview_Adapter.notifyDataSetChanged();
        }
        // The listener reads platePosition when an item is clicked, not when it is set, and passes
        // that item's link and title to urlIntentJudge.
        mEmployers_Fragment_Home_Plate_Recycleview_Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position, List mData) {
                String url = plateBeanList.get(platePosition).getList().get(position).getLink();
                String title = plateBeanList.get(platePosition).getList().get(position).getTitle();
                employers_projectUtil_interface.urlIntentJudge(context, url, title); // 页面跳转
            }
        });
    }

    /**
     * Service rows accumulated across pages; the adapter is built on this list, and setData
     * receives the same list on later calls.
     */
    List<Employers_Home_Service_Bean> serviceBeanLists = new ArrayList<>();
    @Override
    public void setServiceData(List<Employers_Home_Service_Bean> serviceBeanList) {
        // Page 1 replaces the rows and any later page appends, so a tab or city change, which
        // resets the page to 1, starts from a fresh list.
        int page = mPresenter.getCurrentPage();
        if (page == 1) {
            serviceBeanLists.clear();
            serviceBeanLists.addAll(serviceBeanList);
        } else {
            serviceBeanLists.addAll(serviceBeanList);
        }

        if (mEmployers_Fragment_Home_Services_Adapter == null) {
            mEmployers_Fragment_Home_Services_Adapter = new Employers_Fragment_Home_Services_Adapter(context, serviceBeanLists,
                    new ServiceIMulItemViewType());
            home_service_recyclerview.setNestedScrollingEnabled(false);
            home_service_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            home_service_recyclerview.setAdapter(mEmployers_Fragment_Home_Services_Adapter);
        } else {
            mEmployers_Fragment_Home_Services_Adapter.setData(serviceBeanLists);
            mEmployers_Fragment_Home_Services_Adapter.notifyDataSetChanged();
        }

        mEmployers_Fragment_Home_Services_Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position, List mData) {
                // Routing depends on the tab at click time: the like tab opens service detail with
                // serviceId, the store tab opens shop detail with storeId, and the third key opens
                // nothing.
                if (type.equals(typeString[0])) { // 猜你喜欢
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", serviceBeanLists.get(position).getServiceId());
                    getIntentTool().intent_RouterTo(getContext(), "crowdsourcingRoute://employers/serviceDetailActivity", bundle); // 服务详情页

                } else if (type.equals(typeString[1])) { // 精选商铺
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", serviceBeanLists.get(position).getShopsId());
                    getIntentTool().intent_RouterTo(getContext(), "crowdsourcingRoute://employers/storeDetailActivity", bundle); // 商铺详情

                } else if (type.equals(typeString[2])) { // 急聘咨询

                }
            }
        });

        // On page 1 the first page's size is remembered and the list scrolls to the top; on page n
        // it scrolls to that size times n-1, the first row of the new page. E.g. 10 rows per page
        // and page 3 scroll to position 20.
        if (page == 1) {
            scrollToPosition = serviceBeanLists.size();
            scrollToPosition(0);
        } else if (page > 1) {
            int newScrollToPosition = scrollToPosition * (page - 1);
            scrollToPosition(newScrollToPosition);
        }
    }

    @Override
    public TextView getVerificationCodeView() {
        return homeIssueGetVerificationCode;
    }

    @Override
    public void CheckedMobileSuccess() {
        // Sends the verification code request built from the current text of the mobile field.
        mPresenter.sendVerificationCode(mPresenter.getVerificationCode_Params(homeIssueMobileEdit.getText().toString()));
    }

    /**
     * These three getters read from twoLevelChildBean, so they need a category to have arrived
     * through setDetailAddress first.
     */
    @Override
    public String getTaskIndustryId() {
        return twoLevelChildBean.getIndustryId();
    }

    @Override
    public String getTaskSkillId() {
        return twoLevelChildBean.getSkillId();
    }

    @Override
    public String getTaskSubSkillId() {
        return twoLevelChildBean.getSubskillId();
    }

    /**
     * Every row gets the same view type, taken from the current tab rather than from the item:
     * "like" gives 1, "store" gives 2 and anything else 3, each mapped to its own row layout.
     */
    private class ServiceIMulItemViewType implements IMulItemViewType<Employers_Home_Service_Bean> {
        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position, Employers_Home_Service_Bean service_bean) {
            return type.equals(typeString[0]) ? 1 : type.equals(typeString[1]) ? 2 : 3;
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == 1) {
                return R.layout.employers_item_fragment_service_guess_you_like_layout;

            } else if (viewType == 2) {
                return R.layout.employers_item_fragment_service_recommend_layout;

            } else {
                return R.layout.employers_item_fragment_service_consult_layout;
            }
        }
    }

    /**
     * Row type comes from each item's own viewType: 1 uses the plate1 layout and any other value
     * the plate2 layout.
     */
    private class PlateIMulItemViewType implements IMulItemViewType<Employers_Home_Plate_Bean> {
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position, Employers_Home_Plate_Bean _Employers_home_plate_bean) {
            return _Employers_home_plate_bean.getViewType();
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == 1) {
                return R.layout.employers_item_fragment_home_plate1_layout;

            } else {
                return R.layout.employers_item_fragment_home_plate2_layout;
            }
        }
    }

    /**
     * The scroll is posted to the queue of the calling thread's looper, here the main thread, so
     * it runs after the current pass, once the adapter's notifyDataSetChanged has been handled and
     * the new rows exist.
     */
    public void scrollToPosition(final int position) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                home_service_recyclerview.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Stops both banners' auto-scrolling and clears their page-change listeners so nothing
        // keeps paging after the fragment is destroyed.
        if (bannerViewPagers != null) {
            bannerViewPagers.stopAutoScroll();
            bannerViewPagers.getAutoScrollViewPager().setOnPageChangeListener(null);
            ad_bannerview_layout.stopAutoScroll();
            ad_bannerview_layout.getAutoScrollViewPager().setOnPageChangeListener(null);
        }
    }

    @Override
    public void publishSuccess(String successMsg) {
        // After a successful publish the message is shown and login state is rechecked, since the
        // mobile fields' visibility depends on it.
        ToastUtils.RightImageToast(context, successMsg);
        initVerificationCodeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDetailAddress(Common_EventBus_TwoLevelClassBean eventBus) {
        // Stores the picked category read by the three task getters; setting the label text also
        // fires mTextWatcher. A null category leaves the label unchanged.
        twoLevelChildBean = eventBus.getTwoLevelChildBean();
        if (twoLevelChildBean != null) {
            homeIssueClassText.setText(twoLevelChildBean.getName());
            eventBus.setReceive(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddedService(Employers_EventBus_SelectCityBean eventBus) {
        // The picked city is saved to shared preferences, where init reads it on the next start,
        // then the service list reloads from page 1 for the current tab and new city; the other
        // sections are not refetched.
        cityBean = eventBus.getSelectCityBean();
        eventBus.setReceive(false);
        Employers_SharePer_GlobalInfo.getInstance().sharePre_PutIndexCityCode(cityBean);

        mPresenter.setCurrentPage(1);
        mPresenter.requestService(mPresenter.getServiceParams(type, cityBean.getCode()));
        home_location_text.setText(cityBean.getName());
    }
}
