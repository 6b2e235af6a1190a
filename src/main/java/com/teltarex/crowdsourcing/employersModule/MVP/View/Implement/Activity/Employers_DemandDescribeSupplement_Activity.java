/*
 * Lets an employer add a text supplement and up to five images to an existing task, then hands the
 * text to the presenter. Image paths live in the single list picturePaths, which the Pickture
 * grid, the full-screen preview, the picker request size and getPicturePaths all use. Picked
 * images arrive in onActivityResult, are de-duplicated and appended, and then the grid is rebound.
 * Deletions come either from the grid's remove callback or from an EventBus event handled in
 * deleteImage. The task id comes from the launching bundle and is returned by getCurrrentTaskId.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandDescribeSupplementActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_DemandDescribeSupplementActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.ViewPagerActivity;
import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.eventBus.Pickture_DeleteImageEventBus;
import me.stefan.pickturelib.interf.OnOperateListener;
import me.stefan.pickturelib.widget.PickRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：描述补充
 */

@Route("crowdsourcingRoute://employers/demandDescribeSupplementActivity")
public class Employers_DemandDescribeSupplement_Activity extends Employers_BaseActivity<Employers_DemandDescribeSupplementActivity_Contract.Presenter, Employers_DemandDescribeSupplementActivity_Presenter> implements Employers_DemandDescribeSupplementActivity_Contract.View {
    // 控件
    private EditText demandContentEdit;
    private PickRecyclerView pictureRecyclerview;
    private LinearLayout addAccessoryParent;//添加附件父控件
    private ImageView addAccessoryImg;// 添加附件图标
    private TextView nextStep;

    // 图片选择
    private Pickture mPickture;
    /**
     * Upper limit on selected images, used both by the Pickture grid and to work out how many more
     * the picker may return.
     */
    int maxNum = 5;
    int COLUMN = 5;
    /**
     * Shared, mutable list of chosen image paths; the same instance is given to Pickture, the
     * recycler and the preview screen, and getPicturePaths returns it without copying.
     */
    ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * Scratch buffer refilled on each picker result with only the paths not already in
     * picturePaths.
     */
    ArrayList<String> returnPictureList = new ArrayList<>();
    private String taskId;

    /**************************************************初始化***************************************************/
    @Override
    protected void initMyView() {
        demandContentEdit = (EditText) findViewById(R.id.demand_content_edit);
        pictureRecyclerview = (PickRecyclerView) findViewById(R.id.picture_recyclerview);
        addAccessoryParent = (LinearLayout) findViewById(R.id.add_accessory_parent);
        addAccessoryImg = (ImageView) findViewById(R.id.add_accessory_img);
        nextStep = (TextView) findViewById(R.id.next_step);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_demand_describe_supplement_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // Stays null when the bundle has no "taskId" entry.
            taskId = mBundle.getString("taskId");
        }
    }

    @Override
    protected void init() {
        initPullToRefreshRecyclerView();
        mPresenter.initPresenter();
    }

    public void initPullToRefreshRecyclerView() {
        // Configures a five-column grid capped at maxNum images, with a camera option and
        // add/remove icons, seeded with picturePaths.
        mPickture = Pickture
                .with(context)
                .column(COLUMN)
                .max(maxNum)
                .hasCamera(true)
                .selected(picturePaths)
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture.showOn(pictureRecyclerview);
    }

    @Override
    protected void setListeners() {
        addAccessoryImg.setOnClickListener(this);
        nextStep.setOnClickListener(this);

        // 管理图片的回调
        pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                // Opens the full-screen preview at the tapped position over the whole path list,
                // with deletion enabled.
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH,
                        picturePaths);
                bundle.putBoolean("isShowDelete", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, ViewPagerActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }

            @Override
            public void onItemLongClicked(String picPath, int position) {

            }

            @Override
            public void onRemoved(String picPath, int pos) {
                // When paths remain and the removed path is non-empty, the recycler removes it;
                // when the list is already empty, the empty-state add area is shown again instead.
                if (picturePaths.size() > 0) {
                    if (picPath != null && !picPath.isEmpty()) {
                        pictureRecyclerview.remove(picPath);
                    }
                } else {
                    hideRecyclerView();
                }
            }

            @Override
            public void onClickAdd() {
                openMediaMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.add_accessory_img) {
            openMediaMore();
        } else if (v.getId() == R.id.next_step) {
            // Passes the text field itself, not its string, to the presenter.
            mPresenter.isChecked(demandContentEdit);
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("描述补充", R.color.white, R.color.app_text_gray, true, true);
    }

    /**************************************************Activity回调***************************************************/


    @Override
    protected void getData() {

    }


    /**************************************************处理图片***************************************************/

    private void openMediaMore() {
        L.e("picturePaths.size()", picturePaths.size() + "");
        // Requests only the remaining slots: with 2 images already chosen, the picker is opened
        // for 5 - 2 = 3 more.
        MediaUtils.openMediaMore(context, maxNum - picturePaths.size());
    }

    private void showRecyclerView() {
        // Swaps the empty-state add area for the image grid.
        addAccessoryParent.setVisibility(View.GONE);
        pictureRecyclerview.setVisibility(View.VISIBLE);
        pictureRecyclerview.hideDeleteSqrl();
    }

    private void hideRecyclerView() {
        addAccessoryParent.setVisibility(View.VISIBLE);
        pictureRecyclerview.setVisibility(View.GONE);
        pictureRecyclerview.hideDeleteSqrl();
    }

    private void bindPicData() {
        pictureRecyclerview.bind(picturePaths);
    }

    public void setPicture(List<String> beans) {
        // Only a non-null, non-empty list shows the grid, and the whole of picturePaths is
        // rebound, not just the argument.
        if (beans != null && beans.size() > 0) {
            showRecyclerView();
            bindPicData();
        } else
            hideRecyclerView();
    }

    private void addPaths(ArrayList<String> saveList) {
        // Appends in order, then refreshes visibility and binding from the full list.
        for (int i = 0; i < saveList.size(); i++) {
            picturePaths.add(saveList.get(i));
        }
        setPicture(picturePaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004：图片选择器返回的结果码
        if (resultCode == 1004) {
            // Only request code 100 is handled here, and a null intent is ignored.
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Cleared first so that paths from an earlier result are not added again.
                    returnPictureList.clear();
                    for (ImageItem item : images) {
                        L.e("=======", item.path);
                        // Skips paths already chosen: with [a, b] stored and [b, c] returned, only
                        // c is appended.
                        if (picturePaths.contains(item.path)) continue;
                        returnPictureList.add(item.path);
                    }
                    addPaths(returnPictureList);
                }
            }
        }
    }

    /**************************************************View方法***************************************************/
    @Override
    public void addSuccess() {
        // Shown once the presenter reports success, after which the screen closes.
        ToastUtils.ErrorImageToast(context, "描述补充成功，等待后台审核");
        FinishA();
    }

    @Override
    public String getCurrrentTaskId() {
        return taskId;
    }

    @Override
    public List<String> getPicturePaths() {
        return picturePaths;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so this check keeps the instance from being
        // registered twice. Registration lasts until onDestroy, so events posted while another
        // activity is in front still reach deleteImage.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImage(Pickture_DeleteImageEventBus eventBus) {
        // The flag is set before acting, so an event object already marked received is ignored,
        // and this one is handled at most once here.
        if (!eventBus.isReceive()) {
            eventBus.setReceive(true);
            // Same rule as the grid's onRemoved callback: remove a non-empty path while paths
            // remain, otherwise show the empty-state add area.
            if (picturePaths.size() > 0) {
                if (eventBus.getPicPath() != null && !eventBus.getPicPath().isEmpty()) {
                    pictureRecyclerview.remove(eventBus.getPicPath());
                }
            } else {
                hideRecyclerView();
            }
        }
    }
}
