/*
 * Renders a list of PhotoDate groups, where each row shows a date heading and a nested grid of
 * that group's images, built by a fresh Adapter_image3 on every bind. The sortType field, changed
 * through setSortType, picks the grid form: 1 is two columns with all images, 2 is two columns
 * with only the first image, and 3 is three columns with all images. Tapping any nested cell opens
 * ImageViewsActivity with the paths of all of the group's images and the tapped position.
 */
package com.pro.module.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Image;
import com.pro.module.model.PhotoDate;
import com.pro.module.ui.common.ImageViewsActivity;

import java.util.ArrayList;
import java.util.List;

public class Adapter_photo_details extends BaseQuickAdapter<PhotoDate,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Starts at 1, the two-column full grid; a value other than 1, 2 or 3 makes convert skip the
     * nested list setup entirely.
     */
    private int sortType=1;
    public Adapter_photo_details() {
        super(R.layout.item_photo_details);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // Redraws every row because the grid shape is chosen inside convert rather than stored per
        // row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull PhotoDate item) {

        // The heading prefers the first image's description and falls back to the group date when
        // the list is null or empty, or when that description is empty.
        if(item.getImageList()!=null&&!item.getImageList().isEmpty()&&!TextUtils.isEmpty(item.getImageList().get(0).getDesc())){
            helper.setText(R.id.date_tv,item.getImageList().get(0).getDesc());
        }else{
            helper.setText(R.id.date_tv,item.getDate());
        }

        RecyclerView rv=helper.getView(R.id.rv);
        if(sortType==1){
            rv.setLayoutManager(new GridLayoutManager(mContext,2));
            Adapter_image3 adapter=new Adapter_image3();
            adapter.setNewData(item.getImageList());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Builds the path list from the whole group so the viewer can page through
                    // every image, and position indexes into it: tapping the third of five images
                    // sends index 2.
                    if(item.getImageList()!=null&&item.getImageList().size()>0){

                        ArrayList<String> paths=new ArrayList<>();
                        List<Image> images=item.getImageList();
                        for(int i=0;i<images.size();i++){
                            paths.add(images.get(i).getImage());
                        }

                        Intent intent=new Intent(mContext, ImageViewsActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putStringArrayList("images",paths);
                        intent.putExtras(bundle);
                        intent.putExtra("index",position);
                        mContext.startActivity(intent);
                    }
                }
            });
            rv.setAdapter(adapter);
        }else if(sortType==2){
            rv.setLayoutManager(new GridLayoutManager(mContext,2));
            Adapter_image3 adapter=new Adapter_image3();
            if(item.getImageList()!=null&&item.getImageList().size()>0) {
                // subList(0, 1) is a view of just the first element, so a single cover cell is
                // shown; when the list is null or empty the nested adapter gets no data.
                List<Image> images=item.getImageList().subList(0, 1);
                adapter.setNewData(images);
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Although only one cell is shown, the viewer still receives every image path,
                    // with position 0 as the start.
                    if(item.getImageList()!=null&&item.getImageList().size()>0){

                        ArrayList<String> paths=new ArrayList<>();
                        List<Image> images=item.getImageList();
                        for(int i=0;i<images.size();i++){
                            paths.add(images.get(i).getImage());
                        }

                        Intent intent=new Intent(mContext, ImageViewsActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putStringArrayList("images",paths);
                        intent.putExtras(bundle);
                        intent.putExtra("index",position);
                        mContext.startActivity(intent);
                    }
                }
            });
            rv.setAdapter(adapter);
        }else if(sortType==3){
            // Same as mode 1 but with three columns per row.
            rv.setLayoutManager(new GridLayoutManager(mContext,3));
            Adapter_image3 adapter=new Adapter_image3();
            adapter.setNewData(item.getImageList());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(item.getImageList()!=null&&item.getImageList().size()>0){

                        ArrayList<String> paths=new ArrayList<>();
                        List<Image> images=item.getImageList();
                        for(int i=0;i<images.size();i++){
                            paths.add(images.get(i).getImage());
                        }

                        Intent intent=new Intent(mContext, ImageViewsActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putStringArrayList("images",paths);
                        intent.putExtras(bundle);
                        intent.putExtra("index",position);
                        mContext.startActivity(intent);
                    }
                }
            });
            rv.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
