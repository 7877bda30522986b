/*
 * Lists wallpapers by ascending id and writes back one changed row, such as a toggled favourite,
 * matched by its id.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.base.entitys.WallpaperBean;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Query("SELECT * FROM WallpaperBean ORDER BY id")
    List<WallpaperBean> getAll();

    @Update
    void update(WallpaperBean wallpaper);
}
