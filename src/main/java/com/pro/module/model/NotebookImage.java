/*
 * xUtils entity for one image row of a note; notebookId holds the id of its Notebook, which exists
 * only after that note is saved.
 */
package com.pro.module.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * An image of a note.
 */
@Table(name = "notebook_image")
public class NotebookImage {

    /**
     * Generated by the database when the row is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "notebookId")
    private int notebookId;
    /**
     * The image file path.
     */
    @Column(name = "image")
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotebookId() {
        return notebookId;
    }

    public void setNotebookId(int notebookId) {
        this.notebookId = notebookId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
