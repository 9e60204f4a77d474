/*
 * xUtils entity for one check-in row; xiguanId links it to a Xiguan row by that row's id.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A check-in of a habit.
 */
@Table(name = "daka")
public class DaKa {

    /**
     * autoGen means the database assigns id when the row is saved, so a new DaKa leaves it unset
     * before saving.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "xiguanId")
    private int xiguanId;
    /**
     * Epoch milliseconds.
     */
    @Column(name = "time")
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getXiguanId() {
        return xiguanId;
    }

    public void setXiguanId(int xiguanId) {
        this.xiguanId = xiguanId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
