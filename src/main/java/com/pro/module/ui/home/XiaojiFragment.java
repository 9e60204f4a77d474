/*
 * Shows the user's notebook entries as a list and reloads them each time the fragment resumes.
 * onResume reads the entries on a worker thread. For each entry it builds a month/day string and
 * an hour:minute string from the creation time, and decodes the entry's image files into bitmaps.
 * It then hands the list to the adapter on the main thread 300 ms later. Tapping an entry's delete
 * icon removes it from the database first and then from the adapter.
 */
package com.pro.module.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pro.module.R;
import com.pro.module.adapter.Adapter_xiaoji;
import com.pro.module.base.BaseFragment;
import com.pro.module.model.Notebook;
import com.pro.module.model.NotebookImage;
import com.pro.module.utils.db.DBUtils;
import com.pro.module.utils.db.NotebookUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 小记
 */
public class XiaojiFragment extends BaseFragment {
    private RecyclerView rv;
    private Adapter_xiaoji adapter;
    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter= new Adapter_xiaoji(context);
        rv.setAdapter(adapter);

        // The empty view is inflated against rv without being attached, so the adapter can show it
        // in place of rows whenever the list is empty.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_empty_comment,
                rv, false);
        adapter.setEmptyView(view);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_iv:
                        // The fragment's own adapter field is used rather than the callback
                        // parameter, so getItem returns a typed Notebook.
                        Notebook notebook = XiaojiFragment.this.adapter.getItem(position);
                        DBUtils.getInstance().delete(notebook);
                        XiaojiFragment.this.adapter.remove(position);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The formatters are created inside run, so each load has its own instances and
                // none is shared across threads.
                @SuppressLint("SimpleDateFormat") final SimpleDateFormat monthFormat = new SimpleDateFormat("MM月dd日");
                @SuppressLint("SimpleDateFormat") final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                final List<Notebook> xiaojiList = NotebookUtils.getXiaojiList();

                for (int i = 0; i < xiaojiList.size(); i++) {
                    Notebook notebook = xiaojiList.get(i);
                    notebook.setMonth(monthFormat.format(new Date(notebook.getCreateTime())));
                    notebook.setTime(timeFormat.format(new Date(notebook.getCreateTime())));

                    List<NotebookImage> imageList = notebook.getImageList();
                    // An entry with a null image list gets no bitmap list at all. A file that
                    // cannot be decoded still adds its null bitmap, which keeps each bitmap at the
                    // same index as its image.
                    if(imageList != null){
                        ArrayList<Bitmap> bitmapList = new ArrayList<>();
                        for (int j = 0; j < imageList.size(); j++) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imageList.get(j).getImage());
                            bitmapList.add(bitmap);
                        }

                        notebook.setBitmapList(bitmapList);
                    }
                }
                // Posting through rv moves setNewData onto the main thread, because the adapter
                // must not be changed from this worker.
                rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(xiaojiList);
                    }
                },300);

            }
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiaoji;
    }
}
