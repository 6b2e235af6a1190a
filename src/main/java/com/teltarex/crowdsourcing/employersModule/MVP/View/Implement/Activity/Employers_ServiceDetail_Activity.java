/*
 * Shows one service listing. It reads a service id from the launching bundle, asks the presenter
 * for the service's details, and fills a banner, price and guarantee labels, and two WebViews from
 * the bean passed to setServiceData. The presenter reaches back through the contract's view
 * methods: getServiceId supplies the id, refreshServiceCollectStatus updates the collect button,
 * and collecteServiceMessage shows messages about collect actions. Fields filled by setServiceData
 * (storeId, userId, share texts, taskDetailsBean) are later read by the click handlers for store,
 * chat, share, collect and buy. A null result from mEmployersApplication_interface.getUseInfoVo()
 * means no user is logged in, and protected actions then go to the login route.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_WXShareLintener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Main_PublicCode;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_ServiceDetail_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_ServiceDetailBannerBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_ServiceDetailBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_ServiceDetailInfoBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_ServiceDetail_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.umeng.socialize.media.UMImage;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;
import com.zalsavex.lib.WindowUtils;
import com.wang.recycledemo.BannerViewPagers;
import com.wang.recycledemo.Banner_ViewPager_Bean;

import java.util.ArrayList;
import java.util.List;

import mvpdemo.com.unmeng_share_librarys.UmengShare;

/**
 * Registered with the router under this path, which is how other screens open it. mPresenter and
 * the setup hooks overridden below come from the base activity.
 */
@Route("crowdsourcingRoute://employers/serviceDetailActivity")
public class Employers_ServiceDetail_Activity extends Employers_BaseActivity<Employers_ServiceDetail_Contract.Presenter, Employers_ServiceDetail_Presenter>
        implements Employers_ServiceDetail_Contract.View, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    float alpha = 1;
    private RadioGroup service_detail_radioGroup;
    private RadioButton service_detail_radioButton_left;
    private RadioButton service_detail_radioButton_right;
    /**
     * Clickable header item that the navigation popup is anchored under.
     */
    private LinearLayout service_detail_radioButton_detail;
    //点击商品详情按钮后显示的布局
    private RelativeLayout service_detail_default_show;
    //商品栏详情
    private BannerViewPagers service_detail_show_banner;
    /**
     * Shows the current banner page over the page count, for example "2/5".
     */
    private TextView bannerIndex;
    private TextView service_detail_show_name;
    private ImageView service_detail_show_share;
    private TextView service_detail_show_currentPrice;
    private TextView service_detail_show_originalPrice;
    private TextView service_detail_show_preferentialPrice;
    private TextView service_detail_show_saleVolume;
    private TextView service_detail_show_collectCount;
    private TextView service_detail_show_evaluate;
    private TextView service_detail_show_ensureComplete;
    private TextView service_detail_show_ensureOriginal;
    private TextView service_detail_show_ensureAfterSale;
    private TextView service_detail_show_margin;
    private LinearLayout service_detail_show_margin_layout;//保证金布局
    private WebView webView;
    //底部商品店铺按钮
    private TextView service_detail_show_store;
    private TextView service_detail_show_costumer;
    private TextView service_detail_show_collection;
    private TextView service_detail_show_buy;
    //默认显示商品详情布局
    private RelativeLayout service_detail_default_hide;
    private WebView service_detail_webView;
    /**
     * Set from the detail info in setServiceData and sent to the store and order screens; null
     * until details arrive.
     */
    private String storeId;//服务所属店铺Id
    private String serviceId;//服务Id

    /**
     * Owner of the service as reported by the details. It is compared with the logged-in user's id
     * to hide the collect button and to block buying one's own service.
     */
    private String userId;
    /**
     * Created in init and used only to start a conversation with the owner.
     */
    private Common_ProjectUtil_Interface common_projectUtil_interface;
    /**
     * Mirrors the last status given to refreshServiceCollectStatus and decides whether a collect
     * click cancels or adds the collection.
     */
    private boolean isCollect = false;//服务是否收藏

    /**
     * The share button does nothing until all three share fields are non-empty.
     */
    private String shareTitle;
    private String shareContent;
    private String shareLink;

    /**
     * Indicator views of the popup items in the order home, message, search; each view's list
     * index is the value its click handler stores as its tag.
     */
    List<View> circleViews;

    /**
     * Built once in init and reused every time the header item is clicked.
     */
    private PopupWindow window;
    //Banner图片数量
    int bannerCount = 0;
    //用来保存匹配任务所需要的任务信息
    private Common_TaskDetailsBean taskDetailsBean = new Common_TaskDetailsBean();

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_service_detail_layout);
    }

    @Override
    protected void initMyView() {
        // The toolbar and back title are inherited fields bound here and used by setTitleBar and
        // the back click. Both radio buttons register this activity as their check listener.
        simpleToolbar = (Toolbar) findViewById(R.id.simpleToolbar);
        tvLeftTitle = (TextView) findViewById(R.id.tvLeftTitle);
        service_detail_radioGroup = (RadioGroup) findViewById(R.id.service_detail_radioGroup);
        service_detail_radioButton_left = (RadioButton) findViewById(R.id.service_detail_radioButton_left);
        service_detail_radioButton_left.setOnCheckedChangeListener(this);
        service_detail_radioButton_right = (RadioButton) findViewById(R.id.service_detail_radioButton_right);
        service_detail_radioButton_right.setOnCheckedChangeListener(this);
        service_detail_radioButton_detail = (LinearLayout) findViewById(R.id.service_detail_radioButton_detail);
        service_detail_default_show = (RelativeLayout) findViewById(R.id.service_detail_default_show);
        service_detail_show_banner = (BannerViewPagers) findViewById(R.id.service_detail_show_banner);
        bannerIndex = (TextView) findViewById(R.id.bannerIndex);
        service_detail_show_name = (TextView) findViewById(R.id.service_detail_show_name);
        service_detail_show_share = (ImageView) findViewById(R.id.service_detail_show_share);
        service_detail_show_currentPrice = (TextView) findViewById(R.id.service_detail_show_currentPrice);
        service_detail_show_saleVolume = (TextView) findViewById(R.id.service_detail_show_saleVolume);
        service_detail_show_collectCount = (TextView) findViewById(R.id.service_detail_show_collectCount);
        service_detail_show_evaluate = (TextView) findViewById(R.id.service_detail_show_evaluate);
        service_detail_show_ensureComplete = (TextView) findViewById(R.id.service_detail_show_ensureComplete);
        service_detail_show_ensureOriginal = (TextView) findViewById(R.id.service_detail_show_ensureOriginal);
        service_detail_show_ensureAfterSale = (TextView) findViewById(R.id.service_detail_show_ensureAfterSale);
        service_detail_show_margin = (TextView) findViewById(R.id.service_detail_show_margin);
        webView = (WebView) findViewById(R.id.webView);
        service_detail_show_store = (TextView) findViewById(R.id.service_detail_show_store);
        service_detail_show_costumer = (TextView) findViewById(R.id.service_detail_show_costumer);
        service_detail_show_collection = (TextView) findViewById(R.id.service_detail_show_collection);
        service_detail_show_buy = (TextView) findViewById(R.id.service_detail_show_buy);
        service_detail_show_margin_layout = (LinearLayout) findViewById(R.id.service_detail_show_margin_layout);
        service_detail_default_hide = (RelativeLayout) findViewById(R.id.service_detail_default_hide);
        service_detail_webView = (WebView) findViewById(R.id.service_detail_webView);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // A missing key leaves serviceId null, whereas onNewIntent falls back to an empty
            // string.
            serviceId = mBundle.getString("serviceId", null);
            L.e("serviceId", serviceId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // When a new intent reaches this existing instance, the id is replaced and the
                // details are requested again, so the same screen is refilled instead of a new one
                // being opened.
                serviceId = bundle.getString("serviceId", "");
                L.e("serviceId------" + serviceId);
                mPresenter.requestServiceDetail();

            }
        }
    }

    /**
     * Builds the popup, then lets the presenter initialize before the first detail request. Both
     * WebViews get identical settings through initWebView.
     */
    @Override
    protected void init() {
        common_projectUtil_interface = new Common_ProjectUtil_Implement();
        initPopupWindow();
        mPresenter.initPresenter();
        mPresenter.requestServiceDetail();
        //加载显示款
        initWebView(webView);
        //加载隐藏款
        initWebView(service_detail_webView);
    }

    /**
     * Configures a WebView for the detail page: no zoom, wide viewport scaled to fit the screen,
     * UTF-8 default text, images and JavaScript on. The client loads every clicked link in the
     * same view and returns true, so navigation stays inside this screen instead of passing the
     * URL to another app.
     */
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes collect status on every resume while logged in, so a change made elsewhere, or
        // a login finished after being sent to the login route, shows once the user comes back.
        if (mEmployersApplication_interface.getUseInfoVo() != null) {
            mPresenter.requestServiceCollectStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Each WebView is emptied, its history cleared, and it is detached from its parent
            // before destroy. The field is then nulled so the null check prevents a second
            // teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (service_detail_webView != null) {
            service_detail_webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            service_detail_webView.clearHistory();

            ((ViewGroup) service_detail_webView.getParent()).removeView(service_detail_webView);
            service_detail_webView.destroy();
            service_detail_webView = null;
        }
    }

    /**
     * Inflates the popup, wires its three items and shows the home indicator first. Home and
     * message route to the main activity with a tab query and finish this screen. Search only
     * routes, so going back returns here. Each handler dismisses the window before navigating.
     */
    private void initPopupWindow() {
        View popView = getLayoutInflater().inflate(R.layout.employers_popupwindow_servicedetail, null);
        window = createPopupWindow(popView);
        LinearLayout pop_service_main = (LinearLayout) popView.findViewById(R.id.pop_service_main);//首页
        View pop_service_main_view = popView.findViewById(R.id.pop_service_main_view);
        LinearLayout pop_service_message = (LinearLayout) popView.findViewById(R.id.pop_service_message);//消息
        View pop_service_message_view = popView.findViewById(R.id.pop_service_message_view);
        LinearLayout pop_service_search = (LinearLayout) popView.findViewById(R.id.pop_service_search);//发现
        View pop_service_search_view = popView.findViewById(R.id.pop_service_search_view);
        circleViews = new ArrayList<>();
        circleViews.add(pop_service_main_view);
        circleViews.add(pop_service_message_view);
        circleViews.add(pop_service_search_view);
        circleViews.get(0).setVisibility(View.VISIBLE);

        pop_service_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be set before setSelect, which reads it as an Integer index.
                circleViews.get(0).setTag(0);
                setSelect(pop_service_main_view);
                window.dismiss();
                getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity?tab=" + Common_Main_PublicCode.Employers_TAB_HOME);
                FinishA();
            }
        });

        pop_service_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleViews.get(1).setTag(1);
                setSelect(pop_service_message_view);
                window.dismiss();
                getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity?tab=" + Common_Main_PublicCode.Employers_TAB_MSG);
                FinishA();
            }
        });

        pop_service_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                circleViews.get(2).setTag(2);
                setSelect(pop_service_search_view);
                window.dismiss();
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/searchActivity");
            }
        });
    }

    /**
     * Shows the indicator whose index equals v's tag and hides the others with INVISIBLE, which
     * keeps their space in the layout. For the message item, tag 1 leaves only index 1 visible.
     */
    private void setSelect(View v) {
        for (int i = 0; i < circleViews.size(); i++) {
            View view = circleViews.get(i);
            if (i == (Integer) v.getTag()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Measures the content with UNSPECIFIED specs to get its natural size and uses that as the
     * window size; a zero width or height throws. Being focusable and outside-touchable with a
     * non-null transparent background lets a tap outside the window or the back key dismiss it.
     */
    public PopupWindow createPopupWindow(View popupView) {
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int i = popupView.getMeasuredWidth();
        int j = popupView.getMeasuredHeight();
        if ((i <= 0) || (j <= 0)) {
            throw new RuntimeException("failed to measure view size, check your layout!");
        }
        PopupWindow localPopupWindow = new PopupWindow(popupView, i, j);
        localPopupWindow.setFocusable(true);
        localPopupWindow.setTouchable(true);
        localPopupWindow.setOutsideTouchable(true);
        localPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        return localPopupWindow;
    }

    /**
     * Routes the back, share, bottom-bar and header clicks to onClick. The banner listener turns a
     * zero-based position into a one-based label: position 2 of 3 shows "3/3".
     */
    @Override
    protected void setListeners() {
        tvLeftTitle.setOnClickListener(this);
        service_detail_show_share.setOnClickListener(this);
        service_detail_show_store.setOnClickListener(this);
        service_detail_show_costumer.setOnClickListener(this);
        service_detail_show_collection.setOnClickListener(this);
        service_detail_show_buy.setOnClickListener(this);
        service_detail_radioButton_detail.setOnClickListener(this);
        service_detail_show_banner.setBannerTabListener(new BannerViewPagers.BannerTabListener() {
            @Override
            public void onBannerTabListener(int position, int count) {
                bannerIndex.setText((position + 1) + "/" + count);
            }
        });
    }

    /**
     * A fresh bundle is built on each click, but only the store branch fills it. Chat, collect and
     * buy first check login and send a logged-out user to the login route instead.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.tvLeftTitle) {
            FinishA();
        } else if (v.getId() == R.id.service_detail_show_share) {
            // Sharing opens only when title, content and link are all non-empty, which is only
            // after setServiceData has supplied them.
            if (shareTitle != null && !shareTitle.equals("")
                    && shareLink != null && !shareLink.equals("")
                    && shareContent != null && !shareContent.equals("")) {
                new UmengShare().openShare_WX$QQ(context,
                        shareTitle, shareContent, shareLink, new UMImage(context, R.mipmap.common_icon_launcher), new Common_WXShareLintener());
            }
        } else if (v.getId() == R.id.service_detail_show_store) {//查看店铺
            // Without a storeId the store screen is still opened, with an empty bundle.
            if (storeId != null && !storeId.equals("")) {
                bundle.putString("storeId", storeId);
            }
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/storeDetailActivity", bundle);
        } else if (v.getId() == R.id.service_detail_show_costumer) {//联系客服
            if (mEmployersApplication_interface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                common_projectUtil_interface.intentWangYiCommunicationP2P(context, userId);
            }
        } else if (v.getId() == R.id.service_detail_show_collection) {//收藏该服务
            if (mEmployersApplication_interface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                // isCollect picks the opposite request, so each click toggles the collection.
                if (isCollect) {
                    mPresenter.requestCancleCollectService();
                } else {
                    mPresenter.requestCollectService();
                }
            }
        } else if (v.getId() == R.id.service_detail_show_buy) {
            if (mEmployersApplication_interface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                // Buying one's own service is blocked with a toast. An unknown owner id skips this
                // check.
                if (userId != null && !userId.equals("")) {
                    if (mEmployersApplication_interface.getUseInfoVo().getUserId().equals(userId)) {
                        ToastUtils.ErrorImageToast(context, "不能购买自己的服务");
                        return;
                    }
                }
                // Hands the order screen the store, a flag marking a service purchase, and the
                // task bean filled in setServiceData.
                Bundle bundle1 = new Bundle();
                bundle1.putString("storeId", storeId);
                bundle1.putBoolean("isService", true);
                bundle1.putParcelable("taskDetailsBean", taskDetailsBean);
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/issuePublicActivity", bundle1);
            }
        } else if (v.getId() == R.id.service_detail_radioButton_detail) {
            int width = WindowUtils.getWindowWidth(context);
            int height = WindowUtils.getWindowHeight(context);
            // Opens the popup under the header item, 30 pixels lower.
            window.showAsDropDown(service_detail_radioButton_detail, 0, 30);
        }
    }

    /**
     * Left empty; loading starts in init.
     */
    @Override
    protected void getData() {

    }

    /**
     * Only the toolbar's background is set here, to white.
     */
    @Override
    protected void setTitleBar() {
        simpleToolbar.setBackgroundResource(R.color.white);

    }

    /**
     * Only the newly checked button acts, because the button losing its check also reports, with b
     * false. Left shows the default detail layout and hides the alternate one; right does the
     * reverse.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (compoundButton.getId() == R.id.service_detail_radioButton_left) {//默认商品详情
                service_detail_default_show.setVisibility(View.VISIBLE);
                service_detail_default_hide.setVisibility(View.GONE);
            } else if (compoundButton.getId() == R.id.service_detail_radioButton_right) {
                service_detail_default_hide.setVisibility(View.VISIBLE);
                service_detail_default_show.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the id from the launching bundle or from the latest new intent; null if the first
     * bundle lacked it.
     */
    @Override
    public String getServiceId() {
        return serviceId;
    }

    /**
     * A null bean changes nothing. Otherwise getInfo must return a non-null value, because it is
     * used without a check.
     */
    @Override
    public void setServiceData(Employers_ServiceDetailBean serviceDetailBean) {
        if (serviceDetailBean != null) {
            //设置上面的ViewPager
            List<Employers_ServiceDetailBannerBean> viewPagerBeanList = serviceDetailBean.getBannerList();
            // Converts to the banner library's bean type before handing the list over.
            List<Banner_ViewPager_Bean> list = transportBannerList(viewPagerBeanList);
            setBannerList(list);
            Employers_ServiceDetailInfoBean infoBean = serviceDetailBean.getInfo();
            //数据放入任务详情实体类之中
            taskDetailsBean.setTaskTitle(infoBean.getServiceName());//任务标题
            // Copies title, industry, first- and second-level skill and price into
            // taskDetailsBean, which the buy action passes on. A buy before details arrive sends
            // the empty instance created with the field. The reward is stored as text by
            // concatenating with an empty string.
            taskDetailsBean.setTaskClassify(infoBean.getIndustryId());//所属行业id
            taskDetailsBean.setTaskFirstSkillId(infoBean.getFskillId());//所属一级技能id
            taskDetailsBean.setTaskSubSkillId(infoBean.getSkillId());//所属二级技能id
            taskDetailsBean.setTaskSubSkillName(infoBean.getSkillName());//所属二级技能名称
            taskDetailsBean.setTaskReward("" + infoBean.getCurrentPrice());//任务酬劳

            // The name label puts the skill name in brackets before the service name. The price
            // label uses the unit-formatted price, not the raw currentPrice copied into the task
            // bean.
            service_detail_show_name.setText("【" + infoBean.getSkillName() + "】" + infoBean.getServiceName());
            service_detail_show_currentPrice.setText("¥" + infoBean.getCurrentPriceUnit());
            service_detail_show_saleVolume.setText("销量：" + infoBean.getSaleVolume());
            service_detail_show_collectCount.setText("收藏：" + infoBean.getCollectCount());
            service_detail_show_evaluate.setText("评价：" + infoBean.getEvaluate());
            // Each guarantee badge shows only when its flag is true and is hidden otherwise, so a
            // refill after a new intent cannot leave an old badge visible.
            if (infoBean.isEnsureComplete()) {
                service_detail_show_ensureComplete.setVisibility(View.VISIBLE);
            } else {
                service_detail_show_ensureComplete.setVisibility(View.GONE);
            }
            if (infoBean.isEnsureOriginal()) {
                service_detail_show_ensureOriginal.setVisibility(View.VISIBLE);
            } else {
                service_detail_show_ensureOriginal.setVisibility(View.GONE);
            }
            if (infoBean.isEnsureAfterSale()) {
                service_detail_show_ensureAfterSale.setVisibility(View.VISIBLE);
            } else {
                service_detail_show_ensureAfterSale.setVisibility(View.GONE);
            }
            //保证金
            if (infoBean.getMarginStatus().equals("0") || mEmployersApplication_interface.getUseInfoVo() == null) {
                // Margin row: status "0" or no logged-in user hides it. Status "1" shows it only
                // from a margin of 1000 upward, so 800 hides it and 1500 shows it. Status "2"
                // shows it at any amount. Any other status leaves the row as it was.
                // getMarginStatus must not return null, since equals is called on it before the
                // login check.
                service_detail_show_margin_layout.setVisibility(View.GONE);
            } else if (infoBean.getMarginStatus().equals("1")) {
                if (infoBean.getMargin() < 1000) {
                    service_detail_show_margin_layout.setVisibility(View.GONE);
                } else {
                    service_detail_show_margin_layout.setVisibility(View.VISIBLE);
                    service_detail_show_margin.setText("已缴纳诚信保证金" + infoBean.getMargin() + ",承诺交易出现问题先行赔付");
                }
            } else if (infoBean.getMarginStatus().equals("2")) {
                service_detail_show_margin_layout.setVisibility(View.VISIBLE);
                service_detail_show_margin.setText("已缴纳诚信保证金" + infoBean.getMargin() + ",承诺交易出现问题先行赔付");
            }
            // Both WebViews load the same content URL; the radio buttons only choose which layout
            // is visible.
            webView.loadUrl(serviceDetailBean.getContent());
            service_detail_webView.loadUrl(serviceDetailBean.getContent());
            // These values feed the click handlers, and userId also lets
            // refreshServiceCollectStatus hide the collect button from the owner.
            storeId = serviceDetailBean.getInfo().getStoreId();
            shareTitle = serviceDetailBean.getInfo().getShareTitle();
            shareContent = serviceDetailBean.getInfo().getShareContent();
            shareLink = serviceDetailBean.getInfo().getShareLink();
            userId = serviceDetailBean.getInfo().getUserId();

            // Collect status is requested here as well as in onResume, because userId is only
            // known once details are set.
            if (mEmployersApplication_interface.getUseInfoVo() != null) {
                mPresenter.requestServiceCollectStatus();
            }
        }

    }

    /**
     * Maps each entry one to one, keeping order: link becomes goods_detail, image becomes
     * goods_image, and the title is blank because setBannerList hides banner titles. The input
     * list must be non-null.
     */
    private List<Banner_ViewPager_Bean> transportBannerList(List<Employers_ServiceDetailBannerBean> viewPagerBeanList) {
        List<Banner_ViewPager_Bean> list = new ArrayList<>();
        for (int i = 0; i < viewPagerBeanList.size(); i++) {
            Banner_ViewPager_Bean banner_viewPager_bean = new Banner_ViewPager_Bean();
            Employers_ServiceDetailBannerBean bannerBean = viewPagerBeanList.get(i);
            banner_viewPager_bean.setGoods_title("");
            banner_viewPager_bean.setGoods_detail(bannerBean.getLink());
            banner_viewPager_bean.setGoods_image(bannerBean.getImage());
            list.add(banner_viewPager_bean);
        }
        return list;
    }

    /**
     * 设置Banner
     *
     * @param viewPagerBeanList
     */
    private void setBannerList(List<Banner_ViewPager_Bean> viewPagerBeanList) {
        //设置TagTitle的属性
        LinearLayout bannerTagLayout = service_detail_show_banner.getBannerTagLayout();
        // Centers the indicator tags horizontally and clears the background of their parent.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerTagLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerTagLayout.setLayoutParams(layoutParams);
        ((RelativeLayout) bannerTagLayout.getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        service_detail_show_banner.setBannerTagTitleVisibility(View.GONE);
        // Each banner image is loaded from its URL through the shared image loader.
        service_detail_show_banner.setOnConfigItemListener(new BannerViewPagers.ConfigItemListener() {
            @Override
            public void configItemImage(ImageView imageView, String url) {
                ImageLoaderUtils.getInstance(context).displayImage(url, imageView);
            }
        });
        service_detail_show_banner.setBannerViewPager(viewPagerBeanList);
        int WindowWidth = WindowUtils.getWindowWidth(context);
        // Banner height is 67 percent of the screen width, truncated: a width of 1080 pixels gives
        // 723.
        service_detail_show_banner.setBannerLayoutParams(new LinearLayout.LayoutParams(WindowWidth, (int) (WindowWidth * 0.67)));
        bannerCount = viewPagerBeanList.size();
        // The label starts on the first page. An empty list shows "1/0".
        bannerIndex.setText("1/" + viewPagerBeanList.size());
    }

    /**
     * When both the owner id and the logged-in user are known, the collect button is hidden for
     * the owner and shown for anyone else; otherwise its visibility stays unchanged. The status is
     * then stored, and the button's top drawable switches between the red and plain icons with 5
     * pixels of padding.
     */
    @Override
    public void refreshServiceCollectStatus(boolean isCollect) {
        if (userId != null && !userId.equals("")) {
            if (mEmployersApplication_interface.getUseInfoVo() != null) {
                if (mEmployersApplication_interface.getUseInfoVo().getUserId().equals(userId)) {
                    service_detail_show_collection.setVisibility(View.GONE);
                } else {
                    service_detail_show_collection.setVisibility(View.VISIBLE);
                }
            }
        }
        this.isCollect = isCollect;
        Drawable drawable_collect = getResources().getDrawable(R.mipmap.common_icon_collection_red);
        Drawable drawable_nocollect = getResources().getDrawable(R.mipmap.common_icon_collection);
        if (isCollect) {
            L.e("111111", isCollect + "===");
            service_detail_show_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawable_collect, null, null);
            service_detail_show_collection.setCompoundDrawablePadding(5);
        } else {
            service_detail_show_collection.setCompoundDrawablesWithIntrinsicBounds(null, drawable_nocollect, null, null);
            service_detail_show_collection.setCompoundDrawablePadding(5);
        }
    }

    /**
     * Shows the presenter's message as a success toast.
     */
    @Override
    public void collecteServiceMessage(String msg) {
        ToastUtils.RightImageToast(context, msg);
    }
}
