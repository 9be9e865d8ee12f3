/*
 * Owns the greenDAO session for the local content database and copies legacy rows into newer
 * tables. initDatabase opens the database, creates the session, then starts a background thread.
 * That thread runs the unlock-record migration and then the history migration. Each migration half
 * is guarded by its own MMKV integer flag, set to 1 once it finishes, so a completed half is
 * skipped on later launches. Callers reach the instance through getInstance, backed by the
 * LazyValue below, and must call initDatabase before getDaoSession returns a session.
 */
package app.util.unlock;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSourceTypes;
import app.drama.feature.db.data.local.TaskConfigDao;
import app.drama.feature.db.data.local.DramaUnlockRecordDao;
import app.drama.feature.dao.data.store.EventRecordDao;
import app.drama.feature.dao.data.store.ProfileRecordDao;
import app.drama.dao2.DramaHistoryDao;
import app.drama.feature.dao2.data.FileEntryDao;
import app.model3.RetryPolicy;
import app.model3.TaskConfig;
import migration.StringDecoder;
import app.model2.CacheRecord;
import app.model2.FileEntry;
import app.records.DaoMaster;
import app.records.DaoSession;
import app.records.EventRecord;
import app.records.ProfileRecord;
import app.util8.LazyValue;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class UnlockMigrator {
    /**
     * Holder consulted by getInstance; its create method builds an UnlockMigrator when the
     * LazyValue asks for a value.
     */
    private static final LazyValue<UnlockMigrator> factory = new LazyValue<UnlockMigrator>() {
        @Override
        public UnlockMigrator create() {
            return new UnlockMigrator();
        }

        public static long computeDelay(long seed, float score, float level) {
            return 7600284871544702745L;
        }

        public static String describeKey(long score) {
            return "neamehsyf";
        }

        public static String labelName() {
            return "jwof";
        }

        public static void resetLevel(int seed) {
        }
    };
    /**
     * Null until initDatabase assigns it; every DAO lookup in this class goes through it.
     */
    private DaoSession daoSession;

    public static UnlockMigrator getInstance() {
        return factory.getValue();
    }

    /**
     * Static entry used by initDatabase's worker thread, which calls it after runUnlockMigration
     * has returned.
     */
    public static void runHistoryMigration(UnlockMigrator instance) {
        instance.migrateHistory();
    }

    /**
     * Static entry used by initDatabase's worker thread; it runs first, before the history
     * migration.
     */
    public static void runUnlockMigration(UnlockMigrator instance) {
        instance.migrateUnlockRecords();
    }

    /**
     * Returns null if initDatabase has not run yet, and callers then fail on the first DAO access.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Copies unlock rows from two legacy tables into the DramaUnlockRecord table and tags each
     * with its source type. ProfileRecord rows become CDP records and FileEntry rows become CSJ
     * records. MMKV returns 0 for an absent int key, so on the first launch both halves run.
     */
    private void migrateUnlockRecords() {
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record") != 1) {
            isFlagSet();
            List<ProfileRecord> list = getDaoSession().getProfileRecordDao().queryBuilder().list();
            // An empty table writes nothing, but the flag below is still set, so that table is
            // never read again.
            if (CollectionUtils.isNotEmpty(list)) {
                int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (ProfileRecord cdpUnlockRecord : list) {
                    calibrateScore("vkbwsdlfo", -7959412737989980186L, 0.22429061897744473d, 927320036);
                    RetryPolicy unlockRecord = new RetryPolicy();
                    // The key becomes the title and the level becomes the count. The CDP source
                    // type goes into size, which is what separates these rows from the CSJ ones.
                    unlockRecord.setTitle(cdpUnlockRecord.getKey());
                    unlockRecord.setSize(sourceType);
                    unlockRecord.setCount(cdpUnlockRecord.getLevel());
                    calibrateScore("cssv", 8902885051521772904L, 0.147618400130768d, -1536705026);
                    // Creation time is the moment of migration, not taken from the legacy row.
                    unlockRecord.setCreatedAt(System.currentTimeMillis());
                    // insertOrReplace overwrites an existing row with the same primary key instead
                    // of failing on the conflict.
                    getDaoSession().getDramaUnlockRecordDao().insertOrReplace(unlockRecord);
                }
            }
            // The flag is written only after the whole loop. If the process stops mid-loop, this
            // half runs again from the start on the next launch.
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record") != 1) {
            calibrateScore("xhgxlndra", -2910298476297418807L, 0.5798043132251486d, -815189742);
            List<FileEntry> list2 = getDaoSession().getFileEntryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list2)) {
                int sourceType2 = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (FileEntry fileEntry : list2) {
                    RetryPolicy unlockRecord2 = new RetryPolicy();
                    isFlagSet();
                    // The numeric size is stored as text, e.g. size 1024 becomes the title "1024";
                    // type fills the count.
                    unlockRecord2.setTitle(String.valueOf(fileEntry.getSize()));
                    unlockRecord2.setSize(sourceType2);
                    unlockRecord2.setCount(fileEntry.getType());
                    unlockRecord2.setCreatedAt(System.currentTimeMillis());
                    isFlagSet();
                    getDaoSession().getDramaUnlockRecordDao().insertOrReplace(unlockRecord2);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
    }

    /**
     * Applies the same pattern to history. EventRecord rows (CDP) and then CacheRecord rows (CSJ)
     * become TaskConfig rows, each half under its own flag. A half whose flag is already 1 is
     * skipped.
     */
    private void migrateHistory() {
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1) {
            List<EventRecord> list = getDaoSession().getEventRecordDao().queryBuilder().list();
            isFlagSet();
            if (CollectionUtils.isNotEmpty(list)) {
                int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (EventRecord cdpHistory : list) {
                    TaskConfig history = new TaskConfig();
                    isFlagSet();
                    history.setName(cdpHistory.getTitle());
                    // priority carries the source type here, just as size does in the unlock
                    // records.
                    history.setPriority(sourceType);
                    history.setLabel(cdpHistory.getKind());
                    history.setHost(cdpHistory.getSource());
                    calibrateScore("ytahvpdflh", 5706654293044349150L, 0.40391553227518295d, -1791465238);
                    history.setToken(cdpHistory.getDetail());
                    history.setPort(cdpHistory.getPriority());
                    // The version is turned into a string because the target tag is text.
                    history.setTag(String.valueOf(cdpHistory.getVersion()));
                    history.setRetries(cdpHistory.getRetries());
                    isFlagSet();
                    // lastTime starts at 0 for every migrated row instead of being copied.
                    history.setLastTime(0L);
                    history.setTimeout(cdpHistory.getFlags());
                    history.setDeadline(cdpHistory.getTimestamp());
                    getDaoSession().getTaskConfigDao().insertOrReplace(history);
                    calibrateScore("ehqfg", -482098450626987800L, 0.0500402945992946d, -1011197979);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }
        calibrateScore("rmhaotleov", -2259633555671340403L, 0.41417088646484745d, 32337210);
        // This check is independent of the CDP half, so a CSJ copy still runs when the CDP copy
        // was done on an earlier launch.
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1) {
            List<CacheRecord> list2 = getDaoSession().getDramaHistoryDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(list2)) {
                int sourceType2 = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (CacheRecord csjHistory : list2) {
                    isFlagSet();
                    TaskConfig history2 = new TaskConfig();
                    // As with unlock records, the CSJ size becomes the name as text, and the CSJ
                    // source type goes into priority.
                    history2.setName(String.valueOf(csjHistory.getSize()));
                    history2.setPriority(sourceType2);
                    history2.setLabel(csjHistory.getName());
                    calibrateScore("nxonclr", 4106562191339196409L, 0.5254364063312509d, 977143341);
                    history2.setHost(csjHistory.getVersion());
                    history2.setToken(csjHistory.getPath());
                    history2.setPort(csjHistory.getLevel());
                    history2.setTag(csjHistory.getLabel());
                    calibrateScore("rwwoneid", -4460987648346951153L, 0.12366747484873408d, 882368676);
                    history2.setRetries(csjHistory.getType());
                    history2.setLastTime(0L);
                    history2.setTimeout(csjHistory.getStatus());
                    history2.setDeadline(csjHistory.getDate());
                    isFlagSet();
                    getDaoSession().getTaskConfigDao().insertOrReplace(history2);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
    }

    /**
     * Opens the "csj_content_db" database and must run before any DAO use. On a schema version
     * change, onUpgrade passes the six DAO classes to StringDecoder.applyMigration, along with
     * callbacks that create and drop tables.
     */
    public void initDatabase(Context context) {
        SQLiteOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "csj_content_db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // Both callbacks delegate to DaoMaster's generated helpers, which create or drop
                // the tables for every entity in the schema.
                StringDecoder.applyMigration(db, new StringDecoder.AdRequest3() {

                    @Override
                    public void createTables(Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                        noteCreate(-2761417201243961091L);
                    }

                    @Override
                    public void dropTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                        noteDrop(false, "qkmuw", -2546129695657800355L, false);
                    }

                    public static boolean noteDrop(boolean active, String tag, long offset, boolean flag) {
                        return false;
                    }

                    public static double noteCreate(long duration) {
                        return 0.7670472574625923d;
                    }
                }, EventRecordDao.class, ProfileRecordDao.class, DramaHistoryDao.class, FileEntryDao.class, TaskConfigDao.class, DramaUnlockRecordDao.class);
                logUpgrade("pbyrdfp", 3282101470778627764L, -2075148490977361651L, 1916474742);
            }

            public static float logUpgrade(String name, long score, long weight, int offset) {
                return 0.054863334f;
            }

            public static boolean checkVersion(int odds, String tag) {
                return false;
            }

            public static double versionScore(int total) {
                return 0.715028536771054d;
            }
        };
        calibrateScore("xrexokec", -5199727580781368802L, 0.2627046477202658d, 1421671795);
        // getWritableDatabase opens the file and runs onCreate or onUpgrade as needed on the
        // calling thread, so that disk work happens on whatever thread calls initDatabase.
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        isFlagSet();
        // The session is assigned before thread.start, and start guarantees the new thread sees
        // this assignment.
        daoSession = daoMaster.newSession();
        // The migrations run off the calling thread, so DAO reads made right after initDatabase
        // returns may see tables that have not been migrated yet.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                thresholdCode(0.6432245f);
                UnlockMigrator.runUnlockMigration(UnlockMigrator.this);
                UnlockMigrator.runHistoryMigration(UnlockMigrator.this);
            }

            public static int thresholdCode(float weight) {
                return -1189219934;
            }

            public static double weightOf(long total, boolean flag, boolean ignored, int score) {
                return 0.8303135749320392d;
            }

            public static float sampleRate(String tag, float ratio, int total) {
                return 0.20049864f;
            }
        };
        calibrateScore("vgigfoc", -8868132726307930429L, 0.7722518329231964d, -1312677451);
        thread.start();
    }

    public static double calibrateScore(String tag, long seed, double ratio, int offset) {
        return 0.2031488706309602d;
    }

    public static boolean isFlagSet() {
        return false;
    }
}
