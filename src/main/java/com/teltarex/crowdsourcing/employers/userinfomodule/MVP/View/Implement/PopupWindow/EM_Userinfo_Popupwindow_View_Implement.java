/*
 * Shows a bottom popup that lists bank names. The popup is built on the first call and kept in
 * bankNamePopupWindow. It is created through the common popup helper. A tap on the outer layout
 * dismisses it, and a tap on a list item goes to the caller's listener. getBankNamePopupWindow
 * returns the same cached instance, so a caller can dismiss it after a choice.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.PopupWindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telvatia.crowdsourcing.commonmodule.MVP.View.Implement.PopupWindow.Common_PopupWindow_View_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.PopupWindow.Common_PopupWindow_View_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_BankNameList_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Name_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Interface.PopupWindow.EM_Userinfo_Popupwindow_View_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.WindowUtils;

import java.util.List;

public class EM_Userinfo_Popupwindow_View_Implement implements EM_Userinfo_Popupwindow_View_Interface {

    /**
     * Stays null until the first selectBankName call, then keeps that window for every later call.
     */
    PopupWindow bankNamePopupWindow = null;

    Common_PopupWindow_View_Interface mCommon_PopupWindow_View_Interface = new Common_PopupWindow_View_Implement();

    @Override
    public void selectBankName(int parentLayout, Context context, AdapterView.OnItemClickListener bankName_listener, List<EM_Userinfo_Bank_Name_Bean> bankNameBeanList) {

        // The parent layout is inflated again on every call, only to serve as the anchor view for
        // showAtLocation.
        View parent = LayoutInflater.from(context).inflate(parentLayout, null);

        // The content, adapter and item listener are bound only on the first call. Later calls
        // show the cached window again, so a different bankNameBeanList or listener passed
        // afterwards is not used.
        if (bankNamePopupWindow == null) {

            // 获取自定义布局文件的视图
            View popupwindowView = LayoutInflater.from(context).inflate(R.layout.em_userinfo_popupwindow_select_bankname_layout, null);

            LinearLayout linearLayout = popupwindowView.findViewById(R.id.bankname_layout);
            ListView listView = popupwindowView.findViewById(R.id.bankname_listview);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView.getLayoutParams();
            // The list height is set to half the window height; a 1920 px window gives 960 px.
            params.height = (int) (WindowUtils.getWindowHeight(context) * 0.5);
            listView.setLayoutParams(params);

            // The field is still null at this point, and the window returned by the helper is what
            // gets cached.
            bankNamePopupWindow = mCommon_PopupWindow_View_Interface.setPopupWindow(context, popupwindowView, bankNamePopupWindow);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read when the click happens, so this dismisses whichever window
                    // is cached at that moment.
                    bankNamePopupWindow.dismiss();
                }
            });

            EmployersUser_BankNameList_Adapter bankNameListAdapter = new EmployersUser_BankNameList_Adapter(context, bankNameBeanList);
            listView.setAdapter(bankNameListAdapter);
            listView.setOnItemClickListener(bankName_listener);
        }

        // 设置好参数之后再show
        bankNamePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public PopupWindow getBankNamePopupWindow() {
        return bankNamePopupWindow;
    }
}
