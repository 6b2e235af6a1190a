/*
 * Lets the user pick one of their bank cards and returns it to the calling screen as the
 * "bankBean" extra with RESULT_OK. The list is fetched on every onResume, and setBankList builds a
 * fresh adapter for it while keeping bankList as that same list, so an adapter selection index can
 * be looked up in it. onItemClick and the confirm button both do that lookup. The add button opens
 * the bind screen in add mode with the current count.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.teltarex.crowdsourcing.employers.userinfomodule.Adapter.EmployersUser_ChooseBankCardList_Adapter;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserChooseBankList_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Bank_Card_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserChooseBankList_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:选择银行列表View
 */
@Route(value = "crowdsourcingRoute://userInfo/userChooseBankCardList" ,interceptors = {"crowdsourcingRoute://userInfo"})
public class EM_Userinfo_UserChooseBankList_View extends EmployersUser_BaseActivity<EM_Userinfo_UserChooseBankList_Contract.Presenter,
        EM_Userinfo_UserChooseBankList_Presenter> implements EM_Userinfo_UserChooseBankList_Contract.View {

    private RecyclerView rvBankList;//银行卡列表
    private ImageView igBankAdd;
    private EmployersUser_ChooseBankCardList_Adapter mEmployersUser_BankCardList_Adapter;
    // Count from the last non-null list, sent as "cardList" to the bind screen; a null result does
    // not reset it.
    int cardListSize =0;
    // Holds the same list object the adapter shows, so indexes from getIsSelect line up with it.
    List<EM_Userinfo_Bank_Card_Bean> bankList = new ArrayList<>();
    TextView btn_confirm;

    @Override
    protected void initMyView() {
        rvBankList = (RecyclerView) findViewById(R.id.rvBankList);
        igBankAdd = (ImageView) findViewById(R.id.igBankAdd);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.igBankAdd) {
            Bundle bundle = new Bundle();
            bundle.putString("isAdd", "yes");
            bundle.putString("cardList", ""+cardListSize);
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/userBankCardBind", bundle);
        }
        // getIsSelect returns -1 while nothing is selected; otherwise its value is used as an
        // index into bankList.
        if (v.getId() == R.id.btn_confirm){
            Intent intents = new Intent();
            if(mEmployersUser_BankCardList_Adapter.getIsSelect() == -1){
                ToastUtils.RightImageToast(context, "请选择银行卡");
            }else {
                EM_Userinfo_Bank_Card_Bean bankBeen = bankList.get(mEmployersUser_BankCardList_Adapter.getIsSelect());
                intents.putExtra("bankBean",bankBeen);
                setResult(RESULT_OK, intents);
                FinishA();
            }
        }
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_choose_bank_card_list_layout);
    }

    @Override
    protected void init() {
        btn_confirm.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestBankCard(mPresenter.getBankCard_Params());//获取银行卡列表
    }

    @Override
    protected void setListeners() {
        tvRightTitleRight.setOnClickListener(this);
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
        // On a null result the old list is cleared and the adapter is notified; the count is left
        // as it was.
        if(card_beanList == null) {
            bankList.clear();
            if (mEmployersUser_BankCardList_Adapter != null) {
                mEmployersUser_BankCardList_Adapter.notifyDataSetChanged();
            }
        }else {
            bankList.clear();
            // bankList now points at the incoming list itself rather than a copy, so indexes from
            // the new adapter match it.
            bankList = card_beanList;
            cardListSize = card_beanList.size();
            // Same three-card limit as the card list screen: the add button is hidden at 3 or
            // more.
            if (cardListSize >= 3) {
                igBankAdd.setVisibility(View.GONE);
            } else {
                igBankAdd.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on every load, and the layout manager is set again with it.
            mEmployersUser_BankCardList_Adapter = new EmployersUser_ChooseBankCardList_Adapter(context, card_beanList, this);
            rvBankList.setLayoutManager(new LinearLayoutManager(context));
            rvBankList.setAdapter(mEmployersUser_BankCardList_Adapter);
        }
    }

    @Override
    public void onItemClick() {
        Intent intents = new Intent();
        // Same lookup as the confirm button: -1 shows a prompt and keeps the screen open, and any
        // other value returns that card and closes the screen.
        if (mEmployersUser_BankCardList_Adapter.getIsSelect() == -1) {
            ToastUtils.RightImageToast(context, "请选择银行卡");
        } else {
            intents.putExtra("bankBean", bankList.get(mEmployersUser_BankCardList_Adapter.getIsSelect()));
            setResult(RESULT_OK, intents);
            FinishA();
        }
    }
}
