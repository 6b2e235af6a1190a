/*
 * Shows each string item as a clickable label and starts a download of that item when the label is
 * tapped. onCreate inflates a row once and keeps its ViewHolder in the view's tag. onBind fills
 * the label and attaches a click handler, which passes the item to the shared project utility
 * together with the fixed directory from Common_SD_FilePath.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.L;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 附件文件下载列表
 */

public class Employer_AccessoryFileList_Adapter extends SuperAdapter<String> {

    /**
     * A single utility instance per adapter, shared by the click handler of every row.
     */
    Common_ProjectUtil_Interface common_projectUtil_interface = new Common_ProjectUtil_Implement();

    public Employer_AccessoryFileList_Adapter(Context context, List<String> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Replaces the base row creation without calling super. A recycled convertView returns the
     * holder stored in its tag; otherwise the row is inflated from the per-type layout when
     * mMulItemViewType is set, else from mLayoutResId.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        View view;
        if (convertView == null) {
            view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            // Storing the holder in the tag is what lets the else branch recover it when this view
            // comes back as convertView.
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    public class ViewHolder extends SuperViewHolder {
        TextView accessory_file_name;
        public ViewHolder(View itemView) {
            super(itemView);
            accessory_file_name = (TextView)itemView.findViewById(R.id.accessory_file_name);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final String item) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The label is the item text followed by a fixed suffix, so the raw item is what gets
            // downloaded, not the shown text.
            viewHolder.accessory_file_name.setText(item + "下载");
            viewHolder.accessory_file_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // layoutPosition and item are captured as finals, so each handler logs and
                    // downloads the item it was bound with.
                    L.e("layoutPosition", layoutPosition + "");
                    common_projectUtil_interface.downFile(getContext(), Common_SD_FilePath.filePath, item);
                }
            });
        }
    }

}
