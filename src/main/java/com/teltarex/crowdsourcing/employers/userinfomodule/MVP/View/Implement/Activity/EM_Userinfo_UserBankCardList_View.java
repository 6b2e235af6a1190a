/*
 * Lists the user's bound bank cards and routes to the bind screen for adding or editing. The list
 * is reloaded from the presenter on every onResume, so changes made on the bind screen show on
 * return. setBankList stores the count in cardList, which decides both the add button's visibility
 * and whether adding first needs a real-name check. Deletion asks for confirmation, and the list
 * is reloaded when the presenter reports success through deleteSucc.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_BankCardList_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserBankCardList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserBankCardList_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.ToastUtils;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 功能:银行卡列表View
 */
@Route(value = "crowdsourcingRoute://userInfo/userBankCardList" ,interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserBankCardList_View  extends EmployersUser_BaseActivity<EM_Userinfo_UserBankCardList_Contract.Presenter,
        EM_Userinfo_UserBankCardList_Presenter> implements EM_Userinfo_UserBankCardList_Contract.View {

    private RecyclerView rvBankList;//银行卡列表
    private ImageView igBankAdd;
    private EmployersUser_BankCardList_Adapter mEmployersUser_BankCardList_Adapter;
    // Size of the last loaded list; it stays 0 until the first load and is passed on as a string
    // in the "cardList" extra.
    int cardList = 0;
    @Override
    protected void initMyView() {
        rvBankList = (RecyclerView) findViewById(R.id.rvBankList);
        igBankAdd = (ImageView) findViewById(R.id.igBankAdd);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.igBankAdd) {
            // With no cards yet, the presenter is first asked for the real-name result, and
            // setQualityResult picks the next screen. With cards, the bind screen opens directly
            // in add mode.
            if (cardList<=0) {
                mPresenter.requestQualityResult();
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("isAdd", "yes");
                bundle.putString("cardList", ""+cardList);
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userBankCardBind", bundle);
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_bank_card_list_layout);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, which is how a newly added, edited or deleted card
        // appears.
        mPresenter.requestBankList(mPresenter.getBankParams());//获取银行卡列表
    }

    @Override
    protected void setListeners() {
        igBankAdd.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("银行卡绑定",
                R.color.white,
                R.color.account_text_gray,
                true,
                true);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void setBankList(final List<EM_Userinfo_Bank_Card_Bean> card_beanList) {
        if(card_beanList != null){
            cardList = card_beanList.size();
            // At most three cards: the add button is hidden at 3 or more and shown again below
            // that.
            if(cardList >=3){
                igBankAdd.setVisibility(View.GONE);
            } else {
                igBankAdd.setVisibility(View.VISIBLE);
            }
            // The adapter is created once and later loads only swap its data, so the layout
            // manager is set a single time.
            if(mEmployersUser_BankCardList_Adapter == null){
                mEmployersUser_BankCardList_Adapter = new EmployersUser_BankCardList_Adapter(context, card_beanList, this);
                rvBankList.setLayoutManager(new LinearLayoutManager(context));
                rvBankList.setAdapter(mEmployersUser_BankCardList_Adapter);
            }else{
                mEmployersUser_BankCardList_Adapter.setData(card_beanList);
                mEmployersUser_BankCardList_Adapter.notifyDataSetChanged();
            }
            // The listener is set again on every load so that it refers to this call's list. A tap
            // gives the tapped card isEdit 1 and every other card -1; for example, tapping
            // position 1 of three cards gives -1, 1, -1.
            mEmployersUser_BankCardList_Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position, List mInnerData) {
                    for (int i = 0; i < card_beanList.size(); i++) {
                        card_beanList.get(i).setIsEdit(-1);
                    }
                    card_beanList.get(position).setIsEdit(1);
                    mEmployersUser_BankCardList_Adapter.notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public void itemDelete(final int index,String isDefault, final String cardId) {
        //1(默认)，默认银行卡不能被删除
        if (isDefault.equals("1")) {
            ToastUtils.WarnImageToast(context, "默认银行卡不能删除");
        }else {
            // A non-default card is deleted only through the second dialog button; the first
            // button just closes the dialog.
            Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
            final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog("众包", "删除成功？", R.color.account_text_gray,
                    true, "取消", R.color.gray, "确定", R.color.app_color);
            dialogBuilder.setButton1Click(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index and id go to the presenter; the list is refreshed in deleteSucc
                    // rather than edited here.
                    mPresenter.requestDelete(index, cardId);
                    dialogBuilder.dismiss();
                }
            });
        }
    }

    @Override
    public void itemUpdate(EM_Userinfo_Bank_Card_Bean bank_card_bean) {
        // Opens the bind screen in edit mode: "no" makes it read the "userBankBean" parcelable,
        // and the count drives its default-card row.
        Bundle bundle = new Bundle();
        bundle.putParcelable("userBankBean", bank_card_bean);
        bundle.putString("cardList", ""+cardList);
        bundle.putString("isAdd", "no");
        getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userBankCardBind", bundle);
    }

    @Override
    public void deleteSucc(int index, String msg) {
        // The whole list is fetched again instead of removing the item at index.
        mPresenter.requestBankList(mPresenter.getBankParams());//获取银行卡列表
        ToastUtils.ErrorImageToast(context, msg);
    }

    @Override
    public void setQualityResult(String qualityResult) {
        // "1" opens the bind screen in add mode, "2" opens the real-name result screen, and any
        // other value leaves the user on this screen.
        if (qualityResult.equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("isAdd", "yes");
            bundle.putString("cardList", ""+cardList);
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userBankCardBind", bundle);
        } else if (qualityResult.equals("2")) {
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/RealNameResult");
        }
    }
}
