package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A hot wallpaper. */
@Entity
public class NewHotWallPaperBean {
    /**
     * A value of 0 counts as unset, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
