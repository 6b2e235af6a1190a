/*
 * Builds the employer-side store list screen: a four-tab drop-down filter menu over a
 * pull-to-refresh list whose rows come from the presenter. Setup runs as a chain. init asks for
 * the industry list, and setIndustryList then builds the category, screen, sort and sales panels,
 * attaches them to the menu and fires the first store request. Every filter change writes a field
 * here and calls requestStoreListData. The presenter reads those fields back through the contract
 * getters to build its parameters and returns rows through setStoreList and setSkillList.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.customview.lib.AnimatedExpandableListView;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_PullToRefreshHead_Loading_Layout;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employer_Industry_VerticalTabAdapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_GirdDropDownAdapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ScreenView_City_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ScreenView_Protection_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_ScreenView_ServiceProvider_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Skill_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_StoreRecycler_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_Store_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FilterAttributeBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_Store_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Interface.Fragment.MyCallBackListener;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.zalsavex.lib.L;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Holds the filter state the presenter reads back through the getters below. The fields change
 * only from the menu panels' listeners, and each change is followed by a fresh page-1 request.
 */
public class Employers_Store_Fragment extends Employers_BaseFragment<Employers_Store_Fragment_Contract.Presenter, Employers_Store_Fragment_Presenter>
        implements Employers_Store_Fragment_Contract.View {
    /**
     * Returned unchanged by getType, so every store query carries the same type value.
     */
    String type = "2";  //店铺

    /**
     * The three category ids start from the fragment arguments. Later they are overwritten by the
     * skill adapter callback, or set to "0" when the "全部" tab is reselected.
     */
    String industryId = "";
    String firstSkillId = "";
    String subSkillId = "";

    private DropDownMenu store_fragment_dropDownMenu;

    /**
     * When true, the sales panel highlights "high to low"; it is handed to the presenter through
     * getIdSales.
     */
    boolean isSale = false;

    int price = 0;  //默认价格不限

    /**
     * Index into sorts; 0 is the first entry, "不限", which matches this default.
     */
    int sort = 0;   //默认排序不限

    /**
     * Built only by the screen panel's confirm button as "min-max", for example "50-9999999".
     */
    String priceZone = "";

    /**
     * Comma-joined ids from the three screen grids, e.g. ",1,3". The getters strip one leading
     * comma before the presenter sees them.
     */
    String vipType = "";
    String cityId = "";
    String servicerType = "";
    String integrityType = "";

    /**
     * Text of the two price boxes, refreshed when each box loses focus and joined into priceZone
     * on confirm.
     */
    String minPriceValue = "0";
    String maxPriceVaule = "1000000";

    /**
     * Tab titles for the drop-down menu; initDropDownView adds popupViews in the same order, so
     * title i opens panel i.
     */
    private String headers[] = {"所有分类", "销量", "排序", "筛选"};

    private PullToRefreshRecyclerView pullToRefreshScrollView;
    private EmptyRecyclerView recyclerView;
    private LinearLayout service_list_layout;
    private Employers_StoreRecycler_Adapter storeRecyclerAdapter;
    private List<View> popupViews = new ArrayList<>();

    View industryView;  //分类展开view
    View cityView;  //销量展开view
    ListView sortView;
    View srceenView;
    VerticalTabLayout popupview_left_tab;
    List<Employers_IndustryBean> employersIndustryBeanList = new ArrayList<>();
    List<Employers_SkillBean> employersSkillBeanList = new ArrayList<>();
    /**
     * These three lists are filled by field initializers, so they exist before any view code runs.
     * The grid adapters and click handlers index into them by position.
     */
    List<Employers_FilterAttributeBean> employersQualificationList = getQualificationList(); //资质
    List<Employers_FilterAttributeBean> employersProtectionList = getProtectionList();  //保障
    List<Employers_FilterAttributeBean> employersCityList = getCityList();  //城市
    Employers_GirdDropDownAdapter sortAdapter;
    private String[] sorts = {"不限", "信用等级最高", "好评率最高", "交易额最高", "品级最高", "中标次数最高"};

    /**
     * Lets setStoreList fetch the default industry's skills only once, after the first store page
     * arrives.
     */
    private boolean isFirstRequest = true;


    /**
     * Packs the three ids into the argument bundle under the same keys that onCreate reads back.
     */
    public static Fragment newInstance(String industryId, String firstSkillId, String subSkillId) {
        Employers_Store_Fragment fragment = new Employers_Store_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryId", industryId);
        bundle.putString("firstSkillId", firstSkillId);
        bundle.putString("subSkillId", subSkillId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_fragment_store_layout, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids keep their "" defaults. With arguments, each id takes the
        // bundle value, which is null for a key that was never put.
        Bundle bundle = getArguments();
        if (bundle != null) {
            industryId = bundle.getString("industryId");
            firstSkillId = bundle.getString("firstSkillId");
            subSkillId = bundle.getString("subSkillId");
        }
    }

    @Override
    protected void initMyView() {
        store_fragment_dropDownMenu = (DropDownMenu) public_view.findViewById(R.id.store_fragment_dropDownMenu);
    }

    @Override
    protected void init() {
        // Only the industry list is requested here. The rest of the UI is built when
        // setIndustryList receives the result.
        mPresenter.initP();
        mPresenter.requestIndustryList(mPresenter.getIndustryList_Params());
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setTitleBar() {

    }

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
        // A range built from two empty parts is the bare "-", so it is sent as "" instead.
        if (priceZone.equals("-")) {
            priceZone = "";
        }
        return priceZone;
    }

    @Override
    public String getVipType() {
        // Ids are appended as "," + id, so the first one leaves a leading comma; ",1,2" is
        // returned and stored as "1,2".
        if (vipType.startsWith(",")) {
            vipType = vipType.substring(1, vipType.length());
        }
        return vipType;
    }

    @Override
    public String getCityId() {
        // Ignores the field's current value and re-reads the city code from shared preferences on
        // every call, so the result follows the globally chosen city.
        cityId = Employers_SharePer_GlobalInfo.getInstance().sharePre_GetIndexCityCode().getCode();
        return cityId;
    }

    @Override
    public String getServicerType() {
        if (servicerType.startsWith(",")) {
            servicerType = servicerType.substring(1, servicerType.length());
        }
        return servicerType;
    }

    @Override
    public String getIntegrityType() {
        if (integrityType.startsWith(",")) {
            integrityType = integrityType.substring(1, integrityType.length());
        }
        return integrityType;
    }

    public void closeRefresh() {
        // May be called before initPullToRefreshRecyclerView has created the list, hence the null
        // check.
        if (pullToRefreshScrollView != null) {
            pullToRefreshScrollView.onRefreshComplete();
        }
    }

    /**
     * The first industry's id, used by setStoreList to load the right-hand skill list once.
     */
    private String defaultIndustryId;

    @Override
    public void setIndustryList(List<Employers_IndustryBean> industryBeanList) {
        // Needs at least one element, since get(0) is read before the loop. Entries are copied
        // (icon, id, name) and appended without clearing the list, then the panel chain starts
        // from initIndustryView.
        defaultIndustryId = industryBeanList.get(0).getIndustryId();
        for (int i = 0; i < industryBeanList.size(); i++) {
            Employers_IndustryBean bean = new Employers_IndustryBean();
            bean.setIcon(industryBeanList.get(i).getIcon());
            bean.setIndustryId(industryBeanList.get(i).getIndustryId());
            bean.setName(industryBeanList.get(i).getName());
            employersIndustryBeanList.add(bean);
        }
        initIndustryView();
    }

    private void initIndustryView() {
        industryView = inflater.inflate(R.layout.employers_popupview_fenlei, null);
        popupview_left_tab = (VerticalTabLayout) industryView.findViewById(R.id.popupview_left_tab);
        // The tab adapter is set only when there is at least one industry; the indicator and
        // listener are attached either way.
        if (employersIndustryBeanList != null && employersIndustryBeanList.size() > 0) {
            Employer_Industry_VerticalTabAdapter employerIndustryVerticalTabAdapter = null;
            if (null == null) {
                employerIndustryVerticalTabAdapter = new Employer_Industry_VerticalTabAdapter(context, employersIndustryBeanList);
            }
            popupview_left_tab.setTabAdapter(employerIndustryVerticalTabAdapter);
        }
        popupview_left_tab.setIsOnDrawIndicator(false);
        // Only reselection is handled. A plain selection does nothing here, so tapping the
        // highlighted tab is what loads skills or applies "全部".
        popupview_left_tab.setOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {  //再次选择
            @Override
            public void onTabSelected(TabView tab, int position) {

            }

            @Override
            public void onTabReselected(TabView tab, int position) {
                String IndustryId = employersIndustryBeanList.get(position).getIndustryId();
                String IndustryName = employersIndustryBeanList.get(position).getName();
                L.e("IndustryId", "行业id" + IndustryId);
                // The "全部" entry clears the skill pane and sets all three ids to "0". It then
                // closes the menu and reloads from page 1 without a skill request.
                if (IndustryName.equals("全部")) {
                    tab.setBackgroundColor(getResources().getColor(R.color.white));
                    popupview_left_tab.setIsOnDrawIndicator(false);
                    setSkillList(new ArrayList<Employers_SkillBean>());
                    industryId = "0";
                    firstSkillId = "0";
                    subSkillId = "0";
                    store_fragment_dropDownMenu.closeMenu();
                    requestStoreListData();
                } else {
                    // Any other industry asks the presenter for its skills; the reply arrives in
                    // setSkillList, which rebuilds the right-hand list.
                    Map<String, Object> params = mPresenter.getSkillList_Params(IndustryId);
                    mPresenter.requestSkillList(params);
                }
            }
        });
        // Continues the build chain: screen panel, then sort panel, then menu, then list.
        initScreenView();
    }

    private void initScreenView() {
        srceenView = inflater.inflate(R.layout.employers_custom_gridview_layout, null);
        GridView employers_custom_gridview1 = (GridView) srceenView.findViewById(R.id.employers_custom_gridview1);  //服务商资质
        final Employers_ScreenView_ServiceProvider_Adapter serviceProviderAdapter = new Employers_ScreenView_ServiceProvider_Adapter(context, employersQualificationList);
        employers_custom_gridview1.setAdapter(serviceProviderAdapter);
        employers_custom_gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The bean's checked flag is read again after setCheckItem. When it reports
                // checked, the id is cut out of servicerType with getStringIds; otherwise the id
                // is appended.
                boolean isCheck = employersQualificationList.get(i).isChecked();
                serviceProviderAdapter.setCheckItem(i, !isCheck);
                if (employersQualificationList.get(i).isChecked()) {
                    String id = employersQualificationList.get(i).getId();
                    // A plain substring test; with the fixed ids "1", "2" and "3" no id contains
                    // another.
                    if (servicerType.contains(id)) {  //包含该id
                        servicerType = getStringIds(servicerType, id);
                        L.e("得到的服务商资质id", "attributeIds==" + servicerType);
                    }
                } else {
                    String id = employersQualificationList.get(i).getId();
                    // getStringIds can leave a trailing comma (",1,2" minus "2" gives ",1,"), so
                    // only the id is appended then, giving ",1,3" rather than ",1,,3".
                    if (servicerType.endsWith(",")) {  //如果末尾存在","，只添加id
                        servicerType = servicerType + id;
                    } else {
                        servicerType = servicerType + "," + id;
                    }
                    L.e("选中服务商资质id", "attributeIds==" + servicerType);
                }
            }
        });

        GridView employers_custom_gridview2 = (GridView) srceenView.findViewById(R.id.employers_custom_gridview2);  //诚信保障
        final Employers_ScreenView_Protection_Adapter protectionAdapter = new Employers_ScreenView_Protection_Adapter(context, employersProtectionList);
        employers_custom_gridview2.setAdapter(protectionAdapter);
        employers_custom_gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same add/remove scheme as the qualification grid, applied to integrityType with
                // the protection list.
                boolean isCheck = employersProtectionList.get(i).isChecked();
                protectionAdapter.setCheckItem(i, !isCheck);
                if (employersProtectionList.get(i).isChecked()) {
                    String id = employersProtectionList.get(i).getId();
                    if (integrityType.contains(id)) {  //包含该id
                        integrityType = getStringIds(integrityType, id);
                        L.e("得到的雇主保障id", "attributeIds==" + integrityType);
                    }
                } else {
                    String id = employersProtectionList.get(i).getId();
                    if (integrityType.endsWith(",")) {  //末尾有逗号
                        integrityType = integrityType + id;
                    } else {
                        integrityType = integrityType + "," + id;
                    }
                    L.e("选中雇主保障id", "attributeIds==" + integrityType);
                }
            }
        });

        GridView employers_custom_city_gridview = (GridView) srceenView.findViewById(R.id.employers_custom_city_gridview);  //人才所在城市
        final Employers_ScreenView_City_Adapter cityAdapter = new Employers_ScreenView_City_Adapter(context, employersCityList);
        employers_custom_city_gridview.setAdapter(cityAdapter);
        employers_custom_city_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The third grid uses the same scheme but writes into vipType, which getVipType
                // hands to the presenter.
                boolean isCheck = employersCityList.get(i).isChecked();
                cityAdapter.setCheckItem(i, !isCheck);
                if (employersCityList.get(i).isChecked()) {
                    String id = employersCityList.get(i).getId();
                    if (vipType.contains(id)) {  //包含该id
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
            }
        });


        final EditText employers_custom_minPrice = (EditText) srceenView.findViewById(R.id.employers_custom_minPrice);
        employers_custom_minPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Copied only when the box loses focus. Empty text becomes "0", and a negative
                    // number is replaced by "0" both in the field and in the box.
                    minPriceValue = employers_custom_minPrice.getText().toString();
                    if (minPriceValue != null && !minPriceValue.equals("")) {
                        if (Integer.valueOf(minPriceValue) < 0) {
                            minPriceValue = "0";
                            employers_custom_minPrice.setText(minPriceValue);
                        }
                    } else {
                        minPriceValue = "0";
                    }
                }
            }
        });

        final EditText employers_custom_maxPrice = (EditText) srceenView.findViewById(R.id.employers_custom_maxPrice);
        employers_custom_maxPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Same as the minimum box, except that empty text becomes "9999999", not the
                    // initial "1000000".
                    maxPriceVaule = employers_custom_maxPrice.getText().toString();
                    if (maxPriceVaule != null && !maxPriceVaule.equals("")) {
                        if (Integer.valueOf(maxPriceVaule) < 0) {
                            maxPriceVaule = "0";
                            employers_custom_maxPrice.setText(maxPriceVaule);
                        }
                    } else {
                        maxPriceVaule = "9999999";
                    }
                }
            }
        });

        TextView employers_custom_sure = (TextView) srceenView.findViewById(R.id.employers_custom_sure);
        employers_custom_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus triggers the two focus listeners above, which copy the boxes'
                // text into minPriceValue and maxPriceVaule.
                employers_custom_minPrice.clearFocus();
                employers_custom_maxPrice.clearFocus();
                // The 300 ms delay builds priceZone after those listeners have had their turn.
                // Example: min "50" and max left empty gives "50-9999999".
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        priceZone = minPriceValue + "-" + maxPriceVaule;
                        store_fragment_dropDownMenu.closeMenu();
                        L.e("tag", "输入的价格区间==" + priceZone);
                        requestStoreListData();
                    }
                }, 300);
            }
        });
        initSortView();
    }

    /**
     * Removes obtainId from a comma-joined id string by splitting on it (split takes a regex; the
     * ids here are digits). The left part is kept whole when it is over one character, and the
     * right part loses its first character, the separator. Example: ",1,2,3" minus "2" splits into
     * ",1," and ",3", giving ",1," + "3" = ",1,3".
     */
    private String getStringIds(String attributeId, String obtainId) {
        String[] idStrings = attributeId.split(obtainId);
        String start = "";
        if (idStrings.length > 0) {
            if (idStrings[0] != null && !idStrings[0].equals("")) {
                String isStringStart = idStrings[0];
                // A one-character left part is the lone leading comma, so it is dropped. Example:
                // ",1,2" minus "1" gives "" + "2" = "2".
                if (isStringStart.length() > 1) {
                    start = isStringStart.substring(0, isStringStart.length());
                    L.e("tag", "start==" + start);
                }
            }
        }
        String end = "";
        if (idStrings.length > 1) {
            if (idStrings[1] != null && !idStrings[1].equals("")) {
                String isStringEnd = idStrings[1];
                // When the removed id was last, split drops the trailing empty piece, so end stays
                // "" and the result keeps a trailing comma.
                if (isStringEnd.length() > 1) {
                    end = isStringEnd.substring(1, isStringEnd.length());
                    L.e("tag", "end==" + end);
                }
            }
        }
        String all = start + end;
        L.e("tag", "拼接字符串all==" + all);
        return all;
    }


    private void initSortView() {
        sortView = new ListView(context);
        // The adapter highlights the tapped row via setCheckItem; the row's position is stored
        // directly as sort.
        sortAdapter = new Employers_GirdDropDownAdapter(context, Arrays.asList(sorts));
        sortView.setDividerHeight(0);
        sortView.setAdapter(sortAdapter);
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                // For example, tapping "好评率最高" at position 2 sends sort = 2 in the next request.
                sort = position;
                L.e("tag", "选中position=" + position);
                store_fragment_dropDownMenu.closeMenu();
                requestStoreListData();
            }
        });
        initDropDownView();
    }

    private void initCityView() {
        cityView = inflater.inflate(R.layout.employers_item_sort_service_shop_layout, null);
        final TextView up_to_down = (TextView) cityView.findViewById(R.id.up_to_down); //从高到低
        final TextView down_to_up = (TextView) cityView.findViewById(R.id.down_to_up); //从低到高

        // The starting highlight follows isSale, with red marking the active direction.
        if (isSale) {  //如果为true，默认销量由高到低选中
            up_to_down.setTextColor(getResources().getColor(R.color.red));
            down_to_up.setTextColor(getResources().getColor(R.color.app_text_gray2));
        } else {
            down_to_up.setTextColor(getResources().getColor(R.color.red));
            up_to_down.setTextColor(getResources().getColor(R.color.app_text_gray2));
        }

        up_to_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the direction that is already active only closes the menu; a request is
                // sent only when isSale actually flips.
                if (!isSale) {  //不是默认状态
                    isSale = true;
                    up_to_down.setTextColor(getResources().getColor(R.color.red));
                    down_to_up.setTextColor(getResources().getColor(R.color.app_text_gray2));
                    requestStoreListData();
                }
                store_fragment_dropDownMenu.closeMenu();
            }
        });

        down_to_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSale) {
                    isSale = false;
                    down_to_up.setTextColor(getResources().getColor(R.color.red));
                    up_to_down.setTextColor(getResources().getColor(R.color.app_text_gray2));
                    requestStoreListData();
                }
                store_fragment_dropDownMenu.closeMenu();
            }
        });
    }


    private void initDropDownView() {
        // The sales panel is built here so that all four panels exist before they are added in the
        // order of headers.
        initCityView();
        popupViews.add(industryView);
        popupViews.add(cityView);
        popupViews.add(sortView);
        popupViews.add(srceenView);
        // Content area under the menu; initPullToRefreshRecyclerView fills it with the empty view
        // and the list.
        service_list_layout = new LinearLayout(context);
        service_list_layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        service_list_layout.setGravity(Gravity.CENTER);
        service_list_layout.setBackgroundResource(R.color.white);
        store_fragment_dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, service_list_layout, new DropDownMenu.ConfigTabListener() {
            @Override
            public void setOnConfigTabUnSelectListener(int position, TextView tab) {
                tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.drop_down_unselected_icon), null);
            }

            @Override
            public void setOnConfigTabSelectedListener(int position, TextView tab) {
                tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.drop_down_selected_icon), null);
                // When the category tab opens while the vertical tab layout reports position 0,
                // tab 1 is selected after 300 ms.
                if (position == 0) {
                    if (popupview_left_tab.getItemPositon() == 0) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                popupview_left_tab.setTabSelected(1);
                            }
                        }, 300);
                    }
                }
            }
        });
        initPullToRefreshRecyclerView();
    }

    public void initPullToRefreshRecyclerView() {
        // The list and empty view are created and added only once. The header, footer, layout
        // manager and refresh listener below are set again on every call.
        if (pullToRefreshScrollView == null) {
            pullToRefreshScrollView = new PullToRefreshRecyclerView(context);
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);  // 设置上拉和下拉刷新两种模式
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            pullToRefreshScrollView.setLayoutParams(params);
            recyclerView = pullToRefreshScrollView.getRefreshableView();  // 得到RecyclerView
            View emptyView = LayoutInflater.from(context).inflate(R.layout.common_common_emptylist, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.no_data_img);
            imageView.setImageResource(R.mipmap.common_icon_no_record_image);
            // The empty view is added before the list and registered with setEmptyView, so it
            // appears when the list has no rows.
            service_list_layout.addView(emptyView);
            recyclerView.setEmptyView(emptyView);
            service_list_layout.addView(pullToRefreshScrollView);
        }
        pullToRefreshScrollView.setHeaderLayout(new Common_PullToRefreshHead_Loading_Layout(context));
        pullToRefreshScrollView.setFooterLayout(new Common_PullToRefreshHead_Loading_Layout(context, PullToRefreshBase.Mode.PULL_FROM_END));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<EmptyRecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-down restarts at page 1, so setStoreList replaces the rows.
                mPresenter.setCurrentPage(1);
                requestStoreListData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<EmptyRecyclerView> refreshView) {
                // Pull-up asks for the next page without resetting it, so setStoreList appends.
                // From page 1 the request is for page 2.
                mPresenter.setCurrentPage(mPresenter.getCurrentPage() + 1);
                Map<String, Object> params = mPresenter.getStoreList_params();
                mPresenter.requestStoreList(params);
            }
        });
        // First store request, made once the whole menu and list exist.
        requestStoreListData();
    }


    public void requestStoreListData() {
        // Every filter change goes through here, so any change restarts paging at page 1 with the
        // current field values.
        mPresenter.setCurrentPage(1);
        Map<String, Object> params = mPresenter.getStoreList_params();
        mPresenter.requestStoreList(params);
    }

    @Override
    public void setStoreList(final List<Common_StoreBean> commonStoreBeanList) {
        // Stops the refresh spinner before anything else, so a pull ends even when the result is
        // null.
        closeRefresh();
        if (commonStoreBeanList != null) {
            if (commonStoreBeanList.size() >= 0) {
                // The first result creates the adapter and its click listener. Each row click
                // opens the store detail route with the row's storeId in the bundle.
                if (storeRecyclerAdapter == null) {
                    storeRecyclerAdapter = new Employers_StoreRecycler_Adapter(context, commonStoreBeanList, R.layout.employers_item_store_list, getIntentTool());
                    recyclerView.setAdapter(storeRecyclerAdapter);
                    storeRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int viewType, int position, List mData) {
                            String storeId = commonStoreBeanList.get(position).getStoreId();
                            L.e("=========", storeId + "======");
                            //跳转店铺详情
                            Bundle bundle = new Bundle();
                            bundle.putString("storeId", storeId);
                            getIntentTool().intent_RouterTo(Employers_Store_Fragment.this.context, "crowdsourcingRoute://employers/storeDetailActivity", bundle);
                        }
                    });
                } else {
                    // Later results replace the rows on page 1 and are appended on any other page,
                    // which matches the reset in requestStoreListData and the increment in
                    // pull-up.
                    if (mPresenter.getCurrentPage() == 1) {
                        storeRecyclerAdapter.setData(commonStoreBeanList);
                        storeRecyclerAdapter.notifyDataSetHasChanged();
                    } else {
                        storeRecyclerAdapter.addAll(commonStoreBeanList);
                    }
                }

                // After the first store page, the skill list for defaultIndustryId is fetched, so
                // the category panel's right side is filled before the user opens it.
                if (isFirstRequest) {
                    isFirstRequest = false;
                    mPresenter.requestSkillList(mPresenter.getSkillList_Params(defaultIndustryId));
                }

            }
        }
    }

    @Override
    public void setSkillList(List<Employers_SkillBean> employersSkillBeen) {
        // The incoming items are copied into the fragment's own list, which the adapter then
        // reads.
        employersSkillBeanList.clear();
        employersSkillBeanList.addAll(employersSkillBeen);
        // Looks up the right-hand list inside industryView, so initIndustryView must have run
        // before any skill result arrives.
        final AnimatedExpandableListView popupview_right_list = (AnimatedExpandableListView) industryView.findViewById(R.id.popupview_right_list);
        if (employersSkillBeanList != null && employersSkillBeanList.size() > 0) {
            // Picking a skill in this adapter stores the industry and both skill ids, closes the
            // menu and reloads page 1.
            Employers_Skill_Adapter employersSkillAdapter = new Employers_Skill_Adapter(context, employersSkillBeanList, new MyCallBackListener() {  //传递得到行业id和第一、二级技能id
                @Override
                public void getResult(String industryId, String skillId, String subskillId, String subSkillName) {
                    Employers_Store_Fragment.this.industryId = industryId;
                    Employers_Store_Fragment.this.firstSkillId = skillId;
                    Employers_Store_Fragment.this.subSkillId = subskillId;
                    L.e("tag", "store行业id==" + industryId + "一级技能id" + skillId + "二级技能id" + subskillId);
                    store_fragment_dropDownMenu.closeMenu();
                    requestStoreListData();
                }
            });
            popupview_right_list.setAdapter(employersSkillAdapter);
            // Opens the first group so its sub-skills show without an extra tap.
            popupview_right_list.expandGroup(0);
        } else if (employersSkillBeanList != null && employersSkillBeanList.size() == 0) {
            // An empty result, such as the one "全部" passes, installs an empty adapter with no
            // callback, clearing the right-hand pane.
            Employers_Skill_Adapter employersSkillAdapter = new Employers_Skill_Adapter(context, employersSkillBeanList, null);
            popupview_right_list.setAdapter(employersSkillAdapter);
        }
    }

    /**
     * Fixed in-code entries with ids "1" to "3"; their positions are the grid positions used by
     * the click handler for servicerType.
     */
    private List<Employers_FilterAttributeBean> getQualificationList() {  //模拟假数据，服务商资质
        List<Employers_FilterAttributeBean> employersFilterAttributeBeanList = new ArrayList<>();
        Employers_FilterAttributeBean bean1 = new Employers_FilterAttributeBean("1", "个人");
        Employers_FilterAttributeBean bean2 = new Employers_FilterAttributeBean("2", "工作室");
        Employers_FilterAttributeBean bean3 = new Employers_FilterAttributeBean("3", "企业");
        employersFilterAttributeBeanList.add(bean1);
        employersFilterAttributeBeanList.add(bean2);
        employersFilterAttributeBeanList.add(bean3);
        return employersFilterAttributeBeanList;
    }

    /**
     * Same layout as the qualification entries, with ids "1" to "3", feeding integrityType.
     */
    private List<Employers_FilterAttributeBean> getProtectionList() {  //模拟假数据，诚信保障
        List<Employers_FilterAttributeBean> employersFilterAttributeBeanList = new ArrayList<>();
        Employers_FilterAttributeBean bean1 = new Employers_FilterAttributeBean("1", "保证完成");
        Employers_FilterAttributeBean bean2 = new Employers_FilterAttributeBean("2", "保证售后");
        Employers_FilterAttributeBean bean3 = new Employers_FilterAttributeBean("3", "保证原创");
        employersFilterAttributeBeanList.add(bean1);
        employersFilterAttributeBeanList.add(bean2);
        employersFilterAttributeBeanList.add(bean3);
        return employersFilterAttributeBeanList;
    }

    /**
     * Two fixed entries with ids "1" and "2", shown in the city grid and feeding vipType.
     */
    private List<Employers_FilterAttributeBean> getCityList() {  //模拟假数据，人才所在城市
        List<Employers_FilterAttributeBean> employersFilterAttributeBeanList = new ArrayList<>();
        Employers_FilterAttributeBean bean1 = new Employers_FilterAttributeBean("1", "VIP人才");
        Employers_FilterAttributeBean bean2 = new Employers_FilterAttributeBean("2", "同城人才");
        employersFilterAttributeBeanList.add(bean1);
        employersFilterAttributeBeanList.add(bean2);
        return employersFilterAttributeBeanList;
    }
}
