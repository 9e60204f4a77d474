/*
 * Immutable display row for one day of a timetable week; scoreList is held by reference.
 */
package com.pro.module.model;

import java.util.List;

/**
 * A day of a timetable week: 周一..周日, the day of the month, and its lesson slots.
 */
public class Week {

    private String name;
    private String day;
    private List<Score> scoreList;

    public Week(String name, String day, List<Score> scoreList) {
        this.name = name;
        this.day = day;
        this.scoreList = scoreList;
    }

    public String getName() {
        return name;
    }

    public String getDay() {
        return day;
    }

    public List<Score> getScoreList() {
        return scoreList;
    }
}
