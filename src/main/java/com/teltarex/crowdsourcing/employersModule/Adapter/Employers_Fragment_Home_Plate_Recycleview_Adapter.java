/*
 * Lists home-page plates in two row styles, chosen by the IMulItemViewType passed to the
 * constructor. View type 1 gets a row with image, title and introduction; every other type gets a
 * title-only row. onCreate inflates the layout the provider maps to the view type and pairs it
 * with the matching holder through the view tag. onBind then picks what to fill by the holder's
 * class. So the provider's type 1 layout must contain the Item1 view ids, and its other layouts
 * the Item2 id.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Plate_Bean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_Fragment_Home_Plate_Recycleview_Adapter extends SuperAdapter<Employers_Home_Plate_Bean> {
    public Employers_Fragment_Home_Plate_Recycleview_Adapter(Context mContext, List<Employers_Home_Plate_Bean> items, IMulItemViewType<Employers_Home_Plate_Bean> mulItemViewType) {
        // No single layout id is given, so each row's layout comes from
        // mulItemViewType.getLayoutId.
        super(mContext, items, mulItemViewType);
    }

    /**
     * Holder for view type 1: an image plus name and introduction text views.
     */
    public class Item1ViewHolder extends SuperViewHolder {
        private TextView home_item_plate_name;
        private TextView home_item_plate_introduce;
        private ImageView home_item_plate_image;

        public Item1ViewHolder(View itemView) {
            super(itemView);
            home_item_plate_name = (TextView) itemView.findViewById(R.id.home_item_plate_name);
            home_item_plate_introduce = (TextView) itemView.findViewById(R.id.home_item_plate_introduce);
            home_item_plate_image = (ImageView) itemView.findViewById(R.id.home_item_plate_image);
        }
    }

    /**
     * Holder for every view type other than 1: only the name view.
     */
    public class Item2ViewHolder extends SuperViewHolder {
        private TextView home_item_plate_name2;

        public Item2ViewHolder(View itemView) {
            super(itemView);
            home_item_plate_name2 = (TextView) itemView.findViewById(R.id.home_item_plate_name2);
        }
    }

    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        super.onCreate(convertView, parent, viewType);

        SuperViewHolder superViewHolder;
        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            // Any viewType value other than 1, such as 0 or 2, falls through to Item2ViewHolder.
            if (viewType == 1)
                superViewHolder = new Item1ViewHolder(view);
            else superViewHolder = new Item2ViewHolder(view);
            // The recycled-view branch reads this tag back, so a reused view keeps the holder
            // class chosen when it was inflated.
            view.setTag(superViewHolder);
        } else superViewHolder = (SuperViewHolder) convertView.getTag();
        return superViewHolder;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Employers_Home_Plate_Bean item) {
        if (holder instanceof Item1ViewHolder) {
            Item1ViewHolder holder1 = (Item1ViewHolder) holder;
            // The cast requires the image's parent in the type 1 layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.home_item_plate_image.getLayoutParams();
            int width = WindowUtils.getWindowWidth(mContext);
            // The image is square, with side width / 6.5 truncated to int. A 1080-pixel window
            // gives 166.15, so the image is 166 by 166.
            layoutParams.width = (int) (width / 6.5);
            layoutParams.height = (int) (width / 6.5);
            holder1.home_item_plate_image.setLayoutParams(layoutParams);

            ImageLoaderUtils.getInstance(mContext).displayImage(item.getImage(), holder1.home_item_plate_image);
            // Title and introduction pass through Textutils.checkText before display, on both row
            // styles.
            holder1.home_item_plate_name.setText(Textutils.checkText(item.getTitle()));
            holder1.home_item_plate_introduce.setText(Textutils.checkText(item.getIntroduce()));
        } else if (holder instanceof Item2ViewHolder) {
            Item2ViewHolder holder1 = (Item2ViewHolder) holder;
            holder1.home_item_plate_name2.setText(Textutils.checkText(item.getTitle()));
        }
    }
}
