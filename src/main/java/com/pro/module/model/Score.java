/*
 * xUtils entity for one lesson cell: kechengId matches a KeCheng id, week and num give the cell's
 * column and row, and the start and end times are free text.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A lesson of a timetable, in one weekday's row num.
 */
@Table(name = "score")
public class Score {

    /**
     * Generated on save, unlike KeCheng's id, which the creator supplies.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * A long, to match KeCheng's long id.
     */
    @Column(name = "kechengId")
    private long kechengId;
    @Column(name = "name")
    private String name;
    /**
     * The weekday, "一" (Monday) to "日" (Sunday).
     */
    @Column(name = "week")
    private String week;
    /**
     * The lesson number in the day, from 1.
     */
    @Column(name = "num")
    private int num;
    /**
     * e.g. 08:00
     */
    @Column(name = "startTime")
    private String startTime;
    /**
     * Same text form as startTime; nothing here checks that it comes after it.
     */
    @Column(name = "endTime")
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getKechengId() {
        return kechengId;
    }

    public void setKechengId(long kechengId) {
        this.kechengId = kechengId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
