/*
 * Room database over the single CacheEntry table, stored under the name filepath.db. getInstance
 * builds one shared instance lazily, and pathDao exposes the DAO.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cache2.CacheDao;
import cache2.CacheEntry;

/**
 * The cleaner's path database: the filepath.db that CacheScanner copies from the assets.
 */
@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {

    // volatile so that the double-checked locking in getInstance never hands out a partly built
    // instance.
    private static volatile PathDatabase instance;

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    // Room.databaseBuilder instantiates the PathDatabase_Impl class by its name.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            PathDatabase.class, "filepath.db").build();
                }
            }
        }
        return instance;
    }

    public abstract CacheDao pathDao();
}
