/*
 * Shows help-center question titles in a list and opens a question's detail screen when its row is
 * tapped. The adapter's onCreate inflates or reuses a row view and builds the ViewHolder, and
 * onBind fills that holder from one EM_UserInfo_QuestionBean. The context and IntentUtil passed to
 * the constructor are kept and used only by the click handler to route to the detail page.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_QuestionBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_HelpCenterQuestion_RecycleviewAdapter extends SuperAdapter<EM_UserInfo_QuestionBean> {

    private Context context;
    private IntentUtil intentUtil;

    public EmployersUser_HelpCenterQuestion_RecycleviewAdapter(Context mContext, IntentUtil intentUtil, List<EM_UserInfo_QuestionBean> items, @LayoutRes int layoutResId) {
        super(mContext, items, layoutResId);
        this.context = mContext;
        this.intentUtil = intentUtil;
    }


    /**
     * Reuses the holder stored as the view's tag when a recycled view is passed in, so the
     * findViewById lookups in ViewHolder run once per inflated row.
     */
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (convertView == null) {
            // When a multi-item view type is set, the layout comes from it per viewType; otherwise
            // the single layout given to the constructor is used.
            convertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    /**
     * Only rows built as this adapter's ViewHolder are filled; any other holder is left untouched.
     */
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final EM_UserInfo_QuestionBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.item_helpcenter_questiontitle.setText(item.getTitle());
            viewHolder.item_helpcenter_question_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle mBundle = new Bundle();
                    // The whole bean goes into the bundle as a Parcelable under "questionBean", so
                    // the detail route reads it back under that same key.
                    mBundle.putParcelable("questionBean", item);
                    intentUtil.intent_RouterTo(context, "crowdsourcingRoute://userInfo/QuestionDetail", mBundle);
                }
            });
        }
    }


    /**
     * Caches the row's clickable layout and title view.
     */
    public class ViewHolder extends SuperViewHolder {
        private LinearLayout item_helpcenter_question_lay;
        private TextView item_helpcenter_questiontitle;

        public ViewHolder(View itemView) {
            super(itemView);
            item_helpcenter_question_lay = (LinearLayout) itemView.findViewById(R.id.item_helpcenter_question_lay);
            item_helpcenter_questiontitle = (TextView) itemView.findViewById(R.id.item_helpcenter_questiontitle);
        }
    }

}
