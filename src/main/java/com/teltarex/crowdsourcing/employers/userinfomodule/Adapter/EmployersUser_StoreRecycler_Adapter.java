/*
 * Shows collected stores as list rows, with a logo, name, ability level, VIP icon, honesty badge,
 * skill, area and deal count. An edit mode adds a checkbox per row. Check states live in
 * isSelected, keyed by position from 0 to the size of mDatas minus one, and the two initDate
 * overloads reset or extend it. Checkbox changes write to that map and report a select-all state
 * to the owning EmployersUser_MyCollection_Activity. The activity switches edit mode and
 * select-all through the public setters.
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

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EmployersUser_MyCollection_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 店铺Adapter
 */

public class EmployersUser_StoreRecycler_Adapter extends SuperAdapter<Common_StoreBean> {

    /**
     * The constructor fills this from items, so it starts as a separate list from the one given to
     * the superclass; setmDatas can later swap in the caller's list. Here it is used only for its
     * size and for appending in addAllService.
     */
    private List<Common_StoreBean> mDatas = new ArrayList<>();

    private EmployersUser_MyCollection_Activity context;



    boolean isEditPattern = false;
    boolean isCheckedALL = false;
    /**
     * Position to checked state; each initDate call leaves one entry per index of mDatas.
     */
    private HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();



    public EmployersUser_StoreRecycler_Adapter(EmployersUser_MyCollection_Activity context, List<Common_StoreBean> items, @LayoutRes int layoutResId) {
        super(context, items, layoutResId);
        mDatas.clear();
        mDatas.addAll(items);
        this.context = context;
        // Starts with every row unchecked.
        initDate(false);
    }

    /**
     * Returns the holder kept in a recycled row's tag, or inflates a row and tags a new holder
     * onto it; the superclass version is not called.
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
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final Common_StoreBean item) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            String imgUrl = item.getStoreLogo();
            // Loading is skipped for a null or empty logo, so the image view keeps whatever it
            // showed before.
            if (imgUrl != null && !imgUrl.equals("")) {
                ImageLoaderUtils.getInstance(getContext()).displayImage(imgUrl, viewHolder.storeImg);
            }
            viewHolder.storeName.setText(Textutils.checkText(item.getStoreName()));
            viewHolder.storeVipGrade.setText(item.getAbilityLevel());
            // VIP levels "0" to "6" each show their own icon. Any other value leaves the icon's
            // visibility and image as the view already had them. getVipLevel and getHonest must
            // not be null, since equals is called on them.
            if(item.getVipLevel().equals("0")){
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel0);
            }else if (item.getVipLevel().equals("1")) {
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel1);
            } else if (item.getVipLevel().equals("2")) {
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel2);
            } else if (item.getVipLevel().equals("3")) {
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel3);
            } else if (item.getVipLevel().equals("4")) {
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel4);
            } else if (item.getVipLevel().equals("5")) {
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel5);
            } else if (item.getVipLevel().equals("6")) {
                viewHolder.storeVipName.setVisibility(View.VISIBLE);
                viewHolder.storeVipName.setImageResource(R.mipmap.common_icon_viplevel6);
            }
            //老实标志
            if(item.getHonest().equals("true")){
                viewHolder.storeHonest.setVisibility(View.VISIBLE);
            }else{
                viewHolder.storeHonest.setVisibility(View.GONE);
            }
            viewHolder.storeSkill.setText(Textutils.checkText(item.getSkill()));
            viewHolder.storeAddress.setText(Textutils.checkText(item.getArea()));
            viewHolder.storeFinishNumber.setText("交易" + item.getSaleVolume() + "笔");

            // The listener is set before setChecked, so restoring the stored state runs it too:
            // the same value is written back and the activity may be told again.
            if (isEditPattern) {
                viewHolder.leftParentLayout.setVisibility(View.VISIBLE);
                viewHolder.itemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        L.e("layoutPosition", layoutPosition + "***" + isChecked);
                        // Writes under the layoutPosition captured when this row was bound.
                        isSelected.put(layoutPosition, isChecked);
                        boolean isAll = true;
                        // Unchecking any row reports false straight away. Checking reports true
                        // only when a scan of every entry finds no false: with {0:true, 1:false},
                        // checking row 1 leaves all true and reports true.
                        if(!isChecked){
                            context.upDateAllCheck(false);
                        }else {
                            L.e("isSelected", "" + isSelected.size() );
                            for (Integer key :isSelected.keySet()) {
                                if (!isSelected.get(key)){
                                    isAll = false;
                                }
                            }
                            L.e("isAll",""+isAll);
                            if(isAll){
                                context.upDateAllCheck(true);
                            }
                        }
                    }
                });

                L.e(layoutPosition + "**************", "" + getIsSelected().get(layoutPosition));
                viewHolder.itemCheckbox.setChecked(getIsSelected().get(layoutPosition));
            } else {
                // Outside edit mode the checkbox column is hidden and the map is left as it is.
                viewHolder.leftParentLayout.setVisibility(View.GONE);
            }
        }
    }


    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Adopts the caller's list itself rather than a copy, and resets every check to false; it does
     * not redraw.
     */
    public void setmDatas(List<Common_StoreBean> mDatas) {
        this.mDatas = mDatas;
        initDate(false);
    }

    /**
     * Grows the map to the list size. Indexes below the current map size keep their values, and
     * new ones get isCheckedALL. For example, 4 entries and 6 items leave keys 0 to 3 alone and
     * set keys 4 and 5.
     */
    private void initDate() {
        L.e("mDatas.size()", isSelected.size() + "****" + mDatas.size());
        for (int i = 0; i < mDatas.size(); i++) {
            if (i < isSelected.size()) {
                isSelected.put(i, isSelected.get(i));
            } else {
                isSelected.put(i, isCheckedALL);
            }
        }
    }

    /**
     * Clears the map, then sets every position to isBOO.
     */
    private void initDate(boolean isBOO) {
        isSelected.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            isSelected.put(i, isBOO);
        }
    }

    /**
     * Appends to mDatas and then extends the map, so existing choices survive a page load.
     */
    public void addAllService(List<Common_StoreBean> mDatas) {
        this.mDatas.addAll(mDatas);
        initDate();
    }

    public void setItemIsEdit(boolean isEdit) {
        this.isEditPattern = isEdit;
    }

    /**
     * Sets every entry to the given value and redraws all rows.
     */
    public void setIsAllChecked(boolean isAllChecked) {
        this.isCheckedALL = isAllChecked;
        initDate(isAllChecked);
        notifyDataSetChanged();
    }

    /**
     * Changes only the default for rows added later, without touching current entries or
     * redrawing.
     */
    public void setIsCheckedAll(boolean isAllChecked) {
        this.isCheckedALL = isAllChecked;
    }

    /**
     * Looks up the row's views once, when its layout is inflated.
     */
    public class ViewHolder extends SuperViewHolder {
        ImageView storeImg;


        TextView storeName;

        TextView storeVipGrade;

        ImageView storeVipName;

        TextView storeSkill;

        ImageView storeHonest;

        TextView storeAddress;

        TextView storeFinishNumber;

        RelativeLayout leftParentLayout;

        CheckBox itemCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            storeImg = ((ImageView) itemView.findViewById(R.id.store_img));
            storeName = ((TextView) itemView.findViewById(R.id.store_name));
            storeVipGrade = ((TextView) itemView.findViewById(R.id.store_vip_grade));
            storeVipName = ((ImageView) itemView.findViewById(R.id.store_vip_name));
            storeSkill = ((TextView) itemView.findViewById(R.id.store_skill));

            storeHonest = ((ImageView) itemView.findViewById(R.id.store_honest));
            storeAddress = ((TextView) itemView.findViewById(R.id.store_address));
            storeFinishNumber = ((TextView) itemView.findViewById(R.id.store_finish_number));
            leftParentLayout = ((RelativeLayout) itemView.findViewById(R.id.left_parent_layout));
            itemCheckbox = ((CheckBox) itemView.findViewById(R.id.item_checkbox));
        }


    }
}
