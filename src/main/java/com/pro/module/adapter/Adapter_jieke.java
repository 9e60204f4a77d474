/*
 * Draws a timetable in which each row is one class period, with its start time, end time and
 * number, and seven columns show the course held in that period on each weekday. Course names come
 * from weekList rather than from the row's own item, so setWeekList must be called before binding
 * for the columns to fill; without it, only the times and numbers appear. weekList needs seven
 * entries in the order of weekTvId, each with a score list at least as long as this adapter's
 * data.
 */
package com.pro.module.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Score;
import com.pro.module.model.Week;

import java.util.List;

/**
 * 课表
 */

public class Adapter_jieke extends BaseQuickAdapter<Score, BaseViewHolder> {
    /**
     * weekTvId and weeks are parallel arrays: index i is the i-th weekday column and its label.
     */
    private static final int[] weekTvId = {R.id.week1_tv, R.id.week2_tv, R.id.week3_tv,
            R.id.week4_tv, R.id.week5_tv, R.id.week6_tv, R.id.week7_tv};
    private static final String[] weeks = {"一", "二", "三", "四", "五", "六", "日"};
    private List<Week> weekList;

    public Adapter_jieke() {
        super(R.layout.item_jieke);
    }

    public void setWeekList(List<Week> weekList) {
        this.weekList = weekList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Score score) {
        helper.setText(R.id.start_time_tv, score.getStartTime());
        helper.setText(R.id.end_time_tv, score.getEndTime());
        // Numbers rows from 1, so position 0 shows "1".
        helper.setText(R.id.num_tv, String.valueOf(helper.getAdapterPosition() + 1));
        if (weekList == null) {
            return;
        }
        for (int i = 0; i < weekTvId.length; i++) {
            // Row r of column i reads weekList[i].scoreList[r]; the cell shows only when that
            // slot's week matches the column label and its name is non-empty, and otherwise it is
            // hidden.
            Score slot = weekList.get(i).getScoreList().get(helper.getLayoutPosition());
            if (TextUtils.equals(weeks[i], slot.getWeek()) &&
                    !TextUtils.isEmpty(slot.getName())) {
                helper.setGone(weekTvId[i], true);
                helper.setText(weekTvId[i], slot.getName());
            } else {
                helper.setGone(weekTvId[i], false);
            }
        }
    }
}
