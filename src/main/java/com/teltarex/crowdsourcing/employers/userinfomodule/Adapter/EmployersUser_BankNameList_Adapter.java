/*
 * Fills a popup list with bank names, one text view per row, using a fixed item layout and the
 * tag-cached holder pattern.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Name_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class EmployersUser_BankNameList_Adapter extends SuperAdapter<EM_Userinfo_Bank_Name_Bean> {


    public EmployersUser_BankNameList_Adapter(Context context, List<EM_Userinfo_Bank_Name_Bean> items) {
        super(context, items, R.layout.em_userinfo_popupwindow_item_bank_name_layout);
    }



    /**
     * A recycled row returns the holder kept in its tag, so the name view is found only once.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(View convertView, ViewGroup parent, int viewType) {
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
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, EM_Userinfo_Bank_Name_Bean item) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewholder = (ViewHolder) holder;

            // The name passes through Textutils.checkText before it is shown.
            viewholder.item_bankname.setText(Textutils.checkText(item.getName()));
        }

    }


      private class ViewHolder extends SuperViewHolder {

          private TextView item_bankname;

          public ViewHolder(View itemView) {
              super(itemView);

              // Uses the SuperViewHolder lookup rather than itemView.findViewById.
              item_bankname= (TextView)findViewById(R.id.item_bankname);
          }
      }
}
