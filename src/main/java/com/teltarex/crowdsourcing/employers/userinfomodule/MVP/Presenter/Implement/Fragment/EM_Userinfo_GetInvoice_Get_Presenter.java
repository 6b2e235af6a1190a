/*
 * Backs an invoice screen that pages a list of invoice rows from the requestNoHaveInvoice
 * endpoint, keeps them in one list, and hands that list to the view after every reply. A shared
 * counter closes the view's refresh indicator only after the number of request callbacks set by
 * initData have come back. Separately, requestInvoiceInfo reads the account's invoice-info status
 * and either passes the bean to the view or shows a one-button dialog. getTotalIncoiceMoney sums
 * the amounts of the rows currently held.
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
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_GetInvoice_Get_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.BigDecimalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_GetInvoice_Get_Presenter extends EM_Userinfo_Fragment_GetInvoice_Get_Contract.Presenter {
	/**
	 * countHttpMethod is how many request callbacks must report before the refresh ends, and
	 * indexHttpMethod counts those seen so far; initData sets the first and resets the second.
	 */
	private int countHttpMethod = 0;
	private int indexHttpMethod = 0;
	/**
	 * Pages start at 1: page 1 replaces the held rows and any higher page appends to them, and
	 * pageSize is sent as the size parameter.
	 */
	private int page = 1;
	private int pageSize = 10;

	Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface;
	/**
	 * Rows shown by setContent and summed by getTotalIncoiceMoney; on page 1 this reference is
	 * swapped for the list parsed from the reply.
	 */
	List<EM_Userinfo_InvoiceBean> EMUserinfoInvoiceBeanList;

	public  EM_Userinfo_GetInvoice_Get_Presenter(){
		EMUserinfoInvoiceBeanList = new ArrayList<>();
		mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
	}

	@Override
	public void initData(int countHttpMethod) {
		this.countHttpMethod = countHttpMethod;
		indexHttpMethod = 0;
	}

	/**
	 * Example: after initData(2), the first call leaves the index at 1 and does nothing; the
	 * second reaches 2, resets it to 0 and closes the refresh. With a count of 0, every call
	 * closes at once.
	 */
	public void closeRefresh(){
		indexHttpMethod++;
		if (indexHttpMethod >= countHttpMethod){
			indexHttpMethod = 0;
			mView.closeRefresh();
		}
	}

	@Override
	public void requestNoHaveInvoice() {
		// A failed request and a successful reply with null data both still reach closeRefresh.
		mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/requestNoHaveInvoice.do", getNoHaveInvoice_Params(), new Common_ResultDataListener() {
			@Override
			public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
				if (isSucc) {
					if (request_bean.getData() == null) {
						closeRefresh();
						return;
					}

					// The reply data is read as a JSON object whose "list" field holds the array
					// of rows; this local list shadows the field of the same name.
					List<EM_Userinfo_InvoiceBean> EMUserinfoInvoiceBeanList  = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("list"),EM_Userinfo_InvoiceBean.class);
					setNoHaveInvoiceData( EMUserinfoInvoiceBeanList);
				}
				closeRefresh();
			}
		}, true, Common_HttpRequestMethod.GET);
	}

	private Map<String, Object> getNoHaveInvoice_Params() {
		Map<String, Object> params = new HashMap<>();
		// page goes out as a String and size as an int.
		params.put("page", ""+page);
		params.put("size", pageSize);
		return params;
	}

	/**
	 * Example: page 1 with 10 rows holds those 10, and page 2 with 10 more holds 20. An empty page
	 * 1 clears the rows, while a null or empty later page leaves them unchanged; the view is
	 * refreshed in every case.
	 */
	public void setNoHaveInvoiceData(List<EM_Userinfo_InvoiceBean> beans){
		if (beans != null && beans.size() > 0) {
			if (page == 1){
				EMUserinfoInvoiceBeanList.clear();
				// The old list object is emptied before the reference moves to beans, so later
				// pages are appended to the list that came from the server.
				EMUserinfoInvoiceBeanList = beans;
			}else{
				EMUserinfoInvoiceBeanList.addAll(beans);
			}
		}else{
			if (page == 1 && beans != null && beans.size() <= 0) {
				EMUserinfoInvoiceBeanList.clear();
			}
		}
		((EM_Userinfo_Fragment_GetInvoice_Get_Contract.View)mView).setContent(EMUserinfoInvoiceBeanList);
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

	@Override
	public void requestInvoiceInfo() {
		// This request never calls closeRefresh, so it does not count toward countHttpMethod; null
		// data or a null status shows nothing.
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
		Map<String, Object> params = new HashMap<>();
		return params;
	}

	private void setInvoiceInfo(final EM_Userinfo_InvoiceInfoBean invoiceInfoBean, String msg) {
		Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context);
		final NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.em_userinfo_dialog_invoice_layout);
		// The dialog returned by showDialog is dismissed at once, and only cases 2, 3 and 4 call
		// show() again, so status 1 and unknown statuses leave it hidden.
		niftyDialogBuilder.dismiss();
		TextView tvMsg = (TextView) niftyDialogBuilder.findViewById(R.id.tvMsg);
		TextView tvBtnConfirm = (TextView) niftyDialogBuilder.findViewById(R.id.tvBtnConfirm);
		// Statuses are matched as strings; any value other than "1" to "4" falls to default and
		// does nothing.
		switch (invoiceInfoBean.getIncoiceStatus()) {
            case "1": // 无信息
                // Status 1 shows no dialog; the whole bean goes to the view to act on.
                mView.intentInvoiceAskFor(invoiceInfoBean);
                break;
            case "2":
				tvMsg.setText(msg);
				tvBtnConfirm.setText("立即填写");
				tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						niftyDialogBuilder.dismiss();
						// Closes the dialog before routing, so it is not left open behind the
						// invoice-info page.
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
				// For status 4 the server message is shown as the rejection reason, left-aligned
				// because it follows a two-line prefix.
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

	/**
	 * 获取开票總金额
	 * @return
	 */
	@Override
	public String getTotalIncoiceMoney() {
		// Example: rows with amounts "12.5" and "7.5" give 20.0, which is then formatted; no rows
		// give 0.0. A null or non-numeric amount makes Double.parseDouble throw.
		double totalMoney = 0.0;
		if (EMUserinfoInvoiceBeanList != null && EMUserinfoInvoiceBeanList.size() > 0) {
			for (EM_Userinfo_InvoiceBean bean:EMUserinfoInvoiceBeanList) {
				totalMoney = BigDecimalUtils.add(Double.parseDouble(bean.getIncoiceMoney()),totalMoney);
			}
		}

		return BigDecimalUtils.formatFloatNumber(totalMoney);
	}
}
