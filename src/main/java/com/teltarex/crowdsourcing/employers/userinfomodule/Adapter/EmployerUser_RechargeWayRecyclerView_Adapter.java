/*
 * Shows recharge methods as rows with an icon, a name, an optional remark, and either a checkbox
 * or a forward arrow. A method whose type contains "OFFLINE" or whose offline value is 1 gets the
 * arrow and, when tapped, routes to the offline recharge page. All other methods take part in a
 * single selection. The constructor preselects the first online method, onBind stores each row's
 * position as its view id, and checkBoxListener uses that id to check one bean and clear the rest
 * before refreshing. getIsSelect then scans the flags to give the chosen index.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 充值方式Adapter
 * 充值方式界面
 */
public class EmployerUser_RechargeWayRecyclerView_Adapter extends SuperAdapter<EM_Userinfo_PayWay_Bean> {
    /**
     * Refers to the list given to the constructor, which replaces this initial empty list; the
     * beans' checked flags are the selection state.
     */
    List<EM_Userinfo_PayWay_Bean> mPayWay_List = new ArrayList<>();
    public EmployerUser_RechargeWayRecyclerView_Adapter(Context context, List<EM_Userinfo_PayWay_Bean> items) {
        super(context, items, R.layout.em_userinfo_item_recharge_way_layout);
        mPayWay_List = items;
        // Preselects the first method that is not offline, so getIsSelect returns its index before
        // any tap; null or empty lists are left alone.
        if(mPayWay_List != null && mPayWay_List.size() > 0){
            for(EM_Userinfo_PayWay_Bean item : mPayWay_List){
                // Uses the same online test as onBind. For example, with types [offline, online,
                // online] only index 1 is checked; a list with no online entry leaves nothing
                // checked.
                if(!item.getType().contains("OFFLINE") && item.getOffline() != 1){
                    item.setChecked(true);
                    break;
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        // A null convertView means a new row. It inflates the single layout, or the view-type
        // layout when multiple types are configured, and keeps the holder in the view's tag.
        // Otherwise the tag returns the holder made earlier.
        if (convertView == null) {
            View v = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId
                    : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(v);
            v.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_PayWay_Bean item) {
        if(holder instanceof ViewHolder){
            ViewHolder itemHolder = (ViewHolder) holder;
            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIcon(),itemHolder.recharge_image);
            itemHolder.recharge_title.setText(Textutils.checkText(item.getName()));
            // An empty or null remark hides the explanation line entirely instead of showing blank
            // text.
            if(TextUtils.isEmpty(item.getRemark())){
                itemHolder.recharge_explain.setVisibility(View.GONE);
            }else{
                itemHolder.recharge_explain.setVisibility(View.VISIBLE);
                itemHolder.recharge_explain.setText(Textutils.checkText(item.getRemark()));
            }
            itemHolder.recharge_check.setChecked(item.isChecked());
            // The view ids carry the row position to checkBoxListener, replacing the ids from the
            // layout; for example, the second row's views get id 1.
            itemHolder.recharge_layout.setId(layoutPosition);
            itemHolder.recharge_check.setId(layoutPosition);
            // Offline rows swap the checkbox for the arrow and never receive checkBoxListener, so
            // a tap cannot make them selected.
            if(item.getType().contains("OFFLINE") || item.getOffline() == 1){
                itemHolder.recharge_check.setVisibility(View.GONE);
                itemHolder.recharge_next.setVisibility(View.VISIBLE);
                itemHolder.recharge_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An offline item is never preselected, since the constructor skips
                        // offline entries when choosing the default.
                        new IntentUtil().intent_RouterTo(mContext,"crowdsourcingRoute://userInfo/userRechargeOffline");
                    }
                });
            }else{
                // Visibility is set in both branches because rows are reused; a view last bound to
                // an offline row would otherwise keep its checkbox hidden and its arrow shown.
                itemHolder.recharge_check.setVisibility(View.VISIBLE);
                itemHolder.recharge_next.setVisibility(View.GONE);
                itemHolder.recharge_layout.setOnClickListener(new checkBoxListener());
                itemHolder.recharge_check.setOnClickListener(new checkBoxListener());
            }
        }
    }

    /**
     * Looks up the row's views once, including the arrow that only offline rows show.
     */
    public class ViewHolder extends SuperViewHolder {
        private LinearLayout recharge_layout;
        private ImageView recharge_image,recharge_next;
        private TextView recharge_title,recharge_explain;
        private CheckBox recharge_check;
        public ViewHolder(View itemView) {
            super(itemView);
             recharge_layout = (LinearLayout) itemView.findViewById(R.id.recharge_layout);
             recharge_image = (ImageView) itemView.findViewById(R.id.recharge_image);
             recharge_title = (TextView) itemView.findViewById(R.id.recharge_title);
             recharge_explain = (TextView) itemView.findViewById(R.id.recharge_explain);
             recharge_check = (CheckBox) itemView.findViewById(R.id.recharge_check);
             recharge_next = (ImageView) itemView.findViewById(R.id.recharge_next);
        }
    }

    public class checkBoxListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clears every other bean, offline ones included, and checks only the one at the
            // tapped index. A tap on a box that is already checked toggles it off on screen, but
            // the refresh draws it checked again.
            for(int i = 0; i < mPayWay_List.size(); i++){
                EM_Userinfo_PayWay_Bean item = mPayWay_List.get(i);
                if(i == view.getId()){
                    item.setChecked(true);
                }else{
                    item.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选中充值方式的位置
     * @return
     */
    public int getIsSelect(){
        // Returns the first checked index, or -1 when none is checked, e.g. for a list of only
        // offline methods whose beans arrive unchecked.
        for(int i = 0; i < mPayWay_List.size(); i++){
            EM_Userinfo_PayWay_Bean item = mPayWay_List.get(i);
            if(item.isChecked()){
                return i;
            }
        }
        return -1;
    }


}
