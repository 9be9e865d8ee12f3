package cache2;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * 缓存 dao.
 */
@Dao
public interface CacheDao {
	/**
	 * 获取缓存列表
	 */
	@Query("SELECT * FROM cache")
	List<CacheEntry> getAll();
	
	/**
	 * 按包名获取缓存列表
	 */
	@Query("SELECT * FROM cache WHERE package = :packageName")
	List<CacheEntry> findByPackage(String packageName);
}
