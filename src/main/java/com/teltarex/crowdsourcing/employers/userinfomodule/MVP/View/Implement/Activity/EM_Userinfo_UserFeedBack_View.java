/*
 * Feedback screen where the user types a suggestion of up to 150 characters and attaches up to
 * five images, then hands both to the presenter. Images chosen in the picker come back through
 * onActivityResult, are appended to picturePaths and rebound to the PickRecyclerView. Removals
 * arrive either from the list's own remove callback or, from the full-screen viewer, as a
 * Pickture_DeleteImageEventBus event received while the activity is registered with EventBus. The
 * add button and the image list swap visibility depending on whether any images are attached.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserFeedBack_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserFeedBack_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gc.materialdesign.views.ProgressBarDeterminate;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Opened through the feedback route, with the userInfo interceptor run before the screen is shown.
 */
@Route(interceptors = "crowdsourcingRoute://userInfo", value = "crowdsourcingRoute://userInfo/feedback")
public class EM_Userinfo_UserFeedBack_View extends EmployersUser_BaseActivity<EM_Userinfo_UserFeedBack_Contract.Presenter, EM_Userinfo_UserFeedBack_Presenter> implements EM_Userinfo_UserFeedBack_Contract.View {

    EditText userSuggessEdit;

    Button user_suggess_button;

    ProgressBarDeterminate mProgressDeterminate;

    /**
     * Upper limit on attached images; also used to work out how many more the picker may return.
     */
    int maxNum = 5;
    int COLUMN = 5;

    private ImageView addAccessoryView;
    private PickRecyclerView pictureRecyclerview; //图片

    private TextView text_count;

    /**
     * Paths of all attached images, in the order they were added; the same list is given to
     * Pickture, the viewer bundle and the presenter.
     */
    ArrayList<String> picturePaths = new ArrayList<>();

    /**
     * Scratch list reused for each picker result and cleared before it is refilled.
     */
    ArrayList<String> returnPictureList = new ArrayList<>();

    private Pickture mPickture;

    public void onClick(View v) {
        super.onClick(v);
        if (R.id.user_suggess_button == v.getId()) {
            // The EditText itself is passed rather than its text, so the presenter reads the
            // content at submit time.
            mPresenter.commitAdviceContent(picturePaths, userSuggessEdit);
        } else if (v.getId() == R.id.add_accessory_img) {
            openMediaMore();
        }
    }

    @Override
    protected void initMyView() {

        userSuggessEdit = findViewById(R.id.user_suggess_edit);
        user_suggess_button = findViewById(R.id.user_suggess_button);
        mProgressDeterminate = findViewById(R.id.progressDeterminate);
        addAccessoryView = findViewById(R.id.add_accessory_img);  //添加附件
        text_count = findViewById(R.id.text_count);

        pictureRecyclerview = findViewById(R.id.picture_recyclerview);         //图片

    }

    public void initPicktureView() {
        // Builds the picker grid over picturePaths with COLUMN columns and a cap of maxNum,
        // including the camera entry.
        mPickture = Pickture.with(context)
                .column(COLUMN)
                .max(maxNum)
                .hasCamera(true)
                .selected(picturePaths)
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture.showOn(pictureRecyclerview);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_feedback_layout);
    }

    @Override
    protected void init() {
        initPicktureView();
        // Starts the counter and progress bar at zero; depends on initMyView having already found
        // both views.
        setEditTextPrompt("");

    }

    @Override
    protected void setListeners() {
        user_suggess_button.setOnClickListener(this);

        // 表情过滤与长度限制同时生效
        InputFilter[] emojiFilters = Textutils.emojiFilters();
        // Copies the emoji filters into an array one slot longer so the length limit can sit in
        // the last slot without dropping them.
        InputFilter[] filters = Arrays.copyOf(emojiFilters, emojiFilters.length + 1);
        // maxLeng is an instance field, so it already holds 150 here even though it is declared
        // lower in the class.
        filters[emojiFilters.length] = new InputFilter.LengthFilter(maxLeng);
        userSuggessEdit.setFilters(filters);

        addAccessoryView.setOnClickListener(this);

        userSuggessEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads the whole text after every edit so that the counter and the progress
                // bar stay in step with it.
                String content = userSuggessEdit.getText().toString();
                setEditTextPrompt(content);
            }
        });

        pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                Bundle bundle = new Bundle();
                // Opens the full-screen viewer at the tapped image, with deletion enabled; a zero
                // transition disables the switch animation.
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picturePaths);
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
                // When no paths are left the list is hidden and the add button comes back; an
                // empty path is ignored.
                if (picturePaths.size() <= 0) {
                    hideRecyclerView();
                } else {
                    if (picPath == null || picPath.isEmpty()) {
                        return;
                    }
                    pictureRecyclerview.remove(picPath);
                }
            }

            @Override
            public void onClickAdd() {
                openMediaMore();
            }
        });

    }

    /**
     * Character limit shared by the input filter, the counter text and the progress scale.
     */
    int maxLeng = 150;

    public void setEditTextPrompt(String content) {
        // Scales the length to a percentage with integer division, e.g. 75 characters gives 7500 /
        // 150 = 50, and a single character gives 0.
        int progressLength = (content.length() * 100) / maxLeng;
        mProgressDeterminate.setProgress(progressLength);

        text_count.setText(content.length() + "/" + maxLeng);

    }

    /**
     * 添加照片或者视频
     */
    private void openMediaMore() {
        L.e("picturePaths.size()", picturePaths.size() + "");
        // Asks only for the free slots, e.g. 5 − 2 attached = 3 more.
        MediaUtils.openMediaMore(context, (maxNum - picturePaths.size()));
    }

    /**
     * 展示打开的图片或者视频列表
     */
    private void showRecyclerView() {
        addAccessoryView.setVisibility(View.GONE);
        pictureRecyclerview.setVisibility(View.VISIBLE);
        // Both show and hide also reset the delete state of the list.
        pictureRecyclerview.hideDeleteSqrl();
    }

    /**
     * 关闭图片视频列表
     */
    private void hideRecyclerView() {
        addAccessoryView.setVisibility(View.VISIBLE);
        pictureRecyclerview.setVisibility(View.GONE);
        pictureRecyclerview.hideDeleteSqrl();
    }


    private void bindPicData() {
        pictureRecyclerview.bind(picturePaths);
    }

    /**
     * Only checks whether the argument is empty; the data bound is always picturePaths.
     */
    public void setPicture(List<String> beans) {
        if (beans != null && beans.size() > 0) {
            showRecyclerView();
            bindPicData();
        } else {
            hideRecyclerView();
        }
    }

    private void addPaths(ArrayList<String> saveList) {

        for (int i = 0; i < saveList.size(); i++) {
            picturePaths.add(saveList.get(i));
        }

        setPicture(picturePaths);
    }

    /**
     * 获取到图片后看会返回string类型的路径集合
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on this request/result code pair with non-null data; any other result is
        // passed to the superclass only.
        if (resultCode == 1004 && data != null && requestCode == 100) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                returnPictureList.clear();
                for (ImageItem item : images) {
                    L.e("=======", item.path);
                    // Skips paths already attached, so picking the same image again does not add
                    // it twice.
                    if (!picturePaths.contains(item.path)) {
                        returnPictureList.add(item.path);
                    }
                }
                addPaths(returnPictureList);
            }
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("意见反馈", R.color.white,
                R.color.account_text_gray,
                true, true);
    }

    @Override
    public void commitSuccess() {
        FinishA();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImage(Pickture_DeleteImageEventBus eventBus) {
        // The flag on the event object is checked and set so that each delete event is handled
        // only once, even if more than one subscriber receives it.
        if (eventBus.isReceive()) {
            return;
        }
        eventBus.setReceive(true);
        if (picturePaths.size() <= 0) {
            hideRecyclerView();
        } else {
            if (eventBus.getPicPath() == null || eventBus.getPicPath().isEmpty()) {
                return;
            }
            pictureRecyclerview.remove(eventBus.getPicPath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the check keeps the activity from being registered with
        // EventBus more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy so EventBus stops delivering delete events to an activity that
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
