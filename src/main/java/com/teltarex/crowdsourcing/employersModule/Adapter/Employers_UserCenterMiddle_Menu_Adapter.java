/*
 * Supplies menu rows for Common_CommonMenuBean items, each with an icon and a title. onCreate
 * inflates a row and stores a ViewHolder in its tag, or reuses the holder tagged on a recycled
 * view. onBind sizes the icon from the window width, then loads the item's icon and title into
 * that holder.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CommonMenuBean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_UserCenterMiddle_Menu_Adapter extends SuperAdapter<Common_CommonMenuBean> {

    public Employers_UserCenterMiddle_Menu_Adapter(Context context, List<Common_CommonMenuBean> items) {
        super(context, items, R.layout.employers_item_user_center_middle_menu_layout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(View mConvertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (mConvertView == null) {
            // When mMulItemViewType is set, the layout is looked up per view type; otherwise the
            // constructor's layout id is used.
            mConvertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            // onBind only fills holders of this ViewHolder type, so onCreate must build this class
            // rather than a plain SuperViewHolder.
            holder = new ViewHolder(mConvertView);

            mConvertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) mConvertView.getTag();
        }
        return holder;
    }

    public class ViewHolder extends SuperViewHolder {
        
        ImageView img;
        TextView title;

        ViewHolder(View itemView){
            super(itemView);
            
            img = (ImageView)itemView.findViewById(R.id.imgMenuIcon);
            title = (TextView)itemView.findViewById(R.id.imgMenuTitle);
        }
    }
    
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_CommonMenuBean item) {
        if (holder instanceof ViewHolder){
            
            final ViewHolder mHolder = (ViewHolder)holder;

            int windowWidth = WindowUtils.getWindowWidth(mContext);
            // The icon side is 11% of the window width, truncated, and is applied to both width
            // and height. For example, 1080 px gives 118.8, which becomes 118 px.
            int imageSideLength = (int) (windowWidth * 0.11);

            // This cast requires the icon's parent in the row layout to be a LinearLayout.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mHolder.img.getLayoutParams();
            linearLayoutParams.height = imageSideLength;
            linearLayoutParams.width = imageSideLength;
            mHolder.img.setLayoutParams(linearLayoutParams);
            // The item's icon reference is handed to ImageLoaderUtils for this ImageView. The
            // title passes through Textutils.checkText before it is shown.
            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIcon(),mHolder.img);
            mHolder.title.setText(Textutils.checkText(item.getTitle()));
        }
    }
    
}
