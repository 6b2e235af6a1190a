/*
 * Binds activity notice beans to list rows: each row shows the notice image, title, subhead and
 * both time strings, and marks ended notices with the end layout. Rows for notices that have not
 * ended open the notice link through the router's interactionWebView route; ended rows get no
 * click action.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_ActivityNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployerUser_ActivityNoticeListAdapter extends SuperAdapter<EM_Userinfo_ActivityNoticeBean> {
    /**
     * Kept for image loading and for routing from click listeners, which run after onBind has
     * returned.
     */
    private Context mContext;


    public EmployerUser_ActivityNoticeListAdapter(Context context, List<EM_Userinfo_ActivityNoticeBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_ActivityNoticeBean item) {
        ImageView imgView = holder.findViewById(R.id.appPicPath);
        ImageLoaderUtils.getInstance(mContext).displayImage(item.getAppPicPath(), imgView);
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.subhead, item.getSubhead());
        holder.setText(R.id.onlineTime, item.getOnlineTime());
        holder.setText(R.id.nolinetime, item.getNolinetime());
        // INVISIBLE rather than GONE keeps the end marker's space, so the row layout does not
        // shift between ended and open notices.
        holder.setVisibility(R.id.endLay, item.isEnding() ? View.VISIBLE : View.INVISIBLE);
        // Ended activities have their click listener cleared, since a recycled row may still carry
        // the listener set for an earlier, unended item.
        if (!item.isEnding()){
            LinearLayout layout = holder.findViewById(R.id.activity_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link travels in the bundle under the key "url", so the target of the
                    // route must read that key.
                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", item.getLink());
                    new IntentUtil().intent_RouterTo(mContext,"crowdsourcingRoute://crowdsourcing/interactionWebView",mBundle);
                }
            });
        } else {
            holder.findViewById(R.id.activity_layout).setOnClickListener(null);
        }
    }
}
