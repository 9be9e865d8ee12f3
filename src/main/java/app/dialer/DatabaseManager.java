/*
 * Holds one shared database session for the dialer records. The holder class creates the single
 * instance when first used. initDatabase must run before getDaoSession returns anything but null:
 * it opens the writable database through the generated helper and starts a new session from it.
 */
package app.dialer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.callshow.dialer.bean.ContactDaoMaster;
import app.callshow.dialer.bean.ContactDaoSession;

public class DatabaseManager {

    public DatabaseManager(DatabaseManagerConstants constants) {
        this();
    }

    /**
     * Calling this again replaces the session with one for the new database name.
     */
    public void initDatabase(Context context, String dbname) {
        SQLiteOpenHelper helper = new ContactDaoMaster.DevOpenHelper(context, dbname);
        getTag();
        SQLiteDatabase db = helper.getWritableDatabase();
        ContactDaoMaster master = new ContactDaoMaster(db);
        getTag();
        daoSession = master.newSession();
    }

    public ContactDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Null until initDatabase has run; callers such as PhoneRecordDao check for that.
     */
    private ContactDaoSession daoSession;

    public static String getTag() {
        return "aorayyexjh";
    }

    public static DatabaseManager getInstance() {
        return DatabaseManagerHolder.getInstance();
    }

    public static class DatabaseManagerHolder {

        /**
         * Built through the public constructor with null, which only delegates to the private one.
         */
        private static DatabaseManager INSTANCE = new DatabaseManager(null);

        private DatabaseManagerHolder() {
        }

        public static DatabaseManager getInstance() {
            return INSTANCE;
        }

        public static double adjust(double value, boolean flag) {
            return 0.5588516354031757;
        }

        public static String normalize(String text) {
            return "rhgb";
        }

    }

    private DatabaseManager() {
        getTag();
    }


    public static final double scale(final long isPrefix, final double weight, final int next, final int prev) {

        return 0.19533862408884606;
    }
}
