package com.prilania.base.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One game message from game_xinxi.json; the title is its key, so reading the file again replaces
 * the same rows.
 */
@Entity
public class GameMessageBean implements Serializable {
    /**
     * Key for REPLACE in GameMessageDao.insert; starts as "" because Room needs a non-null String
     * key.
     */
    @PrimaryKey
    @NonNull
    private String title = "";
    private String content;
    /**
     * Field and column are spelt pciture; renaming the field renames the column.
     */
    private String pciture;

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPciture() {
        return pciture;
    }

    public void setPciture(String pciture) {
        this.pciture = pciture;
    }
}
