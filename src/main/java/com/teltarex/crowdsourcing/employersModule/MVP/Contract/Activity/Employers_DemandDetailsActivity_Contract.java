/*
 * Declares the demand-detail screen's view, which exposes the task id, task type and ViewPager,
 * and the presenter that builds the tab adapter for that pager.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandDetailsViewPager_Adapter;

/**
 * 需求详情Contract
 */

public interface Employers_DemandDetailsActivity_Contract {
    interface View extends Common_BaseView{
        String getCurrentTaskId(); // 获取当前需求的ID
        int getTaskType(); // 获取任务的类型
        ViewPager getViewPager(); // 获取 需求详情的 ViewPager
    }
    abstract class Presenter extends Common_BasePresenter<View> {
        /**
         * Needs the fragment manager to host the tab fragments and the task id that the detail
         * tabs load.
         */
        public abstract Employers_DemandDetailsViewPager_Adapter getTabFragmentAdapter(FragmentManager fragmentManager,String currentTaskId); // 获取 TabFragment需要的 Adapter
    }
}
