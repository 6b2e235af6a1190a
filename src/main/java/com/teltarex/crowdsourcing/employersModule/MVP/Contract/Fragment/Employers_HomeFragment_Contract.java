/*
 * Defines the View and Presenter pair for the employer home page. The page shows banners, an
 * auto-scrolling news strip, a menu pager, a paged service list and a plate list, plus a quick
 * demand-publishing form guarded by mobile verification. The Presenter loads the page, keeps the
 * current page and the plate list, and drives the verification-code countdown. The View reports
 * the chosen industry and skill ids and is told when the mobile check or a publish succeeds.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Banner_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_News_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Plate_ListBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Service_Bean;
import com.homemenuviewpager.HomeMenuBean;
import com.wang.recycledemo.Banner_ViewPager_Bean;

import java.util.List;
import java.util.Map;

public interface Employers_HomeFragment_Contract {
    interface View extends Common_BaseView{
        void initBannerViewPager();
        void setBannerViewPagerData(List<Banner_ViewPager_Bean> adBannerViewPagerData);
        void setPlateData(List<Employers_Home_Plate_ListBean> demandList);
        void initAdRecyclerView();
        void setAdRecyclerViewData(List<Employers_Home_Banner_Bean> adRecyclerViewData);
        void setAutoScrollTextView(List<Employers_Home_News_Bean> autoScrolllist);
        void closeRefresh();
        void setServiceData(List<Employers_Home_Service_Bean> serviceData);
        void setAdBannerViewPagerData(List<Banner_ViewPager_Bean> homeAdBannerScroolerData);

        /**
         * Builds one android View per news bean for the auto-scrolling strip. The type is fully
         * qualified because this interface is itself named View.
         */
        List<android.view.View> initAutoScroll_Views(List<Employers_Home_News_Bean> list);
        void setMenuViewPagerData(List<HomeMenuBean> beanList, int Numb, int Col);
        TextView getVerificationCodeView();
        String getTaskIndustryId();
        String getTaskSkillId();
        String getTaskSubSkillId();
        void CheckedMobileSuccess();
        void publishSuccess(String msg);
    }

    abstract class Presenter extends Common_BasePresenter<View>{

        public abstract void initData(int type);
        public abstract void requestHomePageInfo();
        /**
         * Resumes a countdown on the given TextView from the given remaining time, so an
         * unfinished verification-code wait can continue.
         */
        public abstract void continueCountDownTimer(TextView countDown, long time);
        public abstract void isCheckedMobile(EditText mobileEdit);
        /**
         * Takes all inputs of the publish form in one call: the send button, the chosen two-level
         * category bean, the mobile and countdown views, a service type, the demand and goods
         * fields, and a depositor flag.
         */
        public abstract void isChecked(final TextView button_send, final Common_TwoLevelChildBean bean,
                            final EditText mobileEdit, final TextView countDown, final int serviceType,
                            final EditText demand_edit, final EditText goods_edit, final boolean isDepositor);
        /**
         * Page size and page are passed as strings, while getCurrentPage returns an int, so the
         * counter must be converted before building this map.
         */
        public abstract Map<String, Object> getServiceParams(String perPagerNumb, String page);
        public abstract void requestService(Map<String, Object> para);
        public abstract Map<String, Object> getPlateParams();
        public abstract List<Employers_Home_Plate_ListBean> getPlateList();
        public abstract void requestPlateParams(Map<String, Object> para);
        public abstract void setPlateList(List<Employers_Home_Plate_ListBean> plateList);
        public abstract void closeRefresh();
        public abstract int getCurrentPage();
        public abstract void setCurrentPage(int currentPage);
        public abstract Map<String, Object> getVerificationCode_Params(String mobile);
        public abstract void sendVerificationCode(Map<String, Object> para);

    }
}
