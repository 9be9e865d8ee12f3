package app.cache;

import java.io.File;
import java.io.IOException;

/**
 * 文件处理器接口
 */
public interface FileProcessor {
    /**
     * 处理文件
     *
     * @param file 要处理的文件对象
     * @throws IOException 处理过程中可能发生的IO异常
     */
    void process(File file) throws IOException;
}
