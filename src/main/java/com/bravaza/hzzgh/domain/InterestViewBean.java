/*
 * Carries one post in an interest view as six text fields with plain getters and setters; nothing
 * is parsed, so counts and times stay strings until a caller converts them.
 */
package com.bravaza.hzzgh.domain;

/**
 * 兴趣帖子的一项。addtime 为秒数的文本。
 */
public class InterestViewBean {
    private String title;
    private String username;
    private String comment_sum;
    /**
     * TimeUtils.getTimeFormatText takes a Date, which counts milliseconds, so parse this and
     * multiply by 1000 first: "60" becomes 60000 ms.
     */
    private String addtime;
    private String picname;
    private String photo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
