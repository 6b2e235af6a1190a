/*
 * Switches between invoice-list fragments in the framContent container, one fragment per status
 * tab, and each call runs and commits one transaction. A tab is created the first time it is
 * chosen and later shown again by its tag, while the previously current fragment is hidden.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_GetInvoice_List_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_HaveInvoice_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.util.ArrayList;
import java.util.List;

public class EM_Userinfo_GetInvoice_List_Presenter extends EM_Userinfo_Fragment_GetInvoice_List_Contract.Presenter {
	List<Fragment> mFragmentList;
	Fragment currentFragment = null;
	FragmentManager mFragmentManager = null;
	FragmentTransaction mTransaction = null;

	/**
	 * The two arrays are aligned by index: index 2 uses tag "审核通过" and sends type "1". An index
	 * outside 0 to 4 throws in getTag.
	 */
	String[] fragmentTag={"全部","待审核","审核通过","审核失败","已取消"};
	String[] invoiceTypes = {"","0","1","2","3"};

	@Override
	public void showFragment(int index) {
		// The manager is fetched lazily from the context, which must be a FragmentActivity.
		if (mFragmentManager == null) {
			mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

		}
		mTransaction = mFragmentManager.beginTransaction();

		if (mFragmentList == null){
			mFragmentList = new ArrayList<>();
		}

		String name = getTag(index);
		Fragment fragment = mFragmentManager.findFragmentByTag(name);
		if(currentFragment != null){
			mTransaction.hide(currentFragment);
		} else {
			// With no current fragment, as on the first call after the activity is recreated,
			// fragments restored under any tab tag except the target are hidden so only one tab is
			// visible.
			for (String tag : fragmentTag) {
				Fragment restored = mFragmentManager.findFragmentByTag(tag);
				if (restored != null && restored != fragment) {
					mTransaction.hide(restored);
				}
			}
		}

		if (fragment != null) {
			// 如果这个Fragment集合里面有,就显示出来
			mTransaction.attach(fragment);
			mTransaction.show(fragment);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("type",invoiceTypes[index]);
			// The new fragment gets its filter through the "type" bundle entry.
			fragment = new EM_Userinfo_HaveInvoice_Fragment(bundle);
			mTransaction.add(R.id.framContent,fragment, name+"");
			mFragmentList.add(fragment);
		}
		currentFragment = fragment;
		// commitAllowingStateLoss lets the switch commit even after the activity state has been
		// saved.
		mTransaction.commitAllowingStateLoss();
	}


	protected String getTag(int position) {
		return fragmentTag[position];
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Queues removal of every fragment this presenter created on the last transaction, then
		// drops the manager, transaction and context.
		for(Fragment fragment: mFragmentList){
			mTransaction.remove(fragment);
		}
		mFragmentManager = null;
		mTransaction = null;
		context = null;
	}
}
