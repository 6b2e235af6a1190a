/*
 * Lists the user's saved delivery addresses and serves as the place to add, delete, set a default
 * or pick an address. When the screen starts, when it resumes and after updateAddressList, it asks
 * the presenter for the list and for the allowed and used counts. These come back through
 * setAddressList and setCanAddCount. The adapter calls clickDelete and clickDefault with a view
 * whose tag holds the address id. Tapping a row posts the chosen bean on EventBus and closes the
 * screen. The add button opens the add-address route with the current list size.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_Address_Recyclerview_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_AddressManagerActivity_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_SelectAddress_EventBus;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_UserInfo_AddressManagerActivity_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 地址管理页面
 */
@Route(value = "crowdsourcingRoute://userInfo/addressManagerActivity",interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_UserInfo_AddressManager_Activity extends EmployersUser_BaseActivity<EM_UserInfo_AddressManagerActivity_Contract.Presenter,EM_UserInfo_AddressManagerActivity_Presenter> implements EM_UserInfo_AddressManagerActivity_Contract.View,EmployersUser_Address_Recyclerview_Adapter.deleteCallback,EmployersUser_Address_Recyclerview_Adapter.isDefaultCallback{

    private TextView mNewAddress;
    private RecyclerView mAddressRecyclerView;
    private EmployersUser_Address_Recyclerview_Adapter mAddressRecyclerviewAdapter;
    private TextView mHintText;
    // A single list instance shared with the adapter; it is cleared and refilled in place, never
    // replaced.
    private List<EM_Userinfo_AddressBean> addressInfoList = new ArrayList<>();
    @Override
    protected void initMyView() {
        mAddressRecyclerView = (RecyclerView) findViewById(R.id.address_recyclerview);
        mHintText = (TextView) findViewById(R.id.hint_text);
        mNewAddress = (TextView) findViewById(R.id.new_address);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_address_manager_layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the list and the counts after the user returns from
        // the add screen.
        mPresenter.getUserAddressList(mPresenter.getAddressInfo_Params());
        mPresenter.requestCanAddCount(mPresenter.getCanAddCount_Params());
    }

    @Override
    protected void init() {
        initRecyclerView();
        mPresenter.initPresenter();
        mPresenter.getUserAddressList(mPresenter.getAddressInfo_Params());
        mPresenter.requestCanAddCount(mPresenter.getCanAddCount_Params());
    }
    private void initRecyclerView(){
        mAddressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAddressRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListeners() {
        mNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The add screen uses this size to decide whether to show its default checkbox; a
                // size of zero makes the new address the default.
                bundle.putInt("addressListLength",addressInfoList.size());
                getIntentTool().intent_RouterTo(context,"crowdsourcingRoute://userInfo/addAddressActivity",bundle);
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("收货地址",R.color.white,R.color.app_text_gray,true,true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void setAddressList(List<EM_Userinfo_AddressBean> beans) {
        // A null result leaves the current list, the add button and the adapter untouched.
        if(beans!=null){
            addressInfoList.clear();
            addressInfoList.addAll(beans);
            // Three or more saved addresses hide the add button: with 3 it is gone, with 2 it
            // shows.
            if(beans.size()>=3){
                mNewAddress.setVisibility(View.GONE);
            }else{
                mNewAddress.setVisibility(View.VISIBLE);
            }
            if(mAddressRecyclerviewAdapter==null){
                // The activity itself is passed as both the delete callback and the default
                // callback.
                mAddressRecyclerviewAdapter = new EmployersUser_Address_Recyclerview_Adapter(context,addressInfoList,R.layout.em_userinfo_item_address_item,this,this);
                mAddressRecyclerView.setAdapter(mAddressRecyclerviewAdapter);
            }else{
                // Later results reuse the adapter and point it again at the same refilled list.
                mAddressRecyclerviewAdapter.setData(addressInfoList);
                mAddressRecyclerviewAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every result; it posts the tapped bean with the select
            // flag set and then finishes, so subscribers to this event receive the choice.
            mAddressRecyclerviewAdapter.setOnItemClickListener(new OnItemClickListener<EM_Userinfo_AddressBean>() {
                @Override
                public void onItemClick(View itemView, int viewType, int position,List<EM_Userinfo_AddressBean> mData) {
                    EM_UserInfo_SelectAddress_EventBus selectAddress_eventBus = new EM_UserInfo_SelectAddress_EventBus();
                    selectAddress_eventBus.setAddressInfoBean(mData.get(position));
                    selectAddress_eventBus.setSelectAddress(true);
                    EventBus.getDefault().post(selectAddress_eventBus);
                    FinishA();
                }
            });
        }
    }

    @Override
    public void updateAddressList() {
        // Refetches both the list and the counts, the same pair of requests made on resume.
        mPresenter.getUserAddressList(mPresenter.getAddressInfo_Params());
        mPresenter.requestCanAddCount(mPresenter.getCanAddCount_Params());
    }

    @Override
    public void setCanAddCount(String totalCount, String nowCount) {
        // Both strings must parse as integers; with total "3" and now "1" the hint reads
        // 已保存1条地址，还能保存2条地址.
        mHintText.setText("已保存"+nowCount+"条地址，还能保存"+(Integer.parseInt(totalCount)-Integer.parseInt(nowCount))+"条地址");
    }

    @Override
    public void clickDelete(final View view) {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog("提示",
                "确定删除？",
                R.color.app_text_gray,true,
                "取消",
                R.color.account_text_gray1,
                "确定",
                R.color.app_color);
        // Only the second button's handler sends the delete. It reads the id from the view
        // captured when clickDelete ran and dismisses the dialog after the request is made.
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must have stored the address id in the tag as a String, or this cast
                // fails.
                String id = (String) view.getTag();
                mPresenter.deleteAddressById(mPresenter.getDeleteAddress_Params(id));
                dialogBuilder.dismiss();
            }
        });
    }

    @Override
    public void clickDefault(View v,EM_Userinfo_AddressBean item) {
        // The same String-tag rule as for deletion applies; the bean is passed into the params
        // along with the id.
        String id = (String) v.getTag();
        mPresenter.updateAddressIsDefault(mPresenter.getAddressIsDefault_Params(id,item));
    }
}
