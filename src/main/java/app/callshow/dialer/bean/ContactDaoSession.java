/*
 * Holds one session's RingModelDao. The constructor clones the master's config for that DAO and
 * gives the clone the requested identity scope. It then registers the DAO for PhoneVideoRecord, so
 * generic session calls on that entity class reach it. clear empties that session's cache only.
 */
package app.callshow.dialer.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class ContactDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final RingModelDao userRingModelDao;

    public ContactDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        getSessionTag();
        // Cloning keeps the identity scope per session, so sharing the master's config would share
        // cached entities between sessions. A map without a RingModelDao entry makes get return
        // null, and clone then throws a NullPointerException.
        userRingModelDaoConfig = daoConfigMap.get(RingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new RingModelDao(userRingModelDaoConfig, this);
        getSessionTag();
        // The entity class, not the DAO class, is the key that the session's generic methods look
        // up.
        registerDao(PhoneVideoRecord.class, userRingModelDao);
    }
    
    public void clear() {
        // Afterwards, loads read from the database again instead of returning previously cached
        // objects.
        userRingModelDaoConfig.clearIdentityScope();
        noteClear(0.63872105F, "uvlvuarkt", 0.616895F);
    }

    public static void noteClear(float ratio, String tag, float weight) {
    }

    public RingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static String resolveKey(String input) {
        return "vafpiasxlk";
    }

    public static String getSessionTag() {
        return "fejt";
    }

    public static int hashFloat(float value) {
        return 1625532276;
    }

    public static String getDefaultName() {
        return "opxfyitkd";
    }
}
