/* Stand-in for the app's fork of Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library; not served by any registry here): only the members this app calls. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * 下拉刷新 / 上拉加载的容器：中间是可刷新的视图（getRefreshableView()），上方藏着头部、下方藏着底部。
 * 可刷新视图到顶后下拉（PULL_FROM_START）或到底后上拉（PULL_FROM_END），露出超过头部/底部高度再松手即开始刷新，
 * 回调监听；刷新结束时调用 onRefreshComplete() 收回。
 * 布局文件里写在本视图内的子视图会放进可刷新视图（如 ScrollView 的内容）。
 */
public abstract class PullToRefreshBase<T extends View> extends ViewGroup {

    /** 可拉动的方向 */
    public enum Mode {
        /**
         * Android-PullToRefresh's Mode also has MANUAL_REFRESH_ONLY and deprecated alias values;
         * this stub has only these four, so each direction is either allowed or the whole view is
         * DISABLED.
         */
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** 刷新监听（上下两个方向都回调 onRefresh） */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** 刷新监听：下拉、上拉分别回调 */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private boolean mInitDone;

    private Mode mMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    /** 当前拉动的方向：true 下拉（头部），false 上拉（底部） */
    private boolean mPullFromStart = true;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    private final int mTouchSlop;
    private float mInitialX;
    private float mInitialY;
    private boolean mIsBeingDragged;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        addViewInternal(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setHeaderLayout(new LoadingLayout(context, Mode.PULL_FROM_START));
        setFooterLayout(new LoadingLayout(context, Mode.PULL_FROM_END));
        mInitDone = true;
    }

    /** 子类创建可刷新的视图 */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** 可刷新视图已到顶 */
    protected boolean isReadyForPullStart() {
        // In the library these two checks are abstract and each subclass writes its own; this stub
        // gives every subclass the same test, whether the refreshable view can still scroll up
        // (-1) or down (1).
        return !mRefreshableView.canScrollVertically(-1);
    }

    /** 可刷新视图已到底 */
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    // ---------------- 对外 ----------------

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** 换下拉头部 */
    public void setHeaderLayout(LoadingLayout layout) {
        if (mHeaderLayout != null) {
            removeView(mHeaderLayout);
        }
        mHeaderLayout = layout;
        addLoadingLayout(layout);
    }

    /** 换上拉底部 */
    public void setFooterLayout(LoadingLayout layout) {
        if (mFooterLayout != null) {
            removeView(mFooterLayout);
        }
        mFooterLayout = layout;
        addLoadingLayout(layout);
    }

    private void addLoadingLayout(LoadingLayout layout) {
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        addViewInternal(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mState == State.REFRESHING && (layout == mHeaderLayout) == mPullFromStart) {
            layout.refreshing();
        }
    }

    /** 刷新结束：收回头部/底部 */
    public final void onRefreshComplete() {
        // The library smooth-scrolls the header or footer out of sight when it resets; this stub
        // jumps back with scrollTo, so there is no closing animation.
        if (mState != State.RESET) {
            setState(State.RESET);
            scrollTo(0, 0);
        }
    }

    // ---------------- 状态 ----------------

    private LoadingLayout currentLayout() {
        return mPullFromStart ? mHeaderLayout : mFooterLayout;
    }

    private void setState(State state) {
        mState = state;
        LoadingLayout layout = currentLayout();
        switch (state) {
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                layout.refreshing();
                break;
            default:
                mHeaderLayout.reset();
                mFooterLayout.reset();
                break;
        }
    }

    private int pullThreshold() {
        int size = currentLayout().getContentSize();
        return size > 0 ? size : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** offset > 0 露出头部，< 0 露出底部 */
    private void setOffset(int offset) {
        scrollTo(0, -offset);
    }

    private void notifyRefresh() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mPullFromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    // ---------------- 子视图 ----------------

    private void addViewInternal(View child, ViewGroup.LayoutParams params) {
        super.addView(child, -1, params);
    }

    /** 布局文件里的子视图放进可刷新视图 */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The library throws UnsupportedOperationException when the refreshable view is not a
        // ViewGroup; this stub adds such a child to itself instead.
        if (mInitDone && mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRefreshableView, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(mRefreshableView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mRefreshableView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int innerHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        mRefreshableView.measure(innerWidth, innerHeight);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderLayout.measure(innerWidth, free);
        mFooterLayout.measure(innerWidth, free);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        mRefreshableView.layout(left, top, left + mRefreshableView.getMeasuredWidth(), top + mRefreshableView.getMeasuredHeight());
        mHeaderLayout.layout(left, top - mHeaderLayout.getMeasuredHeight(), left + mHeaderLayout.getMeasuredWidth(), top);
        mFooterLayout.layout(left, bottom, left + mFooterLayout.getMeasuredWidth(), bottom + mFooterLayout.getMeasuredHeight());
    }

    // ---------------- 触摸 ----------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    startDragIfNeeded(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                return mMode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    startDragIfNeeded(ev);
                }
                if (mIsBeingDragged) {
                    pullEvent(ev.getY() - mInitialY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        // The library smooth-scrolls to the header or footer size and calls the
                        // listener when that scroll ends; this stub jumps with setOffset and calls
                        // notifyRefresh in the same ACTION_UP.
                        setState(State.REFRESHING);
                        int size = pullThreshold();
                        setOffset(mPullFromStart ? size : -size);
                        notifyRefresh();
                    } else {
                        setState(State.RESET);
                        setOffset(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDragIfNeeded(MotionEvent ev) {
        if (mState == State.REFRESHING || mMode == Mode.DISABLED) {
            return;
        }
        float dx = ev.getX() - mInitialX;
        float dy = ev.getY() - mInitialY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
            mPullFromStart = true;
            mIsBeingDragged = true;
        } else if (dy < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
            mPullFromStart = false;
            mIsBeingDragged = true;
        }
        if (mIsBeingDragged) {
            mInitialY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void pullEvent(float dy) {
        // The library caps the pull at the view's height divided by FRICTION; this stub has no
        // cap, so a 900-pixel drag moves the content 450 pixels however tall the view is.
        int offset = Math.round(dy / FRICTION);
        offset = mPullFromStart ? Math.max(0, offset) : Math.min(0, offset);
        setOffset(offset);
        int size = pullThreshold();
        currentLayout().onPull(Math.abs(offset) / (float) size);
        State next = Math.abs(offset) >= size ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
        if (next != mState) {
            setState(next);
        }
    }
}
