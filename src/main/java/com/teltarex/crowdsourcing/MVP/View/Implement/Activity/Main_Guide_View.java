/*
 * Shows the first-run guide as a pager with one full-screen image page for each entry in
 * GUIDE_PAGES, and puts an enter button on the last page. initMyView installs an adapter that
 * builds each page in code when the pager asks for it and removes it when the pager drops it, so
 * cusGuideViewPagers must already be bound when initMyView runs. The button's clicks come back to
 * this activity's onClick. That handler opens the main screen through the router and then finishes
 * the guide.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chenenyu.router.annotation.Route;
import com.jazzy.viewpager.GuideViewPagers;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.Base.Main_BaseActivity;
import com.teltarex.crowdsourcing.R;

/**
 * 导航：第一次安装时显示的引导页，最后一页进入主页面
 */
@Route("crowdsourcingRoute://crowdsourcing/guide")
public class Main_Guide_View extends Main_BaseActivity<Common_BasePresenter, Common_BasePresenter> {
    /**
     * Filled by Main_Guide_View_ViewBinding.
     */
    LinearLayout lyParent;
    GuideViewPagers cusGuideViewPagers;

    /**
     * Image resources in page order. The array length is the page count, and its last index gets
     * the enter button, so adding an image moves the button to the new last page.
     */
    static final int[] GUIDE_PAGES = {R.mipmap.main_guide_page_1, R.mipmap.main_guide_page_2, R.mipmap.main_guide_page_3};

    @Override
    protected void setContentView() {
        setContentView(R.layout.main_act_guide_layout);
    }

    @Override
    protected void initMyView() {
        // Each page is a plain view that also serves as its own key object, which is why
        // isViewFromObject compares by identity.
        cusGuideViewPagers.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built fresh on every call instead of from a layout. position indexes
                // GUIDE_PAGES directly, so it has to stay below getCount.
                FrameLayout page = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(GUIDE_PAGES[position]);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Only the last position gets the button, e.g. position 2 when there are three
                // images.
                if (position == GUIDE_PAGES.length - 1) {
                    Button enter = new Button(context);
                    enter.setId(R.id.btnGuideEnter);
                    enter.setText(R.string.main_guide_enter);
                    // The id set above is what onClick matches to recognise this button.
                    enter.setOnClickListener(Main_Guide_View.this);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.main_guide_enter_margin);
                    page.addView(enter, params);
                }
                // The page must be added to the container here and then returned, because
                // destroyItem later receives that same object and removes it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarGone();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void init() {
    }

    @Override
    protected void getData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler runs first for every click; only the guide button leads on to
        // navigation.
        if (v.getId() == R.id.btnGuideEnter) {
            getIntentTool().intent_RouterTo(context, Common_PublicMsg.ROUTER_MAINACTIVITY);
            // Finishing right after routing keeps the guide off the back stack.
            finish();
        }
    }
}
