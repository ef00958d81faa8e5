/*
 * Carries one activity-list entry as six private fields, each with a plain getter and setter;
 * nothing is computed or validated, so a value comes back exactly as set and an unset field reads
 * as null.
 */
package com.bravaza.hzzgh.domain;

/**
 * 活动列表的一项。status 为 "0"、"1" 或 "2"；startTime 和 endTime 为毫秒。
 */
public class ActivityFragmentBean {
    private String title;
    private String time;
    private String status;
    /**
     * Boxed Long rather than long, so an absent start time stays null; unboxing a null value in
     * arithmetic throws NullPointerException.
     */
    private Long startTime;
    private Long endTime;
    private String picname;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }
}
