/*
 * Inflates a banner layout with an auto-scrolling pager, a title text and a row of dot views, and
 * drives them from a list of beans. Callers set the options first (loop flag, start index, dot
 * drawables, image loader listener), because setBannerViewPager reads them when it builds the
 * adapter, starts scrolling every 5000 ms and draws the dots. The page-change listener turns each
 * pager position into a list index stored in the shared index field, updates title and dots, and
 * reports to the tab listener. The adapter's click callback reads that same index to choose the
 * bean it passes to the URL listener.
 */
package com.wang.recycledemo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.recycledemo.widget.AutoScrollViewPager;
import com.wang.recycledemo.widget.DisplayUtil;
import com.wang.recycledemo.widget.ListUtils;

import java.util.List;

public class BannerViewPagers extends LinearLayout {

    private List<Banner_ViewPager_Bean> mViewList;// 数据源
    /**
     * Child index of the dot currently drawn as selected, so the next page change can unselect it;
     * initDots resets it to 0.
     */
    private int oldPosition = 0;
    /**
     * Shared list index: setCurrentItem stores the start page, onPageSelected overwrites it with
     * the shown page, and the click callback reads it.
     */
    private int index = 0;
    boolean isInfiniteLoop = true;//是否循环，默认true

    RelativeLayout home_banner_layout;
    AutoScrollViewPager home_banner_pager;
    TextView home_banner_tag_title;
    LinearLayout home_banner_tag_layout;
    private RelativeLayout bottom_lay;

    /**
     * Dot drawables read whenever a dot is drawn, so setDots affects dots built afterwards and
     * later page changes only.
     */
    int icon_tab_iv1 = R.mipmap.icon_tab_iv1;// 选中
    int icon_tab_iv0 = R.mipmap.icon_tab_iv0;// 未选中
    private UrlSkipListener urlSkipListener; //跳转回调
    /**
     * Kept for creating dot views and converting dp to pixels after construction.
     */
    private Context context;
    public BannerViewPagers(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BannerViewPagers(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public BannerViewPagers(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public List<Banner_ViewPager_Bean> getmViewList() {
        return mViewList;
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below can reach them.
        mInflater.inflate(R.layout.banner_viewpager_layout, this);
        home_banner_layout = (RelativeLayout) findViewById(R.id.home_banner_layout);
        home_banner_pager = (AutoScrollViewPager) findViewById(R.id.home_banner_pager);
        home_banner_tag_title = (TextView) findViewById(R.id.home_banner_tag_title);
        home_banner_tag_layout = (LinearLayout) findViewById(R.id.home_banner_tag_layout);
        bottom_lay = (RelativeLayout) findViewById(R.id.bottom_lay);
    }


    public void setBottom_layVisibility(int visibility) {
        bottom_lay.setVisibility(visibility);
    }
    BannerTabListener mBannerTabListener;

    public void setBannerTabListener(BannerTabListener mBannerTabListener) {
        this.mBannerTabListener = mBannerTabListener;
    }

    public interface BannerTabListener {
        public void onBannerTabListener(int index,int count);
    }
    public void setBannerViewPager(List<Banner_ViewPager_Bean> mViewList) {
        // A null or empty list returns early and keeps the previous adapter and data.
        if (mViewList == null || mViewList.size() == 0) {
            return;
        }
        this.mViewList = mViewList;
        // configItemListener is passed by value here, so it must be set before this call to reach
        // the adapter.
        BannerPagerAdapter mAdapter = new BannerPagerAdapter(context, mViewList,configItemListener,new EventClick() {
            @Override
            public void eventClick() {
                // Reads index at click time, i.e. the list index of the shown page; any exception
                // from the bean or the listener is printed and swallowed.
                Banner_ViewPager_Bean mBean = mViewList.get(index);
                try {
                    String menuUrl = mBean.getGoods_detail();
                    if (null != urlSkipListener) {
                        // Sent as two varargs: detail URL first, then title.
                        urlSkipListener.UrlSkip(menuUrl, mBean.getGoods_title());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The loop flag is read only here, so setInfiniteLoop must come before this call.
        mAdapter.setInfiniteLoop(isInfiniteLoop);
        home_banner_pager.setAdapter(mAdapter);
        home_banner_pager.setOnPageChangeListener(new MyOnPageChangeListener(mViewList));
        home_banner_pager.setInterval(5000);
        home_banner_pager.startAutoScroll();
        // index comes from setCurrentItem; one at or past the list size falls back to the first
        // item.
        if (index >= mViewList.size()) {
            index = 0;
        }
        home_banner_pager.setCurrentItem(index);
        home_banner_tag_title.setText(mViewList.get(index).getGoods_title());
        // Rebuilding the dots marks dot 0 as selected and resets oldPosition to 0.
        initDots(mViewList.size());
    }

    public AutoScrollViewPager getAutoScrollViewPager() {
        // Returns the field as it is, which is null only if the layout lacked that id.
        return home_banner_pager != null ? home_banner_pager : null;
    }

    public void stopAutoScroll() {
        home_banner_pager.stopAutoScroll();
    }

    public void setDots(int icon_tab_iv1, int icon_tab_iv0) {
        this.icon_tab_iv1 = icon_tab_iv1;
        this.icon_tab_iv0 = icon_tab_iv0;
    }

    /**
     * Clears the row and adds one dot per item; e.g. size 3 gives selected, unselected,
     * unselected.
     */
    public void initDots(int size) {
        home_banner_tag_layout.removeAllViews();
        oldPosition = 0;
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                home_banner_tag_layout.addView(setDaoHangText(icon_tab_iv1));
            } else {
                home_banner_tag_layout.addView(setDaoHangText(icon_tab_iv0));
            }
        }
    }

    private View setDaoHangText(int id) {
        View pointer = new View(context);
        // Dots are 8 dp square, converted to pixels; the margins below are raw pixels.
        LinearLayout.LayoutParams Viewpar = new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 8), DisplayUtil.dip2px(context, 8));
        Viewpar.setMargins(5, 2, 5, 2);
        pointer.setLayoutParams(Viewpar);
        pointer.setBackgroundResource(id);
        return pointer;
    }


    public void setBannerLayoutParams(LayoutParams layoutParams) {
        home_banner_layout.setLayoutParams(layoutParams);
    }

    public ConfigItemListener configItemListener;
    public void setOnConfigItemListener(ConfigItemListener configItemListener) {
        this.configItemListener = configItemListener;
    }
    public void setOnUrlSkipListener(UrlSkipListener urlSkipListener) {
        this.urlSkipListener = urlSkipListener;
    }

    public interface ConfigItemListener {
        public void configItemImage(ImageView image_item, String imagePath);
    }

    public interface UrlSkipListener {
        /**
         * setBannerViewPager calls this with the URL and then the title.
         */
        public void UrlSkip(String... url);
    }

    public LinearLayout getBannerTagLayout() {
        return home_banner_tag_layout != null ? home_banner_tag_layout : null;
    }

    public void setBannerTagTitleVisibility(int visibility) {
        home_banner_tag_title.setVisibility(visibility);
    }

    public void setBannerDotsVisibility(int visibility) {
        home_banner_tag_layout.setVisibility(visibility);
    }

    public void setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
    }

    public void setCurrentItem(int index) {
        this.index = index;
    }

    /**
     * ViewPager 滑动监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        List<Banner_ViewPager_Bean> tab_ViewPager_Beans;

        public MyOnPageChangeListener(List<Banner_ViewPager_Bean> tab_ViewPager_Beans) {
            this.tab_ViewPager_Beans = tab_ViewPager_Beans;
        }

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Maps pager position to list index, e.g. position 7 with 3 beans gives 1; the list is
            // never empty, since setBannerViewPager returns before creating this listener for an
            // empty one.
            index = (position) % ListUtils.getSize(tab_ViewPager_Beans);

            home_banner_tag_title.setText(tab_ViewPager_Beans.get(index).getGoods_title());
            // Skips the dot update when no dots have been drawn.
            if (home_banner_tag_layout.getChildCount() > 0) {
                // Unselects the previous dot and selects the new one, then stores it so the next
                // change can unselect it.
                home_banner_tag_layout.getChildAt(oldPosition).setBackgroundResource(icon_tab_iv0);
                home_banner_tag_layout.getChildAt(position % ListUtils.getSize(tab_ViewPager_Beans)).setBackgroundResource(icon_tab_iv1);
                oldPosition = (position) % ListUtils.getSize(tab_ViewPager_Beans);
                if(mBannerTabListener != null){
                    // Reports the list index and the dot count, which initDots made equal to the
                    // item count.
                    mBannerTabListener.onBannerTabListener(index,home_banner_tag_layout.getChildCount());
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
