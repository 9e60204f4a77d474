/*
 * Binds Zhou entries into a single-choice row of labels, with the selected label drawn on a
 * rounded white background.
 */
package com.pro.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Zhou;

import java.util.List;

public class Adapter_week extends BaseQuickAdapter<Zhou,BaseViewHolder> {

    public Adapter_week() {
        super(R.layout.item_week);
    }

    private int selectPosition;

    @Override
    public void setNewData(List<Zhou> data) {
        // Resets the choice to the first entry so a fresh list never keeps an index from the old
        // one.
        selectPosition=0;
        super.setNewData(data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Zhou item) {
        helper.setText(R.id.text_tv,item.getName());

        if(selectPosition==helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.text_tv,R.drawable.shape_white_radius_5);
        }else{
            // Resource 0 removes the background from rows that are not selected.
            helper.setBackgroundRes(R.id.text_tv,0);
        }
    }
}
