/*
 * Fills rows of a service list from Common_ServeBean items and turns a tap on a row into a route
 * to the service detail screen. The SuperAdapter base calls onCreate to get or make a ViewHolder,
 * whose constructor looks up every child view once. It then calls onBind to copy one bean's logo,
 * name, price, area and sale count into those views. The IntentUtil passed to the constructor is
 * kept for the row click listeners, which hand it the context, a route string and a Bundle.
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

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

//服务
public class Employers_ServeRecycler_Adapter extends SuperAdapter<Common_ServeBean> {
    /**
     * Router helper taken from the caller and used only inside the row click listeners, so it has
     * to be non-null by the time a row is tapped.
     */
    private IntentUtil intentUtil;
    public Employers_ServeRecycler_Adapter(Context context, List<Common_ServeBean> items, @LayoutRes int layoutResId, IntentUtil intentUtil) {
        super(context, items, layoutResId);
        this.intentUtil=intentUtil;
    }

    /**
     * Builds the holder without calling the base method. A new row view is inflated from the
     * single layout, or from the multi-type layout for viewType when one is set, and its holder is
     * stored in the view's tag. A recycled convertView instead gives back the holder kept in its
     * tag, so every view handed back here must have come from this method.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new Employers_ServeRecycler_Adapter.ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final Common_ServeBean item) {
        // Holders of any other class are left untouched, so only views made by onCreate get
        // filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String imgUrl=item.getStoreLogo();
            // The logo address goes to the shared image loader as is, with no check for null or
            // empty first.
            ImageLoaderUtils.getInstance(getContext()).displayImage( imgUrl, viewHolder.serveImg);
            viewHolder.serveTitle.setText(Textutils.checkText(item.getBusinessName()));
            // Price example: a price of 50 shows as ¥50元/起.
            viewHolder.servePrice.setText("¥"+item.getPrice()+"元/起");
            if (item.isComplete()){
                    viewHolder.serveEnsureComplete.setVisibility(View.GONE);
            }else {
                viewHolder.serveEnsureComplete.setVisibility(View.GONE);
            }
            if (item.isOriginal()){
                viewHolder.serveEnsureOriginal.setVisibility(View.GONE);
            }else {
                viewHolder.serveEnsureOriginal.setVisibility(View.GONE);
            }
            if (item.isAfterSale()){
                viewHolder.serveEnsureService.setVisibility(View.GONE);
            }else {
                viewHolder.serveEnsureService.setVisibility(View.GONE);
            }
            viewHolder.serveAddress.setText(Textutils.checkText(item.getArea()));
            // Sale volume example: a volume of 12 shows as 成交12笔.
            viewHolder.serveFinishNumber.setText("成交"+item.getSaleVolume()+"笔");
            // Each bind replaces the listener left by the row's previous item. The final item
            // captured here decides what a tap sends, which is its business id under the key
            // serviceId.
            viewHolder.serveParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("serviceId",item.getBusinessId());
                    intentUtil.intent_RouterTo(getContext(),"crowdsourcingRoute://employers/serviceDetailActivity",bundle);
                }
            });
        }
    }

    /**
     * Caches the row's child views so binding does no lookups; the casts assume each layout id
     * names a view of the declared type.
     */
    public class ViewHolder extends SuperViewHolder {
        LinearLayout serveParent;
        ImageView serveImg;
        TextView serveTitle;
        TextView servePrice;
        ImageView serveEnsureComplete;
        ImageView serveEnsureOriginal;
        ImageView serveEnsureService;
        TextView serveAddress;
        TextView serveFinishNumber;
        public ViewHolder(View itemView) {
            super(itemView);
            serveParent = (LinearLayout) itemView.findViewById(R.id.serve_parent);
            serveImg = (ImageView) itemView.findViewById(R.id.serve_img);
            serveTitle = (TextView) itemView.findViewById(R.id.serve_title);
            servePrice = (TextView) itemView.findViewById(R.id.serve_price);
            serveEnsureComplete = (ImageView) itemView.findViewById(R.id.serve_ensure_complete);
            serveEnsureOriginal = (ImageView) itemView.findViewById(R.id.serve_ensure_original);
            serveEnsureService = (ImageView) itemView.findViewById(R.id.serve_ensure_service);
            serveAddress = (TextView) itemView.findViewById(R.id.serve_address);
            serveFinishNumber = (TextView) itemView.findViewById(R.id.serve_finish_number);
        }
    }
}
