/*
 * Carries a task's list of contributions, two remaining-count values, a list of unselected entries
 * and the task id, and makes them Parcelable so Android can pass them between components. A Parcel
 * stores values by position, not by name, so writeToParcel and the Parcel constructor must handle
 * the fields in the same order. Each element of the nested list is written and rebuilt through
 * Emlpoyers_TaskContribute_ChildBean's own Parcelable code.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Emlpoyers_TaskContribute_Bean implements Parcelable {
    private List<Emlpoyers_TaskContribute_ChildBean> list;
    private String residueBiddingWin;
    private String residueFinalist;
    private List<String> unSelected;
    private String taskId;

    public List<Emlpoyers_TaskContribute_ChildBean> getList() {
        return list;
    }

    public void setList(List<Emlpoyers_TaskContribute_ChildBean> list) {
        this.list = list;
    }

    public String getResidueBiddingWin() {
        return residueBiddingWin;
    }

    public void setResidueBiddingWin(String residueBiddingWin) {
        this.residueBiddingWin = residueBiddingWin;
    }

    public String getResidueFinalist() {
        return residueFinalist;
    }

    public void setResidueFinalist(String residueFinalist) {
        this.residueFinalist = residueFinalist;
    }

    public List<String> getUnSelected() {
        return unSelected;
    }

    public void setUnSelected(List<String> unSelected) {
        this.unSelected = unSelected;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeTypedList(this.list);
        dest.writeString(this.residueBiddingWin);
        dest.writeString(this.residueFinalist);
        dest.writeStringList(this.unSelected);
    }

    public Emlpoyers_TaskContribute_Bean() {
    }

    /**
     * Reads back in exactly the write order. If one read were moved, every later value would land
     * in the wrong field. createTypedArrayList rebuilds each child through its CREATOR.
     */
    protected Emlpoyers_TaskContribute_Bean(Parcel in) {
        this.taskId = in.readString();
        this.list = in.createTypedArrayList(Emlpoyers_TaskContribute_ChildBean.CREATOR);
        this.residueBiddingWin = in.readString();
        this.residueFinalist = in.readString();
        this.unSelected = in.createStringArrayList();
    }

    /**
     * The Parcelable contract requires this field, and the system finds it by name when it
     * rebuilds instances. newArray supplies correctly typed arrays.
     */
    public static final Parcelable.Creator<Emlpoyers_TaskContribute_Bean> CREATOR = new Parcelable.Creator<Emlpoyers_TaskContribute_Bean>() {
        @Override
        public Emlpoyers_TaskContribute_Bean createFromParcel(Parcel source) {
            return new Emlpoyers_TaskContribute_Bean(source);
        }

        @Override
        public Emlpoyers_TaskContribute_Bean[] newArray(int size) {
            return new Emlpoyers_TaskContribute_Bean[size];
        }
    };
}
