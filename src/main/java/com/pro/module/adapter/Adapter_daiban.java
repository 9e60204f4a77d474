/*
 * Binds to-do items into rows that differ by type. Type "1" rows show a black title with no icon
 * and no times; all other rows show a grey title, a check icon, and their created and finished
 * times. An item with a positive size also shows a section header with the count for its group.
 * Taps on the icon go to the adapter's child click listener.
 */
package com.pro.module.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Daiban;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 待办适配器
 */

public class Adapter_daiban extends BaseQuickAdapter<Daiban, BaseViewHolder> {

    /**
     * One formatter per adapter, using the default locale, that prints the month, day, hour and
     * minute.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");

    public Adapter_daiban() {
        super(R.layout.item_daiban);
    }

    @Override
    protected void convert(BaseViewHolder helper, Daiban daiban) {
        // Size marks the first item of a group: for type "2" and size 3 the header reads "已完成 3",
        // while a size of 0 or an unknown type hides the header.
        if (daiban.getSize() > 0) {
            helper.setGone(R.id.tips_title_tv, true);
            if ("1".equals(daiban.getType())) {
                helper.setText(R.id.tips_title_tv, "全部未完成 " + daiban.getSize());
            } else if ("2".equals(daiban.getType())) {
                helper.setText(R.id.tips_title_tv, "已完成 " + daiban.getSize());
            } else {
                helper.setGone(R.id.tips_title_tv, false);
            }
        } else {
            helper.setGone(R.id.tips_title_tv, false);
        }

        helper.setText(R.id.title_tv, daiban.getTitle());
        helper.addOnClickListener(R.id.icon_iv);

        if ("1".equals(daiban.getType())) {
            helper.setGone(R.id.create_time_tv, false);
            helper.setGone(R.id.finish_time_tv, false);
            helper.setTextColor(R.id.title_tv, Color.parseColor("#000000"));
            // Resource 0 clears an icon left behind by a recycled completed row.
            helper.setImageResource(R.id.icon_iv, 0);
        } else {
            helper.setImageResource(R.id.icon_iv, R.mipmap.ico_duigou_weidaka);
            helper.setTextColor(R.id.title_tv, Color.parseColor("#BBBBBB"));
            helper.setGone(R.id.create_time_tv, true);
            helper.setGone(R.id.finish_time_tv, true);
            // Both times are passed to Date as timestamps, and the finished time gets the "完成"
            // suffix.
            helper.setText(R.id.create_time_tv, format.format(new Date(daiban.getCreateTime())));
            helper.setText(R.id.finish_time_tv, format.format(new Date(daiban.getFinishTime())) + "完成");
        }
    }
}
