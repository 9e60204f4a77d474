/*
 * xUtils entity for a habit row; DaKa rows point to it through xiguanId, and its progress is the
 * stored finishDayNum against sumDay.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * A habit: dayNum check-ins a day, kept for finishDayNum of sumDay days.
 */
@Table(name = "xiguan")
public class Xiguan {

    /**
     * Generated on save, so DaKa rows can reference a habit only after it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "title")
    private String title;
    @Column(name = "dayNum")
    private int dayNum;
    @Column(name = "sumDay")
    private int sumDay;
    /**
     * A stored counter, not counted here from DaKa rows, so whoever records a finished day must
     * update and save it.
     */
    @Column(name = "finishDayNum")
    private int finishDayNum;
    /**
     * Today's check-ins; not stored.
     */
    private List<DaKa> daKaList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getSumDay() {
        return sumDay;
    }

    public void setSumDay(int sumDay) {
        this.sumDay = sumDay;
    }

    public int getFinishDayNum() {
        return finishDayNum;
    }

    public void setFinishDayNum(int finishDayNum) {
        this.finishDayNum = finishDayNum;
    }

    public List<DaKa> getDaKaList() {
        return daKaList;
    }

    public void setDaKaList(List<DaKa> daKaList) {
        this.daKaList = daKaList;
    }
}
