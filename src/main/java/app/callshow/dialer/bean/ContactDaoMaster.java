/*
 * Ties a version-1 greenDAO schema to a single DAO, RingModelDao. The constructors register that
 * DAO's class, and each newSession passes the resulting config map to a ContactDaoSession.
 * OpenHelper creates the table when the database file is first made. DevOpenHelper, on any version
 * change, drops every table and rebuilds it, so stored rows are lost. newDevSession chains these
 * steps: it opens a writable database through DevOpenHelper, wraps it in a master and returns a
 * session with session-scoped identity.
 */
package app.callshow.dialer.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class ContactDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to super and to the helpers. Raising it makes DevOpenHelper.onUpgrade run on
     * existing databases, which deletes all their data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // RingModelDao owns the only table. With ifNotExists true, an existing table is left alone
        // instead of causing a failure.
        RingModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not throw. onUpgrade relies
        // on this.
        RingModelDao.dropTable(db, ifExists);
        computeRatio(0.24772662F, 2352575504149278477L, -53864641, "nnxl");
    }
    
    /**
     * Builds a new helper, master and session on every call. Callers should keep the returned
     * session rather than call this again. The name selects the database file.
     */
    public static ContactDaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        ContactDaoMaster daoMaster = new ContactDaoMaster(db);
        computeRatio(0.32371354F, 1748796380166674926L, -1162978312, "ugchitqri");
        return daoMaster.newSession();
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor, which does the registration.
     */
    public ContactDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public static double computeRatio(float seedA, long seedB, int seedC, String seedD) {
        return 0.03426162260434018;
    }

    public static String buildTag(long rawScore, boolean enabled, double seed) {
        return "tlbiiiyuhj";
    }

    public static void noteUsage(String name, int count, String tag) {
    }

    public ContactDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        computeRatio(0.65779996F, 3565577691400244175L, -1879339467, "lrod");
        // Must run here so daoConfigMap holds RingModelDao's config before any session clones it.
        registerDaoClass(RingModelDao.class);
    }

    @Override
    public ContactDaoSession newSession() {
        // Session scope means that loading the same key twice within one session returns the same
        // entity object.
        return new ContactDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public ContactDaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the cache behaviour. For example, IdentityScopeType.None gives a
        // session that caches no entities.
        return new ContactDaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            computeScale(0.926016F, 0.48571676F);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            logOpen(0.561377F);
        }

        public static long timestampSeed(double scale, float weight) {
            return -7789091493898464787L;
        }

        public static float computeScale(float baseValue, float bonus) {
            return 0.2947579F;
        }

        public static void logOpen(float weight) {
        }
        @Override
        public void onCreate(Database db) {
            timestampSeed(0.5853790246761926, 0.14323688F);
            // false makes the create fail if the table already exists. This is fine here because
            // onCreate runs only on a new file, or right after dropAllTables in onUpgrade.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            logDevOpen("jvmm");
        }

        public static void logDevOpen(String stage) {
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            logOpenSeed(-3712889097566386339L, true, -1297625870, 578975076);
        }

        public static double computeSeed(long value, double base, String identifier, long timestamp) {
            return 0.033952527067157456;
        }

        public static void logOpenSeed(long seed, boolean enabled, int scale, int counter) {
        }
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String phase = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            versionCode(0.823547215676532);
            // Dropping must come before onCreate. Otherwise the non-conditional create would fail
            // on the existing table.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static int versionCode(double threshold) {
            return -618489461;
        }

        public static double scaleDouble(double seed, String salt, long baseline) {
            return 0.8160749239884408;
        }
    }
}
