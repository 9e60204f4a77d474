/*
 * Album detail screen: it loads the album named by the "photoId" extra, decodes each of its image
 * files and groups the images into one PhotoDate per distinct date for the adapter. The sort
 * button only cycles a mode that is handed to the adapter; the grouping itself is built once,
 * here.
 */
package com.pro.module.ui.home.release;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.module.R;
import com.pro.module.adapter.Adapter_photo_details;
import com.pro.module.base.BaseActivity;
import com.pro.module.model.Image;
import com.pro.module.model.Photo;
import com.pro.module.model.PhotoDate;
import com.pro.module.utils.db.DBUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册详情
 */
public class PhotoDetailsActivity extends BaseActivity {
    private Adapter_photo_details adapter;
    /**
     * Sort mode passed to the adapter, always 1, 2 or 3.
     */
    private int sortType = 1;

    @Override
    public void initView() {
        int photoId = getIntent().getIntExtra("photoId", 0);
        TextView title_tv = findViewById(R.id.title_tv);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter_photo_details();
        rv.setAdapter(adapter);
        findViewById(R.id.sort_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 1 to 2 to 3 and back to 1; for example 3 % 3 + 1 = 1.
                sortType = sortType % 3 + 1;
                adapter.setSortType(sortType);
            }
        });
        List<PhotoDate> list = new ArrayList<>();
        try {
            Photo photo = DBUtils.getInstance().getDbManager().findById(Photo.class, photoId);
            title_tv.setText(photo.getName());
            // Ordering by date keeps equal dates next to each other, which the grouping below
            // relies on to open a new group only when the date changes.
            List<Image> images = DBUtils.getInstance().getDbManager().selector(Image.class)
                    .where("photoId", "=", photoId).orderBy("date", true).orderBy("id").findAll();
            if (images != null) {
                // Newest date first; images of one date in the order they were added.
                PhotoDate photoDate = null;
                for (Image image : images) {
                    // Decodes the full file for every image; a path that cannot be decoded gives a
                    // null bitmap.
                    image.setBitmap(BitmapFactory.decodeFile(image.getImage()));
                    // A group opens on the first image and at each change of date, so dates A, A,
                    // B give two groups holding two images and one.
                    if (photoDate == null || !photoDate.getDate().equals(image.getDate())) {
                        photoDate = new PhotoDate();
                        photoDate.setDate(image.getDate());
                        photoDate.setImageList(new ArrayList<Image>());
                        list.add(photoDate);
                    }
                    photoDate.getImageList().add(image);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so the adapter gets whatever groups were built, possibly
        // none.
        adapter.setNewData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_details;
    }
}
