/*
 * Shows the details of one submitted manuscript: store, time, optional quote, cycle and area,
 * content, images and documents, plus a status badge and action buttons. getBundleValues stores
 * the parcelable bean and taskStatus, init builds the project utility, then fills the screen from
 * the bean's first child through setTaskContributeData. setTaskContributeData splits the child's
 * accessory list into images for the PickRecyclerView and documents for a download list. It also
 * sets the visibility and label of the buttons that onClick later reads. A successful handling
 * call posts an EventBus event and closes the screen.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Manuscript_Document_List_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_Act_DemandDetails_ManuscriptDetails_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_ChildBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_HandlingContributeSuccessBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_Act_DemandDetails_ManuscriptDetails_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.ViewPagerActivity;
import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.interf.OnOperateListener;
import me.stefan.pickturelib.widget.PickRecyclerView;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

@Route("crowdsourcingRoute://employers/contributeDetails")
public class Employers_Act_DemandDetails_ManuscriptDetails extends Employers_BaseActivity<Employers_Act_DemandDetails_ManuscriptDetails_Contract.Presenter, Employers_Act_DemandDetails_ManuscriptDetails_Presenter> implements Employers_Act_DemandDetails_ManuscriptDetails_Contract.View {

    /**
     * View references are assigned in initMyView, so they are null until that call and must not be
     * used earlier.
     */
    TextView tvStoreType;
    TextView tvStoreName;
    TextView tvContributeTime;
    LinearLayout lyHire;
    TextView tvQuote;
    TextView tvCycle;
    TextView tvArea;
    TextView tvContributeContent;
    TextView tvContributeContentNoData;
    private PickRecyclerView pictureRecyclerview;
    RecyclerView recContributionDocument;
    ImageView imgContributionStaus;
    TextView tvBtnReportContribution;
    TextView tvBtnHandlingContribution;
    TextView tvBtnServiceProvider;

    // 图片选择
    private Pickture mPickture;
    // 每行显示图片个数
    int COLUMN = 3;

    /**
     * Shared by the picker, bindPicData and the full-screen viewer; setTaskContributeData clears
     * and refills it, so the same list object is reused.
     */
    ArrayList<String> picturePaths = new ArrayList<String>();

    View viewSeparatedLine;
    /**
     * Filled from the bundle and compared with fixed codes in setTaskContributeData to pick which
     * sections and icons appear.
     */
    int taskStatus;
    Common_ProjectUtil_Interface mCommonProjectUtilInterface;
    Employers_Manuscript_Document_List_Adapter mEmployers_Manuscript_Document_List_Adapter;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both the task id and the contribute id come from the bean, and the contribute id is
        // taken from its first child, so the list must hold at least one element.
        if (v.getId() == R.id.tvBtnReportContribution) {// "投诉稿件"
            Bundle bundle = new Bundle();
            bundle.putString("taskId", mTaskContribute_bean.getTaskId());
            bundle.putString("contributeId", mTaskContribute_bean.getList().get(0).getContributeId());
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/reportContribute", bundle);
        } else if (v.getId() == R.id.tvBtnHandlingContribution) {// "处理稿件"
            // The action follows the button's current label, which setTaskContributeData writes
            // last, so the label text and these case strings must stay identical.
            switch (tvBtnHandlingContribution.getText().toString().trim()) {
                case "处理稿件":
                    mPresenter.handlingContribute(mTaskContribute_bean, taskStatus);
                    break;
                case "立即评价":
                    ToastUtils.RightImageToast(context, "立即评价");
                    break;
                case "追加评价":
                    ToastUtils.RightImageToast(context, "追加评价");
                    break;
            }
        } else if(v.getId() ==  R.id.tvBtnServiceProvider){
            // Opens a chat with the store of the first child, using the same first-element rule as
            // the report action.
            mCommonProjectUtilInterface.intentWangYiCommunicationP2P(context, mTaskContribute_bean.getList().get(0).getStoreId());
        }
    }

    @Override
    protected void initMyView() {
        tvStoreType = (TextView) findViewById(R.id.tvStoreType);
        tvStoreName = (TextView) findViewById(R.id.tvStoreName);
        tvContributeTime = (TextView) findViewById(R.id.tvContributeTime);
        lyHire = (LinearLayout) findViewById(R.id.lyHire);
        tvQuote = (TextView) findViewById(R.id.tvQuote);
        tvCycle = (TextView) findViewById(R.id.tvCycle);
        tvArea = (TextView) findViewById(R.id.tvArea);
        tvContributeContent = (TextView) findViewById(R.id.tvContributeContent);
        tvContributeContentNoData = (TextView) findViewById(R.id.tvContributeContentNoData);
        pictureRecyclerview = (PickRecyclerView) findViewById(R.id.picture_recyclerview);
        recContributionDocument = (RecyclerView) findViewById(R.id.recContributionDocument);
        imgContributionStaus = (ImageView) findViewById(R.id.imgContributionStaus);
        tvBtnReportContribution = (TextView) findViewById(R.id.tvBtnReportContribution);
        tvBtnHandlingContribution = (TextView) findViewById(R.id.tvBtnHandlingContribution);
        tvBtnServiceProvider = (TextView) findViewById(R.id.tvBtnServiceProvider);
        viewSeparatedLine = (View) this.findViewById(R.id.viewSeparatedLine);
    }

    /**
     * Parcelable read from the "Itembean" extra; init and onClick dereference it without a null
     * check.
     */
    Emlpoyers_TaskContribute_Bean mTaskContribute_bean;

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_demand_details_manuscript_details_layout);
    }

    @Override
    protected void init() {
        // Built before setTaskContributeData runs, because that method calls areaName and downFile
        // on it.
        mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();
        recContributionDocument.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the document list scrolls with its surrounding layout
        // and does not scroll alone.
        recContributionDocument.setNestedScrollingEnabled(false);
        // Only the first child of the bean is shown; an empty child list throws here.
        setTaskContributeData(mTaskContribute_bean.getList().get(0));
    }

    /**
     * 图片选择列表
     */
    public void initAccessoryList() {
        // max is tied to the current picture count, so the picker cannot offer more slots than the
        // images shown; with 3 images, max is 3.
        mPickture = Pickture.with(context)
                .column(COLUMN)
                .max(picturePaths.size())
                .hasCamera(true)
                .selected(picturePaths)
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture.showOn(pictureRecyclerview);
    }

    @Override
    protected void setTitleBar() {
        // The trailing booleans are passed straight to the base class's actionbar helper.
        setActionbarBar("稿件详情", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setListeners() {
        tvBtnReportContribution.setOnClickListener(this);
        tvBtnHandlingContribution.setOnClickListener(this);
        tvBtnServiceProvider.setOnClickListener(this);

        // Only item taps do something; long-click, remove and add callbacks are empty, so the grid
        // acts as a viewer.
        pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                Intent intent = new Intent(context, ViewPagerActivity.class);
                Bundle bundle = new Bundle();
                // The viewer gets the whole path list plus the tapped index, so swiping moves
                // through every image starting at the one tapped.
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picturePaths);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemLongClicked(String picPath, int position) {

            }

            @Override
            public void onRemoved(String picPath, int position) {

            }

            @Override
            public void onClickAdd() {

            }

        });
    }

    @Override
    public void setTaskContributeData(Emlpoyers_TaskContribute_ChildBean bean) {
        if (bean != null) {
            tvStoreType.setText(Textutils.checkText(bean.getStoreType()));
            tvStoreName.setText(Textutils.checkText(bean.getStoreName()));

            // getContributeTime is used directly and must be non-null; a value containing a space
            // keeps only the text before the first space, e.g. "A B" shows "A".
            if (bean.getContributeTime().contains(" ")) {
                String[] times = bean.getContributeTime().split(" ");
                tvContributeTime.setText(times[0]);
            } else {
                tvContributeTime.setText(bean.getContributeTime());
            }

            // The quote, cycle and area row appears only for taskStatus 1048577 or 1048578, and
            // 1048577 is also the value used when the bundle lacks taskStatus.
            if (taskStatus == 1048577 || taskStatus == 1048578) {
                lyHire.setVisibility(View.VISIBLE);
                // Quote gets a "¥" prefix and cycle a "天" suffix, e.g. quote "500" and cycle "7"
                // show "¥500" and "7天".
                tvQuote.setText("¥" + Textutils.checkText(bean.getContributeQuote()));
                tvCycle.setText(Textutils.checkText(bean.getContributeCycle()) + "天");
                tvArea.setText(mCommonProjectUtilInterface.areaName(context, bean.getContributeArea()));
            } else {
                lyHire.setVisibility(View.GONE);
            }

            // For taskStatus 1048582 the text content is hidden and the "no data" label shows only
            // when the accessory list is empty.
            if (taskStatus == 1048582) {
                tvContributeContent.setVisibility(View.GONE);
                if (bean.getTaskAccessoryList().size() == 0) {
                    tvContributeContentNoData.setVisibility(View.VISIBLE);
                } else {
                    tvContributeContentNoData.setVisibility(View.GONE);
                }
            } else {
                tvContributeContent.setVisibility(View.VISIBLE);
                // Content is parsed as HTML, so markup in the field is rendered rather than shown
                // as text.
                tvContributeContent.setText(Html.fromHtml(Textutils.checkText(bean.getContributeContent())));
                tvContributeContentNoData.setVisibility(View.GONE);
            }

            picturePaths.clear();
            // Keeps only image entries; e.g. ["a.png", "b.pdf"] leaves ["a.png"] here, and "b.pdf"
            // goes to the document list below.
            picturePaths.addAll(filtrationTaskAccessoryList(bean.getTaskAccessoryList(), "1"));
            // 图片选择列表
            if (picturePaths.size() > 0) {
                pictureRecyclerview.setVisibility(View.VISIBLE);
                // initAccessoryList must run before setPicture so the picker is attached with a
                // max that matches the freshly filled list.
                initAccessoryList();
                setPicture(picturePaths);
            } else {
                pictureRecyclerview.setVisibility(View.GONE);
            }

            // The document adapter is created only on the first call; later calls do not replace
            // the documents it was given.
            if (mEmployers_Manuscript_Document_List_Adapter == null) {
                mEmployers_Manuscript_Document_List_Adapter = new Employers_Manuscript_Document_List_Adapter(context, filtrationTaskAccessoryList(bean.getTaskAccessoryList(), "2"));
                mEmployers_Manuscript_Document_List_Adapter.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(View itemView, int viewType, int position, List<String> mData) {
                        // Tapping a document downloads that entry to Common_SD_FilePath.filePath.
                        mCommonProjectUtilInterface.downFile(context, Common_SD_FilePath.filePath, mData.get(position));
                    }
                });
                recContributionDocument.setAdapter(mEmployers_Manuscript_Document_List_Adapter);
            }

            // These three lines reset the badge and button before the status switch, so each call
            // starts from the same state whatever an earlier call set.
            imgContributionStaus.setVisibility(View.VISIBLE);
            tvBtnHandlingContribution.setVisibility(View.GONE);
            viewSeparatedLine.setVisibility(View.GONE);

            // Report is offered only when canReport is a non-empty string equal to "1".
            if (CheckUtils.checkStringNoNull(bean.getCanReport()) && bean.getCanReport().equals("1")) {
                tvBtnReportContribution.setVisibility(View.VISIBLE);
            } else {
                tvBtnReportContribution.setVisibility(View.GONE);
            }

            // Each known contributeStatus picks a badge; "9" and any unlisted value also show the
            // handling button, and unlisted values hide the badge.
            switch (bean.getContributeStatus()) {
                case "1":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_1);
                    break;
                case "2":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_2);
                    break;
                case "3":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_3);
                    break;
                case "4":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_4);
                    break;
                case "5":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_manuscripts_winning_grade_5);
                    break;
                case "7":
                    // Status "7" has two badges: one when taskStatus is 1048581, the other in
                    // every other case.
                    if (taskStatus == 1048581) {
                        imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_pass);
                    } else {
                        imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_winning);
                    }
                    break;
                case "8":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_shortlisted);
                    break;
                case "9":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_alternative);
                    tvBtnHandlingContribution.setVisibility(View.VISIBLE);
                    viewSeparatedLine.setVisibility(View.VISIBLE);
                    break;
                case "12":
                    imgContributionStaus.setImageResource(R.mipmap.common_icon_contribution_out);
                    break;
                default:
                    tvBtnHandlingContribution.setVisibility(View.VISIBLE);
                    viewSeparatedLine.setVisibility(View.VISIBLE);
                    imgContributionStaus.setVisibility(View.GONE);
                    break;
            }
            // The comment state is read only when taskStatus is 1048580; "1" and "2" set the
            // matching label but hide the button.
            if (bean.getIsEnableComment() != null && taskStatus == 1048580) {
                switch (bean.getIsEnableComment()) {
                    case "1"://1：没评论
                        tvBtnHandlingContribution.setText("立即评价");
                        tvBtnHandlingContribution.setVisibility(View.GONE);
                        break;
                    case "2"://2：评论完可追加评论
                        tvBtnHandlingContribution.setText("追加评价");
                        tvBtnHandlingContribution.setVisibility(View.GONE);
                        break;
                    case "3"://3：不可点
                        tvBtnHandlingContribution.setText("处理稿件");
                        // Setting the visibility to its own value leaves whatever the status
                        // switch chose.
                        tvBtnHandlingContribution.setVisibility(tvBtnHandlingContribution.getVisibility());
                        break;
                    default:
                        tvBtnHandlingContribution.setText("处理稿件");
                        tvBtnHandlingContribution.setVisibility(tvBtnHandlingContribution.getVisibility());
                        break;
                }
            } else {
                // Outside taskStatus 1048580, or with no comment state, the label is reset to
                // "处理稿件" so onClick's first case applies.
                tvBtnHandlingContribution.setText("处理稿件");
                tvBtnHandlingContribution.setVisibility(tvBtnHandlingContribution.getVisibility());
            }
        }
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            mTaskContribute_bean = mBundle.getParcelable("Itembean");
            // A missing taskStatus key falls back to 1048577, which shows the hire row.
            taskStatus = mBundle.getInt("taskStatus", 1048577);
        }
    }

    @Override
    public void handlingContributeSuccess(String msg) {
        ToastUtils.RightImageToast(context, msg);
        // Posts a success event on the default bus before closing, so subscribers receive it even
        // after this screen finishes.
        EventBus.getDefault().post(new Employers_EventBus_HandlingContributeSuccessBean(true));
        FinishA();
    }

    /**
     * 根据类型过滤索材数据
     *
     * @param taskAccessorys 索材数据
     * @param type           1：过滤图片  2：过滤文档
     * @return
     */
    private List<String> filtrationTaskAccessoryList(List<String> taskAccessorys, String type) {
        // Sorting uses substring tests, not the true extension: any entry containing ".jpeg",
        // ".jpg" or ".png" counts as an image, e.g. "x.jpg.zip", and everything else counts as a
        // document.
        List<String> taskAccessoryList = new ArrayList<>();
        List<String> taskAccessoryDocument = new ArrayList<>();
        for (String str : taskAccessorys) {
            if (str.contains(".jpeg") || str.contains(".jpg") || str.contains(".png")) {
                taskAccessoryList.add(str);
            } else {
                taskAccessoryDocument.add(str);
            }
        }
        // Any type other than "1" returns the documents, so "2" and every other value behave the
        // same.
        if (!type.equals("1")) {
            taskAccessoryList = taskAccessoryDocument;
        }
        return taskAccessoryList;
    }

    /**
     * 初始化图片列表
     *
     * @param beans
     */
    public void setPicture(List<String> beans) {
        // Null or empty input hides the grid; otherwise the grid is shown and bound to
        // picturePaths, not to the list passed in.
        if (beans != null && beans.size() > 0) {
            showRecyclerView();
            bindPicData();
        } else {
            hideRecyclerView();
        }
    }

    /**
     * 处理图片显示模式
     */
    private void hideRecyclerView() {
        pictureRecyclerview.setVisibility(View.GONE);
        // The grid's delete control is hidden whether the grid is shown or hidden.
        pictureRecyclerview.hideDeleteSqrl();
    }

    /**
     * 绑定图片
     */
    private void bindPicData() {
        // Binds the shared picturePaths list, so the list passed to setPicture only decides
        // whether the grid is shown.
        pictureRecyclerview.bind(picturePaths);
    }

    /**
     * 处理图片显示模式
     */
    private void showRecyclerView() {
        pictureRecyclerview.setVisibility(View.VISIBLE);
        pictureRecyclerview.hideDeleteSqrl();
    }
}
