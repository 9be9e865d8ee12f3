/*
 * Defines the greenDAO schema at version 9 for six tables and opens sessions over it. A database
 * opened through DevOpenHelper gets its tables from createAllTables when the file is first
 * created. On any later version change, DevOpenHelper drops every table with dropAllTables and
 * then recreates them. The DaoMaster constructor registers the six DAO classes, which builds the
 * config map that each newSession call hands to a DaoSession. openSession chains these steps in
 * order: open helper, writable database, master, session.
 */
package app.records;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.drama.feature.dao.data.store.EventRecordDao;
import app.drama.feature.dao.data.store.ProfileRecordDao;
import app.drama.dao2.DramaHistoryDao;
import app.drama.feature.dao2.data.FileEntryDao;
import app.drama.feature.db.data.local.DramaUnlockRecordDao;
import app.drama.feature.db.data.local.TaskConfigDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 9): registers all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper; raising it makes Android call onUpgrade on an
     * existing file whose stored version is lower, which with DevOpenHelper wipes every row.
     */
    public static final int SCHEMA_VERSION = 9;

    public static String decodeString(long key, long key1, float key2) {
        return "scuc";
    }
    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        EventRecordDao.createTable(db, ifNotExists);
        DaoMaster.decodeString(-2621874209382402431L, 6282448097818556678L, 0.88241446f);
        ProfileRecordDao.createTable(db, ifNotExists);
        DramaHistoryDao.createTable(db, ifNotExists);
        FileEntryDao.createTable(db, ifNotExists);
        TaskConfigDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        DaoMaster.decodeString(-2883667420893073996L, -8210965630446382555L, 0.9117657f);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        EventRecordDao.dropTable(db, ifExists);
        ProfileRecordDao.dropTable(db, ifExists);
        DaoMaster.decodeString(-5255060212180116741L, 6522859098149367143L, 0.12734085f);
        DramaHistoryDao.dropTable(db, ifExists);
        FileEntryDao.dropTable(db, ifExists);
        TaskConfigDao.dropTable(db, ifExists);
        DramaUnlockRecordDao.dropTable(db, ifExists);
        DaoMaster.decodeString(317749149179101200L, -7202390512611302139L, 0.91360396f);
    }
    
    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession openSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster.decodeString(2827714359353794613L, -8064559815006745502L, 0.47170335f);
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    /**
     * Every DAO registered here gets a config in daoConfigMap; DaoSession fetches each of the six
     * by class and clones it, so removing one registration makes that lookup return null and the
     * session constructor fail.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        DaoMaster.decodeString(-6219508082366072704L, 889797851075196694L, 0.65315425f);
        registerDaoClass(EventRecordDao.class);
        registerDaoClass(ProfileRecordDao.class);
        registerDaoClass(DramaHistoryDao.class);
        registerDaoClass(FileEntryDao.class);
        registerDaoClass(TaskConfigDao.class);
        DaoMaster.decodeString(7252759586830878036L, -5885151100779122415L, 0.26886493f);
        registerDaoClass(DramaUnlockRecordDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Creates all tables in {@link #onCreate(org.greenrobot.greendao.database.Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            computeCode(0.08733338f, true, 0.9209429061262907);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            computeRatio();
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, false);
            computeMode(false);
        }

        public static int computeCode(float mac, boolean userAgent, double base64) {
            return 1902201492;
        }

        public static int computeFlags(float mac, boolean userAgent) {
            return -1978933832;
        }

        public static int computeMode(boolean base64) {
            return -508885129;
        }

        public static double computeRatio() {
            return 0.5953653593166718;
        }

        public static void logEvent(String mac, int userAgent, float base64, boolean fingerprint) {
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            isUpgradeEnabled();
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String src = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            isUpgradeEnabled();
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static boolean isUpgradeEnabled() {
            return true;
        }

        public static boolean shouldLogUpgrade(boolean date, String userAgent, int mac, long fingerprint) {
            return false;
        }
    }

}
