/*
 * Binds Notebook entries into rows with content, time, a delete button, a month header shown where
 * the month changes, and a horizontal strip of attached pictures. Each strip is a nested
 * RecyclerView backed by Adapter_image2, and tapping a picture opens ImageViewsActivity with the
 * entry's image paths and the tapped index. Clicks on delete_iv are passed as child clicks to the
 * listener the host sets on this adapter.
 */
package com.pro.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Notebook;
import com.pro.module.model.NotebookImage;
import com.pro.module.ui.common.ImageViewsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Adapter_xiaoji extends BaseQuickAdapter<Notebook, BaseViewHolder> {

    private Map<Integer,Adapter_image2> adapterMap;

    /**
     * Kept so the nested click listener can start the viewer activity.
     */
    private Context context;

    public Adapter_xiaoji(Context context) {
        super(R.layout.item_xiaoji);
        adapterMap=new HashMap<>();
        this.context=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull Notebook item) {
        helper.addOnClickListener(R.id.delete_iv);
        helper.setText(R.id.content_tv,item.getContent());
        helper.setText(R.id.month_tv,item.getMonth());
        helper.setText(R.id.time_tv,item.getTime());

        // The header is visible at row 0 and whenever the previous entry's month differs;
        // TextUtils.equals treats two null months as equal.
        if(helper.getLayoutPosition()==0){
            helper.setGone(R.id.month_tv,true);
        }else{
            Notebook notebook=getItem(helper.getAdapterPosition()-1);
            if(TextUtils.equals(item.getMonth(),notebook.getMonth())){
                helper.setGone(R.id.month_tv,false);
            }else{
                helper.setGone(R.id.month_tv,true);
            }
        }


        if(item.getBitmapList()==null||item.getBitmapList().isEmpty()){
            helper.setGone(R.id.rv,false);
        }else{
            helper.setGone(R.id.rv,true);
            RecyclerView rv=helper.getView(R.id.rv);
            // A recycled row keeps its layout manager, so one is created only the first time this
            // view is bound.
            if(rv.getLayoutManager()==null){
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(linearLayoutManager);
            }

            // Looks up adapterMap by layout position; on a miss, a new Adapter_image2 is built
            // from this entry's bitmaps and wired to open the viewer.
            Adapter_image2 adapter_image2=adapterMap.get(helper.getLayoutPosition());
            if(adapter_image2==null){
                adapter_image2=new Adapter_image2();
                adapter_image2.setNewData(item.getBitmapList());
                adapter_image2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The guard checks the bitmap list, but the paths come from getImageList,
                        // so the tapped position is used as an index into that list and the two
                        // lists are expected to line up.
                        if(item.getBitmapList()!=null&&item.getBitmapList().size()>0){
                            List<NotebookImage> images=item.getImageList();
                            ArrayList<String> paths=new ArrayList<>();
                            for(int i=0;i<images.size();i++){
                                paths.add(images.get(i).getImage());
                            }
                            Intent intent=new Intent(context, ImageViewsActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putStringArrayList("images",paths);
                            intent.putExtras(bundle);
                            intent.putExtra("index",position);
                            context.startActivity(intent);
                        }
                    }
                });
            }

            rv.setAdapter(adapter_image2);
        }


    }
}
