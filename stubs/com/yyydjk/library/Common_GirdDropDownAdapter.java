/* Stand-in for the app's fork of dongjunkun's DropDownMenu (com.yyydjk.library; not served by any registry here): only the members this app calls. */
package com.yyydjk.library;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉菜单里的文字列表：选中项（setCheckItem）用选中颜色，其余用普通颜色。
 */
public class Common_GirdDropDownAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mList;
    private final int mCheckedColor;
    private final int mNormalColor;
    private int mCheckItemPosition = 0;

    /** checkedColorRes / normalColorRes：颜色资源 id */
    public Common_GirdDropDownAdapter(Context context, List<String> list, int checkedColorRes, int normalColorRes) {
        mContext = context;
        mList = list;
        mCheckedColor = context.getResources().getColor(checkedColorRes);
        mNormalColor = context.getResources().getColor(normalColorRes);
    }

    public void setCheckItem(int position) {
        mCheckItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) convertView;
        if (text == null) {
            text = new TextView(mContext);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density + 0.5f);
            text.setPadding(padding, padding, padding, padding);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        }
        text.setText(mList.get(position));
        text.setTextColor(position == mCheckItemPosition ? mCheckedColor : mNormalColor);
        return text;
    }
}
