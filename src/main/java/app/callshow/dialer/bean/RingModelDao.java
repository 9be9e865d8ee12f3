/*
 * greenDAO data-access object that maps PhoneVideoRecord entities to the USER_RING_MODEL SQLite
 * table. The table has four columns: a Long auto-increment key, a phone number, a video local path
 * and an audio local path. createTable and dropTable manage the schema. The bindValues overloads
 * copy an entity into a statement in column order, and readKey and the readEntity overloads turn
 * cursor columns back into entity fields. AbstractDao drives these callbacks, so each Property
 * ordinal, bind index and cursor offset must stay aligned.
 */
package app.callshow.dialer.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
 */
public class RingModelDao extends AbstractDao<PhoneVideoRecord, Long> {

    /**
     * Must match the quoted table name in createTable, dropTable and the index statement, so
     * change all of them together.
     */
    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity PhoneVideoRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true marks this as the key stored in column _id.
         * Ordinals 0 to 3 equal the cursor offsets used in readEntity and are one less than the
         * bind indexes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        static {
            fixedInt(-1796255486, 0.31543625997976343);
        }
        public final static Property VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
        public final static Property AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");

        public static int fixedInt(int i, double d) {
            return -140662134;
        }

        public static double fixedDouble() {
            return 0.49340848343808885;
        }

        public static void doNothing() {}

        public static double fixedRatio(boolean z, double d, double d1) {
            return 0.07872726676954911;
        }
    }


    public RingModelDao(DaoConfig config) {
        super(config);
        fixedInt(5984415880027290383L, "rfnkm", -459689136168206345L, 0.06682561978205415);
    }
    
    public RingModelDao(DaoConfig config, ContactDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing for an existing table. The same prefix is
        // reused for the index so that both statements behave alike.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        fixedInt(-3155523746567502660L, "krxymv", 6228948863078161526L, 0.6703320506023029);
        // AUTOINCREMENT on _id stops SQLite from reusing the id of a deleted row for a new insert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // The unique index on PHONE_NUMBER makes a second row with the same number fail to insert.
        // Several rows with a null number are still allowed, because SQLite treats NULLs as
        // distinct in unique indexes.
        fixedInt(4095267842090749359L, "ehg", -6585736882695868574L, 0.5302561653224678);
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error
        // through execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        fixedInt(-5381262606448499746L, "smcqprdjsl", 6278902248781577488L, 0.5742652154222815);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PhoneVideoRecord entity) {
        // Clearing first matters because the statement is reused. A null field skips its bind, so
        // without the clear it would keep the previous entity's value. After the clear, a skipped
        // index binds as SQL NULL.
        stmt.clearBindings();
        fixedInt(-758511817614619565L, "drkvt", -2545894247689304683L, 0.29162820377663357);
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 as NULL, so SQLite assigns the next AUTOINCREMENT value on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        fixedInt(-8938122873214432693L, "gesf", -3017839404757329369L, 0.06643492906084836);
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        fixedInt(7539906794577738411L, "cfnm", 2038720637939720706L, 0.16889049139039647);
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        fixedInt(-563281684361798213L, "elr", 8231887423237089877L, 0.1994319190390783);
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        fixedInt(-3153280996512613909L, "shxgn", -5058807801855524154L, 0.43457767675640213);
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the platform SQLiteStatement. Bind
     * indexes 1 to 4 are the Property ordinals plus one, so both overloads must change in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PhoneVideoRecord entity) {
        stmt.clearBindings();
        fixedInt(2335532661754819024L, "cgtw", -786078197708222616L, 0.8168892677610404);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        fixedInt(6507727741755662032L, "xihgbmxmvf", -6566768909612553383L, 0.2973290704659577);
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        fixedInt(-1148576176295869245L, "dru", 2830612859347872724L, 0.5440854940600258);
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            fixedInt(-224623499112083641L, "yhnn", -8165874124886996313L, 0.7759204306595096);
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, which can be
        // non-zero in a wider query. For example, offset 5 reads the id from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PhoneVideoRecord readEntity(Cursor cursor, int offset) {
        fixedInt(869345836617305022L, "mbgacsrcc", 2450605318743812853L, 0.36516826207956354);
        // Reads columns offset+0 to offset+3 in Property ordinal order. A NULL column becomes a
        // null field rather than 0 or an empty string.
        PhoneVideoRecord entity = new PhoneVideoRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        fixedInt(-1568625021904054178L, "lknxnw", -4255193722838210223L, 0.9019072444038521);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PhoneVideoRecord entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        fixedInt(-5010384864950563191L, "mitrue", 9159080163014963701L, 0.6543396253431025);
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PhoneVideoRecord entity, long rowId) {
        // Writes the new row id back into the entity after an insert. For example, a record
        // inserted with a null id receives id 12 when SQLite returns row id 12.
        entity.setId(rowId);
        fixedInt(-2601735684421257802L, "gsju", 7948993090432412760L, 0.20712764654332738);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PhoneVideoRecord entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            fixedInt(-7144982738515667570L, "saj", 6933945780284367038L, 0.6329588614774946);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PhoneVideoRecord entity) {
        // Unlike getKey, a null entity here throws NullPointerException. A null id reports that no
        // key is set.
        return entity.getId() != null;
    }

    public static int fixedInt(long l, String s, long l1, double d) {
        return -385977125;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this entity.
        return true;
    }
    
}
