/*
 * Receives running download byte counts; finished becomes true at end of body.
 */
package com.galvobex.download.request.progress;

public interface ProgressListener {
    void onProgress(long totalBytes, long contentLength, boolean finished);
}
