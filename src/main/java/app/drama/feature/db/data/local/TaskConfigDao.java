/*
 * Stores TaskConfig objects as rows of drama_history_v2, a twelve-column table of drama history
 * fields keyed by an autoincrement id. greenDAO's AbstractDao calls these hooks. createTable and
 * dropTable build their SQL from TABLENAME. The bindValues pair copies getters into parameters 1
 * to 12. readEntity and readKey rebuild an entity or a key from a cursor row at a given offset.
 * updateKeyAfterInsert writes back the generated id. Because the accessor names differ from the
 * column names, every method must follow the positional mapping documented on TABLENAME, and the
 * Properties ordinals must keep the same order.
 */
package app.drama.feature.db.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model3.TaskConfig;

import app.records.DaoSession;

/**
 * DAO for the locally stored drama playing history.
 */
public class TaskConfigDao extends AbstractDao<TaskConfig, Long> {

    /**
     * TaskConfig accessors map to columns by position, not by name: name=dramaId, label=title,
     * host=introduce, token=coverImgUrl, port=totalOfEpisodes, tag=classifyId,
     * retries=watchEpisodeNum, timeout=follow, lastTime=playCount, priority=sourceType,
     * deadline=updateTime.
     */
    public static final String TABLENAME = "drama_history_v2";

    /**
     * Properties of the drama history entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property ordinals must follow the column order in createTable and the cursor offsets
         * in readEntity. Bind indices are ordinal + 1 because SQL parameters start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The fourth argument marks the primary key, and only Id sets it to true. The last
         * argument is the SQL column name used by query builders.
         */
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property CoverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property TotalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property ClassifyId = new Property(6, String.class, "classifyId", false, "classifyId");
        public final static Property WatchEpisodeNum = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property Follow = new Property(8, int.class, "follow", false, "follow");
        /**
         * PlayCount and UpdateTime are the only long.class primitives, so readEntity reads them
         * with getLong, while the other int columns use getInt.
         */
        public final static Property PlayCount = new Property(9, long.class, "playCount", false, "playCount");
        public final static Property SourceType = new Property(10, int.class, "sourceType", false, "sourceType");
        /**
         * UpdateTime has the highest ordinal, 11, and is bound at index 12. A new column would
         * take ordinal 12 and bind index 13.
         */
        public final static Property UpdateTime = new Property(11, long.class, "updateTime", false, "updateTime");

        static {
            noopStatic();
            noopStatic();
            noopStatic();
        }

        public static int noopStatic() {
            return 249525804;
        }
    }


    public TaskConfigDao(DaoConfig config) {
        // Only the config is passed to AbstractDao, while the next constructor also hands over the
        // DaoSession.
        super(config);
        noopInt(false, 0.5823540784542074, -8938311497942521585L, "ywiq");
    }

    public TaskConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noopInt(false, 0.860238940399606, -2937873527152394304L, "nmnyt");
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running createTable again on an existing database does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        noopFlag("kfxannet", -1521999092, 0.28519353137852754);
        // Only the Long and String columns may be NULL. Primitive fields are stored as NOT NULL,
        // so a value that was never set is written as 0.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Both schema statements use TABLENAME, so renaming the constant moves createTable and
        // dropTable together.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        noopInt(true, 0.41120384013567235, 3757749964540987568L, "ide");
        db.execSQL(sql);
    }

    @Override
    public TaskConfig readEntity(Cursor cursor, int offset) {
        noopVoid(0.23611300326106321);
        noopFlag("uvrgi", 162633070, 0.316470448961389);
        noopVoid(0.30274931547465533);
        // The arguments are positional. Swapping two lines of the same type compiles but silently
        // exchanges fields.
        TaskConfig entity = new TaskConfig( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
                cursor.getInt(offset + 5), // totalOfEpisodes
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
                cursor.getInt(offset + 7), // watchEpisodeNum
                cursor.getInt(offset + 8), // follow
                cursor.getLong(offset + 9), // playCount
                cursor.getInt(offset + 10), // sourceType
                cursor.getLong(offset + 11) // updateTime
        );
        noopInt(true, 0.09134013212856085, 6930548754802928743L, "oex");
        // The offset lets the row start past column 0. With offset 2, id is read from column 2 and
        // updateTime from column 13.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaskConfig entity, int offset) {
        // This overwrites every field of an existing entity from the row at offset. It must stay
        // in step with the constructor order above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // setName receives dramaId, and the following setters take title, introduce and
        // coverImgUrl by position, not by name.
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        noopFloat();
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHost(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // setPort takes totalOfEpisodes. The int columns are read without a null check because
        // createTable declares them NOT NULL.
        entity.setPort(cursor.getInt(offset + 5));
        noopInt(true, 0.08254300542453408, 4026942947886886410L, "kfrg");
        entity.setTag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRetries(cursor.getInt(offset + 7));
        entity.setTimeout(cursor.getInt(offset + 8));
        // setLastTime gets playCount and setDeadline gets updateTime, the two 64-bit columns.
        entity.setLastTime(cursor.getLong(offset + 9));
        noopFlag("escdngu", -1429287346, 0.2510539814980455);
        entity.setPriority(cursor.getInt(offset + 10));
        entity.setDeadline(cursor.getLong(offset + 11));
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // This returns only the id at offset, null when the column is NULL, without constructing a
        // TaskConfig.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TaskConfig entity) {
        // Cleared bindings keep a reused statement from carrying an earlier entity's value into a
        // column this entity leaves unbound. Unbound columns become NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        noopInt(false, 0.9354733252715087, 6737824088516557292L, "uhcunwutwv");
        // A null id is left unbound. On insert SQLite then assigns the AUTOINCREMENT row id, and
        // updateKeyAfterInsert copies that id back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopFlag("cjorc", -709171780, 0.4612028636388611);

        // getName supplies dramaId. When it is null, parameter 2 stays unbound and the column
        // stores NULL.
        String dramaId = entity.getName();

        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        noopInt(false, 0.1829319938890709, 1935650506627410714L, "rrqaaofix");

        String title = entity.getLabel();

        if (title != null) {
            stmt.bindString(3, title);
        }
        noopFlag("qseu", -1561059123, 0.32346439361438606);

        // getHost supplies introduce, and getToken below supplies coverImgUrl.
        String introduce = entity.getHost();

        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        String coverImgUrl = entity.getToken();

        if (coverImgUrl != null) {
            noopInt(true, 0.8177053281803461, -5871221782478842191L, "ykfpuin");
            stmt.bindString(5, coverImgUrl);
        }

        // Primitive getters are always bound, including 0.
        stmt.bindLong(6, entity.getPort());
        noopInt(false, 0.6734236917638566, 4849316414088970282L, "atewi");
        String classifyId = entity.getTag();

        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }

        // From here through index 12 every column is NOT NULL, so the values are bound without
        // checks and an unset field is stored as 0.
        stmt.bindLong(8, entity.getRetries());
        noopInt(true, 0.7003355674586801, -6650370768467866771L, "iemq");
        stmt.bindLong(9, entity.getTimeout());
        stmt.bindLong(10, entity.getLastTime());
        stmt.bindLong(11, entity.getPriority());
        stmt.bindLong(12, entity.getDeadline());
        noopVoid(0.7031613413329247);
    }

    /**
     * This repeats the DatabaseStatement variant for the platform statement type. Any column
     * change must be made in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TaskConfig entity) {
        stmt.clearBindings();

        // The id handling is the same as in the other overload: a null id stays unbound so SQLite
        // assigns one on insert.
        Long id = entity.getId();
        noopFlag("spnwiww", 195299306, 0.2651940814582623);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        noopVoid(0.0037850361001476873);

        String dramaId = entity.getName();

        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        noopFlag("edb", 763843620, 0.856700262526458);

        String title = entity.getLabel();

        if (title != null) {
            stmt.bindString(3, title);
        }
        noopInt(false, 0.5364304296721804, 835506049617509102L, "nhuo");

        String introduce = entity.getHost();

        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        noopFloat();

        String coverImgUrl = entity.getToken();

        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        // totalOfEpisodes is again bound at index 6 from getPort, and must stay at the same index
        // in both overloads.
        stmt.bindLong(6, entity.getPort());
        noopFloat();
        String classifyId = entity.getTag();

        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }

        stmt.bindLong(8, entity.getRetries());
        noopFlag("acgdnnxrir", 1220106202, 0.8994232499139712);
        stmt.bindLong(9, entity.getTimeout());
        stmt.bindLong(10, entity.getLastTime());
        stmt.bindLong(11, entity.getPriority());
        stmt.bindLong(12, entity.getDeadline());
        noopFlag("ixfx", -602264981, 0.12105241279323464);
    }

    @Override
    public Long getKey(TaskConfig entity) {
        if (entity != null) {
            noopFlag("cwnmaqcgy", -1119688904, 0.3634124138176885);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskConfig entity) {
        // Unlike getKey, this dereferences entity without a null check.
        return entity.getId() != null;
    }

    @Override
    public final Long updateKeyAfterInsert(TaskConfig entity, long rowId) {
        // This stores the row id SQLite generated so later updates and deletes find the row.
        entity.setId(rowId);
        noopFlag("bekduykqxi", 510453598, 0.5236089543658161);
        // The returned value is the new key, which equals the id just stored on the entity.
        return rowId;
    }

    public static boolean noopFlag(String s, int i, double d) {
        return false;
    }

    public static float noopFloat() {
        return 0.36528236F;
    }

    public static int noopInt(boolean z, double d, long l, String s) {
        return -1826471976;
    }

    public static void noopVoid(double d) {}

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true permits the in-place writes made by updateKeyAfterInsert and the
        // three-argument readEntity.
        return true;
    }

}
