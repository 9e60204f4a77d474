/*
 * Immutable display row for one timetable week; name and month are preformatted text and weekList
 * holds the Week entries in order.
 */
package com.pro.module.model;

import java.util.List;

/**
 * A week of a timetable: 第n周, the month of its Monday, and its days Monday to Sunday.
 */
public class Zhou {

    private String name;
    private String month;
    private List<Week> weekList;

    public Zhou(String name, String month, List<Week> weekList) {
        this.name = name;
        this.month = month;
        this.weekList = weekList;
    }

    public String getName() {
        return name;
    }

    public String getMonth() {
        return month;
    }

    public List<Week> getWeekList() {
        return weekList;
    }
}
