/*
 * Shows a list of messages, each with the poster's logo, name, formatted time and content, plus a
 * nested list of replies and a reply button. onCreate inflates a row and caches a ViewHolder in
 * the view tag. The holder's constructor gives the nested RecyclerView a vertical
 * LinearLayoutManager and a divider once per row. onBind hides the reply block when the history is
 * null or empty, and otherwise sets a fresh inner SuperAdapter over that history. It also shows or
 * hides the reply button by the canReply flag and forwards reply taps, with the message id, to the
 * OnReplyClickListener from the constructor.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customview.lib.CircleImageView;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_RecyclerViewDecoration;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_LeavaMessageBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ReplyMessageBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.DateUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_LeaveMessageRecycler_Adapter extends SuperAdapter<Common_LeavaMessageBean> {
    /**
     * Called from every row's reply button with the tapped view and that row's message id.
     */
    private OnReplyClickListener replyClickListener;

    public Employers_LeaveMessageRecycler_Adapter(Context context, List<Common_LeavaMessageBean> items, @LayoutRes int layoutResId, OnReplyClickListener replyClickListener) {
        super(context, items, layoutResId);
        this.replyClickListener = replyClickListener;

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        // If there is no convertView, then it is necessary to re-inflate it.
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            // Uses the multi-type layout when a provider is set, otherwise the layout id given to
            // the constructor.
            View view = mLayoutInflater.inflate((this.mMulItemViewType == null) ? this.mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, final Common_LeavaMessageBean item) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            ImageLoaderUtils.getInstance(getContext()).displayImage(item.getLogo(), holder.circle_user_icon);
            holder.user_account.setText(item.getName());
            // The raw time value is formatted by DateUtils.secondtimeDate before display.
            holder.release_time.setText(DateUtils.secondtimeDate(item.getTime()));
            holder.message_content.setText(item.getContent());
            //回复布局
            if (item.getHistory() == null || item.getHistory().size() <= 0) { //如果没有留言回复
                holder.reply_parent.setVisibility(View.GONE);
            } else { //如果有留言回复
                holder.reply_parent.setVisibility(View.VISIBLE);

                // A new inner adapter is built on every bind, so a recycled row never keeps the
                // replies of the item it held before.
                holder.reply_parent_RecyclerView.setAdapter(new SuperAdapter<Common_ReplyMessageBean>(mContext, item.getHistory(), R.layout.employers_item_leave_message_reply_layout) {
                    @Override
                    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_ReplyMessageBean item) {
                        // Each reply line reads 雇主, the reply user's name, then 回复于 and the
                        // formatted time; a reply by X is shown as 雇主X 回复于 followed by the time.
                        holder.setText(R.id.reply_info, "雇主" + item.getReplayUserName() + " 回复于" + DateUtils.secondtimeDate(item.getTime()));
                        holder.setText(R.id.reply_content, item.getContent());
                    }
                });
            }

            // Only the exact string 0 hides the button, and any other value shows it; both
            // branches set the visibility so a recycled row does not keep the previous item's
            // state.
            if (item.getCanReply().equals("0")) {//不可以回复
                holder.reply_bt_parent.setVisibility(View.GONE);
            } else {//可以回复
                holder.reply_bt_parent.setVisibility(View.VISIBLE);
            }

            // The final item captured here supplies the id given to the callback, so each row
            // reports its own message.
            holder.reply_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replyClickListener.onClick(view, item.getId());
                }
            });
        }
    }


    public class ViewHolder extends SuperViewHolder {
        private CircleImageView circle_user_icon;//用户头像
        private TextView user_account;//用户账号
        private TextView release_time;//发布时间
        private TextView message_content;//留言

        private TextView reply_bt;//回复按钮
        private RecyclerView reply_parent_RecyclerView;//回复成员布局父布局
        private LinearLayout reply_parent;//回复成员布局父布局
        private RelativeLayout reply_bt_parent;//回复按钮父布局

        public ViewHolder(View itemView) {
            super(itemView);
            circle_user_icon = (CircleImageView) itemView.findViewById(R.id.circle_user_icon);
            user_account = (TextView) itemView.findViewById(R.id.user_account);
            release_time = (TextView) itemView.findViewById(R.id.release_time);
            message_content = (TextView) itemView.findViewById(R.id.message_content);
            reply_bt = (TextView) itemView.findViewById(R.id.reply_bt);
            reply_parent_RecyclerView = (RecyclerView) itemView.findViewById(R.id.reply_parent_RecyclerView);
            reply_parent = (LinearLayout) itemView.findViewById(R.id.reply_parent);
            reply_bt_parent = (RelativeLayout) itemView.findViewById(R.id.reply_bt_parent);

            // The layout manager and divider are set once per holder here rather than in onBind,
            // so a reused row does not stack another decoration on each bind.
            reply_parent_RecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            reply_parent_RecyclerView.addItemDecoration(new Common_RecyclerViewDecoration(mContext, LinearLayoutManager.VERTICAL, com.teltarex.crowdsourcing.employers.userinfomodule.R.drawable.common_recyclerview_divider));
        }
    }

    //回复按钮
    public interface OnReplyClickListener {
        /**
         * view is the reply button that was tapped, and id is the message's getId().
         */
        public void onClick(View view, String id);
    }
}
