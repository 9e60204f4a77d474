/*
 * xUtils entity for an album row; its pictures are Image rows whose photoId equals this id.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * An album. imageList is filled by PhotoUtils and not stored.
 */
@Table(name = "photo")
public class Photo {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    /**
     * desc is an SQL keyword, so any hand-written SQL must quote this column name.
     */
    @Column(name = "desc")
    private String desc;
    private List<Image> imageList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }
}
