/*
 * Implementation of PathDatabase that Room's builder instantiates. createOpenHelper supplies the
 * cache table schema and the open callbacks to the configured SQLite helper factory.
 * createInvalidationTracker watches that one table, and pathDao creates a single CacheDaoImpl on
 * first use. On every open, the callback stores the database and starts invalidation tracking.
 */
package qlib.core.system.junk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import cache2.CacheDao;
import cache2.CacheDaoImpl;

/**
 * Hand-written form of what Room generates for PathDatabase (no Room compiler in this build),
 * beside the hand-written CacheDaoImpl.
 */
public final class PathDatabase_Impl extends PathDatabase {

    /**
     * volatile for the double-checked creation in pathDao.
     */
    private volatile CacheDao cacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version the helper opens with, matching the version in the @Database
        // annotation.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns mirror CacheEntry. IF NOT EXISTS leaves a file that already has the
                // table as it is.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used by Room when it has to drop and recreate the schema.
                db.execSQL("DROP TABLE IF EXISTS `cache`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always passes, so a file whose columns differ from CacheEntry is not
                // rejected at open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is RoomDatabase's field for the open database. Setting it before the
                // tracker starts gives later queries a database to use.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "path_database_1");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, just the one observed table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "cache");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table, opening a writable database if none is open yet.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cache`");
    }

    @Override
    public CacheDao pathDao() {
        // One DAO per database instance, created under this object's lock.
        if (cacheDao == null) {
            synchronized (this) {
                if (cacheDao == null) {
                    cacheDao = new CacheDaoImpl(this);
                }
            }
        }
        return cacheDao;
    }
}
