/*
 * Fills a grid of demand categories, one cell per Common_DemandClassificationBean showing an icon
 * and a name. onCreate either inflates a fresh cell and attaches a new ViewHolder to it, or takes
 * the holder back from a recycled view's tag. onBind then writes the bean's icon and name into
 * that holder's cached views.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandClassificationBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description：需求分类列表适配器
 */
public class Employers_DemandClassification_GridView_Adapter extends SuperAdapter<Common_DemandClassificationBean> {

    /**
     * The list and layout id are handed to SuperAdapter; later inflation reads the layout back as
     * mLayoutResId.
     */
    public Employers_DemandClassification_GridView_Adapter(Context context, List<Common_DemandClassificationBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder = null;
        if (convertView == null) {
            // Without a multi-type provider the constructor's single layout is used; with one, the
            // layout is picked per viewType.
            View root = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(root);
            // Storing the holder as the tag is what lets a recycled convertView return the same
            // holder in the else branch below.
            root.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_DemandClassificationBean item) {
        // Holders of any other type are skipped, so nothing is bound to them.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            String classificationIcon = item.getIcon();
            ImageLoaderUtils.getInstance(getContext()).displayImage(classificationIcon, vh.classificationIcon);
            vh.classification.setText(item.getName());
        }
    }

    public class ViewHolder extends SuperViewHolder {
        ImageView classificationIcon;
        TextView classification;

        public ViewHolder(View itemView) {
            super(itemView);
            classificationIcon = (ImageView) itemView.findViewById(R.id.classification_icon);
            classification = (TextView) itemView.findViewById(R.id.classification_name);
        }
    }
}
