/*
 * Lists document paths as underlined file names. onCreate inflates the fixed document item layout
 * named in the constructor and caches a ViewHolder in the view tag. onBind sets the underline and
 * anti-alias paint flags and shows only the part of each path after its last slash.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 说明: 雇主发稿补充资料列表
 */
public class Employers_Manuscript_Document_List_Adapter extends SuperAdapter<String> {

    /**
     * The layout is fixed, so callers supply only the context and the list of paths.
     */
    public Employers_Manuscript_Document_List_Adapter(Context context, List<String> items) {
        super(context, items, R.layout.employers_item_manuscript_document_layout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate((this.mMulItemViewType == null) ? this.mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }

        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
        if (holder instanceof ViewHolder) {
            // The paint is set on every bind; setFlags replaces all paint flags with the underline
            // flag alone, which is why anti-aliasing is switched on again right after it.
            ViewHolder viewHolder = (ViewHolder) holder;
            // 下划线
            viewHolder.documentTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // 抗锯齿
            viewHolder.documentTv.getPaint().setAntiAlias(true);
            // 赋值
            String path = item;
            // docs/a/report.pdf becomes report.pdf, a path with no slash is shown whole, and a
            // path ending in a slash shows as empty text.
            if (path.contains("/")) {
                path = path.substring(path.lastIndexOf("/") + 1, path.length());
            }
            viewHolder.documentTv.setText(path);
        }
    }

    private class ViewHolder extends SuperViewHolder {
        private TextView documentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the single text view once per inflated row, and onBind reuses it.
            this.documentTv = ((TextView) findViewById(R.id.documentTv));
        }
    }
}
