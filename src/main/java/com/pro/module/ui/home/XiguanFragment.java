/*
 * Lists the user's habits and lets a tap on an item's child view record a check-in for that habit.
 * onResume loads the habits on a worker thread and hands them to the adapter on the main thread
 * 200 ms later. A check-in is taken only while the habit has fewer check-ins than its day count.
 * Each check-in comes from XiguanUtils.dakai and is appended to the item's list. The adapter is
 * then refreshed, and a dialog shows the progress and the current time.
 */
package com.pro.module.ui.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pro.module.R;
import com.pro.module.adapter.Adapter_xiguan;
import com.pro.module.base.BaseFragment;
import com.pro.module.model.DaKa;
import com.pro.module.model.Xiguan;
import com.pro.module.utils.db.XiguanUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 习惯
 */
public class XiguanFragment extends BaseFragment {
    private RecyclerView rv;
    private Adapter_xiguan adapter;

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter_xiguan();
        rv.setAdapter(adapter);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_empty_comment,
                rv, false);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view's id is not checked, so every child view the adapter registers
                // for clicks triggers a check-in.
                Xiguan item = XiguanFragment.this.adapter.getItem(position);
                int size = 0;
                // A null check-in list counts as zero and is replaced with an empty list, so the
                // add below always has a list to append to.
                if(item.getDaKaList() != null){
                    size = item.getDaKaList().size();
                }else {
                    item.setDaKaList(new ArrayList<DaKa>());
                }
                if(size < item.getDayNum()){
                    DaKa daKa = XiguanUtils.dakai(item.getId());
                    item.getDaKaList().add(daKa);
                    // Reaching the day count raises finishDayNum by one. With dayNum 7, the
                    // seventh check-in moves it from 0 to 1.
                    if(item.getDaKaList().size() >= item.getDayNum()){
                        item.setFinishDayNum(item.getFinishDayNum()+1);
                    }
                    XiguanFragment.this.adapter.notifyDataSetChanged();

                    // The displayed count is capped at dayNum, so a list that is already longer
                    // still reads as 7/7次 when dayNum is 7.
                    int ci = item.getDaKaList().size();
                    if(ci > item.getDayNum()){
                        ci = item.getDayNum();
                    }
                    showDialog(item.getTitle(), ci +"/"+ item.getDayNum()+"次");
                }
            }
        });
    }

    /**
     * The dialog is shown before setContentView, and its views are looked up only after that call.
     * The back icon only dismisses it, and the date shown is the clock time when the dialog opens.
     */
    private void showDialog(String title, String tips) {
        @SuppressLint("InflateParams")
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.show();
        dialog.setContentView(R.layout.dialog_daka);
        View back_iv = dialog.findViewById(R.id.back_iv);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView title_tv = dialog.findViewById(R.id.title_tv);
        TextView tips_tv = dialog.findViewById(R.id.tips_tv);
        TextView date_tv = dialog.findViewById(R.id.date_tv);

        title_tv.setText(title);
        tips_tv.setText(tips);
        @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        date_tv.setText("打卡日期：" + format);

    }

    @Override
    public void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Xiguan> xiguanList = XiguanUtils.getXiguanList();
                rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(xiguanList);
                    }
                }, 200);
            }
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiguan;
    }
}
