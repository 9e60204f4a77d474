/*
 * xUtils entity for one picture row in the image table; photoId holds the id of the Photo row it
 * belongs to.
 */
package com.pro.module.model;

import android.graphics.Bitmap;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * An image of an album. bitmap is decoded from image for display and not stored.
 */
@Table(name = "image")
public class Image {

    /**
     * Generated by the database when the row is saved, so callers leave it unset when inserting.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "photoId")
    private int photoId;
    /**
     * The image file path.
     */
    @Column(name = "image")
    private String image;
    /**
     * desc is an SQL keyword, so any hand-written SQL against this table must quote the column
     * name.
     */
    @Column(name = "desc")
    private String desc;
    /**
     * yyyy-MM-dd
     */
    @Column(name = "date")
    private String date;
    private Bitmap bitmap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
