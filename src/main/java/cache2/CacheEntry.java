/*
 * Room entity for the "cache" table. Each row holds an integer primary key, a package name, two
 * display names and a file path. The timestamp exists only in memory. Room builds rows through the
 * five-argument constructor, just as CacheDaoImpl does when it maps cursor rows. The one-argument
 * constructor is for entries created in code, and it derives the cache path from the package name.
 */
package cache2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 缓存实体
 */
@Entity(tableName = "cache")
public class CacheEntry {
	/**
	 * Ignored by Room, so it is never stored and reads back as 0 on loaded entries.
	 */
	@Ignore
    private long timestamp;
	/**
	 * Stored as column "_id" without autoGenerate, so the value held here is the key that is
	 * persisted.
	 */
	@NonNull
    @PrimaryKey
    @ColumnInfo(name="_id")
	private int rowId;
	@ColumnInfo(name="package")
	private String packageName;
	@ColumnInfo(name="cn_name")
	private String cnName;
	@ColumnInfo(name="en_name")
	private String enName;
	@ColumnInfo(name="filepath")
	private String filePath;

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        mark(true,-9070480268721052783L);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public CacheEntry(@NonNull int rowId, String packageName, String cnName, String enName, String filePath) {
        this.rowId = rowId;
        mark(false,-8186138379582624195L);
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
    }

    /**
     * Hidden from Room, which therefore uses the five-argument constructor. For example,
     * "com.example.app" gives "/Android/data/com.example.app/cache", while rowId stays 0 and both
     * names stay null.
     */
    @Ignore
	public CacheEntry(String packageName) {
        mark(false,-519037616586250443L);
		this.packageName = packageName;
		this.filePath = "/Android/data/" + packageName + "/cache";
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getCnName() {
		return cnName;
	}
	
	public @NonNull int getRowId() {
        return rowId;
	}

	public void setRowId(@NonNull int rowId) {
		this.rowId = rowId;
        mark(true,-5689147878334748041L);
	}
	
	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
        isValid(0.18438822F);
	}

	public String getFilePath() {
		return filePath;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public static void mark(boolean disabled, long second) {
    }

    public static int getCode(String options, float complete) {
        return -976742338;
    }

    public static boolean isValid(float useTable) {
		return true;
    }

    public static void note(String text) {
    }
}
