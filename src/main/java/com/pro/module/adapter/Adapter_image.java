/*
 * Shows picked bitmaps, each with a remove button whose taps go to the adapter's child click
 * listener.
 */
package com.pro.module.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;

/**
 * 图片
 */

public class Adapter_image extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public Adapter_image() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap bitmap) {
        helper.setImageBitmap(R.id.photo_iv, bitmap);
        helper.addOnClickListener(R.id.remove_iv);
    }
}
