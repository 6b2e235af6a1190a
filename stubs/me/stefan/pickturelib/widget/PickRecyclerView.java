/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.interf.OnOperateListener;

/**
 * 图片宫格：按 Pickture 的配置（列数、最多张数、添加/删除图片）显示路径列表里的图片，
 * 张数少于最多张数时末尾多一个“添加”格；每张图片右上角有删除标记（showDeleteSqrl/hideDeleteSqrl 控制）。
 * 操作通过 OnOperateListener 回调；列表按引用共享，remove 会改动它。
 */
public class PickRecyclerView extends RecyclerView {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private Pickture mConfig;
    private List<String> mPaths = new ArrayList<>();
    private boolean mShowDelete = true;
    private OnOperateListener mOnOperateListener;
    private final PickAdapter mAdapter = new PickAdapter();

    public PickRecyclerView(Context context) {
        super(context);
    }

    public PickRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 由 Pickture.showOn 调用 */
    public void setup(Pickture config) {
        mConfig = config;
        mPaths = config.getSelected();
        setLayoutManager(new GridLayoutManager(getContext(), config.getColumn()));
        if (getAdapter() != mAdapter) {
            setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void ensureSetup() {
        if (mConfig == null) {
            setup(Pickture.with(getContext()).max(0).selected(mPaths));
        }
    }

    /** 显示这些路径（按引用使用） */
    public void bind(List<String> paths) {
        ensureSetup();
        mPaths = paths == null ? new ArrayList<String>() : paths;
        mAdapter.notifyDataSetChanged();
    }

    /** 从列表里去掉这张图片 */
    public void remove(String path) {
        ensureSetup();
        if (mPaths.remove(path)) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public List<String> getPaths() {
        return mPaths;
    }

    public void showDeleteSqrl() {
        mShowDelete = true;
        mAdapter.notifyDataSetChanged();
    }

    public void hideDeleteSqrl() {
        mShowDelete = false;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnOperateListener(OnOperateListener listener) {
        mOnOperateListener = listener;
    }

    private boolean showAddCell() {
        return mConfig != null && mPaths.size() < mConfig.getMax();
    }

    /** 本地路径解码显示；取不到（如网址）时显示灰底。contentDescription 记下路径。 */
    public static void loadImage(ImageView imageView, String path) {
        imageView.setContentDescription(path);
        Bitmap bitmap = null;
        if (path != null && !path.startsWith("http://") && !path.startsWith("https://")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int largest = Math.max(bounds.outWidth, bounds.outHeight);
            options.inSampleSize = 1;
            while (largest / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(null);
            imageView.setBackgroundColor(0xFFEEEEEE);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 宽高相等的格子 */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class CellHolder extends ViewHolder {
        final ImageView image;
        final View delete;

        CellHolder(View itemView, ImageView image, View delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    private class PickAdapter extends Adapter<CellHolder> {

        @Override
        public int getItemCount() {
            return mPaths.size() + (showAddCell() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < mPaths.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareLayout cell = new SquareLayout(context);
            int margin = dp(4);
            RecyclerView.LayoutParams cellParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cellParams.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(cellParams);

            ImageView image = new ImageView(context);
            image.setScaleType(viewType == TYPE_IMAGE ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            View delete = null;
            if (viewType == TYPE_IMAGE) {
                int removeImg = mConfig == null ? 0 : mConfig.getRemoveImg();
                if (removeImg != 0) {
                    ImageView deleteImage = new ImageView(context);
                    deleteImage.setImageResource(removeImg);
                    delete = deleteImage;
                } else {
                    TextView deleteText = new TextView(context);
                    deleteText.setText("×");
                    deleteText.setTextColor(0xFFFFFFFF);
                    deleteText.setBackgroundColor(0x99000000);
                    deleteText.setGravity(Gravity.CENTER);
                    delete = deleteText;
                }
                cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            } else {
                int addImg = mConfig == null ? 0 : mConfig.getAddImg();
                if (addImg != 0) {
                    image.setImageResource(addImg);
                } else {
                    TextView plus = new TextView(context);
                    plus.setText("+");
                    plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                    plus.setTextColor(0xFF999999);
                    plus.setGravity(Gravity.CENTER);
                    cell.addView(plus, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                image.setBackgroundColor(0xFFF5F5F5);
            }
            return new CellHolder(cell, image, delete);
        }

        @Override
        public void onBindViewHolder(final CellHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnOperateListener != null) {
                            mOnOperateListener.onClickAdd();
                        }
                    }
                });
                return;
            }
            loadImage(holder.image, mPaths.get(position));
            holder.delete.setVisibility(mShowDelete ? VISIBLE : GONE);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mOnOperateListener != null && pos >= 0 && pos < mPaths.size()) {
                        mOnOperateListener.onItemClicked(mPaths.get(pos), pos);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mOnOperateListener != null && pos >= 0 && pos < mPaths.size()) {
                        mOnOperateListener.onItemLongClicked(mPaths.get(pos), pos);
                        return true;
                    }
                    return false;
                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mOnOperateListener != null && pos >= 0 && pos < mPaths.size()) {
                        mOnOperateListener.onRemoved(mPaths.get(pos), pos);
                    }
                }
            });
        }
    }
}
