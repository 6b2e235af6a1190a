/*
 * Shows search history keywords, each with a clear icon, and reports taps through two callbacks
 * given to the constructor. onCreate inflates a row and caches a ViewHolder in the view tag.
 * onBind sets the keyword text and attaches two listeners. The clear icon's listener passes the
 * entry's id to OnClickClearListener, and the whole row's listener passes the keyword text to
 * OnClickSelectListener. onBind itself removes no entries; the callback receivers decide what a
 * clear or a select does.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_SearchKeyBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 描述：搜索历史记录适配器
 */
public class Employers_Search_HistoryListView_Adapter extends SuperAdapter<Common_SearchKeyBean> {

    //清空关键词
    private OnClickClearListener clearListener;
    //选择关键词
    private OnClickSelectListener selectListener;


    /**
     * Both listeners are needed for taps to work, since the click handlers call them without a
     * null check.
     */
    public Employers_Search_HistoryListView_Adapter(Context context, List<Common_SearchKeyBean> items, @LayoutRes int layoutResId,
                                                    OnClickClearListener clearListener,
                                                    OnClickSelectListener selectListener) {
        super(context, items, layoutResId);
        this.clearListener = clearListener;
        this.selectListener = selectListener;


    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        // If there is no convertView, then it is necessary to re-inflate it.
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            // The layout comes from the multi-type provider when one is set, otherwise from the
            // layout id given to the constructor.
            View view = mLayoutInflater.inflate((this.mMulItemViewType == null) ? this.mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new Employers_Search_HistoryListView_Adapter.ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int type, int position, final Common_SearchKeyBean item) {
        if (viewHolder instanceof Employers_Search_HistoryListView_Adapter.ViewHolder) {
            final Employers_Search_HistoryListView_Adapter.ViewHolder holder = (Employers_Search_HistoryListView_Adapter.ViewHolder) viewHolder;

            holder.titleTv.setText(item.getKeywords());
            // Listeners are replaced on each bind, so a recycled row reports the item it shows
            // now; item is final so the anonymous classes can capture it.
            holder.clearImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entry's long id, not its list position.
                    clearListener.OnClickClear(item.getId());

                }
            });
            holder.history_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the keyword string itself rather than the entry id.
                    selectListener.OnClickSelect(item.getKeywords());

                }
            });

        }
    }


    public class ViewHolder extends SuperViewHolder {

        RelativeLayout history_parent;

        TextView titleTv;
        ImageView clearImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // history_parent is the row container whose tap selects the keyword.
            history_parent = (RelativeLayout) itemView.findViewById(R.id.history_parent);
            titleTv = (TextView) itemView.findViewById(R.id.history_title);
            clearImg = (ImageView) itemView.findViewById(R.id.cancle_history);
        }
    }

    //清空关键词接口
    public interface OnClickClearListener {
        /**
         * Receives the id of the history entry whose clear icon was tapped.
         */
        public void OnClickClear(long id);
    }

    //选择关键词接口
    public interface OnClickSelectListener {
        /**
         * Receives the keyword text of the tapped history row.
         */
        public void OnClickSelect(String keywords);
    }

}
