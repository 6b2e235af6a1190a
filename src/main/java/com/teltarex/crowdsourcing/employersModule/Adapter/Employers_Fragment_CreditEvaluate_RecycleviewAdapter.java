/*
 * Renders credit-evaluation rows. Each Employers_EvaluateBean is bound into a row showing the
 * order title, rating, employer name with comment, trade price, a date, and an optional follow-up
 * evaluation. The base SuperAdapter calls onCreate to get a holder for a row view, then calls
 * onBind with that holder and the item at that position. onBind fills only rows whose holder is
 * this file's ViewHolder, and onCreate always creates one for a freshly inflated view.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_EvaluateBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.DateUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_Fragment_CreditEvaluate_RecycleviewAdapter extends SuperAdapter<Employers_EvaluateBean> {
    /**
     * The caller's layout id must contain every view id that ViewHolder looks up, because binding
     * writes to those fields directly.
     */
    public Employers_Fragment_CreditEvaluate_RecycleviewAdapter(Context mContext, List<Employers_EvaluateBean> items, @LayoutRes int layoutResId) {
        super(mContext, items, layoutResId);
    }

    /**
     * Caches the row's child views once per inflated row, so binding a recycled row needs no
     * further findViewById calls.
     */
    public class ViewHolder extends SuperViewHolder {
        private TextView item_creditevaluate_orderTitle;
        private TextView item_creditevaluate_evaluateLevel;
        private TextView item_creditevaluate_employerName;
        private TextView item_creditevaluate_evaluateContent;
        private TextView item_creditevaluate_tradePrice;
        private TextView item_creditevaluate_time;
        private LinearLayout addEvaluationLayout;
        private TextView addEvaluationTVContent;
        private TextView addEvaluationTVTime;

        public ViewHolder(View itemView) {
            super(itemView);
            item_creditevaluate_orderTitle = (TextView) itemView.findViewById(R.id.item_creditevaluate_orderTitle);
            item_creditevaluate_evaluateLevel = (TextView) itemView.findViewById(R.id.item_creditevaluate_evaluateLevel);
            item_creditevaluate_employerName = (TextView) itemView.findViewById(R.id.item_creditevaluate_employerName);
            item_creditevaluate_evaluateContent = (TextView) itemView.findViewById(R.id.item_creditevaluate_evaluateContent);
            item_creditevaluate_tradePrice = (TextView) itemView.findViewById(R.id.item_creditevaluate_tradePrice);
            item_creditevaluate_time = (TextView) itemView.findViewById(R.id.item_creditevaluate_time);
            addEvaluationLayout = (LinearLayout) itemView.findViewById(R.id.addEvaluationLayout);
            addEvaluationTVContent = (TextView) itemView.findViewById(R.id.addEvaluationTVContent);
            addEvaluationTVTime = (TextView) itemView.findViewById(R.id.addEvaluationTVTime);
        }
    }

    /**
     * A new row is inflated only when no recycled view is passed in. The layout comes from the
     * multi-type provider when one was given, otherwise from the constructor's layout id. The
     * holder is stored as the view's tag, and the recycled-view branch reads that same tag back,
     * so the two branches depend on each other.
     */
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else superViewHolder = (SuperViewHolder) convertView.getTag();
        return superViewHolder;
    }

    /**
     * The instanceof check skips binding for holders of any other class.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Employers_EvaluateBean item) {

        if (holder instanceof Employers_Fragment_CreditEvaluate_RecycleviewAdapter.ViewHolder) {
            final Employers_Fragment_CreditEvaluate_RecycleviewAdapter.ViewHolder viewHolder = (Employers_Fragment_CreditEvaluate_RecycleviewAdapter.ViewHolder) holder;
            // Html.fromHtml colours only the order title blue; the leading label keeps the default
            // text colour.
            viewHolder.item_creditevaluate_orderTitle.setText(Html.fromHtml("完成订单：" + "<font color='#0066CB'>" + item.getOrderTitle() + "</font>"));
            // Concatenating with an empty string passes a String to setText. A numeric level is
            // therefore shown as text rather than taken as a string resource id by the
            // setText(int) overload.
            viewHolder.item_creditevaluate_evaluateLevel.setText("" + (item.getEvaluateLevel()));
            viewHolder.item_creditevaluate_employerName.setText("雇主  " + item.getEmployerName() + "：" + item.getEvaluateContent());
            // Only the price inside the font tag is red; the spaces around it are part of the
            // markup.
            viewHolder.item_creditevaluate_tradePrice.setText(Html.fromHtml("成交价：" + "<font color='#dd2727'> " + item.getTradePrice() + "</font> "));
            // The timestamp is read as milliseconds and formatted with the pattern yyyy.MM.dd, so
            // month and day are zero-padded to two digits and joined by dots.
            viewHolder.item_creditevaluate_time.setText(DateUtils.getDateTimeByMillisecond(item.getTime(), "yyyy.MM.dd"));

            // TextUtils.isEmpty is true for both null and "", so either hides the follow-up block.
            // Visibility is set on both branches because rows are reused; otherwise a recycled row
            // that showed a follow-up would keep showing it for an item without one.
            if (TextUtils.isEmpty(item.getAddToEvaluate())) {
                viewHolder.addEvaluationLayout.setVisibility(View.GONE);
            } else {
                viewHolder.addEvaluationLayout.setVisibility(View.VISIBLE);
                viewHolder.addEvaluationTVContent.setText(item.getAddToEvaluate());
                viewHolder.addEvaluationTVTime.setText(DateUtils.getDateTimeByMillisecond(item.getAddToEvaluateTime(), "yyyy.MM.dd"));
            }
        }
    }
}
