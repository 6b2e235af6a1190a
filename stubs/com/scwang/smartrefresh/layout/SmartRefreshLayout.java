/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry here): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 下拉刷新 / 上拉加载更多布局。
 * 布局里的（第一个）子视图是内容；内容到顶后继续下拉露出头部，松手超过头部高度即刷新（onRefresh），
 * 内容到底后继续上拉露出底部，松手超过底部高度即加载更多（onLoadmore）。
 * 刷新/加载中保持露出，直到 finishRefresh()/finishLoadmore()。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private View mContentView;
    private final TextView mHeaderView;
    private RefreshFooter mRefreshFooter;
    private View mFooterView;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;

    private RefreshState mState = RefreshState.None;
    /** 内容的位移：>0 露出头部，<0 露出底部 */
    private int mOffset;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /** 1 下拉，-1 上拉 */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The library's default header and footer are animated graphic views; this stub shows only
        // text, and offers no way to replace the header.
        mHeaderView = makeLabel(context);
        addView(mHeaderView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setRefreshFooter(new DefaultFooter(makeLabel(context)));
        updateLabels(RefreshState.None, RefreshState.None);
    }

    private TextView makeLabel(Context context) {
        TextView label = new TextView(context);
        int padding = dp(16);
        label.setPadding(0, padding, 0, padding);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(0xFF666666);
        return label;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------- 对外 ----------------

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    /** 换底部视图 */
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshFooter = footer;
        mFooterView = footer.getView();
        if (mFooterView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
        }
        addView(mFooterView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRefreshFooter.onStateChanged(this, mState, mState);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library shows a finished state and then animates the header back after a short
        // delay; this stub drops straight to None and jumps to offset 0, and finishLoadmore below
        // does the same for the footer.
        if (mState == RefreshState.Refreshing || mOffset > 0) {
            setState(RefreshState.None);
            moveTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == RefreshState.Loading || mOffset < 0) {
            setState(RefreshState.None);
            moveTo(0);
        }
        return this;
    }

    // ---------------- 状态 ----------------

    private void setState(RefreshState state) {
        if (state == mState) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        updateLabels(old, state);
    }

    private void updateLabels(RefreshState old, RefreshState state) {
        switch (state) {
            case ReleaseToRefresh:
                mHeaderView.setText("释放立即刷新");
                break;
            case Refreshing:
                mHeaderView.setText("正在刷新...");
                break;
            default:
                mHeaderView.setText("下拉可以刷新");
                break;
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void moveTo(int offset) {
        mOffset = offset;
        if (mContentView != null) {
            mContentView.setTranslationY(offset);
        }
        mHeaderView.setTranslationY(offset);
        if (mFooterView != null) {
            mFooterView.setTranslationY(offset);
        }
    }

    private int headerHeight() {
        return Math.max(mHeaderView.getMeasuredHeight(), dp(60));
    }

    private int footerHeight() {
        return Math.max(mFooterView == null ? 0 : mFooterView.getMeasuredHeight(), dp(60));
    }

    // ---------------- 布局 ----------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
        // 头部、底部放到最后，画在内容之上
        mHeaderView.bringToFront();
        if (mFooterView != null) {
            mFooterView.bringToFront();
        }
    }

    private void findContent() {
        if (mContentView != null && mContentView.getParent() == this) {
            return;
        }
        mContentView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                mContentView = child;
                return;
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContentView) {
            mContentView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findContent();
        int width = 0;
        int height = 0;
        if (mContentView != null && mContentView.getVisibility() != GONE) {
            measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
            width = mContentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int edgeWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int edgeHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderView.measure(edgeWidthSpec, edgeHeightSpec);
        if (mFooterView != null) {
            mFooterView.measure(edgeWidthSpec, edgeHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (mContentView != null && mContentView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContentView.layout(cl, ct, cl + mContentView.getMeasuredWidth(), ct + mContentView.getMeasuredHeight());
            bottom = ct + mContentView.getMeasuredHeight() + lp.bottomMargin;
        }
        mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        if (mFooterView != null) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---------------- 触摸 ----------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev);
                }
                if (mDragging) {
                    onDrag(ev.getY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    springBack();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** 竖向拖动超过阈值、且内容在该方向已到头时，开始拖动 */
    private void startDragIfNeeded(MotionEvent ev) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading || mContentView == null) {
            return;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        float x = mDownX - mContentView.getLeft();
        float y = mDownY - mContentView.getTop() - mContentView.getTranslationY();
        if (dy > 0 && mEnableRefresh && !canScroll(mContentView, -1, x, y)) {
            mDragging = true;
            mDragDirection = 1;
            mDownY = ev.getY();
        } else if (dy < 0 && mEnableLoadmore && !canScroll(mContentView, 1, x, y)) {
            mDragging = true;
            mDragDirection = -1;
            mDownY = ev.getY();
        }
        if (mDragging && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onDrag(float dy) {
        // The library adds growing resistance past the header or footer height and stops at a
        // maximum drag; this stub stays linear with no cap, so a 400-pixel downward pull moves the
        // content 200 pixels.
        int offset = (int) (dy * DRAG_RATE);
        if (mDragDirection > 0) {
            offset = Math.max(0, offset);
            setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            offset = Math.min(0, offset);
            setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveTo(offset);
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            // The library animates the content to the header height; this stub moves it there in
            // one step, and the listener runs during the same ACTION_UP.
            moveTo(headerHeight());
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            moveTo(-footerHeight());
            if (mLoadmoreListener != null) {
                mLoadmoreListener.onLoadmore(this);
            }
        } else {
            springBack();
        }
    }

    private void springBack() {
        setState(RefreshState.None);
        moveTo(0);
    }

    /** 未设置底部时用的文字底部 */
    private static class DefaultFooter implements RefreshFooter {
        private final TextView mLabel;

        DefaultFooter(TextView label) {
            mLabel = label;
        }

        @Override
        public View getView() {
            return mLabel;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            switch (newState) {
                case ReleaseToLoad:
                    mLabel.setText("释放立即加载");
                    break;
                case Loading:
                    mLabel.setText("正在加载...");
                    break;
                default:
                    mLabel.setText("上拉加载更多");
                    break;
            }
        }
    }
}
