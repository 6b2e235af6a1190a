/*
 * Screen for adding a follow-up evaluation to a contribution. Confirm reads the text and rejects
 * it with an error toast and a shake when it is empty, longer than 500 characters, or fails
 * CheckUtils.isAttack2; otherwise the presenter builds the request params from the text and the
 * three IDs and sends them. On success two EventBus events are posted, a custom bean carrying true
 * and 100 and the pending-contribution refresh event, then the screen finishes.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_CustomBean;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_AdditionalCommentActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus.Employers_EventBus_HandlingContributeSuccessBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity.Employers_AdditionalCommentActivity_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@Route(value = "crowdsourcingRoute://employers/additionalCommentActivity")
public class Employers_AdditionalComment_Activity extends Employers_BaseActivity<Employers_AdditionalCommentActivity_Contract.Presenter, Employers_AdditionalCommentActivity_Presenter> implements  Employers_AdditionalCommentActivity_Contract.View{

    private String taskId;
    private String businessId;
    private String contributeId;
    private EditText add_content_edit;
    private TextView confirm_bt;

    @Override
    protected void initMyView() {
        add_content_edit = (EditText) findViewById(R.id.add_content_edit);
        confirm_bt = (TextView) findViewById(R.id.confirm_bt);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.employers_act_additional_comment_layout);
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            taskId = mBundle.getString("taskId", "");
            businessId = mBundle.getString("businessId", "");
            // Unlike taskId and businessId, this one defaults to null when absent and goes into
            // the params as null.
            contributeId = mBundle.getString("contributeId", null);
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
                String addContent = Textutils.getEditText(add_content_edit);
                // A null or empty string falls to the else branch below.
                if(addContent!=null&&!addContent.equals("")){

                    // Length counts UTF-16 chars: 500 passes, 501 is rejected.
                    if(addContent.length()>500){
                        ToastUtils.ErrorImageToast(context, "评价内容不得大于500字");
                        add_content_edit.startAnimation(MyAnimation.shakeAnimation(5));
                        return;
                    }

                    // The request is made only when isAttack2 returns true for the text.
                    if (!CheckUtils.isAttack2(addContent)) {
                        ToastUtils.ErrorImageToast(context,"评论内容不可包含特殊字符");
                        add_content_edit.startAnimation(MyAnimation.shakeAnimation(5));
                        return;
                    }

                    mPresenter.resquestAdditionalComment(mPresenter.getAdditionalComment_Params(addContent, taskId, businessId, contributeId));
                }else{
                    ToastUtils.ErrorImageToast(context, "评价不得为空");
                    add_content_edit.startAnimation(MyAnimation.shakeAnimation(5));
                }


            }
        });

    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("追加评价", R.color.white, R.color.app_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void additionalCommentSuccess() {
        // 追加评价成功 发送通知
        EventBus.getDefault().post(new Common_EventBus_CustomBean(true, 100));
        // 通知强刷雇主 待处理稿件列表 页面
        EventBus.getDefault().post(new Employers_EventBus_HandlingContributeSuccessBean(true));
        // Both events are posted before the screen finishes.
        FinishA();
    }
}
