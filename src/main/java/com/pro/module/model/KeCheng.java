/*
 * xUtils entity for one timetable row, linked to the local User through userId; its lessons are
 * Score rows whose kechengId equals this id. Only fields with @Column reach the database, so a
 * KeCheng read back from a query has a null zhouList until it is rebuilt. scoreNum starts at 8 in
 * the field initializer, so a new object already has that lesson count before any setter runs.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * A timetable of the local user, with its weeks built by KeChengUtils (not stored).
 */
@Table(name = "kecheng")
public class KeCheng {

    /**
     * Set by the creator (the creation time in milliseconds).
     */
    @Column(name = "id", isId = true, autoGen = false)
    private long id;
    /**
     * The timetable name.
     */
    @Column(name = "kebiao")
    private String kebiao;
    @Column(name = "school")
    private String school;
    /**
     * yyyy-MM-dd
     */
    @Column(name = "startDate")
    private String startDate;
    /**
     * yyyy-MM-dd
     */
    @Column(name = "endDate")
    private String endDate;
    /**
     * A String, unlike the numeric ids; it takes User's fixed id "1".
     */
    @Column(name = "userId")
    private String userId;
    /**
     * Stored as given; nothing here derives it from startDate and endDate, so writers must keep
     * the three consistent.
     */
    @Column(name = "weekNum")
    private int weekNum;
    /**
     * Lessons a day; 8 until a count is picked.
     */
    @Column(name = "scoreNum")
    private int scoreNum = 8;
    private List<Zhou> zhouList;

    public long getId() {
        return id;
    }

    /**
     * With autoGen false, the database never assigns the id, so setId must be called before the
     * first save.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getKebiao() {
        return kebiao;
    }

    public void setKebiao(String kebiao) {
        this.kebiao = kebiao;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public void setScoreNum(int scoreNum) {
        this.scoreNum = scoreNum;
    }

    public List<Zhou> getZhouList() {
        return zhouList;
    }

    public void setZhouList(List<Zhou> zhouList) {
        this.zhouList = zhouList;
    }
}
