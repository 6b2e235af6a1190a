/*
 * Backs a city auto-complete field. A list of city groups is flattened into one list that the
 * drop-down shows, and a filter narrows it. Typing text that equals a group key, compared after
 * upper-casing, shows that whole group; any other text matches names by substring. The filter runs
 * performFiltering off the UI thread, then publishResults swaps the shown list. On first use it
 * also snapshots the full list so an empty query can restore it.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.ArrayList;
import java.util.List;

public class Employers_City_AutoCompleteTextView_Adapter extends BaseAdapter implements Filterable {

    Context context;
    List<String> groupArray;
    /**
     * This is the list that getCount, getItem and getView read. It starts as the flattened groups
     * and is replaced by each filter result.
     */
    List<Emlpoyers_SelectCityBean> areaBeanList = new ArrayList<>();
    /**
     * Group i here belongs to key i in groupArray, and isLetter depends on that alignment.
     */
    List<List<Emlpoyers_SelectCityBean>> listBeanList;

    private MyFilter mFilter;
    /**
     * A copy of the full list, taken on the first filtering pass, before any result replaces
     * areaBeanList.
     */
    private ArrayList<Emlpoyers_SelectCityBean> mUnfilteredData;

    public Employers_City_AutoCompleteTextView_Adapter(Context context, List<String> groupArray, List<List<Emlpoyers_SelectCityBean>> listBeanList) {
        this.context = context;
        this.groupArray = groupArray;
        this.listBeanList = listBeanList;

        initAreaBeanList(listBeanList);
    }

    /**
     * Appends groups in order, so [[a, b], [c]] becomes [a, b, c].
     */
    private void initAreaBeanList(List<List<Emlpoyers_SelectCityBean>> listBeanList) {
        for (int i = 0; i < listBeanList.size(); i++) {
            areaBeanList.addAll(listBeanList.get(i));
        }
    }

    @Override
    public int getCount() {
        return areaBeanList == null ? 0 : areaBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the city name rather than the bean, so whatever reads the chosen item receives a
        // String.
        return areaBeanList.get(i).getName();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int psition, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        if(convertView != null){
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }else{
            view = View.inflate(context, R.layout.employers_item_city_child, null);
            viewHolder = new ViewHolder();
            viewHolder.mText = (TextView) view.findViewById(R.id.child_txt);
            view.setTag(viewHolder);
        }
        // Reads the current, possibly filtered, list, so psition indexes the filtered results.
        viewHolder.mText.setText(areaBeanList.get(psition).getName());
        return view;
    }

    static class ViewHolder {
        TextView mText;
    }

    @Override
    public Filter getFilter() {
        // Created lazily, giving one filter per adapter.
        if (mFilter == null) {
            mFilter = new MyFilter();
        }
        return mFilter;
    }

    private class MyFilter extends Filter {
        // 该方法在后台线程执行，定义过滤算法
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // The query is upper-cased before the group lookup, so typing "b" finds a group key
            // equal to "B". Only a whole-key match counts.
            prefix = prefix.toString().toUpperCase();
            int positionList = isLetter(prefix);

            // Initiate our results object
            FilterResults results = new FilterResults();
            // Taking the snapshot here, before the first publishResults, means later queries
            // always search the full list and not the last result.
            if (mUnfilteredData == null) {
                mUnfilteredData = new ArrayList<>(areaBeanList);
            }
            // No prefix is sent to filter by so we're going to send back the
            // original array
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Emlpoyers_SelectCityBean> list;
                list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
              if (positionList != -1) {
                 // newValues gets a copy for getNewValues, while the result itself refers to the
                 // group list from listBeanList.
                 newValues = new ArrayList<>();
                 newValues.addAll(listBeanList.get(positionList));
                 results.values = listBeanList.get(positionList);
                 results.count = listBeanList.get(positionList).size();
              } else {
                 // Compare lower case strings.
                 String prefixString = prefix.toString().toLowerCase();
                 // Local to here so we're not changing actual array
                 final ArrayList<Emlpoyers_SelectCityBean> unfilteredValues = mUnfilteredData;
                 final int count = unfilteredValues.size();

                 newValues = new ArrayList<>(count);
                 for (int i = 0; i < count; i++) {
                    final Emlpoyers_SelectCityBean areaBean = unfilteredValues.get(i);
                    // Null beans and beans with a null name are skipped rather than matched.
                    if (areaBean != null) {
                        if (areaBean.getName() != null) {
                            if (areaBean.getName().indexOf(prefixString) != -1) {
                                newValues.add(areaBean);
                            }
                        }
                     }
                 }
                 // Set and return
                 results.values = newValues;
                 results.count = newValues.size();
              }
            }
            return results;
        }

        // 在界面线程执行的，将过滤得到的数据显示在Adapter中
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            areaBeanList = (List<Emlpoyers_SelectCityBean>) results.values;
            // A non-empty result refreshes the drop-down. An empty one invalidates it, which tells
            // the view the data is no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Holds the last group or name match computed in performFiltering, which runs off the UI
     * thread. It is not reset by an empty query.
     */
    ArrayList<Emlpoyers_SelectCityBean> newValues;

    public ArrayList<Emlpoyers_SelectCityBean> getNewValues() {
        return newValues;
    }

    /**
     * A linear search for the first group key equal to the query. It returns that key's index, or
     * -1 when none matches, which sends the filter to the name search.
     */
    private int isLetter(CharSequence prefix) {
        int positionList = -1;
        for (int i = 0; i < groupArray.size(); i++) {
            if (groupArray.get(i).equals(prefix.toString())) {
                positionList = i;
                break;
            }
        }
        return positionList;
    }

}
