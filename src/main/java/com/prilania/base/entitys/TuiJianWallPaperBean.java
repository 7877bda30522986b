package com.prilania.base.entitys;

import androidx.room.Entity;

/** A recommended wallpaper: the same row as a hot one, kept in its own table. */
@Entity
public class TuiJianWallPaperBean extends NewHotWallPaperBean {
}
