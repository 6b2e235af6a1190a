/*
 * Shows a store's credit evaluation. After the presenter's request, setCaseDisplay's counterpart
 * setCreditEvaluateData receives one bean and fills the screen from it: three scores as text and
 * as non-clickable star bars, the list of evaluations with a no-data fallback, seven
 * authentication badges and the honesty status. The store id comes from the arguments bundle and
 * reaches the presenter through getStoreId. A nested LinearLayoutManager subclass adds a switch
 * that can turn off vertical scrolling.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.CustomView.Common_RatingBar;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Fragment_CreditEvaluate_RecycleviewAdapter;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_CreditEvaluation_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_AuthInfoBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_CreditEvaluateBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_EvaluateBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_CreditEvaluation_Fragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

public class Employers_CreditEvaluation_Fragment extends Employers_BaseFragment<Employers_CreditEvaluation_Fragment_Contract.Presenter, Employers_CreditEvaluation_Fragment_Presenter> implements Employers_CreditEvaluation_Fragment_Contract.View {

    /**
     * The store id is read from the arguments in onCreate and stays null when no arguments were
     * given.
     */
    private String storeId;

    /**
     * The adapter stays null until the first non-empty list of evaluations arrives. After that it
     * is reused on every later call.
     */
    Employers_Fragment_CreditEvaluate_RecycleviewAdapter recycleviewAdapter;
    // 工作速度
    private TextView creditevaluate_workspeed;
    private Common_RatingBar creditevaluate_workspeed_ratingbar;
    // 作品质量
    private TextView creditevaluate_workquality;
    private Common_RatingBar creditevaluate_wordquality_ratingbar;
    // 态度
    private TextView creditevaluate_workattribute;
    private Common_RatingBar creditevaluate_wordattribute_ratingbar;
    ListViewForScrollView creditevaluate_listView;
    private TextView creditevaluate_listView_noData;
    // 实名认证
    private TextView creditevaluate_realNameAuth;
    // 银行卡认证
    private TextView creditevaluate_bankAuth;
    // 邮箱认证
    private TextView creditevaluate_email;
    // 手机绑定
    private TextView creditevaluate_telePhone;
    // 资料完整
    private TextView creditevaluate_complete;
    // 售后保障
    private TextView creditevaluate_afterSale;
    // 原创设计
    private TextView creditevaluate_original;
    // 诚信卫士
    private ImageView creditevaluate_honest_image;
    private TextView creditevaluate_honest_text;


    /**
     * The store id is stored under the key "Arguments", which onCreate reads back.
     */
    public static Fragment newInstance(String Arguments) {
        Employers_CreditEvaluation_Fragment fragment = new Employers_CreditEvaluation_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("Arguments", Arguments);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    //----------------------重写部分----------------------
    @Override
    protected View setContentView() {
        return inflater.inflate(R.layout.employers_creditevaluation_layout, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            storeId = arguments.getString("Arguments");
        }
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initMyView() {
        creditevaluate_workspeed = (TextView) public_view.findViewById(R.id.creditevaluate_workspeed);
        creditevaluate_workspeed_ratingbar = (Common_RatingBar) public_view.findViewById(R.id.creditevaluate_workspeed_ratingbar);
        creditevaluate_workquality = (TextView) public_view.findViewById(R.id.creditevaluate_workquality);
        creditevaluate_wordquality_ratingbar = (Common_RatingBar) public_view.findViewById(R.id.creditevaluate_wordquality_ratingbar);
        creditevaluate_workattribute = (TextView) public_view.findViewById(R.id.creditevaluate_workattribute);
        creditevaluate_wordattribute_ratingbar = (Common_RatingBar) public_view.findViewById(R.id.creditevaluate_wordattribute_ratingbar);
        creditevaluate_listView = (ListViewForScrollView) public_view.findViewById(R.id.creditevaluate_listView);
        creditevaluate_listView_noData = (TextView) public_view.findViewById(R.id.creditevaluate_listView_noData);
        creditevaluate_realNameAuth = (TextView) public_view.findViewById(R.id.creditevaluate_realNameAuth);
        creditevaluate_bankAuth = (TextView) public_view.findViewById(R.id.creditevaluate_bankAuth);
        creditevaluate_email = (TextView) public_view.findViewById(R.id.creditevaluate_email);
        creditevaluate_telePhone = (TextView) public_view.findViewById(R.id.creditevaluate_telePhone);
        creditevaluate_complete = (TextView) public_view.findViewById(R.id.creditevaluate_complete);
        creditevaluate_afterSale = (TextView) public_view.findViewById(R.id.creditevaluate_afterSale);
        creditevaluate_original = (TextView) public_view.findViewById(R.id.creditevaluate_original);
        creditevaluate_honest_text = (TextView) public_view.findViewById(R.id.creditevaluate_honest_text);
        creditevaluate_honest_image = (ImageView) public_view.findViewById(R.id.creditevaluate_honest_image);

    }

    @Override
    protected void init() {
        // The presenter is initialised before the request, and the request's answer arrives in
        // setCreditEvaluateData.
        mPresenter.initPresenter();
        mPresenter.requestCreditEvaluate();
    }

    @Override
    protected void setListeners() {

    }

    //--------------MVP接口回调-----------------
    @Override
    public void setCreditEvaluateData(Employers_CreditEvaluateBean creditEvaluateBean) {

        // 赋值3个星级
        creditevaluate_workspeed.setText(creditEvaluateBean.getSpeedScore() + "");
        // The score is shown as text through string concatenation and cast to float for the star
        // bar. Each bar is set non-clickable right after its star value is set.
        creditevaluate_workspeed_ratingbar.setStar((float) creditEvaluateBean.getSpeedScore());
        creditevaluate_workspeed_ratingbar.setClickable(false);

        creditevaluate_wordquality_ratingbar.setStar((float) creditEvaluateBean.getQualityScore());
        creditevaluate_wordquality_ratingbar.setClickable(false);

        creditevaluate_wordattribute_ratingbar.setStar((float) creditEvaluateBean.getAttitudeScore());
        creditevaluate_wordattribute_ratingbar.setClickable(false);

        // The text for the quality and attitude scores is set after the bars. These views are
        // independent, so the order makes no difference.
        creditevaluate_workquality.setText(creditEvaluateBean.getQualityScore() + "");
        creditevaluate_workattribute.setText(creditEvaluateBean.getAttitudeScore() + "");


        // The bean itself is used without a null check, so the presenter must always pass a
        // non-null bean.
        List<Employers_EvaluateBean> evaluateList = creditEvaluateBean.getEvaluateList();
        // A null or empty list shows the no-data text and hides the list. The adapter is left
        // untouched in that case.
        if (evaluateList != null && evaluateList.size() > 0) {
            creditevaluate_listView_noData.setVisibility(View.GONE);
            creditevaluate_listView.setVisibility(View.VISIBLE);
            if (recycleviewAdapter == null) {
                recycleviewAdapter = new Employers_Fragment_CreditEvaluate_RecycleviewAdapter(context, evaluateList, R.layout.employers_item_fragment_evaluate);
                creditevaluate_listView.setAdapter(recycleviewAdapter);
            } else {
                // Later calls hand the new list to the existing adapter and refresh it rather than
                // building a new adapter.
                recycleviewAdapter.setData(evaluateList);
                recycleviewAdapter.notifyDataSetHasChanged();
                // If the list view has no adapter attached, the existing adapter is attached again
                // so the refreshed data can appear.
                if (creditevaluate_listView.getAdapter() == null) {
                    creditevaluate_listView.setAdapter(recycleviewAdapter);
                }
            }
        } else {
            creditevaluate_listView_noData.setVisibility(View.VISIBLE);
            creditevaluate_listView.setVisibility(View.GONE);
        }

        // Both icons are loaded once per call. The same two Drawable objects are then set on every
        // badge below.
        Drawable drawable_pass = getResources().getDrawable(R.mipmap.common_icon_pass);
        Drawable drawable_nopass = getResources().getDrawable(R.mipmap.common_icon_nopass);


        // Each auth field is compared with "1" by calling equals on the field value, so every
        // field must be non-null. Any other value, such as "0" or an empty string, gets the
        // unpassed look.
        Employers_AuthInfoBean authInfoBean = creditEvaluateBean.getAuthInfo();
        if (authInfoBean.getRealNameAuth().equals("1")) {
            creditevaluate_realNameAuth.setBackgroundResource(R.drawable.employers_auth_back);
            // setCompoundDrawablePadding takes pixels, so the gap between text and icon is 5 px on
            // every screen density.
            creditevaluate_realNameAuth.setCompoundDrawablePadding(5);
            // The third argument is the right-hand slot, so the pass or no-pass icon sits to the
            // right of the text.
            creditevaluate_realNameAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
        } else {
            creditevaluate_realNameAuth.setBackgroundResource(R.drawable.employers_unauth_back);
            // In this branch the icon is set before the padding. That order has no visible effect,
            // and the other six badges do the same.
            creditevaluate_realNameAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_realNameAuth.setCompoundDrawablePadding(5);
        }

        // Each remaining badge repeats the same pattern. The value "1" gives the auth background
        // with the pass icon; anything else gives the unauth background with the no-pass icon.
        if (authInfoBean.getBankAuth().equals("1")) {
            creditevaluate_bankAuth.setBackgroundResource(R.drawable.employers_auth_back);
            creditevaluate_bankAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
            creditevaluate_bankAuth.setCompoundDrawablePadding(5);
        } else {
            creditevaluate_bankAuth.setBackgroundResource(R.drawable.employers_unauth_back);
            creditevaluate_bankAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_bankAuth.setCompoundDrawablePadding(5);
        }
        if (authInfoBean.getEmail().equals("1")) {
            creditevaluate_email.setBackgroundResource(R.drawable.employers_auth_back);
            creditevaluate_email.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
            creditevaluate_email.setCompoundDrawablePadding(5);
        } else {
            creditevaluate_email.setBackgroundResource(R.drawable.employers_unauth_back);
            creditevaluate_email.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_email.setCompoundDrawablePadding(5);
        }
        if (authInfoBean.getTelePhone().equals("1")) {
            creditevaluate_telePhone.setBackgroundResource(R.drawable.employers_auth_back);
            creditevaluate_telePhone.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
            creditevaluate_telePhone.setCompoundDrawablePadding(5);
        } else {
            creditevaluate_telePhone.setBackgroundResource(R.drawable.employers_unauth_back);
            creditevaluate_telePhone.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_telePhone.setCompoundDrawablePadding(5);
        }
        if (authInfoBean.getComplete().equals("1")) {
            creditevaluate_complete.setBackgroundResource(R.drawable.employers_auth_back);
            creditevaluate_complete.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
            creditevaluate_complete.setCompoundDrawablePadding(5);
        } else {
            creditevaluate_complete.setBackgroundResource(R.drawable.employers_unauth_back);
            creditevaluate_complete.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_complete.setCompoundDrawablePadding(5);
        }
        if (authInfoBean.getAfterSale().equals("1")) {
            creditevaluate_afterSale.setBackgroundResource(R.drawable.employers_auth_back);
            creditevaluate_afterSale.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
            creditevaluate_afterSale.setCompoundDrawablePadding(5);
        } else {
            creditevaluate_afterSale.setBackgroundResource(R.drawable.employers_unauth_back);
            creditevaluate_afterSale.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_afterSale.setCompoundDrawablePadding(5);
        }
        if (authInfoBean.getOriginal().equals("1")) {
            creditevaluate_original.setBackgroundResource(R.drawable.employers_auth_back);
            creditevaluate_original.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_pass, null);
            creditevaluate_original.setCompoundDrawablePadding(5);
        } else {
            creditevaluate_original.setBackgroundResource(R.drawable.employers_unauth_back);
            creditevaluate_original.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_nopass, null);
            creditevaluate_original.setCompoundDrawablePadding(5);
        }

        // 诚信卫士
        if (creditEvaluateBean.getHonest().equals("1")) {
            creditevaluate_honest_text.setText("该店铺已开通诚信卫士");
            creditevaluate_honest_image.setImageResource(R.mipmap.common_icon_chengxin);
        } else {
            creditevaluate_honest_text.setText("该店铺暂未开通诚信卫士");
            creditevaluate_honest_image.setImageResource(R.mipmap.common_icon_chengxin_no);
        }
    }

    /**
     * Vertical scrolling is allowed only while the flag is true and the base LinearLayoutManager
     * also allows it. The flag starts as true, so the class behaves like its parent until
     * setScrollEnabled(false) is called.
     */
    class MyLayoutManager extends LinearLayoutManager {

        private boolean isScrollEnabled = true;

        public MyLayoutManager(Context context) {
            super(context);
        }

        public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * This constructor passes the attributes, style attribute and style resource straight to
         * LinearLayoutManager's XML constructor.
         */
        public MyLayoutManager(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * The new flag is checked on the next canScrollVertically call, which the RecyclerView
         * makes whenever it decides whether to scroll.
         */
        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
