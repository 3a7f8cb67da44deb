/*
 * Translates exceptions from the GSLB, connection, bind and channel stages into ErrorResult
 * values. Each result holds an ErrorCode and, for catch-all codes, a "SimpleName:message" text.
 * Every mapper first unwraps a WrappedException to its inner throwable when one is present, then
 * asks ErrorClassifier for an integer category. The GSLB and connection mappers derive the code by
 * adding the category to a base code value. The bind and channel mappers pick the code from a
 * fixed set of categories. A null exception raises NullPointerException before any other work.
 */
package com.xiaomi.push;

import java.net.UnknownHostException;

final class ExceptionMapper {
    private static void checkNotNull(Exception exception) {
        if (exception == null) {
            throw new NullPointerException();
        }
    }

    static ErrorResult gslbError(Exception exception) {
        checkNotNull(exception);

        Throwable error = exception;
        // Only a non-null wrapped throwable replaces the original; otherwise the WrappedException
        // itself is classified.
        if (exception instanceof WrappedException && ((WrappedException) exception).getWrappedThrowable() != null) {
            error = ((WrappedException) exception).getWrappedThrowable();
        }

        ErrorResult result = new ErrorResult();
        String message = error.getMessage();
        // When a cause exists, its message replaces the error's own message in the text.
        if (error.getCause() != null) {
            message = error.getCause().getMessage();
        }

        int errorCode = ErrorClassifier.classify(error);
        // For an IOException whose cause message is "reset", infoMessage is "IOException:reset"; a
        // null message prints as "null".
        String infoMessage = error.getClass().getSimpleName() + ":" + message;
        if (errorCode != 0) {
            // The code is the numeric value of GSLB_REQUEST_SUCCESS plus the category, so category
            // 0 leaves the code unset.
            result.code = ErrorCode.fromValue(ErrorCode.GSLB_REQUEST_SUCCESS.getValue() + errorCode);
        }

        // Category 0, or a sum with no matching code, falls back to GSLB_TCP_ERR_OTHER. That is
        // the only GSLB code that carries infoMessage.
        if (result.code == null) {
            result.code = ErrorCode.GSLB_TCP_ERR_OTHER;
        }

        if (result.code == ErrorCode.GSLB_TCP_ERR_OTHER) {
            result.message = infoMessage;
        }

        return result;
    }

    static ErrorResult connectionError(Exception exception) {
        checkNotNull(exception);

        Throwable error = exception;
        if (exception instanceof WrappedException && ((WrappedException) exception).getWrappedThrowable() != null) {
            error = ((WrappedException) exception).getWrappedThrowable();
        }

        ErrorResult result = new ErrorResult();
        String message = error.getMessage();
        if (error.getCause() != null) {
            message = error.getCause().getMessage();
        }

        int errorCode = ErrorClassifier.classify(error);
        String infoMessage = error.getClass().getSimpleName() + ":" + message;
        if (errorCode != 0) {
            // The code is offset from CONN_SUCCESS as in gslbError, while category 0 maps to
            // CONN_XMPP_ERR.
            result.code = ErrorCode.fromValue(ErrorCode.CONN_SUCCESS.getValue() + errorCode);
            // A BOSH error whose direct cause is an UnknownHostException is narrowed to
            // CONN_BOSH_UNKNOWNHOST.
            if (result.code == ErrorCode.CONN_BOSH_ERR) {
                Throwable err = error.getCause();
                if (err != null && (err instanceof UnknownHostException)) {
                    result.code = ErrorCode.CONN_BOSH_UNKNOWNHOST;
                }
            }
        } else {
            result.code = ErrorCode.CONN_XMPP_ERR;
        }

        // Only the catch-all codes get the descriptive text; specific codes leave the message
        // unset.
        if (result.code == ErrorCode.CONN_TCP_ERR_OTHER ||
                result.code == ErrorCode.CONN_XMPP_ERR ||
                result.code == ErrorCode.CONN_BOSH_ERR) {
            result.message = infoMessage;
        }

        return result;
    }

    static ErrorResult bindError(Exception exception) {
        checkNotNull(exception);

        Throwable error = exception;
        if (exception instanceof WrappedException && ((WrappedException) exception).getWrappedThrowable() != null) {
            error = ((WrappedException) exception).getWrappedThrowable();
        }

        ErrorResult result = new ErrorResult();
        String message = error.getMessage();
        if (error.getCause() != null) {
            message = error.getCause().getMessage();
        }

        int errorCode = ErrorClassifier.classify(error);
        String infoMessage = error.getClass().getSimpleName() + ":" + message;
        // Category 105 maps to read timeout, 199 to the general TCP error, 499 to BOSH, 109 to
        // connection reset and 110 to broken pipe. Any other category, including 0, becomes
        // BIND_XMPP_ERR.
        if (errorCode != 105) {
            if (errorCode != 199) {
                if (errorCode != 499) {
                    switch (errorCode) {
                        case 109:
                            result.code = ErrorCode.BIND_TCP_CONNRESET;
                            break;
                        case 110:
                            result.code = ErrorCode.BIND_TCP_BROKEN_PIPE;
                            break;
                        default:
                            result.code = ErrorCode.BIND_XMPP_ERR;
                            break;
                    }
                } else {
                    result.code = ErrorCode.BIND_BOSH_ERR;
                    // A null message keeps the generic BOSH error code.
                    if (message != null && message.startsWith("Terminal binding condition encountered: item-not-found")) {
                        result.code = ErrorCode.BIND_BOSH_ITEM_NOT_FOUND;
                    }
                }
            } else {
                result.code = ErrorCode.BIND_TCP_ERR;
            }
        } else {
            result.code = ErrorCode.BIND_TCP_READ_TIMEOUT;
        }

        if (result.code == ErrorCode.BIND_TCP_ERR ||
                result.code == ErrorCode.BIND_XMPP_ERR ||
                result.code == ErrorCode.BIND_BOSH_ERR) {
            result.message = infoMessage;
        }

        return result;
    }

    static ErrorResult channelError(Exception exception) {
        checkNotNull(exception);

        Throwable error = exception;
        if (exception instanceof WrappedException && ((WrappedException) exception).getWrappedThrowable() != null) {
            error = ((WrappedException) exception).getWrappedThrowable();
        }

        ErrorResult result = new ErrorResult();
        // Unlike the other mappers, this one uses the error's own message and never its cause's
        // message.
        String message = error.getMessage();

        int errorCode = ErrorClassifier.classify(error);
        String infoMessage = error.getClass().getSimpleName() + ":" + message;
        if (errorCode != 105) {
            if (errorCode != 199) {
                if (errorCode != 499) {
                    switch (errorCode) {
                        case 109:
                            result.code = ErrorCode.CHANNEL_TCP_CONNRESET;
                            break;
                        case 110:
                            result.code = ErrorCode.CHANNEL_TCP_BROKEN_PIPE;
                            break;
                        default:
                            result.code = ErrorCode.CHANNEL_XMPPEXCEPTION;
                            break;
                    }
                } else {
                    result.code = ErrorCode.CHANNEL_BOSH_EXCEPTION;
                    // The item-not-found prefix is therefore matched against the unwrapped error's
                    // own message.
                    if (message != null && message.startsWith("Terminal binding condition encountered: item-not-found")) {
                        result.code = ErrorCode.CHANNEL_BOSH_ITEMNOTFIND;
                    }
                }
            } else {
                result.code = ErrorCode.CHANNEL_TCP_ERR;
            }
        } else {
            result.code = ErrorCode.CHANNEL_TCP_READTIMEOUT;
        }

        // As in bindError, only the three catch-all codes carry infoMessage.
        if (result.code == ErrorCode.CHANNEL_TCP_ERR ||
                result.code == ErrorCode.CHANNEL_XMPPEXCEPTION ||
                result.code == ErrorCode.CHANNEL_BOSH_EXCEPTION) {
            result.message = infoMessage;
        }

        return result;
    }
}
