/*
 * Binds each contribution bean into a list row, showing store, submit time, up to three image
 * thumbnails, content text, a status badge and action buttons. onCreate wraps the inflated row in
 * the inner ViewHolder, and onBind touches no view unless the holder is that type. The taskStatus
 * given at construction is shared by all rows and decides whether the hire block, the content text
 * and the evaluation labels appear. Clicks are handed to the parent contract view together with
 * the bean or its ids, and filtrationTaskAccessoryList narrows the thumbnails to image file names
 * before they reach the image adapter.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_Images_Adapter;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.GridSpacingItemDecoration;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsManuscriptFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_ChildBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 任务详情
 */
public class Employers_TaskContribution_List_Adapter extends SuperAdapter<Emlpoyers_TaskContribute_ChildBean> {
    /**
     * Fixed for the adapter's life and compared in onBind against specific numeric codes to choose
     * which parts of every row show.
     */
    int taskStatus;

    Common_ProjectUtil_Interface mCommonProjectUtilInterface;
    Employers_ProjectUtil_Interface mEmployers_projectUtil_interface = new Employers_ProjectUtil_Implement();
    /**
     * A single decoration instance, built for 3 columns with spacing 30, is shared by the image
     * grid of every row.
     */
    GridSpacingItemDecoration mGridSpacingItemDecoration;
    /**
     * Receives every row action: reporting, handling, the two evaluation paths and opening the
     * contribution details.
     */
    Employers_DemandDetailsManuscriptFragment_Contract.View mParentContractView;

    public Employers_TaskContribution_List_Adapter(Context context, List<Emlpoyers_TaskContribute_ChildBean> items, int taskStatus,Employers_DemandDetailsManuscriptFragment_Contract.View mParentContractView) {
        super(context, items, R.layout.employers_item_taskcontribute_list_layout);
        this.taskStatus = taskStatus;
        mGridSpacingItemDecoration = new GridSpacingItemDecoration(3, 30, false);
        this.mParentContractView = mParentContractView;

        mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();
    }

    /**
     * Inflates the fixed layout, or the multi-type layout when one is set, and stores the holder
     * in the view's tag so a passed-in convertView yields the same holder instead of a new
     * inflation. Returning the inner ViewHolder is what lets onBind pass its instanceof check.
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
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final Emlpoyers_TaskContribute_ChildBean bean) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvStoreType.setText(Textutils.checkText(bean.getStoreType()));
            viewHolder.tvStoreName.setText(Textutils.checkText(bean.getStoreName()));

            // When the time text holds a space, only the part before the first space is shown, so
            // "A B" displays "A". Without a space the whole string is shown.
            if (bean.getContributeTime().contains(" ")) {
                String[] time = bean.getContributeTime().split(" ");
                viewHolder.tvContributeTime.setText(time[0]);
            } else {
                viewHolder.tvContributeTime.setText(bean.getContributeTime());
            }

            // The hire block with quote, cycle and area appears only for task status 1048577 or
            // 1048578. Every other status hides it, so the three fields are left unset.
            if (taskStatus != 1048577 && taskStatus != 1048578) {
                viewHolder.lyHire.setVisibility(View.GONE);
            } else {
                viewHolder.lyHire.setVisibility(View.VISIBLE);
                // The quote is prefixed with the yuan sign, and the cycle below is suffixed with
                // the Chinese word for days.
                viewHolder.tvQuote.setText("¥" + bean.getContributeQuote());
                viewHolder.tvCycle.setText(Textutils.checkText(bean.getContributeCycle()) + "天");
                // The stored area value is turned into a display name by the common project util.
                viewHolder.tvArea.setText(mCommonProjectUtilInterface.areaName(mContext, bean.getContributeArea()));
            }

            // Thumbnails are capped at the first three accessories. For example, five accessories
            // give the first three, which are then filtered to image names, so fewer than three
            // may show.
            List<String> imgList = new ArrayList<String>();
            if (bean.getTaskAccessoryList().size() > 3) {
                imgList.addAll(bean.getTaskAccessoryList().subList(0, 3));
            } else {
                imgList.addAll(bean.getTaskAccessoryList());
            }
            Common_Images_Adapter common_images_adapter = new Common_Images_Adapter(mContext, filtrationTaskAccessoryList(imgList));
            // Each thumbnail is a square 30% of the window width, e.g. a width of 1080 gives 324
            // pixels.
            int width = (int) (WindowUtils.getWindowWidth(mContext) * 0.3);
            common_images_adapter.setImageDimension(width, width);

            //九宫格布局
            viewHolder.recContribution.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Removing before adding keeps a reused holder from stacking the same decoration twice
            // and doubling its spacing.
            viewHolder.recContribution.removeItemDecoration(mGridSpacingItemDecoration);
            viewHolder.recContribution.addItemDecoration(mGridSpacingItemDecoration);
            viewHolder.recContribution.setAdapter(common_images_adapter);


            // Both views are reset on every bind because holders are reused; the status switch
            // below then changes them per row.
            viewHolder.imgContributionStaus.setVisibility(View.VISIBLE);
            viewHolder.tvBtnHandlingContribution.setVisibility(View.GONE);

            // For task status 1048582 the text content is hidden, and the alternate content view
            // shows only when the full accessory list is empty, checked before any filtering.
            if (taskStatus == 1048582) {
                viewHolder.tvContributeContent.setVisibility(View.GONE);
                if (bean.getTaskAccessoryList().size() == 0) {
                    viewHolder.tvZJGYContributeContent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvZJGYContributeContent.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvZJGYContributeContent.setVisibility(View.GONE);
                viewHolder.tvContributeContent.setVisibility(View.VISIBLE);
                // The content text is parsed as HTML, so markup in it is rendered rather than
                // shown raw.
                viewHolder.tvContributeContent.setText(Html.fromHtml(Textutils.checkText(bean.getContributeContent())));
            }
            // Each contribute status maps to one badge icon. "7" picks a different icon when the
            // task status is 1048581, "9" also reveals the handling button, and any unlisted value
            // reveals the button and hides the badge.
            switch (bean.getContributeStatus()) {
                case "1":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_1);
                    break;
                case "2":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_2);
                    break;
                case "3":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_3);
                    break;
                case "4":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_4);
                    break;
                case "5":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_5);
                    break;
                case "7":
                    if (taskStatus == 1048581) {
                        viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_pass);
                    } else {
                        viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_winning);
                    }
                    break;
                case "8":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_shortlisted);
                    break;
                case "9":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_alternative);
                    viewHolder.tvBtnHandlingContribution.setVisibility(View.VISIBLE);
                    break;
                case "12":
                    viewHolder.imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_out);
                    break;
                default:
                    viewHolder.tvBtnHandlingContribution.setVisibility(View.VISIBLE);
                    viewHolder.imgContributionStaus.setVisibility(View.GONE);
                    break;
            }

            // The report button shows only when canReport passes CheckUtils.checkStringNoNull and
            // equals "1". Its click passes the contribute id to the parent.
            if (CheckUtils.checkStringNoNull(bean.getCanReport()) && bean.getCanReport().equals("1")) {
                viewHolder.tvBtnReportContribution.setVisibility(View.VISIBLE);
                viewHolder.tvBtnReportContribution.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mParentContractView.reportContribute(bean.getContributeId());
                    }
                });
            } else {
                viewHolder.tvBtnReportContribution.setVisibility(View.GONE);
            }

            // The evaluation labels apply only when isEnableComment is present and the task status
            // is 1048580 or 1048579. In that case "1" gives the evaluate-now label and "2" the
            // additional-evaluation label, both forcing the button visible. Every other path sets
            // the handling label and keeps the visibility chosen by the status switch.
            if (bean.getIsEnableComment() == null || (taskStatus != 1048580
                    && taskStatus != 1048579)) {
                viewHolder.tvBtnHandlingContribution.setText("处理稿件");
                // Re-applying the current visibility leaves whatever the status switch decided.
                viewHolder.tvBtnHandlingContribution.setVisibility(viewHolder.tvBtnHandlingContribution.getVisibility());
            } else {
                switch (bean.getIsEnableComment()) {
                    case "1":
                        viewHolder.tvBtnHandlingContribution.setText("立即评价");
                        viewHolder.tvBtnHandlingContribution.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        viewHolder.tvBtnHandlingContribution.setText("追加评价");
                        viewHolder.tvBtnHandlingContribution.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        viewHolder.tvBtnHandlingContribution.setText("处理稿件");
                        viewHolder.tvBtnHandlingContribution.setVisibility(viewHolder.tvBtnHandlingContribution.getVisibility());
                        break;
                    default:
                        viewHolder.tvBtnHandlingContribution.setText("处理稿件");
                        viewHolder.tvBtnHandlingContribution.setVisibility(viewHolder.tvBtnHandlingContribution.getVisibility());
                        break;
                }
            }
            // The click action is chosen from the label just set, so these strings must match the
            // labels assigned above exactly. Handling passes the contribute id, and both
            // evaluation paths pass the store id and contribute id.
            switch (viewHolder.tvBtnHandlingContribution.getText().toString().trim()) {
                case "处理稿件":
                    viewHolder.tvBtnHandlingContribution.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mParentContractView.handlingContribute(bean.getContributeId());
                        }
                    });
                    break;
                case "追加评价":
                    viewHolder.tvBtnHandlingContribution.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mParentContractView.intentAdditionalComment(bean.getStoreId(), bean.getContributeId());
                        }
                    });
                    break;
                case "立即评价":
                    viewHolder.tvBtnHandlingContribution.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mParentContractView.intentEvaluateProvider(bean.getStoreId(), bean.getContributeId());
                        }
                    });
                    break;
                default:
                    break;
            }

            // Tapping the whole row or any thumbnail opens the details for the same bean.
            viewHolder.lyOneParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mParentContractView.intentContributeDetails(bean);
                }
            });

            common_images_adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, int position, List mData) {
                    mParentContractView.intentContributeDetails(bean);
                }
            });
        }
    }

    /**
     * Keeps, in their original order, the entries whose text contains ".jpeg", ".jpg" or ".png"
     * anywhere. For example, ["a.png", "b.doc"] gives ["a.png"], and an empty input gives an empty
     * list.
     */
    private List<String> filtrationTaskAccessoryList(List<String> taskAccessorys) {
        List<String> taskAccessoryList = new ArrayList<>();
        for (String taskAccessory : taskAccessorys) {
            if (taskAccessory.contains(".jpeg") || taskAccessory.contains(".jpg") || taskAccessory.contains(".png")) {
                taskAccessoryList.add(taskAccessory);
            }
        }
        return taskAccessoryList;
    }

    /**
     * Looks up the row's child views once per inflated layout, so onBind can set them without
     * repeated findViewById calls.
     */
    public class ViewHolder extends SuperViewHolder {
        LinearLayout lyOneParent;
        RecyclerView recContribution;
        TextView tvStoreType;
        TextView tvContributeTime;
        ImageView imgContributionStaus;
        TextView tvStoreName;
        TextView tvZJGYContributeContent;

        LinearLayout lyHire;
        TextView tvQuote;
        TextView tvCycle;
        TextView tvArea;


        TextView tvContributeContent;
        TextView tvBtnReportContribution;
        TextView tvBtnHandlingContribution;

        ViewHolder(View convertView) {
            super(convertView);
            lyOneParent = (LinearLayout) convertView.findViewById(R.id.lyOneParent);
            tvStoreType = (TextView) convertView.findViewById(R.id.tvStoreType);
            tvStoreName = (TextView) convertView.findViewById(R.id.tvStoreName);
            tvContributeTime = (TextView) convertView.findViewById(R.id.tvContributeTime);


            lyHire = (LinearLayout) convertView.findViewById(R.id.lyHire);
            tvQuote = (TextView) convertView.findViewById(R.id.tvQuote);
            tvCycle = (TextView) convertView.findViewById(R.id.tvCycle);
            tvArea = (TextView) convertView.findViewById(R.id.tvArea);

            tvZJGYContributeContent = (TextView) convertView.findViewById(R.id.tvZJGYContributeContent);
            tvContributeContent = (TextView) convertView.findViewById(R.id.tvContributeContent);

            recContribution = (RecyclerView) convertView.findViewById(R.id.recContribution);
            imgContributionStaus = (ImageView) convertView.findViewById(R.id.imgContributionStaus);
            tvBtnReportContribution = (TextView) convertView.findViewById(R.id.tvBtnReportContribution);
            tvBtnHandlingContribution = (TextView) convertView.findViewById(R.id.tvBtnHandlingContribution);
        }
    }
}
