/*
 * Full-screen image viewer: the intent supplies a list of file paths under "images" and a start
 * position under "index", and a ViewPager shows one ImageView per path.
 */
package com.pro.module.ui.common;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pro.module.R;
import com.pro.module.base.BaseActivity;

import java.util.List;

/**
 * 查看图片
 */
public class ImageViewsActivity extends BaseActivity {

    @Override
    public void initView() {
        // The "images" extra must be present; without it images is null and getCount throws.
        final List<String> images = getIntent().getStringArrayListExtra("images");
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                // Each page decodes its file at full size on the main thread; a path that cannot
                // be decoded gives a null bitmap and an empty page.
                imageView.setImageBitmap(BitmapFactory.decodeFile(images.get(position)));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so pages the pager drops do not
                // stay in the container.
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an out-of-range index to the first or last page, and the index defaults
        // to 0 when absent.
        vp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_views;
    }
}
