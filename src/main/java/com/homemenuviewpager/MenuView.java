/*
 * Lays a flat list of menu items out as pages of grids inside a ViewPager, with a row of dot
 * indicators beneath, all built in code. setMenuViewPager stores the list and sizes, then
 * buildPages creates one non-scrolling grid and one dot per page. Each page adapter and the click
 * handler read their slice of the shared list by page offset, so the list must match what is
 * shown. updataAdapter swaps the list and either rebuilds everything when the page count changes
 * or just refreshes each grid. The dot, background and spacing setters only affect pages built
 * after they are called.
 */
package com.homemenuviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页菜单：每页一个网格（每页 N 项、每行 M 列），下方圆点指示当前页。
 * 视图全部由代码创建；图片和文字样式通过 {@link ConfigItemListener} 交给调用方。
 */
public class MenuView extends LinearLayout {

    /**
     * 配置菜单项的图片和文字（文字的 tag 是该项的选中状态 "true"/"false"）。
     */
    public interface ConfigItemListener {
        void configItemImage(ImageView imageView, String imageUrl);

        void configItemText(TextView textView);
    }

    /**
     * 菜单项点击：参数依次为跳转地址、标题。
     */
    public interface UrlSkipListener {
        /**
         * Called with the target address first, then the title.
         */
        void UrlSkip(String... list);
    }

    /**
     * 菜单项点击：allPosition 为该项在整个列表中的位置，其后为跳转地址、标题。
     */
    public interface UrlSkipListener3 {
        void UrlSkip(int allPosition, String... urlInfo);
    }

    private final MenuPager mViewPager;
    private final RadioGroup mRadioGroup;
    /**
     * One grid per page, its index being the page index; MenuPagerAdapter hands these same
     * instances to the pager.
     */
    private final List<GridView> mPages = new ArrayList<>();
    /**
     * Shared by every page adapter and the click handler; the list passed in is stored as is, not
     * copied.
     */
    private List<HomeMenuBean> mList = new ArrayList<>();
    /**
     * Defaults of 8 per page and 4 per row apply until setMenuViewPager sets its own values.
     */
    private int mNumEachPage = 8;
    private int mNumEachRow = 4;

    /**
     * 0 means no resource was set and buildPages falls back to defaultDot.
     */
    private int mRadioButtonDrawable;
    private int mGridBackgroundColor = Color.TRANSPARENT;
    private int mVerticalSpacing;
    private int mHorizontalSpacing;

    private ConfigItemListener mConfigItemListener;
    private UrlSkipListener mUrlSkipListener;
    private UrlSkipListener3 mUrlSkipListener3;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mViewPager = new MenuPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRadioGroup = new RadioGroup(context);
        mRadioGroup.setOrientation(HORIZONTAL);
        mRadioGroup.setGravity(Gravity.CENTER);
        int pad = dp(6);
        mRadioGroup.setPadding(0, pad, 0, pad);
        addView(mRadioGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Keeps the checked dot in step with swipes; the bounds check covers a page with no
        // matching dot.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < mRadioGroup.getChildCount()) {
                    ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
                }
            }
        });
    }

    public void setOnConfigItemListener(ConfigItemListener listener) {
        this.mConfigItemListener = listener;
    }

    public void setOnUrlSkipListener(UrlSkipListener listener) {
        this.mUrlSkipListener = listener;
    }

    public void setOnUrlSkipListener3(UrlSkipListener3 listener) {
        this.mUrlSkipListener3 = listener;
    }

    /**
     * 指示圆点的背景（选择器资源，checked 状态为当前页）。
     */
    public void setRadioButtonDrawable(int drawableRes) {
        this.mRadioButtonDrawable = drawableRes;
    }

    /**
     * 网格背景色（颜色资源 id）。
     */
    public void setGridViewBackgroundColor(int colorRes) {
        // The resource is resolved now, so the argument must be a color resource id, not a color
        // value.
        this.mGridBackgroundColor = getResources().getColor(colorRes);
    }

    /**
     * Passed to each GridView as a pixel value.
     */
    public void setGridViewVerticalSpacing(int spacing) {
        this.mVerticalSpacing = spacing;
    }

    public void setGridViewHorizontalSpacing(int spacing) {
        this.mHorizontalSpacing = spacing;
    }

    /**
     * 设置菜单数据并分页显示。
     *
     * @param list        菜单项
     * @param numEachPage 每页项数
     * @param numEachRow  每行项数
     */
    public void setMenuViewPager(List<HomeMenuBean> list, int numEachPage, int numEachRow) {
        // A null list becomes empty, which gives zero pages and hides the dots.
        mList = list == null ? new ArrayList<HomeMenuBean>() : list;
        // Clamped to at least 1 so pageCount never divides by zero and each grid has a column.
        mNumEachPage = Math.max(1, numEachPage);
        mNumEachRow = Math.max(1, numEachRow);
        buildPages();
    }

    /**
     * 数据内容变化（如选中状态）后刷新菜单。
     */
    public void updataAdapter(List<HomeMenuBean> list) {
        // Counted with the old list before the swap; pages and dots exist per page, so a changed
        // count needs a full rebuild.
        int oldPageCount = pageCount();
        mList = list == null ? new ArrayList<HomeMenuBean>() : list;
        if (pageCount() != oldPageCount) {
            buildPages();
            return;
        }
        // Same count: each adapter rereads its slice of the new list, e.g. after selected flags
        // change.
        for (GridView grid : mPages) {
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        }
    }

    private int pageCount() {
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages; 0 items give 0.
        return (mList.size() + mNumEachPage - 1) / mNumEachPage;
    }

    private void buildPages() {
        // Old grids and dots are dropped so a rebuild never appends to the previous pages.
        mPages.clear();
        mRadioGroup.removeAllViews();
        int count = pageCount();
        for (int page = 0; page < count; page++) {
            GridView grid = new FullGridView(getContext());
            grid.setNumColumns(mNumEachRow);
            grid.setBackgroundColor(mGridBackgroundColor);
            grid.setVerticalSpacing(mVerticalSpacing);
            grid.setHorizontalSpacing(mHorizontalSpacing);
            grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            // An empty GradientDrawable draws nothing, so pressed cells show no selector
            // highlight.
            grid.setSelector(new GradientDrawable());
            final MenuAdapter adapter = new MenuAdapter(page);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Turns the position within a page into the list index: page 1, position 2 at
                    // 8 per page gives 10.
                    int allPosition = adapter.page * mNumEachPage + position;
                    HomeMenuBean bean = mList.get(allPosition);
                    // When both listeners are set, both get the same click, this one first.
                    if (mUrlSkipListener != null) {
                        mUrlSkipListener.UrlSkip(bean.getMenu_url(), bean.getMenu_title());
                    }
                    if (mUrlSkipListener3 != null) {
                        mUrlSkipListener3.UrlSkip(allPosition, bean.getMenu_url(), bean.getMenu_title());
                    }
                }
            });
            mPages.add(grid);

            RadioButton dot = new RadioButton(getContext());
            dot.setId(View.generateViewId());
            // Removes the radio circle so only the background shows as the dot; not clickable, so
            // dots only mirror the current page.
            dot.setButtonDrawable(null);
            dot.setClickable(false);
            if (mRadioButtonDrawable != 0) {
                dot.setBackgroundResource(mRadioButtonDrawable);
            } else {
                dot.setBackground(defaultDot());
            }
            // Each dot is 6dp square with 3dp margins on both sides.
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mRadioGroup.addView(dot, lp);
        }
        // A single page, or none, shows no dots.
        mRadioGroup.setVisibility(count > 1 ? VISIBLE : GONE);
        // A fresh adapter makes the pager reread mPages after each rebuild.
        mViewPager.setAdapter(new MenuPagerAdapter());
        // Marks the first dot, matching the first page shown after the new adapter.
        if (count > 0) {
            ((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
        }
    }

    /**
     * The checked oval marks the current page; the empty state set goes last because
     * StateListDrawable uses the first state that matches.
     */
    private StateListDrawable defaultDot() {
        GradientDrawable checked = new GradientDrawable();
        checked.setShape(GradientDrawable.OVAL);
        checked.setColor(Color.parseColor("#FF8800"));
        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.OVAL);
        normal.setColor(Color.parseColor("#DDDDDD"));
        StateListDrawable dot = new StateListDrawable();
        dot.addState(new int[]{android.R.attr.state_checked}, checked);
        dot.addState(new int[]{}, normal);
        return dot;
    }

    private int dp(int value) {
        // Rounds dp to pixels: 6dp at density 2.75 gives 16.5 + 0.5 = 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 一页的菜单项适配器。
     */
    private class MenuAdapter extends BaseAdapter {
        final int page;

        MenuAdapter(int page) {
            this.page = page;
        }

        @Override
        public int getCount() {
            // Items on this page: the page size or whatever remains, never below 0; 10 items at 8
            // per page give 8 on page 0 and 2 on page 1.
            return Math.max(0, Math.min(mNumEachPage, mList.size() - page * mNumEachPage));
        }

        @Override
        public HomeMenuBean getItem(int position) {
            return mList.get(page * mNumEachPage + position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the index in the whole list, not in the page.
            return page * mNumEachPage + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout item;
            ImageView image;
            TextView text;
            // Cells are built in code; the reuse branch depends on child 0 being the image and
            // child 1 the text.
            if (convertView == null) {
                item = new LinearLayout(getContext());
                item.setOrientation(VERTICAL);
                item.setGravity(Gravity.CENTER);
                item.setBackgroundColor(Color.WHITE);
                item.setPadding(0, dp(10), 0, dp(10));
                image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                item.addView(image, new LayoutParams(dp(40), dp(40)));
                text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setSingleLine(true);
                LayoutParams tlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                tlp.topMargin = dp(6);
                item.addView(text, tlp);
            } else {
                item = (LinearLayout) convertView;
                image = (ImageView) item.getChildAt(0);
                text = (TextView) item.getChildAt(1);
            }
            HomeMenuBean bean = getItem(position);
            text.setText(bean.getMenu_title());
            // The selected flag goes to configItemText as a string tag, so the caller can style
            // selected items.
            text.setTag(String.valueOf(bean.isSelect()));
            // With no config listener the image is never set, and a reused cell keeps whatever it
            // showed before.
            if (mConfigItemListener != null) {
                mConfigItemListener.configItemImage(image, bean.getMenu_icon());
                mConfigItemListener.configItemText(text);
            }
            return item;
        }
    }

    private class MenuPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same grid instance is added each time; destroyItem only detaches it, and mPages
            // keeps it for reuse.
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 高度展开为全部行的网格。
     */
    private static class FullGridView extends GridView {
        FullGridView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // AT_MOST with the largest size a MeasureSpec can carry makes GridView measure every
            // row, so the grid never scrolls and reports its full height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }

    /**
     * 高度取各页中最高者的 ViewPager（wrap_content 可用）。
     */
    private static class MenuPager extends ViewPager {
        MenuPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 先让 ViewPager 建好页面，再按最高的页面定高度
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A height fixed by the parent is kept as is.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                return;
            }
            int height = 0;
            // Each page is measured at the pager's content width with unbounded height, so it
            // reports its natural height.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // The second measure pins the pager to the tallest page plus its padding.
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }
}
