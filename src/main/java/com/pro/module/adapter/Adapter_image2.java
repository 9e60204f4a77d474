/*
 * Shows bitmaps in item_image2 rows, with no click handling of its own.
 */
package com.pro.module.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;

/**
 * 图片
 */

public class Adapter_image2 extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public Adapter_image2() {
        super(R.layout.item_image2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap bitmap) {
        helper.setImageBitmap(R.id.photo_iv, bitmap);
    }
}
