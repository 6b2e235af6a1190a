/*
 * Screen that opens the real-name type chooser as soon as it starts: init builds the dialog, and
 * its confirm button routes to personal or company verification. The layout is set but no views
 * are bound and no listeners, title or data are set up.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_PersonalProfile_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_PersonalProfile_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

@Route("crowdsourcingRoute://userInfo/PersonalProfile")
public class EM_UserInfo_PersonalProfileActivity extends EmployersUser_BaseActivity<EM_UserInfo_PersonalProfile_Contract.Presenter,EM_UserInfo_PersonalProfile_Presenter> implements EM_UserInfo_PersonalProfile_Contract.View{

    /**
     * Held as a field so the confirm listener can dismiss it and so showRealNameDialog builds it
     * only once per instance.
     */
    NiftyDialogBuilder dialogBuilder;

    @Override
    protected void initMyView() {
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_personal_profile_layout);
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void init() {
        showRealNameDialog();
    }

    private void showRealNameDialog() {

            Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        // The builder helper is created on every call, but a dialog is shown only the first time;
        // later calls reuse the stored dialog and replace its button listener.
        if (dialogBuilder==null){
            dialogBuilder = customDialogBuilder.showDialog(R.layout.em_userinfo_dialog_real_name, "请选择认证类型");
        }
            final RadioGroup radioGroup= (RadioGroup) dialogBuilder.findViewById(R.id.dialogAuthentic_roleOoptionRadioGroup);
            dialogBuilder.withButton1Text("确定").withButtonDrawable(R.color.app_color)
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no radio button checked, neither route runs and the dialog just
                            // closes.
                            int id = radioGroup.getCheckedRadioButtonId();
                            if (R.id.dialogAuthentic_presentRadio==id){
                                //个人
                                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/PersonalRealName");
                            }else if (R.id.dialogAuthentic_companyRadio==id){
                                //企业
                                intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/CompanyRealName");
                            }
                            dialogBuilder.dismiss();
                        }
                    });

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void getData() {

    }


}
