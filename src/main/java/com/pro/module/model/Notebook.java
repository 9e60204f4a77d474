/*
 * xUtils entity for one note in the notebook table; its pictures are NotebookImage rows whose
 * notebookId equals this id. Only the fields with @Column are written and read, so a note read
 * back from a query has month, time, imageList and bitmapList all null until they are set again.
 * createTime holds the note's time as milliseconds, from which display text can be derived.
 */
package com.pro.module.model;

import android.graphics.Bitmap;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * A note. month, time, imageList and bitmapList are filled for display and not stored.
 */
@Table(name = "notebook")
public class Notebook {

    /**
     * Generated on save, so a NotebookImage can point at this note only after the note has been
     * saved and has its id.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "content")
    private String content;
    @Column(name = "title")
    private String title;
    /**
     * Mood: "1" happy, "2" sad, "3" angry, "4" calm.
     */
    @Column(name = "faceType")
    private String faceType;
    /**
     * Epoch milliseconds.
     */
    @Column(name = "createTime")
    private long createTime;
    /**
     * month and time are free text with no format enforced here.
     */
    private String month;
    private String time;
    /**
     * imageList and bitmapList are separate lists; nothing here keeps them the same length or
     * order.
     */
    private List<NotebookImage> imageList;
    private List<Bitmap> bitmapList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaceType() {
        return faceType;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<NotebookImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<NotebookImage> imageList) {
        this.imageList = imageList;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }
}
