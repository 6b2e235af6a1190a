/*
 * Shows one store's statistics, introduction and skill tags. The store id travels in the
 * "Arguments" bundle entry, which newInstance writes and onCreate reads back. getStoreId hands
 * that id out through the contract View interface. init asks the presenter to set up and then
 * request the store info, and the result comes back through setStoreInfo. setStoreInfo writes into
 * the views that initMyView looked up, so those views must exist before any result arrives.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.customview.lib.GridViewForScrollView;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_SkillTag_GridViewAdapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_StoreInfo_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_StoreInfoBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillTagBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_StoreInfo_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

/**
 * 雇主端获取雇主信息
 */

public class Employers_StoreInfo_Fragment extends Employers_BaseFragment<Employers_StoreInfo_Fragment_Contract.Presenter,Employers_StoreInfo_Fragment_Presenter> implements Employers_StoreInfo_Fragment_Contract.View {

    private TextView storeinfo_tradeMoney;
    private TextView storeinfo_highOpinionRate;
    private TextView storeinfo_creditPoint;
    private TextView storeinfo_winBidCount;
    private GridViewForScrollView storeinfo_skillTags;
    private TextView storeinfo_skillTags_noData;
    private TextView storeinfo_storeIntroduce;

    /**
     * Set only from the "Arguments" bundle entry in onCreate, and stays null when the fragment has
     * no arguments bundle.
     */
    private String storeId;

    @Override
    protected void setTitleBar() {

    }

    /**
     * Stores the id under the "Arguments" key, the same key onCreate reads; a fragment built with
     * the plain constructor has a null storeId.
     */
    public static Fragment newInstance(String storeId) {
        Employers_StoreInfo_Fragment fragment = new Employers_StoreInfo_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Arguments", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns whatever onCreate read, which is null if no arguments were supplied.
     */
    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    protected void initMyView() {
        // Each id is looked up in public_view, so it must exist in
        // employers_fragment_storeinfo_layout or the field stays null.
        storeinfo_tradeMoney = (TextView) public_view.findViewById(R.id.storeinfo_tradeMoney);
        storeinfo_highOpinionRate = (TextView) public_view.findViewById(R.id.storeinfo_highOpinionRate);
        storeinfo_creditPoint = (TextView) public_view.findViewById(R.id.storeinfo_creditPoint);
        storeinfo_winBidCount = (TextView) public_view.findViewById(R.id.storeinfo_winBidCount);
        storeinfo_skillTags = (GridViewForScrollView) public_view.findViewById(R.id.storeinfo_skillTags);
        storeinfo_skillTags_noData = (TextView)public_view.findViewById(R.id.storeinfo_skillTags_noData);
        storeinfo_storeIntroduce = (TextView) public_view.findViewById(R.id.storeinfo_storeIntroduce);
    }

    @Override
    protected View setContentView() {
        // Inflating with a null root means the root view's layout_ attributes are not resolved
        // against a parent here.
        return inflater.inflate(R.layout.employers_fragment_storeinfo_layout,null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments returns null when the fragment was created without setArguments.
        if(bundle!=null){
            storeId = bundle.getString("Arguments");
        }
    }

    @Override
    protected void init() {
        // initPresenter runs before requestStoreInfo, in that order.
        mPresenter.initPresenter();
        mPresenter.requestStoreInfo();
    }

    @Override
    public void setStoreInfo(Emlpoyers_StoreInfoBean storeInfoBean) {
        // A null bean is ignored, so the views keep whatever they showed before.
        if(storeInfoBean != null && !storeInfoBean.equals("")){
            // The value is wrapped in a font tag that Html.fromHtml renders in red after the plain
            // label; for example, a trade money of 1200 shows "交易额：" followed by a red "1200".
            storeinfo_tradeMoney.setText(Html.fromHtml("交易额：<font color='#dd2727'>"+storeInfoBean.getInfo().getTradeMoney()+"</font> "));
            storeinfo_highOpinionRate.setText(Html.fromHtml("好评率：<font color='#dd2727'>"+storeInfoBean.getInfo().getHighOpinionRate()+"</font> "));
            storeinfo_creditPoint.setText(Html.fromHtml("信用分：<font color='#dd2727'>"+storeInfoBean.getInfo().getCreditPoint()+"</font> "));
            storeinfo_winBidCount.setText(Html.fromHtml("中标次数：<font color='#dd2727'>"+storeInfoBean.getInfo().getWinBidCount()+"</font> "));
            String storeIntroduce = storeInfoBean.getInfo().getStoreIntroduce();
            // A null or empty introduction gets placeholder text, at least five lines of height
            // and centred text, so the area keeps its size; otherwise the introduction itself is
            // rendered as HTML.
            if(storeIntroduce!=null && !storeIntroduce.equals("")){
                storeinfo_storeIntroduce.setText(Html.fromHtml(storeIntroduce));
            }else{
                storeinfo_storeIntroduce.setText("暂无数据~");
                storeinfo_storeIntroduce.setMinLines(5);
                storeinfo_storeIntroduce.setGravity(Gravity.CENTER);
            }

            List<Employers_SkillTagBean> list = storeInfoBean.getSkillTags();
            // A non-empty list hides the no-data label, shows the grid and builds a new adapter on
            // each call; a null or empty list does the reverse.
            if (list!=null && list.size()>0){
                storeinfo_skillTags_noData.setVisibility(View.GONE);
                storeinfo_skillTags.setVisibility(View.VISIBLE);
                Employers_SkillTag_GridViewAdapter gridViewAdapter = new Employers_SkillTag_GridViewAdapter(context,list,R.layout.employers_item_skilltag_layout);
                storeinfo_skillTags.setAdapter(gridViewAdapter);
            }else{
                storeinfo_skillTags_noData.setVisibility(View.VISIBLE);
                storeinfo_skillTags.setVisibility(View.GONE);
            }
        }
    }
}
