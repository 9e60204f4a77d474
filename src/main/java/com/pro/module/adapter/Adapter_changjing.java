/*
 * Shows scenes as a single-choice list in which each row has a name, and only the row at the
 * selected position has a check mark.
 */
package com.pro.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pro.module.R;
import com.pro.module.model.Changjing;

/**
 * 场景的适配器
 */

public class Adapter_changjing extends BaseQuickAdapter<Changjing, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is checked until setSelectPostion is called.
     */
    private int selectPostion;

    public Adapter_changjing() {
        super(R.layout.item_my_tab);
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        // A full redraw is needed because both the previously checked row and the newly checked
        // row change.
        notifyDataSetChanged();
    }

    public String getSelect() {
        // Returns null when there is no item at the selected position, for example on an empty
        // list.
        Changjing changjing = getItem(selectPostion);
        if (changjing != null) {
            return changjing.getName();
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, Changjing changjing) {
        helper.setText(R.id.name_tv, changjing.getName());
        if (selectPostion == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.select_view, R.mipmap.icon_checked_ok);
        } else {
            // Resource 0 clears the check mark, which a recycled row would otherwise keep.
            helper.setImageResource(R.id.select_view, 0);
        }
    }
}
