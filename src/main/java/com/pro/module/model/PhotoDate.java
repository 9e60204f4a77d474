/*
 * Mutable display group with no database mapping; date and imageList start null and are set by
 * whoever builds the group.
 */
package com.pro.module.model;

import java.util.List;

/**
 * The images of an album taken on one date.
 */
public class PhotoDate {

    private String date;
    private List<Image> imageList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }
}
