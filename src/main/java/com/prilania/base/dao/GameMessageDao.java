package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.GameMessageBean;

import java.util.List;

@Dao
public interface GameMessageDao {
    /** Saves the messages; one already stored under the same title is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GameMessageBean> messages);

    /**
     * Title is the primary key, so at most one row matches; no match returns null.
     */
    @Query("SELECT * FROM GameMessageBean WHERE title = :title")
    GameMessageBean getByTitle(String title);
}
