/*
 * Shows a two-pane picker for one industry: a vertical tab strip of first-level categories beside
 * a list of the selected tab's second-level items, with at most one item checked at a time. The
 * industry id and a type string come from the bundle. init asks the presenter for the category
 * tree, the presenter's callbacks fill the tabs and then the list, and tab taps ask it for another
 * tab's items. Tapping the right-hand title text posts the chosen item on the EventBus and routes
 * to a screen picked by the type string. The presenter's one-level list is shared state: check
 * flags are set on its beans, and the chosen item is read back from it.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_OneLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_TwoLevelClassBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Main_PublicCode;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandClass_VerticalTabLayout_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandTwoLevelChildRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandClassificationChildActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_DemandClassificationChildActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

@Route("crowdsourcingRoute://employers/demandClassificationChildActivity")
public class Employers_DemandClassificationChild_Activity
        extends Employers_BaseActivity<
        Employers_DemandClassificationChildActivity_Contract.Presenter,
        Employers_DemandClassificationChildActivity_Presenter
        > implements Employers_DemandClassificationChildActivity_Contract.View {

    /**
     * Read from the "industryId" bundle key; when it is absent, init makes no category request.
     */
    private String industryId;
    private VerticalTabLayout verticaltablayout;
    private RecyclerView recyclerView;
    private TextView tvRightTitleRight;
    /**
     * Decides the destination after confirming; only the three COMMON_JUDGE_CLASSIC_TYPE_ values
     * route anywhere, and any other value posts the event without navigating.
     */
    private String type;
    /**
     * Index of the tab whose items the list shows; clicks and default selection index the
     * presenter's one-level list with it, so it must stay below that list's size.
     */
    private int verticaltabPosition = 0;
    private Employers_DemandClass_VerticalTabLayout_Adapter verticalTabLayoutAdapter;
    private Employers_DemandTwoLevelChildRecycler_Adapter twoLevelChildRecyclerAdapter;
    /**
     * The currently chosen second-level item, posted on confirm; it stays null until a non-empty
     * item list has been shown, and while null, confirm only shows a warning.
     */
    private Common_TwoLevelChildBean twoLevelChildBean;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            industryId = mBundle.getString("industryId", null);
            type = mBundle.getString("type");
            L.e("industryId", industryId);
        }
    }

    @Override
    protected void initMyView() {
        verticaltablayout = (VerticalTabLayout) findViewById(R.id.verticaltablayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_demand_classification_child_layout);
    }

    @Override
    protected void init() {
        // The layout manager is set before the data request so the list is ready to take an
        // adapter when items arrive.
        initRecyclerView();
        mPresenter.initPresenter();
        if (industryId != null) {
            mPresenter.requestOneTwoLevelChildList(industryId);
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    @Override
    protected void setListeners() {
        // Confirm handler: the chosen item is posted on the EventBus first, and only then does the
        // route call run.
        tvRightTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (twoLevelChildBean == null) {
                    ToastUtils.WarnImageToast(context, "请选择需求类型！");
                    return;
                } else {
                    EventBus.getDefault().post(new Common_EventBus_TwoLevelClassBean(true,
                            twoLevelChildBean
                    ));
                    // Example: type "COMMON_JUDGE_CLASSIC_TYPE_ISSUE" routes to
                    // issuePublicActivity, while the INDEX case appends "?tab=" plus
                    // Employers_TAB_HOME to the main activity route.
                    if (type.equals("COMMON_JUDGE_CLASSIC_TYPE_INDEX")) {
                        getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity" + "?tab=" + Common_Main_PublicCode.Employers_TAB_HOME);
                    } else if (type.equals("COMMON_JUDGE_CLASSIC_TYPE_ISSUE")) {
                        getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/issuePublicActivity");
                    } else if (type.equals("COMMON_JUDGE_CLASSIC_TYPE_MODIFY")) {
                        getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/demandModifyActivity");
                    }
                }
            }
        });
        verticaltablayout.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Taps within 100 ms of the last accepted one are dropped, so both the stored
                // position and the request follow only accepted taps.
                if (!isFastDoubleClick()) {
                    verticaltabPosition = position;
                    mPresenter.getTwoLevelChildList(verticaltabPosition);
                    L.e("verticaltabPosition", verticaltabPosition + "");
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }

        });
    }

    /**
     * Starts at construction time, so even the first tab selection is measured against the moment
     * the activity object was created.
     */
    long lastClickTime = System.currentTimeMillis();

    // True when called again within 100 ms of the last recorded time; otherwise records the current time.
    @Override
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 <= timeD && timeD <= 100) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("需求分类", R.color.white, R.color.app_text_gray, true, true);
        tvRightTitleRight = (TextView) findViewById(R.id.tvRightTitleRight);
        settvTitleStr(tvRightTitleRight, "完成", R.color.app_text_gray);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void setOneLevelChildList(List<Common_OneLevelChildBean> list) {
        if (list != null && list.size() > 0) {
            // The tab adapter is built only from the first non-empty list; later calls reuse that
            // adapter, so their list is not handed to it.
            if (verticalTabLayoutAdapter == null) {
                verticalTabLayoutAdapter = new Employers_DemandClass_VerticalTabLayout_Adapter(context, list);
            }
            verticaltablayout.setTabAdapter(verticalTabLayoutAdapter);
            // Loads the first tab's items once tabs exist; a null or empty list leaves both tabs
            // and items untouched.
            mPresenter.getTwoLevelChildList(0);
        }
    }


    @Override
    public void setTwoLevelChildList(final List<Common_TwoLevelChildBean> twoLevelChildList) {

        L.e("********", verticaltabPosition + "*" + (twoLevelChildList == null ? 0 : twoLevelChildList.size()));
        // A null or empty list is ignored, so the previous items and the current choice remain.
        if (twoLevelChildList != null && twoLevelChildList.size() > 0) {
            if (twoLevelChildRecyclerAdapter == null) {
                twoLevelChildRecyclerAdapter =
                        new Employers_DemandTwoLevelChildRecycler_Adapter(context, twoLevelChildList,
                                R.layout.employers_item_demand_twolevelchild);
                recyclerView.setAdapter(twoLevelChildRecyclerAdapter);
            } else {

                twoLevelChildRecyclerAdapter.setData(twoLevelChildList);
                twoLevelChildRecyclerAdapter.notifyDataSetHasChanged();
            }

            // Re-registered on every call; the clicked position is looked up in the presenter's
            // one-level list at verticaltabPosition rather than in the list passed here, so both
            // must hold the same items in the same order.
            twoLevelChildRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position, List mData) {
                    // Clears every item in every tab first, which keeps at most one item checked
                    // across all tabs.
                    for (Common_OneLevelChildBean oneBean : mPresenter.getOneLevelChildList()) {
                        for (Common_TwoLevelChildBean bean : oneBean.getSubskill()) {
                            bean.setChecked(false);
                        }
                    }

                    mPresenter.getOneLevelChildList().get(verticaltabPosition).getSubskill().get(position).setChecked(true);
                    twoLevelChildRecyclerAdapter.notifyDataSetChanged();
                    twoLevelChildBean = mPresenter.getOneLevelChildList().get(verticaltabPosition).getSubskill().get(position);
                }
            });

            // Each new list resets the choice: all flags are cleared, then the first item of the
            // current tab is checked and chosen. Example: switching to a tab whose items are A, B,
            // C checks A and makes it twoLevelChildBean, dropping a choice made on another tab.
            for (Common_OneLevelChildBean oneBean : mPresenter.getOneLevelChildList()) {
                for (Common_TwoLevelChildBean bean : oneBean.getSubskill()) {
                    bean.setChecked(false);
                }
            }

            List<Common_OneLevelChildBean> oneLevelChildList = mPresenter.getOneLevelChildList();

            if (oneLevelChildList != null && oneLevelChildList.size() > 0) {
                Common_OneLevelChildBean common_oneLevelChildBean = oneLevelChildList.get(verticaltabPosition);
                if (common_oneLevelChildBean != null) {
                    List<Common_TwoLevelChildBean> subskill = common_oneLevelChildBean.getSubskill();
                    if (subskill != null && subskill.size() > 0) {
                        subskill.get(0).setChecked(true);
                        twoLevelChildRecyclerAdapter.notifyDataSetChanged();
                        twoLevelChildBean = mPresenter.getOneLevelChildList().get(verticaltabPosition).getSubskill().get(0);
                    }
                }
            }
        }
    }
}
