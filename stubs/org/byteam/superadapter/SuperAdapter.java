/* Stand-in for org.byteam.superadapter (the app's modified copy of SuperAdapter 3.6.x; not served by any registry here): only the members this app calls. */
package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用适配器：既是 RecyclerView.Adapter，又是 ListView/GridView 的 ListAdapter。
 * 子类实现 onBind；需要自定义 ViewHolder 时重写 onCreate（convertView 为 null 时新建，否则取 tag）。
 * 数据列表按引用持有（setData 换引用），数据变化后调 notifyDataSetChanged()/notifyDataSetHasChanged()，
 * 两种列表控件都会刷新。
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements ListAdapter {

    protected Context mContext;
    protected List<T> mData;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected IMulItemViewType<T> mMulItemViewType;

    private OnItemClickListener<T> mOnItemClickListener;
    /** ListView 注册的观察者，转挂在 RecyclerView 的观察者上，notifyXxx 两边都收到 */
    private final Map<DataSetObserver, RecyclerView.AdapterDataObserver> mListObservers = new HashMap<>();

    public SuperAdapter(Context context, List<T> items, @LayoutRes int layoutResId) {
        this.mContext = context;
        this.mData = items == null ? new ArrayList<T>() : items;
        this.mLayoutResId = layoutResId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public SuperAdapter(Context context, List<T> items, IMulItemViewType<T> mulItemViewType) {
        this.mContext = context;
        this.mData = items == null ? new ArrayList<T>() : items;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mMulItemViewType = mulItemViewType == null ? offerMultiItemViewType() : mulItemViewType;
    }

    /** 构造时未给多布局时，子类可在此提供 */
    protected IMulItemViewType<T> offerMultiItemViewType() {
        return null;
    }

    /** 绑定一个条目 */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    /**
     * 取条目的 ViewHolder：convertView 为 null 时按类型加载布局新建（holder 存在 tag 里），否则取回 tag。
     * RecyclerView 调用时 convertView 总为 null。
     */
    public SuperViewHolder onCreate(@Nullable View convertView, ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (convertView == null) {
            int layoutId = mMulItemViewType == null ? mLayoutResId : mMulItemViewType.getLayoutId(viewType);
            View view = mLayoutInflater.inflate(layoutId, parent, false);
            holder = new SuperViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        return holder;
    }

    // ---------------- 数据 ----------------

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public List<T> getList() {
        return mData;
    }

    /** 换成新的数据列表（不通知，调用方随后 notify） */
    public void setData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void set(int index, T item) {
        mData.set(index, item);
        notifyItemChanged(index);
    }

    public void remove(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
    }

    public void replaceAll(List<T> items) {
        if (mData == items) {
            notifyDataSetChanged();
            return;
        }
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public boolean contains(T item) {
        return mData.contains(item);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /** 点击条目视图时回调监听（有监听时才挂） */
    private void bindItemClick(final SuperViewHolder holder, final int viewType, final int position) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition() != RecyclerView.NO_POSITION ? holder.getAdapterPosition() : position;
                if (mOnItemClickListener != null && pos >= 0 && pos < mData.size()) {
                    mOnItemClickListener.onItemClick(v, viewType, pos, mData);
                }
            }
        });
    }

    // ---------------- 共用 ----------------

    @Override
    public int getItemViewType(int position) {
        if (mMulItemViewType != null) {
            return mMulItemViewType.getItemViewType(position, mData.get(position));
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    // ---------------- RecyclerView ----------------

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreate(null, parent, viewType);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        onBind(holder, viewType, position, mData.get(position));
        bindItemClick(holder, viewType, position);
    }

    // ---------------- ListView / GridView ----------------

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        SuperViewHolder holder = onCreate(convertView, parent, viewType);
        onBind(holder, viewType, position, mData.get(position));
        bindItemClick(holder, viewType, position);
        return holder.itemView;
    }

    /** 本应用的多布局类型从 1 开始，ListView 需要类型 < 个数，故多留一个 */
    @Override
    public int getViewTypeCount() {
        if (mMulItemViewType != null) {
            return mMulItemViewType.getViewTypeCount() + 1;
        }
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(final DataSetObserver observer) {
        if (observer == null || mListObservers.containsKey(observer)) {
            return;
        }
        RecyclerView.AdapterDataObserver bridge = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                observer.onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                observer.onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                observer.onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                observer.onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                observer.onChanged();
            }
        };
        mListObservers.put(observer, bridge);
        registerAdapterDataObserver(bridge);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        RecyclerView.AdapterDataObserver bridge = mListObservers.remove(observer);
        if (bridge != null) {
            unregisterAdapterDataObserver(bridge);
        }
    }
}
