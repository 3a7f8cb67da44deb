/*
 * Wraps a response body so each read from its source reports the running byte total to a listener.
 * Content type and length come straight from the wrapped body. The first call to source builds one
 * buffered, counting source, and later calls reuse it. The listener is called on every read,
 * including the final end-of-stream read, which is the only one that reports finished as true.
 */
package com.galvobex.download.request.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ProgressListener progressListener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener){
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapper is built once and reused, so the running total is not reset and the
        // underlying source is not wrapped twice.
        if(bufferedSource == null){
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(final Source source) {
        return new ForwardingSource(source) {

            // This total lives in the wrapper, so each body counts only its own bytes.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 adds 0. For reads of 8192, 8192 and 1000 bytes followed by -1, the
                // totals are 8192, 16384 and 17384, then 17384 again with finished true.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    // contentLength is passed through unchanged, so the listener may get -1 when
                    // the length is unknown.
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

}
