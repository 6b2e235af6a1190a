/*
 * Gives every module's activities one lifecycle. onCreate creates the presenter from the second
 * type argument, reads the intent extras, and then calls the subclass hooks in a fixed order:
 * layout, onContentViewSet, title bar, views, listeners, init, data. Each page layout is inflated
 * into a shared frame holding a Common_TitleBar, which stays hidden until setActionbarBar is
 * called. The presenter is bound to the activity as both context and view, and its onDestroy runs
 * after the activity's own.
 */
package com.telvatia.crowdsourcing.commonmodule.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.R;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 各模块 Activity 的公共基类：标题栏、MVP 的 presenter（由第二个泛型参数创建）与生命周期钩子
 */
public abstract class Common_BaseActivity<P extends Common_BasePresenter, E> extends AppCompatActivity implements View.OnClickListener {

    public P mPresenter;
    public Context context;
    public IntentUtil intentTool;

    public Toolbar simpleToolbar;
    public TextView tvLeftTitle;
    public TextView tvMainTitle;
    public TextView tvRightTitleRight;
    Common_TitleBar titleBar;

    /**
     * 状态栏颜色，在 onResume 中应用
     */
    public int systemBarTintManagerColor = R.color.white;
    public boolean isShowSystemBarTintManager = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        intentTool = new IntentUtil();
        // The presenter exists before any hook runs, so every hook can use mPresenter whenever the
        // type argument names a concrete class.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.setVM(this, this);
        }
        // Extras are read before the layout exists, so getBundleValues must not touch views.
        getBundleValues(getIntent().getExtras());
        setContentView();
        onContentViewSet();
        // setTitleBar comes after setContentView because titleBar is only created inside
        // setContentView(int); any earlier call would find titleBar null.
        setTitleBar();
        initMyView();
        // Listeners are set before init, so state changes made in init already reach them.
        setListeners();
        init();
        getData();
    }

    /**
     * 创建第二个泛型参数所写的 presenter；它不是具体类时没有 presenter
     */
    @SuppressWarnings("unchecked")
    private P createPresenter() {
        // Reads the type arguments of the runtime class's direct superclass. For
        // Employers_MainActivity that superclass is Employers_BaseActivity<Contract.Presenter,
        // Employers_MainActivity_Presenter>, so the second argument names the class to create.
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        // No presenter is created for a raw superclass, fewer than two arguments, a second
        // argument that is a type variable or a parameterized type, or an abstract class or
        // interface.
        if (args.length < 2 || !(args[1] instanceof Class) || Modifier.isAbstract(((Class<?>) args[1]).getModifiers())) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor. Any failure is rethrown, so a wrongly
            // declared presenter stops the activity during creation.
            return (P) ((Class<?>) args[1]).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create presenter " + args[1], e);
        }
    }

    /**
     * 页面布局放进带标题栏的公共布局
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.common_act_base_layout);
        // The title bar is built from the decor view after the base frame is set, so its lookups
        // find the frame's toolbar views.
        titleBar = new Common_TitleBar(getWindow().getDecorView(), this);
        simpleToolbar = titleBar.simpleToolbar;
        tvLeftTitle = titleBar.tvLeftTitle;
        tvMainTitle = titleBar.tvMainTitle;
        tvRightTitleRight = titleBar.tvRightTitleRight;
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.lyBaseContent), true);
    }

    /**
     * 布局设置之后、标题栏之前调用
     */
    protected void onContentViewSet() {
    }

    protected abstract void setContentView();

    protected abstract void initMyView();

    protected abstract void setTitleBar();

    protected abstract void setListeners();

    protected abstract void init();

    protected abstract void getData();

    /**
     * 页面参数（Intent 的 extras，可为 null）
     */
    public void getBundleValues(Bundle mBundle) {
    }

    @Override
    public void onClick(View v) {
        // Only the back text is handled here; a subclass that overrides onClick must call super to
        // keep it working.
        if (v.getId() == R.id.tvLeftTitle) {
            FinishA();
        }
    }

    /**
     * 标题栏：标题、背景色、文字颜色、是否显示返回、是否显示底部分割线
     */
    protected void setActionbarBar(String title, int bgColorRes, int textColorRes, boolean isShowBack, boolean isShowLine) {
        titleBar.show(title, bgColorRes, textColorRes, isShowBack, isShowLine);
    }

    protected void setActionbarGone() {
        titleBar.gone();
    }

    protected void settvTitleStr(TextView textView, String text, int colorRes) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        // colorRes is a color resource id, not a color value.
        textView.setTextColor(getResources().getColor(colorRes));
    }

    protected void settvRightTitleDrawable(TextView textView, int drawableRes) {
        textView.setVisibility(View.VISIBLE);
        // Puts the drawable on the right side and clears the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    public void FinishA() {
        finish();
    }

    public IntentUtil getIntentTool() {
        return intentTool;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, so a change to systemBarTintManagerColor takes effect the
        // next time the page comes back.
        if (isShowSystemBarTintManager) {
            getWindow().setStatusBarColor(getResources().getColor(systemBarTintManagerColor));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Runs after the activity's own teardown. When no presenter was created there is
            // nothing to release.
            mPresenter.onDestroy();
        }
    }
}
