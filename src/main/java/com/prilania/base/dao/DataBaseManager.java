/*
 * Keeps one Room database, "learning.db", for the whole process and hands out its four DAOs, whose
 * bodies Room generates. The instance is built on the first getLearningDatabase call and returned
 * unchanged after that. Only when the database file is first created, the callback fills the
 * wallpaper, hot and recommended tables with one row per file in the matching asset folder.
 * Main-thread queries are allowed, so callers may read and write from the UI thread.
 */
package com.prilania.base.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilania.base.entitys.GameMessageBean;
import com.prilania.base.entitys.NewHotWallPaperBean;
import com.prilania.base.entitys.TuiJianWallPaperBean;
import com.prilania.base.entitys.WallpaperBean;

import java.io.IOException;

/**
 * The app's one database. The wallpaper, hot and recommended tables are filled, when it is first
 * created, with the pictures bundled in the assets folders of the same names.
 */
@Database(entities = {GameMessageBean.class, WallpaperBean.class, NewHotWallPaperBean.class,
        TuiJianWallPaperBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // Null until the first getLearningDatabase call. ScreensTest reads, closes and clears this
    // field by its name through reflection, so renaming it breaks that test cleanup.
    private static DataBaseManager database;

    public abstract GameMessageDao getMessageDao();

    public abstract WallpaperDao getWallpaperDao();

    public abstract NewHotWallpaperDao getNewHotWallpaperDao();

    public abstract TuiJianWallpaperDao getTuijianWallpaperDao();

    // Synchronized so that two threads arriving together cannot each build an instance. Only the
    // first caller's context is used; later contexts are ignored.
    public static synchronized DataBaseManager getLearningDatabase(Context context) {
        if (database == null) {
            // The application context is kept because the instance outlives any Activity that asks
            // for it.
            Context app = context.getApplicationContext();
            database = Room.databaseBuilder(app, DataBaseManager.class, "learning.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        // Room calls onCreate only when it creates the file, not on later opens,
                        // so the rows are seeded once and are not duplicated.
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            fill(app, db, "wallpaper", "INSERT INTO WallpaperBean (picture, iscollect) VALUES (?, 0)");
                            fill(app, db, "hot", "INSERT INTO NewHotWallPaperBean (picture) VALUES (?)");
                            fill(app, db, "tuijian", "INSERT INTO TuiJianWallPaperBean (picture) VALUES (?)");
                        }
                    })
                    .build();
        }
        return database;
    }

    private static void fill(Context context, SupportSQLiteDatabase db, String folder, String insert) {
        try {
            for (String name : context.getAssets().list(folder)) {
                db.execSQL(insert, new Object[]{"file:///android_asset/" + folder + "/" + name});
            }
        } catch (IOException e) {
            // Callback.onCreate cannot throw a checked exception, so the IOException is wrapped
            // and creation of the database fails.
            throw new IllegalStateException(e);
        }
    }
}
