/*
 * Builds the home-page service feed, which mixes three row kinds in one list: "guess you like"
 * services (view type 1), recommended service providers (view type 2) and information items (any
 * other type). onCreate inflates the layout the IMulItemViewType provider gives for the type and
 * attaches the matching holder as the view tag; a recycled view reuses that tag. onBind dispatches
 * on the holder's class to one of three private setters. Each setter reads different fields of the
 * same Employers_Home_Service_Bean, so the view type the provider reports decides which bean
 * fields appear.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.customview.lib.CircleImageView;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Service_Bean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.List;

import org.byteam.superadapter.IMulItemViewType;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class Employers_Fragment_Home_Services_Adapter extends SuperAdapter<Employers_Home_Service_Bean> {
    public Employers_Fragment_Home_Services_Adapter(Context context, List<Employers_Home_Service_Bean> items, IMulItemViewType<Employers_Home_Service_Bean> iMulItemViewType) {
        // Only the multi-type constructor is used, so every row's layout comes from
        // iMulItemViewType.getLayoutId. The view-type values it reports must fit the split in
        // onCreate: 1, 2, and everything else.
        super(context, items, iMulItemViewType);
    }

    /**
     * Each layout returned for a type must hold the ids its holder looks up, since binding writes
     * straight to those fields.
     */
    @Override
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        super.onCreate(convertView, parent, viewType);

        //自定义Item视图
        SuperViewHolder superViewHolder;

        if (convertView == null) {
            View view = mLayoutInflater.inflate(mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType), parent, false);
            // This type-to-holder mapping must stay in step with onBind, which picks the setter
            // from the holder class alone. For example, type 2 yields ViewHolderRecommend and so
            // setViewHolderRecommend.
            if (viewType == 1)
                superViewHolder = new ViewHolderLike(view);
            else if (viewType == 2)
                superViewHolder = new ViewHolderRecommend(view);
            else
                superViewHolder = new ViewHolderConsult(view);

            // Storing the holder as the tag lets the else branch recover it when the view is
            // recycled.
            view.setTag(superViewHolder);
        } else {
            superViewHolder = (SuperViewHolder) convertView.getTag();
        }


        return superViewHolder;
    }

    /**
     * A holder of none of the three classes is left unbound.
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Employers_Home_Service_Bean item) {

        if (holder instanceof ViewHolderLike) {
            ViewHolderLike holderLike = (ViewHolderLike) holder;
            setViewHolderLike(holderLike, item);
        } else if (holder instanceof ViewHolderRecommend) {
            ViewHolderRecommend holderRecommend = (ViewHolderRecommend) holder;
            setViewHolderRecommend(holderRecommend, item);
        } else if (holder instanceof ViewHolderConsult) {
            ViewHolderConsult holderConsult = (ViewHolderConsult) holder;
            setViewHolderConsult(holderConsult, item);
        }
    }


    /**
     * 猜你喜欢
     */

    private void setViewHolderLike(ViewHolderLike holderLike, Employers_Home_Service_Bean item) {
        L.e("------------------------" + item.getServiceName());
        // Service rows read picPath, serviceName, price, storeNature, className, provinceName and
        // saleVolume.
        ImageLoaderUtils.getInstance(mContext).displayImage(item.getPicPath(), holderLike.item_like_logo);
        holderLike.item_like_title.setText(Textutils.checkText(item.getServiceName()));
        // The price is set exactly as returned, without the Textutils.checkText step applied to
        // the other text fields.
        holderLike.item_like_price.setText(item.getPrice());
        holderLike.item_like_nature.setText(Textutils.checkText(item.getStoreNature()));
        //分类
        if (TextUtils.isEmpty(item.getClassName())) {
            // The category label is hidden for a null or empty class name and shown again
            // otherwise. Setting it both ways keeps a recycled row from carrying over the previous
            // item's visibility.
            holderLike.item_like_class_name.setVisibility(View.GONE);
        } else {
            holderLike.item_like_class_name.setText(Textutils.checkText(item.getClassName()));
            holderLike.item_like_class_name.setVisibility(View.VISIBLE);
        }
        holderLike.item_like_class_provice.setText(Textutils.checkText(item.getProvinceName()));
        // The sale count is wrapped in the trade label text, so a volume of 12 reads 交易12笔.
        holderLike.item_like_sale_volume.setText("交易" + item.getSaleVolume() + "笔");

    }

    /**
     * 服务商推荐
     */
    private void setViewHolderRecommend(ViewHolderRecommend holderRecommend, Employers_Home_Service_Bean item) {
        L.e("------------------------" + item.getStoreName());
        // Recommended rows read store fields instead: storeLogo, storeName, abilityLevel,
        // vipLevel, integrityStatus and skill.
        ImageLoaderUtils.getInstance(mContext).displayImage(item.getStoreLogo(), holderRecommend.item_recommend_logo);
        holderRecommend.item_recommend_title.setText(Textutils.checkText(item.getStoreName()));
        holderRecommend.item_recommend_ability_level.setText(item.getAbilityLevel());
        // vipLevel is compared as a string. "0" through "6" each select the icon with that number;
        // any other value leaves the image unchanged.
        if (item.getVipLevel().equals("0")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel0);
        } else if (item.getVipLevel().equals("1")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel1);
        } else if (item.getVipLevel().equals("2")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel2);
        } else if (item.getVipLevel().equals("3")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel3);
        } else if (item.getVipLevel().equals("4")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel4);
        } else if (item.getVipLevel().equals("5")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel5);
        } else if (item.getVipLevel().equals("6")) {
            holderRecommend.item_recommend_vip_level.setImageResource(R.mipmap.common_icon_viplevel6);
        }
        // Only the exact string "1" shows the integrity badge and every other value hides it, so
        // both branches set visibility for reused rows.
        if (item.getIntegrityStatus().equals("1")) {
            holderRecommend.item_recommend_integrity_status.setVisibility(View.VISIBLE);
        } else {
            holderRecommend.item_recommend_integrity_status.setVisibility(View.GONE);
        }
        // The skill text is prefixed with its label, and the province and sale count follow the
        // same pattern as the service rows.
        holderRecommend.item_recommend_skill.setText("技能：" + Textutils.checkText(item.getSkill()));
        holderRecommend.item_recommend_province.setText(Textutils.checkText(item.getProvinceName()));

        holderRecommend.item_recommend_sale_volume.setText("交易" + item.getSaleVolume() + "笔");
    }

    /**
     * 资讯
     */
    private void setViewHolderConsult(ViewHolderConsult holderConsult, Employers_Home_Service_Bean item) {

        // Information rows use a third set of bean fields: image, name and introduce.
        ImageLoaderUtils.getInstance(mContext).displayImage(item.getImage(), holderConsult.item_consult_logo);
        // Concatenating with an empty string turns the name into text before it is set.
        holderConsult.item_consult_title.setText("" + item.getName());
        holderConsult.item_consult_introduce.setText(Textutils.checkText(item.getIntroduce()));
    }


    /**
     * 资讯
     */
    public class ViewHolderConsult extends SuperViewHolder {
        /**
         * The logo here is a CircleImageView, so the layout for information items must provide
         * that view class at item_consult_logo.
         */
        CircleImageView item_consult_logo;
        TextView item_consult_title;
        TextView item_consult_introduce;

        public ViewHolderConsult(View itemView) {
            super(itemView);
            item_consult_logo = (CircleImageView) itemView.findViewById(R.id.item_consult_logo);
            item_consult_title = (TextView) itemView.findViewById(R.id.item_consult_title);
            item_consult_introduce = (TextView) itemView.findViewById(R.id.item_consult_introduce);
        }
    }

    /**
     * 服务商推荐listItem
     */
    public class ViewHolderRecommend extends SuperViewHolder {
        /**
         * Holder for view type 2; the logo, VIP icon and integrity badge are ImageViews, and the
         * rest are text.
         */
        private ImageView item_recommend_logo;
        private TextView item_recommend_title;
        private TextView item_recommend_ability_level;
        private ImageView item_recommend_vip_level;
        private ImageView item_recommend_integrity_status;
        private TextView item_recommend_skill;
        private TextView item_recommend_province;
        private TextView item_recommend_sale_volume;

        public ViewHolderRecommend(View itemView) {
            super(itemView);
            item_recommend_logo = (ImageView) itemView.findViewById(R.id.item_recommend_logo);
            item_recommend_title = (TextView) itemView.findViewById(R.id.item_recommend_title);
            item_recommend_ability_level = (TextView) itemView.findViewById(R.id.item_recommend_ability_level);
            item_recommend_vip_level = (ImageView) itemView.findViewById(R.id.item_recommend_vip_level);
            item_recommend_integrity_status = (ImageView) itemView.findViewById(R.id.item_recommend_integrity_status);
            item_recommend_skill = (TextView) itemView.findViewById(R.id.item_recommend_skill);
            item_recommend_province = (TextView) itemView.findViewById(R.id.item_recommend_province);
            item_recommend_sale_volume = (TextView) itemView.findViewById(R.id.item_recommend_sale_volume);
        }
    }


    /**
     * 猜你喜欢listItem
     */
    public class ViewHolderLike extends SuperViewHolder {
        /**
         * Holder for view type 1, filled by setViewHolderLike.
         */
        private ImageView item_like_logo;
        private TextView item_like_title;
        private TextView item_like_price;
        private TextView item_like_nature;
        private TextView item_like_class_name;
        private TextView item_like_class_provice;
        private TextView item_like_sale_volume;

        public ViewHolderLike(View itemView) {
            super(itemView);
            item_like_logo = (ImageView) itemView.findViewById(R.id.item_like_logo);
            item_like_title = (TextView) itemView.findViewById(R.id.item_like_title);
            item_like_price = (TextView) itemView.findViewById(R.id.item_like_price);
            item_like_nature = (TextView) itemView.findViewById(R.id.item_like_nature);
            item_like_class_name = (TextView) itemView.findViewById(R.id.item_like_class_name);
            item_like_class_provice = (TextView) itemView.findViewById(R.id.item_like_class_provice);
            item_like_sale_volume = (TextView) itemView.findViewById(R.id.item_like_sale_volume);
        }
    }


}
