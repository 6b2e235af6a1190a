/*
 * Declares the view and presenter pair for a company invoice application. The presenter stores an
 * int invoice type, fetches tip text by invoice id and submits either a common form or a special
 * one; the view receives the outcome as a message and flag pair and can show a tip dialog.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.List;

public interface EM_Userinfo_Fragment_Invoice_Company_Contract {
    interface View extends Common_BaseView {
        /**
         * 更新开票申请状态 暂时flag为是否是异常
         **/
        public void requestSetIncoiceInfoFinish(String msg,String flag);

        /**
         * 显示异常提示栏
         **/
        public void showTipDialog(String description);
    }
    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {

        }
        public  abstract  void setInvoiceType(int invoiceType);
        public  abstract  int getInvoiceType();

        public abstract void requestTip(int InvoiceId);

        public abstract void submitCommon(EditText invoiceAsk_et_title, EditText invoiceAsk_et_sfz, List<String> picList);

        /**
         * Needs six EditText fields and three picture lists, against two fields and one list for
         * submitCommon.
         */
        public abstract void submitSpecial(EditText invoiceAsk_et_title, EditText invoiceAsk_et_sb, EditText invoiceAsk_et_zcdz,
                                           EditText invoiceAsk_et_zclxdh, EditText invoiceAsk_et_yhtr, EditText invoiceAsk_et_yhzh,
                                           List<String> proofList, List<String> busineeseList, List<String> taxList);

    }
}
