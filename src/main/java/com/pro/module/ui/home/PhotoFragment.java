/*
 * Lists the stored photos either as a two-column grid or as a single column, toggled by iv_2, and
 * opens a photo's details on tap. Both adapters get the same list on every reload, whether from
 * onResume or after the create-photo dialog calls back. A toggle therefore only swaps the layout
 * manager and adapter and never fetches the data again. Loading runs on a worker thread, and the
 * result, with its count in num_tv, is posted to the RecyclerView.
 */
package com.pro.module.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pro.module.R;
import com.pro.module.adapter.Adapter_photo_grid;
import com.pro.module.adapter.Adapter_photo_linear;
import com.pro.module.base.BaseFragment;
import com.pro.module.interfaces.Callback_string;
import com.pro.module.model.Photo;
import com.pro.module.ui.home.release.PhotoDetailsActivity;
import com.pro.module.utils.EditProfileDialog;
import com.pro.module.utils.db.PhotoUtils;

import java.util.List;

public class PhotoFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv;
    private Adapter_photo_grid adapterGrid;
    private Adapter_photo_linear adapterLinear;
    /**
     * Both layout managers are built once and kept, so each toggle reuses them instead of creating
     * new ones.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private TextView num_tv;
    private ImageView iv_2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        num_tv = findViewById(R.id.num_tv);
        iv_2 = findViewById(R.id.iv_2);
        gridLayoutManager = new GridLayoutManager(context, 2);
        linearLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(gridLayoutManager);
        adapterGrid = new Adapter_photo_grid();
        adapterLinear = new Adapter_photo_linear();
        rv.setAdapter(adapterGrid);
        // One click handler, this fragment, serves both adapters, and onItemClick reads the item
        // from whichever adapter fired.
        adapterGrid.setOnItemClickListener(this);
        adapterLinear.setOnItemClickListener(this);
        findViewById(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the dialog reports a new photo, the full list is read again off the UI
                // thread and posted to rv with no delay. The content string passed to the callback
                // is not used.
                EditProfileDialog.showCreatePhoto(context, new Callback_string() {
                    @Override
                    public void onCall(String content) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                List<Photo> photoList = PhotoUtils.getList();
                                rv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        num_tv.setText("" + photoList.size());
                                        adapterGrid.setNewData(photoList);
                                        adapterLinear.setNewData(photoList);
                                    }
                                });
                            }
                        }).start();
                    }
                });
            }
        });
        iv_2.setOnClickListener(new View.OnClickListener() {
            // Starts true to match the grid set in initView. The flag flips before the check, so
            // the first tap switches to the single-column list.
            boolean isGrid = true;
            @Override
            public void onClick(View v) {
                isGrid = !isGrid;
                if (isGrid) {
                    rv.setLayoutManager(gridLayoutManager);
                    rv.setAdapter(adapterGrid);
                    iv_2.setImageResource(R.mipmap.ic_tools_list);
                } else {
                    rv.setLayoutManager(linearLayoutManager);
                    rv.setAdapter(adapterLinear);
                    iv_2.setImageResource(R.mipmap.icon_gallery_view_gongge);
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
                List<Photo> photoList = PhotoUtils.getList();
                // Posted with a 100 ms delay. num_tv shows the count as text, so three stored
                // photos give "3".
                rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num_tv.setText("" + photoList.size());
                        adapterGrid.setNewData(photoList);
                        adapterLinear.setNewData(photoList);
                    }
                },100);
            }
        }).start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because both adapters hold Photo items. The photo's id goes to
        // PhotoDetailsActivity under "photoId".
        Photo photo = (Photo) adapter.getItem(position);
        Intent intent = new Intent(context, PhotoDetailsActivity.class);
        intent.putExtra("photoId", photo.getId());
        startActivity(intent);
    }
}
