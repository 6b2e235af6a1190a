/*
 * Binds each Employers_SallServiceBean to a row showing an image, a name, a price per unit and a
 * sales count, and opens the service detail route when the row is tapped. onCreate inflates a
 * layout only when no recycled view is given, and it stores the ViewHolder in the view's tag so
 * later calls with that view reuse the same holder and its looked-up child views. onBind then
 * fills that holder. The IntentUtil passed to the constructor is kept in a field, and only the
 * row's click listener uses it.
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

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SallServiceBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_Fragment_SellService_RecycleviewAdapter extends SuperAdapter<Employers_SallServiceBean>{
    /**
     * Routing helper from the constructor; the row click passes it the context, the route string
     * and the bundle.
     */
    IntentUtil intentUtil;
    public Employers_Fragment_SellService_RecycleviewAdapter(Context mContext,IntentUtil intentUtil, List<Employers_SallServiceBean> items, @LayoutRes int layoutResId) {
        super(mContext, items, layoutResId);
        this.intentUtil=intentUtil;
    }
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        // If there is no convertView, then it is necessary to re-inflate it.
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            // The layout comes from the multiple-item-type provider when one is set, otherwise
            // from the single layout id given to the constructor; attachToRoot is false so the
            // parent attaches the view itself.
            View view = mLayoutInflater.inflate((this.mMulItemViewType == null) ? this.mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            // A recycled view carries the holder that was tagged on it when it was first inflated,
            // so the findViewById lookups are not repeated.
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Employers_SallServiceBean item) {
        // Only holders built by onCreate are filled; any other holder type is left untouched.
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            String image= item.getImage();
            ImageLoaderUtils.getInstance(getContext()).displayImage(image,viewHolder.item_sellservice_image);
            viewHolder.item_sellservice_name.setText(Textutils.checkText(item.getName()));
            // getPrice() and getUnit() are joined as returned, so a price of 50 with unit 次 shows
            // as ¥50/次.
            viewHolder.item_sellservice_price.setText("¥"+item.getPrice()+"/"+item.getUnit());
            // Shows 成交, then the sales count, then 笔; a count of 12 gives 成交12笔.
            viewHolder.item_sellservice_salesVolume.setText("成交"+item.getSalesVolume()+"笔");
            // setOnClickListener replaces the listener from the row's previous item, so a recycled
            // row opens the item it shows now.
            viewHolder.item_sellservice_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String serviceId=item.getServiceId();
                    Bundle bundle=new Bundle();
                    // The detail screen receives the service id under the key serviceId.
                    bundle.putString("serviceId",serviceId);
                    intentUtil.intent__no_animation_RouterTo(mContext, "crowdsourcingRoute://employers/serviceDetailActivity",bundle);
                }
            });
        }
    }
    public class ViewHolder extends SuperViewHolder {
        private LinearLayout item_sellservice_lay;//容器
        private ImageView item_sellservice_image;//卖家头像
        private TextView item_sellservice_name;//卖家昵称
        private TextView item_sellservice_price;//卖家单笔价格
        private TextView item_sellservice_salesVolume;//卖家成交笔数
        public ViewHolder(View itemView) {
            super(itemView);
            item_sellservice_lay=(LinearLayout)itemView.findViewById(R.id.item_sellservice_lay);
            item_sellservice_image=(ImageView)itemView.findViewById(R.id.item_sellservice_image);
            item_sellservice_name=(TextView)itemView.findViewById(R.id.item_sellservice_name);
            item_sellservice_price=(TextView)itemView.findViewById(R.id.item_sellservice_price);
            item_sellservice_salesVolume=(TextView)itemView.findViewById(R.id.item_sellservice_salesVolume);
        }
    }
}
