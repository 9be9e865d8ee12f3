package app.cache;

import android.text.TextUtils;

import app.util8.Md5Util;

/**
 * 扩展名键生成器实现类
 * 基于原始键生成包含文件扩展名的新键
 *
 * 工作原理：
 * 1. 从原始键中提取文件扩展名
 * 2. 由原始键生成基础键
 * 3. 将基础键和扩展名组合成新键
 */
public class ExtKeyGenerator implements KeyGenerator {
    // 最大允许的扩展名长度，超过此长度会被忽略
    private static final int MAX_EXT_LENGTH = 4;

    /**
     * 从键中提取文件扩展名
     *
     * 提取规则：
     * 1. 找到最后一个点号的位置
     * 2. 确保点号在最后一个斜杠之后（避免URL路径中的点号）
     * 3. 确保扩展名长度不超过限制
     *
     * @param key 原始键
     * @return 提取到的扩展名（不包含点号），如果没有则返回空字符串
     */
    private String getExtension(String key) {
        // 找到最后一个点号的位置
        int dotIndex = key.lastIndexOf('.');
        // 找到最后一个斜杠的位置（用于判断是否在URL路径中）
        int slashIndex = key.lastIndexOf('/');
        // Stays empty unless a dot follows the last slash and at most MAX_EXT_LENGTH chars follow
        // it. For example, "a/b.jpeg" (dot at 3, 3+2+4=9>8) yields "jpeg", "a/b.jpegx" (9>9 fails)
        // yields nothing, and a trailing dot yields empty.
        String ext = "";
        // 如果点号存在且在斜杠之后
        // 比如"https://example.com/file.jpg"，点号在斜杠后，是有效扩展名
        // 而"https://example.com/images./file"，点号在斜杠前，不是文件扩展名
        if ((dotIndex != -1) && (dotIndex > slashIndex)) {
            // 检查扩展名长度是否超过限制
            if (((dotIndex + 2) + MAX_EXT_LENGTH) > key.length()) {
                // 提取点号后的字符作为扩展名
                ext = key.substring(dotIndex + 1, key.length());
            }
        }
        return ext;
    }

    /**
     * 生成缓存键
     * 结合基础键和文件扩展名生成最终的缓存键
     *
     * @param key 原始键
     * @return 生成的缓存键（格式：基础键.ext 或 基础键）
     */
    @Override
    public String generate(String key) {
        // 提取文件扩展名
        String ext = getExtension(key);
        // 生成基础键
        String result = Md5Util.md5(key);
        // 如果有扩展名，将其添加到基础键后面
        return !TextUtils.isEmpty(ext) ? result + "." + ext : result;
    }
}
