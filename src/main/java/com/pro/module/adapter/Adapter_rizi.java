/*
 * Binds Rizi entries into rows with a title, content, time, a date labelled by entry type, an
 * optional picture and a month header that shows only where the month changes.
 */
package com.pro.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Rizi;

public class Adapter_rizi extends BaseQuickAdapter<Rizi,BaseViewHolder> {

    public Adapter_rizi() {
        super(R.layout.item_rizi);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Rizi item) {

        helper.setText(R.id.title_tv,item.getTitle());
        helper.setText(R.id.content_tv,item.getContent());
        // Types 1, 2 and 3 each get their own label before the date; any other type leaves date_tv
        // unchanged.
        if("1".equals(item.getType())){
            helper.setText(R.id.date_tv,"生日："+item.getDate());
        }else if("2".equals(item.getType())){
            helper.setText(R.id.date_tv,"倒数日："+item.getDate());
        }else if("3".equals(item.getType())){
            helper.setText(R.id.date_tv,"纪念日："+item.getDate());
        }
        helper.setText(R.id.time_tv,item.getTime());
        helper.setText(R.id.month_tv,item.getMonth());

        // setGone takes a visible flag, so true shows the header; for months May, May, June the
        // header shows on rows 0 and 2 only.
        if(helper.getLayoutPosition()==0){
            helper.setGone(R.id.month_tv,true);
        }else{
            if(getItem(helper.getLayoutPosition()-1).getMonth().equals(item.getMonth())){
                helper.setGone(R.id.month_tv,false);
            }else{
                helper.setGone(R.id.month_tv,true);
            }
        }

        // The picture view is hidden when the entry has no bitmap.
        if(item.getBitmap()==null){
            helper.setGone(R.id.iv,false);
        }else{
            helper.setGone(R.id.iv,true);
            helper.setImageBitmap(R.id.iv,item.getBitmap());
        }
    }
}
