/*
 * Second step of creating a timetable. It receives name, school, xuexi and a start date from the
 * first step and builds a KeCheng with the current millisecond time as its id. Dialogs then fill
 * in the end date, week count and lesson count. Saving is refused while the week count is 0;
 * otherwise the KeCheng goes to DBUtils, and a "finish_create_kecheng1" Msg closes the first step
 * before this one finishes. The fixed-week, reminder and first-day choices change only their
 * labels, never the KeCheng.
 */
package com.pro.module.ui.home.release;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.liangmutian.mypicker.DateUtil;
import com.pro.module.R;
import com.pro.module.base.BaseActivity;
import com.pro.module.interfaces.Callback_string;
import com.pro.module.interfaces.Callback_string_int;
import com.pro.module.model.KeCheng;
import com.pro.module.model.Msg;
import com.pro.module.model.User;
import com.pro.module.utils.EditProfileDialog;
import com.pro.module.utils.db.DBUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CreateKecheng2Activity extends BaseActivity {
    TextView date1_tv;
    TextView first_day_tv;
    TextView date2_tv;
    TextView zhou_tv;
    TextView tixing_tv;
    TextView jieke_tv;
    TextView xuexi_tv;
    TextView zhou_num_tv;
    /**
     * Local midnight of the start date in milliseconds, parsed once. It stays 0 if parsing fails.
     */
    long startDate;

    @Override
    public void initView() {
        first_day_tv = findViewById(R.id.first_day_tv);
        zhou_num_tv= findViewById(R.id.zhou_num_tv);
        xuexi_tv = findViewById(R.id.xuexi_tv);
        date1_tv = findViewById(R.id.date1_tv);
        date2_tv = findViewById(R.id.date2_tv);
        zhou_tv = findViewById(R.id.zhou_tv);
        tixing_tv = findViewById(R.id.tixing_tv);
        jieke_tv = findViewById(R.id.jieke_tv);

        String name = getIntent().getStringExtra("name");
        String school = getIntent().getStringExtra("school");
        String xuexi = getIntent().getStringExtra("xuexi");
        String date = getIntent().getStringExtra("date");

        date1_tv.setText(date);
        xuexi_tv.setText(xuexi);

        @SuppressLint("SimpleDateFormat") final SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The date extra must be in yyyy-MM-dd form, which the first step produces with the
            // same pattern.
            startDate = sd.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final KeCheng keCheng = new KeCheng();
        keCheng.setId(System.currentTimeMillis());
        keCheng.setStartDate(date);
        keCheng.setUserId(User.getInstance().getId());
        keCheng.setSchool(school);
        keCheng.setKebiao(name);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A week count of 0 means either no valid end date yet, or an end date that rounds
                // to 0 weeks. For example, an end date one day after the start gives days 1,
                // remainder 1, so 0 weeks and saving is refused.
                if(keCheng.getWeekNum() == 0){
                    Toast.makeText(context,"请选择结束日期",Toast.LENGTH_SHORT).show();
                    return;
                }
                DBUtils.getInstance().save(keCheng);
                EventBus.getDefault().post(new Msg("finish_create_kecheng1"));
                finish();

            }
        });
        findViewById(R.id.xueqi2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the start date or the last end date
                // chosen.
                String format = sd.format(new Date());

                EditProfileDialog.showDateDialog(context, DateUtil.getDateForString(format), new Callback_string() {
                    @Override
                    public void onCall(String s) {
                        try {
                            long time = sd.parse(s).getTime();
                            // The end date must be strictly after the start; a rejected pick
                            // leaves the previous end date and week count in place.
                            if(time <= startDate){
                                Toast.makeText(CreateKecheng2Activity.this,"结束日期不能小于等于开始日期",Toast.LENGTH_SHORT).show();
                               return;
                            }
                            keCheng.setEndDate(s);

                            // Whole days between the two local midnights, rounded, so an hour
                            // gained or lost to daylight saving between them does not count.
                            long days = Math.round((time - startDate) / (24 * 3600 * 1000.0));
                            // A remainder above one day adds a partial week, while a remainder of
                            // 0 or 1 is dropped. So 15 days gives 2 weeks, 16 days gives 3, and 6
                            // days gives 1.
                            if(days % 7 > 1){
                                zhou_num_tv.setText(String.valueOf(days / 7 +1)+"周");
                                keCheng.setWeekNum((int)(days / 7 + 1));
                            }else {
                                zhou_num_tv.setText(String.valueOf(days / 7)+"周");
                                keCheng.setWeekNum((int)(days / 7));

                            }

                            date2_tv.setText(s);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        });
        findViewById(R.id.guding_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditProfileDialog.showGudingzhou(context, new Callback_string() {
                    @Override
                    public void onCall(String s) {
                        // "本周" is shown as is; any other choice is taken as a week number and
                        // shown as 第N周.
                        if(s.equals("本周")){
                            zhou_tv.setText(s);
                        }else {
                            zhou_tv.setText("第" + s + "周");
                        }
                    }
                });
            }
        });
        findViewById(R.id.score_num_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditProfileDialog.showScoreSize(context, new Callback_string_int() {
                    @Override
                    public void onCall(String s, int i) {
                        // The picker reports a zero-based index and the lesson count is one-based,
                        // so index 0 is stored and shown as 1节.
                        keCheng.setScoreNum(i+1);
                        jieke_tv.setText(keCheng.getScoreNum()+"节");
                    }
                });
            }
        });
        findViewById(R.id.tixing_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileDialog.showTixing(context, new Callback_string() {
                    @Override
                    public void onCall(String s) {
                        // The reminder choice only updates the label with a minutes suffix and is
                        // not stored on the KeCheng.
                        tixing_tv.setText(s + "min");
                    }
                });
            }
        });

        findViewById(R.id.zhou_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileDialog.showMeiZhou(context, new Callback_string() {
                    @Override
                    public void onCall(String s) {
                        // The first-day-of-week choice also only updates its label.
                        first_day_tv.setText(s);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_kecheng2;
    }
}
