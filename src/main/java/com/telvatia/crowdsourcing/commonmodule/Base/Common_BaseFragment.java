/*
 * Gives module fragments the same presenter creation and hook order as the activity base, run from
 * onCreateView: presenter, arguments, page view, optional title-bar frame, views, title bar,
 * listeners, init. A subclass opts into the shared title bar by returning true from hasTitleBar.
 * The page view from setContentView is then placed inside common_act_base_layout; otherwise the
 * page view itself is the fragment's root.
 */
package com.telvatia.crowdsourcing.commonmodule.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.crowdsourcing.commonmodule.R;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 各模块 Fragment 的公共基类：presenter（由第二个泛型参数创建）、页面钩子，带标题栏的子类可用公共标题栏
 */
public abstract class Common_BaseFragment<P extends Common_BasePresenter, E> extends Fragment implements View.OnClickListener {

    public P mPresenter;
    public Context context;
    public IntentUtil intentTool;
    public LayoutInflater inflater;
    /**
     * 子类 setContentView() 返回的页面布局
     */
    public View public_view;

    Common_TitleBar titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        context = getActivity();
        intentTool = new IntentUtil();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.setVM(context, this);
        }
        // Runs on every view creation, so a fragment whose view is rebuilt rereads its arguments
        // and reruns every hook.
        getBundleValues(getArguments());
        public_view = setContentView();
        // Without a title bar the page view is the root and titleBar stays null, so
        // setActionbarBar and setActionbarGone must not be called in that case.
        View root = public_view;
        if (hasTitleBar()) {
            // Inflated with attachToRoot false, because the fragment manager attaches the returned
            // root to container itself.
            root = inflater.inflate(R.layout.common_act_base_layout, container, false);
            titleBar = new Common_TitleBar(root, this);
            ((ViewGroup) root.findViewById(R.id.lyBaseContent)).addView(public_view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        initMyView();
        // 在 initMyView 之后：首页、找帮手的 setTitleBar 用到 initMyView 取得的控件
        if (hasTitleBar()) {
            setTitleBar();
        }
        setListeners();
        init();
        return root;
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        // Same rule as the activity base: the direct superclass's second type argument must be a
        // concrete class with a no-argument constructor.
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        if (args.length < 2 || !(args[1] instanceof Class) || Modifier.isAbstract(((Class<?>) args[1]).getModifiers())) {
            return null;
        }
        try {
            return (P) ((Class<?>) args[1]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create presenter " + args[1], e);
        }
    }

    /**
     * 带标题栏的基类返回 true，并实现 setTitleBar()
     */
    protected boolean hasTitleBar() {
        return false;
    }

    protected void setTitleBar() {
    }

    protected abstract View setContentView();

    protected abstract void initMyView();

    protected abstract void setListeners();

    protected abstract void init();

    /**
     * 页面参数（getArguments()，可为 null）
     */
    public void getBundleValues(Bundle bundle) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeftTitle) {
            FinishA();
        }
    }

    protected void setActionbarBar(String title, int bgColorRes, int textColorRes, boolean isShowBack, boolean isShowLine) {
        titleBar.show(title, bgColorRes, textColorRes, isShowBack, isShowLine);
    }

    protected void setActionbarGone() {
        titleBar.gone();
    }

    public void FinishA() {
        // getActivity returns null once the fragment is detached, and finishing is then skipped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public IntentUtil getIntentTool() {
        return intentTool;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Released in onDestroy rather than onDestroyView, so the presenter outlives the view.
            mPresenter.onDestroy();
        }
    }
}
