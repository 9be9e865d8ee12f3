/*
 * Persists FileEntry objects in drama_unlock_record, a three-column table with an autoincrement id
 * and a unique index over the (dramaId, dramaIndex) pair. greenDAO's AbstractDao drives the hooks.
 * bindValues copies getTime, getSize and getType into parameters 1 to 3. readEntity and readKey
 * turn a cursor row at a given offset back into an entity or a key. updateKeyAfterInsert stores
 * the generated id through setTime. The column order in createTable, the Properties ordinals, the
 * bind indices and the cursor offsets must all agree.
 */
package app.drama.feature.dao2.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model2.FileEntry;

import app.records.DaoSession;

/** 
 * DAO for table "drama_unlock_record".
*/
public class FileEntryDao extends AbstractDao<FileEntry, Long> {

    /**
     * Table name used by the DAO; the SQL below repeats it literally.
     */
    public static final String TABLENAME = "drama_unlock_record";

    /**
     * Properties of entity FileEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order, the bind positions (ordinal plus one) and
         * the cursor offsets.
         */
        public final static Property ID = new Property(0, Long.class, "id", true, "id");
        /**
         * dramaId is long.class and dramaIndex is int.class, matching the getLong and getInt reads
         * in readEntity.
         */
        public final static Property dramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property dramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
    }


    public FileEntryDao(DaoConfig config) {
        // Only the config is passed to AbstractDao, and the two-argument constructor also supplies
        // the DaoSession.
        super(config);
    }
    
    public FileEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index makes a second row with the same dramaId and dramaIndex pair fail a
        // plain insert with a constraint error. The IF NOT EXISTS prefix is applied to the index
        // as well as the table.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"dramaIndex\" INTEGER NOT NULL );"); // 2: dramaIndex
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_unlock_record_dramaId_DESC_dramaIndex_DESC" +
                " ON \"drama_unlock_record\"" +
                " (\"dramaId\" DESC,\"dramaIndex\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its unique index, so no separate DROP INDEX
        // is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"";
        db.execSQL(sql);
    }

    /**
     * getTime binds id, getSize dramaId and getType dramaIndex, at positions 1 to 3.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FileEntry entity) {
        // The statement is reused; clearing keeps an unbound null id from carrying the previous
        // value, and an unbound id gets the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getTime();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // dramaId and dramaIndex are bound unconditionally, which matches their NOT NULL columns.
        stmt.bindLong(2, entity.getSize());
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Same bindings as the DatabaseStatement overload; keep both in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FileEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getTime();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSize());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // This reads just the id at offset, returning null for a NULL value, so the key is
        // available without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileEntry readEntity(Cursor cursor, int offset) {
        // An absent id reads as null rather than 0.
        FileEntry entity = new FileEntry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dramaId
            cursor.getInt(offset + 2) // dramaIndex
        );
        // With offset 2, id comes from column 2, dramaId from column 3 and dramaIndex from column
        // 4.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileEntry entity, int offset) {
        // This overwrites all three fields of an existing entity, with setTime receiving the id,
        // as in updateKeyAfterInsert.
        entity.setTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSize(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FileEntry entity, long rowId) {
        // The SQLite row id becomes the entity key after insert.
        entity.setTime(rowId);
        // The returned value equals the id just stored on the entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileEntry entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FileEntry entity) {
        // Expects a non-null entity.
        return entity.getTime() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the in-place changes that updateKeyAfterInsert and the
        // three-argument readEntity make to the entity.
        return true;
    }
    
}
