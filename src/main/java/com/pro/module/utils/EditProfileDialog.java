/*
 * Static helpers that open choice popups and dialogs and report the choice through Callback_string
 * or Callback_string_int. The fixed pickers build a label array and a value array and hand both to
 * showList, which maps the tapped row's index to the value it reports. showCreatePhoto also writes
 * a Photo row before it calls back.
 */
package com.pro.module.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import com.pro.module.interfaces.Callback_string;
import com.pro.module.interfaces.Callback_string_int;
import com.pro.module.model.Photo;
import com.pro.module.utils.db.DBUtils;

import java.util.List;
import java.util.Locale;

/**
 * The pickers and dialogs the screens open. Each calls back only when the user picks or confirms.
 */
public class EditProfileDialog {

    /**
     * A popup of the names at the anchor; calls back with the picked name and its index.
     */
    public static void showMore(Context context, View anchor, final List<String> names, final Callback_string_int callback) {
        // Modal, so the popup takes all touches and a touch outside dismisses it with no callback.
        final ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, then passes on the name at the tapped position with that
                // position; the position indexes the same names list the adapter shows.
                popup.dismiss();
                callback.onCall(names.get(position), position);
            }
        });
        popup.show();
    }

    /**
     * Stores a new album and calls back with its name; an empty name stores nothing.
     */
    public static void showCreatePhoto(final Context context, final Callback_string callback) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText name_et = new EditText(context);
        name_et.setHint("相册名称");
        final EditText desc_et = new EditText(context);
        desc_et.setHint("相册简介");
        layout.addView(name_et);
        layout.addView(desc_et);
        // The positive button closes the dialog even on the early return, so an empty name leaves
        // only the toast.
        new AlertDialog.Builder(context).setTitle("新建相册").setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Name and description are trimmed, so a name made only of spaces counts
                        // as empty.
                        String name = name_et.getText().toString().trim();
                        if (name.isEmpty()) {
                            Toast.makeText(context, "请输入相册名称", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Photo photo = new Photo();
                        photo.setName(name);
                        photo.setDesc(desc_et.getText().toString().trim());
                        // Saved before the callback, so the new album row and its generated id
                        // already exist when the caller reloads.
                        DBUtils.getInstance().save(photo);
                        callback.onCall(name);
                    }
                }).show();
    }

    /**
     * Opens at date {year, month 1..12, day} and calls back with yyyy-MM-dd.
     */
    public static void showDateDialog(Context context, int[] date, final Callback_string callback) {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based: picking March 5, 2024 gives month 2 here and the
                // string 2024-03-05.
                callback.onCall(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, date[0], date[1] - 1, date[2]).show();
    }

    /**
     * The labels double as values, so the callback gets the stage text itself.
     */
    public static void showxuexi(Context context, Callback_string callback) {
        String[] items = {"大学", "高中", "初中", "小学"};
        showList(context, "选择学习阶段", items, items, callback, null);
    }

    /**
     * Shows 本周, 第1周..第20周; calls back with "本周" or the number alone.
     */
    public static void showGudingzhou(Context context, Callback_string callback) {
        // 21 rows: index 0 is the current week and indexes 1 to 20 are the numbered weeks, so
        // tapping 第3周 reports "3".
        String[] items = new String[21];
        String[] values = new String[21];
        items[0] = values[0] = "本周";
        for (int i = 1; i < items.length; i++) {
            values[i] = String.valueOf(i);
            items[i] = "第" + i + "周";
        }
        showList(context, "选择固定周", items, values, callback, null);
    }

    /**
     * Shows 1节..12节; calls back with the text and its zero-based index.
     */
    public static void showScoreSize(Context context, Callback_string_int callback) {
        String[] items = new String[12];
        for (int i = 0; i < items.length; i++) {
            items[i] = (i + 1) + "节";
        }
        // Passes a null plain callback so showList takes the indexed branch; tapping 5节 reports
        // ("5节", 4).
        showList(context, "选择每天节数", items, items, null, callback);
    }

    /**
     * Shows minutes before a lesson; calls back with the number alone.
     */
    public static void showTixing(Context context, Callback_string callback) {
        String[] values = {"5", "10", "15", "20", "30"};
        String[] items = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Only the label carries the min suffix, so tapping 15min reports "15".
            items[i] = values[i] + "min";
        }
        showList(context, "选择上课提醒", items, values, callback, null);
    }

    public static void showMeiZhou(Context context, Callback_string callback) {
        // Reports the label text itself, 周一 or 周日.
        String[] items = {"周一", "周日"};
        showList(context, "选择每周起始日", items, items, callback, null);
    }

    /**
     * Lists items; the pick calls back with values[index] (and the index for callbackInt).
     */
    private static void showList(Context context, String title, String[] items, final String[] values,
                                 final Callback_string callback, final Callback_string_int callbackInt) {
        // items and values must be the same length, because the index tapped in items is used to
        // read values.
        new AlertDialog.Builder(context).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Callers pass exactly one non-null callback; the plain one wins when both are
                // given.
                if (callback != null) {
                    callback.onCall(values[which]);
                } else {
                    callbackInt.onCall(values[which], which);
                }
            }
        }).show();
    }
}
