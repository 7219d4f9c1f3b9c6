/*
 * Declares the Room database over the Song, OrderPayAuthEntity and SearchHistory tables at schema
 * version 14. The generated subclass fills in the abstract DAO getters. One shared instance is
 * built from the application context.
 */
package com.draratra.android.manager.db;

import com.draratra.android.ui.bean.OrderPayAuthEntity;
import com.draratra.android.ui.bean.SearchHistory;
import com.draratra.android.ui.bean.Song;

import app.common.AppGlobals;

import app.dao.OrderPayAuthDao;
import app.dao.SearchHistoryDao;
import app.dao.SongDao;

import log.Logger;

import androidx.room.RoomDatabase;
import androidx.room.Database;
import androidx.room.Room;

@Database(
        entities = {
                Song.class,
                OrderPayAuthEntity.class,
                SearchHistory.class
        },
        version = AppDatabase.VERSION
)
public abstract class AppDatabase extends RoomDatabase {

    public abstract SongDao getSongDao();

    public abstract OrderPayAuthDao getOrderPayAuthDao();
    public abstract SearchHistoryDao getSearchHistoryDao();

    // Must match the version the generated open helper checks, and the registered migrations end
    // at this version.
    public static final int VERSION = 14;
    public static final String DATABASE_NAME = "hipodb";

    public static volatile AppDatabase INSTANCE;

    // Builds the database again whenever the cached instance is missing or closed.
    public static AppDatabase getInstance() {
        // Double-checked locking: the unlocked read of the volatile field skips the lock once the
        // database is open, and the check inside the lock stops two threads from both building it.
        if (INSTANCE == null || !INSTANCE.isOpen()) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null || !INSTANCE.isOpen()) {
                    // Main-thread queries are allowed, and the migrations chain 12 to 13 to 14 so
                    // files at those versions upgrade in place.
                    INSTANCE = Room.databaseBuilder(AppGlobals.appContext, AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(DatabaseMigrations.getMigration12To13())
                            .addMigrations(DatabaseMigrations.getMigration13To14())
                            .build();
                    Logger.info("AppDatabase init!!!");
                }
            }
        }
        return INSTANCE;
    }

}
