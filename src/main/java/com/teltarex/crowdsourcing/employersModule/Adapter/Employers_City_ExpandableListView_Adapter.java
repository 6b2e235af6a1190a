/*
 * Feeds an ExpandableListView with cities grouped by initial letter. groupArray holds the letter
 * headers, and childArray holds, at the same index, the list of cities under each letter. The two
 * lists are used as given, not copied, so they must be the same length. Group and child rows reuse
 * recycled views and only set the text of one TextView.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

/**
 * 选择城市: 按首字母分组的城市列表 (组标题为字母, 子项为城市名)
 */
public class Employers_City_ExpandableListView_Adapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupArray;
    private List<List<Emlpoyers_SelectCityBean>> childArray;

    public Employers_City_ExpandableListView_Adapter(Context context, List<String> groupArray, List<List<Emlpoyers_SelectCityBean>> childArray) {
        this.context = context;
        this.groupArray = groupArray;
        this.childArray = childArray;
    }

    @Override
    public int getGroupCount() {
        // The group count comes only from groupArray, so childArray needs an entry at every group
        // index.
        return groupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null city list at a group index counts as 0 children, so the header still shows and
        // nothing expands under it.
        List<Emlpoyers_SelectCityBean> children = childArray.get(groupPosition);
        return children == null ? 0 : children.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public Emlpoyers_SelectCityBean getChild(int groupPosition, int childPosition) {
        return childArray.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is replaced. A new row is inflated
        // without a parent.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.employers_item_city_group, null);
        }
        ((TextView) convertView.findViewById(R.id.group_txt)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.employers_item_city_child, null);
        }
        ((TextView) convertView.findViewById(R.id.child_txt)).setText(getChild(groupPosition, childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
