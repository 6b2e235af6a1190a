/*
 * Declares the view and presenter pair for invoices already issued. The presenter exposes a page
 * number and a type string set through setType, loads the list with requestHaveInvoice and cancels
 * a request by its cancelRechargeTrans string; the view shows the list, ends refreshing, opens the
 * request or re-request screens and is told when a cancel succeeds.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;

import java.util.List;

public interface EM_Userinfo_Fragment_HaveInvoice_Contract {
    /**
     * cancelInvoice here is a separate method from the presenter's cancelInvoice of the same name,
     * and the two take different strings.
     */
    interface View extends Common_BaseView {
        /**
         * 关闭RecyclerView刷新状态
         */
        public void closeRefresh();

        /**
         * 显示已经开过发票
         **/
        public void setContent(List<EM_Userinfo_InvoiceBean> dataList);

        /**
         * 跳转到申请开发票页面  判断发票类型
         */
        public void intentInvoiceAskFor(EM_Userinfo_InvoiceInfoBean data);

        /**
         * 重新开发票
         */
        public void againInvoiceAskFor(String invoiceId);

        /**
         * 展示申请中的发票
         */
        public void cancelInvoice(String from);

        /**
         * 取消开票成功
         */
        public void cancelInvoiceSuccess(String cancelRechargeTrans);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        @Override
        public void onStart() {

        }

        /**
         * 初始化
         */
        public abstract void initData(int pageNum);

        /**
         * 显示可开发票余额
         **/
        public abstract void requestInvoiceInfo();

        /**
         * 显示已经开过发票
         */
        public abstract void requestHaveInvoice();

        /**
         * 取消申请的开票
         */
        public abstract void cancelInvoice(String cancelRechargeTrans);

        /**
         * 获取当前页码
         **/
        public abstract int getPageNum();

        /**
         * 设置-当前页码
         **/
        public abstract void setPageNum(int pageNum);

        /**设置Fragment的类型*/
        public abstract void setType(String type);
        /**
         * Counterpart of setType, returning the fragment type as a string.
         */
        public abstract String getType();
    }
}
