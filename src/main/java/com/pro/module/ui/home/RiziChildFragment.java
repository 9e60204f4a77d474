/*
 * Lists the stored entries of one type, given by the "type" argument, and reloads them each time
 * the fragment resumes. The reload reads the entries and decodes each one's image file into a
 * bitmap on a worker thread. It then hands the list to the adapter on the UI thread after a 100 ms
 * delay.
 */
package com.pro.module.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.module.R;
import com.pro.module.adapter.Adapter_rizi;
import com.pro.module.base.BaseFragment;
import com.pro.module.model.Rizi;
import com.pro.module.utils.db.RiziUtils;

import java.util.List;

public class RiziChildFragment extends BaseFragment {
    RecyclerView rv;
    Adapter_rizi adapter;
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rizi_chil;
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter_rizi();
        rv.setAdapter(adapter);
        // Inflated with rv as its layout parent but not attached to it. The adapter shows this
        // view whenever its data is empty.
        final View noDataView = LayoutInflater.from(context).inflate(R.layout.item_empty_comment, rv, false);
        adapter.setEmptyView(noDataView);
        // The arguments must be a Bundle holding "type", as RiziFragment supplies.
        type = getArguments().getString("type");
    }

    @Override
    public void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Rizi> list = RiziUtils.getRiziByType(type);
                for (int i = 0; i < list.size(); i++) {
                    Rizi rizi = list.get(i);
                    // Decoding happens here, off the UI thread. BitmapFactory returns null when a
                    // file cannot be decoded, so an entry can carry a null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeFile(rizi.getImage());
                    rizi.setBitmap(bitmap);
                }
                rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(list);
                    }
                },100);
            }
        }).start();
    }
}
