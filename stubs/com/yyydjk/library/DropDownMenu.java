/* Stand-in for the app's fork of dongjunkun's DropDownMenu (com.yyydjk.library; not served by any registry here): only the members this app calls. */
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：上面一排标签，点标签在下面展开对应的菜单视图（再点或 closeMenu() 收起），
 * 展开时内容上盖一层半透明遮罩，点遮罩收起。标签的选中/未选中外观交给 ConfigTabListener。
 */
public class DropDownMenu extends LinearLayout {

    /** 标签外观回调：未选中 / 选中时（初始时每个标签都按未选中回调一次） */
    public interface ConfigTabListener {
        void setOnConfigTabUnSelectListener(int position, TextView tab);

        void setOnConfigTabSelectedListener(int position, TextView tab);
    }

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout mTabBar;
    private final FrameLayout mContainer;
    private final View mMask;
    private final FrameLayout mPopupContainer;
    private final List<TextView> mTabs = new ArrayList<>();
    private ConfigTabListener mConfigTabListener;
    /** 当前展开的标签，-1 表示收起 */
    private int mCurrentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mTabBar = new LinearLayout(context);
        mTabBar.setOrientation(HORIZONTAL);
        mTabBar.setBackgroundColor(0xFFFFFFFF);
        addView(mTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE0E0E0);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMask = new View(context);
        mMask.setBackgroundColor(MASK_COLOR);
        mMask.setVisibility(GONE);
        mMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        mPopupContainer = new FrameLayout(context);
        mPopupContainer.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 标签 + 各自的菜单视图（无内容视图：菜单展开在标签下方） */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        setDropDownMenu(tabTexts, popupViews, null, null);
    }

    /** 标签 + 菜单视图 + 标签下方的内容视图；listener 负责标签外观 */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, ConfigTabListener listener) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        mConfigTabListener = listener;
        mCurrentTab = -1;
        mTabBar.removeAllViews();
        mTabs.clear();
        mContainer.removeAllViews();
        mPopupContainer.removeAllViews();

        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TEXT_COLOR);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(dp(5), dp(12), dp(5), dp(12));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            mTabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mTabs.add(tab);
            if (mConfigTabListener != null) {
                mConfigTabListener.setOnConfigTabUnSelectListener(i, tab);
            }

            View popup = popupViews.get(i);
            if (popup.getParent() instanceof ViewGroup) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            popup.setVisibility(GONE);
            mPopupContainer.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            mContainer.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        mContainer.addView(mMask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mContainer.addView(mPopupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mMask.setVisibility(GONE);
        mPopupContainer.setVisibility(GONE);
    }

    /** 点击第 position 个标签：已展开则收起，否则展开它 */
    private void switchMenu(int position) {
        if (position == mCurrentTab) {
            closeMenu();
            return;
        }
        if (mCurrentTab != -1) {
            unselectTab(mCurrentTab);
        }
        mCurrentTab = position;
        for (int i = 0; i < mPopupContainer.getChildCount(); i++) {
            mPopupContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        mPopupContainer.setVisibility(VISIBLE);
        mMask.setVisibility(VISIBLE);
        TextView tab = mTabs.get(position);
        tab.setSelected(true);
        if (mConfigTabListener != null) {
            mConfigTabListener.setOnConfigTabSelectedListener(position, tab);
        }
    }

    private void unselectTab(int position) {
        TextView tab = mTabs.get(position);
        tab.setSelected(false);
        if (mConfigTabListener != null) {
            mConfigTabListener.setOnConfigTabUnSelectListener(position, tab);
        }
    }

    /** 收起菜单 */
    public void closeMenu() {
        if (mCurrentTab == -1) {
            return;
        }
        int position = mCurrentTab;
        mCurrentTab = -1;
        mPopupContainer.setVisibility(GONE);
        mMask.setVisibility(GONE);
        for (int i = 0; i < mPopupContainer.getChildCount(); i++) {
            mPopupContainer.getChildAt(i).setVisibility(GONE);
        }
        unselectTab(position);
    }

    /** 是否有菜单展开 */
    public boolean isShowing() {
        return mCurrentTab != -1;
    }

    /** 改当前展开的标签的文字（在 closeMenu() 前调用） */
    public void setTabText(String text) {
        if (mCurrentTab != -1) {
            mTabs.get(mCurrentTab).setText(text);
        }
    }
}
