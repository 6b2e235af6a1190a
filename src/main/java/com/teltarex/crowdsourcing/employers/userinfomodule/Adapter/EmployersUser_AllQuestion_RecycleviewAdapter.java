/*
 * Lists questions by title, and a tap on a row opens the question-detail route with that question
 * bean in a Bundle. Rows are inflated once and hold a ViewHolder in their view tag. onBind sets
 * the title and a click listener for each item. Routing goes through the IntentUtil passed in, not
 * one made per click.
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

public class EmployersUser_AllQuestion_RecycleviewAdapter extends SuperAdapter<EM_UserInfo_QuestionBean> {

    private Context context;
    /**
     * Supplied by the caller and used for every row click.
     */
    private IntentUtil intentTool;

    public EmployersUser_AllQuestion_RecycleviewAdapter(Context mContext,IntentUtil mIntentTool,List<EM_UserInfo_QuestionBean> items, @LayoutRes int layoutResId) {
        super(mContext,items,layoutResId);
        context= mContext;
        intentTool= mIntentTool;
    }

    /**
     * Builds the holder only when a fresh view is inflated. A recycled view hands back the holder
     * stored in its tag.
     */
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(convertView);
            convertView.setTag(superViewHolder);
        } else {
            //消除重复创建viewHolder的问题
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    /**
     * Each bind attaches a new listener that captures the current item, so a reused row opens the
     * question it now shows.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_UserInfo_QuestionBean item) {
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;
            viewHolder.item_allquestion_questiontitle.setText(item.getTitle());
            viewHolder.item_allquestion_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle mBundle = new Bundle();
                    // The detail screen receives the bean under this key as a Parcelable.
                    mBundle.putParcelable("questionBean",item);
                    intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/QuestionDetail", mBundle);
                }
            });
        }
    }

    public class ViewHolder extends SuperViewHolder{

        private TextView item_allquestion_questiontitle;
        private LinearLayout item_allquestion_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            item_allquestion_layout= (LinearLayout) itemView.findViewById(R.id.item_allquestion_layout);//条目
            item_allquestion_questiontitle= (TextView) itemView.findViewById(R.id.item_allquestion_questiontitle);//问题内容
        }
    }
}
