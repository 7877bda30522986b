/*
 * Reads every hot wallpaper row in ascending id order, which is the order the rows were seeded.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.base.entitys.NewHotWallPaperBean;

import java.util.List;

@Dao
public interface NewHotWallpaperDao {
    @Query("SELECT * FROM NewHotWallPaperBean ORDER BY id")
    List<NewHotWallPaperBean> getAll();
}
