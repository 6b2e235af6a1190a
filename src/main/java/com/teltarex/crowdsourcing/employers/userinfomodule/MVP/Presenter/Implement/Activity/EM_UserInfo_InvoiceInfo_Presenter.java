/*
 * Builds the tab adapter for the invoice-info screen from two fragments, personal first and
 * company second, paired by index with two titles.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceInfo_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_Invoice_Company_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_Invoice_Personal_Fragment;

import java.util.ArrayList;
import java.util.List;

public class EM_UserInfo_InvoiceInfo_Presenter extends EM_UserInfo_InvoiceInfo_Contract.Presenter {

    /**
     * Titles pair with fragments by position, so their order must match the order the fragments
     * are added.
     */
    private String[] title = {"个人发票", "企业发票"};

    @Override
    public Common_TabFragmentAdapter getTabFragmentAdapter(FragmentManager fm) {

        // Each call creates new fragment instances; nothing is reused between calls.
        List<Fragment> mFragmentList = new ArrayList<>();

        mFragmentList.add(new EM_Userinfo_Invoice_Personal_Fragment());
        mFragmentList.add(new EM_Userinfo_Invoice_Company_Fragment());

        return new Common_TabFragmentAdapter(fm, mFragmentList, title);
    }
}
