/*
 * Carries one interest-list entry as four text fields with plain getters and setters; DiscoverBean
 * extends it, so a field added here also appears on discover entries.
 */
package com.bravaza.hzzgh.domain;

/**
 * 兴趣列表的一项。
 */
public class InterestBean {
    private String title;
    /**
     * Held as text, so sorting or comparing by popularity needs parsing first.
     */
    private String popularity;
    private String topic;
    private String picname;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }
}
