/*
 * Contract for the bank-name popup. selectBankName shows the given banks anchored to an inflated
 * parent layout and reports taps through the listener. getBankNamePopupWindow returns the window
 * so the caller can dismiss it.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Interface.PopupWindow;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Name_Bean;

import java.util.List;

public interface EM_Userinfo_Popupwindow_View_Interface {

    void selectBankName(int parentLayout, Context context, AdapterView.OnItemClickListener bankName_listener, List<EM_Userinfo_Bank_Name_Bean> bankNameBeanList);

    PopupWindow getBankNamePopupWindow();
}
