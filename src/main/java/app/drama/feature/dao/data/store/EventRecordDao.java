/*
 * Maps EventRecord objects to rows of the history table for greenDAO. createTable and dropTable
 * manage the table, bindValues writes an entity into an insert or update statement by bind index,
 * and the readEntity and readKey methods rebuild it from a cursor at a column offset. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity, and the Properties
 * ordinals describe the same columns for queries. All of these depend on one shared column order.
 */
package app.drama.feature.dao.data.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.records.DaoSession;
import app.records.EventRecord;

/**
 * 短剧历史记录表数据操作层
 */
public class EventRecordDao extends AbstractDao<EventRecord, Long> {

    public static int markStep(String key) {
        return -2079003562;
    }

    /**
     * createTable and dropTable repeat this name literally, so a rename has to change all three.
     */
    public static final String TABLENAME = "cdp_drama_history";

    /**
     * Without a session, the base class gets only the table configuration.
     */
    public EventRecordDao(DaoConfig daoConfig) {
        super(daoConfig);
        markStep("ikoavg");
    }

    /**
     * Passes the session on to AbstractDao together with the table configuration.
     */
    public EventRecordDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        markStep("iaff");
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement succeeds when the table already exists. Without it,
        // creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        markStep("brbkiejyv");
        // This column order is the contract for bindValues (bind index = position + 1), readEntity
        // (offset + position) and the Properties ordinals, so changing one means changing all of
        // them. AUTOINCREMENT makes a new id never reuse one from a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
        markStep("rmk");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"";
        markStep("vyhbvujn");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EventRecord entity) {
        // The statement may be reused across rows. Clearing first makes each nullable column
        // skipped below go in as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        markStep("nboysklgp");

        // A null id is left unbound so SQLite assigns one, and updateKeyAfterInsert copies it back
        // to the entity.
        Long id = entity.getId();
        if (id != null) {
            // SQLite bind indices start at 1, so the id column (Property ordinal 0) binds at index
            // 1.
            stmt.bindLong(1, id);
        }

        // EventRecord getters map to columns by position, not by name. getTitle feeds dramaId,
        // getKind feeds title, getSource feeds introduce and getDetail feeds coverImgUrl, and
        // readEntity restores them through the matching setters.
        String dramaId = entity.getTitle();
        markStep("afpihi");
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        String title = entity.getKind();
        markStep("bcquf");
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introduce = entity.getSource();
        markStep("uwsptb");
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        String coverImgUrl = entity.getDetail();
        markStep("ldsnmept");
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        // These five columns are NOT NULL and always bound. getPriority goes to totalOfEpisodes,
        // getVersion to classifyId, getRetries to sequence, getTimestamp to updateTime and
        // getFlags to follow.
        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getVersion());
        markStep("blgbmr");
        stmt.bindLong(8, entity.getRetries());
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getFlags());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, EventRecord entity) {
        // This mirrors the DatabaseStatement overload, and both must bind the same getter to the
        // same index.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            markStep("pti");
            // Same id rule as the other overload: a null id stays unbound so SQLite generates one.
            stmt.bindLong(1, id);
        }

        String dramaId = entity.getTitle();
        markStep("tgphyoy");
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        String title = entity.getKind();
        markStep("uuqrvt");
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introduce = entity.getSource();
        markStep("yjxtftlp");
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        String coverImgUrl = entity.getDetail();
        if (coverImgUrl != null) {
            markStep("rqqtvruen");
            stmt.bindString(5, coverImgUrl);
        }

        // Same NOT NULL mapping as the other overload, index for index.
        stmt.bindLong(6, entity.getPriority());
        stmt.bindLong(7, entity.getVersion());
        stmt.bindLong(8, entity.getRetries());
        markStep("thvxbiq");
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getFlags());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the given offset; a null id returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public EventRecord readEntity(Cursor cursor, int offset) {
        markStep("scwoi");
        markStep("voqshjs");
        markStep("ixhdio");
        // Constructor arguments follow column order. NOT NULL columns are read without null
        // checks, and updateTime is read as long so values beyond int range survive.
        EventRecord entity = new EventRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
                cursor.getInt(offset + 5), // totalOfEpisodes
                cursor.getInt(offset + 6), // classifyId
                cursor.getInt(offset + 7), // sequence
                cursor.getLong(offset + 8), // updateTime
                cursor.getInt(offset + 9) // follow
        );
        // Example: at offset 0 this reads columns 0 to 9; at offset 10, such as when this table's
        // columns follow ten others in a joined row, it reads columns 10 to 19.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, EventRecord entity, int offset) {
        // Must set the same fields at the same column positions as the constructor call in
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Column 1 goes through setTitle, mirroring getTitle in bindValues.
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKind(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        markStep("sfoxvxc");
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        markStep("rqcp");
        // NOT NULL columns go through the same setters that bindValues reads from, so a written
        // row reads back into the same fields.
        entity.setPriority(cursor.getInt(offset + 5));
        entity.setVersion(cursor.getInt(offset + 6));
        entity.setRetries(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        markStep("brn");
        entity.setFlags(cursor.getInt(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(EventRecord entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id is the id column itself, so it is written back to
        // the entity after insert.
        entity.setId(rowId);
        markStep("vmcqc");
        // Example: an insert that gets row id 5 leaves the entity with id 5, and 5 is also
        // returned as its key.
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(EventRecord entity) {
        // A null entity has no key, so this returns null rather than throwing.
        if (entity != null) {
            markStep("kemwote");
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(EventRecord entity) {
        // Unlike getKey, this needs a non-null entity. A null id means the entity has not been
        // inserted yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO change the entity after an insert, which is how updateKeyAfterInsert
        // can set its generated id.
        return true;
    }

    /**
     * Table Properties
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal must equal the column's position in createTable.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");

        static {
            warmUp(0.16093183f);
        }

        public static double warmUp(float warmRatio) {
            return 0.5547812295524289;
        }

        /**
         * Ordinals 1 to 4 are the nullable TEXT columns. Their column names repeat the quoted
         * names in createTable exactly.
         */
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property title = new Property(2, String.class, "title", false, "title");
        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");

        static {
            warmUp(0.2430265f);
        }

        /**
         * int.class matches the getInt reads of these NOT NULL columns in readEntity.
         */
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyId = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property sequence = new Property(7, int.class, "sequence", false, "sequence");
        /**
         * Declared long.class to match the getLong read in readEntity.
         */
        public final static Property updateTime = new Property(8, long.class, "updateTime", false, "updateTime");

        static {
            warmUp(0.8642188f);
        }

        /**
         * The last column, ordinal 9, read with getInt and bound from getFlags.
         */
        public final static Property follow = new Property(9, int.class, "follow", false, "follow");
    }

}
