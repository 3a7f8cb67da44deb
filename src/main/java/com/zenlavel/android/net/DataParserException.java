package com.zenlavel.android.net;

/**
 * Unchecked, so parse failures can pass through callbacks that do not declare exceptions.
 */
public class DataParserException extends RuntimeException {
    public DataParserException() {
        super();
    }

    /**
     * Constructs a new {@code DataParserException} with the current stack trace
     * and the specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public DataParserException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code DataParserException} with the specified detail message and
     * cause.
     *
     * @param message   the detail message for this exception.
     * @param cause the cause of this exception, may be {@code null}.
     */
    public DataParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new {@code DataParserException} with the current stack trace
     * and the specified cause.
     *
     * @param cause the cause of this exception, may be {@code null}.
     */
    public DataParserException(Throwable cause) {
        super(cause);
    }
}
