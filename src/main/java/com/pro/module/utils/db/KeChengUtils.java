/*
 * Builds the timetable model: for each of the user's KeCheng it loads the stored Score lessons and
 * expands them into weekNum weeks of seven days, each day holding one Score per lesson number.
 * getList drives the loading, getZhouList walks a Calendar day by day from the Monday of the start
 * week, and getScore fills each slot. A slot is matched only by weekday and lesson number, so the
 * same lesson appears in every week.
 */
package com.pro.module.utils.db;

import com.pro.module.model.KeCheng;
import com.pro.module.model.Score;
import com.pro.module.model.User;
import com.pro.module.model.Week;
import com.pro.module.model.Zhou;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KeChengUtils {

    /**
     * The same weekday characters NewScoreActivity stores, so equals matches them.
     */
    private static final String[] weeks = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * The local user's timetables, each with its weeks built from its start date, week count,
     * lesson count and stored lessons.
     */
    public static List<KeCheng> getList() {
        List<KeCheng> list = new ArrayList<>();
        try {
            DbManager db = DBUtils.getInstance().getDbManager();
            List<KeCheng> keChengs = db.selector(KeCheng.class)
                    .where("userId", "=", User.getInstance().getId()).findAll();
            if (keChengs != null) {
                for (KeCheng keCheng : keChengs) {
                    List<Score> scores = db.selector(Score.class)
                            .where("kechengId", "=", keCheng.getId()).findAll();
                    // A timetable with no lessons still gets its full grid of empty slots.
                    keCheng.setZhouList(getZhouList(keCheng, scores != null ? scores : new ArrayList<Score>()));
                    list.add(keCheng);
                }
            }
        } catch (DbException | ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Week n runs Monday to Sunday from the Monday of the start date's week plus n-1 weeks.
     */
    private static List<Zhou> getZhouList(KeCheng keCheng, List<Score> scores) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // The start date must be in yyyy-MM-dd form, otherwise parsing throws ParseException.
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(keCheng.getStartDate()));
        // Back to Monday: Sunday is 1 and Monday 2 in Calendar.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        List<Zhou> zhouList = new ArrayList<>();
        for (int n = 1; n <= keCheng.getWeekNum(); n++) {
            // The month label comes from the week's Monday, so a week that spans two months
            // carries the first month.
            String month = (calendar.get(Calendar.MONTH) + 1) + "月";
            List<Week> weekList = new ArrayList<>();
            for (int i = 0; i < weeks.length; i++) {
                List<Score> scoreList = new ArrayList<>();
                for (int num = 1; num <= keCheng.getScoreNum(); num++) {
                    scoreList.add(getScore(scores, weeks[i], num));
                }
                weekList.add(new Week("周" + weeks[i], String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), scoreList));
                // Seven one-day steps per week leave the calendar on the next Monday, so no
                // separate step between weeks is needed.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            zhouList.add(new Zhou("第" + n + "周", month, weekList));
        }
        return zhouList;
    }

    /**
     * The stored lesson on that weekday and number, else an empty one of that weekday with the
     * times of a lesson in the same row.
     */
    private static Score getScore(List<Score> scores, String week, int num) {
        Score empty = new Score();
        empty.setWeek(week);
        for (Score score : scores) {
            // For example, with lesson 2 stored only on 一 at 08:00-08:45, asking for 二 and 2
            // returns an empty 二 slot with 08:00-08:45; when several other days share the number,
            // the last one scanned sets the times.
            if (score.getNum() == num) {
                if (week.equals(score.getWeek())) {
                    return score;
                }
                empty.setStartTime(score.getStartTime());
                empty.setEndTime(score.getEndTime());
            }
        }
        return empty;
    }
}
