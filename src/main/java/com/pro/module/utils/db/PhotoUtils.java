/*
 * Loads every album, in no set order, and attaches its Image rows found by photoId, running one
 * query per album.
 */
package com.pro.module.utils.db;

import com.pro.module.model.Image;
import com.pro.module.model.Photo;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

public class PhotoUtils {

    /**
     * All albums, each with its images.
     */
    public static List<Photo> getList() {
        List<Photo> list = new ArrayList<>();
        try {
            DbManager db = DBUtils.getInstance().getDbManager();
            List<Photo> photos = db.findAll(Photo.class);
            if (photos != null) {
                for (Photo photo : photos) {
                    List<Image> images = db.selector(Image.class).where("photoId", "=", photo.getId()).findAll();
                    // An album with no images gets an empty list, never null.
                    photo.setImageList(images != null ? images : new ArrayList<Image>());
                    list.add(photo);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
