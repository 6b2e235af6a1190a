/*
 * Shows a filterable, paged list of services under a drop-down menu with four popups: industry and
 * skill choice, sales order, price order, and a screen of checkbox grids with a price range.
 * Start-up runs as a chain. init asks the presenter for industries, and setIndustryList builds the
 * industry popup, which builds the screen popup, the two sort popups, the menu and then the
 * pull-to-refresh list, whose setup sends the first service request. The popups write into shared
 * filter fields that the presenter reads back through the getters, and reloads go through
 * requestServiceListData, which resets to page 1. The first service result also requests skills
 * for the first industry, so the skill column fills without a tap.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customview.lib.AnimatedExpandableListView;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshFoot_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employer_Industry_VerticalTabAdapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ScreenView_City_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ScreenView_Protection_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ScreenView_ServiceProvider_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ServeRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Skill_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_Service_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FilterAttributeBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_Service_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Interface.Fragment.MyCallBackListener;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 *
 * 服务页面
 */
public class Employers_Service_Fragment extends Employers_BaseFragment<Employers_Service_Fragment_Contract.Presenter, Employers_Service_Fragment_Presenter> implements Employers_Service_Fragment_Contract.View {

    /**
     * Pull-to-refresh wrapper around the service list; it stays null until
     * initPullToRefreshRecyclerView runs, which is why closeRefresh checks it first.
     */
    private PullToRefreshRecyclerView pullToRefreshScrollView;

    /**
     * Menu whose tabs come from headers and whose popups come from popupViews, paired index for
     * index.
     */
    private DropDownMenu service_fragment_dropDownMenu;
    /**
     * Returned as-is by getType; nothing in this class changes it.
     */
    String type = "1";//类型
    String industryId = "";//行业id
    String firstSkillId = ""; //一级技能id
    String subSkillId = "";//二级技能id
    /**
     * True marks the up_to_down entry of the sales popup, false the down_to_up entry; the popup
     * highlights whichever matches, and only a change triggers a reload.
     */
    boolean isSale = false;//销量排序是否默认选择
    /**
     * The price popup sets 2 from up_to_down and 1 from down_to_up, and the price tab's arrow icon
     * in setDropDownMenu switches on the same three values.
     */
    int price = 0;//列表页价格（0：默认，1：由小到大，2：由大到小）
    /**
     * Returned as-is by getSort; nothing in this class changes it.
     */
    int sort = 0;
    /**
     * Built as "min-max" by the screen popup's confirm button, for example "100-500"; getPriceZone
     * turns a bare "-" into an empty string.
     */
    String priceZone = "";//选中输入的价格区间
    /**
     * Comma-joined ids ticked in the third grid of the screen popup; a leading comma left by
     * appending is stripped when getVipType is called.
     */
    String vipType = "";
    /**
     * Not taken from the UI: getCityId overwrites it from the stored index city on every call.
     */
    String cityId = "";//选中定位城市id
    /**
     * Comma-joined ids from the first grid of the screen popup, built and trimmed the same way as
     * vipType.
     */
    String servicerType = "";
    /**
     * Comma-joined ids from the second grid of the screen popup, built and trimmed the same way as
     * vipType.
     */
    String integrityType = "";
    /**
     * Kept as text and parsed with Integer.parseInt on confirm; the focus listener keeps typed
     * values within 1..1000000 and resets an empty box to "0".
     */
    String minPriceValue = "0";//输入的最低价
    /**
     * The maximum's focus listener keeps values within 0..1000000 and resets an empty box to
     * "1000000", so an untouched range becomes "0-1000000".
     */
    String maxPriceVaule = "1000000";//输入的最高价
    /**
     * Header order must match the order in which popupViews are filled in initDropDownView and the
     * two icon arrays, since DropDownMenu pairs them by position; index 2 is price, whose icon is
     * chosen from the price field.
     */
    private String[] headers = {"所有分类", "销量", "价格", "筛选"};
    /**
     * Filled once, in initDropDownView.
     */
    private List<View> popupViews = new ArrayList<>();

    VerticalTabLayout popupview_left_tab;//行业列表
    AnimatedExpandableListView popupview_right_list;//二级技能列表
    /**
     * Copies of the beans passed to setIndustryList; the vertical tab adapter and the reselect
     * listener both index this list by tab position, so the two must stay in step.
     */
    List<Employers_IndustryBean> employersIndustryBeanList = new ArrayList<>();
    /**
     * Kept as one instance: setSkillList clears and refills it instead of replacing it.
     */
    List<Employers_SkillBean> employersSkillBeanList = new ArrayList<>();
    /**
     * Field initializers run at construction, before any view exists, so these fixed option lists
     * are ready when initScreenView binds them to grids; the grid listeners read each bean's
     * checked state from these same lists.
     */
    List<Employers_FilterAttributeBean> employersQualificationList = getQualificationList();
    List<Employers_FilterAttributeBean> employersProtectionList = getProtectionList();
    List<Employers_FilterAttributeBean> employersCityList = getCityList();
    /**
     * The popups are built in the order industry, screen, sales (cityView), price, and all of them
     * must exist before initDropDownView adds them.
     */
    View industryView;//行业选择弹框
    View srceenView;//筛选弹框
    /**
     * Holds the sales-order popup, the second header.
     */
    View cityView;
    /**
     * Holds the price-order popup, the third header.
     */
    View priceView;
    private EmptyRecyclerView recyclerView;
    private Employers_ServeRecycler_Adapter serveRecyclerAdapter;
    private LinearLayout service_list_layout;
    /**
     * Id of the first industry received; used once, after the first service result, to load that
     * industry's skills.
     */
    private String defaultIndustryId; //默认第一个行业的id值
    /**
     * Cleared in the first setServiceList call so the default skill request is sent only once.
     */
    private boolean isFirstRequest = true;
    //类的参数
    private String Arguments = "";
    /**
     * Overwritten by the skill adapter callback with the chosen sub-skill name.
     */
    String subskillName = "二级技能名称";

    /**
     * Stores the three ids under the keys getBundleValues reads back, so the fragment opens with
     * an industry and skills preselected.
     */
    public static Fragment newInstance(String industryId, String firstSkillId, String subSkillId) {
        Fragment mFragment = new Employers_Service_Fragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("industryId", industryId);
        mBundle.putString("firstSkillId", firstSkillId);
        mBundle.putString("subSkillId", subSkillId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        // Ids from the bundle replace the empty defaults; without a bundle the defaults stay.
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            industryId = mBundle.getString("industryId");
            firstSkillId = mBundle.getString("firstSkillId");
            subSkillId = mBundle.getString("subSkillId");
        }
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initMyView() {
        service_fragment_dropDownMenu = (DropDownMenu) public_view.findViewById(R.id.service_fragment_dropDownMenu);
    }

    @Override
    protected View setContentView() {
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied
        // here.
        return inflater.inflate(R.layout.employers_fragment_service_layout,null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void init() {
        // Presenter setup runs before the industry request; the rest of the screen is built only
        // after the industry list arrives in setIndustryList.
        mPresenter.initP();
        mPresenter.requestIndustryList(mPresenter.getIndustryList_Params());
    }


    /************************************************************
     *
     *                       P层
     *
     ************************************************************/
    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getIndustryId() {
        return industryId;
    }

    @Override
    public String getFirstSkillId() {
        return firstSkillId;
    }

    @Override
    public String getSubSkillId() {
        return subSkillId;
    }

    @Override
    public boolean getIdSales() {
        return isSale;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public int getSort() {
        return sort;
    }

    @Override
    public String getPriceZone() {
        // A range with neither end, "-", is sent as empty, and the field itself is rewritten.
        if(priceZone.equals("-")){
            priceZone = "";
        }
        return priceZone;
    }

    @Override
    public String getVipType() {
        // Appending produces values like ",1,2"; dropping the single leading comma gives "1,2",
        // and the trimmed value is written back to the field.
        if(vipType.startsWith(",")){
            vipType = vipType.substring(1,vipType.length());
        }
        return vipType;
    }

    @Override
    public String getCityId() {
       // Read from stored global info on every call, so a city stored elsewhere applies to the
       // next request.
       Employers_SharePer_GlobalInfo instance = Employers_SharePer_GlobalInfo.getInstance();
        cityId = instance.sharePre_GetIndexCityCode().getCode();
        return cityId;
    }

    @Override
    public String getServicerType() {
        // Same leading-comma trim as getVipType, for example ",3" becomes "3".
        if(servicerType.startsWith(",")){
            servicerType = servicerType.substring(1,servicerType.length());
        }
        return servicerType;
    }

    @Override
    public String getIntegrityType() {
        // Same leading-comma trim, applied to the protection ids.
        if(integrityType.startsWith(",")){
            integrityType = integrityType.substring(1,integrityType.length());
        }
        return integrityType;
    }

    public void closeRefresh(){
        // Ends the pull-to-refresh header or footer animation; before the list exists it does
        // nothing.
        if(pullToRefreshScrollView != null){
            pullToRefreshScrollView.onRefreshComplete();
        }
    }

    @Override
    public void setIndustryList(List<Employers_IndustryBean> industryBeanList) {
        // The first entry's id becomes the default industry whose skills load after the first
        // service list.
        defaultIndustryId = industryBeanList.get(0).getIndustryId();
        // Each bean is rebuilt from its icon, id and name into the fragment's own list, which the
        // tab adapter and the listener then use.
        for(int i = 0;i<industryBeanList.size();i++){
            Employers_IndustryBean industryBean = new Employers_IndustryBean();
            industryBean.setIcon(industryBeanList.get(i).getIcon());
            industryBean.setIndustryId(industryBeanList.get(i).getIndustryId());
            industryBean.setName(industryBeanList.get(i).getName());
            employersIndustryBeanList.add(industryBean);
        }
        // Building the industry popup starts the rest of the view chain.
        initIndustryView();
    }

    private void initIndustryView() {
        industryView  = inflater.inflate(R.layout.employers_popupview_fenlei, null);
        //初始化行业列表，使用VerticalTabLayout代替ListView
        popupview_left_tab = (VerticalTabLayout) industryView.findViewById(R.id.popupview_left_tab);
        // The tab adapter is bound only when at least one industry was received.
        if (employersIndustryBeanList!=null && employersIndustryBeanList.size()>0){
            Employer_Industry_VerticalTabAdapter employerIndustryVerticalTabAdapter = null;
            if (employerIndustryVerticalTabAdapter==null){
                employerIndustryVerticalTabAdapter = new Employer_Industry_VerticalTabAdapter(context,employersIndustryBeanList);
            }
            popupview_left_tab.setTabAdapter(employerIndustryVerticalTabAdapter);
        }
        //点击监听
        popupview_left_tab.setIsOnDrawIndicator(false);//是否画左边指示器
        // All work is done in onTabReselected; onTabSelected is empty.
        popupview_left_tab.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {

            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                // Position indexes employersIndustryBeanList, the same list the tab adapter was
                // built from.
                String IndustryId = employersIndustryBeanList.get(position).getIndustryId();
                String IndustryName = employersIndustryBeanList.get(position).getName();
                L.e("IndustryId","行业id" + IndustryId);
                // The "全部" entry sets the industry id and both skill ids to "0", empties the skill
                // column, closes the menu and reloads at once, with no skill request.
                if (IndustryName.equals("全部")){
                    tab.setBackgroundColor(getResources().getColor(R.color.white));
                    popupview_left_tab.setIsOnDrawIndicator(false);//是否画左边指示器
                    setSkillList(new ArrayList<Employers_SkillBean>());
                    industryId = "0";
                    firstSkillId = "0";
                    subSkillId = "0";
                    service_fragment_dropDownMenu.closeMenu();
                    requestServiceListData();
                }else {
                    // Any other industry only fetches its skills; the list reloads later, when a
                    // sub-skill is chosen through the callback set up in setSkillList.
                    Map<String,Object> params = mPresenter.getSkillList_Params(IndustryId);
                    mPresenter.requestSkillList(params);
                }
            }
        });

        initScreenView();
    }

    private void initScreenView() {
        //筛选内容View设置
        srceenView = inflater.inflate(R.layout.employers_custom_gridview_layout, null);
        // The three grids share one pattern: toggle the tapped bean through its adapter, then
        // either cut its id out of a comma string with getStringIds or append it. For example,
        // servicerType "" plus id "2" gives ",2", which getServicerType later trims to "2".
        GridView employers_custom_gridview1 = (GridView) srceenView.findViewById(R.id.employers_custom_gridview1);
        Employers_ScreenView_ServiceProvider_Adapter serviceProviderAdapter = new Employers_ScreenView_ServiceProvider_Adapter(context, employersQualificationList);
        employers_custom_gridview1.setAdapter(serviceProviderAdapter);
        employers_custom_gridview1.setOnItemClickListener((adapterView, view, i, l) -> {
            boolean isCheck = employersQualificationList.get(i).isChecked();
            serviceProviderAdapter.setCheckItem(i, !isCheck);
            // After setCheckItem, a bean reported as checked has its id removed when the string
            // contains it; otherwise its id is appended.
            if (employersQualificationList.get(i).isChecked()) {
                String id = employersQualificationList.get(i).getId();
                if (servicerType.contains(id)) {
                    servicerType = getStringIds(servicerType, id);
                    L.e("选中服务商资质id", "servicerType==" + servicerType);
                }
            } else {
                // A separator is inserted unless the string already ends in a comma, for example
                // ",1" plus "3" gives ",1,3".
                String id = employersQualificationList.get(i).getId();
                if (servicerType.endsWith(",")) {
                    servicerType = servicerType + id;
                } else {
                    servicerType = servicerType + "," + id;
                }
                L.e("选中服务商资质id", "servicerType==" + servicerType);
            }

        });

        GridView employers_custom_gridview2 = (GridView) srceenView.findViewById(R.id.employers_custom_gridview2);
        Employers_ScreenView_Protection_Adapter protectionAdapter = new Employers_ScreenView_Protection_Adapter(context, employersProtectionList);
        employers_custom_gridview2.setAdapter(protectionAdapter);
        // Same toggle-and-edit pattern as the first grid, writing protection ids into
        // integrityType.
        employers_custom_gridview2.setOnItemClickListener((adapterView, view, i, l) -> {
            boolean isCheck = employersProtectionList.get(i).isChecked();
            protectionAdapter.setCheckItem(i, !isCheck);
            if (employersProtectionList.get(i).isChecked()) {
                String id = employersProtectionList.get(i).getId();
                if (integrityType.contains(id)) {
                    integrityType = getStringIds(integrityType, id);
                    L.e("得到的雇主保障id", "attributeIds==" + integrityType);
                }
            } else {
                String id = employersProtectionList.get(i).getId();
                if (integrityType.endsWith(",")) {
                    integrityType = integrityType + id;
                } else {
                    integrityType = integrityType + "," + id;
                }
                L.e("选中雇主保障id", "attributeIds==" + integrityType);
            }

        });

        GridView employers_custom_city_gridview = (GridView) srceenView.findViewById(R.id.employers_custom_city_gridview);
        Employers_ScreenView_City_Adapter cityAdapter = new Employers_ScreenView_City_Adapter(context, employersCityList);
        employers_custom_city_gridview.setAdapter(cityAdapter);
        // Same toggle-and-edit pattern, writing the third grid's ids into vipType.
        employers_custom_city_gridview.setOnItemClickListener((adapterView, view, i, l) -> {
            boolean isCheck = employersCityList.get(i).isChecked();
            cityAdapter.setCheckItem(i, !isCheck);
            if (employersCityList.get(i).isChecked()) {
                String id = employersCityList.get(i).getId();
                if (vipType.contains(id)) {
                    vipType = getStringIds(vipType, id);
                    L.e("得到人才城市选择id", "attributeIds==" + vipType);
                }
            } else {
                String id = employersCityList.get(i).getId();
                if (vipType.endsWith(",")) {
                    vipType = vipType + id;
                } else {
                    vipType = vipType + "," + id;
                }
                L.e("选中人才城市id", "attributeIds==" + vipType);
            }

        });

        EditText employers_custom_minPrice = (EditText) srceenView.findViewById(R.id.employers_custom_minPrice);
        // The value is committed when the box loses focus, which the confirm button forces with
        // clearFocus; typed "0" becomes "1" and "2000000" becomes "1000000".
        employers_custom_minPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                minPriceValue  = employers_custom_minPrice.getText().toString();
                // Only non-empty text is parsed; empty input falls back to "0", below the floor of
                // 1 that applies to typed values.
                if (minPriceValue != null && !minPriceValue.equals("")){
                    if (Integer.valueOf(minPriceValue)<1){
                        minPriceValue = "1";
                        employers_custom_minPrice.setText(minPriceValue);
                    }
                    if (Integer.valueOf(minPriceValue)>1000000){
                        minPriceValue = "1000000";
                        employers_custom_minPrice.setText(minPriceValue);
                    }
                }else {
                    minPriceValue = "0";
                }
            }
        });
        EditText employers_custom_maxPrice = (EditText) srceenView.findViewById(R.id.employers_custom_maxPrice);
        // Mirror of the minimum box, with a floor of 0 and "1000000" for an empty box.
        employers_custom_maxPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                maxPriceVaule = employers_custom_maxPrice.getText().toString();
                if (maxPriceVaule != null && !maxPriceVaule.equals("")){
                    if (Integer.valueOf(maxPriceVaule)<0){
                        maxPriceVaule = "0";
                        employers_custom_maxPrice.setText(maxPriceVaule);
                    }
                    if (Integer.valueOf(maxPriceVaule)>1000000){
                        maxPriceVaule = "1000000";
                        employers_custom_maxPrice.setText(maxPriceVaule);
                    }
                }else {
                    maxPriceVaule = "1000000";
                }
            }
        });
        TextView employers_custom_sure = (TextView) srceenView.findViewById(R.id.employers_custom_sure);
        // Clearing focus on both boxes makes their focus listeners store the latest text before
        // the check below reads it.
        employers_custom_sure.setOnClickListener(view -> {
            employers_custom_minPrice.clearFocus();
            employers_custom_maxPrice.clearFocus();
            // The 300 ms delay lets the focus-change callbacks run first, so the comparison and
            // the request read the committed values.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Equal values are rejected too: 500 and 500 shows the error toast, leaves
                    // priceZone unchanged and keeps the menu open.
                    if(Integer.parseInt(minPriceValue) >= Integer.parseInt(maxPriceVaule)){
                        ToastUtils.ErrorImageToast(context,"最高价需大于最低价");
                    }else{
                        // For example, min "100" and max "500" give "100-500", and untouched boxes
                        // give "0-1000000".
                        priceZone = minPriceValue +"-"+maxPriceVaule;
                        service_fragment_dropDownMenu.closeMenu();
                        L.e("tag","输入的价格区间=="+ priceZone);
                        requestServiceListData();
                    }
                }
            }, 300);

        });
        // The screen popup is finished, so the sort popups and the menu come next in the chain.
        initDropDownView();
    }

    /**
     * Removes one id from a comma-joined list by splitting on it and joining the text before it
     * with the text after it minus its first character. Example: "1,2,3" without "2" splits into
     * "1," and ",3", giving "1," + "3" = "1,3". Likewise ",1,2" without "1" splits into "," and
     * ",2"; the one-character head is dropped, giving "2".
     */
    private String getStringIds(String attributeId,String obtainId){
        // split takes a regular expression; the ids used here are plain digits.
        String[] idStrings = attributeId.split(obtainId);
        String start = "";
        String all = "";
        // A head of one character, such as a lone comma, is discarded, and a longer head is kept
        // whole.
        if (idStrings.length>0 && idStrings[0]!=null && !idStrings[0].equals("")){
            String isStringStart = idStrings[0];
            if (isStringStart.length() > 1){
                start = isStringStart.substring(0,isStringStart.length());
                L.e("tag","start=="+ start);
            }
        }
        String end = "";
        // The tail loses its first character, the comma that followed the removed id, and a
        // one-character tail is dropped.
        if (idStrings.length>1 && idStrings[1]!=null && !idStrings[1].equals("")){
            String isStringEnd = idStrings[1];
            if (isStringEnd.length() > 1){
                end = isStringEnd.substring(1,isStringEnd.length());
                L.e("tag","end=="+ end);
            }
        }
        all = start + end;
        L.e("tag","拼接字符串all=="+ all);
        return all;
    }

    private void initCityView() {
        // Builds the sales-order popup, the second header, from the same two-option layout the
        // price popup uses.
        cityView = inflater.inflate(R.layout.employers_item_sort_service_shop_layout, null);
        final TextView up_to_down = (TextView) cityView.findViewById(R.id.up_to_down);
        final TextView down_to_up = (TextView) cityView.findViewById(R.id.down_to_up);
        // The highlight follows the current isSale, so the popup matches the value sent in
        // requests.
        if(isSale){
            up_to_down.setTextColor(getResources().getColor(R.color.red));
            down_to_up.setTextColor(getResources().getColor(R.color.app_text_gray2));
        }else{
            down_to_up.setTextColor(getResources().getColor(R.color.red));
            up_to_down.setTextColor(getResources().getColor(R.color.app_text_gray2));
        }
        up_to_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Reloads only on a change; the menu closes either way.
                 if(!isSale){
                     isSale = true;
                     up_to_down.setTextColor(getResources().getColor(R.color.red));
                     down_to_up.setTextColor(getResources().getColor(R.color.app_text_gray2));
                     requestServiceListData();
                 }
                service_fragment_dropDownMenu.closeMenu();
            }
        });
        down_to_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isSale){
                    isSale = false;
                    down_to_up.setTextColor(getResources().getColor(R.color.red));
                    up_to_down.setTextColor(getResources().getColor(R.color.app_text_gray2));
                    requestServiceListData();
                }
                service_fragment_dropDownMenu.closeMenu();
            }
        });

    }

    private void initPriceView() {
        // Second instance of the two-option layout, here for price: up_to_down sets 2 and
        // down_to_up sets 1.
        priceView = inflater.inflate(R.layout.employers_item_sort_service_shop_layout, null);
        final TextView up_to_down = (TextView) priceView.findViewById(R.id.up_to_down);
        final TextView down_to_up = (TextView) priceView.findViewById(R.id.down_to_up);
        // With price 0 neither option is highlighted.
        if(price == 2){
            up_to_down.setTextColor(getResources().getColor(R.color.red));
            down_to_up.setTextColor(getResources().getColor(R.color.app_text_gray2));
        }else if(price == 1){
            down_to_up.setTextColor(getResources().getColor(R.color.red));
            up_to_down.setTextColor(getResources().getColor(R.color.app_text_gray2));
        }

        up_to_down.setOnClickListener(new View.OnClickListener() {//价格由大到小
            @Override
            public void onClick(View view) {
                    // A repeat tap on the active option only closes the menu.
                    if(price != 2){
                        price = 2;
                        up_to_down.setTextColor(getResources().getColor(R.color.red));
                        down_to_up.setTextColor(getResources().getColor(R.color.app_text_gray2));
                        requestServiceListData();
                    }
                service_fragment_dropDownMenu.closeMenu();
            }
        });
        down_to_up.setOnClickListener(new View.OnClickListener() {//价格由小到大
            @Override
            public void onClick(View view) {
                if(price != 1){
                    price = 1;
                    down_to_up.setTextColor(getResources().getColor(R.color.red));
                    up_to_down.setTextColor(getResources().getColor(R.color.app_text_gray2));
                    requestServiceListData();
                }
                service_fragment_dropDownMenu.closeMenu();
            }
        });

    }

    private void initDropDownView() {
        initCityView();
        initPriceView();
        // The order must match headers: 0 industry, 1 sales, 2 price, 3 screen.
        popupViews.add(industryView);
        popupViews.add(cityView);
        popupViews.add(priceView);
        popupViews.add(srceenView);

        // Content container handed to the menu; initPullToRefreshRecyclerView fills it with the
        // no-record view and the list.
        service_list_layout = new LinearLayout(context);
        service_list_layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        service_list_layout.setGravity(Gravity.CENTER);
        service_list_layout.setBackgroundResource(R.color.white);

        // Indexed by tab position; the listener handles position 2 through price, so the entries
        // at index 2 are not read there.
        final int[] unSelectIcon = new int[] {  R.mipmap.drop_down_unselected_icon,
                R.mipmap.drop_down_unselected_icon,
                R.mipmap.drop_down_no_selected_icon,
                R.mipmap.drop_down_unselected_icon4};

        final int[] selectedIcon = new int[] {  R.mipmap.drop_down_selected_icon,//所有分类选中图标
                R.mipmap.drop_down_selected_icon,
                R.mipmap.drop_down_selected_up_icon,
                R.mipmap.drop_down_selected_icon4};

        // The listener redraws each tab's arrow when the tab becomes unselected or selected.
        service_fragment_dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, service_list_layout, new DropDownMenu.ConfigTabListener() {
            @Override
            public void setOnConfigTabUnSelectListener(int position, TextView tab) {
                // The price tab's arrow shows the current order: 0 the neutral icon, 1 the down
                // icon, 2 the up icon, whether or not the tab is selected.
                if(position == 2){
                    switch(price){
                        case 0:
                            tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.drop_down_no_selected_icon),null);
                            break;
                        case 1:
                            tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.drop_down_selected_down_icon),null);
                            break;
                        case 2:
                            tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.drop_down_selected_up_icon),null);
                            break;
                        default:
                            break;
                    }
                }else{
                    // Every other tab takes its icon from the array by position.
                    tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(unSelectIcon[position]),null);
                }
            }

            @Override
            public void setOnConfigTabSelectedListener(int position, TextView tab) {
                //绘制菜单列表的箭头图标
                if(position == 2){
                    switch(price){
                        case 0:
                            tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.drop_down_no_selected_icon),null);
                            break;
                        case 1:
                            tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.drop_down_selected_down_icon),null);
                            break;
                        case 2:
                            tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.drop_down_selected_up_icon),null);
                            break;
                        default:
                            break;
                    }
                }else{
                    tab.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(selectedIcon[position]),null);
                    // When the industry tab is selected while the vertical tab list reports item
                    // 0, tab 1 is selected after 300 ms.
                    if(position == 0 && popupview_left_tab.getItemPositon() == 0){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popupview_left_tab.setTabSelected(1);
                            }
                        }, 300);
                    }
                }
            }
        });

        // The list is built last because it needs service_list_layout, and its setup sends the
        // first service request.
        initPullToRefreshRecyclerView();
    }


    public void initPullToRefreshRecyclerView(){
        // The widget, the no-record view and the container children are created once; the header,
        // footer, layout manager, listener and request below run on every call.
        if(pullToRefreshScrollView == null){
            pullToRefreshScrollView = new PullToRefreshRecyclerView(context);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next
            // page, both handled by the listener below.
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            pullToRefreshScrollView.setLayoutParams(params);
            //recyclerView
            recyclerView = pullToRefreshScrollView.getRefreshableView();
            View itemNoRecord = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            itemNoRecord.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageView imageView = (ImageView) itemNoRecord.findViewById(R.id.no_data_img);
            imageView.setImageResource(R.mipmap.common_icon_no_record_image);
            //把无记录布局添加到线性布局中
            service_list_layout.addView(itemNoRecord);
            //把无记录布局设为recyclerView的空视图
            recyclerView.setEmptyView(itemNoRecord);
            service_list_layout.addView(pullToRefreshScrollView);
        }
        pullToRefreshScrollView.setHeaderLayout(new Common_PullToRefreshFoot_Loading_Layout(context));
        pullToRefreshScrollView.setFooterLayout(new Common_PullToRefreshFoot_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-down restarts at page 1, so setServiceList replaces the adapter data.
                mPresenter.setCurrentPage(1);
                mPresenter.requestServiceList(mPresenter.getServiceList_params());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-up advances the presenter's page, so setServiceList appends; for example,
                // page 2 becomes page 3.
                mPresenter.setCurrentPage(mPresenter.getCurrentPage() + 1);
                mPresenter.requestServiceList(mPresenter.getServiceList_params());
            }
        });
        requestServiceListData();
    }

    public void requestServiceListData(){
        // Filter choices reload through here: the page is reset to 1, then the request is built
        // from the current getter values.
        mPresenter.setCurrentPage(1);
        mPresenter.requestServiceList(mPresenter.getServiceList_params());
    }

    @Override
    public void setServiceList(List<Common_ServeBean> commonServeBeanList) {
        // The refresh animation ends before the null check, so a null result also stops it.
        closeRefresh();
        // Only a null list is skipped; an empty list still passes and replaces page-1 data.
        if (commonServeBeanList!=null && commonServeBeanList.size()>=0){
            // The first result creates the adapter and its click listener; later results reuse
            // that adapter.
            if (serveRecyclerAdapter==null){
                serveRecyclerAdapter = new Employers_ServeRecycler_Adapter(context,commonServeBeanList,R.layout.employers_item_serve_list,getIntentTool());
                recyclerView.setAdapter(serveRecyclerAdapter);
                serveRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int viewType, int position, List mData) {
                        // The position is read from the list given to the first call, and the id
                        // is passed under "serviceId" to the detail route.
                        String serviceId = commonServeBeanList.get(position).getBusinessId();
                        L.e("=========", serviceId + "======");
                        Bundle bundle = new Bundle();
                        bundle.putString("serviceId",serviceId);
                        getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://employers/serviceDetailActivity",bundle);
                    }
                });
            }else{
                // Page 1 replaces the data and higher pages append, following the page set by
                // requestServiceListData or the pull listeners.
                if (mPresenter.getCurrentPage()==1){
                    serveRecyclerAdapter.setData(commonServeBeanList);
                    serveRecyclerAdapter.notifyDataSetHasChanged();
                }else {
                    serveRecyclerAdapter.addAll(commonServeBeanList);
                }
            }
            // After the first service list arrives, skills of defaultIndustryId are requested
            // once, which fills the industry popup's right column.
            if(isFirstRequest){
                isFirstRequest = false;
                mPresenter.requestSkillList(mPresenter.getSkillList_Params(defaultIndustryId));
            }

        }
    }

    @Override
    public void setSkillList(List<Employers_SkillBean> employersSkillBeen) {
        // Clear-then-add keeps the same list instance and also accepts the empty list passed by
        // the "全部" branch.
        employersSkillBeanList.clear();
        employersSkillBeanList.addAll(employersSkillBeen);
        // Looked up in industryView on each call, so industryView must already be built; the first
        // call here comes after the first service list, when it is.
        popupview_right_list = (AnimatedExpandableListView) industryView.findViewById(R.id.popupview_right_list);
        if (employersSkillBeanList!=null && employersSkillBeanList.size()>0){
            // The callback stores the chosen ids and sub-skill name, closes the menu and reloads
            // page 1 with them.
            Employers_Skill_Adapter employersSkillAdapter = new Employers_Skill_Adapter(context,employersSkillBeanList, new MyCallBackListener() {
                @Override
                public void getResult(String industryId, String skillId, String subskillId, String subskillName) {
                    Employers_Service_Fragment.this.industryId = industryId;//行业id（所有行业传0）
                    Employers_Service_Fragment.this.firstSkillId = skillId;//一级技能id（所有技能传0）
                    Employers_Service_Fragment.this.subSkillId =  subskillId ;//二级技能id（所有技能传0）
                    Employers_Service_Fragment.this.subskillName = subskillName;//二级技能名称
                    L.e("tag","service行业id=="+ industryId +"一级技能id"+ skillId +"二级技能id" + subskillId);
                    L.e("tag","二级技能名称" + subskillName);
                    service_fragment_dropDownMenu.closeMenu();
                    requestServiceListData();
                }
            });
            popupview_right_list.setAdapter(employersSkillAdapter);
            // Group 0 is expanded so the first skill's sub-skills show at once.
            popupview_right_list.expandGroup(0);//一级列表展开一项
        }else {
            // An empty list gets an adapter with no callback, which clears the column.
            if(employersSkillBeanList!=null && employersSkillBeanList.size()==0){
                popupview_right_list.setAdapter(new Employers_Skill_Adapter(context,employersSkillBeanList,null));
            }
        }
    }

    /**
     * 筛选部分：资质
     */
    private List<Employers_FilterAttributeBean> getQualificationList() {
        // Fixed qualification options with ids "1" to "3"; their ids feed servicerType.
        List<Employers_FilterAttributeBean> employersFilterAttributeBeanList = new ArrayList<>();
        Employers_FilterAttributeBean employers_filterAttributeBean1 = new Employers_FilterAttributeBean("1", "个人");
        Employers_FilterAttributeBean employers_filterAttributeBean2 = new Employers_FilterAttributeBean("2", "工作室");
        Employers_FilterAttributeBean employers_filterAttributeBean3 = new Employers_FilterAttributeBean("3", "企业");
        employersFilterAttributeBeanList.add(employers_filterAttributeBean1);
        employersFilterAttributeBeanList.add(employers_filterAttributeBean2);
        employersFilterAttributeBeanList.add(employers_filterAttributeBean3);
        return employersFilterAttributeBeanList;
    }

    /**
     * 筛选部分：保障类型
     */
    private List<Employers_FilterAttributeBean> getProtectionList() {
        // Fixed protection options with ids "1" to "3"; their ids feed integrityType.
        List<Employers_FilterAttributeBean> employersFilterAttributeBeanList = new ArrayList<>();
        Employers_FilterAttributeBean employers_filterAttributeBean1 = new Employers_FilterAttributeBean("1", "保证完成");
        Employers_FilterAttributeBean employers_filterAttributeBean2 = new Employers_FilterAttributeBean("2", "保证售后");
        Employers_FilterAttributeBean employers_filterAttributeBean3 = new Employers_FilterAttributeBean("3", "保证原创");
        employersFilterAttributeBeanList.add(employers_filterAttributeBean1);
        employersFilterAttributeBeanList.add(employers_filterAttributeBean2);
        employersFilterAttributeBeanList.add(employers_filterAttributeBean3);
        return employersFilterAttributeBeanList;
    }

    /**
     * 筛选部分：人才城市
     */
    private List<Employers_FilterAttributeBean> getCityList() {
        // Two talent options with ids "1" and "2"; their ids feed vipType.
        List<Employers_FilterAttributeBean> employersFilterAttributeBeanList = new ArrayList<>();
        Employers_FilterAttributeBean employers_filterAttributeBean1 = new Employers_FilterAttributeBean("1", "VIP人才");
        Employers_FilterAttributeBean employers_filterAttributeBean2 = new Employers_FilterAttributeBean("2", "同城人才");
        employersFilterAttributeBeanList.add(employers_filterAttributeBean1);
        employersFilterAttributeBeanList.add(employers_filterAttributeBean2);
        return employersFilterAttributeBeanList;
    }

}
