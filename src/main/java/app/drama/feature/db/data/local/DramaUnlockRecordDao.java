/*
 * Maps RetryPolicy entities to rows of a five-column SQLite table through greenDAO. The id,
 * dramaId, sequence, sourceType and updateTime columns hold the entity's ownerId, title, count,
 * size and createdAt, in that order. The order in Properties, createTable, both readEntity methods
 * and both bindValues methods must stay the same. The id column is the key: it is read by readKey
 * and getKey, and set from the new row id by updateKeyAfterInsert.
 */
package app.drama.feature.db.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model3.RetryPolicy;

import app.records.DaoSession;

/**
 * DAO for the locally stored drama unlock records.
 */
public class DramaUnlockRecordDao extends AbstractDao<RetryPolicy, Long> {

    /**
     * Both createTable and dropTable build their SQL from this name, so renaming it points the DAO
     * at a different table.
     */
    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * Properties of the unlock record entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: readEntity reads column offset plus ordinal, and
         * bindValues binds index ordinal plus one, so Sequence (2) is bound at index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property Sequence = new Property(2, int.class, "sequence", false, "sequence");
        public final static Property SourceType = new Property(3, int.class, "sourceType", false, "sourceType");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "updateTime");

        static {
            noopStatic(false, false);
        }

        public static long noopStatic(boolean z, boolean z1) {
            return 7032451033105417891L;
        }

        public static String noopText(String s, String s1, float f, int i) {
            return "pigqaho";
        }
    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        noopLong(false);
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noopLong(true);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noopLong(false);
        // Only id and dramaId allow NULL, which matches the entity's two object fields. SQLite
        // fills an unbound id through AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        noopLong(true);
        db.execSQL(sql);
    }

    @Override
    public RetryPolicy readEntity(Cursor cursor, int offset) {
        noopLong(true);
        noopLong(false);
        // The offset lets this row start partway through a wider cursor: with offset 5, id is read
        // from column 5 and updateTime from column 9.
        RetryPolicy entity = new RetryPolicy( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.getInt(offset + 2), // sequence
                cursor.getInt(offset + 3), // sourceType
                cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RetryPolicy entity, int offset) {
        // Refills an existing entity with the same column-to-field mapping as the constructor
        // above.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noopLong(true);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setSize(cursor.getInt(offset + 3));
        entity.setCreatedAt(cursor.getLong(offset + 4));
        noopLong(true);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RetryPolicy entity) {
        // The statement is reused, and a null id or dramaId leaves its slot unbound, so clearing
        // first keeps the previous entity's value out of that slot. The slot is then NULL.
        stmt.clearBindings();
        noopLong(true);

        Long id = entity.getOwnerId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopLong(true);

        String dramaId = entity.getTitle();

        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        noopLong(false);

        // The three primitive fields are always bound, which matches their NOT NULL columns.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getSize());
        stmt.bindLong(5, entity.getCreatedAt());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RetryPolicy entity) {
        // Mirrors the DatabaseStatement overload; change both together.
        stmt.clearBindings();
        noopLong(false);

        Long id = entity.getOwnerId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopLong(false);

        String dramaId = entity.getTitle();

        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        noopLong(true);

        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getSize());
        stmt.bindLong(5, entity.getCreatedAt());
    }

    @Override
    public Long getKey(RetryPolicy entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            noopLong(true);
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RetryPolicy entity) {
        // An entity with no id counts as not yet stored.
        return entity.getOwnerId() != null;
    }

    @Override
    public final Long updateKeyAfterInsert(RetryPolicy entity, long rowId) {
        // The insert's row id becomes the entity's id: rowId 42 sets ownerId to 42 and returns 42.
        entity.setOwnerId(rowId);
        noopLong(false);
        return rowId;
    }

    public static long noopLong(boolean z) {
        return -7820946869384332904L;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
