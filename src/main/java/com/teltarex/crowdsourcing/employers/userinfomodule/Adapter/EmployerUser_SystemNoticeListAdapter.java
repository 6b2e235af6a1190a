/*
 * Binds system notice beans to rows showing a read-state icon, a dot, the title and the time.
 * readType 1 selects the unread icon and shows the dot; any other value selects the read icon and
 * hides the dot. Tapping a row sets readType to 2, redraws that row's icon and dot directly, and
 * routes to the detail page with the notice id.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_SystemNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 系统消息列表界面Adapter
 */
public class EmployerUser_SystemNoticeListAdapter extends SuperAdapter<EM_Userinfo_SystemNoticeBean> {
    private IntentUtil intentTool;
    private Context context;

    public EmployerUser_SystemNoticeListAdapter(Context context, IntentUtil intentTool,
                                               List<EM_Userinfo_SystemNoticeBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.intentTool = intentTool;
        this.context = context;
    }

    /**
     * 绑定数据
     * @param holder
     * @param viewType
     * @param layoutPosition
     * @param item
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_SystemNoticeBean item) {
        // When there is no application object, every bound notice is set to read, so it draws the
        // read icon and no dot.
        if (EmployersUser_Application_Utils.getApplication() == null) {
           item.setReadType(2);
        }
        // Kept final so the click listener can redraw this same row's icon after marking the
        // notice read.
        final ImageView img = (ImageView) holder.findViewById(R.id.notice_list_email);
        img.setBackgroundDrawable(mContext.getResources().getDrawable(item.getReadType() == 1 ?
                R.mipmap.em_user_icon_notice_list_email_unread : R.mipmap.em_user_icon_notice_list_email_read));
        final ImageView point = (ImageView) holder.findViewById(R.id.notice_list_point);
        point.setVisibility(item.getReadType() == 1 ? View.VISIBLE : View.INVISIBLE);
        //系统通知标题
        holder.setText(R.id.notice_list_title, item.getNoticeTitle());
        //系统通知时间
        holder.setText(R.id.notice_list_time, item.getAddTime() + "");

        // The listener is replaced on each bind, so a reused row opens the notice it currently
        // shows.
        holder.setOnClickListener(R.id.notice_list_lay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("noticeID", item.getNoticeId());
                // The read state changes on the bean before the redraw, so the two expressions
                // below resolve to the read icon and a hidden dot. Only this row is updated, and
                // the adapter is not notified.
                item.setReadType(2);
                img.setBackgroundDrawable(mContext.getResources().getDrawable(item.getReadType() == 1 ?
                        R.mipmap.em_user_icon_notice_list_email_unread : R.mipmap.em_user_icon_notice_list_email_read));
                point.setVisibility(item.getReadType() == 1 ? View.VISIBLE : View.INVISIBLE);
                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/systemNoticeDetail", mBundle);
            }
        });
    }
}
