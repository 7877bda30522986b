/*
 * Reads every recommended wallpaper row in ascending id order, which is the order the rows were
 * seeded.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.base.entitys.TuiJianWallPaperBean;

import java.util.List;

@Dao
public interface TuiJianWallpaperDao {
    @Query("SELECT * FROM TuiJianWallPaperBean ORDER BY id")
    List<TuiJianWallPaperBean> getAll();
}
