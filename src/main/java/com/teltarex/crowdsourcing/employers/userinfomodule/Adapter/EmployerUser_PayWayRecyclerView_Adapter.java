/*
 * Shows payment methods as rows with an icon, a name, an optional remark and a checkbox, allowing
 * one selected method at a time. onCreate builds the custom ViewHolder and tags it on the inflated
 * view for reuse. onBind fills the holder and stores the row position as the id of the row and
 * checkbox views. A tap on either view runs checkBoxListener, which reads that id, sets the
 * checked flag on the matching bean, clears the rest and refreshes all rows; getIsSelect reports
 * the result by scanning the same flags.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_PayWay_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 支付方式Adapter
 * 支付方式界面
 */
public class EmployerUser_PayWayRecyclerView_Adapter extends SuperAdapter<EM_Userinfo_PayWay_Bean> {
    /**
     * Refers to the list given to the constructor, which replaces this initial empty list; the
     * beans' checked flags hold the selection.
     */
    List<EM_Userinfo_PayWay_Bean> mPayWay_List = new ArrayList<>();
    public EmployerUser_PayWayRecyclerView_Adapter(Context context, List<EM_Userinfo_PayWay_Bean> items) {
        super(context, items, R.layout.em_userinfo_item_pay_way_layout);
        mPayWay_List = items;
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
            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIcon(),itemHolder.order_image);
            itemHolder.order_title.setText(Textutils.checkText(item.getName()));
            // An empty or null remark hides the explanation line entirely instead of showing blank
            // text.
            if(TextUtils.isEmpty(item.getRemark())){
                itemHolder.order_explain.setVisibility(View.GONE);
            }else{
                itemHolder.order_explain.setVisibility(View.VISIBLE);
                itemHolder.order_explain.setText(Textutils.checkText(item.getRemark()));
            }
            itemHolder.order_check.setChecked(item.isChecked());
            // The view ids carry the row position to checkBoxListener, replacing the ids from the
            // layout; for example, the third row's views get id 2.
            itemHolder.order_layout.setId(layoutPosition);
            itemHolder.order_check.setId(layoutPosition);
            itemHolder.order_layout.setOnClickListener(new checkBoxListener());
            itemHolder.order_check.setOnClickListener(new checkBoxListener());
        }
    }

    /**
     * Looks up the row's views once, so rebinding a reused row needs no further layout searches.
     */
    public class ViewHolder extends SuperViewHolder {
        private LinearLayout order_layout;
        private ImageView order_image;
        private TextView order_title,order_explain;
        private CheckBox order_check;
        public ViewHolder(View itemView) {
            super(itemView);
             order_layout = (LinearLayout) itemView.findViewById(R.id.order_layout);
             order_image = (ImageView) itemView.findViewById(R.id.order_image);
             order_title = (TextView) itemView.findViewById(R.id.order_title);
             order_explain = (TextView) itemView.findViewById(R.id.order_explain);
             order_check = (CheckBox) itemView.findViewById(R.id.order_check);
        }
    }

    public class checkBoxListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only the bean whose index equals the tapped view's id stays checked. Tapping a box
            // that is already checked toggles it off on screen, but its flag is set true again and
            // the refresh redraws it checked, so a tap never leaves nothing selected.
            for(int i = 0; i < mPayWay_List.size(); i++){
                EM_Userinfo_PayWay_Bean item = mPayWay_List.get(i);
                if(i == view.getId()){
                    item.setChecked(true);
                }else{
                    item.setChecked(false);
                }
            }
            // Rebinds all rows so the previously selected checkbox is drawn cleared.
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选中的支付方式位置
     * @return
     */
    public int getIsSelect(){
        // Returns the first checked index, or -1 when no bean is checked.
        for(int i = 0; i < mPayWay_List.size(); i++){
            EM_Userinfo_PayWay_Bean item = mPayWay_List.get(i);
            if(item.isChecked()){
                return i;
            }
        }
        return -1;
    }


}
