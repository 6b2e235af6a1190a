/*
 * Edits one personal-data field chosen by the type string from the launch bundle, such as QQ
 * number, address, intro, landline, nickname, mobile or email. The type picks the title bar text.
 * When no existing content was passed it also picks the input hint; otherwise the passed content
 * becomes the starting text. Saving hands the type and the text field to the presenter's commit.
 * modifySuccess closes the screen, shows any message and posts an EventBus event carrying the type
 * and true.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_ModifyPersonalData_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_ModifySuccess_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_ModifyPersonalData_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@Route("crowdsourcingRoute://userInfo/ModifyPersonalData")
public class EM_UserInfo_ModifyPersonalDataActivity extends EmployersUser_BaseActivity<EM_UserInfo_ModifyPersonalData_Contract.Presenter, EM_UserInfo_ModifyPersonalData_Presenter> implements EM_UserInfo_ModifyPersonalData_Contract.View {
    /**
     * Type code from the bundle; it must be non-null before setTitleBar and setMyView run, because
     * they call equals on it.
     */
    private String type;
    private EditText personaldata_content;
    private TextView personaldata_save;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (null != mBundle) {
            type = mBundle.getString("type");
            // The field's existing value; when non-empty it fills the input instead of a hint.
            content = mBundle.getString("content");
            L.e("tag", "传入的type==" + type);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_modifypersonaldata_layout);
    }

    @Override
    protected void initMyView() {
        personaldata_content = (EditText) findViewById(R.id.personaldata_content);
        personaldata_save = (TextView) findViewById(R.id.personaldata_save);
        // Relies on getBundleValues having already stored type and content.
        setMyView(type);
    }

    /**
     * The parameter shadows the field of the same name. Non-empty content always wins: type "5"
     * with content "abc" shows "abc" and no nickname hint.
     */
    private void setMyView(String type) {
        if (!TextUtils.isEmpty(content)) {
            personaldata_content.setText(content);
        } else {
            // Any type string without a branch here leaves the field with no hint set by this
            // code.
            if (type.equals("1")) {
                personaldata_content.setHint("请输入QQ号码");
            } else if (type.equals("9")) {
                personaldata_content.setHint("请输入详细地址");
            } else if (type.equals("3")) {
                personaldata_content.setHint("请输入个人介绍");
                // Only the intro type gets six lines, and only when there is no prior content.
                personaldata_content.setLines(6);
            } else if (type.equals("4")) {
                personaldata_content.setHint("请输入固定电话");
            } else if (type.equals("5")) {
                personaldata_content.setHint("请输入昵称");
            } else if (type.equals("6")) {
                personaldata_content.setHint("请输入手机号码");
            } else if (type.equals("7")) {
                personaldata_content.setHint("请输入邮箱");
            }
        }

    }

    @Override
    protected void setTitleBar() {
        // The title follows the same type codes as the hints; an unmatched type sets no title
        // through this method.
        if (type.equals("1")) {
            setActionbarBar("修改QQ号码", R.color.white, R.color.account_text_gray, true, true);
        } else if (type.equals("9")) {
            setActionbarBar("修改地址", R.color.white, R.color.account_text_gray, true, true);
        } else if (type.equals("3")) {
            setActionbarBar("修改个人介绍", R.color.white, R.color.account_text_gray, true, true);

        } else if (type.equals("4")) {
            setActionbarBar("修改固定电话", R.color.white, R.color.account_text_gray, true, true);

        } else if (type.equals("5")) {
            setActionbarBar("修改昵称", R.color.white, R.color.account_text_gray, true, true);

        } else if (type.equals("6")) {
            setActionbarBar("修改手机号", R.color.white, R.color.account_text_gray, true, true);
        } else if (type.equals("7")) {
            setActionbarBar("修改邮箱", R.color.white, R.color.account_text_gray, true, true);

        }
    }

    @Override
    protected void setListeners() {
        personaldata_save.setOnClickListener(this);
        // setFilters replaces any input filters set in the layout with the array from
        // Textutils.emojiFilters().
        personaldata_content.setFilters(Textutils.emojiFilters());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void init() {
        mPresenter.initPresenter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.personaldata_save) {
            // Passes the EditText itself, so the presenter reads the current text when commit
            // runs.
            mPresenter.commit(type, personaldata_content);
        }
    }


    @Override
    public void modifySuccess(String msg) {
        // finish only schedules the close, so the toast and the event below still run.
        finish();
        // msg must be non-null here; an empty message skips the toast.
        if (!msg.isEmpty()) {
            ToastUtils.RightImageToast(context, msg);
        }
        L.e("tag", "返回的type==" + type);
        // The event carries the edited type and true, so subscribers can tell which field changed.
        EventBus.getDefault().post(new EM_UserInfo_ModifySuccess_EventBusBean(type, true));
    }

    /**
     * Prefilled value read from the bundle; it stays null when the bundle has no content entry.
     */
    String content;
}
