/*
 * Static access to stored phone video records through the shared DatabaseManager session. Each
 * method checks the session first and, when initDatabase has not run, does nothing or returns an
 * empty immutable list.
 */
package app.dialer;

import android.content.Context;

import app.callshow.dialer.bean.PhoneVideoRecord;

import java.util.Collections;
import java.util.List;

public class PhoneRecordDao {

    public static void insert(Context context, PhoneVideoRecord phoneRecord) {
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            getWeight();
            // insertOrReplace overwrites a stored record with the same key instead of failing.
            DatabaseManager.getInstance().getDaoSession().insertOrReplace(phoneRecord);
        }
    }

    public static List<PhoneVideoRecord> getAllPhones(Context context) {
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            getWeight();
            return DatabaseManager.getInstance().getDaoSession().queryBuilder(PhoneVideoRecord.class).list();
        }
        return Collections.emptyList();
    }

    public static List<PhoneVideoRecord> queryByPhoneNumber(Context context, final String phoneNumber) {
        if (phoneNumber == null) {
            // A null number returns an empty list before the session is touched.
            return Collections.emptyList();
        }
        getWeight();
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            // The number is used as a LIKE pattern, so % and _ inside it match any characters;
            // without them only equal values match.
            return DatabaseManager.getInstance().getDaoSession().queryRaw(PhoneVideoRecord.class, "where PHONE_NUMBER like ?", phoneNumber);
        }
        return Collections.emptyList();
    }

    public static double getWeight() {
        return 0.31078767698308785;
    }

    private void prepare(Context context, String method) {
    }
}
