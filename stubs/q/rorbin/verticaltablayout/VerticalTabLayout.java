/* Stand-in for the app's fork of VerticalTabLayout (q.rorbin.verticaltablayout; not served by any registry here): only the members this app calls. */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * 竖向标签栏（可滚动）。标签由 TabAdapter 给出；setTabAdapter 后默认选中第 0 个（不回调）。
 * 点击标签或 setTabSelected(i)：选中项变了先回调 onTabSelected，然后每次都回调 onTabReselected。
 * 选中的标签背景为白色，左边画一条指示条（颜色取标题的选中色，可用 setIsOnDrawIndicator 关掉）。
 */
public class VerticalTabLayout extends ScrollView {

    /** 标签选中监听 */
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout mTabStrip;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private TabAdapter mTabAdapter;
    private int mSelectedPosition;
    private boolean mDrawIndicator = true;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the platform reads the AttributeSet. Tab height stays fixed at 50dp and the indicator
     * at 3dp, in the selected title's colour. The library reads its custom XML attributes for
     * indicator colour, indicator width and tab height.
     */
    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 按适配器重建全部标签，选中第 0 个 */
    public void setTabAdapter(TabAdapter adapter) {
        mTabAdapter = adapter;
        mTabStrip.removeAllViews();
        mSelectedPosition = 0;
        if (adapter == null) {
            return;
        }
        int tabHeight = (int) (50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final QTabView tab = new QTabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setIcon(adapter.getIcon(i));
            tab.setBadge(adapter.getBadge(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        updateTabs();
    }

    public TabAdapter getTabAdapter() {
        return mTabAdapter;
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) mTabStrip.getChildAt(position);
    }

    /** 当前选中的位置 */
    public int getItemPositon() {
        return mSelectedPosition;
    }

    /** 选中第 position 个标签并回调监听 */
    public void setTabSelected(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        TabView tab = getTabAt(position);
        boolean changed = position != mSelectedPosition;
        if (changed) {
            mSelectedPosition = position;
            updateTabs();
        }
        scrollToTab(tab);
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (changed) {
                listener.onTabSelected(tab, position);
            }
            listener.onTabReselected(tab, position);
        }
    }

    /** 设置（替换）选中监听 */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.clear();
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /** 是否画选中标签左边的指示条 */
    public void setIsOnDrawIndicator(boolean drawIndicator) {
        mDrawIndicator = drawIndicator;
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            TabView tab = getTabAt(i);
            boolean selected = i == mSelectedPosition;
            tab.setChecked(selected);
            int background = mTabAdapter == null ? 0 : mTabAdapter.getBackground(i);
            if (background != 0) {
                tab.setBackgroundResource(background);
            } else {
                tab.setBackgroundColor(selected ? 0xFFFFFFFF : 0x00000000);
            }
        }
        invalidate();
    }

    private void scrollToTab(TabView tab) {
        int top = tab.getTop();
        int bottom = tab.getBottom();
        if (top < getScrollY()) {
            scrollTo(0, top);
        } else if (bottom > getScrollY() + getHeight() && getHeight() > 0) {
            scrollTo(0, bottom - getHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mDrawIndicator || mSelectedPosition >= getTabCount()) {
            return;
        }
        View tab = getTabAt(mSelectedPosition);
        int color = 0xFFFF4081;
        if (tab instanceof QTabView && ((QTabView) tab).getTitle() != null) {
            color = ((QTabView) tab).getTitleView().getCurrentTextColor();
        }
        mIndicatorPaint.setColor(color);
        float width = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(0, tab.getTop(), width, tab.getBottom(), mIndicatorPaint);
    }
}
