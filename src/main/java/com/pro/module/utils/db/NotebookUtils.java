/*
 * Loads every Notebook, newest createTime first, and attaches its NotebookImage rows found by
 * notebookId, running one image query per note.
 */
package com.pro.module.utils.db;

import com.pro.module.model.Notebook;
import com.pro.module.model.NotebookImage;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

public class NotebookUtils {

    /**
     * All notes, newest first, each with its images.
     */
    public static List<Notebook> getXiaojiList() {
        List<Notebook> list = new ArrayList<>();
        try {
            DbManager db = DBUtils.getInstance().getDbManager();
            List<Notebook> notebooks = db.selector(Notebook.class).orderBy("createTime", true).findAll();
            if (notebooks != null) {
                for (Notebook notebook : notebooks) {
                    List<NotebookImage> images = db.selector(NotebookImage.class)
                            .where("notebookId", "=", notebook.getId()).findAll();
                    // An empty list rather than null, so callers can iterate without a check.
                    notebook.setImageList(images != null ? images : new ArrayList<NotebookImage>());
                    list.add(notebook);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
