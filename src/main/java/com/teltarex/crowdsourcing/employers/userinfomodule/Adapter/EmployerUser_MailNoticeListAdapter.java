/*
 * Binds mail notice beans to list rows and switches every row between two modes set by
 * setEditStatus. In edit mode a visible checkbox records a check flag on the bean. In normal mode
 * a tap marks the notice read and routes to the detail page. The check and read flags live on the
 * beans of the list passed to the constructor; checkAll changes them in bulk, and getNoticeList
 * hands the list back to callers. Because onBind reads isEdit, a mode change only shows after the
 * rebind that setEditStatus triggers.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_MailNoticeBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 邮箱通知列表界面Adapter
 */
public class EmployerUser_MailNoticeListAdapter extends SuperAdapter<EM_Userinfo_MailNoticeBean> {
    /**
     * The list given to the constructor; row taps, checkAll and the detail id list all read or
     * write its beans.
     */
    private List<EM_Userinfo_MailNoticeBean> items;
    private IntentUtil intentTool;
    private Context context;
    /**
     * Chooses which branch onBind takes; it stays false until setEditStatus changes it.
     */
    private boolean isEdit = false;

    public EmployerUser_MailNoticeListAdapter(Context context, IntentUtil intentTool,
                                               List<EM_Userinfo_MailNoticeBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
        this.items = items;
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
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_Userinfo_MailNoticeBean item) {
        final LinearLayout layout = (LinearLayout) holder.findViewById(R.id.mail_notice_list_lay);
        final ImageView point = (ImageView) holder.findViewById(R.id.mail_notice_list_point);
        // readType 1 shows the dot; any other value hides it but keeps its space in the layout.
        point.setVisibility(item.getReadType() == 1 ? View.VISIBLE : View.INVISIBLE);
        //邮箱通知标题
        holder.setText(R.id.mail_notice_list_title, item.getMessageTitle());
        //邮箱通知时间
        holder.setText(R.id.mail_notice_list_time,item.getAddTime() + "");
        final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.mail_notice_list_check);
        // The change listener is attached before the checkbox state is restored below. The restore
        // therefore fires this row's own listener, which writes back the bean's existing value; a
        // listener left over from a recycled row would otherwise write the flag into a different
        // bean.
        if(isEdit) {
            checkBox.setVisibility(View.VISIBLE);
            //选择框
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Stores the new state on the bean; set then writes the same object back at
                    // its position.
                    item.setCheck(b);
                    items.set(layoutPosition, item);
                }
            });
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the row flips the checkbox, which fires the change
                    // listener above, so row taps and box taps update the bean the same way.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
            checkBox.setChecked(item.isCheck());
        } else {
            // GONE removes the box from the layout, so in normal mode the row shows only the dot,
            // title and time.
            checkBox.setVisibility(View.GONE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the notice read on the bean and hides the dot at once, before leaving
                    // for the detail page; once readType is 2 this step is skipped on later taps.
                    if(item.getReadType() != 2) {
                        item.setReadType(2);
                        point.setVisibility(item.getReadType() == 1 ? View.VISIBLE : View.INVISIBLE);
                    }
                    Bundle mBundle = new Bundle();
                    StringBuilder ss = new StringBuilder();
                    // Joins the message ids of every item in list order with commas and no
                    // trailing comma, e.g. ids 5, 8 and 9 give "5,8,9"; a single item gives just
                    // its id.
                    for (int i = 0; i < items.size(); i++) {
                        if (i != items.size()-1){
                            ss.append(items.get(i).getMessageId()+"").append(",");
                        }else {
                            ss.append(items.get(i).getMessageId()+"");
                        }
                    }
                    // Both ids are passed as strings; noticeID identifies the tapped notice within
                    // noticeIDList.
                    mBundle.putString("noticeID", item.getMessageId() + "");
                    mBundle.putString("noticeIDList", ss.toString());
                    intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/mailNoticeDetail", mBundle);
                }
            });
        }
    }

    /**
     * 设置邮箱通知列表编辑状态
     * @param isEdit 是否编辑
     */
    public void setEditStatus(boolean isEdit){
        this.isEdit = isEdit;
        // Rebinds every row so each one picks up the new checkbox visibility and click handling.
        this.notifyDataSetChanged();
    }

    /**
     * 全选
     * @param isCheckAll 是否全选
     */
    public void checkAll(boolean isCheckAll){
        // Sets the flag on every bean without notifying the adapter, so visible checkboxes change
        // only after the next rebind, such as one caused by setEditStatus.
        for( int i = 0; i < items.size(); i++) {
            EM_Userinfo_MailNoticeBean EMUserinfoMailNoticeBean = items.get(i);
            EMUserinfoMailNoticeBean.setCheck(isCheckAll);
            items.set(i, EMUserinfoMailNoticeBean);
        }
    }

    /**
     * 获取邮箱通知列表
     * @return
     */
    public List<EM_Userinfo_MailNoticeBean> getNoticeList(){
        // Returns the adapter's own list rather than a new one, so the check and read flags set by
        // taps can be read from its beans.
        return items;
    }
}
