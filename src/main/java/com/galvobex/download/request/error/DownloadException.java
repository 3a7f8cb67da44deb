/*
 * Unchecked wrapper so I/O failures can be thrown from Rx callbacks.
 */
package com.galvobex.download.request.error;

public class DownloadException extends RuntimeException{

    public DownloadException(String detailMessage, Throwable throwable){
        super(detailMessage, throwable);
    }
}
