/*
 * Binds Xiguan items into rows that show the size of getDaKaList against getDayNum, a progress bar
 * of getFinishDayNum over getSumDay, and a daka_tv button whose clicks go to the host's child
 * click listener.
 */
package com.pro.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Xiguan;

public class Adapter_xiguan extends BaseQuickAdapter<Xiguan,BaseViewHolder> {
    public Adapter_xiguan() {
        super(R.layout.item_xiguan);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Xiguan item) {
        helper.addOnClickListener(R.id.daka_tv);

        // A null list counts as 0, and the count is capped at getDayNum: with getDayNum 3 and four
        // entries, the row reads 3/3 and daka_tv is hidden.
        int daKaNum=item.getDaKaList()!=null?item.getDaKaList().size():0;
        if(daKaNum>=item.getDayNum()){
            daKaNum=item.getDayNum();
            helper.setText(R.id.tips_tv,"今天已完成打开");
            helper.setGone(R.id.daka_tv,false);
        }else{
            helper.setText(R.id.tips_tv,"今天打开未完成");
            helper.setGone(R.id.daka_tv,true);
        }

        helper.setProgress(R.id.myprogressbar,item.getFinishDayNum(),item.getSumDay());
        helper.setText(R.id.title_tv,item.getTitle());
        helper.setText(R.id.day_num_tv,daKaNum+"/"+item.getDayNum()+"次");
        // Without a positive getSumDay, only the finished day count is shown.
        if(item.getSumDay()>0)
            helper.setText(R.id.jianchiday_tv,"已坚持"+item.getFinishDayNum()+" 共"+item.getSumDay()+"天");
        else
            helper.setText(R.id.jianchiday_tv,"已坚持"+item.getFinishDayNum());

    }
}
