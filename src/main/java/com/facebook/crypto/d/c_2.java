package com.facebook.crypto.d;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This stream takes a stream (an {@link OutputStream}) and encrypts it.
 *
 * c_2 takes data you write and encrypts it using a
 * {@link NativeGCMCipher}.
 *
 * Note: You cannot write to the underlying {@link OutputStream} while using
 * {@link c_2}. Any data you write must go through this stream. Data written
 * directly to the underlying {@link OutputStream} will not be in sync with
 * the {@link NativeGCMCipher}, and you will not be able to decrypt the
 * stream later.
 */
public class c_2 extends OutputStream {
  private final byte[] plainBuffer;
  private final byte[] cipherBuffer;
  private final NativeGCMCipher cipher;
  private final OutputStream out;
  private final int chunkSize;

  private boolean closed = false;

  /**
   * Constructs a {@link c_2} from a {@link NativeGCMCipher}
   * and {@link OutputStream}.
   *
   * Note: If you have written any data to the OutputStream before this stream
   * wrapper is generated, it will not be considered part of the encrypted
   * data set, and will not be able to be decrypted. Also, you must write
   * all your data through this stream -- you cannot write directly to the
   * underlying OutputStream, as the other end will not be able to decrypt
   * it.
   *
   * @param out The {@link OutputStream} you'd like to write your data to. If
   *            you've written any data to this, it will not be included in
   *            the encrypted data set.
   * @param cipher The {@link NativeGCMCipher} you'd like to use to encrypt
   *               your data.
   * @param cipherBuffer The buffer receiving encrypted data; a default-sized
   *                     one is allocated when null.
   * @param plainBufferSize The size of the buffer filled by the cipher and
   *                        written out when the stream is closed.
   */
  public c_2(
      final OutputStream out,
      final NativeGCMCipher cipher,
      final byte[] cipherBuffer,
      final int plainBufferSize) {
    this.out = out;
    this.cipher = cipher;
    plainBuffer = new byte[plainBufferSize];
    // With n returned by cipher.b(), chunkSize is the cipherBuffer length minus n. A null buffer
    // gets n + 256 bytes, so chunkSize is 256.
    final int cipherOverhead = this.cipher.b();
    byte[] _cipherBuffer;
    if (cipherBuffer == null) {
      _cipherBuffer = new byte[cipherOverhead + 256];
    } else if (cipherBuffer.length < cipherOverhead + 1){
      // At least one byte beyond that margin is required, since a chunkSize of 0 would make
      // write() divide by zero.
      throw new IllegalArgumentException("encryptBuffer cannot be smaller than " + (cipherOverhead + 1) + "B");
    } else {
      _cipherBuffer = cipherBuffer;
    }

    chunkSize = _cipherBuffer.length - cipherOverhead;
    this.cipherBuffer = _cipherBuffer;
  }

  @Override
  public void close() throws IOException {
    try {
      finish();
    } finally {
      out.close();
    }
  }

  /**
   * The closed flag is set before the work, so a second close() skips this and only closes out
   * again. cipher.a() runs even when the final write fails.
   */
  private void finish() throws IOException {
    if (closed) {
      return;
    }

    closed = true;
    try {
      // TODO check result
      cipher.b(plainBuffer, plainBuffer.length);
      // The whole plainBuffer is written at its constructor-given length, however much data went
      // through write().
      out.write(plainBuffer);
    } finally {
      cipher.a();
    }
  }

  @Override
  public void flush() throws IOException {
    // Only the underlying stream is flushed; write() hands every result to out at once, so nothing
    // is held here.
    out.flush();
  }

  @Override
  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  /**
   * Input goes to the cipher in pieces of at most chunkSize bytes, the size cipherBuffer was set
   * up for. For example, count 600 with chunkSize 256 gives two full pieces and 88 bytes left.
   * Only the count returned by cipher.a is forwarded.
   */
  @Override
  public void write(byte[] b, int offset, int count) throws IOException {
    if(b.length < offset + count) {
            throw new ArrayIndexOutOfBoundsException(offset + count);
        }
    int chunkCount = count / chunkSize;
    int left = count % chunkSize;
    int ptr = offset;
    for (int i = 0; i < chunkCount; i++) {
      int written = cipher.a(b, ptr, chunkSize, cipherBuffer, 0);
      this.out.write(cipherBuffer, 0, written);
      ptr += chunkSize;
    }
    if (left > 0) {
      int written = cipher.a(b, ptr, left, cipherBuffer, 0);
      this.out.write(cipherBuffer, 0, written);
    }
  }

  @Override
  public void write(int b) throws IOException {
    // Only the low 8 bits of b are written.
    write(new byte[]{(byte) b}, 0, 1);
  }
}
