/*
 * Supplies banner-style activity rows for Common_UserCenterTop_Activity_Bean items. onCreate
 * inflates a row and keeps its ViewHolder in the view tag, or reuses the tagged holder of a
 * recycled view. onBind sizes the banner image from the window width and fills the title and
 * subtitle. It routes taps on the row to the project helper with the item's url and title. It also
 * shows a state overlay when the item's offline time has passed.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customview.lib.RoundImageView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenterTop_Activity_Bean;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_UserCenterTop_Activity_Adapter extends SuperAdapter<Common_UserCenterTop_Activity_Bean> {

    /**
     * One helper instance per adapter, shared by the click listener of every row.
     */
    Employers_ProjectUtil_Interface mEmployers_projectUtil_interface = new Employers_ProjectUtil_Implement();

    public Employers_UserCenterTop_Activity_Adapter(Context context, List<Common_UserCenterTop_Activity_Bean> items) {
        super(context, items, R.layout.employers_item_user_center_top_activity_layout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(View mConvertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (mConvertView == null) {
            // The layout comes from the view type when mMulItemViewType is set, otherwise from the
            // constructor's layout id.
            mConvertView = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            // onBind only fills holders that are this ViewHolder type, so onCreate must create
            // this class.
            holder = new ViewHolder(mConvertView);

            mConvertView.setTag(holder);
        } else {
            holder = (SuperViewHolder) mConvertView.getTag();
        }
        return holder;
    }

    public class ViewHolder extends SuperViewHolder {
        
        LinearLayout layoutParent;

        RoundImageView img;
        TextView title;
        TextView subTitle;
        FrameLayout stateLayout;
        TextView state;
        
        ViewHolder(View itemView){
            super(itemView);
            
            layoutParent = (LinearLayout) itemView.findViewById(R.id.lyActivityInfoParent);
            
            img = (RoundImageView) itemView.findViewById(R.id.imgActivityIcon);
            title = (TextView)itemView.findViewById(R.id.imgActivityTitle);
            subTitle = (TextView)itemView.findViewById(R.id.imgActivitySubTitle);
            state = (TextView)itemView.findViewById(R.id.tvActiveState);
            stateLayout = (FrameLayout)itemView.findViewById(R.id.fyActiveStateParent);
        }
    }
    
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Common_UserCenterTop_Activity_Bean item) {
        if (holder instanceof ViewHolder){
            
            final ViewHolder mHolder = (ViewHolder)holder;

            int windowWidth = WindowUtils.getWindowWidth(mContext);
            // The banner is 93% of the window width, and its height is 35% of that width, both
            // truncated. For example, 1080 px gives 1004 px wide and 351 px high.
            int imageWidth = (int) (windowWidth * 0.93);
            int imageHeight = (int) (imageWidth * 0.35);
            // This cast requires the image's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) mHolder.img.getLayoutParams();
            linearLayoutParams.height = imageHeight;
            linearLayoutParams.width = imageWidth;
            mHolder.img.setLayoutParams(linearLayoutParams);
            // The same params object goes to the state overlay, so it covers the banner's exact
            // size. Any later change to this object affects both views.
            mHolder.stateLayout.setLayoutParams(linearLayoutParams);


            ImageLoaderUtils.getInstance(mContext).displayImage(item.getIcon(),mHolder.img);
            mHolder.title.setText(Textutils.checkText(item.getTitle()));
            mHolder.subTitle.setText(Textutils.checkText(item.getSubTitle()));

            // A new listener is set on each bind. It replaces the one left on a recycled row, so a
            // tap always uses the current item's url and title.
            mHolder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEmployers_projectUtil_interface.urlIntentJudge(mContext,item.getUrl(),item.getTitle());
                }
            });

            long currentTime = System.currentTimeMillis();
            // The times are parsed with Long.parseLong, so a null or non-numeric value throws
            // NumberFormatException and the bind stops. Because they are compared against
            // System.currentTimeMillis, they must be epoch milliseconds.
            long onlineTime = Long.parseLong(item.getOnlineTime());
            long offlineTime = Long.parseLong(item.getOfflineTime());

            // The overlay shows only when now is strictly after the offline time; equal or earlier
            // hides it. For example, offline 1000 and now 1001 makes it visible. Setting both
            // states keeps recycled rows correct.
            if(currentTime>offlineTime){
                mHolder.stateLayout.setVisibility(View.VISIBLE);
            }else{
                mHolder.stateLayout.setVisibility(View.GONE);
            }
        }
    }
    
}
