/*
 * Row of the main wallpaper table. The id identifies the row for WallpaperDao.update, and the flag
 * records a favourite that persists across screens.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stored wallpaper and whether the user has made it a favourite. */
@Entity
public class WallpaperBean {
    /**
     * WallpaperDao.update matches on this id, so a bean must keep the id it was read with.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String picture;
    /**
     * Stored as 0 or 1. Seeding writes 0, and a changed value is written back through
     * WallpaperDao.update.
     */
    private boolean iscollect;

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

    public boolean getIscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }
}
