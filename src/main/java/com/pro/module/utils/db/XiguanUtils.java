/*
 * Stores habit check-ins: getXiguanList attaches today's check-ins to every habit, and dakai
 * records a check-in and raises the habit's finished-day count when that check-in completes the
 * day's quota. Both rely on getTodayList, which bounds today by local midnight.
 */
package com.pro.module.utils.db;

import com.pro.module.model.DaKa;
import com.pro.module.model.Xiguan;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class XiguanUtils {

    /**
     * All habits, each with today's check-ins as its daKaList.
     */
    public static List<Xiguan> getXiguanList() {
        List<Xiguan> list = new ArrayList<>();
        try {
            List<Xiguan> xiguans = DBUtils.getInstance().getDbManager().findAll(Xiguan.class);
            if (xiguans != null) {
                for (Xiguan xiguan : xiguans) {
                    // Only today's check-ins are attached, so the list length is today's progress.
                    xiguan.setDaKaList(getTodayList(xiguan.getId()));
                    list.add(xiguan);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Stores a check-in now. The one that brings today's count to the habit's dayNum adds a
     * finished day to the stored habit.
     */
    public static DaKa dakai(int xiguanId) {
        DaKa daKa = new DaKa();
        daKa.setXiguanId(xiguanId);
        daKa.setTime(System.currentTimeMillis());
        // Saved before counting, so the count below includes this check-in.
        DBUtils.getInstance().save(daKa);
        try {
            DbManager db = DBUtils.getInstance().getDbManager();
            Xiguan xiguan = db.findById(Xiguan.class, xiguanId);
            // Equality rather than at-least: with dayNum 3, the third check-in of the day adds one
            // finished day and a fourth adds none.
            if (getTodayList(xiguanId).size() == xiguan.getDayNum()) {
                xiguan.setFinishDayNum(xiguan.getFinishDayNum() + 1);
                // Writes only the finishDayNum column.
                db.update(xiguan, "finishDayNum");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return daKa;
    }

    /**
     * The habit's check-ins from today 00:00 to tomorrow 00:00.
     */
    private static List<DaKa> getTodayList(int xiguanId) throws DbException {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        // The range is [today 00:00, tomorrow 00:00) in the device time zone; adding a calendar
        // day rather than a fixed 86400000 ms keeps the end right on daylight-saving days.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        List<DaKa> list = DBUtils.getInstance().getDbManager().selector(DaKa.class)
                .where("xiguanId", "=", xiguanId)
                .and("time", ">=", start)
                .and("time", "<", calendar.getTimeInMillis())
                .findAll();
        return list != null ? list : new ArrayList<DaKa>();
    }
}
