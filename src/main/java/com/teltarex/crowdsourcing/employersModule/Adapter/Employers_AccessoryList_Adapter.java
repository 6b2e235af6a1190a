/*
 * Shows accessory beans as a list of images. Each row's ImageView receives the bean's image URL
 * through the ImageLoaderUtils instance for the adapter's context. Rows are inflated once and
 * their ViewHolder is cached in the view tag for reuse.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AccessoryBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 附件列表
 */

public class Employers_AccessoryList_Adapter extends SuperAdapter<Common_AccessoryBean> {

    public Employers_AccessoryList_Adapter(Context context, List<Common_AccessoryBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Creates a ViewHolder only for a new row. A recycled convertView returns the holder stored in
     * its tag, which requires every row view to have been created here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        View view;
        if (convertView == null) {
            view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    public class ViewHolder extends SuperViewHolder {
        ImageView accessoryImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per inflated row, not on every bind.
            accessoryImg = (ImageView)itemView.findViewById(R.id.accessory_img);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_AccessoryBean item) {
        // Holders not created by this adapter's onCreate are skipped and stay unbound.
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            // The loader is fetched on every bind, so a recycled image view is always pointed at
            // the current item's URL.
            ImageLoaderUtils.getInstance(getContext()).displayImage(item.getImgUrl(), viewHolder.accessoryImg);
        }
    }

}
