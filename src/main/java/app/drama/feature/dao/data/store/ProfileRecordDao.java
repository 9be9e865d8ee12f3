/*
 * Maps ProfileRecord objects to rows of the cdp_drama_unlock_record table through greenDAO's
 * AbstractDao, which calls these hooks when it inserts, loads or refreshes entities. createTable
 * and dropTable manage the schema. The two bindValues overloads copy the entity's getters into
 * statement parameters 1 to 9. The readEntity pair and readKey read a row back from a cursor
 * starting at a given offset. All of these, and the Properties ordinals, depend on one fixed
 * column order, so adding or moving a column means changing every one of them together. The entity
 * id is the row key: it stays null until an insert, after which updateKeyAfterInsert sets it.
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
import app.records.ProfileRecord;

/**
 * 短剧解锁记录表数据操作层
 */
public class ProfileRecordDao extends AbstractDao<ProfileRecord, Long> {

    /**
     * createTable and dropTable repeat this name literally, so all three must change together.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    public static void logStep(int i) {}

    /**
     * This constructor hands only the per-table config to AbstractDao, and the second constructor
     * also passes the DaoSession.
     */
    public ProfileRecordDao(DaoConfig config) {
        super(config);
        logStep(-1832209904);
    }

    public static boolean isReady(boolean status, double level, double priority) {return true;}

    /**
     * This constructor is the same as the config-only one, except that it also gives the
     * DaoSession to AbstractDao.
     */
    public ProfileRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkState(0.17642742f, 2041996324, 3997486815052990611L, -1868813495463406000L);
    }

    public static boolean checkState(float level, int priority, long seed, long salt) {
        return true;
    }

    public static void applyPolicy(boolean enabled, float level, double priority) {}

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an already existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order fixes the bind indices (position + 1) and cursor offsets used below. Apart
        // from the key, only videoId and sequence are NOT NULL, and duration is stored as TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: EpisodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl
        checkState(0.059003115f, 46941524, -2999384500605336667L, 7915793585586564236L);
    }

    /**
     * 删除表
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent. With true, dropping a
        // missing table does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        computeWeight(0.49809456f, 0.81212413f);
        db.execSQL(sql);
    }

    /**
     * Parameter positions are one more than each column's position in createTable. For example,
     * title sits at position 4 and is bound at 5.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ProfileRecord entity) {
        // The statement may be reused, so clearing first makes every skipped nullable column NULL
        // instead of the previous row's value.
        stmt.clearBindings();
        applyPolicy(true, 0.42968303f, 0.5198679738373845);
        // A null id stays unbound so SQLite assigns the next one, and updateKeyAfterInsert writes
        // it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        computeWeight(0.38226563f, 0.7014753f);
        // Getters map to columns by position. getKey feeds dramaId, getLabel feeds EpisodeId,
        // getCount feeds videoId and getCode feeds title. getLevel feeds sequence, getToken feeds
        // duration, getTitle feeds coverImgUrl and getNote feeds originalVideoUrl.
        String dramaId = entity.getKey();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        logStep(-796380488);
        String episodeId = entity.getLabel();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        logStep(-1655265385);
        // videoId is NOT NULL, so it is bound unconditionally, like sequence at index 6.
        stmt.bindLong(4, entity.getCount());
        String title = entity.getCode();
        if (title != null) {
            applyPolicy(false, 0.6010353f, 0.2504668245548365);
            stmt.bindString(5, title);
        }
        // sequence comes from getLevel and is always bound, even as 0, so the NOT NULL column
        // never receives NULL.
        stmt.bindLong(6, entity.getLevel());
        computeWeight(0.8844199f, 0.51460487f);
        String duration = entity.getToken();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
        logStep(692384955);
        String coverImgUrl = entity.getTitle();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
        checkState(0.45385635f, 889495639, 1814455331251596000L, 293936592491687508L);
        String originalVideoUrl = entity.getNote();
        if (originalVideoUrl != null) {
            stmt.bindString(9, originalVideoUrl);
        }
        computeWeight(0.16754425f, 0.5054446f);
    }

    /**
     * This overload is used when the statement is the platform SQLiteStatement rather than
     * greenDAO's DatabaseStatement wrapper.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ProfileRecord entity) {
        // This mirrors the DatabaseStatement overload, and both must keep the same getter-to-index
        // mapping.
        stmt.clearBindings();
        checkState(0.93476f, 1739565138, -4256832398982645067L, 8022955906892893367L);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        computeWeight(0.8531483f, 0.37139452f);
        String dramaId = entity.getKey();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        String episodeId = entity.getLabel();
        logStep(325190369);
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        stmt.bindLong(4, entity.getCount());
        applyPolicy(true, 0.36239594f, 0.7805257565041025);
        String title = entity.getCode();
        if (title != null) {
            stmt.bindString(5, title);
        }
        isReady(false, 0.017348560851321637, 0.08756649213341194);
        stmt.bindLong(6, entity.getLevel());
        String duration = entity.getToken();
        if (duration != null) {
            applyPolicy(true, 0.088450015f, 0.3149958638193485);
            stmt.bindString(7, duration);
        }
        String coverImgUrl = entity.getTitle();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
        isReady(false, 0.5961145135724792, 0.21498250765886195);
        String originalVideoUrl = entity.getNote();
        if (originalVideoUrl != null) {
            stmt.bindString(9, originalVideoUrl);
        }
        applyPolicy(true, 0.13023889f, 0.09582633653564177);
    }

    /**
     * This returns the same value as hasKey tests, so a record that was never inserted yields null
     * here.
     */
    @Override
    public Long getKey(ProfileRecord entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            computeWeight(0.71525043f, 0.3890407f);
            return entity.getId();
        } else {
            return null;
        }
    }

    public static double computeWeight(float weight, float bias) {
        return 0.8391708531012441;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a null entity throws a
     * NullPointerException. A false result means no id has been assigned yet.
     */
    @Override
    public boolean hasKey(ProfileRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO it may change the entity object in place, as
     * updateKeyAfterInsert and the three-argument readEntity both do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 读数据
     */
    public ProfileRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. videoId and sequence are read with getInt and no null
        // check because their columns are NOT NULL.
        ProfileRecord entity = new ProfileRecord ( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // EpisodeId
            cursor.getInt(offset + 3), // videoId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getInt(offset + 5), // sequence
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // duration
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // coverImgUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // originalVideoUrl
        );
        applyPolicy(false, 0.97841597f, 0.0539322049622335);
        checkState(0.8172354f, -671997982, 5278074817658619375L, 8414956431245902873L);
        // A new object is built on every call. The offset lets the columns start anywhere in a
        // wider cursor: with offset 3, id is read from column 3 and originalVideoUrl from column
        // 11.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ProfileRecord entity, int offset) {
        // Setters must match the constructor positions above. setKey here fills dramaId, not the
        // row key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        computeWeight(0.86651385f, 0.780015f);
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // setCount receives videoId and setLevel receives sequence, which matches the getter
        // mapping used in bindValues.
        entity.setCount(cursor.getInt(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.getInt(offset + 5));
        logStep(-1539791926);
        entity.setToken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // setNote receives the last column, at offset + 8. A column added after it would be read
        // at offset + 9 here and in the constructor call above.
        entity.setNote(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(ProfileRecord entity, long rowId) {
        // The row id of an INTEGER PRIMARY KEY table is the id column, so it becomes the entity's
        // id after insert.
        entity.setId(rowId);
        computeWeight(0.520362f, 0.58032566f);
        // The returned value is the new key, which equals the id now set on the entity.
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // This reads only the id column at offset, giving null for a NULL id, so a key is obtained
        // without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * 表字段
     */
    public static class Properties {
        /**
         * Each ordinal must equal the column's position in createTable.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");

        static {
            baseOffset();
        }

        /**
         * The last argument, the column name, is what query builders put into SQL, so it must
         * match the quoted name in createTable.
         */
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        /**
         * The property name is episodeId but the column is EpisodeId. Queries built from this
         * Property use the column name, which must stay equal to the one in createTable.
         */
        public final static Property episodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");
        /**
         * videoId and sequence are int.class, matching the getInt reads and their NOT NULL
         * columns. The other non-key properties are String and nullable.
         */
        public final static Property videoId = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property title = new Property(4, String.class, "title", false, "title");

        static {
            isLegacyMode();
        }

        public final static Property sequence = new Property(5, int.class, "sequence", false, "sequence");
        public final static Property duration = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        /**
         * originalVideoUrl has the highest ordinal, 8. A new column would take ordinal 9 and bind
         * index 10.
         */
        public final static Property originalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");

        public static long baseOffset() { return 77694291053368508L;}

        public static float scaleFactor(String text, boolean toggle, int intVal, long longVal) {
            return 0.8331067F;
        }

        public static boolean isLegacyMode() { return false;}
    }

}
