/*
 * Supplies rows for a list of Common_UserCenter_Middle_Activity_Bean items, each with an icon, a
 * title, an optional explanation line and a divider. onCreate either inflates a new row and stores
 * a ViewHolder in its view tag, or takes the holder back from the tag of a recycled view. onBind
 * then fills that holder from one item, resizing the icon from the current window width on every
 * bind.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_UserCenterMiddle_Activity_Adapter extends SuperAdapter<Common_UserCenter_Middle_Activity_Bean> {

    public Employers_UserCenterMiddle_Activity_Adapter(Context context, List<Common_UserCenter_Middle_Activity_Bean> items) {
        super(context, items, R.layout.employers_item_user_center_middle_activity_layout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(View mConvertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (mConvertView == null) {
            // When mMulItemViewType is set, the layout comes from the view type; otherwise it
            // comes from the layout id given to the constructor.
            mConvertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            // The holder must be this class's ViewHolder, because onBind only fills holders that
            // pass its instanceof check.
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
        TextView explain;
        View horizontalLine;
        
        ViewHolder(View itemView){
            super(itemView);
            
            img = (ImageView)itemView.findViewById(R.id.imgActivityIcon);
            title = (TextView)itemView.findViewById(R.id.imgActivityTitle);
            explain = (TextView)itemView.findViewById(R.id.imgActivityExplain);
            horizontalLine = itemView.findViewById(R.id.ViewHorizontalLine);
        }
    }
    
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Common_UserCenter_Middle_Activity_Bean item) {
        if (holder instanceof ViewHolder){
            
            final ViewHolder mHolder = (ViewHolder)holder;
            
            int windowWidth = WindowUtils.getWindowWidth(mContext);
            // The icon side is 15% of the window width, truncated, and is used for both width and
            // height. For example, a 1080 px window gives 162 px.
            int imageSideLength = (int) (windowWidth * 0.15);

            // This cast requires the icon's parent in the row layout to be a LinearLayout.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mHolder.img.getLayoutParams();
            linearLayoutParams.height = imageSideLength;
            linearLayoutParams.width = imageSideLength;
            mHolder.img.setLayoutParams(linearLayoutParams);
            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIcon(),mHolder.img);
            mHolder.title.setText(Textutils.checkText(item.getTitle()));
            // A null or empty subtitle hides the explanation with GONE so it takes no space. The
            // VISIBLE branch is also needed, because a recycled row may have been hidden by an
            // earlier item.
            if(item.getSubTitle() == null || item.getSubTitle().isEmpty()){
                mHolder.explain.setVisibility(View.GONE);
            }
            else {
                mHolder.explain.setVisibility(View.VISIBLE);
                mHolder.explain.setText(item.getSubTitle());
            }
            
            // The divider shows on even positions only: 0, 2 and 4 get it, while 1 and 3 do not.
            // Both branches set visibility so a recycled row drops its old state.
            if(layoutPosition % 2 == 0)
                mHolder.horizontalLine.setVisibility(View.VISIBLE);
            else
                mHolder.horizontalLine.setVisibility(View.GONE);
        }
    }
    
}
