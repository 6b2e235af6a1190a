/*
 * Backs one status tab of issued invoices: it pages rows from requestHaveInvoice filtered by type,
 * holds them in one list and passes it to the view after each reply. The same counter scheme as
 * the other invoice presenters closes the refresh after initData's count of callbacks.
 * cancelInvoice sends one invoice id and tells the view only on a true result. requestInvoiceInfo
 * reads the invoice-info status and either passes the bean to the view or shows a one-button
 * dialog.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_HaveInvoice_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_HaveInvoice_Presenter extends EM_Userinfo_Fragment_HaveInvoice_Contract.Presenter {
	/**
	 * The status filter sent as type; it starts empty, which the tab list pairs with its "全部" tab.
	 */
	private String type = "";
	/**
	 * countHttpMethod callbacks must report before the refresh closes; indexHttpMethod counts them
	 * and initData resets it.
	 */
	private int countHttpMethod = 0;
	private int indexHttpMethod = 0;
	private int page = 1;
	private int pageSize = 10;

	Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;
	List<EM_Userinfo_InvoiceBean> invoiceBeanList;

	public  EM_Userinfo_HaveInvoice_Presenter(){
		invoiceBeanList = new ArrayList<>();
		mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
	}

	@Override
	public void initData(int countHttpMethod) {
		this.countHttpMethod = countHttpMethod;
		indexHttpMethod = 0;
	}

	/**
	 * Example: with a count of 3, only the third call reaches the view and resets the index to 0.
	 */
	public void closeRefresh(){
		indexHttpMethod++;
		if (indexHttpMethod >= countHttpMethod){
			indexHttpMethod = 0;
			mView.closeRefresh();
		}
	}
	@Override
	public void requestHaveInvoice() {
		mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/requestHaveInvoice.do", getHaveInvoiceParams(), new Common_ResultDataListener() {
			@Override
			public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
				if (isSucc) {
					// Null data returns before closeRefresh, so that reply does not count toward
					// countHttpMethod; a failed request still counts.
					if (request_bean.getData() == null) {
						return;
					}
					// Rows come from the "list" field of the data object; this local list shadows
					// the field.
					List<EM_Userinfo_InvoiceBean> invoiceBeanList  = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("list"),EM_Userinfo_InvoiceBean.class);
					setHaveInvoiceData(invoiceBeanList);

				}
				closeRefresh();
			}
		}, true, Common_HttpRequestMethod.GET);
	}

	private Map<String, Object> getHaveInvoiceParams() {
		Map<String, Object> params = new HashMap<>();
		// Here page is sent as an int, along with size and the current type.
		params.put("page", page);
		params.put("size", pageSize);
		params.put("type",type);
		return params;
	}

	/**
	 * Page 1 with rows replaces the held list, and later pages append. An empty page 1 clears it,
	 * while a null page or an empty later page leaves it as it was; setContent runs in every case.
	 */
	public void setHaveInvoiceData(List<EM_Userinfo_InvoiceBean> beans){
		if (beans != null && beans.size() > 0) {
			if (page == 1){
				invoiceBeanList.clear();
				// The old list is emptied first, then the reference moves to beans, so later
				// appends go into the server's list.
				invoiceBeanList = beans;
			}else{
				invoiceBeanList.addAll(beans);
			}
		}else{
			if (page == 1 && beans != null && beans.size() <= 0) {
				invoiceBeanList.clear();
			}
		}
		((EM_Userinfo_Fragment_HaveInvoice_Contract.View)mView).setContent(invoiceBeanList);
	}

	@Override
	public void cancelInvoice(final String incoiceId) {
		// A failure, null data or a false result leaves the view untouched; only a true "result"
		// triggers cancelInvoiceSuccess with the server message.
		mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/callOffInvoice.do", getcancelInvoiceParams(incoiceId), new Common_ResultDataListener() {
			@Override
			public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
				if (isSucc) {
					if (request_bean.getData() == null) {
						return;
					}
					boolean status = JSONObject.parseObject(request_bean.getData().toString()).getBoolean("result");
					if (status) {
						mView.cancelInvoiceSuccess(msg);
					}
				}
			}
		}, true, Common_HttpRequestMethod.GET);
	}

	private Map<String, Object> getcancelInvoiceParams(String incoiceId) {
		Map<String, Object> params = new HashMap<>();
		params.put("incoiceId", incoiceId);
		return params;
	}

	/**
	 * 设置当前页
	 * @param page
	 */
	@Override
	public void setPageNum(int page) {
		this.page =  page;
	}

	/**
	 * 获取当前页
	 * @return
	 */
	@Override
	public int getPageNum() {
		return page;
	}

	/**
	 * 设置发票类型
	 * @param type
	 */
	@Override
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 获取发票类型
	 * @return
	 */
	@Override
	public String getType() {
		return type;
	}

	@Override
	public void requestInvoiceInfo() {
		mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/requestInvoiceInfo.do", getInvoiceInfo_Params(), new Common_ResultDataListener() {
			@Override
			public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
				if (isSucc) {
					if (request_bean.getData() == null) {
						return;
					}
					EM_Userinfo_InvoiceInfoBean invoiceInfoBean = JSONObject.parseObject(request_bean.getData().toString(),
							EM_Userinfo_InvoiceInfoBean.class);
					if (null != invoiceInfoBean.getIncoiceStatus()) {
						setInvoiceInfo(invoiceInfoBean,msg);
					}
				}
			}
		}, true, Common_HttpRequestMethod.GET);
	}

	private Map<String, Object> getInvoiceInfo_Params() {
		// This request sends page as a String and uses the key pageSize, unlike the list request's
		// size.
		Map<String, Object> params = new HashMap<>();
		params.put("page", ""+page);
		params.put("pageSize", pageSize);
		return params;
	}
	private void setInvoiceInfo(final EM_Userinfo_InvoiceInfoBean invoiceInfoBean, String msg) {
		Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context);
		final NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.em_userinfo_dialog_invoice_layout);
		// The dialog from showDialog is dismissed at once, and only statuses 2, 3 and 4 call
		// show() again.
		niftyDialogBuilder.dismiss();
		TextView tvMsg = (TextView) niftyDialogBuilder.findViewById(R.id.tvMsg);
		TextView tvBtnConfirm = (TextView) niftyDialogBuilder.findViewById(R.id.tvBtnConfirm);
		// String statuses "1" to "4" are handled; any other value does nothing.
		switch (invoiceInfoBean.getIncoiceStatus()) {
            case "1": // 无信息
                // Status 1 shows no dialog; the view receives the bean instead.
                mView.intentInvoiceAskFor(invoiceInfoBean);
                break;
            case "2":
				tvMsg.setText(msg);
				tvBtnConfirm.setText("立即填写");
				tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						niftyDialogBuilder.dismiss();
						new IntentUtil().intent_RouterTo(context, "crowdsourcingRoute://userInfo/InvoiceInfo");
					}
				});
				niftyDialogBuilder.show();
                break;// 信息未全
            case "3"://已完善信息
				tvMsg.setText(msg);
				tvBtnConfirm.setText("确定");
				tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						niftyDialogBuilder.dismiss();
					}
				});
				niftyDialogBuilder.show();
                break;
            case "4"://审核未通过
				// The server message is shown as the rejection reason under a fixed heading,
				// left-aligned.
				tvMsg.setText("发票信息审核未通过\n拒绝理由:"+msg);
				tvMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				tvBtnConfirm.setText("修改");
				tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						niftyDialogBuilder.dismiss();
						new IntentUtil().intent_RouterTo(context, "crowdsourcingRoute://userInfo/InvoiceInfo");
					}
				});
				niftyDialogBuilder.show();
                break;
            default:
                break;
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dropping the context after the superclass cleanup means later callbacks must not build
		// dialogs or route with it.
		context = null;
	}
}
