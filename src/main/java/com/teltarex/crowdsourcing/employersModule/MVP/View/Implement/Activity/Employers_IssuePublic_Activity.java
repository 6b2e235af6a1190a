/*
 * Collects a demand's title, content, classification, type, phone, QQ and up to five image
 * attachments, then packs them into a Common_IssueDemandBean and routes to a follow-up screen
 * chosen by the type tag. Title, content, classification and type are picked on other routed
 * screens, whose results come back as EventBus events that the @Subscribe methods write into the
 * views and fields. picturePaths is the one list of chosen images: the Pickture grid is given it,
 * onActivityResult appends to it, the image viewer receives it, and nextStep puts it into the
 * bean. init reads storeId, taskDetailsBean, taskType and isService, so it depends on
 * getBundleValues having filled them and on initMyView having bound the views.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.ClearEditText;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_Act_EditText_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_DemandType_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_TwoLevelClassBean;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_IssuePublicActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_IssuePublicActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.example.permission_library.Permission_ProjectUtil_Implement;
import com.example.permission_library.Permission_ProjectUtil_Interface;
import com.lzy.imagepicker.bean.ImageItem;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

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
 * Opened through this router path; the userInfo interceptor is declared on the route, so routing
 * passes through it before this screen opens.
 */
@Route(value = {"crowdsourcingRoute://employers/issuePublicActivity"}, interceptors = {"crowdsourcingRoute://userInfo"})
public class Employers_IssuePublic_Activity extends Employers_BaseActivity<Employers_IssuePublicActivity_Contract.Presenter, Employers_IssuePublicActivity_Presenter> implements Employers_IssuePublicActivity_Contract.View, CompoundButton.OnCheckedChangeListener {
    // Set in initMobileQQ and used only there to read the current user's phone and QQ.
    EmployersApplication_Interface application_interface;
    Permission_ProjectUtil_Interface permissionProjectUtilInterface;


    private PickRecyclerView pictureRecyclerview;
    private TextView demandTitleEdit;
    private TextView demandContentEdit;
    private LinearLayout noNeedFillLay;
    private CheckBox noNeedCheckBox;
    private LinearLayout demandClassificationParent;
    private TextView demandClassificationText;
    private LinearLayout demandTypeParent;
    private TextView demandTypeText;
    private ClearEditText demandMobileEdit;
    private ClearEditText demandQQEdit;
    private TextView nextStep;
    private ImageView addAccessoryView;
    private ImageView demand_type_right;
    // Caps the total number of attachments; openMediaMore asks the picker only for the remainder,
    // so with 2 images chosen the picker allows 3 more.
    int maxNum = 5;
    // Number of columns in the Pickture image grid.
    int COLUMN = 5;
    // The shared attachment list; it is also handed to Pickture through selected(), so grid and
    // bean see the same paths.
    ArrayList<String> picturePaths = new ArrayList<>();
    // Scratch buffer, cleared on each picker result, that holds only the paths not already in
    // picturePaths.
    ArrayList<String> returnPictureList = new ArrayList<>();
    private Pickture mPickture;


    // 标识是否开启了免填开关
    private boolean isOpenNoNeedFill = false;
    // A non-empty value switches the screen into the mode where the type is fixed to tag "3", the
    // no-need-fill row is hidden, and the value is forwarded in nextStep.
    private String storeId;
    // 缓存三级分类的数据
    private Common_TwoLevelChildBean twoLevelChildBean;

    // These three ids come either from taskDetailsBean in init or from a classification event, and
    // nextStep sends them as the industry, skill and sub-skill ids.
    private String taskClassify;
    private String taskFirstSkillId;
    private String taskSubSkillId;
    // Rebuilt from the current view contents on every nextStep call.
    private Common_IssueDemandBean issueDemandBean;
    private Common_TaskDetailsBean taskDetailsBean;
    //判断是否是服务详情跳转过来的
    private boolean isService;
    // Only filled in the isService branch, and only copied into the bean when non-empty.
    private String taskReward;

    @Override
    protected void initMyView() {
        pictureRecyclerview = findViewById(R.id.picture_recyclerview);
        demandTitleEdit = findViewById(R.id.demand_title_edit);
        demandContentEdit = findViewById(R.id.demand_content_edit);
        noNeedFillLay = findViewById(R.id.no_need_fill_lay);
        noNeedCheckBox = findViewById(R.id.no_need_checkbox);
        demandClassificationParent = findViewById(R.id.demand_classification_parent);
        demandClassificationText = findViewById(R.id.demand_classification_text);
        demandTypeParent = findViewById(R.id.demand_type_parent);
        demandTypeText = findViewById(R.id.demand_type_text);
        demandMobileEdit = findViewById(R.id.demand_mobile_edit);
        demandQQEdit = findViewById(R.id.demand_qq_edit);
        nextStep = findViewById(R.id.next_step);
        addAccessoryView = findViewById(R.id.add_accessory_img);
        demand_type_right = findViewById(R.id.demand_type_right);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_release_public_layout);
    }
    // Defaults to -1 when absent, and init only prefills from taskDetailsBean when it is something
    // else.
    private int taskType;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // The "" default means a missing key behaves like an empty store id and leads to the
            // freely selectable type branch in init.
            storeId = mBundle.getString("storeId", "");
            L.e("storeId", "********" + storeId);
            taskDetailsBean = mBundle.getParcelable("taskDetailsBean");
            taskType = mBundle.getInt("taskType", -1);
            isService = mBundle.getBoolean("isService", false);
        }
    }

    @Override
    protected void init() {
        L.e("isService", "******" + isService);
        mPresenter.initPresenter();
        // With a store id, the type row cannot be clicked, its arrow and the no-need-fill row are
        // hidden, and the tag is "3", which nextStep routes to issueDirectHireActivity; otherwise
        // the row is selectable and starts at tag "4", which nextStep routes to
        // issueSingleRewardActivity.
        if (storeId != null && !storeId.equals("")) {
            demandTypeParent.setClickable(false);
            noNeedFillLay.setVisibility(View.GONE);
            demand_type_right.setVisibility(View.GONE);
            demandTypeText.setText("直接雇佣");
            demandTypeText.setTag("3");
        } else {
            demandTypeParent.setClickable(true);
            noNeedFillLay.setVisibility(View.VISIBLE);
            demand_type_right.setVisibility(View.VISIBLE);
            demandTypeText.setText("单人悬赏");
            demandTypeText.setTag("4");
        }

        // Prefills title, content and classification ids from the passed task, but only when no
        // store id is present.
        if (taskDetailsBean != null && taskType != -1 && (storeId == null || storeId.equals(""))) {
            demandTitleEdit.setText(taskDetailsBean.getTaskTitle());
            demandContentEdit.setText(taskDetailsBean.getTaskPresent());
            demandClassificationText.setText(taskDetailsBean.getTaskSubSkillName());
            taskClassify = taskDetailsBean.getTaskClassify();
            taskFirstSkillId = taskDetailsBean.getTaskFirstSkillId();
            taskSubSkillId = taskDetailsBean.getTaskSubSkillId();
        }
        // This branch copies title, classification ids and reward, but not the content text.
        if (isService) {
            demandTitleEdit.setText(taskDetailsBean.getTaskTitle());
            demandClassificationText.setText(taskDetailsBean.getTaskSubSkillName());
            taskClassify = taskDetailsBean.getTaskClassify();
            taskFirstSkillId = taskDetailsBean.getTaskFirstSkillId();
            taskSubSkillId = taskDetailsBean.getTaskSubSkillId();
            taskReward = taskDetailsBean.getTaskReward();

        }

        initMobileQQ();

        initPullToRefreshRecyclerView();

        permissionProjectUtilInterface = new Permission_ProjectUtil_Implement();
    }

    public void initPullToRefreshRecyclerView() {
        // Because picturePaths is passed to selected(), the grid and this activity work on the
        // same list object.
        mPickture = Pickture.with(context)
                .column(COLUMN)
                .max(maxNum)
                .hasCamera(true)
                .selected(picturePaths)
                .addImg(R.mipmap.common_icon_add_accessory)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture.showOn(pictureRecyclerview);
    }

    private void initMobileQQ() {
        application_interface = EmployersApplication_Utils.getApplication();

        // Phone and QQ start from the logged-in user's profile and stay editable.
        demandMobileEdit.setText(application_interface.getUseInfoVo().getPhone());
        demandQQEdit.setText(application_interface.getUseInfoVo().getQqNumber());
    }

    @Override
    protected void setListeners() {
        demandTitleEdit.setOnClickListener(this);
        demandContentEdit.setOnClickListener(this);
        noNeedFillLay.setOnClickListener(this);
        noNeedCheckBox.setOnCheckedChangeListener(this);
        // Set after the listener is attached, so the box starts unchecked in line with the false
        // default of isOpenNoNeedFill.
        noNeedCheckBox.setChecked(false);
        demandClassificationParent.setOnClickListener(this);
        demandTypeParent.setOnClickListener(this);

        nextStep.setOnClickListener(this);
        addAccessoryView.setOnClickListener(this);
        pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                // Opens the full-screen viewer at the tapped position with every chosen path and
                // deletion enabled, with no transition animation.
                Bundle bundle = new Bundle();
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
                // An empty list only switches back to the single add icon; otherwise a non-empty
                // path is removed from the grid.
                if (picturePaths.size() <= 0) {
                    hideRecyclerView();
                } else {
                    if (picPath != null && !picPath.isEmpty()) {
                        pictureRecyclerview.remove(picPath);
                    }
                }
            }

            @Override
            public void onClickAdd() {
            // The grid's add tile opens the same picker as the add icon.
            openMediaMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Title and content both use the shared edit screen; the tag sent here is what
        // getEditContent matches to decide which view gets the reply, and maxLeng sets 50
        // characters for the title and 10000 for the content.
        if (R.id.demand_title_edit == v.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "需求标题");
            bundle.putString("editInfo", "" + demandTitleEdit.getText().toString());
            bundle.putInt("maxLeng", 50);
            bundle.putString("tag", "demand_title_edit");
            intentTool.intent_RouterTo(context, "crowdsourcingRoute://crowdsourcing/editTextView", bundle);
        } else if (R.id.demand_content_edit == v.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "需求内容");
            bundle.putString("editInfo", "" + demandContentEdit.getText().toString());
            bundle.putInt("maxLeng", 10000);
            bundle.putString("tag", "demand_content_edit");
            intentTool.intent_RouterTo(context, "crowdsourcingRoute://crowdsourcing/editTextView", bundle);
        } else if (R.id.no_need_fill_lay == v.getId()) {
            // Tapping the whole row toggles the box, and onCheckedChanged then updates
            // isOpenNoNeedFill.
            noNeedCheckBox.setChecked(!noNeedCheckBox.isChecked());
        } else if (v.getId() == R.id.demand_classification_parent) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "COMMON_JUDGE_CLASSIC_TYPE_ISSUE");
            // The chosen classification comes back as a Common_EventBus_TwoLevelClassBean handled
            // in setDetailAddress.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandClassificationActivity", bundle);
        } else if (v.getId() == R.id.demand_type_parent) {
            // The current type name goes along as the normalDemandTypeName query; the choice comes
            // back through demandTypeEventbus.
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandTypeActivity" + "?normalDemandTypeName=" + demandTypeText.getText().toString().trim());
        } else if (v.getId() == R.id.next_step) {
            // Validation is left to the presenter, which receives the views themselves plus the
            // no-need-fill flag.
            mPresenter.isChecked(demandTitleEdit, demandContentEdit, demandClassificationText, demandTypeText, demandMobileEdit, demandQQEdit, isOpenNoNeedFill);
        } else if (v.getId() == R.id.add_accessory_img) {
          openMediaMore();
        }
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("发布需求", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because EventBus rejects registering the same subscriber twice, and onResume
        // runs on each return to the screen; since unregistering happens only in onDestroy, events
        // posted while a child screen is on top still reach this activity.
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


    @Override
    public void nextStep() {
        // Each call builds a fresh bean from the view texts; the "" prefix turns a null text into
        // "null" rather than failing.
        issueDemandBean = new Common_IssueDemandBean();
        String title = "" + demandTitleEdit.getText().toString();
        issueDemandBean.setTaskTitle(title);
        String content = "" + demandContentEdit.getText().toString();
        issueDemandBean.setTaskContent(content);
        issueDemandBean.setTaskAccessoryList(picturePaths);
        issueDemandBean.setTaskIndustryId(taskClassify);
        issueDemandBean.setTaskSkillId(taskFirstSkillId);
        issueDemandBean.setTaskSubSkillId(taskSubSkillId);
        // The tag is "3" or "4" from init, or the valueId from the last demand type event.
        String type = "" + demandTypeText.getTag();
        issueDemandBean.setTaskType(type);
        String mobile = Textutils.getEditText(demandMobileEdit);
        issueDemandBean.setTelephone(mobile);
        String qq = Textutils.getEditText(demandQQEdit);
        issueDemandBean.setQq(qq);
        if (taskReward != null && !taskReward.isEmpty()) {
            issueDemandBean.setTaskReward(taskReward);
        }

        // Each known type tag maps to its own publish screen; "7" and "8" stop here without
        // navigating or building the bundle.
        String router = null;
        if (type.equals("4")) {
            router = "crowdsourcingRoute://employers/issueSingleRewardActivity";
        } else if (type.equals("5")) {
            router = "crowdsourcingRoute://employers/issueMultipleRewardActivity";
        } else if (type.equals("6")) {
            router = "crowdsourcingRoute://employers/PublishRequirementReckonByThePieceActivity";
        } else if (type.equals("1")) {
            router = "crowdsourcingRoute://employers/PublishRequirementTenderActivity";
        } else if (type.equals("2")) {
            router = "crowdsourcingRoute://employers/PublishRequirementEmployActivity";
        } else if (type.equals("3")) {
            router = "crowdsourcingRoute://employers/issueDirectHireActivity";
        } else if (type.equals("7") || type.equals("8")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("issueDemandBean", issueDemandBean);
        // The store id is forwarded only when one was given, so the next screen sees no key
        // otherwise.
        if (storeId != null && !storeId.isEmpty()) {
            bundle.putString("storeId", storeId);
        }

        // The no-need-fill choice always travels with the bean, as true or false.
        bundle.putBoolean("isOpenNoNeedFill", isOpenNoNeedFill);
        getIntentTool().intent_RouterTo(context, router, bundle);
    }

    private void openMediaMore() {
        L.e("picturePaths.size()", picturePaths.size() + "");
        // Requests only the free slots, e.g. maxNum 5 with 4 chosen leaves room for 1.
        MediaUtils.openMediaMore(context, maxNum - picturePaths.size());
    }

    private void showRecyclerView() {
        addAccessoryView.setVisibility(View.GONE);
        pictureRecyclerview.setVisibility(View.VISIBLE);
        // Both show and hide reset the grid's delete state through hideDeleteSqrl.
        pictureRecyclerview.hideDeleteSqrl();
    }

    private void hideRecyclerView() {
        addAccessoryView.setVisibility(View.VISIBLE);
        pictureRecyclerview.setVisibility(View.GONE);
        pictureRecyclerview.hideDeleteSqrl();
    }

    private void bindPicData() {
        // Rebinds the grid to the whole shared list, not just the new paths.
        pictureRecyclerview.bind(picturePaths);
    }

    // Only whether beans is empty matters; the grid is always bound to picturePaths.
    public void setPicture(List<String> beans) {
        if (beans != null && beans.size() > 0) {
            showRecyclerView();
            bindPicData();
        } else {
            hideRecyclerView();
        }
    }

    private void addPaths(ArrayList<String> saveList) {
        // Appends after existing paths, so earlier choices keep their order.
        for (int i = 0; i < saveList.size(); i++) {
            picturePaths.add(saveList.get(i));
        }
        setPicture(picturePaths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker result code, 100: image selection request code
        if (resultCode == 1004 && null != data) {
            if (requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != images && images.size() > 0) {
                    // Duplicates are dropped: if A is already chosen and the picker returns A and
                    // B, only B is added.
                    returnPictureList.clear();
                    for (ImageItem item : images) {
                        L.e("=======", item.path);
                        if (!picturePaths.contains(item.path)) {
                            returnPictureList.add(item.path);
                        }
                    }
                    addPaths(returnPictureList);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDetailAddress(Common_EventBus_TwoLevelClassBean eventBus) {
        // A classification with data sets the label and all three ids; a null child only clears
        // the label and leaves the old ids in place.
        twoLevelChildBean = eventBus.getTwoLevelChildBean();
        if (twoLevelChildBean != null) {
            demandClassificationText.setText(twoLevelChildBean.getName());
            taskClassify = twoLevelChildBean.getIndustryId();
            taskFirstSkillId = twoLevelChildBean.getSkillId();
            taskSubSkillId = twoLevelChildBean.getSubskillId();
            eventBus.setReceive(false);
        } else {
            demandClassificationText.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishA(Common_EventBus_CustomBean eventBus) {
        if (eventBus != null) {
            FinishA();
            eventBus.setReceive(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEditContent(Common_Act_EditText_EventBus eventBus) {
        if (eventBus != null) {
            eventBus.setReceive(false);
            // The "" prefix makes a null tag the string "null", which matches neither branch;
            // contains is used rather than equals.
            String tag = "" + eventBus.getTag();
            if (tag.contains("demand_title_edit")) {
                demandTitleEdit.setText(eventBus.getEditInfo() + "");
            } else if (tag.contains("demand_content_edit")) {
                demandContentEdit.setText(eventBus.getEditInfo() + "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImage(Pickture_DeleteImageEventBus eventBus) {
        // The receive flag is set before any work, so a delivery that finds it already true is
        // skipped and the same deletion is not applied twice.
        if (!eventBus.isReceive()) {
            eventBus.setReceive(true);
            if (picturePaths.size() <= 0) {
                hideRecyclerView();
            } else {
                if (eventBus.getPicPath() != null && !eventBus.getPicPath().isEmpty()) {
                    pictureRecyclerview.remove(eventBus.getPicPath());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void demandTypeEventbus(Common_DemandType_EventBus eventBus) {
        // Handled once per event; both the shown name and the tag nextStep routes on are replaced.
        if (!eventBus.isReceive()) {
            eventBus.setReceive(true);
            demandTypeText.setText(eventBus.getDemandTypeBean().getName());
            demandTypeText.setTag(eventBus.getDemandTypeBean().getValueId());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the no-need-fill box updates the flag, which nextStep forwards and the presenter's
        // check receives.
        if (R.id.no_need_checkbox == compoundButton.getId()) {
            isOpenNoNeedFill = b;
        }
    }
}
