/*
 * Declares the view and presenter pair for invoices not yet issued and the balance still open for
 * invoicing. The presenter exposes the current page through getPageNum and setPageNum, asks for
 * the balance with requestInvoiceInfo and for the paged list with requestNoHaveInvoice; the view
 * takes the results in setBalance and setContent and stops its refresh indicator with
 * closeRefresh.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;

import java.util.List;

public interface EM_Userinfo_Fragment_GetInvoice_Get_Contract {
    interface View extends Common_BaseView {
        /**
         * 关闭RecyclerView刷新状态
         */
        public void closeRefresh();

        /**
         * 显示可开发票余额
         **/
        public void setBalance(String availableTaxRevenue);

        /**
         * 显示未开过发票
         **/
        public void setContent(List<EM_Userinfo_InvoiceBean> dataList);

        /**跳转到申请开发票页面*/
        public void intentInvoiceAskFor(EM_Userinfo_InvoiceInfoBean  inputId);

    }

    /**
     * getTotalIncoiceMoney returns the amount as a String, the same type setBalance receives, so
     * the figure needs no conversion before display.
     */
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
         * 显示未开过发票
         **/
        public abstract void requestNoHaveInvoice();


        /**
         * 获取当前页码
         **/
        public abstract int getPageNum();

        /**
         * 设置-当前页码
         **/
        public abstract void setPageNum(int pageNum);

        /**
         * 获得可开发票金额,进入开票成功提示页面 要显示
         **/
        public abstract String getTotalIncoiceMoney();
    }
}
