/*
 * Collects a personal invoice title and submits it through the presenter; the fragment holds no
 * request logic itself. Tapping the annotation row asks the presenter for tip text, which comes
 * back through showTipDialog as a one-button dialog. Tapping commit passes the title EditText
 * itself to the presenter. The result returns through requestSetIncoiceInfoFinish: code "1" shows
 * a success toast and closes, "2" shows a warning toast, and any other code gives no feedback.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_Invoice_Personal_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment.EM_Userinfo_Invoice_Personal_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.DensityUtils;
import com.zalsavex.lib.ToastUtils;

/**
 * 雇主端的用户中心 申请发票 填写的Fragment
 */
@SuppressLint("ValidFragment")
public class EM_Userinfo_Invoice_Personal_Fragment extends EmployersUser_BaseNoToolbarFragment<EM_Userinfo_Fragment_Invoice_Personal_Contract.Presenter
        , EM_Userinfo_Invoice_Personal_Presenter> implements EM_Userinfo_Fragment_Invoice_Personal_Contract.View, View.OnClickListener {
    /**
     * Passed as a view, not as text, so the presenter reads or checks its content itself.
     */
    private EditText mInvoicePersonalTitle;
    private LinearLayout mInvoicePersonalAnnotationLayout;
    private TextView mInvoicePersonalCommit;


    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.em_userinfo_fragment_invoice_personal_layout, null);
    }

    @Override
    protected void initMyView() {
        //抬头
        mInvoicePersonalTitle = (EditText) public_view.findViewById(R.id.invoice_personal_title);

        //备注
        mInvoicePersonalAnnotationLayout = (LinearLayout) public_view.findViewById(R.id.invoice_personal_annotation_layout);

        //提交申请
        mInvoicePersonalCommit = (TextView) public_view.findViewById(R.id.invoice_personal_commit);

    }

    /**
     * Nothing is loaded when the form opens; all requests start from clicks.
     */
    @Override
    protected void init() {
    }

    @Override
    protected void setListeners() {
        // Both clickable views share this fragment's onClick, which tells them apart by view id.
        mInvoicePersonalAnnotationLayout.setOnClickListener(this);
        //提交申请
        mInvoicePersonalCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's onClick runs first for every click, before the id checks below.
        super.onClick(v);
        if (R.id.invoice_personal_annotation_layout == v.getId()) {
            mPresenter.requestTip();
        } else if (R.id.invoice_personal_commit == v.getId()) {
            //提交申请
            mPresenter.requestSetIncoiceInfo(mInvoicePersonalTitle);
        }
    }


    /**
     * 提示申请信息  弹框
     *
     * @param contentTxt
     */
    @Override
    public void showTipDialog(String contentTxt) {
        Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context);
        // The builder shows the dialog with this layout, and the returned NiftyDialogBuilder is
        // used to find its text views and to dismiss it.
        final NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.em_userinfo_dialog_invoice_layout);
        TextView tvMsg = (TextView) niftyDialogBuilder.findViewById(R.id.tvMsg);
        TextView tvBtnConfirm = (TextView) niftyDialogBuilder.findViewById(R.id.tvBtnConfirm);
        tvMsg.setText(contentTxt);
        // Left-aligned and vertically centred, with 20dp padding on all four sides converted to
        // pixels for the screen density.
        tvMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tvMsg.setPadding(DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 20f)
                , DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 20f));
        tvBtnConfirm.setBackgroundColor(getResources().getColor(R.color.white));
        tvBtnConfirm.setTextColor(getResources().getColor(R.color.account_text_gray));
        // The confirm button is restyled as plain white with grey text, and its padding is
        // cleared. Its click only dismisses the dialog.
        tvBtnConfirm.setText("知道了");
        tvBtnConfirm.setPadding(0, 0, 0, 0);
        tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                niftyDialogBuilder.dismiss();
            }
        });
    }

    /**
     * 申请数据请求成功+结束的方法
     *
     * @param resCode
     * @param resMsg
     */
    @Override
    public void requestSetIncoiceInfoFinish(String resCode, String resMsg) {
        //成功
        if (resCode.equals("1")) {
            ToastUtils.RightImageToast(context, resMsg);
            // The success toast is shown before FinishA, so the message stays visible after the
            // fragment's screen closes.
            FinishA();
        } else if (resCode.equals("2")) {
            //提示信息
            ToastUtils.WarnImageToast(context, resMsg);
        }
    }
}
