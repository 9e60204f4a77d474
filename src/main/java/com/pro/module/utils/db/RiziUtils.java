/*
 * One query helper for Rizi rows, optionally filtered by type.
 */
package com.pro.module.utils.db;

import android.text.TextUtils;

import com.pro.module.model.Rizi;

import org.xutils.db.Selector;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

public class RiziUtils {

    /**
     * The days of that type ("1" birthday, "2" countdown, "3" anniversary), all of them for "",
     * newest date first.
     */
    public static List<Rizi> getRiziByType(String type) {
        try {
            Selector<Rizi> selector = DBUtils.getInstance().getDbManager().selector(Rizi.class);
            // A null or empty type skips the filter.
            if (!TextUtils.isEmpty(type)) {
                selector.where("type", "=", type);
            }
            // Rows with equal dates fall back to the higher id first.
            List<Rizi> list = selector.orderBy("date", true).orderBy("id", true).findAll();
            if (list != null) {
                return list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // A null result and an error both give an empty list, so callers never see null.
        return new ArrayList<>();
    }
}
