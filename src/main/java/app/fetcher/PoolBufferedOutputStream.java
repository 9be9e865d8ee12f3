/*
 * Buffers writes to a wrapped stream in a byte array borrowed from an ArrayPool, which is 64 KiB
 * unless another size is given. Small writes fill the array, and it is written out as soon as it
 * becomes full. A write at least as large as the array goes straight through when nothing is
 * pending. close flushes, closes the wrapped stream and returns the array to the pool.
 */
package app.fetcher;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PoolBufferedOutputStream extends OutputStream {
  @NonNull private final OutputStream out;
  private byte[] buf;
  private int count;
  private ArrayPool pool;

  public PoolBufferedOutputStream(@NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
    this(out, byteArrayPool, 64 * 1024);
  }

  @VisibleForTesting
  public PoolBufferedOutputStream(
      @NonNull OutputStream out, ArrayPool byteArrayPool, int bufferSize) {
    this.out = out;
    this.pool = byteArrayPool;
    this.buf = byteArrayPool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] data) throws IOException {
    write(data, 0, data.length);
  }

  @Override
  public void write(@NonNull byte[] data, int offset, int length) throws IOException {
    int bytesWritten = 0;

    do {
      int bytesUntilWrite = length - bytesWritten;
      int currentOffset = offset + bytesWritten;
      // Pending bytes must go out first to keep order. So while any are buffered, or the rest of
      // the write is smaller than the buffer, the data is copied in. Example with a 4-byte buffer
      // holding 1 byte and a 10-byte write: 3 bytes are copied and flushed, then the remaining 7
      // go direct.
      if (count != 0 || bytesUntilWrite < buf.length) {
        int bytesToBuffer = Math.min(bytesUntilWrite, buf.length - count);

        System.arraycopy(data, currentOffset, buf, count, bytesToBuffer);
        count += bytesToBuffer;
        bytesWritten += bytesToBuffer;
        flushIfFull();
      } else {
        out.write(data, currentOffset, bytesUntilWrite);
        return;
      }
    } while (bytesWritten < length);
  }

  @Override
  public void write(int oneByte) throws IOException {
    // No bounds check is needed here, because flushIfFull empties the buffer the moment it fills,
    // so count stays below buf.length between calls.
    buf[count++] = (byte) oneByte;
    flushIfFull();
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }

    // This is reached only if flush and the wrapped close both succeed.
    releaseBuffer();
  }

  // Puts the buffer back into the pool once the stream no longer needs it.
  private void releaseBuffer() {
    if (buf != null) {
      pool.put(buf);
      buf = null;
    }
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }

  private void flushIfFull() throws IOException {
    if (count == buf.length) {
      flushBuffer();
    }
  }

  private void flushBuffer() throws IOException {
    if (count > 0) {
      out.write(buf, 0, count);
      count = 0;
    }
  }
}
