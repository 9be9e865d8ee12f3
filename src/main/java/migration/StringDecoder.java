/*
 * Rebuilds the greenDAO schema without losing rows. First, applyMigration copies every listed
 * table that exists into a _temp snapshot. Then it drops and recreates all tables through the
 * callbacks. Finally it copies back the columns found in both the new table and its snapshot, and
 * drops the snapshot. The snapshots must be taken before dropTables, which deletes the data.
 */
package migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade for greenDAO tables that keeps the rows: each listed table is copied aside,
 * all tables are dropped and created again, and the columns both schemas share are copied back.
 */
public class StringDecoder {

    /** Creates and drops the tables of the schema (DaoMaster.createAllTables/dropAllTables). */
    public interface AdRequest3 {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void applyMigration(Database db, AdRequest3 callbacks, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, table)) {
                continue;
            }
            // Removes any snapshot left over from an earlier run before taking a new one.
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_temp\"");
            db.execSQL("CREATE TABLE \"" + table + "_temp\" AS SELECT * FROM \"" + table + "\"");
            saved.add(table);
        }
        callbacks.dropTables(db, true);
        callbacks.createTables(db, false);
        for (String table : saved) {
            List<String> columns = columns(db, table);
            columns.retainAll(columns(db, table + "_temp"));
            // When the two tables share no column, no rows are copied, but the snapshot is still
            // dropped.
            if (!columns.isEmpty()) {
                String names = "\"" + String.join("\",\"", columns) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + table + "_temp\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_temp\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
