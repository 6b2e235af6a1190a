/*
 * Lists the friends a user has invited, one row each with nickname, phone and date. The adapter's
 * onCreate inflates a row or reuses a recycled one and attaches a ViewHolder as its tag, and
 * onBind copies the three bean fields into that holder's text views. Rows have no click handling.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_InviteReultBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_InviteFriend_RecycleviewAdapter  extends SuperAdapter<EM_UserInfo_InviteReultBean> {


    private Context context;

    public EmployersUser_InviteFriend_RecycleviewAdapter(Context mContext, List<EM_UserInfo_InviteReultBean> items, @LayoutRes int layoutResId) {
        super(mContext, items, layoutResId);
        context = mContext;

    }


    /**
     * The holder is saved as the view's tag so a recycled view skips inflation and the
     * findViewById calls.
     */
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    /**
     * Sets each text view straight from the bean's getter, so what a field shows is whatever its
     * getter returns.
     */
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, EM_UserInfo_InviteReultBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.item_invitefriend_nickName.setText(item.getNickName());
            viewHolder.item_invitefriend_phone.setText(item.getPhone());
            viewHolder.item_invitefriend_data.setText(item.getDate());
        }
    }

    /**
     * Caches the three text views of an invite row.
     */
    public class ViewHolder extends SuperViewHolder {

        private TextView item_invitefriend_nickName;
        private TextView item_invitefriend_phone;
        private TextView item_invitefriend_data;


        public ViewHolder(View itemView) {
            super(itemView);
            item_invitefriend_nickName = (TextView) itemView.findViewById(R.id.item_invitefriend_nickName);
            item_invitefriend_phone = (TextView) itemView.findViewById(R.id.item_invitefriend_phone);
            item_invitefriend_data = (TextView) itemView.findViewById(R.id.item_invitefriend_data);
        }
    }


}
