/*
 * Binds Photo albums into grid cells that show a cover picture, the image count and the album
 * name.
 */
package com.pro.module.adapter;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Image;
import com.pro.module.model.Photo;

public class Adapter_photo_grid extends BaseQuickAdapter<Photo,BaseViewHolder> {

    public Adapter_photo_grid() {
        super(R.layout.item_photo_grid);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Photo item) {

        if(item.getImageList()!=null&&!item.getImageList().isEmpty()){
            Image image=item.getImageList().get(0);
            // Decodes the first image from its file path once and caches the bitmap on the Image,
            // so later binds reuse it; if decodeFile returns null, the decode is attempted again
            // on the next bind.
            if(image.getBitmap()==null){
                image.setBitmap(BitmapFactory.decodeFile(image.getImage()));
            }
            helper.setImageBitmap(R.id.photo_iv,image.getBitmap());
            helper.setText(R.id.num_tv,"照片 "+item.getImageList().size());
        }else{
            helper.setImageResource(R.id.photo_iv,R.mipmap.bg_gallery_default);
            helper.setText(R.id.num_tv,"照片 0");
        }

        helper.setText(R.id.title_tv,item.getName());
    }
}
