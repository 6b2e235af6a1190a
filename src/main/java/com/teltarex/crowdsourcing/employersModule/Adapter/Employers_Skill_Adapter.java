/*
 * Backs a two-level animated expandable list of skills, where each Employers_SkillBean is a group
 * and each entry of its getSubskill list is a child. Group and child rows are inflated once, keep
 * their holder in the view tag, and store the bound bean in their title view's tag for the click
 * listeners to read back. A tap on a child, or on a group with no children, reports industry,
 * skill and subskill ids through the MyCallBackListener. A tap on a group that has children opens
 * or shuts it on the parent list instead.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.customview.lib.AnimatedExpandableListView;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SubSkillBean;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Interface.Fragment.MyCallBackListener;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.List;

/**
 * 技能数据Adapter
 */

public class Employers_Skill_Adapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    private Context mContext;
    private List<Employers_SkillBean> items;
    /**
     * May be null; every call to it is guarded, so without a listener taps only open or shut
     * groups.
     */
    private MyCallBackListener mCallBackListener;

    public Employers_Skill_Adapter(Context context, List<Employers_SkillBean> employersSkillBeanList,MyCallBackListener myCallBackListener) {
        mContext = context;
        items=employersSkillBeanList;
        this.mCallBackListener=myCallBackListener;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final Employers_SkillBean item = getGroup(groupPosition);
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.employers_item_skill_layout, parent, false);
            holder=new GroupHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.item_skill_title.setText(Textutils.checkText(item.getName()));
        holder.item_skill_title.setTag(item);
        // The arrow icon follows the expanded state passed in for this draw of the row.
        if (isExpanded) {
            holder.item_skill_iv.setImageResource(R.mipmap.common_icon_show);
        } else {
            holder.item_skill_iv.setImageResource(R.mipmap.common_icon_hide);
        }
        //判断是否有下级分类
        if (getRealChildrenCount(groupPosition)<=0){
            // INVISIBLE rather than GONE keeps the arrow's space, so titles stay lined up. For
            // example, a group with 0 subskills hides its arrow, while one with 3 shows it.
            holder.item_skill_iv.setVisibility(View.INVISIBLE);
        }else {
            holder.item_skill_iv.setVisibility(View.VISIBLE);
        }
        // Final copy so the anonymous listener can read the holder and, through its tag, the bean
        // this view shows now.
        final GroupHolder holder1=holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Employers_SkillBean tag= (Employers_SkillBean) holder1.item_skill_title.getTag();
                L.e("一级技能点击条目tag","name"+tag.getName()+"  indudtryId="+tag.getIndustryId()+"  skillId="+tag.getSkillId()+"  subskillId="+tag.getSubskill());
                // A group with no children acts as a final choice: it reports its own industry and
                // skill ids with subskill id "0" and an empty name.
                if (getRealChildrenCount(groupPosition)<=0){
                    //一级技能点击，下级没有标签
                    if (mCallBackListener!=null){
                        mCallBackListener.getResult(tag.getIndustryId(),tag.getSkillId(),"0","");
                    }
                }else {
                    // The parent is cast to AnimatedExpandableListView, so this adapter works only
                    // inside that list. isExpanded is the value captured when the row was last
                    // drawn.
                    if (isExpanded) {
                        ((AnimatedExpandableListView) parent).collapseGroup(groupPosition);
                    } else {
                        ((AnimatedExpandableListView) parent).expandGroup(groupPosition);
                    }
                }
            }
        });
        return convertView;
    }
    public class GroupHolder {
        TextView item_skill_title;
        ImageView item_skill_iv;

        public GroupHolder(View view) {
            item_skill_title= view.findViewById(R.id.item_skill_title);
            item_skill_iv= view.findViewById(R.id.item_skill_iv);
        }
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final Employers_SubSkillBean childItem = getChild(groupPosition, childPosition);
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.employers_item_skillchild_layout, parent, false);
            holder=new ChildHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }
        String content =childItem.getName();
        holder.item_skill_child.setText(content);
        // The tag holds the bean this possibly recycled view now shows, which the click listener
        // reads back.
        holder.item_skill_child.setTag(childItem);
        final ChildHolder holder1=holder;
        // The listener sits on the text view rather than the whole row, so only taps on the text
        // report a choice.
        holder.item_skill_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //二级技能点击

                Employers_SubSkillBean tag= (Employers_SubSkillBean) holder1.item_skill_child.getTag();
                String industryId=tag.getIndustryId();
                String skillId=tag.getSkillId();
                String subskillId=tag.getSubskillId();
                String subskillName=tag.getName();
                if (mCallBackListener!=null){
                    mCallBackListener.getResult(industryId,skillId,subskillId,subskillName);
                }
            }
        });
        return convertView;
    }
    public class ChildHolder {
        TextView item_skill_child;

        public ChildHolder(View view) {
            item_skill_child=view.findViewById(R.id.item_skill_child);
        }
    }
    /**
     * A group's child count is the size of its subskill list; groups are found by index into
     * items.
     */
    @Override
    public int getRealChildrenCount(int groupPosition) {
        return items.get(groupPosition).getSubskill().size();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public Employers_SkillBean getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Employers_SubSkillBean getChild(int groupPosition, int childPosition) {
        // Entries of getSubskill are cast to Employers_SubSkillBean, so each entry must be one.
        return (Employers_SubSkillBean) items.get(groupPosition).getSubskill().get(childPosition);
    }

    /**
     * Ids are positions: a group's id is its index, and a child's id is its index within its
     * group.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
