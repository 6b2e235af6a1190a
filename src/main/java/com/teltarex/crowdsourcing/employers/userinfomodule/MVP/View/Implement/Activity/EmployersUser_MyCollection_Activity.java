/*
 * Shows a paged list of the user's saved services or saved stores, chosen once from the launch
 * bundle, and lets the user remove several of them at once. getBundleValues fixes collectionType
 * and the title, and init builds the pull-to-refresh list before asking the presenter for page 1.
 * The presenter answers through setCollectionServiceList or setCollectionStoreList, which create
 * or fill the matching adapter. Pull-down, pull-up and a successful cancel all change the
 * presenter's current page before re-requesting. The title's right button toggles edit mode, which
 * shows a select-all box and a bottom button; that button opens a confirm dialog that sends the
 * adapter's selection map to the presenter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_ServeRecycler_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_StoreRecycler_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EmployersUser_MyCollectionActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EmployersUser_MyCollectionActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.ToastUtils;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 描述：我的收藏activity
 */
@Route(value = "crowdsourcingRoute://userInfo/myCollection",
        interceptors = {"crowdsourcingRoute://userInfo",})
public class EmployersUser_MyCollection_Activity extends
        EmployersUser_BaseActivity<EmployersUser_MyCollectionActivity_Contract.Presenter, EmployersUser_MyCollectionActivity_Presenter> implements EmployersUser_MyCollectionActivity_Contract.View {
    /*控件*/
    private TextView tvRightTitleRight;                                                                 //右上角
    private PullToRefreshRecyclerView pullToRefreshScrollView;                                          //下拉刷新
    // Taken from pullToRefreshScrollView, so it is null until initPullToRefreshRecyclerView has
    // run; only the adapter matching collectionType is ever attached to it.
    private EmptyRecyclerView recyclerView;                                                             //列表
    private LinearLayout selectAllLayout;                                                               //全选按钮布局
    private CheckBox selectAllCheckbox;                                                                 //全选复选框
    private TextView bottomButton;                                                                      //底部按钮，编辑：全选 删除

    // Created on the first non-null service list and null until then, which is why every use of it
    // is null-checked.
    private EmployersUser_ServeRecycler_Adapter serveRecyclerAdapter;                                   //服务Adapter
    private EmployersUser_StoreRecycler_Adapter storeRecyclerAdapter;                                   //店铺Adapter
    private LinearLayout collectionListParent;                                                          //收藏列表父布局
    /*功能*/
    private String titlebarName;                                                                        //标题栏名字
    // Flipped only at the end of the title-button branch of onClick; while true, the select-all
    // row and the bottom button are visible.
    private boolean isEditable = false;                                                                 //当前列表是否可编辑（显示多选框）
    // Stays 0 when the bundle is null or holds a value other than "1" or "2"; then every branch
    // testing for SERVICE or STORE is skipped and titlebarName stays null.
    private int collectionType;                                                                         //收藏类型 1：服务 2：店铺

    /*数据*/
    private String collectionTypeStr;                                                                   //收藏类型 String

    public static final int SERVICE = 1;                                                                //服务类型标记

    public static final int STORE = 2;                                                                  //店铺类型标记

    /**
     * 初始化自定义view
     */
    @Override
    protected void initMyView() {

        collectionListParent = (LinearLayout) findViewById(R.id.collection_list_parent);                //收藏数据父布局

        bottomButton = (TextView) findViewById(R.id.bottom_button);                                     //底部按钮，编辑：全选 删除

        selectAllLayout = (LinearLayout) findViewById(R.id.select_all_layout);                          //全选按钮布局

        selectAllCheckbox = (CheckBox) findViewById(R.id.select_all_checkbox);                          //全选复选框

    }


    /**
     * 设置内容试图
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_my_collection_layout);
    }

    /**
     * 为成员属性赋值
     *
     * @param mBundle
     */
    @Override
    public void getBundleValues(Bundle mBundle) {
        // setTitleBar reads titlebarName, and the refresh, click and delete handlers read
        // collectionType, so both must be set here before those run.
        super.getBundleValues(mBundle);
        /*收藏类型需要动态加载，服务或店铺内容不同*/
        if (mBundle != null) {
            // Bundle.getString with a default returns "1" when the key is absent or null, so
            // collectionTypeStr is never null here and a missing type falls back to services.
            collectionTypeStr = mBundle.getString("collectionType", "1");                      //收藏类型

            /*字符串转int*/
            if (collectionTypeStr.equals("1")) {
                collectionType = SERVICE;
            } else if (collectionTypeStr.equals("2")) {
                collectionType = STORE;
            }
        }

        /*判断标题名字*/
        if (collectionType == SERVICE) {
            titlebarName = "服务收藏";
        } else if (collectionType == STORE) {
            titlebarName = "店铺收藏";
        }
    }

    /**
     * 初始化activity
     */
    @Override
    protected void init() {
        // The list is built before the first request, so the set*List callbacks find recyclerView
        // non-null when the response arrives; initPresenter runs before getCollection_Params
        // builds the page-1 parameters.
        initPullToRefreshRecyclerView();                             //初始化下拉刷新列表
        /*请求数据前初始化参数*/
        mPresenter.initPresenter();
        /*请求收藏列表数据*/
        mPresenter.requestCollection(mPresenter.getCollection_Params(collectionType));
    }

    /**
     * 初始化下拉刷新recyclerView
     */

    public void initPullToRefreshRecyclerView() {
        // The guard means a repeated call only resets the header, footer, layout manager and
        // listener, rather than adding a second empty view and list. It needs collectionListParent
        // already found by initMyView, since addView is called on it.
        if (pullToRefreshScrollView == null) {
            pullToRefreshScrollView = new PullToRefreshRecyclerView(context);
            // BOTH enables pull-down and pull-up, which reach the two callbacks of the
            // OnRefreshListener2 set below.
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            pullToRefreshScrollView.setLayoutParams(params);
            recyclerView = pullToRefreshScrollView.getRefreshableView();
            // The empty view goes into collectionListParent ahead of the list itself and is handed
            // to the EmptyRecyclerView as its empty view.
            View emptyView = (LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null));
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.no_data_img);
            imageView.setImageResource(R.mipmap.common_icon_no_record_image);
            collectionListParent.addView(emptyView);
            recyclerView.setEmptyView(emptyView);
            collectionListParent.addView(pullToRefreshScrollView);
        }

        pullToRefreshScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        pullToRefreshScrollView.setFooterLayout(new Common_PullToRefreshHead_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        // Without a layout manager the RecyclerView lays out no rows; this one gives a single
        // vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        /*下拉或者上啦就会调用内部类 进行加载数据或者分页数据等*/
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                /*请求收藏列表第1页*/
                mPresenter.setCurrentPage(1);
                mPresenter.requestCollection(mPresenter.getCollection_Params(collectionType));

            }

            // The page is raised before the parameters are built, so page 1 becomes 2. The
            // set*List callbacks then see a page other than 1 and append rather than replace.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                /*请求收藏列表下一页*/
                mPresenter.setCurrentPage(mPresenter.getCurrentPage() + 1);
                mPresenter.requestCollection(mPresenter.getCollection_Params(collectionType));
            }
        });

    }


    /**
     * 设置监听器
     */
    @Override
    protected void setListeners() {
        /*底部编辑：全选 删除 按钮*/
        bottomButton.setOnClickListener(this);
        /*标题栏右上角编辑按钮*/
        tvRightTitleRight.setOnClickListener(this);
        /*全选复选框*/
        selectAllCheckbox.setOnClickListener(new View.OnClickListener() {
            // On a tap the checkbox has already toggled before this runs, so its new state is
            // passed to setIsAllChecked. The checked-change listener below has fired just before,
            // with the same state.
            @Override
            public void onClick(View v) {
                /*服务*/
                if (collectionType == SERVICE) {
                    if (null != serveRecyclerAdapter) {
                        serveRecyclerAdapter.setIsAllChecked(selectAllCheckbox.isChecked());
                    }
                    /*店铺*/
                } else if (collectionType == STORE) {
                    if (null != storeRecyclerAdapter) {
                        storeRecyclerAdapter.setIsAllChecked(selectAllCheckbox.isChecked());
                    }
                }
            }
        });

        // Fires on every change of checked state, whether from a tap, from upDateAllCheck or from
        // setChecked(false) in the edit toggle, and passes that state to setIsCheckedAll.
        selectAllCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /*服务*/
                if (collectionType == SERVICE) {
                    if (null != serveRecyclerAdapter) {
                        serveRecyclerAdapter.setIsCheckedAll(isChecked);
                    }
                /*店铺*/
                } else if (collectionType == STORE) {
                    if (null != storeRecyclerAdapter) {
                        storeRecyclerAdapter.setIsCheckedAll(isChecked);
                    }
                }

            }
        });
    }

    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // super.onClick runs first; the branches below act only on the bottom button and the
        // title's right button.
        super.onClick(v);
        /*底部编辑：全选 删除 按钮*/
        if (v.getId() == R.id.bottom_button) {

            /*如果当前没有数据，则不可点击删除*/
            if ((collectionType != SERVICE || (null != serveRecyclerAdapter && serveRecyclerAdapter.getCount() > 0))
                    && (collectionType != STORE || (null != storeRecyclerAdapter && storeRecyclerAdapter.getCount() > 0))) {
                // Reached only when the current type's adapter exists and has rows. For SERVICE
                // with 3 rows, the first clause holds, and so does the second because the type is
                // not STORE. With 0 rows or no adapter, no dialog opens.
                Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
                View rootView = (LayoutInflater.from(context).inflate(R.layout.em_userinfo_center_my_collection_dialog, null));
                // The returned dialog is kept in a final local so that both button listeners can
                // dismiss it.
                final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(rootView, "提示");

                /*左侧确定按钮*/
                TextView leftView = (TextView) rootView.findViewById(R.id.left_determine);
                /*右侧取消按钮*/
                TextView rightView = (TextView) rootView.findViewById(R.id.right_cancel);
                leftView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scans the adapter's position-to-selected map, where one true value is
                        // enough; an empty map leaves isSelectOne false and shows the error toast.
                        boolean isSelectOne = false;

                        /*判断当前是否选择至少一项*/
                        if (collectionType == SERVICE) {
                            for (Integer position :
                                    serveRecyclerAdapter.getIsSelected().keySet()) {
                                if (serveRecyclerAdapter.getIsSelected().get(position)) {
                                    isSelectOne = true;
                                }
                            }
                            // The whole selection map is sent with the type and the select-all
                            // state for the presenter to build cancel parameters from; on success,
                            // cancelCollectionSuccess reloads page 1.
                            if (!isSelectOne) {
                                /*未选择收藏项提示*/
                                ToastUtils.ErrorImageToast(context, "请至少选择一项");
                            } else {
                                /*请求删除服务*/
                                mPresenter.requestCancelCollection(mPresenter.getCancelCollection_Params(serveRecyclerAdapter.getIsSelected(), collectionType, selectAllCheckbox.isChecked()));
                            }

                        } else if (collectionType == STORE) {
                            for (Integer position :
                                    storeRecyclerAdapter.getIsSelected().keySet()) {
                                if (storeRecyclerAdapter.getIsSelected().get(position)) {
                                    isSelectOne = true;
                                }
                            }

                            if (!isSelectOne) {
                                /*未选择收藏项提示*/
                                ToastUtils.ErrorImageToast(context, "请至少选择一项");
                            } else {
                                /*请求删除店铺*/
                                mPresenter.requestCancelCollection(mPresenter.getCancelCollection_Params(storeRecyclerAdapter.getIsSelected(), collectionType, selectAllCheckbox.isChecked()));
                            }
                        }
                        // Runs on every confirm, even after the "select at least one" toast, so
                        // the user must reopen the dialog to try again.
                        dialogBuilder.dismiss();
                    }
                });

                /*右侧取消按钮*/
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
            }

        } else if (v.getId() == R.id.tvRightTitleRight) {
            /*当前状态可编辑状态，点击取消*/
            if (isEditable) {
                // Leaving edit mode: isEditable is still true here, so !isEditable passes false to
                // setItemIsEdit, and all selections are cleared before the adapter redraws.
                selectAllLayout.setVisibility(View.GONE);
                bottomButton.setVisibility(View.GONE);
                tvRightTitleRight.setText("编辑");
                if (collectionType == SERVICE) {
                    if (null != serveRecyclerAdapter) {
                        serveRecyclerAdapter.setItemIsEdit(!isEditable);
                        serveRecyclerAdapter.setIsAllChecked(false);
                        serveRecyclerAdapter.notifyDataSetHasChanged();
                    }
                } else if (collectionType == STORE) {
                    if (null != storeRecyclerAdapter) {
                        storeRecyclerAdapter.setItemIsEdit(!isEditable);
                        storeRecyclerAdapter.setIsAllChecked(false);
                        storeRecyclerAdapter.notifyDataSetHasChanged();
                    }
                }

            } else {
                // Entering edit mode: isEditable is still false, so setItemIsEdit(true) is passed.
                // If the box was checked, setChecked(false) also fires onCheckedChanged, which
                // clears the adapter through setIsCheckedAll.
                selectAllLayout.setVisibility(View.VISIBLE);
                bottomButton.setVisibility(View.VISIBLE);
                tvRightTitleRight.setText("取消");
                selectAllCheckbox.setChecked(false);
                if (collectionType == SERVICE) {
                    if (null != serveRecyclerAdapter) {
                        serveRecyclerAdapter.setItemIsEdit(!isEditable);
                        serveRecyclerAdapter.setIsAllChecked(false);
                        serveRecyclerAdapter.notifyDataSetHasChanged();
                    }
                } else if (collectionType == STORE) {
                    if (null != storeRecyclerAdapter) {
                        storeRecyclerAdapter.setItemIsEdit(!isEditable);
                        storeRecyclerAdapter.setIsAllChecked(false);
                        storeRecyclerAdapter.notifyDataSetHasChanged();
                    }
                }
            }
            // Flipped last because both branches above read the old value.
            isEditable = !isEditable;   //当前状态，取反
        }
    }

    /**
     * 设置标题栏
     */
    @Override
    protected void setTitleBar() {
        // Uses titlebarName from getBundleValues. tvRightTitleRight is first found here, and
        // setListeners calls a method on it, so it must be set before setListeners runs.
        setActionbarBar(titlebarName, R.color.white, R.color.app_text_gray, true, true);

        /*标题栏右侧按钮*/
        tvRightTitleRight = (TextView) findViewById(R.id.tvRightTitleRight);
        settvTitleStr(tvRightTitleRight, "编辑", R.color.app_text_gray);

    }

    /**
     * 请求数据
     */
    @Override
    protected void getData() {

    }

    /**
     * 刷新列表
     */
    @Override
    public void refreshList() {

    }

    /**
     * 关闭刷新动作
     */
    public void closeRefresh() {
        // The null check lets a response that arrives before the list is built pass without error;
        // onRefreshComplete ends whichever header or footer loading is running.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
    }

    /**
     * 更新全选复选框状态
     *
     * @param isAllChecked
     */
    public void upDateAllCheck(boolean isAllChecked) {
        // setChecked also fires the checked-change listener when the state changes, so this value
        // is passed on to the adapter through setIsCheckedAll.
        if (null != selectAllCheckbox) {
            selectAllCheckbox.setChecked(isAllChecked);
        }
    }


    /**
     * 取消收藏成功
     *
     * @param msg
     */
    @Override
    public void cancelCollectionSuccess(String msg) {
        /*成功*/
        ToastUtils.RightImageToast(context, msg);
        /*请求收藏列表数据*/
        mPresenter.setCurrentPage(1);
        // Resetting to page 1 makes the reload replace the adapter's rows instead of appending
        // them, so the removed items disappear.
        mPresenter.requestCollection(mPresenter.getCollection_Params(collectionType));
    }

    /**
     * 为收藏服务列表初始化数据
     *
     * @param list
     */
    @Override
    public void setCollectionServiceList(List<Common_ServeBean> list) {
        // Refresh is stopped first, even when list is null, so a response without data still ends
        // the pull animation.
        closeRefresh();
        /*数据不为空*/
        if (list != null) {
            /*判断Adapter是否刚创建 */
            if (null == serveRecyclerAdapter) {
                /*创建Adapter*/
                serveRecyclerAdapter = new EmployersUser_ServeRecycler_Adapter(this, list, R.layout.em_userinfo_item_serve_list);
                // The adapter is created once, from the first non-null list whatever page it
                // belongs to; later lists go through the page check below.
                recyclerView.setAdapter(serveRecyclerAdapter);
                /*设置item监听*/
                serveRecyclerAdapter.setOnItemClickListener(new OnItemClickListener<Common_ServeBean>() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position, List<Common_ServeBean> mData) {
                        // Routes to service detail with the business id of the item at the tapped
                        // position in the adapter's current data.
                        Bundle bundle = new Bundle();
                        /*跳转服务详情*/
                        bundle.putString("serviceId", mData.get(position).getBusinessId());
                        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/serviceDetailActivity", bundle);
                    }
                });
            } else {
                /*判断当前页面如果是第一页*/
                if (mPresenter.getCurrentPage() == 1) {
                    /*赋值一次List集合*/
                    serveRecyclerAdapter.setData(list);
                    // On page 1, for example after a pull-down or a cancel, the new list replaces
                    // the adapter's data through both setters before the list is notified.
                    serveRecyclerAdapter.setmDatas(list);
                    serveRecyclerAdapter.notifyDataSetChanged();
                } else {
                    // Any page after 1, such as page 2 after a pull-up from page 1, is passed to
                    // both append calls.
                    serveRecyclerAdapter.addAllService(list);
                    serveRecyclerAdapter.addAll(list);
                }
            }
        }
    }


    /**
     * 初始化收藏店铺列表
     *
     * @param list
     */
    @Override
    public void setCollectionStoreList(List<Common_StoreBean> list) {
        // Follows the same steps as setCollectionServiceList for stores: stop refreshing, create
        // the adapter once, then replace the rows on page 1 or append on later pages.
        closeRefresh();
        /*数据不为空*/
        if (list != null) {
            /*判断Adapter是否刚创建 */
            if (null == storeRecyclerAdapter) {
                /*创建Adapter*/
                storeRecyclerAdapter = new EmployersUser_StoreRecycler_Adapter(this, list, R.layout.em_userinfo_item_store_list);
                recyclerView.setAdapter(storeRecyclerAdapter);
                /*设置item监听*/
                storeRecyclerAdapter.setOnItemClickListener(new OnItemClickListener<Common_StoreBean>() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position, List<Common_StoreBean> mData) {
                        // Routes to store detail with the store id of the item at the tapped
                        // position.
                        Bundle bundle = new Bundle();
                        /*跳转店铺详情*/
                        bundle.putString("storeId", mData.get(position).getStoreId());
                        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/storeDetailActivity", bundle);

                    }
                });
            } else {
                /*判断当前页面如果是第一页*/
                if (mPresenter.getCurrentPage() == 1) {
                    /*赋值一次List集合*/
                    storeRecyclerAdapter.setData(list);
                    // Page 1 replaces the store rows through both setters, then notifies the list.
                    storeRecyclerAdapter.setmDatas(list);
                    storeRecyclerAdapter.notifyDataSetChanged();
                } else {
                    // Later pages are passed to both append calls.
                    storeRecyclerAdapter.addAllService(list);
                    storeRecyclerAdapter.addAll(list);
                }
            }
        }
    }
}
