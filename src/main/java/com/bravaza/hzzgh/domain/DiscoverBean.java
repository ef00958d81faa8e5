/*
 * Adds one text field, join, to everything InterestBean carries, with its own getter and setter.
 */
package com.bravaza.hzzgh.domain;

/**
 * 圈子首页的一项：兴趣的各项，再加 join，为 "1" 时已参与。
 */
public class DiscoverBean extends InterestBean {
    private String join;

    public String getJoin() {
        return join;
    }

    public void setJoin(String join) {
        this.join = join;
    }
}
