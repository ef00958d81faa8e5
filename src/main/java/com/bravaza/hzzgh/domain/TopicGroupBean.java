/*
 * Carries one topic entry as five text fields with plain getters and setters; counts and times are
 * left as strings for the caller to convert.
 */
package com.bravaza.hzzgh.domain;

/**
 * 话题的一项。addtime 为秒数的文本。
 */
public class TopicGroupBean {
    private String title;
    private String content;
    /**
     * Comment count as text; parse before any arithmetic.
     */
    private String comment_sum;
    /**
     * Parse and multiply by 1000 before building a Date, since Date counts milliseconds.
     */
    private String addtime;
    private String picname;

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

    public String getComment_sum() {
        return comment_sum;
    }

    public void setComment_sum(String comment_sum) {
        this.comment_sum = comment_sum;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }
}
