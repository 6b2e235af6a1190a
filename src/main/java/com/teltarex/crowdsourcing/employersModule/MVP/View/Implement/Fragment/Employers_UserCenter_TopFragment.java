/*
 * Shows the top page of the employer user center: a login/register block or the user's avatar, a
 * list of activities, and a two-column grid of middle-section activities. Loading goes through
 * requestHttpMethod, which runs on every onResume and each time the pager marks the page visible.
 * It refreshes the header from the stored user info and asks the presenter for both lists, whose
 * results come back through the contract methods setActivityData and setActivityView. EventBus
 * registration is made in setUserVisibleHint or onResume and removed in onDestroy. The up arrows
 * and any drag on the grid post an event asking the pager to show item 1.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customview.lib.CircleImageView;
import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenterTop_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_UserCenterMiddle_Activity_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_UserCenterTop_Activity_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.CustomView.Employers_UserCenter_VerticalScrollView;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_TopContract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_UserCenterViewPagerCurrentItem_Eventbus;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_UserCenter_Middle_ActivityConfiguration_EventBus;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_UserCenterFragment_TopPresenter;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's ValidFragment check is suppressed; instances are created through newInstance with an
 * arguments bundle.
 */
@SuppressLint("ValidFragment")
public class Employers_UserCenter_TopFragment extends Employers_BaseNoToolbarFragment<Employers_UserCenterFragment_TopContract.Presenter,Employers_UserCenterFragment_TopPresenter>
        implements  Employers_UserCenterFragment_TopContract.View {
    //   =============================顶部区域=====================================
    List<Common_UserCenter_Middle_Activity_Bean> mMiddleActivityBeen;
    /**
     * Created in init and used only by grid item clicks to open the clicked item's URL.
     */
    Employers_ProjectUtil_Interface mEmployersProjectUtilInterface;
    /**
     * Scrolled back to the top whenever the page becomes hidden.
     */
    Employers_UserCenter_VerticalScrollView top_scrollview;
    /**
     * Two-column grid for the middle activities; a drag on it also triggers the pager switch.
     */
    RecyclerView bottomActivityRecyclerView;
    ListViewForScrollView activityListView;
    /**
     * Exactly one of these is visible: layoutLoging when no user is stored, layoutHeader when one
     * is.
     */
    LinearLayout layoutLoging, layoutHeader;
//    +++++++++++++++++++++++++++++++++ 适配器区域 +++++++++++++++++++++++++++++++++++
    Employers_UserCenterMiddle_Activity_Adapter bottom_activity_adapter;
    /**
     * Created on the first non-null list and reused afterwards, as bottom_activity_adapter is.
     */
    Employers_UserCenterTop_Activity_Adapter mEmployersUserCenterTopActivityAdapter;
    TextView btnTopRegister,btnTopLoging;
    /**
     * Both arrows lead to the same delayed pager-switch event.
     */
    ImageView imgUp1,imgUp2;
    CircleImageView user_icon;

    /**
     * Arguments are attached before the fragment is added.
     */
    public static Fragment newInstance(Bundle args) {
        Employers_UserCenter_TopFragment fragment = new Employers_UserCenter_TopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Registration happens here as well as in onResume because the pager can call this hint
        // before onResume. The isRegistered guard matters because EventBus refuses a second
        // registration of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if(isVisibleToUser) { // fragment 可见
            // Does nothing until init has created the presenter, so a hint that arrives before the
            // view is built loads nothing.
            requestHttpMethod();
        }else if (top_scrollview != null) {
            // When the page becomes hidden, the scroll view returns to the top so the page opens
            // at its header next time. The pager sends a hint of false before the view exists.
            top_scrollview.fullScroll(View.FOCUS_UP);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // A visible, resumed page can therefore request its data twice, once from the hint and
        // once from here.
        requestHttpMethod();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts for the whole fragment lifetime, across any recreation of its
        // view.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.tvBtnRegister){
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRegister");
        }else if(v.getId() == R.id.tvBtnLoging) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
        }else if(v.getId() == R.id.imgUp1 ||  v.getId() == R.id.imgUp2){
            // The Handler is created on the main thread, so the event is posted from the main
            // looper 300 ms after the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new Employers_UserCenterViewPagerCurrentItem_Eventbus(1));
                }
            },300);
        }else if(v.getId() == R.id.civUserIcon){
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/personalData");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_user_center_top_layout, null);
    }

    @Override
    protected void initMyView() {
        // Must run before init and setListeners, which use these fields without null checks.
        top_scrollview = (Employers_UserCenter_VerticalScrollView) public_view.findViewById(R.id.employers_cusTopVerticalScrollView);
        bottomActivityRecyclerView = (RecyclerView) public_view.findViewById(R.id.recViewForActivity);
        activityListView = (ListViewForScrollView) public_view.findViewById(R.id.cusListViewForScrollView);
        layoutLoging = (LinearLayout) public_view.findViewById(R.id.lyLoging);
        btnTopRegister = (TextView) public_view.findViewById(R.id.tvBtnRegister);
        btnTopLoging = (TextView) public_view.findViewById(R.id.tvBtnLoging);
        layoutHeader = (LinearLayout) public_view.findViewById(R.id.lyHeader);
        user_icon = (CircleImageView) public_view.findViewById(R.id.civUserIcon);
        imgUp1 = (ImageView) public_view.findViewById(R.id.imgUp1);
        imgUp2 = (ImageView) public_view.findViewById(R.id.imgUp2);
    }

    @Override
    protected void init() {
        // Sets mPresenter's state first; requestHttpMethod checks mPresenter before using it.
        mPresenter.initP();
        mEmployersProjectUtilInterface = new Employers_ProjectUtil_Implement();
        // The layout manager is set here, before setActivityView attaches any adapter.
        initRecyclerView();
    }

    @Override
    protected void setListeners() {
        btnTopRegister.setOnClickListener(this);
        btnTopLoging.setOnClickListener(this);
        imgUp1.setOnClickListener(this);
        imgUp2.setOnClickListener(this);
        user_icon.setOnClickListener(this);
        bottomActivityRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_MOVE){
                    // Every ACTION_MOVE simulates an up-arrow click, so a single drag queues
                    // several delayed switch events. Returning false leaves the touch to the
                    // RecyclerView, so it still scrolls.
                    imgUp1.performClick();
                }
                return false;
            }
        });
    }

    /**
     * 设置RecyclerView的布局方式
     */
    public void initRecyclerView(){
        //设置recyclerview两列网格布局

        bottomActivityRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    public void updateView(Common_UserInfoBean userInfoBean) {
        // A null user means logged out. The avatar image is loaded only when a user is present.
        if (userInfoBean != null) {
            layoutLoging.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.VISIBLE);
            ImageLoaderUtils.getInstance(context).displayImage(userInfoBean.getUser_icon(),
                    user_icon);
        } else {
            layoutLoging.setVisibility(View.VISIBLE);
            layoutHeader.setVisibility(View.GONE);
        }
    }

    public void requestHttpMethod(){
        if(mPresenter != null) {// presenter已初始化
            // The user info is read again on every request, so a login shows up on the next resume
            // or page selection.
            updateView(mEmployersApplication_interface.getUseInfoVo());//头像显示
            mPresenter.requestActivityData();//获得活动列表信息
            mPresenter.getActivityConfigurationData();//获取中间部分活动信息
        }
    }

    /**实现Contract.View*/

    @Override
    public void setActivityData(List<Common_UserCenterTop_Activity_Bean> mMiddleActivityBeen) {
        // A null list leaves the current contents in place; an empty list clears them. The
        // parameter hides the field of the same name, and the field is not changed.
        if(mMiddleActivityBeen != null) {
            if (mEmployersUserCenterTopActivityAdapter == null){
                mEmployersUserCenterTopActivityAdapter = new Employers_UserCenterTop_Activity_Adapter(context,mMiddleActivityBeen);
                activityListView.setAdapter(mEmployersUserCenterTopActivityAdapter);
            }else{
                mEmployersUserCenterTopActivityAdapter.setData(mMiddleActivityBeen);
                mEmployersUserCenterTopActivityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setActivityView(final List<Common_UserCenter_Middle_Activity_Bean> mData) {
        if(mData != null) {
            if (bottom_activity_adapter == null) {
                bottom_activity_adapter = new Employers_UserCenterMiddle_Activity_Adapter(context, mData);
                bottomActivityRecyclerView.setAdapter(bottom_activity_adapter);
                // Attached once, when the adapter is created. It reads the URL and title at the
                // clicked position from the list passed in at click time, not from the list first
                // given.
                bottom_activity_adapter.setOnItemClickListener(new OnItemClickListener<Common_UserCenter_Middle_Activity_Bean>() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position, List<Common_UserCenter_Middle_Activity_Bean> mData) {
                        mEmployersProjectUtilInterface.urlIntentJudge(context,mData.get(position).getUrl(),mData.get(position).getTitle());
                    }
                });
            } else {
                // Later results replace the adapter's data in place, so the item click listener
                // stays attached.
                bottom_activity_adapter.setData(mData);
                bottom_activity_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public List<Common_UserCenter_Middle_Activity_Bean> getActivityConfiguration() {
        // Returns the list stored by the last configuration event; it is null until such an event
        // arrives.
        return mMiddleActivityBeen;
    }

    //    ===================================EventBus部分====================================
    //    ============================================================================
    /**
     * 接收中间部分活动配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setViewPagerCurrent(Employers_UserCenter_Middle_ActivityConfiguration_EventBus eventBus) {
        // The receive flag lives on the event object, so only the first subscriber to see an event
        // keeps its list. Delivery on the main thread means the check and the set cannot
        // interleave between main-thread subscribers.
        if(!eventBus.isReceive()) {
            eventBus.setReceive(true);
            mMiddleActivityBeen = eventBus.getMiddleActivityBeen();
        }
    }
}
