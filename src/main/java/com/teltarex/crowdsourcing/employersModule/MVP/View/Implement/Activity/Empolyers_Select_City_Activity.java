/*
 * Lets the user pick a city in three ways: from a grouped, expandable city list, from an
 * auto-complete search box, or with a nationwide option. Each choice posts an
 * Employers_EventBus_SelectCityBean with receive set to true and then closes the screen. The
 * presenter delivers group labels and per-group city lists to setCityList, which sets up the list,
 * the letter side bar and the auto-complete. The header shows the city currently stored in shared
 * preferences.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.SideBar;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_City_AutoCompleteTextView_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_City_ExpandableListView_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_SelectCityActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Empolyers_SelectCityActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;
import com.zalsavex.lib.L;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 选择城市界面
 *
 */
@Route("crowdsourcingRoute://employers/selectCityActivity")
public class Empolyers_Select_City_Activity extends Employers_BaseActivity<Employers_SelectCityActivity_Contract.Presenter, Empolyers_SelectCityActivity_Presenter> implements Employers_SelectCityActivity_Contract.View {

    private Employers_City_ExpandableListView_Adapter cityExpandableListViewAdapter;
    private ExpandableListView cityListView;
    private SideBar sideBar;
    private TextView textDialog;
    private AutoCompleteTextView queryInputAuto;
    private Employers_City_AutoCompleteTextView_Adapter autoCompleteTextViewAdapter;
    private TextView cityNameText;
    private TextView cityHintText;
    private TextView cityAllText;

    @Override
    protected void initMyView() {
        cityListView = ((ExpandableListView) findViewById(R.id.city_list));
        sideBar = ((SideBar) findViewById(R.id.side_bar));
        textDialog = ((TextView) findViewById(R.id.tv_text_dialog));
        queryInputAuto = ((AutoCompleteTextView) findViewById(R.id.query_auto));
        cityNameText = ((TextView) findViewById(R.id.city_name_text));
        cityHintText = ((TextView) findViewById(R.id.city_hint));
        cityAllText = ((TextView) findViewById(R.id.city_all));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_select_city_layout);
    }

    @Override
    protected void init() {
        mPresenter.initPresenter();
        // The presenter is initialised before it builds the request parameters and asks for the
        // city list; the result arrives in setCityList.
        mPresenter.requestCityListData(mPresenter.getCityListData_params());
        // Both texts read the stored index city; its name fills the label and is inserted into the
        // recommendation hint.
        cityNameText.setText(Employers_SharePer_GlobalInfo.getInstance().sharePre_GetIndexCityCode().getName());
        cityHintText.setText("当前正为您推荐"+ Employers_SharePer_GlobalInfo.getInstance().sharePre_GetIndexCityCode().getName() + "的内容，您可以切换城市查看其他城市的内容");
    }

    @Override
    protected void setListeners() {
        cityAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nationwide is not in the loaded list, so a bean is built here with the name "全国"
                // and code "000000" and sent like a normal pick.
                Employers_EventBus_SelectCityBean selectCityBean = new Employers_EventBus_SelectCityBean();
                selectCityBean.setReceive(true);

                Emlpoyers_SelectCityBean emlpoyers_selectCityBean = new Emlpoyers_SelectCityBean();
                emlpoyers_selectCityBean.setName("全国");
                emlpoyers_selectCityBean.setCode("000000");
                selectCityBean.setSelectCityBean(emlpoyers_selectCityBean);
                // Posting before FinishA lets subscribers receive the choice while this screen
                // closes.
                EventBus.getDefault().post(selectCityBean);
                FinishA();
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("选择城市",R.color.white,R.color.app_text_gray,true,true);
    }

    @Override
    public void setCityList(final List<String> groupArray, final List<List<Emlpoyers_SelectCityBean>> childArray) {
        // The call is ignored unless both lists are non-null. childArray.get(g) is taken to hold
        // the cities of groupArray.get(g).
        if(groupArray != null && childArray != null){
            if (cityExpandableListViewAdapter == null){
                cityExpandableListViewAdapter = new Employers_City_ExpandableListView_Adapter(Empolyers_Select_City_Activity.this,groupArray,childArray);
                cityListView.setAdapter(cityExpandableListViewAdapter);
                // Every group is expanded at first display, so the list opens fully unfolded.
                for (int i = 0; i < groupArray.size(); i++) {
                    //设置默认为展开
                    cityListView.expandGroup(i);
                }
                // The listener keeps the childArray from the first call and indexes it by group
                // and child position, so it must match the rows the adapter shows.
                cityListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        L.e("expandableListView",childArray.get(groupPosition).get(childPosition).getName());
                        Employers_EventBus_SelectCityBean selectCityBean = new Employers_EventBus_SelectCityBean();
                        selectCityBean.setReceive(true);
                        selectCityBean.setSelectCityBean(childArray.get(groupPosition).get(childPosition));
                        EventBus.getDefault().post(selectCityBean);
                        FinishA();
                        // Returns false, so the click is not reported as consumed; the selection
                        // has already been posted and the screen is closing.
                        return false;
                    }
                });
            }else{
                // Later calls only notify the existing adapter. The new lists go to the side bar
                // and the auto-complete below, not to this adapter or the click listener.
                cityExpandableListViewAdapter.notifyDataSetChanged();
            }
            // Both helpers run on every call with a non-null pair, re-registering their listeners
            // against the latest lists.
            initSideBar(groupArray);
            initAutoCompleteTextView(groupArray,childArray);
        }
    }

    /**
     * Connects the letter side bar to the city list: touching a letter jumps to the group with the
     * same label and shows the letter dialog when one exists.
     */
    private void initSideBar(final List<String> groupArray) {
        final String[] characters = new String[groupArray.size()];
        for (int i = 0; i < groupArray.size(); i++) {
            characters[i] = groupArray.get(i);
        }
        sideBar.setTextDialog(textDialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int s) {

                // s indexes the side bar's own static letter table, not groupArray, so the letter
                // has to be matched against the group labels.
                String ch = SideBar.characters[s];
                for (int i = 0; i < groupArray.size(); i++) {

                    String ch1 = groupArray.get(i);
                    // Only the first matching group is selected. If none match, the dialog is
                    // hidden when the loop reaches the last group; for example, "C" against groups
                    // A, B, D hides it at i = 2. With no groups at all the loop does not run and
                    // the dialog keeps its state.
                    if (ch1.equals(ch)){
                        cityListView.setSelectedGroup(i);
                        textDialog.setVisibility(View.VISIBLE);
                        break;
                    }else if (i == groupArray.size()-1){
                        textDialog.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A new adapter built from both lists is set on each call, replacing the previous one.
     */
    private void initAutoCompleteTextView(List<String> groupArray, List<List<Emlpoyers_SelectCityBean>> childArray) {
        if(childArray != null){
            autoCompleteTextViewAdapter = new Employers_City_AutoCompleteTextView_Adapter(context,groupArray,childArray);
            queryInputAuto.setAdapter(autoCompleteTextViewAdapter);
            queryInputAuto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Employers_EventBus_SelectCityBean selectCityBean = new Employers_EventBus_SelectCityBean();
                    selectCityBean.setReceive(true);
                    // The bean is read at the clicked position from the adapter's getNewValues()
                    // list, so that list must hold the entries in the order the drop-down shows
                    // them.
                    selectCityBean.setSelectCityBean(autoCompleteTextViewAdapter.getNewValues().get(position));
                    EventBus.getDefault().post(selectCityBean);
                    FinishA();
                }
            });
        }
    }
}
