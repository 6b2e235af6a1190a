/*
 * Shows the middle part of the employer's user center: a profile header or a login and register
 * prompt, a city label, a notice badge, a two-column grid of activity entries and a three-column
 * grid of menu entries. The base fragment's hooks bind the views in initMyView, attach click
 * handlers in setListeners and prepare the presenter, utility and grid layouts in init.
 * requestHttpMethod asks the presenter for the user info and the page data each time the fragment
 * resumes or becomes visible. The presenter then fills the screen through updateView, setViewData
 * and setIsShowNotice. Clicks either open a route through the intent tool or post a delayed
 * EventBus event that asks the parent to change ViewPager pages.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customview.lib.CircleImageView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CommonMenuBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_UserCenterMiddle_Activity_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_UserCenterMiddle_Menu_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_MiddleContract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_UserCenterUserInfoBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_UserCenterViewPagerCurrentItem_Eventbus;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_UserCenter_Middle_ActivityConfiguration_EventBus;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_UserCenterFragment_MiddlePresenter;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * @ Des    : (我的界面中部内容父Fragment)
 *
 */

@SuppressLint("ValidFragment")
public class Employers_UserCenter_MiddleFragment extends Employers_BaseNoToolbarFragment<Employers_UserCenterFragment_MiddleContract.Presenter,Employers_UserCenterFragment_MiddlePresenter>
        implements Employers_UserCenterFragment_MiddleContract.View
{
    /**
     * Every view field below is null until initMyView looks it up in public_view, so no setter
     * here may run before that.
     */
    CircleImageView mUserIcon; //头像
    TextView mUserNickName;   //昵称
    LinearLayout nicknameLayout;   //昵称Layout
    LinearLayout logingLayout;   //未登陆Layout
    TextView btnLoging;           //登陆按钮
    TextView btnRegister;           //注册按钮
    RecyclerView mRecyclerView;      //活动入口RecyclerView
    RecyclerView menuRecyclerView;      //菜单RecyclerView
    LinearLayout imgArrowAllLayout;
    ImageView imgDown;             //箭头
    ImageView imgNotice;             //消息
    ImageView imgNoticeNews;             //消息是否有新消息
    TextView textLocation;           //定位显示
    ImageView imgSetting;             //设置
    FrameLayout noticeLayout;         // 消息Layout
    TextView tvAbilityLevel;    //能力等级
    ImageView imgVipLevel;       //Vip等级

    /**
     * Created in init and used only by the grid item click listeners, so init must run before any
     * grid item can be clicked.
     */
    Employers_ProjectUtil_Interface mYunMakeEmployersProjectUtilInterface; //项目工具使用的Interface
    /**
     * Both adapters stay null until the first non-null list arrives, and are then kept for the
     * life of the fragment.
     */
    Employers_UserCenterMiddle_Activity_Adapter mMain_userCenterMiddle_activity_adapter;//活动入口适配器
    Employers_UserCenterMiddle_Menu_Adapter mMain_userCenterMiddle_menu_adapter;//菜单适配器
    ImageView imgIntegrityStatus;               //信用状态
    
    /**
     * The bundle becomes the fragment's arguments, so it can be read later through getArguments.
     */
    public static Fragment newInstance(Bundle mBundle)
    {
        Employers_UserCenter_MiddleFragment newFragment = new Employers_UserCenter_MiddleFragment();
        newFragment.setArguments(mBundle);
        return newFragment;
    }
    
    /**
     * This fires a request every time the fragment becomes visible, for example when a ViewPager
     * shows it. Since onResume also requests, the presenter can receive repeated getUserInfo and
     * requestData calls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            requestHttpMethod(); //执行数据请求
        }
    }
    
    /**
     * Launching a routed screen pauses the host, so coming back from the login, data or settings
     * screens reloads the header and grids.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        requestHttpMethod();
    }
    
    /**
     * Dispatches on the clicked view's id after the base class handles the click. Only views
     * registered in setListeners reach this method, and any other id gets only the base handling.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.tvBtnLoging)
        {//登陆跳转
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
        }
        else if (v.getId() == R.id.tvBtnRegister)
        {//注册跳转
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRegister");
        }
        else if (v.getId() == R.id.lyArrowUp)
        {//延迟切换ViewPager页面
            // The Handler is created on the main thread, so the event is posted on the main looper
            // 300 ms later and asks the pager for page index 2.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    EventBus.getDefault().post(new Employers_UserCenterViewPagerCurrentItem_Eventbus(2));
                }
            }, 300);
        }
        else if (v.getId() == R.id.imgDown)
        {//延迟切换ViewPager页面
            // Same delayed post as the arrow layout, but it requests page index 0.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    EventBus.getDefault().post(new Employers_UserCenterViewPagerCurrentItem_Eventbus(0));
                }
            }, 300);
        }
        else if (v.getId() == R.id.civUserIcon)
        {//我的资料跳转
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/personalData");
        }
        else if (v.getId()==R.id.imgNotice)
        {//帮助中心跳转
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/HelpCenter");
        }
        else if (v.getId() == R.id.imgSetting)
        {//设置跳转
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userSetting");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    
    
    @Override
    protected View setContentView()
    {
         // The layout is inflated without a parent, so the base fragment receives a detached root
         // view.
         return inflater.inflate(R.layout.employers_fragment_user_center_middle_layout, null);
    }
    
    @Override
    protected void init()
    {
        // The presenter is initialised before anything else in init.
        mPresenter.initP();
        mYunMakeEmployersProjectUtilInterface=new Employers_ProjectUtil_Implement();
        initRecyclerView(); //初始化RecyclerView
        // The city is read once here. A later change to CURRENT_CITY does not appear until init
        // runs again.
        textLocation.setText(Common_PublicMsg.CURRENT_CITY); //配置城市
    }
    
    
    /**
     * Every id is looked up in public_view, the root produced by setContentView, so that root must
     * already be stored when this runs.
     */
    @Override
    protected void initMyView()
    {
        mUserIcon = (CircleImageView) public_view.findViewById(R.id.civUserIcon);
        nicknameLayout = (LinearLayout) public_view.findViewById(R.id.lyNickname);
        logingLayout = (LinearLayout) public_view.findViewById(R.id.lyLoging);
        btnLoging=(TextView)public_view.findViewById(R.id.tvBtnLoging);
        mUserNickName=(TextView) public_view.findViewById(R.id.tvNickname);
        mRecyclerView=(RecyclerView)public_view.findViewById(R.id.recViewForActivity);
        menuRecyclerView=(RecyclerView) public_view.findViewById(R.id.recViewForMenu);
        imgArrowAllLayout=(LinearLayout) public_view.findViewById(R.id.lyArrowUp);
        imgDown=(ImageView) public_view.findViewById(R.id.imgDown);
        noticeLayout = (FrameLayout) public_view.findViewById(R.id.fyNotice);
        imgNotice=(ImageView) public_view.findViewById(R.id.imgNotice);
        imgNoticeNews=(ImageView) public_view.findViewById(R.id.imgNoticeNews);
        textLocation=(TextView) public_view.findViewById(R.id.tvLocation);
        btnRegister = (TextView) public_view.findViewById(R.id.tvBtnRegister);
        imgSetting = (ImageView) public_view.findViewById(R.id.imgSetting);
        tvAbilityLevel = (TextView) public_view.findViewById(R.id.tvAbilityLevel);
        imgVipLevel = (ImageView) public_view.findViewById(R.id.imgVipLevel);
        imgIntegrityStatus = (ImageView) public_view.findViewById(R.id.imgIntegrityStatus);
    }
    
    /**
     * Seven views reach onClick. The notice frame, the new-message badge, the location and the
     * level views get no listener.
     */
    @Override
    protected void setListeners()
    {
        btnLoging.setOnClickListener(this);  //登陆
        imgArrowAllLayout.setOnClickListener(this);
        imgDown.setOnClickListener(this);
        mUserIcon.setOnClickListener(this);
        imgNotice.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        imgSetting.setOnClickListener(this);
    }
    
    /**
     * A non-null bean shows the profile block and a null bean switches back to the login prompt
     * with the gray default avatar.
     */
    @Override
    public void updateView(Emlpoyers_UserCenterUserInfoBean userInfoBean)
    {
        if (userInfoBean != null)
        {
            nicknameLayout.setVisibility(View.VISIBLE);
            logingLayout.setVisibility(View.GONE);
            ImageLoaderUtils.getInstance(context).displayImage(userInfoBean.getHeadImg(), mUserIcon);
            mUserNickName.setText(Textutils.checkText(userInfoBean.getNickname()));   //设置昵称
            tvAbilityLevel.setVisibility(View.VISIBLE);
            tvAbilityLevel.setText(Textutils.checkText(userInfoBean.getAbilityLevel()));   //设置能力等级
            // Only the strings "0" to "6" set an icon. Any other value, such as "7", leaves
            // whatever VIP image was shown before, or the layout default.
            switch (userInfoBean.getVipLevel())
            {
                case "0":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel0_2);
                    break;
                case "1":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel1_2);
                    break;
                case "2":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel2_2);
                    break;
                case "3":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel3_2);
                    break;
                case "4":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel4_2);
                    break;
                case "5":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel5_2);
                    break;
                case "6":
                    imgVipLevel.setImageResource(R.mipmap.common_icon_viplevel6_2);
                    break;
            }
            // Exactly "0" selects the no-badge icon, and every other value selects the integrity
            // icon.
            if (userInfoBean.getIntegrityStatus().equals("0"))
                imgIntegrityStatus.setImageResource(R.mipmap.common_icon_chengxin_no);
            else
                imgIntegrityStatus.setImageResource(R.mipmap.common_icon_chengxin);
        }
        else
        {
            nicknameLayout.setVisibility(View.GONE);
            logingLayout.setVisibility(View.VISIBLE);
            mUserIcon.setImageResource(R.mipmap.common_icon_normal_head_gray);
        }
    }
    
    
    /**
     * 执行数据请求
     */
    public void requestHttpMethod()
    {
        // Calls made before the presenter is attached are dropped. A visibility hint that comes
        // too early does nothing, and the later onResume does the request.
        if (mPresenter != null)
        {
            // The user info and the page data are requested separately on each call, with no check
            // for a request already in progress.
            mPresenter.getUserInfo();
            mPresenter.requestData();
        }
    }
    
    /**
     * 初始化recyclerview
     */
    public void initRecyclerView(){
        //初始化recyclerview
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The activity grid has two columns and the menu grid three, so seven menu items lay out
        // as rows of 3, 3 and 1.
        menuRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
    }
    
    
    /**
     * 设置界面信息
     */
    @Override
    public void setViewData(List<Common_UserCenter_Middle_Activity_Bean> been,List<Common_CommonMenuBean> menuBeen)
    {
        // Each list is handled independently, and a null list is skipped by its own setter without
        // affecting the other.
        setActivityView(been);
        setMenuView(menuBeen);
    }
   
    @Override
    public void setIsShowNotice(boolean isShow)
    {
        // A true flag hides the badge dot and a false flag shows it.
        if (isShow)
        {  //true 意味着没有新消息
            imgNoticeNews.setVisibility(View.GONE);
        }
        else
        {
            imgNoticeNews.setVisibility(View.VISIBLE);
        }
    }
    
    
    /**
     * 设置活动和界面
     * @param beans
     */
    public void setActivityView(final List<Common_UserCenter_Middle_Activity_Bean> beans){
        // A null list changes nothing: no event is posted and the grid is untouched.
        if (beans!=null) {
            // Every non-null list is broadcast to EventBus subscribers 300 ms later on the main
            // looper, even when the adapter already exists. The runnable posts the same list
            // reference it captured.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new Employers_UserCenter_Middle_ActivityConfiguration_EventBus(beans));
                }
            },300);
            // The adapter is built only from the first non-null list. Later lists reach
            // subscribers through the event above but are not put into this grid.
            if (mMain_userCenterMiddle_activity_adapter == null) {
                mMain_userCenterMiddle_activity_adapter = new Employers_UserCenterMiddle_Activity_Adapter(context, beans);
                mRecyclerView.setAdapter(mMain_userCenterMiddle_activity_adapter);
                mMain_userCenterMiddle_activity_adapter.setOnItemClickListener(new OnItemClickListener<Common_UserCenter_Middle_Activity_Bean>() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position, List<Common_UserCenter_Middle_Activity_Bean> mData) {
                        // The url and title are read from the adapter's data at the clicked
                        // position and passed, with the context, to urlIntentJudge.
                        mYunMakeEmployersProjectUtilInterface.urlIntentJudge(context,mData.get(position).getUrl(),mData.get(position).getTitle());
                    }
                });
            }
        }
    }
    
    /**
     * 设置菜单和界面
     * @param beans
     */
    public void setMenuView(List<Common_CommonMenuBean> beans){
        if (beans!=null) {
            // The first non-null list creates the adapter and its click listener. Later lists go
            // to the else branch instead of creating a second adapter.
            if (mMain_userCenterMiddle_menu_adapter == null) {
                mMain_userCenterMiddle_menu_adapter = new Employers_UserCenterMiddle_Menu_Adapter(context, beans);
                menuRecyclerView.setAdapter(mMain_userCenterMiddle_menu_adapter);
                mMain_userCenterMiddle_menu_adapter.setOnItemClickListener(new OnItemClickListener<Common_CommonMenuBean>() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position, List<Common_CommonMenuBean> mData) {
                        mYunMakeEmployersProjectUtilInterface.urlIntentJudge(context,mData.get(position).getUrl(),mData.get(position).getTitle());
                    }
                });
            } else {
                // The menu contents are replaced on each later call and the grid is redrawn, so
                // the menu shows the latest list, while the activity grid keeps its first list.
                mMain_userCenterMiddle_menu_adapter.replaceAll(beans);
                mMain_userCenterMiddle_menu_adapter.notifyDataSetChanged();
            }
        }
    }
}
