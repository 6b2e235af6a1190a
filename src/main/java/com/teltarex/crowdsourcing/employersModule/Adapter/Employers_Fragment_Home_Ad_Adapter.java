/*
 * Shows home-page banner ads as image rows. Each image is sized from the current window width
 * before its picture is loaded from the bean's path. onCreate pairs each inflated view with a
 * ViewHolder through the view tag, and onBind resizes and fills that holder's ImageView.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Banner_Bean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_Fragment_Home_Ad_Adapter extends SuperAdapter<Employers_Home_Banner_Bean> {
    public Employers_Fragment_Home_Ad_Adapter(Context mContext, List<Employers_Home_Banner_Bean> items) {
        // Always uses the single ad item layout. That layout must hold item_ad_image inside a
        // LinearLayout, because onBind casts its layout params to LinearLayout.LayoutParams.
        super(mContext, items, R.layout.employers_item_fragment_home_ad_layout);
    }

    public class ViewHolder extends SuperViewHolder {
        private ImageView adImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            adImageView = (ImageView) itemView.findViewById(R.id.item_ad_image);
        }
    }

    /**
     * Same create-or-reuse scheme: a fresh view gets a new ViewHolder stored in its tag, and a
     * recycled convertView hands back its tag.
     */
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else superViewHolder = (SuperViewHolder) convertView.getTag();
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Employers_Home_Banner_Bean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            int width = WindowUtils.getWindowWidth(mContext);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.adImageView.getLayoutParams();
            // Width is half the window width and height is 45% of that. For a 1080-pixel window,
            // width/2 is 540 and the height is (int)(540 * 0.45) = 243. Integer division drops the
            // odd pixel, so 1081 also gives 540.
            layoutParams.width = width / 2;
            layoutParams.height = (int) ((width / 2) * 0.45);
            // Re-applying the params is what makes the new size take effect on the view.
            holder1.adImageView.setLayoutParams(layoutParams);

            ImageLoaderUtils.getInstance(mContext).displayImage(item.getPicPath(), holder1.adImageView);
        }
    }
}
