/*
 * Declares the contract for the employer search screen. The abstract Presenter keeps recent search
 * keys as Common_SearchKeyBean items: it adds a key by string, removes one by a long id, and
 * clears them all. It builds separate String-to-Object maps for hot search and for search, of the
 * same type the matching request methods accept. The View supplies the current keywords and search
 * type as strings and the current page is held in the presenter. Results come back to the View as
 * a hot-search list and as separate service and store lists.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_HotSearchBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_SearchKeyBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;

import java.util.List;
import java.util.Map;

public interface Employers_SearchActivity_Contract {

    interface View extends Common_BaseView {

        /**
         * 设置热门搜索
         * @param hotSearchList
         */
        void setHotSearchGridView(List<Common_HotSearchBean> hotSearchList);

        /**
         * 获取当前搜索关键字
         * @return
         */
        String getCurrentKeywords();

        /**
         * 获取当前搜索类型
         * @return
         */
        String getSearchTpye();

        /**
         * 设置返回到界面的服务集合
         * @param serveList
         */
        void setSearchResultServeList(List<Common_ServeBean> serveList);

        /**
         * 设置返回到界面的店铺集合
         * @param storeList
         */
        void setSearchResultStoreList(List<Common_StoreBean> storeList);
    }

    /**
     * Recent-search removal takes a long id rather than the key text, so two entries with the same
     * text can be told apart.
     */
    abstract class Presenter extends Common_BasePresenter<Employers_SearchActivity_Contract.View> {


        /**
         * 初始化p层
         */
        public abstract void initPresenter();

        /**
         * 获取历史搜索记录数据集合
         * @return
         */
        public abstract List<Common_SearchKeyBean> getRecentSearchData();

        /**
         * 取消当前的历史搜索记录
         */
        public abstract void cancleRecentSearch(long _id);

        /**
         * 清空所有历史搜索记录
         */
        public abstract void emptyRecentSearchItem();

        /**
         * 增加历史搜索
         * @param search_str
         */
        public abstract void addSearchKey(String search_str);

        /**
         * 获取热门搜索的参数
         * @return
         */
        public abstract Map<String, Object> getHotSearch_Params();

        /**
         * 获取搜索参数
         * @return
         */
        public abstract Map<String, Object> getSearch_Params();

        /**
         * 请求热门搜索
         * @param params
         */
        public abstract void requestHotSearch(Map<String, Object> params);

        /**
         * 请求搜索
         * @param params
         */
        public abstract void requestSearch(Map<String, Object> params);

        /**
         * 获取当前页
         * @return
         */
        public abstract int getCurrentPage();

        /**
         * Setter paired with getCurrentPage. The contract puts no range on the value, so whether
         * paging starts at zero or one is left to the implementation.
         */
        public abstract void setCurrentPage(int currentPage);
    }


}
