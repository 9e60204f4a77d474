/*
 * xUtils entity for one day's step total of a user; userId and date together pick the row, though
 * the annotations set no unique rule on them.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A user's steps on one day.
 */
@Table(name = "step")
public class Step {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "userId")
    private String userId;
    /**
     * yyyy年MM月dd日
     */
    @Column(name = "date")
    private String date;
    @Column(name = "step")
    private int step;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    /**
     * The text uses the year, month and day marks of the pattern above, so lookups must format
     * dates with the same pattern to match stored rows.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
