package unnamed;

import java.io.OutputStream;

import okio.Buffer;

/**
 * Adapts an okio Buffer to an OutputStream. flush and close do nothing, so the buffer can still
 * be used after close.
 */
public class BufferOutputStream extends OutputStream {
  public final Buffer buffer;

  public BufferOutputStream(Buffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Only the low 8 bits of b are written, as the OutputStream contract requires.
   */
  @Override public void write(int b) {
    buffer.writeByte((byte) b);
  }

  @Override public void write(byte[] data, int offset, int byteCount) {
    buffer.write(data, offset, byteCount);
  }

  @Override public void flush() {
  }

  @Override public void close() {
  }

  @Override public String toString() {
    return buffer + ".outputStream()";
  }
}
