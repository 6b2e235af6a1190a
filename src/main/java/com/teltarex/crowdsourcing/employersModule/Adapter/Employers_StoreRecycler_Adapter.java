/*
 * Fills rows of a store list from Common_StoreBean items and routes a tap on a row to the store
 * detail screen with the store id. onCreate makes or reuses a ViewHolder that looks up all child
 * views once. onBind then copies the logo, name, grade, VIP level icon, honesty badge, skill, area
 * and sale count into those views. The IntentUtil given to the constructor is kept for the row
 * click listeners.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

//店铺
public class Employers_StoreRecycler_Adapter extends SuperAdapter<Common_StoreBean> {
    /**
     * Used only from the row click listeners, so it has to be non-null by the time a row is
     * tapped.
     */
    private IntentUtil intentUtil;
    public Employers_StoreRecycler_Adapter(Context context, List<Common_StoreBean> items, @LayoutRes int layoutResId, IntentUtil intentUtil) {
        super(context, items, layoutResId);
        this.intentUtil=intentUtil;
    }

    /**
     * Builds the holder without calling the base method. A new row view is inflated from the
     * single layout, or from the multi-type layout for viewType when one is set, and its holder is
     * kept in the tag. A recycled convertView gives back the holder already in its tag.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final Common_StoreBean item) {
        // Holders of any other class are left untouched, so only views made by onCreate get
        // filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String imgUrl=item.getStoreLogo();
            // Loading is skipped for a null or empty logo, and the image of the store a recycled
            // row showed before is cleared.
            if (imgUrl!=null&&!imgUrl.equals(""))
                ImageLoaderUtils.getInstance(getContext()).displayImage( imgUrl, viewHolder.storeImg);
            else
                viewHolder.storeImg.setImageDrawable(null);
            viewHolder.storeName.setText(Textutils.checkText(item.getStoreName()));
            // The ability level string is shown as is.
            viewHolder.storeVipGrade.setText(item.getAbilityLevel());
            // The level strings "0" to "6" each pick their own icon and make the view visible. For
            // example, "3" shows common_icon_viplevel3.
            if (item.getVipLevel().equals("0")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel0);
            }else if (item.getVipLevel().equals("1")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel1);
            }else if (item.getVipLevel().equals("2")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel2);
            }else if (item.getVipLevel().equals("3")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel3);
            }else if (item.getVipLevel().equals("4")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel4);
            }else if (item.getVipLevel().equals("5")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel5);
            }else if (item.getVipLevel().equals("6")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel6);
            }
            // The exact string "1", or any value containing "true", shows the badge. For example,
            // "0" or "false" sets it to GONE, so the row closes up around it.
            if (item.getHonest().equals("1")||item.getHonest().contains("true")){
                viewHolder.storeHonest.setVisibility(View.VISIBLE);
            }else {
                viewHolder.storeHonest.setVisibility(View.GONE);
            }
            viewHolder.storeSkill.setText(Textutils.checkText(item.getSkill()));
            viewHolder.storeAddress.setText(Textutils.checkText(item.getArea()));
            // Sale volume example: a volume of 7 shows as 交易7笔.
            viewHolder.storeFinishNumber.setText("交易"+item.getSaleVolume()+"笔");
            // Each bind replaces the listener left by the row's previous item. The final item
            // captured here decides the id sent under the key storeId, together with the route
            // string.
            viewHolder.storeParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("storeId",item.getStoreId());
                    intentUtil.intent_RouterTo(getContext(),"crowdsourcingRoute://employers/storeDetailActivity",bundle);
                }
            });
        }
    }

    /**
     * Caches the row's child views so binding does no lookups; the casts assume each layout id
     * names a view of the declared type.
     */
    public class ViewHolder extends SuperViewHolder {
        LinearLayout storeParent;
        ImageView storeImg;
        TextView storeName;
        TextView storeVipGrade;
        ImageView storeVipName;
        TextView storeSkill;
        ImageView storeHonest;
        TextView storeAddress;
        TextView storeFinishNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            storeParent=(LinearLayout)itemView.findViewById(R.id.store_parent);
            storeImg=(ImageView)itemView.findViewById(R.id.store_img);
            storeName=(TextView)itemView.findViewById(R.id.store_name);
            storeVipGrade=(TextView)itemView.findViewById(R.id.store_vip_grade);
            storeVipName=(ImageView)itemView.findViewById(R.id.store_vip_name);
            storeSkill=(TextView) itemView.findViewById(R.id.store_skill);
            storeHonest=(ImageView) itemView.findViewById(R.id.store_honest);
            storeAddress=(TextView) itemView.findViewById(R.id.store_address);
            storeFinishNumber=(TextView) itemView.findViewById(R.id.store_finish_number);
        }
    }
}
