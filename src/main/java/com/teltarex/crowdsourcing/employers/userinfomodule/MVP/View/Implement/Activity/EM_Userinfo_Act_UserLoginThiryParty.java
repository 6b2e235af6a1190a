/*
 * Offers a choice after a third-party sign-in: link to an existing account or register a new one.
 * getBundleValues reads the third-party openId and loginType from the incoming bundle. Either
 * button packs both values into an encrypted string with getContent and passes it under "content"
 * to the login or register route, then finishes this screen. The action bar is hidden.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserLoginThiryParty_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_Act_UserLoginThiryParty_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.AES;

import java.util.HashMap;
import java.util.Map;

@Route("crowdsourcingRoute://userInfo/hirytLog")
public class EM_Userinfo_Act_UserLoginThiryParty extends EmployersUser_BaseActivity<EM_Userinfo_UserLoginThiryParty_Contract.Presenter, EM_Userinfo_Act_UserLoginThiryParty_Presenter>
        implements EM_Userinfo_UserLoginThiryParty_Contract.View {

    LinearLayout myParent_layout;
    TextView thirty_party_login;
    TextView thirty_party_register;

    /**
     * Empty defaults apply when no bundle arrives; if a bundle lacks the key, getBundleValues
     * replaces them with null.
     */
    String openId = "";
    String loginType = "";

    @Override
    public void onClick(View v) {
        super.onClick(v);

        Bundle bundle = new Bundle();

        if (v.getId() == R.id.thirty_party_login) {

            String contentLoging = getContent(openId, loginType);
            bundle.putString("content", contentLoging);
            // Login uses a different routing method from registration; both receive the same
            // "content" payload.
            intentTool.intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://userInfo/log", bundle);
            // Finishing after routing removes this choice screen from the back stack.
            finish();

        } else if (v.getId() == R.id.thirty_party_register) {

            String contentRegister = getContent(openId, loginType);
            bundle.putString("content", contentRegister);
            intentTool.intent_RouterTo(context, "crowdsourcingRoute://userInfo/userRegister", bundle);
            finish();

        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_userlogin_thiryparty);
    }

    @Override
    public void initMyView() {
        myParent_layout = (LinearLayout) findViewById(R.id.myParent_layout);
        thirty_party_login = (TextView) findViewById(R.id.thirty_party_login);
        thirty_party_register = (TextView) findViewById(R.id.thirty_party_register);

    }

    @Override
    public void onResume() {
        // Assigned before super.onResume(), so the value is already set when the base class's
        // onResume runs.
        this.systemBarTintManagerColor = R.color.transparent;
        super.onResume();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {
        thirty_party_login.setOnClickListener(this);
        thirty_party_register.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarGone();
    }

    @Override
    protected void getData() {

    }


    /**
     * AES-encrypts the openId and loginType as JSON, Base64-encoded; empty when there is no openId.
     */
    private String getContent(String openId, String loginType) {

        String content = "";
        // A null or empty openId skips encryption and yields "", so the target screen receives an
        // empty content string.
        if (openId != null && !openId.equals("")) {
            try {
                // The JSON holds the two keys "openId" and "loginType", and it is the serialized
                // text of this object that is encrypted.
                JSONObject json = new JSONObject();
                json.put("openId", openId);
                json.put("loginType", loginType);
                // If building or encrypting throws, content is still "" at this point, and "" is
                // returned.
                content = AES.encryptToBase64(json.toString(), "YOUR_AES_KEY");
                Map<String, String> params = new HashMap<String, String>();
                params.put("content", content);
            } catch (Exception e) {

            }
        }
        return content;
    }

    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        // getString returns null for a missing key, which getContent then treats the same as an
        // empty openId.
        if (mBundle != null) {
            openId = mBundle.getString("openId");
            loginType = mBundle.getString("loginType");
        }

    }
}
