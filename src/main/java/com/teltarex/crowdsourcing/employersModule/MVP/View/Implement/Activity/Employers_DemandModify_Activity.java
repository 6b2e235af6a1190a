/*
 * Lets an employer edit a posted demand. The task bean from the launching bundle fills in the
 * title, content, classification, a type label and up to five attachment pictures, and the
 * presenter checks and submits the edit. Pictures live in two lists: picturePaths feeds the picker
 * grid, while pictureUrl holds what isChecked receives, which is server pictures rewritten to an
 * "androidhttp:" form plus local picks as they are. A new classification arrives by EventBus from
 * the routed classification screen and is written into the task bean, and new picks arrive through
 * onActivityResult. On success amendSucceed posts an event and closes the screen.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_TwoLevelClassBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Util.MediaUtils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandModifyActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_DemandModifyActivity_Presenter;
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
 * des:雇方- 雇方需求修改
 */
@Route("crowdsourcingRoute://employers/demandModifyActivity")
public class Employers_DemandModify_Activity extends Employers_BaseActivity<Employers_DemandModifyActivity_Contract.Presenter, Employers_DemandModifyActivity_Presenter> implements Employers_DemandModifyActivity_Contract.View {

	private TextView nextStep;
	private PickRecyclerView pictureRecyclerview;

	private EditText demandTitleEdit, demandContentEdit;
	private LinearLayout demandClassificationParent;
	private TextView demandClassificationText, demandTypeText;

	/**
	 * Null when the bundle lacks it; initData then leaves the form as the layout set it.
	 */
	private Common_TaskDetailsBean taskDetailsBean;
	private Common_TwoLevelChildBean twoLevelChildBean;
	private ImageView addAccessoryView;
	private String taskId;

	private Pickture mPickture;
	/**
	 * maxNum caps the number of pictures, and openMediaMore asks the picker for maxNum minus the
	 * current count.
	 */
	int maxNum = 5, COLUMN = 5;
	/**
	 * Holds every shown picture in grid order, both server and local, and is the list bound to the
	 * grid and handed to the full-screen viewer.
	 */
	ArrayList<String> picturePaths = new ArrayList<>();
	/**
	 * Scratch list, cleared and refilled on each picker result with only the paths not already
	 * shown.
	 */
	ArrayList<String> returnPictureList = new ArrayList<>();
	/**
	 * Holds only the task's server pictures and the local picks, so it is not index-aligned with
	 * picturePaths; entries are matched by path through pictureUrlOf.
	 */
	private ArrayList<String> pictureUrl = new ArrayList<>();

	Permission_ProjectUtil_Interface permissionProjectUtilInterface;

	@Override
	protected void initMyView() {
		pictureRecyclerview = (PickRecyclerView) findViewById(R.id.picture_recyclerview);

		demandTitleEdit = (EditText) findViewById(R.id.demand_title_edit);
		demandContentEdit = (EditText) findViewById(R.id.demand_content_edit);
		demandClassificationParent = (LinearLayout) findViewById(R.id.demand_classification_parent);
		demandClassificationText = (TextView) findViewById(R.id.demand_classification_text);
		demandTypeText = (TextView) findViewById(R.id.demand_type_text);
		addAccessoryView = (ImageView) findViewById(R.id.add_accessory_img);

		nextStep = (TextView) findViewById(R.id.next_step);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.employers_act_demand_modify_layout);
	}

	@Override
	public void getBundleValues(Bundle mBundle) {
		super.getBundleValues(mBundle);
		if (mBundle != null){
			taskDetailsBean = mBundle.getParcelable("taskDetailsBean");
			taskId = mBundle.getString("taskId");
		}
	}

	@Override
	protected void init() {
		// The picker grid is configured before initData, so setPicture has a configured grid to
		// bind the prefilled paths to.
		initPullToRefreshRecyclerView();
		initData();

		permissionProjectUtilInterface = new Permission_ProjectUtil_Implement();
	}

	private void initData() {
		if (taskDetailsBean != null){
			//add picture
			if (taskDetailsBean.getTaskAccessoryList() != null && taskDetailsBean.getTaskAccessoryList().size() > 0) {
				for (int i = 0; i < taskDetailsBean.getTaskAccessoryList().size(); i++) {
					picturePaths.add(taskDetailsBean.getTaskAccessoryList().get(i));
					if (taskDetailsBean.getTaskAccessoryList().get(i).startsWith(Common_PublicMsg.HTTP_WEB_URL)){
						String url = taskDetailsBean.getTaskAccessoryList().get(i).substring(Common_PublicMsg.HTTP_WEB_URL.length());
						pictureUrl.add("androidhttp:"+url);
					}
				}
				setPicture(picturePaths);
			}
			demandTitleEdit.setText(Textutils.checkText(taskDetailsBean.getTaskTitle()));
			demandContentEdit.setText(Html.fromHtml(Textutils.checkText(taskDetailsBean.getTaskPresent())));
			demandClassificationText.setText(taskDetailsBean.getTaskSubSkillName());
			// The type code picks a display label; a code outside 1 to 6 leaves the label as the
			// layout set it.
			String taskTtype = taskDetailsBean.getTaskType();

			if (taskTtype.equals("1")){
				demandTypeText.setText("招标");
			}else if (taskTtype.equals("2")){
				demandTypeText.setText("雇佣");
			}else if (taskTtype.equals("3")){
				demandTypeText.setText("直接雇佣");
			}else if (taskTtype.equals("4")){
				demandTypeText.setText("单人悬赏");
			}else if (taskTtype.equals("5")){
				demandTypeText.setText("多人悬赏");
			}else if (taskTtype.equals("6")){
				demandTypeText.setText("计件");
			}
		}
	}

	public void initPullToRefreshRecyclerView() {
		// Sets up the picker with five columns, at most five pictures, a camera entry, and the add
		// and remove icons.
		mPickture = Pickture.with(context)
				.column(COLUMN)
				.max(maxNum)
				.hasCamera(true)
				.selected(picturePaths)
				.addImg(R.mipmap.common_icon_add_accessory)
				.removeImg(R.mipmap.common_icon_remove);
		mPickture.showOn(pictureRecyclerview);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The check is needed because onResume runs again after each return here, and registering
		// the same subscriber twice makes EventBus throw. The subscriber is dropped only in
		// onDestroy, so events posted while the classification screen is on top still arrive.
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
	protected void setListeners() {
		demandClassificationParent.setOnClickListener(this);
		nextStep.setOnClickListener(this);
		addAccessoryView.setOnClickListener(this);
		pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
			@Override
			public void onItemClicked(String picPath, int position) {
				// Opens the full-screen viewer at the tapped position over all paths, with its
				// delete option shown and no transition animation.
				Bundle bundle = new Bundle();
				bundle.putInt(Constant.VIEW_PAGER_POS,position);
				bundle.putStringArrayList(Constant.VIEW_PAGER_PATH,picturePaths);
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
			public void onRemoved(String picPath, int position) {
				// If picturePaths is empty, the grid is swapped for the add icon; otherwise a
				// non-empty path is removed from both the grid and pictureUrl.
				if (picturePaths.size() <= 0) {
					hideRecyclerView();
				} else {
					if (picPath != null && !picPath.isEmpty()) {
						pictureRecyclerview.remove(picPath);
						// pictureUrl holds only some of the picker's paths, so the entry is found
						// by its path, not by position.
						pictureUrl.remove(pictureUrlOf(picPath));
					}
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
		if (v.getId() == R.id.demand_classification_parent) {
			Bundle bundle = new Bundle();
			// This type string is sent to the classification screen; the chosen class comes back
			// through setDetailAddress.
			bundle.putString("type","COMMON_JUDGE_CLASSIC_TYPE_MODIFY");
			getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://employers/demandClassificationActivity",bundle);
		} else if (v.getId() == R.id.next_step) {
			// Checking and submitting are left to the presenter, which gets pictureUrl rather than
			// picturePaths.
			mPresenter.isChecked(demandTitleEdit,demandContentEdit,demandClassificationText,pictureUrl);
		} else if (v.getId() == R.id.add_accessory_img){
			openMediaMore();
		}
	}

	@Override
	public void amendSucceed() {
		EventBus.getDefault().post(new Common_EventBus_CustomBean(true,100));
		FinishA();
	}

	@Override
	public String getCurrentTaskId() {
		return taskId;
	}

	@Override
	public Common_TaskDetailsBean getTwoLevelChildBean() {
		return taskDetailsBean;
	}

	@Override
	protected void setTitleBar() {
		setActionbarBar("需求修改", R.color.white, R.color.app_text_gray, true, true);
	}

	@Override
	protected void getData() {

	}

	private void openMediaMore() {
		L.e("picturePaths.size()", picturePaths.size() + "");
		// Example: with two pictures shown, the picker may add up to 5 - 2 = 3 more.
		MediaUtils.openMediaMore(context, maxNum - picturePaths.size());
	}

	private void showRecyclerView() {
		addAccessoryView.setVisibility(View.GONE);
		pictureRecyclerview.setVisibility(View.VISIBLE);
		pictureRecyclerview.hideDeleteSqrl();
	}

	private void hideRecyclerView() {
		addAccessoryView.setVisibility(View.VISIBLE);
		pictureRecyclerview.setVisibility(View.GONE);
		pictureRecyclerview.hideDeleteSqrl();
	}

	private void bindPicData() {
		pictureRecyclerview.bind(picturePaths);
	}

	public void setPicture(List<String> beans) {
		// A non-empty list shows the grid in place of the add icon and binds picturePaths (not the
		// argument) to it; a null or empty list does the reverse.
		if (beans != null && beans.size() > 0 ) {
			showRecyclerView();
			bindPicData();
		} else {
			hideRecyclerView();
		}
	}

	private void addPaths(ArrayList<String> saveList) {
		for (int i = 0; i < saveList.size(); i++) {
			picturePaths.add(saveList.get(i));
			// Local picks go into pictureUrl unchanged, which is the form pictureUrlOf returns for
			// a non-server path, so a later removal finds them.
			pictureUrl.add(saveList.get(i));
		}

		setPicture(picturePaths);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result with request code 100 and result code 1004 that carries data is read.
		if (resultCode == 1004 && data != null && requestCode == 100) {
			ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
			if (images != null && images.size() > 0) {
				returnPictureList.clear();
				for (ImageItem s : images) {
					L.e("=======", s.path);
					// Paths already shown are skipped, so picking the same image again adds it
					// only once.
					if (!picturePaths.contains(s.path)) {
						returnPictureList.add(s.path);
					}
				}
				addPaths(returnPictureList);
			}
		}
	}

	/**
	 * Runs on the main thread because it sets view text.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setDetailAddress(Common_EventBus_TwoLevelClassBean eventBus) {
		twoLevelChildBean = eventBus.getTwoLevelChildBean();
		if (twoLevelChildBean != null) {
			demandClassificationText.setText(twoLevelChildBean.getName());
			// The chosen industry, skill and sub-skill ids go into the task bean that the
			// presenter reads through getTwoLevelChildBean.
			taskDetailsBean.setTaskClassify(twoLevelChildBean.getIndustryId());
			taskDetailsBean.setTaskFirstSkillId(twoLevelChildBean.getSkillId());
			taskDetailsBean.setTaskSubSkillId(twoLevelChildBean.getSubskillId());
			eventBus.setReceive(false);
		} else {
			// A null child clears the label but keeps the ids already in the task bean.
			demandClassificationText.setText("");
		}
	}

	/**
	 * The pictureUrl entry of a picker path: server paths in their "androidhttp:" form (as initData
	 * adds them), local paths as they are.
	 */
	private String pictureUrlOf(String picPath) {
		// Example: HTTP_WEB_URL followed by img/a.jpg gives androidhttp:img/a.jpg, while
		// /sdcard/b.jpg stays /sdcard/b.jpg.
		return picPath.startsWith(Common_PublicMsg.HTTP_WEB_URL) ? "androidhttp:" + picPath.substring(Common_PublicMsg.HTTP_WEB_URL.length()) : picPath;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deleteImage(Pickture_DeleteImageEventBus eventBus) {
		// Acts only while the event's flag is unset and sets the flag first, so a second delivery
		// of the same event object does nothing.
		if (!eventBus.isReceive()) {
			eventBus.setReceive(true);
			if (picturePaths.size() <= 0) {
				hideRecyclerView();
			} else {
				if (eventBus.getPicPath() != null && !eventBus.getPicPath().isEmpty()) {
					pictureRecyclerview.remove(eventBus.getPicPath());
					// Found by its path, as in onRemoved.
					pictureUrl.remove(pictureUrlOf(eventBus.getPicPath()));
				}
			}
		}
	}
}
