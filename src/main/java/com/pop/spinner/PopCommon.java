/*
 * Shows a drop-down list of PopModel entries in a focusable PopupWindow at given screen
 * coordinates, with selected entries in a highlight color. Each showPop call builds a new list and
 * window and keeps the window in mPopupWindow. A tap writes the entry's text to the given
 * TextView, forwards the click, then dismisses; the dismiss listener passes every dismissal on to
 * onDismiss. Entries are read from the caller's list at bind time, so the caller keeps select
 * flags current.
 */
package com.pop.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉选择弹框：列出各项（选中项高亮），点击后把所选文字写回触发的 TextView 并关闭。
 */
public class PopCommon {

    /**
     * 弹框监听。
     */
    public interface OnPopCommonListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);

        void onDismiss();
    }

    private final Context mContext;
    private final List<PopModel> mList;
    private final OnPopCommonListener mListener;
    private PopupWindow mPopupWindow;

    public PopCommon(Context context, List<PopModel> list, OnPopCommonListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    /**
     * 在屏幕坐标 (x, y) 处显示弹框。
     *
     * @param textView 触发的文字控件，选中后显示所选项
     */
    public void showPop(final TextView textView, int x, int y) {
        ListView listView = new ListView(mContext);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(dp(4));
        listView.setBackground(bg);
        listView.setDivider(new ColorDrawable(Color.parseColor("#EEEEEE")));
        listView.setDividerHeight(1);
        listView.setAdapter(new PopAdapter());

        // 120dp wide and as tall as its content; the last argument makes it focusable, so the back
        // key dismisses it.
        mPopupWindow = new PopupWindow(listView, dp(120), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background lets the list's own rounded background show, while still giving
        // PopupWindow the background it needs for outside touches to dismiss it on older platform
        // versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is set before the listener runs, so onItemClick already sees the new
                // text; dismiss then leads to onDismiss.
                textView.setText(mList.get(position).getItemDesc());
                if (mListener != null) {
                    mListener.onItemClick(parent, view, position, id);
                }
                mPopupWindow.dismiss();
            }
        });
        // With NO_GRAVITY, x and y are offsets from the screen's top-left; textView only supplies
        // the window to attach to.
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PopAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list shows an empty pop-up instead of throwing.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public PopModel getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reused rows are reset fully on each bind, so no styling carries over.
            TextView tv = convertView == null ? new TextView(mContext) : (TextView) convertView;
            tv.setPadding(dp(12), dp(10), dp(12), dp(10));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            PopModel model = getItem(position);
            tv.setText(model.getItemDesc());
            // The selected flag only changes the text color.
            tv.setTextColor(model.isSelect() ? Color.parseColor("#FF8800") : Color.parseColor("#333333"));
            return tv;
        }
    }
}
