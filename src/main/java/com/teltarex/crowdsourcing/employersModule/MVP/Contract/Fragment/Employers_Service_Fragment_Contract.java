/*
 * Defines the View and Presenter pair for a filterable service search. The View exposes the
 * filters: price band, first- and second-level skill, industry, sort, city and several type flags.
 * The Presenter turns them into a service-list request and keeps the current page for paging.
 * Industry and skill lists are loaded separately to fill the filter choices, and skills are looked
 * up by industry id.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;

import java.util.List;
import java.util.Map;

public interface Employers_Service_Fragment_Contract {
    interface View extends Common_BaseView{
        int getPrice();//0 不限制 1 10以内 2 5-10 3 5以下
        String getFirstSkillId();//一级分类
        String getSubSkillId();//二级分类
        String getIndustryId();//行业id
        int getSort();//0 智能排序 1 价格高低 2 销量高低
        boolean getIdSales();//商品是否有销量
        String getServicerType();//商品类型 0：服务商 1：团队
        String getCityId();//城市区县
        String getType();//0：服务人员 1：商品 2：诚信保证
        String getIntegrityType();//诚信保证
        String getVipType();//会员服务
        String getPriceZone();//价格区间
        void setIndustryList(List<Employers_IndustryBean> industryList);
        void setSkillList(List<Employers_SkillBean> skillList);
        void setServiceList(List<Common_ServeBean> skillList);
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
        //根据一级分类来的
        public abstract Map<String, Object> getSkillList_Params(String industryId);
        //二级分类来的
        public abstract void requestSkillList(Map<String, Object> para);
        /**
         * Takes no arguments, so its filter values can only come from presenter state, such as the
         * View getters above and getCurrentPage.
         */
        public abstract Map<String, Object> getServiceList_params();
        public abstract void requestServiceList(Map<String, Object> para);

    }

}
