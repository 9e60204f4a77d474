/*
 * Builds the home screen in initView: a ViewPager of six fragments tied to a tab strip, a
 * three-column grid of tools whose clicks open tool activities, and then the step counter and an
 * AdUtils dialog. The counter is started here and stopped in onDestroy, so the two calls must stay
 * paired. Of the AdActivity hooks, only toWeb acts on this screen; the launch view is null and
 * toMain does nothing.
 */
package com.pro.module.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.pro.module.R;
import com.pro.module.ad.AdActivity;
import com.pro.module.ad.AdUtils;
import com.pro.module.adapter.Adapter_tab2;
import com.pro.module.base.BaseActivity;
import com.pro.module.base.BaseFragmentVPAdapter;
import com.pro.module.model.IntAndString;
import com.pro.module.ui.home.KechengFragment;
import com.pro.module.ui.home.PhotoFragment;
import com.pro.module.ui.home.RiziFragment;
import com.pro.module.ui.home.StepFragment;
import com.pro.module.ui.home.XiaojiFragment;
import com.pro.module.ui.home.XiguanFragment;
import com.pro.module.ui.home.release.BodyRecordActivity;
import com.pro.module.ui.home.release.ClockActivity;
import com.pro.module.ui.home.release.ConvertActivity;
import com.pro.module.utils.StepCounter;

import java.util.ArrayList;

/**
 * The main screen: the six home pages as tabs, a row of the three tools, and the step counter.
 */
public class MainActivity extends BaseActivity implements AdActivity {
    private StepCounter stepCounter;

    @Override
    public void initView() {
        SlidingTabLayout tab_layout = findViewById(R.id.tab_layout);
        ViewPager vp = findViewById(R.id.vp);
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new KechengFragment());
        list.add(new XiguanFragment());
        list.add(new XiaojiFragment());
        list.add(new PhotoFragment());
        list.add(new RiziFragment());
        list.add(new StepFragment());
        vp.setAdapter(new BaseFragmentVPAdapter(getSupportFragmentManager(), list));
        // A limit equal to the page count keeps all six pages alive, so every fragment is created
        // up front and none is destroyed while swiping, at the cost of memory.
        vp.setOffscreenPageLimit(list.size());
        // SlidingTabLayout pairs titles with pages by index, so the titles must stay in the same
        // order as the fragments added above.
        tab_layout.setViewPager(vp, new String[]{"课表", "习惯", "小记", "相册", "日子", "步数"});

        RecyclerView tool_rv = findViewById(R.id.tool_rv);
        tool_rv.setLayoutManager(new GridLayoutManager(context, 3));
        Adapter_tab2 adapter = new Adapter_tab2();
        tool_rv.setAdapter(adapter);
        ArrayList<IntAndString> tools = new ArrayList<>();
        tools.add(new IntAndString(R.mipmap.ic_tool_convert, "换算"));
        tools.add(new IntAndString(R.mipmap.ic_tool_clock, "时钟"));
        tools.add(new IntAndString(R.mipmap.ic_tool_body, "身体"));
        adapter.setNewData(tools);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order in which the tools were added: 0 is convert, 1 is
                // clock, and anything else is the body tool, so a fourth tool added to the list
                // would also land in the else branch.
                if (position == 0) {
                    startActivity(new Intent(context, ConvertActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(context, ClockActivity.class));
                } else {
                    // BodyRecordActivity is set up through its extras: a code and two field names
                    // with their units, here height in cm and weight in kg.
                    Intent intent = new Intent(context, BodyRecordActivity.class);
                    intent.putExtra("code", "身体");
                    intent.putExtra("field1", "身高");
                    intent.putExtra("unit1", "cm");
                    intent.putExtra("field2", "体重");
                    intent.putExtra("unit2", "kg");
                    startActivity(intent);
                }
            }
        });

        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so earlier
        // versions skip the request. The result is not awaited, and the counter below starts right
        // away whatever the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 0);
        }
        // Created in initView, which runs once per onCreate, so each activity instance has its own
        // counter.
        stepCounter = new StepCounter(context);
        stepCounter.start();
        AdUtils.showDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Stopped here so the counter does not outlive this activity.
        stepCounter.stop();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ImageView getLaunView() {
        // This screen has no launch image, so it returns null.
        return null;
    }

    /**
     * Already on the main screen, so there is nothing to do.
     */
    @Override
    public void toMain() {
    }

    @Override
    public void toWeb(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
