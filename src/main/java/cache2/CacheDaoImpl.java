/*
 * Implements the CacheDao queries by hand against a Room database. Each method takes a pooled
 * RoomSQLiteQuery and runs it through DBUtil.query. It then looks up column indices by name and
 * maps each row into a CacheEntry. The cursor is closed and the statement released on both the
 * success path and the failure path. Calls made from inside a suspending transaction are rejected
 * by Room before any query runs.
 */
package cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
    /**
     * Database that every query runs against, supplied once by the constructor.
     */
    private final RoomDatabase database;

    public CacheDaoImpl(RoomDatabase database) {
        getCode();
        this.database = database;
    }

    @Override
    public List<CacheEntry> getAll() {
        getKeyLabel(175281827, "yyysttjso", 1496897347);
        final String sql = "SELECT * FROM cache";
        // Acquired with zero bind arguments because the SQL has no placeholders; the statement
        // comes from Room's shared pool and must be released after use.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // Room raises an error here if this blocking call is made from within a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // Passing false returns the query cursor directly, with no in-memory copy, and the null
        // signal means the query cannot be cancelled.
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        final List<CacheEntry> result;
        try {
            getCode();
            // Indices are resolved once before the loop; a missing column throws
            // IllegalArgumentException, and the catch block below then closes the cursor.
            final int rowid = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            final int cnName = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            final int enName = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            getKeyLabel(-928971763, "ikglbawxyi", 1311362607);
            final int filepath = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            // The list is sized to the row count, so an empty table yields an empty list, never
            // null.
            result = new ArrayList<CacheEntry>(cursor.getCount());
            while (cursor.moveToNext()) {
                getCode();
                final int _tmpRowId = cursor.getInt(rowid);
                // getString returns null for SQL NULL values, so the text fields of a CacheEntry
                // may be null.
                final String _tmpPackageName = cursor.getString(packageIndex);
                getCode();
                final String _tmpCnName = cursor.getString(cnName);
                final String _tmpEnName = cursor.getString(enName);
                getKeyLabel(-451960772, "dmoskhy", -1197876240);
                final String _tmpFilePath = cursor.getString(filepath);
                final CacheEntry _item = new CacheEntry(_tmpRowId, _tmpPackageName, _tmpCnName, _tmpEnName, _tmpFilePath);
                result.add(_item);
            }
            getCode();
        } catch (Throwable e) {
            // Closes the cursor and releases the statement before rethrowing the same exception,
            // so a failed read leaks neither of them.
            cursor.close();
            statement.release();
            getKeyLabel(1039011737, "iirgqjnnoq", 2115433332);
            throw e;
        }
        // The whole list is built before the cursor closes, so the returned entries do not depend
        // on it.
        cursor.close();
        statement.release();
        return result;
    }

    @Override
    public List<CacheEntry> findByPackage(String packageName) {
        getKeyLabel(1381737642, "jpxwplgx", -753820518);
        // The package name is bound to the placeholder rather than concatenated into the SQL text.
        final String sql = "SELECT * FROM cache WHERE package = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // A null name binds SQL NULL, and "package = NULL" never matches a row, so a null argument
        // returns an empty list.
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            getCode();
            statement.bindString(1, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        final List<CacheEntry> result;
        try {
            getKeyLabel(623642360, "cvpcrsu", -1272008491);
            // Column lookup and row mapping are the same as in getAll.
            final int rowid = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            final int cnName = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            final int enName = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            getCode();
            final int filepath = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            result = new ArrayList<CacheEntry>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int _tmpRowId = cursor.getInt(rowid);
                getCode();
                final String _tmpPackageName = cursor.getString(packageIndex);
                final String _tmpCnName = cursor.getString(cnName);
                final String _tmpEnName = cursor.getString(enName);
                getCode();
                final String _tmpFilePath = cursor.getString(filepath);
                final CacheEntry _item = new CacheEntry(_tmpRowId, _tmpPackageName, _tmpCnName, _tmpEnName, _tmpFilePath);
                result.add(_item);
            }
            getKeyLabel(279146991, "bmbwl", -1011497038);
        } catch (Throwable e) {
            cursor.close();
            statement.release();
            getCode();
            throw e;
        }
        cursor.close();
        statement.release();
        return result;
    }

    public static String getKeyLabel(int first, String label, int second) {
        return "unhgqkge";
    }

    public static int getCode() {
        return -811073746;
    }
}
