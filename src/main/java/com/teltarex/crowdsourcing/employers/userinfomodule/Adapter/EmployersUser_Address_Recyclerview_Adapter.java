/*
 * Shows a list of address beans as rows with name, phone and the joined address, and marks the row
 * whose isDefault flag is "1" as the default. onCreate inflates a row once and keeps a ViewHolder
 * in the view tag, and onBind fills that holder for each item. Delete and set-default clicks go to
 * the two callbacks given to the constructor. Before those callbacks run, onBind stores the
 * address id in the tag of the clicked view. A tap on the edit area opens the add-address route
 * with a Bundle that describes the item and the list length.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_Address_Recyclerview_Adapter extends SuperAdapter<EM_Userinfo_AddressBean>{
    private Context mContext;
    /**
     * Gets the clicked delete view. onBind has set its tag to the address id, so the receiver
     * reads the id from the view.
     */
    public interface deleteCallback{
        void clickDelete(View view);
    }
    /**
     * Gets the clicked checkbox, whose tag holds the address id, together with the bound bean
     * itself.
     */
    public interface isDefaultCallback{
        void clickDefault(View view,EM_Userinfo_AddressBean item);
    }
    private deleteCallback mCallback;
    private isDefaultCallback mCallback2;
    /**
     * The same list handed to the superclass. Only its size is read here, to tell the edit screen
     * how many addresses exist.
     */
    private List<EM_Userinfo_AddressBean> items;
    public EmployersUser_Address_Recyclerview_Adapter(Context context,List<EM_Userinfo_AddressBean> items,@LayoutRes int layoutResId,deleteCallback callback,isDefaultCallback callback2) {
        super(context,items,layoutResId);
        mContext= context;
        this.items= items;
        this.mCallback= callback;
        this.mCallback2= callback2;
    }

    /**
     * Reuses a recycled row by reading the holder from its tag, so views are looked up only once
     * per inflated row. The layout is the single layout id unless a multi-type mapping is set.
     */
    @SuppressLint("MissingSuperCall")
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

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_AddressBean item) {
        // Only rows built by this adapter's ViewHolder are filled. Any other holder type is left
        // untouched.
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mConsignee.setText("姓名："+item.getName());
            viewHolder.mPhoneNumber.setText("手机号："+item.getMobile());
            // The four parts are joined with no separator, so they show as one unbroken string
            // after the label.
            viewHolder.mAddress.setText("地址："+item.getProvince()+item.getCity()+item.getArea()+item.getDetail());
            // The flag must be non-null, because equals is called on it. The default row keeps its
            // checkbox checked and not clickable, and its delete control is hidden.
            if(item.getIsDefault().equals("1")){
                viewHolder.mCheckBox.setChecked(true);
                viewHolder.mDelete.setVisibility(View.GONE);
                viewHolder.mCheckBox.setClickable(false);
            }else {
                viewHolder.mCheckBox.setChecked(false);
                viewHolder.mDelete.setVisibility(View.VISIBLE);
                viewHolder.mCheckBox.setClickable(true);
                // Only a non-default row can ask to become the default, through the second
                // callback.
                viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback2.clickDefault(view,item);
                    }
                });
            }
            viewHolder.mCompile.setOnClickListener(new View.OnClickListener() {//编辑地址
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("isDefault", item.getIsDefault());
                    bundle.putString("addressId",item.getId());
                    // The whole bean is passed as a Parcelable, alongside its default flag and id
                    // as separate strings.
                    bundle.putParcelable("Common_AddressInfoBean",item);
                    // This is the size of the entire list at click time, not a position.
                    bundle.putInt("addressListLength",items.size());
                    IntentUtil intentUtil = new IntentUtil();
                    intentUtil.intent_RouterTo(mContext, "crowdsourcingRoute://userInfo/addAddressActivity", bundle);
                }
            });
            // The delete callback receives only the view, so the id has to travel in its tag.
            viewHolder.mDelete.setTag(item.getId());
            viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {//删除地址
                @Override
                public void onClick(View view) {
                    mCallback.clickDelete(view);
                }
            });
            viewHolder.mCheckBox.setTag(item.getId());
        }
    }

    /**
     * Looks up the six row views once per inflated row. onBind then writes to them directly.
     */
    public class ViewHolder extends SuperViewHolder {
        TextView mConsignee;
        TextView mPhoneNumber;
        TextView mAddress;
        CheckBox mCheckBox;
        LinearLayout mCompile;
        LinearLayout mDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            mConsignee = (TextView) itemView.findViewById(R.id.consignee_text);
            mPhoneNumber = (TextView) itemView.findViewById(R.id.phone_number_text);
            mAddress = (TextView) itemView.findViewById(R.id.address_text);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            mCompile= (LinearLayout) itemView.findViewById(R.id.compile_layout);
            mDelete= (LinearLayout) itemView.findViewById(R.id.delete_layout);
        }
    }
}
