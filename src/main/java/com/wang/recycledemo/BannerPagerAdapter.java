package com.wang.recycledemo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 轮播图的页: 每页一张图 (由 ConfigItemListener 加载), 点击回调 EventClick; 循环模式下页数放大,
 * 位置按列表长度取模.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private static final int LOOP_COUNT = 1000;

    private final Context context;
    private final List<Banner_ViewPager_Bean> list;
    private final BannerViewPagers.ConfigItemListener configItemListener;
    private final EventClick eventClick;
    private boolean isInfiniteLoop;

    public BannerPagerAdapter(Context context, List<Banner_ViewPager_Bean> list,
                              BannerViewPagers.ConfigItemListener configItemListener, EventClick eventClick) {
        this.context = context;
        this.list = list;
        this.configItemListener = configItemListener;
        this.eventClick = eventClick;
    }

    public void setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
    }

    @Override
    public int getCount() {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return isInfiniteLoop && list.size() > 1 ? list.size() * LOOP_COUNT : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Banner_ViewPager_Bean bean = list.get(position % list.size());
        if (configItemListener != null) {
            configItemListener.configItemImage(imageView, bean.getGoods_image());
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventClick != null) {
                    eventClick.eventClick();
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
