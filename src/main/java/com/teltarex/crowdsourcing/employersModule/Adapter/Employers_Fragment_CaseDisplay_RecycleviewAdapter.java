/*
 * Binds case-display cards, one per Employers_CaseDisplayBean with an image and a title. onCreate
 * makes or reuses a tagged ViewHolder, and onBind loads the image and title. A tap on the card
 * opens the case detail screen through the IntentUtil passed to the constructor, carrying the case
 * id and title in a Bundle.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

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
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CaseDisplayBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description：需求--案例展示Fragment适配器
 */
public class Employers_Fragment_CaseDisplay_RecycleviewAdapter extends SuperAdapter<Employers_CaseDisplayBean> {


    /**
     * Supplied by the constructor and used only for navigation on tap, so click handling depends
     * on it being non-null.
     */
    private IntentUtil intentUtil= null;

    public Employers_Fragment_CaseDisplay_RecycleviewAdapter(Context mContext, IntentUtil intentUtil, List<Employers_CaseDisplayBean> items, @LayoutRes int layoutResId) {
        super(mContext, items, layoutResId);
        this.intentUtil=intentUtil;
    }

    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder = null;
        if (convertView == null) {
            // The constructor's layout is used unless a multi-type provider selects one by
            // viewType.
            View root = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(root);
            // Tagging the root lets a recycled convertView return its holder in the else branch.
            root.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Employers_CaseDisplayBean item) {
        // Other holder types are left unbound.
        if(holder instanceof ViewHolder){
            ViewHolder  holderVh=(ViewHolder) holder;
            String imgUrl = item.getCaseImg();
            ImageLoaderUtils.getInstance(getContext()).displayImage(imgUrl, holderVh.item_casedisplay_image);
            holderVh.item_casedisplay_name.setText(item.getCaseTitle());
            //点击事件
            holderVh.item_casedisplay_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String caseId=item.getCaseId();
                    Bundle mBundle= new Bundle();
                    // The keys are the plain strings "caseId" and "title", so whatever reads this
                    // Bundle must use the same ones.
                    mBundle.putString("caseId",caseId);
                    mBundle.putString("title",item.getCaseTitle());
                    // Navigation goes by route string without a transition animation, using the
                    // adapter's inherited mContext, since the constructor's parameter is out of
                    // scope here.
                    intentUtil.intent__no_animation_RouterTo(mContext,"crowdsourcingRoute://employers/caseDisplayDetailActivity",mBundle);
                }
            });
        }
    }

    public class ViewHolder extends SuperViewHolder {
        private LinearLayout item_casedisplay_layout;
        private ImageView item_casedisplay_image;
        private TextView item_casedisplay_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_casedisplay_layout=(LinearLayout) itemView.findViewById(R.id.item_casedisplay_layout);
            item_casedisplay_image = (ImageView)itemView.findViewById(R.id.item_casedisplay_image);
            item_casedisplay_name = (TextView)itemView.findViewById(R.id.item_casedisplay_name);
        }
    }

}
