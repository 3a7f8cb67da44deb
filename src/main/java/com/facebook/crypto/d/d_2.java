package com.facebook.crypto.d;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds back the last tailSize bytes of the delegate, so read() never returns them; a() hands them
 * over once tail is full. The first bufferedCount bytes of tail are the most recent bytes read but
 * not yet returned.
 */
public class d_2 extends FilterInputStream {
    private final byte[] tail;
    private final int tailSize;
    private int bufferedCount;
    private boolean eof;

    protected d_2(InputStream delegate, int tailSize) {
        super(delegate);
        this.tail = new byte[tailSize];
        this.tailSize = tailSize;
    }

    @Override
    public int read() throws IOException {
        byte[] buf = new byte[1];
        int count = read(buf, 0, 1);
        while (count == 0) {
            count = read(buf, 0, 1);
        }
        if (count == -1) {
            return -1;
        }
        return buf[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (eof) {
            return -1;
        }
        if (len == 0) {
            return 0;
        }

        // readChunk returns 0 when every byte it read was moved into tail, so this retries until
        // there is data or the stream ends.
        int count = readChunk(b, off, len);
        while (count == 0) {
            count = readChunk(b, off, len);
        }
        return count;
    }

    private int readChunk(byte[] dest, int offset, int length) throws IOException {
        if (length >= bufferedCount) {
            // read directly to dest
            int start = bufferedCount + offset; // offset to start reading in to
            int readLen = length - bufferedCount; // original length - buffered length
            // dest is read into past the first bufferedCount slots, which the buffered bytes fill
            // below, so dest holds data in stream order.
            int readCount = in.read(dest, start, readLen);
            if (readCount == -1) { // eof
                eof = true;
                return -1;
            }

            // if there is buffered data, copy it to the header
            if (bufferedCount > 0) {
                System.arraycopy(tail, 0, dest, offset, bufferedCount);
            }

            // the total data in the dest
            int dataLen = bufferedCount + readCount;

            // Refilling tail lets shiftTail keep the latest bytes. A -1 marks eof, but this call
            // still returns what it gathered.
            int tailRead = in.read(tail, 0, tailSize);
            if (tailRead == -1) {
                tailRead = 0;
                eof = true;
            }

            return shiftTail(dest, dataLen, tailRead, offset);
        } else {
            // length < buffered count, copy the requested bytes from the buffer to dest
            int shiftLen = bufferedCount - length;
            System.arraycopy(tail, 0, dest, offset, length);
            System.arraycopy(tail, length, tail, 0, shiftLen);
            // read bytes to tail
            int tailRead = in.read(tail, shiftLen, tailSize - shiftLen);
            // eof
            if (tailRead == -1) {
                // At end of stream the shift above is undone, so tail again holds its earlier
                // bytes for a(), and -1 is returned.
                System.arraycopy(tail, 0, tail, length, shiftLen);
                System.arraycopy(dest, offset, tail, 0, length);
                eof = true;
                return -1;
            }

            return shiftTail(dest, length, tailRead + shiftLen, offset);
        }
    }

    /**
     * @param dest      the data to be read, it contains the data to read, and tail
     * @param dataLen   the total data length in the dest, including output & tail
     * @param tailRead  the count of bytes currently held in the tail buffer
     * @param offset    the output start offset in the dest
     * @return the actual data ready to output
     */
    private int shiftTail(byte[] dest, int dataLen, int tailRead, int offset) {
        // tailAvailable is the free room in tail. The last bytes of dest move in ahead of the
        // tailRead bytes, which came later in the stream. For example, tailSize 16, tailRead 10
        // and dataLen 20 move 6 bytes, fill tail to 16 and return 14.
        int tailAvailable = tailSize - tailRead;
        int startOffset = offset + Math.max(0, dataLen - tailAvailable);
        int tailLen = Math.min(tailAvailable, dataLen);
        if (tailLen > 0) {
            if (tailRead > 0) {
                System.arraycopy(tail, 0, tail, tailLen, tailRead);
            }
            System.arraycopy(dest, startOffset, tail, 0, tailLen);
        }
        bufferedCount = tailLen + tailRead;
        return startOffset - offset;
    }

    /**
     * Throws unless tail is full, and returns the internal array itself.
     */
    public byte[] a() throws IOException {
        if (bufferedCount != tailSize) {
            throw new IOException("Not enough tail data");
        }
        return tail;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
