/*
 * Collects an employer's evaluation of a provider: an evaluation type from a radio group, free
 * text, and three star ratings for speed, quality and attitude. Each rating is kept as an integer
 * string that its bar's listener updates. The confirm button passes these, together with the ids
 * from the launching bundle, to the presenter's isCheck. When the presenter reports success,
 * commentBusinessSuccess shows a toast, posts two EventBus events and closes the screen.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_RatingBar;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_EvaluateProviderActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_HandlingContributeSuccessBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_EvaluateProviderActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * des:发表评价
 */
@Route("crowdsourcingRoute://employers/evaluateProviderActivity")
public class Employers_EvaluateProvider_Activity extends Employers_BaseActivity<Employers_EvaluateProviderActivity_Contract.Presenter, Employers_EvaluateProviderActivity_Presenter> implements Employers_EvaluateProviderActivity_Contract.View {

	private RadioGroup evaluate_radiogroup;
	private EditText evaluate_content_edit;
	private Common_RatingBar working_speed_rating, working_quality_rating, working_attitude_rating;
	private TextView confirm_bt;

	/**
	 * taskId and businessId default to empty strings and contributeId to null when the bundle
	 * lacks them; all three stay null if no bundle arrives.
	 */
	private String taskId, businessId,contributeId;

	/**
	 * Each stays empty until its bar changes, so an untouched rating reaches isCheck as an empty
	 * string.
	 */
	private String working_speed = "", working_quality = "", working_attitude = "";

	@Override
	protected void initMyView() {
		evaluate_radiogroup = (RadioGroup) findViewById(R.id.evaluate_radiogroup);
		evaluate_content_edit = (EditText) findViewById(R.id.evaluate_content_edit);
		working_speed_rating = (Common_RatingBar) findViewById(R.id.working_speed_rating);
		working_quality_rating = (Common_RatingBar) findViewById(R.id.working_quality_rating);
		working_attitude_rating = (Common_RatingBar) findViewById(R.id.working_attitude_rating);
		confirm_bt = (TextView) findViewById(R.id.confirm_bt);

		// All three bars start at zero stars, matching the empty rating strings.
		working_speed_rating.setStar(0f);
		working_quality_rating.setStar(0f);
		working_attitude_rating.setStar(0f);
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.employers_act_evaluate_provider_layout);
	}

	@Override
	public void getBundleValues(Bundle mBundle) {
		super.getBundleValues(mBundle);
		if (mBundle != null){
			taskId = mBundle.getString("taskId","");
			businessId = mBundle.getString("businessId","");
			contributeId = mBundle.getString("contributeId",null);
		}
	}

	@Override
	protected void init() {
		mPresenter.initPresenter();
	}

	@Override
	protected void setListeners() {
		confirm_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// -1 means no radio button is checked, so nothing is sent to the presenter until a
				// type is picked.
				if (evaluate_radiogroup.getCheckedRadioButtonId() == -1){
					ToastUtils.ErrorImageToast(context,"请选择评价类型");
				}else {
					// The checked id is looked up in the whole layout so that the presenter
					// receives the button itself, not its id.
					RadioButton radioButton = (RadioButton) findViewById(evaluate_radiogroup.getCheckedRadioButtonId());
					mPresenter.isCheck(radioButton,evaluate_content_edit,working_speed,working_quality,working_attitude,taskId,businessId,contributeId);
				}
			}
		});

		working_speed_rating.setOnRatingChangeListener(new Common_RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChange(float ratingCount) {
				// The cast drops any fraction, so 3.5 stars is stored as "3".
				working_speed = (int) ratingCount + "";
			}
		});

		working_quality_rating.setOnRatingChangeListener(new Common_RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChange(float ratingCount) {
				working_quality = (int) ratingCount + "";
			}
		});

		working_attitude_rating.setOnRatingChangeListener(new Common_RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChange(float ratingCount) {
				working_attitude = (int) ratingCount + "";
			}
		});
	}

	@Override
	protected void setTitleBar() {
		setActionbarBar("发表评价", R.color.white, R.color.app_text_gray, true, true);
	}

	@Override
	protected void getData() {

	}

	@Override
	public void commentBusinessSuccess() {
		// Success is shown with the same toast helper used for the missing-type error above.
		ToastUtils.ErrorImageToast(context,"评论成功");
		EventBus.getDefault().post(new Common_EventBus_CustomBean(true,100));
		EventBus.getDefault().post(new Employers_EventBus_HandlingContributeSuccessBean(true));
		FinishA();
	}
}
