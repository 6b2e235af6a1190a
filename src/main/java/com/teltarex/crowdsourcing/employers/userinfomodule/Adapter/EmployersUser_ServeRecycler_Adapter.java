/*
 * Shows collected services as list rows and adds an edit mode in which each row has a checkbox.
 * Check states live in isSelected, keyed by row position from 0 to list size minus one, and the
 * two initDate overloads reset or extend that map whenever the list or the select-all state
 * changes. A row's checkbox writes to the map and reports to the owning
 * EmployersUser_MyCollection_Activity through upDateAllCheck. The activity in turn drives the
 * adapter through setItemIsEdit, setIsAllChecked and setIsCheckedAll.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MyCollection_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.HashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_ServeRecycler_Adapter extends SuperAdapter<Common_ServeBean> {
    /**
     * Same list reference as the one passed to the superclass; in this class it is read for its
     * size and appended to by addAllService.
     */
    private List<Common_ServeBean> mDatas;
    /**
     * Read only at bind time; setItemIsEdit does not redraw rows itself.
     */
    boolean isEditPattern = false;
    /**
     * Check state that initDate() gives to positions added to the map after the list grows.
     */
    boolean isCheckedALL = false;
    /**
     * Position to checked state; after each initDate call it holds one entry per index of mDatas.
     */
    private HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private EmployersUser_MyCollection_Activity context;

    public EmployersUser_ServeRecycler_Adapter(EmployersUser_MyCollection_Activity context, List<Common_ServeBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        this.mDatas = items;
        this.context = context;
        initDate(false);
    }

    /**
     * Reuses the holder kept in the row's tag instead of calling the superclass, so each view is
     * looked up only once.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, final ViewGroup parent, int viewType) {
        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            superViewHolder = new ViewHolder(view);
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final Common_ServeBean item) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final String imgUrl = item.getStoreLogo();
            ImageLoaderUtils.getInstance(getContext()).displayImage(imgUrl, viewHolder.serveImg);
            viewHolder.serveTitle.setText(Textutils.checkText(item.getBusinessName()));
            viewHolder.servePrice.setText(item.getPrice());
            // Each flag sets both visible and gone, so a reused row never keeps a badge from the
            // item it showed before.
            if (item.isComplete()) {
                viewHolder.serveEnsureComplete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.serveEnsureComplete.setVisibility(View.GONE);
            }
            if (item.isOriginal()) {
                viewHolder.serveEnsureOriginal.setVisibility(View.VISIBLE);
            } else {
                viewHolder.serveEnsureOriginal.setVisibility(View.GONE);
            }
            if (item.isAfterSale()) {
                viewHolder.serveEnsureService.setVisibility(View.VISIBLE);
            } else {
                viewHolder.serveEnsureService.setVisibility(View.GONE);
            }
            viewHolder.serveAddress.setText(Textutils.checkText(item.getArea()));
            viewHolder.serveFinishNumber.setText("成交" + item.getSaleVolume() + "笔");


            // The listener is attached before setChecked, so restoring the stored state also runs
            // it; that writes the same value back and may notify the activity.
            if (isEditPattern) {
                viewHolder.leftParentLayout.setVisibility(View.VISIBLE);
                viewHolder.itemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // layoutPosition is captured from this bind, so the listener writes the
                        // entry for the row it was bound to.
                        isSelected.put(layoutPosition, isChecked);
                        boolean isAll = true;
                        // Unchecking any row reports false at once. Checking scans every entry and
                        // reports true only if none is false: with {0:true, 1:true, 2:false},
                        // checking row 2 reports true.
                        if (!isChecked) {
                            context.upDateAllCheck(false);
                        } else {
                            for (Integer key : isSelected.keySet()) {
                                if (!isSelected.get(key)) {
                                    isAll = false;
                                }
                            }
                            if (isAll) {
                                context.upDateAllCheck(true);
                            }
                        }
                    }
                });

                L.e(layoutPosition + "**************", "" + getIsSelected().get(layoutPosition));
                viewHolder.itemCheckbox.setChecked(getIsSelected().get(layoutPosition));
            } else {
                viewHolder.leftParentLayout.setVisibility(View.GONE);
            }
        }
    }


    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the list reference and resets every position to unchecked; it does not redraw.
     */
    public void setmDatas(List<Common_ServeBean> mDatas) {
        this.mDatas = mDatas;
        initDate(false);
    }

    /**
     * Grows the map to the list size and keeps existing entries. With 3 entries and 5 items, keys
     * 0 to 2 keep their values and keys 3 and 4 get isCheckedALL. This depends on the keys being
     * exactly 0 to size minus 1.
     */
    private void initDate() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i < isSelected.size()) {
                isSelected.put(i, isSelected.get(i));
            } else {
                isSelected.put(i, isCheckedALL);
            }
        }
    }

    /**
     * Drops every entry, then gives each position the same state.
     */
    private void initDate(boolean isChecked) {
        isSelected.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            isSelected.put(i, isChecked);
        }
    }

    /**
     * Appends first and then extends the map, so earlier choices stay and new rows follow the
     * current select-all state.
     */
    public void addAllService(List<Common_ServeBean> mDatas) {
        this.mDatas.addAll(mDatas);
        initDate();
    }

    public void setItemIsEdit(boolean isEdit) {
        this.isEditPattern = isEdit;
    }

    /**
     * Resets every entry to the given value and redraws all rows so the checkboxes match.
     */
    public void setIsAllChecked(boolean isAllChecked) {
        this.isCheckedALL = isAllChecked;
        initDate(isAllChecked);
        notifyDataSetChanged();
    }

    /**
     * Changes only the default for rows added later; current entries and the screen stay as they
     * are.
     */
    public void setIsCheckedAll(boolean isAllChecked) {
        this.isCheckedALL = isAllChecked;
    }

    public class ViewHolder extends SuperViewHolder {
        ImageView serveImg;
        TextView serveTitle;
        TextView servePrice;
        ImageView serveEnsureComplete;
        ImageView serveEnsureOriginal;
        ImageView serveEnsureService;
        TextView serveAddress;
        TextView serveFinishNumber;
        RelativeLayout leftParentLayout;
        CheckBox itemCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            serveImg = ((ImageView) itemView.findViewById(R.id.serve_img));
            serveTitle = ((TextView) itemView.findViewById(R.id.serve_title));
            servePrice = ((TextView) itemView.findViewById(R.id.serve_price));
            serveEnsureComplete = ((ImageView) itemView.findViewById(R.id.serve_ensure_complete));
            serveEnsureOriginal = ((ImageView) itemView.findViewById(R.id.serve_ensure_original));
            serveEnsureService = ((ImageView) itemView.findViewById(R.id.serve_ensure_service));
            serveAddress = ((TextView) itemView.findViewById(R.id.serve_address));
            serveFinishNumber = ((TextView) itemView.findViewById(R.id.serve_finish_number));
            leftParentLayout = ((RelativeLayout) itemView.findViewById(R.id.left_parent_layout));
            itemCheckbox = ((CheckBox) itemView.findViewById(R.id.item_checkbox));
        }


    }
}
