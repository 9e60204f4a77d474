/*
 * xUtils entity for one special-day row: type picks the kind, date holds the day, and image is a
 * file path whose decoded Bitmap can be kept alongside. Every stored value except id is a String,
 * so type codes and dates are compared as text, with equals rather than ==.
 */
package com.pro.module.model;

import android.graphics.Bitmap;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A special day. bitmap is decoded from image for display and not stored.
 */
@Table(name = "rizi")
public class Rizi {

    /**
     * Generated by the database when the row is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * "1" birthday, "2" countdown, "3" anniversary.
     */
    @Column(name = "type")
    private String type;
    @Column(name = "title")
    private String title;
    @Column(name = "content")
    private String content;
    /**
     * yyyy-MM-dd
     */
    @Column(name = "date")
    private String date;
    /**
     * time and month are separate text columns with no fixed format, so they can disagree with
     * date unless writers derive them from it.
     */
    @Column(name = "time")
    private String time;
    @Column(name = "month")
    private String month;
    /**
     * The image file path.
     */
    @Column(name = "image")
    private String image;
    private Bitmap bitmap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    /**
     * Zero-padded yyyy-MM-dd text sorts in date order, so ordering by this column as text gives
     * chronological order, for example 2020-01-09 before 2020-01-10.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
