package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_NoticeInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Simpler variant: the badge shows the raw count, with no login or chat checks.
 */
public class EmployerUser_NoticeInfoListAdapter1 extends SuperAdapter<EM_Userinfo_NoticeInfoBean> {
    private Context mContext;

    public EmployerUser_NoticeInfoListAdapter1(Context context, List<EM_Userinfo_NoticeInfoBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_NoticeInfoBean item) {
        //消息中心图标
        ImageView imageView = (ImageView) holder.findViewById(R.id.MyInfoImgUrl);
        ImageLoaderUtils.getInstance(mContext).displayImage(item.getImageUrl(), imageView);
        //消息数目
        if (item.getNoticeNum() != -1) {
            TextView mInfoNum = (TextView) holder.findViewById(R.id.MyInfoNum);
            mInfoNum.setVisibility(View.VISIBLE);
            mInfoNum.setText(item.getNoticeNum()+"");
        }
        //消息中心标题
        holder.setText(R.id.MyInfoTitle, item.getNoticeTitle());
        //消息中心内容
        holder.setText(R.id.MyInfoContent, item.getNoticeContent());
        //消息日期
        holder.setText(R.id.MyInfoDate, item.getNoticeDate());
    }
}
