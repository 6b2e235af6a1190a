package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_NoticeInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 消息中心列表Adapter
 */
public class EmployerUser_NoticeInfoListAdapter extends SuperAdapter<EM_Userinfo_NoticeInfoBean> {
    private IntentUtil intentTool;
    private Context mContext;

    public EmployerUser_NoticeInfoListAdapter(Context context, IntentUtil intentTool, List<EM_Userinfo_NoticeInfoBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
        this.intentTool = intentTool;
    }

    /**
     * 绑定数据
     * @param holder
     * @param viewType
     * @param layoutPosition
     * @param item
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_NoticeInfoBean item) {
        //消息中心图标
        ImageView imageView = (ImageView) holder.findViewById(R.id.MyInfoImgUrl);
        //消息数目
        TextView mInfoNum = (TextView) holder.findViewById(R.id.MyInfoNum);
        // The chat row is matched by its title text, and its badge comes from the chat SDK's total
        // unread count, not from getNoticeNum.
        if (item.getNoticeTitle().equals("即时聊天")) {
            int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            L.e("====unreadNum====", unreadNum + "");
            // Only visibility is set here; the badge text is never filled in by this adapter.
            if (unreadNum > 0) {
                mInfoNum.setVisibility(View.VISIBLE);
            } else {
                mInfoNum.setVisibility(View.GONE);
            }
        } else {
            // The badge also needs a logged-in user: with no user info, a positive count stays
            // hidden.
            if (item.getNoticeNum() != -1 && item.getNoticeNum() > 0 && EmployersUser_Application_Utils.getApplication().getUseInfoVo() != null) {
                mInfoNum.setVisibility(View.VISIBLE);
            } else {
                mInfoNum.setVisibility(View.GONE);
            }
        }
        ImageLoaderUtils.getInstance(mContext).displayImage(item.getImageUrl(), imageView);
        //消息中心标题
        holder.setText(R.id.MyInfoTitle, Textutils.getStringWithoutNull(item.getNoticeTitle()));
        TextView contentTxt = (TextView) holder.findViewById(R.id.MyInfoContent);//消息中心内容
        // With empty content the text view is not cleared, so a recycled row can show the previous
        // item's content.
        if (CheckUtils.checkStringNoNull(item.getNoticeContent())) {
            contentTxt.setText(Html.fromHtml(Textutils.getStringWithoutNull(item.getNoticeContent())));
        }
        //消息日期
        holder.setText(R.id.MyInfoDate, Textutils.getStringWithoutNull(item.getNoticeDate()));
        holder.setOnClickListener(R.id.MyInfoLay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat routes require login: without user info the tap goes to the login route
                // instead of the chat list.
                if (item.getNoticeTypeRouterUrl().contains("crowdsourcingRoute://userInfo/EvenChatting")) {
                    if (EmployersUser_Application_Utils.getApplication().getUseInfoVo() == null) {
                        intentTool.intent_RouterTo(mContext, "crowdsourcingRoute://userInfo/log");
                    } else {
                        Common_ProjectUtil_Implement.getInstance().intentWangYiCommunicationList(mContext);
                    }
                } else {
                    // Any other route string is passed through unchanged.
                    intentTool.intent_RouterTo(mContext, item.getNoticeTypeRouterUrl());
                }
            }
        });
    }
}
