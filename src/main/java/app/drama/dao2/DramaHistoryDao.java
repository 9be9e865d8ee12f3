/*
 * Maps CacheRecord objects to rows of the SQLite table "drama_history" for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues methods copy an entity's fields into
 * statement parameters for inserts and updates, and the readEntity methods rebuild entities from
 * cursor columns. The entity's time property serves as the row key: it is bound to the id column,
 * read back from it, and set from the new row id after an insert. Column order is shared by
 * Properties, the CREATE statement, binding and reading, so all four must change together.
 */
package app.drama.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.CacheRecord;
import app.records.DaoSession;

/**
 * DAO for table "drama_history".
*/
public class DramaHistoryDao extends AbstractDao<CacheRecord, Long> {

    public static final String TABLENAME = "drama_history";

    /**
     * Properties of entity CacheRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 match the column positions in createTable and the cursor offsets used
         * in readEntity; ID is the only property flagged as primary key.
         */
        public final static Property ID = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property status = new Property(2, int.class, "status", false, "status");
        public final static Property dramaIndex = new Property(3, int.class, "dramaIndex", false, "dramaIndex");
        public final static Property total = new Property(4, int.class, "total", false, "total");
        public final static Property title = new Property(5, String.class, "title", false, "title");
        public final static Property coverImage = new Property(6, String.class, "coverImage", false, "coverImage");
        public final static Property dramaType = new Property(7, String.class, "dramaType", false, "dramaType");
        public final static Property desc = new Property(8, String.class, "desc", false, "desc");
        public final static Property updateTime = new Property(9, long.class, "updateTime", false, "updateTime");
        public final static Property follow = new Property(10, int.class, "follow", false, "follow");
    }


    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when the bound value
        // is NULL; only the four TEXT columns allow NULL, matching the entity's primitive getters
        // for the rest.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"status\" INTEGER NOT NULL ," + // 2: status
                "\"dramaIndex\" INTEGER NOT NULL ," + // 3: dramaIndex
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"title\" TEXT," + // 5: title
                "\"coverImage\" TEXT," + // 6: coverImage
                "\"dramaType\" TEXT," + // 7: dramaType
                "\"desc\" TEXT," + // 8: desc
                "\"updateTime\" INTEGER NOT NULL ," + // 9: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 10: follow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheRecord entity) {
        // Clearing first makes any parameter skipped below NULL instead of a value left over from
        // the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        // A null time leaves parameter 1 NULL, so SQLite generates a new id on insert.
        Long id = entity.getTime();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters are 1-based, so parameter n is the column with ordinal n-1: getSize goes to
        // dramaId, getCount to status, getType to dramaIndex, getLevel to total.
        stmt.bindLong(2, entity.getSize());
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getLevel());
 
        // Null strings stay unbound and are stored as NULL, which readEntity turns back into null.
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String coverImage = entity.getPath();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
 
        String dramaType = entity.getLabel();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
 
        String desc = entity.getVersion();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        // getDate fills updateTime and getStatus fills follow, the last two columns.
        stmt.bindLong(10, entity.getDate());
        stmt.bindLong(11, entity.getStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CacheRecord entity) {
        // Same binding order as the DatabaseStatement variant, for Android's SQLiteStatement; the
        // two must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getTime();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSize());
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getLevel());
 
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String coverImage = entity.getPath();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
 
        String dramaType = entity.getLabel();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
 
        String desc = entity.getVersion();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        stmt.bindLong(10, entity.getDate());
        stmt.bindLong(11, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0
        // and comes back null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CacheRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; only nullable columns are checked with
        // isNull, since NOT NULL columns always hold a value.
        CacheRecord entity = new CacheRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dramaId
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // dramaIndex
            cursor.getInt(offset + 4), // total
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverImage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dramaType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // desc
            cursor.getLong(offset + 9), // updateTime
            cursor.getInt(offset + 10) // follow
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CacheRecord entity, int offset) {
        // Refills an existing entity in place, reversing the bindValues mapping: offset + 1 goes
        // to setSize, offset + 10 to setStatus, and so on.
        entity.setTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSize(cursor.getLong(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLabel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDate(cursor.getLong(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CacheRecord entity, long rowId) {
        // Stores the id SQLite assigned into time, so getKey and hasKey report it afterwards; for
        // example rowId 42 makes getTime return 42.
        entity.setTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CacheRecord entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CacheRecord entity) {
        // True once time is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getTime() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this table in place.
        return true;
    }
    
}
