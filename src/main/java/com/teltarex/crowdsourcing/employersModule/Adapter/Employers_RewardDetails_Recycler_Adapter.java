/*
 * Shows a list of strings as bullet lines, one text view per row. onCreate inflates the layout
 * given to the constructor, or the multi-type layout when one is set, and caches a ViewHolder in
 * the view tag. onBind puts a middle dot and a space before each string.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_RewardDetails_Recycler_Adapter extends SuperAdapter<String> {

    public Employers_RewardDetails_Recycler_Adapter(Context context, List<String> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            // Inflated only when no recycled view is given; attachToRoot is false so the parent
            // attaches the row.
            View view = mLayoutInflater.inflate((this.mMulItemViewType == null) ? this.mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, int layoutPosition, String item) {
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;

            // The item 按时交付 shows as · 按时交付; a null item would show as · null, because string
            // concatenation writes null.
            holder.textView.setText("· " + item);

        }
    }

    public class ViewHolder extends SuperViewHolder {

        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // reward_text is the only view this row fills.
            textView = (TextView) itemView.findViewById(R.id.reward_text);
        }
    }

}
