package app.cache;

/**
 * 键生成器接口
 * 根据原始键生成缓存键
 */
public interface KeyGenerator {
    /**
     * 根据原始键生成缓存键
     *
     * @param originalKey 原始的字符串键
     * @return 生成的键
     */
    String generate(String originalKey);
}
