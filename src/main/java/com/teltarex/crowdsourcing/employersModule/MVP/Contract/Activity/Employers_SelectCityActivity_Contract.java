/*
 * Declares the contract for the city picker. The abstract Presenter builds a String-to-Object map
 * in getCityListData_params, of the same type requestCityListData accepts. The View receives a
 * list of strings together with a nested list of Emlpoyers_SelectCityBean, one inner list per
 * outer element.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;

import java.util.List;
import java.util.Map;

public interface Employers_SelectCityActivity_Contract {

    interface View extends Common_BaseView {

        /**
         * 设置城市列表
         * @param cityList
         * @param cityMoreList
         */
        void setCityList(List<String> cityList, List<List<Emlpoyers_SelectCityBean>> cityMoreList);
    }

    abstract class Presenter extends Common_BasePresenter<Employers_SelectCityActivity_Contract.View> {

        /**
         * 初始化p层
         */
        public abstract void initPresenter();

        /**
         * 获取城市集合数据参数
         * @return
         */
        public abstract Map<String, Object> getCityListData_params();

        /**
         * 获取城市集合数据
         * @param params
         */
        public abstract void requestCityListData(Map<String, Object> params);
    }

}
