/* Stand-in for the app's fork of VerticalTabLayout (q.rorbin.verticaltablayout; not served by any registry here): only the members this app calls. */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文字（可带图标、角标）的标签。选中时用标题的选中颜色和选中图标，否则用普通的。
 */
public class QTabView extends TabView {

    private final TextView mTitleView;
    private final TextView mBadgeView;
    private TabTitle mTitle;
    private TabIcon mIcon;

    public QTabView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        row.addView(mTitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mBadgeView = new TextView(context);
        mBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBadgeView.setTextColor(0xFFFFFFFF);
        mBadgeView.setBackgroundColor(0xFFFF4444);
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        mBadgeView.setPadding(pad, 0, pad, 0);
        mBadgeView.setVisibility(GONE);
        LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        badgeParams.leftMargin = pad;
        row.addView(mBadgeView, badgeParams);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setTitle(new TabTitle.Builder(context).build());
    }

    public QTabView setTitle(TabTitle title) {
        mTitle = title == null ? new TabTitle.Builder(getContext()).build() : title;
        mTitleView.setText(mTitle.mContent);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitle.mTextSize);
        refresh();
        return this;
    }

    public QTabView setIcon(TabIcon icon) {
        mIcon = icon;
        refresh();
        return this;
    }

    /** 角标：>0 显示数字，否则隐藏 */
    public QTabView setBadge(int num) {
        mBadgeView.setText(num > 99 ? "99+" : String.valueOf(num));
        mBadgeView.setVisibility(num > 0 ? VISIBLE : GONE);
        return this;
    }

    public TabTitle getTitle() {
        return mTitle;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    @Override
    protected void onCheckedChanged(boolean checked) {
        refresh();
    }

    private void refresh() {
        boolean checked = isChecked();
        mTitleView.setTextColor(checked ? mTitle.mColorSelected : mTitle.mColorNormal);
        Drawable drawable = null;
        if (mIcon != null) {
            int res = checked ? mIcon.mSelectedIcon : mIcon.mNormalIcon;
            if (res != 0) {
                drawable = getResources().getDrawable(res);
            }
        }
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** 标签标题：文字、选中/普通颜色、字号（sp） */
    public static class TabTitle {
        final String mContent;
        final int mColorSelected;
        final int mColorNormal;
        final int mTextSize;

        private TabTitle(Builder builder) {
            mContent = builder.mContent;
            mColorSelected = builder.mColorSelected;
            mColorNormal = builder.mColorNormal;
            mTextSize = builder.mTextSize;
        }

        public String getContent() {
            return mContent;
        }

        public static class Builder {
            private String mContent = "";
            private int mColorSelected = 0xFFFF4081;
            private int mColorNormal = 0xFF757575;
            private int mTextSize = 16;

            public Builder(Context context) {
            }

            public Builder setContent(String content) {
                mContent = content == null ? "" : content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                mColorSelected = colorSelected;
                mColorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                mTextSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** 标签图标：选中/普通的图片资源（0 为无），画在文字左边 */
    public static class TabIcon {
        final int mSelectedIcon;
        final int mNormalIcon;

        private TabIcon(Builder builder) {
            mSelectedIcon = builder.mSelectedIcon;
            mNormalIcon = builder.mNormalIcon;
        }

        public static class Builder {
            private int mSelectedIcon;
            private int mNormalIcon;

            public Builder setIcon(int selectedIconRes, int normalIconRes) {
                mSelectedIcon = selectedIconRes;
                mNormalIcon = normalIconRes;
                return this;
            }

            public TabIcon build() {
                return new TabIcon(this);
            }
        }
    }
}
