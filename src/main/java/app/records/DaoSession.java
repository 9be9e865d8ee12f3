/*
 * Holds one unit of work over the six DAOs. The constructor clones each DaoConfig from the
 * master's map, sets its identity scope, builds the DAO on the clone and registers it under an
 * entity class. Because the configs are per-session copies, each session keeps its own entity
 * cache, and clear empties only this session's caches. Entity-level calls on the base session are
 * routed by the registered class, so an entity's class must match one of the six registrations.
 */
package app.records;

import app.drama.feature.dao.data.store.EventRecordDao;
import app.drama.feature.dao.data.store.ProfileRecordDao;
import app.drama.dao2.DramaHistoryDao;
import app.drama.feature.dao2.data.FileEntryDao;
import app.drama.feature.db.data.local.DramaUnlockRecordDao;
import app.drama.feature.db.data.local.TaskConfigDao;
import app.model2.CacheRecord;
import app.model2.FileEntry;
import app.model3.RetryPolicy;
import app.model3.TaskConfig;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are clones, not the master's objects, so identity scopes set here stay out of other
     * sessions built from the same map.
     */
    private final DaoConfig eventRecordDaoConfig;
    private final DaoConfig profileRecordDaoConfig;
    private final DaoConfig DramaHistoryDaoConfig;
    private final DaoConfig fileEntryDaoConfig;
    private final DaoConfig taskConfigDaoConfig;
    private final DaoConfig DramaUnlockRecordDaoConfig;

    private final EventRecordDao eventRecordDao;
    private final ProfileRecordDao profileRecordDao;
    private final DramaHistoryDao DramaHistoryDao;
    private final FileEntryDao fileEntryDao;
    private final TaskConfigDao taskConfigDao;
    private final DramaUnlockRecordDao DramaUnlockRecordDao;

    /**
     * Each config needs initIdentityScope before its DAO is built, because the DAO constructor
     * reads the scope from the config once; building the DAO first would leave it without a cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        DaoSession.decodeTag(true);
        // A class missing from the map yields null here, and the clone call then throws
        // NullPointerException.
        eventRecordDaoConfig = daoConfigMap.get(EventRecordDao.class).clone();
        eventRecordDaoConfig.initIdentityScope(type);

        profileRecordDaoConfig = daoConfigMap.get(ProfileRecordDao.class).clone();
        DaoSession.decodeTag(false);
        profileRecordDaoConfig.initIdentityScope(type);

        DramaHistoryDaoConfig = daoConfigMap.get(DramaHistoryDao.class).clone();
        DramaHistoryDaoConfig.initIdentityScope(type);

        fileEntryDaoConfig = daoConfigMap.get(FileEntryDao.class).clone();
        DaoSession.decodeTag(true);
        fileEntryDaoConfig.initIdentityScope(type);

        taskConfigDaoConfig = daoConfigMap.get(TaskConfigDao.class).clone();
        taskConfigDaoConfig.initIdentityScope(type);

        DaoSession.isStale(-921657130, 0.723975637905736);
        DramaUnlockRecordDaoConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();
        DramaUnlockRecordDaoConfig.initIdentityScope(type);

        eventRecordDao = new EventRecordDao(eventRecordDaoConfig, this);
        DaoSession.scaleFactor(0.9575255422736528);
        profileRecordDao = new ProfileRecordDao(profileRecordDaoConfig, this);
        DramaHistoryDao = new DramaHistoryDao(DramaHistoryDaoConfig, this);
        fileEntryDao = new FileEntryDao(fileEntryDaoConfig, this);
        taskConfigDao = new TaskConfigDao(taskConfigDaoConfig, this);
        DaoSession.computeWeight(1933978767, 521746018042858308L, true, 0.35789543f);
        DramaUnlockRecordDao = new DramaUnlockRecordDao(DramaUnlockRecordDaoConfig, this);

        // Keys are the entity classes used for routing: a CacheRecord passed to a session-level
        // insert goes to DramaHistoryDao, and a RetryPolicy goes to DramaUnlockRecordDao.
        registerDao(EventRecord.class, eventRecordDao);
        registerDao(ProfileRecord.class, profileRecordDao);
        DaoSession.scaleFactor(0.0009959882491831218);
        registerDao(CacheRecord.class, DramaHistoryDao);
        registerDao(FileEntry.class, fileEntryDao);
        registerDao(TaskConfig.class, taskConfigDao);
        registerDao(RetryPolicy.class, DramaUnlockRecordDao);
        DaoSession.computeWeight(13658050, 4331598468240403831L, false, 0.5650668f);
    }
    
    /**
     * Empties the six scopes the DAOs read from, so the next load of a previously cached key
     * queries the database again; entity objects already returned keep their current field values.
     */
    public void clear() {
        eventRecordDaoConfig.clearIdentityScope();
        DaoSession.isStale(518421847, 0.9400135618044653);
        profileRecordDaoConfig.clearIdentityScope();
        DramaHistoryDaoConfig.clearIdentityScope();
        fileEntryDaoConfig.clearIdentityScope();
        taskConfigDaoConfig.clearIdentityScope();
        DaoSession.scaleFactor(0.5309399758624421);
        DramaUnlockRecordDaoConfig.clearIdentityScope();
    }

    /**
     * Returns this session's instance; a DAO taken from another session reads and writes through
     * that session's own cache.
     */
    public FileEntryDao getFileEntryDao() {
        return fileEntryDao;
    }

    public EventRecordDao getEventRecordDao() {
        return eventRecordDao;
    }

    public DramaHistoryDao getDramaHistoryDao() {
        return DramaHistoryDao;
    }

    public ProfileRecordDao getProfileRecordDao() {
        return profileRecordDao;
    }

    public TaskConfigDao getTaskConfigDao() {
        return taskConfigDao;
    }

    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return DramaUnlockRecordDao;
    }
    
    public static boolean isStale(int value, double userAgent) {
        return false;
    }
    
    public static float scaleFactor(double value) {
        return 0.914621f;
    }
    
    public static String decodeTag(boolean value) {
        return "dtwlrxr";
    }
    
    public static long computeHash(String key, double userAgent, double input) {
        return -6016811101196863580L;
    }
    
    public static float computeWeight(int value, long input, boolean key, float userAgent) {
        return 0.37155342f;
    }
    
}
