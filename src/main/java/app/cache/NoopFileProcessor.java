package app.cache;

import java.io.File;
import java.io.IOException;

/**
 * 空操作文件处理器实现类
 * 这是一个不执行任何操作的文件处理器
 */
public class NoopFileProcessor implements FileProcessor {
    /**
     * 处理文件的空实现
     * 不执行任何操作，直接返回
     *
     * @param file 要处理的文件对象（未使用）
     */
    @Override
    public void process(File file) throws IOException {
        // 空实现：不执行任何操作
    }
}
