/*
 * Activity where an employer reports a contribution by choosing a report type from a popup list,
 * writing a description and attaching up to maxNum images, then submitting through the presenter.
 * Type names and their IDs come from two parallel string-array resources loaded in init, and a
 * pick copies the ID at the same position into reportType. Images come back from the media picker
 * in onActivityResult, are filtered against picturePaths, appended to it and rebound to the
 * PickRecyclerView. Deletions made in the full-screen viewer arrive as an EventBus event; the
 * subscription is added in onResume and removed in onDestroy. On success it toasts, posts a
 * refresh event and finishes.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_Act_ReportContribution_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_HandlingContributeSuccessBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_Act_ReportContribution_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.leon.lib.settingview.LSettingItem;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;
import com.zalsavex.lib.WindowUtils;
import com.zalsavex.lib.pop.PopListWin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.ViewPagerActivity;
import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.eventBus.Pickture_DeleteImageEventBus;
import me.stefan.pickturelib.interf.OperateListenerAdapter;
import me.stefan.pickturelib.widget.PickRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 雇主 : 举报稿件 界面
 */
@Route(value = "crowdsourcingRoute://employers/reportContribute")
public class Employers_Act_ReportContribution extends Employers_BaseActivity<Employers_Act_ReportContribution_Contract.Presenter, Employers_Act_ReportContribution_Presenter>
        implements Employers_Act_ReportContribution_Contract.View, LSettingItem.OnLSettingItemClick {
    /**
     * Read from the launch bundle in getBundleValues, defaulting to an empty string when the key
     * is absent; sent unchanged with the report.
     */
    String taskId;
    String contributeId;
    private EditText editReportInfo;
    private TextView tvBtnConfirm;
    private LSettingItem lsReportType;
    /**
     * Parallel to arrayReportTypeID: the popup position indexes both, so the ID array needs at
     * least as many entries as this one.
     */
    String[] arrayReportType;
    String[] arrayReportTypeID;
    private PopListWin popListWin;
    PickRecyclerView cusPickRecyclerView;
    TextView tvPrompting,tvReportTypeInstruction;

    private Pickture mPickture;
    /**
     * The one list of attached image paths: it is handed to Pickture as the preselection, to the
     * viewer activity and to the presenter on submit, and its size decides how many more images
     * may be picked.
     */
    ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * Scratch list refilled on each picker result with only the paths not yet attached.
     */
    ArrayList<String> returnPictureList = new ArrayList<>();

    int maxNum = 5;// 总是最大上传数量
    int COLUMN = 5;// 列表 最大 显示列的数量
    /**
     * Sent as-is unless the user picks a type, after which it holds the ID at the picked position.
     */
    String reportType="5";//默认举报类型

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Passes the EditText itself and the path list, not extracted text, so the presenter reads
        // the description at submit time.
        if (v.getId() == R.id.tvBtnConfirm) {
            // 提交举报稿件
            mPresenter.requestReportContribution(taskId,contributeId,reportType, editReportInfo,picturePaths);
        }
    }

    @Override
    public void click(boolean isChecked, View view) {
        if (view.getId() == R.id.lsReportType) {
            // 举报类型
            if(popListWin==null)
                popListWin=new PopListWin((Activity)context);
            // With a null or empty names array the tap does nothing and no popup appears.
            if(arrayReportType!=null&&arrayReportType.length>0){
                popListWin.setListData(Arrays.asList(arrayReportType));
                popListWin.show(lsReportType);
                // The listener is set again on every open, replacing the earlier one.
                popListWin.setOnSelectClickListener(new PopListWin.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(boolean isSelect, String name, int position) {
                        lsReportType.setRightText(name);
                        tvReportTypeInstruction.setText(name);
                        // Picking position 2 shows name 2 in both views and sets reportType to
                        // arrayReportTypeID[2].
                        reportType=arrayReportTypeID[position];
                    }
                });
            }
        }
    }

    @Override
    protected void initMyView() {
        editReportInfo = (EditText) findViewById(R.id.editReportInfo);
        tvBtnConfirm = (TextView) findViewById(R.id.tvBtnConfirm);
        lsReportType = (LSettingItem) findViewById(R.id.lsReportType);
        cusPickRecyclerView = (PickRecyclerView) findViewById(R.id.cusPickRecyclerView);
        tvPrompting = (TextView) findViewById(R.id.tvPrompting);
        tvReportTypeInstruction = (TextView) findViewById(R.id.tvReportTypeInstruction);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_report_contribution_layout);
    }

    @Override
    protected void init() {
        //获得举报类型数组
        arrayReportType=getResources().getStringArray(R.array.employ_reportContribution);
        arrayReportTypeID=getResources().getStringArray(R.array.employ_reportContribution_ID);
        // Index 0 needs a non-empty resource array; the first name is shown before any pick.
        lsReportType.setRightText(arrayReportType[0]);
        tvReportTypeInstruction.setText(arrayReportType[0]);
        initPickRecyclerView();
        // Left padding is a fifth of the window width, truncated by the int cast: a 1080 px window
        // gives 216 px.
        int ip = (int) (WindowUtils.getWindowWidth(context) * 0.2);
        tvPrompting.setPadding(ip, 0, 0, 0);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("举报稿件", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setListeners() {
        // 举报内容过滤 禁止输入表情
        editReportInfo.setFilters(Textutils.emojiFilters());
        // 列表点击 事件
        lsReportType.setmOnLSettingItemClick(this);
        tvBtnConfirm.setOnClickListener(this);
        cusPickRecyclerView.setOnOperateListener(new OperateListenerAdapter() {
            @Override
            public void onItemClicked(String bitmapPath, int pos) {
                super.onItemClicked(bitmapPath, pos);
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.VIEW_PAGER_POS, pos);
                // The viewer gets the tapped position and the full path list, with deletion turned
                // on through the isShowDelete flag.
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picturePaths);
                //需要删除图片功能的传true,否则false
                bundle.putBoolean("isShowDelete", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, ViewPagerActivity.class);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(0,0);
            }

            @Override
            public void onItemLongClicked(String bitmapPath, int pos) {
                super.onItemLongClicked(bitmapPath, pos);
            }

            @Override
            public void onRemoved(String completePath, int realPosition) {
                super.onRemoved(completePath, realPosition);
                // A null or empty path is ignored; otherwise the item leaves the grid and, once
                // picturePaths is empty, the prompt text shows again.
                if (completePath != null && !completePath.isEmpty()) {
                    cusPickRecyclerView.remove(completePath);
                    if (picturePaths.size() <= 0) {
                        tvPrompting.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onClickAdd() {
                super.onClickAdd();
                //判断最大数选择图片
                openMediaMore();
            }
        });
    }

    public void initPickRecyclerView() {
        mPickture = Pickture.with(context)
                //设置宫格列数
                .column(COLUMN)
                //设置最多选择数
                .max(maxNum)
                //设置是否显示相机
                .hasCamera(true)
                //设置需要回显的图片
                .selected(picturePaths)
                //设置添加 “添加图片按钮的图片”
                .addImg(R.mipmap.common_icon_add_image)
                //设置删除按钮 图片
                .removeImg(R.mipmap.common_icon_remove);
        //绑定PickRecyclerview
        mPickture.showOn(cusPickRecyclerView);
        cusPickRecyclerView.showDeleteSqrl();
    }

    private void openMediaMore() {
        // With 3 images attached this asks for up to 2 more; at 5 it passes 0.
        MediaUtils.openMediaMore(context,maxNum - picturePaths.size());
    }

    /**
     * The argument only decides visibility; the data bound is always picturePaths. Both branches
     * hide the delete markers.
     */
    public void setPicture(List<String> beans) {
        if (beans != null && beans.size() > 0) {
            tvPrompting.setVisibility(View.GONE);
            bindPicData();
            cusPickRecyclerView.hideDeleteSqrl();
        } else {
            tvPrompting.setVisibility(View.VISIBLE);
            cusPickRecyclerView.hideDeleteSqrl();
        }
    }

    private void bindPicData() {
        cusPickRecyclerView.bind(picturePaths);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 together with request code 100 and non-null data is handled;
        // any other result is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode ==  100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    //先清空数据
                    returnPictureList.clear();
                    for (ImageItem image : images) {
                        L.e("=======", image.path);
                        //避免重复添加
                        if (!picturePaths.contains(image.path)) {
                            returnPictureList.add(image.path);
                        }
                    }
                    addPaths(returnPictureList);
                }
            }
        }
    }

    private void addPaths(ArrayList<String> saveList) {
        for (int i=0;i<saveList.size();i++){
            picturePaths.add(saveList.get(i));
        }
        // Refreshes the grid and hides the prompt whenever at least one path exists.
        setPicture(picturePaths);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            taskId = mBundle.getString("taskId","");
            contributeId = mBundle.getString("contributeId","");
        }
    }

    @Override
    public void reportContributionSuccess(String msg) {
        ToastUtils.RightImageToast(context,msg);
        // 举报成功通知强刷 待处理稿件
        EventBus.getDefault().post(new Employers_EventBus_HandlingContributeSuccessBean(true));
        // The refresh event is posted before the screen finishes.
        FinishA();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check stops a second registration,
        // which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * 从图片页删除一张图片后得到的eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImage(Pickture_DeleteImageEventBus eventBus) {
        // The receive flag on the shared event marks it as handled, so any other subscriber that
        // sees the same event skips it.
        if(!eventBus.isReceive()) {
            eventBus.setReceive(true);
            // When no paths remain, the whole grid is hidden; otherwise only the deleted path is
            // taken out of it.
            if (picturePaths.size() <= 0) {
                cusPickRecyclerView.setVisibility(View.GONE);
                cusPickRecyclerView.hideDeleteSqrl();
            } else {
                if (eventBus.getPicPath() != null && !eventBus.getPicPath().isEmpty()) {
                    cusPickRecyclerView.remove(eventBus.getPicPath());
                }
            }
        }
    }

}
