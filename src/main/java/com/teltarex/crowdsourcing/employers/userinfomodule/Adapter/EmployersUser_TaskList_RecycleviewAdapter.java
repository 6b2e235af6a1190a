/*
 * Binds a list of task beans to rows that show title, reward, type label, submission count and
 * status, and makes each row's detail button open a detail route. onCreate inflates one layout per
 * row and stores the holder on the view's tag, so a reused view hands back the same holder. onBind
 * then fills the holder's six TextViews from the bean and attaches a click listener. That listener
 * packs the task id and type into a Bundle for the IntentUtil router.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_UserInfo_TaskBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_TaskList_RecycleviewAdapter extends SuperAdapter<EM_UserInfo_TaskBean> {

    /**
     * Kept from the constructor for the click listener, which needs both a Context and the
     * IntentUtil instance to start routing.
     */
    private Context context;
    private IntentUtil intentTool;

    public EmployersUser_TaskList_RecycleviewAdapter(Context context, IntentUtil intentTool, List<EM_UserInfo_TaskBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
        this.intentTool = intentTool;
    }

    /**
     * The base onCreate is not called because this method builds its own ViewHolder subclass; the
     * annotation only silences lint's warning about that.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            // Uses the single layout passed to the constructor unless a multi-view-type helper is
            // set, in which case the layout is looked up by the row's view type.
            View view = mLayoutInflater.inflate(
                    mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            // A reused view already carries the holder stored by setTag above, so its TextViews
            // are not looked up again.
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final EM_UserInfo_TaskBean item) {
        // Only holders built by this adapter's onCreate are filled; any other SuperViewHolder is
        // left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.item_taskTitle.setText(item.getTaskTitle());
            viewHolder.item_taskReward.setText("¥" + item.getTaskReward());
            // Maps type codes "1" to "8" to fixed labels; a code outside that range sets no text
            // on item_taskType.
            if (item.getTaskType().equals("1")) {
                viewHolder.item_taskType.setText("招标");
            } else if (item.getTaskType().equals("2")) {
                viewHolder.item_taskType.setText("雇佣");
            } else if (item.getTaskType().equals("3")) {
                viewHolder.item_taskType.setText("直接雇佣");
            } else if (item.getTaskType().equals("4")) {
                viewHolder.item_taskType.setText("单人悬赏");
            } else if (item.getTaskType().equals("5")) {
                viewHolder.item_taskType.setText("多人悬赏");
            } else if (item.getTaskType().equals("6")) {
                viewHolder.item_taskType.setText("计件");
            } else if (item.getTaskType().equals("7")) {
                viewHolder.item_taskType.setText("创意众包");
            } else if (item.getTaskType().equals("8")) {
                viewHolder.item_taskType.setText("版权众包");
            }
            viewHolder.item_taskContributeCont.setText(item.getTaskContributeCont() + "人已投");
            viewHolder.item_taskStatus.setText(item.getTaskStatusText());
            // Each bind sets a new listener in place of the old one, so a reused row opens the
            // task it currently shows; item is final so the anonymous listener can capture it.
            viewHolder.item_taskDetail_bnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", item.getTaskId());
                    bundle.putString("taskType", item.getTaskType());
                    L.e("tasktype", "*****" + item.getTaskType());
                    intentTool.intent_RouterTo(context, "crowdsourcingRoute://employers/demandDetailsActivity", bundle);
                }
            });
        }
    }

    public class ViewHolder extends SuperViewHolder {
        private TextView item_taskTitle, item_taskReward, item_taskType, item_taskContributeCont, item_taskStatus, item_taskDetail_bnt;

        public ViewHolder(View itemView) {
            super(itemView);
            item_taskTitle = (TextView) itemView.findViewById(R.id.item_taskTitle);
            item_taskReward = (TextView) itemView.findViewById(R.id.item_taskReward);
            item_taskType = (TextView) itemView.findViewById(R.id.item_taskType);
            item_taskContributeCont = (TextView) itemView.findViewById(R.id.item_taskContributeCont);
            item_taskStatus = (TextView) itemView.findViewById(R.id.item_taskStatus);
            item_taskDetail_bnt = (TextView) itemView.findViewById(R.id.item_taskDetail_bnt);
        }
    }
}
