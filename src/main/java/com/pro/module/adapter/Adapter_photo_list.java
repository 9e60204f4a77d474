/*
 * Binds Photo albums into a single-choice list: the row at selectPosition carries a check mark,
 * and getSelectPhoto returns that row's album.
 */
package com.pro.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Image;
import com.pro.module.model.Photo;

public class Adapter_photo_list extends BaseQuickAdapter<Photo,BaseViewHolder> {
    public Adapter_photo_list() {
        super(R.layout.item_photo_list);
    }

    /**
     * Defaults to 0, so the first album is checked before any choice is made; with a negative
     * value no row matches and getSelectPhoto returns null.
     */
    private int selectPosition=0;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public Photo getSelectPhoto(){
        if(selectPosition<0)
            return null;
        else
            return getItem(selectPosition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Photo item) {
        helper.setText(R.id.title_tv,item.getName());
        if(item.getImageList()!=null&&!item.getImageList().isEmpty()){
            // Uses only the bitmap already cached on the first Image; unlike the grid and linear
            // adapters, it does not decode from the file path.
            helper.setImageBitmap(R.id.photo_iv,item.getImageList().get(0).getBitmap());
        }else{
            helper.setImageResource(R.id.photo_iv,R.mipmap.bg_gallery_default);
        }

        if(selectPosition==helper.getLayoutPosition()){
            helper.setImageResource(R.id.checked_iv,R.mipmap.ico_xueqi_check);
        }else{
            // Resource 0 clears the check mark on rows that are not selected.
            helper.setImageResource(R.id.checked_iv,0);
        }

    }
}
