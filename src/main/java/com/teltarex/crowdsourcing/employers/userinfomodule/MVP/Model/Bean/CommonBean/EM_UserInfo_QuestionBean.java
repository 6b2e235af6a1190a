/*
 * Holds one help-center question and implements Parcelable, so the whole object can travel in a
 * Bundle or Intent to the detail screen.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 帮助中心的一个问题：标题与解答（HTML），整个传给问题详情页
 */
public class EM_UserInfo_QuestionBean implements Parcelable {

    private String id;//问题id
    private String articleType;//所属分类
    private String title;//问题标题
    private String content;//问题解答

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order exactly (id, articleType,
        // title, content). Swapping two writes would silently swap those fields on the receiving
        // side.
        dest.writeString(this.id);
        dest.writeString(this.articleType);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Public no-argument constructor for building the bean with setters.
     */
    public EM_UserInfo_QuestionBean() {
    }

    /**
     * Reads the strings in write order; null strings come back as null through writeString and
     * readString.
     */
    protected EM_UserInfo_QuestionBean(Parcel in) {
        this.id = in.readString();
        this.articleType = in.readString();
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<EM_UserInfo_QuestionBean> CREATOR = new Creator<EM_UserInfo_QuestionBean>() {
        @Override
        public EM_UserInfo_QuestionBean createFromParcel(Parcel source) {
            return new EM_UserInfo_QuestionBean(source);
        }

        @Override
        public EM_UserInfo_QuestionBean[] newArray(int size) {
            // Used when arrays of this type are unparcelled.
            return new EM_UserInfo_QuestionBean[size];
        }
    };
}
