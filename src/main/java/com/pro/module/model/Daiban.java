/*
 * Immutable display row for a to-do; there are no setters, so any change of state needs a new
 * Daiban.
 */
package com.pro.module.model;

/**
 * A to-do: type "1" pending, "2" done; size above 0 heads its section.
 */
public class Daiban {

    private String title;
    /**
     * Kept as a String, so code that checks it must use equals with "1" or "2", not ==.
     */
    private String type;
    private int size;
    private long createTime;
    private long finishTime;

    public Daiban(String title, String type, int size, long createTime, long finishTime) {
        this.title = title;
        this.type = type;
        this.size = size;
        this.createTime = createTime;
        this.finishTime = finishTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFinishTime() {
        return finishTime;
    }
}
