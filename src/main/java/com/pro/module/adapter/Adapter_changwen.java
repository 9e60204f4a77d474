/*
 * Binds diary entries into rows with a title, content, first photo and mood icon, grouped under
 * month labels. A month label shows on the first row and wherever an entry's month differs from
 * the entry above it, so the data must be ordered by month for each label to appear once. Taps on
 * the delete and photo views go to the adapter's child click listener.
 */
package com.pro.module.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Notebook;

/**
 * 长文显示的适配器
 */

public class Adapter_changwen extends BaseQuickAdapter<Notebook, BaseViewHolder> {

    public Adapter_changwen() {
        super(R.layout.item_changwen);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notebook notebook) {
        helper.addOnClickListener(R.id.delete_iv);
        helper.addOnClickListener(R.id.photo_iv);

        helper.setText(R.id.title_tv, notebook.getTitle());
        helper.setText(R.id.content_tv, notebook.getContent());
        helper.setText(R.id.month_tv, notebook.getMonth());

        //时间显示
        if (helper.getLayoutPosition() == 0) {
            // In this library, setGone(id, true) makes the view visible and false hides it, so the
            // first row always shows its month.
            helper.setGone(R.id.month_tv, true);
        } else {
            // Compares with the entry just above: if rows 4 and 5 share a month, row 5 hides its
            // label, while a change of month shows it.
            Notebook previous = getItem(helper.getAdapterPosition() - 1);
            if (TextUtils.equals(notebook.getMonth(), previous.getMonth())) {
                helper.setGone(R.id.month_tv, false);
            } else {
                helper.setGone(R.id.month_tv, true);
            }
        }

        //是否显示图片
        if (notebook.getBitmapList() != null && !notebook.getBitmapList().isEmpty()) {
            // Only the first bitmap of the list is previewed; a null or empty list hides the photo
            // view.
            helper.setGone(R.id.photo_iv, true);
            helper.setImageBitmap(R.id.photo_iv, notebook.getBitmapList().get(0));
        } else {
            helper.setGone(R.id.photo_iv, false);
        }

        //心情如何
        if ("1".equals(notebook.getFaceType())) {
            helper.setImageResource(R.id.face_iv, R.mipmap.ic_mood_happy);
        } else if ("2".equals(notebook.getFaceType())) {
            helper.setImageResource(R.id.face_iv, R.mipmap.ic_mood_sad);
        } else if ("3".equals(notebook.getFaceType())) {
            helper.setImageResource(R.id.face_iv, R.mipmap.ic_mood_angry);
        } else if ("4".equals(notebook.getFaceType())) {
            helper.setImageResource(R.id.face_iv, R.mipmap.ic_mood_calm);
        }

    }
}
