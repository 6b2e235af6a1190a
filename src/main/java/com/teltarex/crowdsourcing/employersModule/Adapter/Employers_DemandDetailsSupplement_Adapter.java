/*
 * Lists the supplements appended to a task, one row per Common_TaskDetailsAppendBean with its
 * time, text, pictures and documents. onBind splits each item's accessories into pictures and
 * documents. Pictures go to a Pickture grid that opens a full-screen pager on tap, and documents
 * get their own Employer_AccessoryFileList_Adapter. Picture binding goes through the shared
 * picturePaths field: it is refilled first, then initAccessoryList and setPicture read it, so that
 * order has to hold.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsAppendBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.DateUtils;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.ViewPagerActivity;
import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.interf.OnOperateListener;
import me.stefan.pickturelib.widget.PickRecyclerView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description：需求详情追加列表
 */
public class Employers_DemandDetailsSupplement_Adapter extends SuperAdapter<Common_TaskDetailsAppendBean> {

    private Pickture mPickture;
    //显示多少列
    int COLUMN = 5;
    /**
     * One list shared by every row: each bind clears and refills it with that item's pictures, so
     * between binds it holds only the most recently bound item's paths.
     */
    ArrayList<String> picturePaths = new ArrayList<String>();

    public Employers_DemandDetailsSupplement_Adapter(Context context, List<Common_TaskDetailsAppendBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        final SuperViewHolder superViewHolder;
        if (convertView == null) {
            View root = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(root);
            root.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Common_TaskDetailsAppendBean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // The append time is formatted by DateUtils and followed by a fixed approval label.
            vh.taskAppendTime.setText(DateUtils.timedate(item.getTaskAppendTime()) + " 客服审核通过");
            vh.taskAppendPresent.setText(item.getTaskAppendPresent());

            //图片文件显示
            picturePaths.clear();
            // Accessories filtered with "1" feed the picture grid; the document list below uses
            // those filtered with "2".
            picturePaths.addAll(CheckUtils.filtrationTaskAccessoryList(item.getTaskAppendAccessory(), "1"));
            // With no pictures the grid is hidden instead, so a reused row does not keep showing
            // the previous item's images.
            if (picturePaths.size() > 0) {
                vh.pictureRecyclerview.setVisibility(View.VISIBLE);
                initAccessoryList(vh.pictureRecyclerview);
                setPicture(picturePaths, vh.pictureRecyclerview);
                // A new listener is set on each bind so a tap refers to this row's item, not to
                // whichever row was bound when the view was created.
                vh.pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
                    @Override
                    public void onItemClicked(String picPath, int position) {
                        Intent intent = new Intent(getContext(), ViewPagerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constant.VIEW_PAGER_POS, position);
                        // The viewer gets this item's filtered pictures, so the position taken
                        // from the picture grid points at the same entry.
                        bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, new ArrayList<String>(CheckUtils.filtrationTaskAccessoryList(item.getTaskAppendAccessory(), "1")));
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }

                    // Long-click, add and remove do nothing, so the grid only views pictures.
                    @Override
                    public void onItemLongClicked(String pickPath, int position) {
                    }

                    @Override
                    public void onClickAdd() {

                    }

                    @Override
                    public void onRemoved(String picPath, int pos) {
                    }
                });

            } else {
                vh.pictureRecyclerview.setVisibility(View.GONE);
            }
            //文档文件显示
            Employer_AccessoryFileList_Adapter accessoryListAdapter = new Employer_AccessoryFileList_Adapter(getContext(), CheckUtils.filtrationTaskAccessoryList(item.getTaskAppendAccessory(), "2"), R.layout.employers_item_accessory_file_layout);
            vh.append_accessory_file_list.setAdapter(accessoryListAdapter);
        }
    }

    public class ViewHolder extends SuperViewHolder {
        TextView taskAppendTime;
        TextView taskAppendPresent;
        PickRecyclerView pictureRecyclerview;
        ListViewForScrollView append_accessory_file_list;

        public ViewHolder(View itemView) {
            super(itemView);
            taskAppendTime = (TextView) itemView.findViewById(R.id.taskAppendTime);
            taskAppendPresent = (TextView) itemView.findViewById(R.id.taskAppendPresent);
            pictureRecyclerview = (PickRecyclerView) itemView.findViewById(R.id.picture_recyclerview);
            append_accessory_file_list = (ListViewForScrollView) itemView.findViewById(R.id.append_accessory_file_list);
        }
    }

    /**
     * Configures a grid of COLUMN columns whose maximum equals the current size of picturePaths
     * and whose selection is that list; with 3 pictures the max is 3. Call it only after
     * picturePaths has been filled for the row, since showOn then attaches this configuration to
     * the grid.
     */
    public void initAccessoryList(PickRecyclerView pictureRecyclerview) {
        mPickture = Pickture.with(getContext())
                .column(COLUMN)
                .max(picturePaths.size())
                .hasCamera(true)
                .selected(picturePaths)
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture.showOn(pictureRecyclerview);
    }

    /**
     * Shows and binds the grid when beans has entries and hides it otherwise; the data bound is
     * the picturePaths field, which in onBind is the same list passed as beans.
     */
    public void setPicture(List<String> beans, PickRecyclerView pictureRecyclerview) {
        if (beans != null && beans.size() > 0) {
            showRecyclerView(pictureRecyclerview);
            bindPicData(pictureRecyclerview);
        } else {
            hideRecyclerView(pictureRecyclerview);
        }
    }

    private void hideRecyclerView(PickRecyclerView pictureRecyclerview) {
        pictureRecyclerview.setVisibility(View.GONE);
        pictureRecyclerview.hideDeleteSqrl();
    }

    /**
     * showRecyclerView and hideRecyclerView differ only in visibility; both call hideDeleteSqrl.
     */
    private void showRecyclerView(PickRecyclerView pictureRecyclerview) {
        pictureRecyclerview.setVisibility(View.VISIBLE);
        pictureRecyclerview.hideDeleteSqrl();
    }

    /**
     * Binds the shared picturePaths list, not a parameter, so the grid shows whatever the last
     * bind put there.
     */
    private void bindPicData(PickRecyclerView pictureRecyclerview) {
        pictureRecyclerview.bind(picturePaths);
    }
}
