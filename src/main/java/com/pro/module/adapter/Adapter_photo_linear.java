/*
 * Binds Photo albums into list rows that show a cover picture, the image count, the name and a
 * description line.
 */
package com.pro.module.adapter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Image;
import com.pro.module.model.Photo;

public class Adapter_photo_linear extends BaseQuickAdapter<Photo,BaseViewHolder> {

    public Adapter_photo_linear() {
        super(R.layout.item_photo_linear);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Photo item) {

        if(item.getImageList()!=null&&!item.getImageList().isEmpty()){
            Image image=item.getImageList().get(0);
            // The cover bitmap is decoded from the path on the first bind and stored on the Image
            // for reuse.
            if(image.getBitmap()==null){
                image.setBitmap(BitmapFactory.decodeFile(image.getImage()));
            }
            helper.setImageBitmap(R.id.photo_iv,image.getBitmap());
            helper.setText(R.id.num_tv,"照片 "+item.getImageList().size());
        }else{
            // An album with a null or empty image list gets the default gallery picture and a
            // count of 0.
            helper.setImageResource(R.id.photo_iv,R.mipmap.bg_gallery_default);
            helper.setText(R.id.num_tv,"照片 0");
        }

        helper.setText(R.id.title_tv,item.getName());

        // A null or empty description is replaced by a fixed placeholder text.
        if(TextUtils.isEmpty(item.getDesc())){
            helper.setText(R.id.desc_tv,"未添加相册简介");
        }else{
            helper.setText(R.id.desc_tv,item.getDesc());
        }

    }
}
