/*
 * Generic text editor screen reached by route. init uses the fields read in getBundleValues: it
 * applies the length limit, fills in the old text with the cursor at the end, and shows the
 * counter, which afterTextChanged keeps current. Tapping the right title posts the tag and text
 * over EventBus and closes the screen.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_Act_EditText_EventBus;
import com.teltarex.crowdsourcing.Base.Main_BaseActivity;
import com.teltarex.crowdsourcing.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 文字编辑页: Bundle 传 "title" (标题), "editInfo" (原有文字), "maxLeng" (最多字数), "tag" (调用方的标记).
 * 点 "完成" 以 Common_Act_EditText_EventBus(tag, 文字) 交回调用方并关闭.
 */
@Route("crowdsourcingRoute://crowdsourcing/editTextView")
public class Main_EditText_Activity extends Main_BaseActivity<Common_BasePresenter, Common_BasePresenter> {

    EditText etContent;
    TextView tvCount;
    String title;
    String editInfo;
    String tag;
    int maxLeng;

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if (mBundle != null) {
            // Missing keys give "" and 0; with a null bundle the fields stay null and 0, which the
            // null checks in setTitleBar and init cover.
            title = mBundle.getString("title", "");
            editInfo = mBundle.getString("editInfo", "");
            tag = mBundle.getString("tag", "");
            maxLeng = mBundle.getInt("maxLeng", 0);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.main_act_edittext_layout);
    }

    @Override
    protected void initMyView() {
        etContent = (EditText) findViewById(R.id.etContent);
        tvCount = (TextView) findViewById(R.id.tvCount);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar(title == null ? "" : title, R.color.white, R.color.app_text_black, true, true);
        settvTitleStr(tvRightTitleRight, "完成", R.color.app_text_gray);
    }

    @Override
    protected void setListeners() {
        tvRightTitleRight.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
    }

    @Override
    protected void init() {
        // A limit of 0 or less means no limit; the filter also applies to setText below, so old
        // text longer than maxLeng is cut.
        if (maxLeng > 0) {
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        }
        etContent.setText(editInfo == null ? "" : editInfo);
        // Puts the cursor after the last character.
        etContent.setSelection(etContent.getText().length());
        showCount();
    }

    @Override
    protected void getData() {
    }

    private void showCount() {
        int length = etContent.getText().length();
        // Shows "12/50" with a limit of 50 and plain "12" without one.
        tvCount.setText(maxLeng > 0 ? length + "/" + maxLeng : String.valueOf(length));
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        // Only the right title is handled here; other clicks go through super.
        if (v.getId() == R.id.tvRightTitleRight) {
            // The tag from the bundle travels back so the receiver can tell which field was
            // edited.
            EventBus.getDefault().post(new Common_Act_EditText_EventBus(true, tag, etContent.getText().toString()));
            FinishA();
        }
    }
}
