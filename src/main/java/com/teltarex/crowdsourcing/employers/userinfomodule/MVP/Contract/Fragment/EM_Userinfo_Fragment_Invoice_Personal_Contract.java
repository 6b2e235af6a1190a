/*
 * Declares the view and presenter pair for a personal invoice application: the presenter fetches
 * tip text and submits a single EditText, and the view receives the message and flag result or
 * shows a tip dialog.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface EM_Userinfo_Fragment_Invoice_Personal_Contract {
    interface View extends Common_BaseView {
        /**
         * 更新开票申请状态 暂时flag为是否是异常
         **/
        public void requestSetIncoiceInfoFinish(String msg, String flag);

        /**
         * 显示异常提示栏
         **/
        public void showTipDialog(String description);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void requestTip();

        public abstract void requestSetIncoiceInfo(EditText invoiceAsk_et_personal);
    }
}
