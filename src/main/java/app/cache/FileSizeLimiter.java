package app.cache;

import java.io.File;

/**
 * 文件大小限制器
 * 通过总文件大小进行限制
 */
public class FileSizeLimiter extends ToastUtils2 {
    // 最大允许的缓存大小（以字节为单位）
    private final long maxSize;

    /**
     * 构造函数
     *
     * @param maxSize 最大缓存大小（字节）
     */
    public FileSizeLimiter(long maxSize) {
        // 验证最大大小必须为正数，防止无效配置
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        // checkLimit uses <=, so a total of exactly maxSize bytes still counts as within the
        // limit. The file and count arguments are ignored.
        this.maxSize = maxSize;
    }

    /**
     * 检查是否超过大小限制
     *
     * @param value 当前所有文件的总大小（字节）
     * @param count 未使用此参数
     * @return true如果总大小在限制内，false如果超过限制
     */
    @Override
    public boolean checkLimit(File file, long value, int count) {
        // 只需要比较总大小和最大大小
        return value <= maxSize;
    }
}
