/*
 * Defines the View and Presenter pair for a filterable store search, shaped like the
 * service-search contract but returning Common_StoreBean items. The View exposes the price, skill,
 * industry, price-zone, sort, sales, servicer-type, city, type, integrity and membership filters.
 * The Presenter loads industry and skill lists to fill those choices, keeps the current page and
 * requests the store list.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;

import java.util.List;
import java.util.Map;

/**
 * 雇主新需求 店铺 商店
 */

public interface Employers_Store_Fragment_Contract {
    interface View extends Common_BaseView{
        int getPrice();//0 不限制 1 10以内 2 5-10 3 5以下
        String getFirstSkillId();//一级分类
        String getSubSkillId();//二级分类
        String getIndustryId();//行业id
        String getPriceZone();//价格区间
        int getSort();//0 智能排序 1 价格高低 2 销量高低
        boolean getIdSales();//商品是否有销量
        String getServicerType();//商品类型 0：服务商 1：团队
        String getCityId();//城市/区县
        String getType();//0：服务人员 1：商品 2：诚信保证
        String getIntegrityType();//诚信保证
        String getVipType();//会员服务


        void setIndustryList(List<Employers_IndustryBean> industryList);
        void setSkillList(List<Employers_SkillBean> skillList);
        void setStoreList(List<Common_StoreBean> storeList);
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void initP();
        public abstract int getCurrentPage();
        public abstract void setCurrentPage(int currentPage);
        public abstract Map<String, Object> getIndustryList_Params();
        public abstract void requestIndustryList(Map<String, Object> para);
        /**
         * Builds the skill request for one industry id, which ties the second-level filter list to
         * the chosen industry.
         */
        public abstract Map<String, Object> getSkillList_Params(String industryId);
        public abstract void requestSkillList(Map<String, Object> para);
        /**
         * Takes no arguments, so its filters can only come from presenter state, such as the View
         * getters above and getCurrentPage.
         */
        public abstract Map<String, Object> getStoreList_params();
        public abstract void requestStoreList(Map<String, Object> para);

    }

}
