/*
 * Fills a grid of user-center menu entries, each with an icon, a title and a tap handler. onCreate
 * wraps the inflated cell in the inner ViewHolder, which onBind requires. onBind then sizes and
 * loads the icon and routes a tap to urlIntentJudge with the entry's url and title.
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
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 个人中心底部菜单
 */
public class Employers_UserCenterBottom_Menu_Adapter extends SuperAdapter<Common_CommonMenuBean> {
    Employers_ProjectUtil_Interface mEmployers_projectUtil_interface = new Employers_ProjectUtil_Implement();
    public Employers_UserCenterBottom_Menu_Adapter(Context context, List<Common_CommonMenuBean> items) {
        super(context, items, R.layout.employers_item_user_center_bottom_menu_layout);
    }

    /**
     * Inflates the cell and keeps the holder in the view's tag, so a passed-in convertView reuses
     * it. Returning the inner ViewHolder lets onBind pass its instanceof check.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public SuperViewHolder onCreate(final View convertView, ViewGroup parent, final int viewType) {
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
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Common_CommonMenuBean bean) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // The icon is a square 11% of the window width, e.g. 1080 × 0.11 = 118.8, truncated to
            // 118 pixels.
            int width = (int)(WindowUtils.getWindowWidth(mContext)*0.11);
            // The cast requires the icon's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) viewHolder.img.getLayoutParams();
            linearLayoutParams.height = width;
            linearLayoutParams.width = width;
            viewHolder.img.setLayoutParams(linearLayoutParams);

            ImageLoaderUtils.getInstance(mContext).displayImage(bean.getIcon(),viewHolder.img);
            viewHolder.title.setText(Textutils.checkText(bean.getTitle()));

            viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEmployers_projectUtil_interface.urlIntentJudge(mContext,bean.getUrl(),bean.getTitle());
                }
            });

        }
    }

    /**
     * Holds the icon, the title and the tappable parent layout, looked up once per inflated cell.
     */
    public class ViewHolder extends SuperViewHolder {
        ImageView img;
        TextView title;
        LinearLayout parentLayout;

        ViewHolder(View convertView) {
            super(convertView);
            img = (ImageView) convertView.findViewById(R.id.imgMenuIcon);
            title = (TextView) convertView.findViewById(R.id.tvMenuTitle);
            parentLayout = (LinearLayout) convertView.findViewById(R.id.lyParent);
        }
    }
}
