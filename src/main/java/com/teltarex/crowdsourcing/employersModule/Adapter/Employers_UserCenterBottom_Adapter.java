/*
 * Builds the user-center section list from two row layouts: menu rows with a title above a grid of
 * menu entries, and banner rows with a scrolling image banner. offerMultiItemViewType turns each
 * bean's view type string into a number, which picks both the layout and the branch taken in
 * onBind. Banner rows convert the bean's child menu entries into banner items, and every bound
 * banner is recorded so onDestroy can stop its auto-scroll and detach its page listener. Taps on
 * banner items and on menu entries go to urlIntentJudge with a url and a title.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customview.lib.GridViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CommonMenuBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Child_Bean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;
import com.wang.recycledemo.BannerViewPagers;
import com.wang.recycledemo.Banner_ViewPager_Bean;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_UserCenterBottom_Adapter extends SuperAdapter<Common_UserCenter_Child_Bean> {
    /**
     * Collects every banner bound so far; onDestroy walks this list.
     */
    List<BannerViewPagers> mBannerViewPagerses = new ArrayList<>();

    Employers_ProjectUtil_Interface mEmployers_projectUtil_interface = new Employers_ProjectUtil_Implement();

    public Employers_UserCenterBottom_Adapter(Context context, List<Common_UserCenter_Child_Bean> items, IMulItemViewType<Common_UserCenter_Child_Bean> iMulItemViewType) {
        super(context, items, iMulItemViewType);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewtype, int layoutPosition, Common_UserCenter_Child_Bean bean) {
        // Type 1 is the menu row, and any other type is treated as a banner row.
        if (viewtype == 1) {
            TextView title = (TextView) holder.findViewById(R.id.tvTitle);
            GridViewForScrollView myGridview = (GridViewForScrollView) holder.findViewById(R.id.cusGridViewForScrollView);
            title.setText(Textutils.checkText(bean.getTitle()));
            // A new grid adapter is built on each bind from the bean's child list.
            Employers_UserCenterBottom_Menu_Adapter employers_userCenterBottom_menu_adapter = new Employers_UserCenterBottom_Menu_Adapter(mContext, bean.getChildList());
            myGridview.setAdapter(employers_userCenterBottom_menu_adapter);
        } else {
            BannerViewPagers bannerLayout = (BannerViewPagers) holder.findViewById(R.id.cusBannerViewPagers);
            mBannerViewPagerses.add(bannerLayout);
            int WindowWidth = WindowUtils.getWindowWidth(mContext);
            // The banner height is 20% of the window width, e.g. a width of 1080 gives 216 pixels.
            bannerLayout.setBannerLayoutParams(new LinearLayout.LayoutParams(WindowWidth, (int) (WindowWidth * 0.2)));
            // Style and listeners are applied inside setAdvertisingBannerData before the items are
            // set, and the click handler is attached afterwards.
            setAdvertisingBannerData(bannerLayout, getBannerData(bean.getChildList()));
            bannerLayout.setOnUrlSkipListener(new BannerViewPagers.UrlSkipListener() {
                @Override
                public void UrlSkip(String... goods_detail) {
                    String url = goods_detail[0];
                    String title = goods_detail[1];
                    mEmployers_projectUtil_interface.urlIntentJudge(mContext, url, title);
                }
            });
        }
    }

    /**
     * Maps "menu" to 1, "advertisingMove" to 2 and "advertisingMotionless" to 3, and any other
     * string falls back to 1. getLayoutId gives the menu layout only for 1, so 2 and 3 share the
     * banner layout.
     */
    @Override
    protected IMulItemViewType<Common_UserCenter_Child_Bean> offerMultiItemViewType() {
        return new IMulItemViewType<Common_UserCenter_Child_Bean>() {
            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position, Common_UserCenter_Child_Bean bean) {
                int viewtype = 1;
                if (bean.getViewType().equals("menu")) {
                    viewtype = 1;
                } else if (bean.getViewType().equals("advertisingMove")) {
                    viewtype = 2;
                } else if (bean.getViewType().equals("advertisingMotionless")) {
                    viewtype = 3;
                }
                return viewtype;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 1 ? R.layout.employers_item_user_center_bottom_viewtype1_layout : R.layout.employers_item_user_center_bottom_viewtype2_layout;
            }
        };
    }

    /**
     * Builds one banner item per menu entry, in order, using the icon as image, the title as title
     * and the url as detail. An empty list gives an empty banner.
     */
    private List<Banner_ViewPager_Bean> getBannerData(List<Common_CommonMenuBean> commonMenuBeen) {
        List<Banner_ViewPager_Bean> banner_viewPager_been = new ArrayList<>();
        Banner_ViewPager_Bean banner_viewPager_bean;
        for (Common_CommonMenuBean commonMenuBean : commonMenuBeen) {
            banner_viewPager_bean = new Banner_ViewPager_Bean();
            banner_viewPager_bean.setGoods_image(commonMenuBean.getIcon());
            banner_viewPager_bean.setGoods_title(commonMenuBean.getTitle());
            banner_viewPager_bean.setGoods_detail(commonMenuBean.getUrl());
            banner_viewPager_been.add(banner_viewPager_bean);
        }
        return banner_viewPager_been;
    }

    /**
     * Right-aligns the dot indicator, makes its parent background transparent, sets the dot icons,
     * hides the item titles and loads images through ImageLoaderUtils. The data is set last, after
     * all of this configuration.
     */
    public void setAdvertisingBannerData(BannerViewPagers bannerLayout, List<Banner_ViewPager_Bean> viewList) {
        LinearLayout mBannerTagLayout = bannerLayout.getBannerTagLayout();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBannerTagLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mBannerTagLayout.setLayoutParams(layoutParams);
        ((RelativeLayout) mBannerTagLayout.getParent()).setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        bannerLayout.setDots(R.mipmap.common_icon_menu_dot1, R.mipmap.common_icon_menu_dot2);
        bannerLayout.setBannerTagTitleVisibility(View.GONE);
        bannerLayout.setOnConfigItemListener(new BannerViewPagers.ConfigItemListener() {
            @Override
            public void configItemImage(ImageView imageView, String imageUrl) {
                ImageLoaderUtils.getInstance(mContext).displayImage(imageUrl, imageView);
            }
        });
        bannerLayout.setBannerViewPager(viewList);
    }

    /**
     * Meant for when the host is torn down: stops auto-scroll on each recorded banner and clears
     * its page change listener.
     */
    public void onDestroy() {
        if (mBannerViewPagerses != null) {
            for (BannerViewPagers viewPagers : mBannerViewPagerses) {
                viewPagers.stopAutoScroll();
                viewPagers.getAutoScrollViewPager().setOnPageChangeListener(null);
            }
        }
    }
}
