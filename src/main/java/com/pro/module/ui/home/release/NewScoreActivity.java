/*
 * Form screen that adds one lesson to the timetable whose id arrives as the "kechengId" extra. It
 * fills a weekday spinner and a lesson-number spinner sized by that timetable's stored lesson
 * count. On save it builds a Score from the fields and spinner positions, stores it and closes.
 */
package com.pro.module.ui.home.release;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.pro.module.R;
import com.pro.module.base.BaseActivity;
import com.pro.module.model.KeCheng;
import com.pro.module.model.Score;
import com.pro.module.utils.db.DBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加课程
 */
public class NewScoreActivity extends BaseActivity {
    /**
     * Weekday characters from Monday to Sunday. The stored week value is one of these, the same
     * characters KeChengUtils compares when it places lessons in the grid.
     */
    private static final String[] weeks = {"一", "二", "三", "四", "五", "六", "日"};
    private EditText name_et;
    private EditText start_time_et;
    private EditText end_time_et;
    private Spinner week_sp;
    private Spinner num_sp;

    @Override
    public void initView() {
        // Falls back to 0 when the extra is absent; the id is copied into every Score saved here.
        final long kechengId = getIntent().getLongExtra("kechengId", 0);
        name_et = findViewById(R.id.name_et);
        start_time_et = findViewById(R.id.start_time_et);
        end_time_et = findViewById(R.id.end_time_et);
        week_sp = findViewById(R.id.week_sp);
        num_sp = findViewById(R.id.num_sp);
        List<String> weekNames = new ArrayList<>();
        for (int i = 0; i < weeks.length; i++) {
            weekNames.add("周" + weeks[i]);
        }
        week_sp.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, weekNames));
        // Fallback lesson count: when the lookup throws, the spinner offers 8 numbers.
        int scoreNum = 8;
        try {
            scoreNum = DBUtils.getInstance().getDbManager().findById(KeCheng.class, kechengId).getScoreNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<String> nums = new ArrayList<>();
        // Labels are 1-based, so a count of 3 gives 第1节, 第2节 and 第3节.
        for (int i = 1; i <= scoreNum; i++) {
            nums.add("第" + i + "节");
        }
        num_sp.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, nums));
        findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = name_et.getText().toString();
                if (name.isEmpty()) {
                    Toast.makeText(context, "请输入课程名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                Score score = new Score();
                score.setKechengId(kechengId);
                score.setName(name);
                // Spinner positions follow the weeks array, so position 0 stores 一.
                score.setWeek(weeks[week_sp.getSelectedItemPosition()]);
                // Positions start at 0 but lesson numbers start at 1, so 第3节 at position 2 stores
                // 3.
                score.setNum(num_sp.getSelectedItemPosition() + 1);
                // Times are stored as typed, unchecked and possibly empty.
                score.setStartTime(start_time_et.getText().toString());
                score.setEndTime(end_time_et.getText().toString());
                // The new Score has no id yet, so this inserts a row.
                DBUtils.getInstance().save(score);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_score;
    }
}
