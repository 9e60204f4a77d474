/*
 * Shows a stored course timetable as a week header, a strip of weeks and the lessons of one day,
 * and switches between an empty state and that view. Each onResume reads the timetables on a
 * worker thread and posts the result back to the UI thread. There, selectIndex shows one
 * timetable, and clickZhou fills the seven day columns and the lesson list for one week. The list
 * and selectIndex fields are shared by those steps and by the click handlers, which add, delete or
 * pick a timetable. Adding and creating open other activities, and the next onResume reloads the
 * data.
 */
package com.pro.module.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pro.module.R;
import com.pro.module.adapter.Adapter_jieke;
import com.pro.module.adapter.Adapter_week;
import com.pro.module.base.BaseFragment;
import com.pro.module.interfaces.Callback_string_int;
import com.pro.module.model.KeCheng;
import com.pro.module.model.Score;
import com.pro.module.model.Week;
import com.pro.module.model.Zhou;
import com.pro.module.ui.home.release.CreateKechengActivity;
import com.pro.module.ui.home.release.NewScoreActivity;
import com.pro.module.utils.EditProfileDialog;
import com.pro.module.utils.db.DBUtils;
import com.pro.module.utils.db.KeChengUtils;

import java.util.ArrayList;
import java.util.List;

public class KechengFragment extends BaseFragment {
    private LinearLayout empry_layout,more_kecheng_layout;
    private CardView content_layout;
    private TextView add_kecheng_tv;//创建课表
    private ImageView week_more_iv;//展开
    private RelativeLayout week_layout;//展开父布局
    private TextView kecheng_name_tv;//课表名字
    private TextView week_tv;//当周
    private TextView year_tv;//日期
    private TextView month_tv;//月份
    private RecyclerView week_rv;//周
    private RecyclerView score_rv;//一天的课表
    /**
     * Timetables as last read from KeChengUtils. The field is replaced as a whole on each reload
     * and never edited in place, and selectIndex points into it.
     */
    private List<KeCheng> list;

    private Adapter_week adapterWeek;
    private Adapter_jieke adapterJieke;

    /**
     * Three parallel tables of view ids, one entry per day column. Index i of weekLayoutId,
     * weekTvId and weekDateId belongs to the same column, and each table holds seven entries.
     */
    private static final int[] weekLayoutId = {
            R.id.week1_layout,
            R.id.week2_layout,
            R.id.week3_layout,
            R.id.week4_layout,
            R.id.week5_layout,
            R.id.week6_layout,
            R.id.week7_layout,
    };
    private static final int[] weekTvId = {
            R.id.week1_tv,
            R.id.week2_tv,
            R.id.week3_tv,
            R.id.week4_tv,
            R.id.week5_tv,
            R.id.week6_tv,
            R.id.week7_tv,
    };
    private static final int[] weekDateId = {
            R.id.week1_date_tv,
            R.id.week2_date_tv,
            R.id.week3_date_tv,
            R.id.week4_date_tv,
            R.id.week5_date_tv,
            R.id.week6_date_tv,
            R.id.week7_date_tv,
    };
    /**
     * Position in list of the timetable on screen. It is kept across onResume, so a reload shows
     * the same timetable again.
     */
    private int selectIndex;
    private LinearLayout[] weekLayout;
    private TextView[] weekTv;
    private TextView[] weekDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kecheng;
    }

    @Override
    public void initView() {
        week_layout = findViewById(R.id.week_layout);
        content_layout = findViewById(R.id.content_layout);
        empry_layout = findViewById(R.id.empry_layout);
        more_kecheng_layout = findViewById(R.id.more_kecheng_layout);
        week_tv = findViewById(R.id.week_tv);
        year_tv = findViewById(R.id.year_tv);
        week_rv = findViewById(R.id.week_rv);
        add_kecheng_tv = findViewById(R.id.add_kecheng_tv);
        month_tv = findViewById(R.id.month_tv);
        score_rv = findViewById(R.id.score_rv);
        week_more_iv = findViewById(R.id.week_more_iv);
        kecheng_name_tv = findViewById(R.id.kecheng_name_tv);
        // All three arrays take their size from weekLayoutId, and the loop below reads the other
        // two id tables with that same length, so the tables must stay equal in size.
        weekLayout = new LinearLayout[weekLayoutId.length];
        weekTv = new TextView[weekLayoutId.length];
        weekDate = new TextView[weekLayoutId.length];
        //创建列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The weeks of a timetable scroll sideways in one row, while score_rv below lists lessons
        // vertically.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        week_rv.setLayoutManager(linearLayoutManager);
        adapterWeek = new Adapter_week();
        week_rv.setAdapter(adapterWeek);
        score_rv.setLayoutManager(new LinearLayoutManager(context));
        adapterJieke = new Adapter_jieke();
        score_rv.setAdapter(adapterJieke);
        for (int i = 0; i < weekLayoutId.length; i++) {
            weekLayout[i] = findViewById(weekLayoutId[i]);
            weekTv[i] = findViewById(weekTvId[i]);
            weekDate[i] = findViewById(weekDateId[i]);
        }
        //创建课表
        findViewById(R.id.add_kecheng_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateKechengActivity.class);
                context.startActivity(intent);
            }
        });
        // reset_btn opens the same creation screen as add_kecheng_tv.
        findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateKechengActivity.class);
                context.startActivity(intent);
            }
        });
        //添加课程
        findViewById(R.id.add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a lesson to the timetable on screen by passing its id to NewScoreActivity
                // under "kechengId". This needs list to hold an entry at selectIndex, which it
                // does once the content layout is visible.
                KeCheng keCheng = list.get(selectIndex);
                Intent intent = new Intent(context, NewScoreActivity.class);
                intent.putExtra("kechengId", keCheng.getId());
                startActivity(intent);
            }
        });
        //添加课程
        findViewById(R.id.add_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeCheng keCheng = list.get(selectIndex);
                Intent intent = new Intent(context, NewScoreActivity.class);
                intent.putExtra("kechengId", keCheng.getId());
                startActivity(intent);
            }
        });
        //删除当前课表
        findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timetable on screen is taken here, on the UI thread. The database delete and
                // reload run on a worker thread. The list, the index and the views change back on
                // the UI thread, so a second tap before that deletes the same timetable again.
                final KeCheng keCheng = list.get(selectIndex);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DBUtils.getInstance().delete(keCheng);
                        // The remaining timetables are read right after the delete, still on the
                        // worker thread, so the posted step only swaps in the result.
                        final List<KeCheng> stored = KeChengUtils.getList();
                        empry_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                // The selection goes back to the first timetable because the old
                                // index may now lie past the end. For example, deleting the third
                                // of three leaves only indexes 0 and 1.
                                selectIndex = 0;
                                list = stored;
                                if (list.isEmpty()) {
                                    empry_layout.setVisibility(View.VISIBLE);
                                    more_kecheng_layout.setVisibility(View.GONE);
                                    content_layout.setVisibility(View.GONE);
                                    add_kecheng_tv.setVisibility(View.GONE);
                                } else {
                                    empry_layout.setVisibility(View.GONE);
                                    more_kecheng_layout.setVisibility(View.VISIBLE);
                                    content_layout.setVisibility(View.VISIBLE);
                                    add_kecheng_tv.setVisibility(View.VISIBLE);
                                    selectIndex(selectIndex);
                                }
                            }
                        });
                    }
                }).start();
            }
        });
        week_layout.setOnClickListener(new View.OnClickListener() {
            // Starts false, so the first tap hides the week strip and turns the arrow 180 degrees.
            // The next tap shows the strip and turns the arrow back.
            boolean isShow;
            @Override
            public void onClick(View v) {
                if (isShow) {
                    week_rv.setVisibility(View.VISIBLE);
                    week_more_iv.setRotation(0);
                } else {
                    week_rv.setVisibility(View.GONE);
                    week_more_iv.setRotation(180);
                }
                isShow = !isShow;
            }
        });
        more_kecheng_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are collected in list order, so the index the dialog hands back is a
                // position in list and goes straight to selectIndex.
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    nameList.add(list.get(i).getKebiao());
                }
                EditProfileDialog.showMore(context, v, nameList, new Callback_string_int() {
                    @Override
                    public void onCall(String content, int index) {
                        selectIndex(index);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread. The result is posted back after 100 ms, and
                // selectIndex(selectIndex) shows the timetable chosen before, or the first one
                // while the field is still 0.
                list = KeChengUtils.getList();
                empry_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (list.isEmpty()) {
                            empry_layout.setVisibility(View.VISIBLE);
                            more_kecheng_layout.setVisibility(View.GONE);
                            content_layout.setVisibility(View.GONE);
                            add_kecheng_tv.setVisibility(View.GONE);
                        } else {
                            empry_layout.setVisibility(View.GONE);
                            more_kecheng_layout.setVisibility(View.VISIBLE);
                            content_layout.setVisibility(View.VISIBLE);
                            add_kecheng_tv.setVisibility(View.VISIBLE);
                            selectIndex(selectIndex);
                        }
                    }
                },100);
            }
        }).start();
    }
    /**
     * Shows timetable index: its name, a year span and its weeks, then opens its first week. The
     * span keeps the text before the first "-" of the start and end dates and joins the two with
     * "-". A date without "-" makes indexOf return -1, and substring then throws. The item
     * listener is set again on each call; it marks the tapped week and passes it to clickZhou.
     */
    private void selectIndex(int index) {
        selectIndex = index;
        KeCheng keCheng = list.get(index);
        kecheng_name_tv.setText(keCheng.getKebiao());
        String start = keCheng.getStartDate().substring(0, keCheng.getStartDate().indexOf("-"));
        String end = keCheng.getEndDate().substring(0, keCheng.getEndDate().indexOf("-"));
        year_tv.setText(start + "-" + end);
        adapterWeek.setNewData(keCheng.getZhouList());
        adapterWeek.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapterWeek.setSelectPosition(position);
                clickZhou(adapterWeek.getItem(position));
            }
        });
        // Each selection opens on the first entry of the timetable's week list, so that list must
        // not be empty.
        clickZhou(keCheng.getZhouList().get(0));
    }

    //选中那一周
    private void clickZhou(Zhou zhou) {
        week_tv.setText(zhou.getName());
        month_tv.setText(zhou.getMonth());
        for (int i = 0; i < zhou.getWeekList().size(); i++) {
            Week week = zhou.getWeekList().get(i);
            weekTv[i].setText(week.getName());
            weekDate[i].setText(week.getDay());
        }
        List<Score> scoreList = zhou.getWeekList().get(0).getScoreList();
        adapterJieke.setWeekList(zhou.getWeekList());
        adapterJieke.setNewData(scoreList);
    }
}
