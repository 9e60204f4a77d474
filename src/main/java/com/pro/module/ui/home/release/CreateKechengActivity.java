/*
 * First step of creating a timetable: it collects name, school, xuexi and a start date, then
 * passes them as string extras to CreateKecheng2Activity. It stays registered on the default
 * EventBus from initView until onDestroy. When the second step posts "finish_create_kecheng1", it
 * closes itself, so a completed creation leaves neither screen on the back stack.
 */
package com.pro.module.ui.home.release;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.liangmutian.mypicker.DateUtil;
import com.pro.module.R;
import com.pro.module.base.BaseActivity;
import com.pro.module.interfaces.Callback_string;
import com.pro.module.model.Msg;
import com.pro.module.utils.EditProfileDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateKechengActivity extends BaseActivity {
    private EditText edit_1;
    private EditText edit_2;
    private FrameLayout time_layout;
    private FrameLayout xuexi_layout;
    private TextView xuexi_tv;
    private TextView time_tv;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        edit_1 = findViewById(R.id.edit_1);
        edit_2 = findViewById(R.id.edit_2);
        time_layout = findViewById(R.id.time_layout);
        xuexi_layout = findViewById(R.id.xuexi_layout);
        xuexi_tv = findViewById(R.id.xuexi_tv);
        time_tv = findViewById(R.id.time_tv);
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edit_1.getText().toString();
                String school = edit_2.getText().toString();
                String xuexi = xuexi_tv.getText().toString();
                String date = time_tv.getText().toString();
                // All four values must be non-empty before moving on. time_tv is preset to today
                // below, so the date check only fails if that label is cleared.
                if(name.isEmpty() || school.isEmpty() || xuexi.isEmpty() || date.isEmpty()){
                    Toast.makeText(context,"请填写全部信息",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(context, CreateKecheng2Activity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("school",school);
                    intent.putExtra("xuexi",xuexi);
                    intent.putExtra("date",date);
                    startActivity(intent);
                }

            }
        });

        xuexi_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileDialog.showxuexi(context, new Callback_string() {
                    @Override
                    public void onCall(String s) {
                        xuexi_tv.setText(s);
                    }
                });

            }
        });
        // This yyyy-MM-dd pattern must match the one CreateKecheng2Activity uses to parse the
        // date, or the second step cannot compute its week count.
        @SuppressLint("SimpleDateFormat") final String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        time_tv.setText(date);
        time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on the date captured when the screen was created, not on
                // the user's last pick.
                EditProfileDialog.showDateDialog(context, DateUtil.getDateForString(date), new Callback_string() {
                    @Override
                    public void onCall(String s) {
                        time_tv.setText(s);
                    }
                });

            }
        });

    }

    /**
     * MAIN thread mode runs finish on the main thread whichever thread posts the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Msg msg){
        if("finish_create_kecheng1".equals(msg.getCode())){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_kecheng;
    }
}
