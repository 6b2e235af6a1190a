/*
 * Shows help-center categories as rows with an image and a title, and opens the question list for
 * a category when its row is tapped. The adapter's onCreate inflates or reuses a row and builds
 * the ViewHolder, and onBind loads the bean's picture path through ImageLoaderUtils and sets its
 * title. The click handler passes only the bean's article type to the "AllQuestion" route through
 * the IntentUtil given to the constructor.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_HelpCenterBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_HelpCenter_RecycleviewAdapter extends SuperAdapter<EM_UserInfo_HelpCenterBean> {

    private IntentUtil intentUtil;
    private Context mContext;

    public EmployersUser_HelpCenter_RecycleviewAdapter(Context mContext, IntentUtil intentUtil, List<EM_UserInfo_HelpCenterBean> items, @LayoutRes int layoutResId) {
        super(mContext, items, layoutResId);
        this.mContext = mContext;
        this.intentUtil = intentUtil;
    }


    /**
     * A recycled view already carries its ViewHolder as a tag, so only a null convertView costs an
     * inflate and the view lookups.
     */
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (convertView == null) {
            // With a multi-item view type set, the layout id depends on viewType; without one, the
            // constructor's layout id is used for every row.
            convertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    /**
     * Rows whose holder is not this adapter's ViewHolder are skipped.
     */
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final EM_UserInfo_HelpCenterBean item) {
        if (holder instanceof ViewHolder) {
            EmployersUser_HelpCenter_RecycleviewAdapter.ViewHolder viewHolder = (EmployersUser_HelpCenter_RecycleviewAdapter.ViewHolder) holder;
            String imgUrl = item.getPicPath();
            // The image is loaded by ImageLoaderUtils from the picture path string, using the
            // adapter's own context rather than the mContext field.
            ImageLoaderUtils.getInstance(getContext()).displayImage(imgUrl, viewHolder.item_helpcenter_image);
            viewHolder.item_helpcenter_name.setText(item.getTitle());
            viewHolder.item_helpcenter_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    L.e("tag","点击跳转url");
                    Bundle bundle = new Bundle();
                    // Only the article type is handed on, so the question list screen has to pick
                    // its questions from that key alone.
                    bundle.putString("articleType", item.getArticleType());
                    intentUtil.intent_RouterTo(getContext(), "crowdsourcingRoute://userInfo/AllQuestion", bundle);

                }
            });

        }
    }

    /**
     * Holds the row layout that takes the click, the category image and the name text.
     */
    public class ViewHolder extends SuperViewHolder {
        private LinearLayout item_helpcenter_layout;
        private ImageView item_helpcenter_image;
        private TextView item_helpcenter_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_helpcenter_layout = (LinearLayout) itemView.findViewById(R.id.item_helpcenter_layout);
            item_helpcenter_image = (ImageView) itemView.findViewById(R.id.item_helpcenter_image);
            item_helpcenter_name = (TextView) itemView.findViewById(R.id.item_helpcenter_name);
        }
    }
}
