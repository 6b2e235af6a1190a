/*
 * Runs a search screen that switches between a history/hot-search panel and a pull-to-refresh
 * result list, and leaves requests, paging and stored keywords to the presenter. init sets up the
 * presenter, asks it for hot searches and stored recent keys, builds the type popup and adds the
 * refreshable list to resultListLayout. A keyword can come from the edit box, a hot item or a
 * history row. Each one is stored through addSearchKey, and then StartSearch hides the history,
 * resets to page 1 and requests results. The presenter can read the type and keyword back through
 * the View getters, and the result callbacks replace adapter data on page 1 and append it on later
 * pages.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.customview.lib.GridViewForScrollView;
import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_HotSearchBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_SearchKeyBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Search_HistoryListView_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ServeRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Sreach_HotGridView_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_StoreRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_SearchActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_SearchActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the activity under this route string so the router library can open it by path.
 */
@Route("crowdsourcingRoute://employers/searchActivity")
public class Employers_Search_Activity extends Employers_BaseActivity<Employers_SearchActivity_Contract.Presenter, Employers_SearchActivity_Presenter> implements Employers_SearchActivity_Contract.View,Employers_Search_HistoryListView_Adapter.OnClickClearListener,Employers_Search_HistoryListView_Adapter.OnClickSelectListener {

    /**
     * 取消搜索按钮
     */
    private TextView searchCancelText;

    /**
     * 切换搜索类型按钮
     */
    private TextView switchText;

    /**
     * 搜索
     */
    private ClearEditText searchEdit;

    /**
     * 历史记录布局
     */
    private ScrollView historyScroll;

    /**
     * 搜索历史列表
     */
    private ListViewForScrollView searchHistoryListView;

    /**
     * 清除全部历史记录按钮
     */
    private TextView clearHistoryText;

    /**
     * 热搜布局
     */
    private GridViewForScrollView classificationGridView;

    /**
     * 服务列表适配器
     */
    private Employers_ServeRecycler_Adapter serveRecyclerAdapter;

    /**
     * 商家列表适配器
     */
    private Employers_StoreRecycler_Adapter storeRecyclerAdapter;

    /**
     * 刷新框
     */
    private PullToRefreshRecyclerView pullToRefreshScrollView;

    /**
     * 列表布局
     */
    private EmptyRecyclerView recyclerView;

    /**
     * 热搜列表适配器
     */
    private Employers_Sreach_HotGridView_Adapter hotGridViewAdapter;

    /**
     * 搜索结果列表布局
     */
    private LinearLayout resultListLayout;

    /**
     * 搜索历史列表适配器
     */
    private Employers_Search_HistoryListView_Adapter historyListViewAdapter;

    /**
     * 放大镜按钮
     */
    private ImageView searchImg;

    /**
     * 显示弹出框window
     */
    private PopupWindow window;

    /**
     * 记录   最近搜索记录外层 简历  父控件   主要数据是 隐藏
     */
    private LinearLayout historyParent;

    float alpha = (float) 1.0;

    /**
     * Search type code: "1" is the service search and "2" is the store search. Only the popup
     * items change it, and getSearchTpye hands it out.
     */
    private String searchType = "1";


    /**
     * The last submitted keyword. It starts empty and is overwritten by a magnifier click
     * (trimmed), a hot grid tap or a history row tap; getCurrentKeywords exposes it.
     */
    String mCurrentKeywords = "";

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_search_layout);
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initMyView() {
        searchCancelText = (TextView) findViewById(R.id.search_cancel);
        switchText = (TextView) findViewById(R.id.switch_text);
        searchEdit = (ClearEditText) findViewById(R.id.search_edit);
        historyScroll = (ScrollView) findViewById(R.id.history_scroll);
        searchHistoryListView = (ListViewForScrollView) findViewById(R.id.search_history_list);
        clearHistoryText = (TextView) findViewById(R.id.clear_history);
        classificationGridView = (GridViewForScrollView) findViewById(R.id.classification_list);
        resultListLayout = (LinearLayout) findViewById(R.id.result_list_layout);
        searchImg = (ImageView) findViewById(R.id.search_img);
        historyParent = (LinearLayout) findViewById(R.id.history_parent_layout);
    }

    @Override
    protected void init() {
        // The presenter is set up first because the calls below use its parameters and stored
        // data.
        mPresenter.initPresenter();
        mPresenter.requestHotSearch(mPresenter.getHotSearch_Params());
        // Fills history from the stored keys before any search. An empty or null list hides the
        // whole history block.
        setHistoryList(mPresenter.getRecentSearchData());
        // The popup must exist before switchText can be tapped, because onClick calls
        // window.showAsDropDown on it.
        initPopupWindow();
        // Builds the result list. The result callbacks rely on recyclerView being non-null when
        // they set adapters.
        initPullToRefreshRecyclerView();

    }

    public void initPullToRefreshRecyclerView() {
        // The guard stops repeat calls from adding a second empty view and list to
        // resultListLayout. The header, footer, layout manager and listener below are still
        // applied again on each call.
        if (pullToRefreshScrollView == null) {
            pullToRefreshScrollView = new PullToRefreshRecyclerView(context);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next
            // page.
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            pullToRefreshScrollView.setLayoutParams(params);
            recyclerView = pullToRefreshScrollView.getRefreshableView();

            //--------  空数据界面---------
            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.no_data_img);
            imageView.setImageResource(R.mipmap.common_icon_no_record_image);
            resultListLayout.addView(emptyView);
            recyclerView.setEmptyView(emptyView);

            resultListLayout.addView(pullToRefreshScrollView);
        }
        pullToRefreshScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        pullToRefreshScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-down goes back to page 1, so the result callbacks replace the adapter data
                // instead of appending.
                mPresenter.setCurrentPage(1);
                mPresenter.requestSearch(mPresenter.getSearch_Params());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-up moves to the next page, for example from 2 to 3. The result callback
                // then sees a page other than 1 and appends.
                mPresenter.setCurrentPage(mPresenter.getCurrentPage() + 1);
                mPresenter.requestSearch(mPresenter.getSearch_Params());
            }
        });
    }

    @Override
    protected void setListeners() {
        switchText.setOnClickListener(this);
        searchCancelText.setOnClickListener(this);
        clearHistoryText.setOnClickListener(this);
        searchImg.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box becomes empty, by deleting text or clearing it, the screen returns
                // to history. Stored keys are reloaded so additions and deletions since the last
                // display show up.
                if (searchEdit.getText().toString()==null||searchEdit.getText().toString().isEmpty()){
                    historyScroll.setVisibility(View.VISIBLE);
                    resultListLayout.setVisibility(View.GONE);
                    setHistoryList(mPresenter.getRecentSearchData());
                }
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        //处理按钮
        if (v.getId() == R.id.search_cancel) {
            FinishA();
        } else if (v.getId() == R.id.switch_text) {
            // Opens the type popup below the type label, shifted 30 pixels down.
            window.showAsDropDown(switchText, 0, 30);
        } else if (v.getId() == R.id.clear_history) {
            // 弹窗 再次确认是否清空
            final Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
            View dialogChildView = LayoutInflater.from(context).inflate(com.teltarex.crowdsourcing.employers.userinfomodule.R.layout.em_userinfo_center_my_collection_dialog, null);
            final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(dialogChildView, "提示");
            TextView leftDetermine = (TextView) dialogChildView.findViewById(R.id.left_determine);
            TextView rightCancel = (TextView) dialogChildView.findViewById(R.id.right_cancel);
            TextView textMsg = (TextView) dialogChildView.findViewById(R.id.dialog_msg);
            textMsg.setText("确定清空搜索记录？");
            leftDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After emptying, history is reloaded. The empty result makes setHistoryList
                    // hide historyParent.
                    mPresenter.emptyRecentSearchItem();
                    setHistoryList(mPresenter.getRecentSearchData());
                    dialogBuilder.dismiss();
                }
            });

            rightCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });

        } else if (v.getId() == R.id.search_img) {
            //放大镜搜索
            mCurrentKeywords = searchEdit.getText().toString().trim();
            if (mCurrentKeywords == null || mCurrentKeywords.equals("")) {
                searchEdit.startAnimation(MyAnimation.shakeAnimation(5));
                return;
            }

            // The key is stored before searching so it is in the history list the next time the
            // box is emptied.
            mPresenter.addSearchKey(mCurrentKeywords);// 添加进入数据库
            StartSearch();
        }
    }

    @Override
    public void setHotSearchGridView(List<Common_HotSearchBean> data) {
        // A null or empty hot list leaves the grid without an adapter, so no hot items are shown.
        if (data != null && data.size() > 0) {
            hotGridViewAdapter = new Employers_Sreach_HotGridView_Adapter(context, data, R.layout.employers_item_search_hot);
            classificationGridView.setAdapter(hotGridViewAdapter);
            classificationGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The keyword is read from the tapped cell's hot_title text rather than looked
                    // up in the data list by position.
                    TextView hotTitle = (TextView) view.findViewById(R.id.hot_title);
                    mCurrentKeywords = hotTitle.getText().toString().trim();
                    mPresenter.addSearchKey(mCurrentKeywords);// 添加进入数据库
                    StartSearch();
                }
            });
        }
    }

    /**
     * 刷新 已经搜索 记录
     *
     * @param searchKeyBeanList
     */
    private void setHistoryList(List<Common_SearchKeyBean> searchKeyBeanList) {
        if (searchKeyBeanList != null && searchKeyBeanList.size() > 0) {

            // The list is reversed in place, so the caller's list object is reordered too. For
            // example, with 25 keys after reversal, indexes 0 to 19 are copied, which are the last
            // 20 entries of the original order, newest index first.
            Collections.reverse(searchKeyBeanList);
            List<Common_SearchKeyBean> showList = new ArrayList<Common_SearchKeyBean>();
            showList.clear();

            L.e("aaaaa", searchKeyBeanList.size() + "");
            if (searchKeyBeanList.size() > 20) {
                for (int i = 0; i < 20; i++) {
                    showList.add(searchKeyBeanList.get(i));
                }
            } else {
                // With 20 or fewer keys, showList is the same reversed list object, not a copy.
                showList = searchKeyBeanList;
            }
            L.e("showList", showList.size() + "");
            //若数据不为 0 、展示全部
            historyParent.setVisibility(View.VISIBLE);
            // The adapter is created once, with this activity as both the clear listener and the
            // select listener. Later calls only swap its data.
            if (historyListViewAdapter == null) {
                historyListViewAdapter = new Employers_Search_HistoryListView_Adapter(context, showList, R.layout.employers_item_search_history, this, this);
                searchHistoryListView.setAdapter(historyListViewAdapter);
            } else {
                historyListViewAdapter.setData(showList);
                historyListViewAdapter.notifyDataSetHasChanged();
            }

        } else {
            //若数据为 0  记录隐藏
            historyParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSearchResultServeList(List<Common_ServeBean> data) {
        // The refresh indicator is stopped first, even when data is null and nothing else happens.
        closeRefresh();
        // Any non-null list passes, including an empty one, so an empty first page clears the
        // earlier results.
        if (data != null && data.size() >= 0) {
            // The adapter is null on the first result, and again after switching to the service
            // type, since the popup clears it. Creating it installs it on recyclerView, replacing
            // the store adapter shown there.
            if (serveRecyclerAdapter == null) {
                serveRecyclerAdapter = new Employers_ServeRecycler_Adapter(context, data, R.layout.employers_item_serve_list, getIntentTool());
                recyclerView.setAdapter(serveRecyclerAdapter);
            } else {
                // Page 1 replaces the rows. For example, on page 2 a returned list of 10 items is
                // appended after the first page's items.
                if (mPresenter.getCurrentPage() == 1) {
                    serveRecyclerAdapter.setData(data);
                    serveRecyclerAdapter.notifyDataSetHasChanged();
                } else {
                    serveRecyclerAdapter.addAll(data);
                }

            }
        }
    }

    @Override
    public void setSearchResultStoreList(List<Common_StoreBean> data) {
        closeRefresh();
        if (data != null && data.size() >= 0) {
            // Mirrors the service path: a store adapter rebuilt after a type switch replaces the
            // service adapter on the shared list.
            if (storeRecyclerAdapter == null) {
                storeRecyclerAdapter = new Employers_StoreRecycler_Adapter(context, data, R.layout.employers_item_store_list, getIntentTool());
                recyclerView.setAdapter(storeRecyclerAdapter);
                getIntentTool();
            } else {
                if (mPresenter.getCurrentPage() == 1) {
                    storeRecyclerAdapter.setData(data);
                    storeRecyclerAdapter.notifyDataSetHasChanged();
                } else {
                    storeRecyclerAdapter.addAll(data);
                }

            }
        }
    }

    @Override
    public String getSearchTpye() {
        // Returns "1" or "2", the last value chosen in the popup, or "1" if none was chosen.
        return searchType;
    }

    @Override
    public String getCurrentKeywords() {
        return mCurrentKeywords;
    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {
        // The popup's content view. Its measured size becomes the window size in
        // createPopupWindow.
        View popView = getLayoutInflater().inflate(R.layout.employers_popupwindow_search, null);
        window = createPopupWindow(popView);
        LinearLayout pop_store = (LinearLayout) popView.findViewById(R.id.pop_store);
        LinearLayout pop_service = (LinearLayout) popView.findViewById(R.id.pop_service);
        final View pop_store_circle = (View) popView.findViewById(R.id.pop_store_circle);
        final View pop_service_circle = (View) popView.findViewById(R.id.pop_service_circle);
        pop_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing store moves the marker, resets paging to 1 and drops the store adapter
                // so the next store result builds a fresh one. It does not search again: the new
                // type applies on the next search or pull.
                pop_store_circle.setVisibility(View.VISIBLE);
                pop_service_circle.setVisibility(View.INVISIBLE);

                mPresenter.setCurrentPage(1);
                storeRecyclerAdapter = null;
                switchText.setText("服务商");
                searchEdit.setHint("搜索你想要的服务商");
                searchType = "2";
                window.dismiss();
            }
        });

        pop_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the store choice: the service adapter is dropped and the type goes
                // back to "1".
                pop_store_circle.setVisibility(View.INVISIBLE);
                pop_service_circle.setVisibility(View.VISIBLE);

                mPresenter.setCurrentPage(1);
                serveRecyclerAdapter = null;
                switchText.setText("服务");
                searchEdit.setHint("搜索你想要的服务");
                searchType = "1";
                window.dismiss();
            }
        });
    }

    /**
     * 创建popupWindow
     *
     * @param popupView 要显示视图
     * @return PopupWindow
     */
    public PopupWindow createPopupWindow(View popupView) {
        // UNSPECIFIED specs let the view report its natural size, which becomes the window's fixed
        // width and height.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = popupView.getMeasuredWidth();
        int h = popupView.getMeasuredHeight();
        // A zero measured width or height throws instead of creating a window that would have no
        // visible area.
        if (w > 0 && h > 0) {
            PopupWindow popupWindow = new PopupWindow(popupView, w, h);
            // Focusable plus outside-touchable lets taps outside the popup dismiss it. The
            // background is fully transparent, so it adds no visible fill.
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            return popupWindow;
        } else {
            throw new RuntimeException("failed to measure view size, check your layout!");
        }
    }

    /**
     * 开始搜索
     */
    private void StartSearch() {
        // Swaps the history panel for the result list.
        historyScroll.setVisibility(View.GONE);
        resultListLayout.setVisibility(View.VISIBLE);
        // Writes the keyword into the box for hot and history picks. Because the text is
        // non-empty, the TextWatcher's empty branch does not fire and the results stay visible.
        searchEdit.setText(mCurrentKeywords);
        closeKeyboard();
        // Every new search starts from page 1, so the result callback replaces rather than
        // appends.
        mPresenter.setCurrentPage(1);
        mPresenter.requestSearch(mPresenter.getSearch_Params());
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view holds
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void closeRefresh() {
        // The null check covers a result arriving before the refreshable list is built.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
    }

    @Override
    public void OnClickClear(long id) {
        // Deletes one stored key by id and reloads. If it was the last key, the history block
        // hides.
        mPresenter.cancleRecentSearch(id);
        setHistoryList(mPresenter.getRecentSearchData());
    }

    @Override
    public void OnClickSelect(String data) {
        // A history row tap follows the magnifier path: the key is stored again and searched, but
        // without the empty check.
        mCurrentKeywords = data;
        mPresenter.addSearchKey(mCurrentKeywords);// 添加进入数据库
        StartSearch();
    }
}
