/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.eventBus.Pickture_DeleteImageEventBus;
import me.stefan.pickturelib.widget.PickRecyclerView;

/**
 * 大图浏览：左右翻看 Constant.VIEW_PAGER_PATH 里的图片，从 Constant.VIEW_PAGER_POS 开始，顶部显示“第几张/共几张”。
 * extra "isShowDelete" 为 true 时有“删除”：从本页列表去掉当前图片并发送 Pickture_DeleteImageEventBus（路径、位置），
 * 删完最后一张即关闭。点图片关闭。
 */
public class ViewPagerActivity extends Activity {

    private ArrayList<String> mPaths;
    private ViewPager mViewPager;
    private TextView mIndexText;
    private final ImagePagerAdapter mAdapter = new ImagePagerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        ArrayList<String> paths = extras == null ? null : extras.getStringArrayList(Constant.VIEW_PAGER_PATH);
        // 复制一份，删除只改本页的列表
        mPaths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        int position = extras == null ? 0 : extras.getInt(Constant.VIEW_PAGER_POS, 0);
        boolean showDelete = extras != null && extras.getBoolean(Constant.VIEW_PAGER_SHOW_DELETE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);

        mViewPager = new ViewPager(this);
        mViewPager.setAdapter(mAdapter);
        root.addView(mViewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(0x66000000);
        int padding = dp(12);
        bar.setPadding(padding, padding, padding, padding);
        mIndexText = new TextView(this);
        mIndexText.setTextColor(0xFFFFFFFF);
        mIndexText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bar.addView(mIndexText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (showDelete) {
            TextView delete = new TextView(this);
            delete.setText("删除");
            delete.setTextColor(0xFFFFFFFF);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
            bar.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        if (position > 0 && position < mPaths.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        updateIndex();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void updateIndex() {
        mIndexText.setText(mPaths.isEmpty() ? "" : (mViewPager.getCurrentItem() + 1) + "/" + mPaths.size());
    }

    private void deleteCurrent() {
        if (mPaths.isEmpty()) {
            finish();
            return;
        }
        int position = mViewPager.getCurrentItem();
        String path = mPaths.remove(position);
        EventBus.getDefault().post(new Pickture_DeleteImageEventBus(path, position));
        if (mPaths.isEmpty()) {
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(Math.min(position, mPaths.size() - 1), false);
        updateIndex();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            PickRecyclerView.loadImage(image, mPaths.get(position));
            image.setBackgroundColor(0xFF000000);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 删除后全部重建
            return POSITION_NONE;
        }
    }
}
