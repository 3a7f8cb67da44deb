/*
 * Result of ExceptionMapper: an error code plus a detail message that is set only for generic
 * codes.
 */
package com.xiaomi.push;

class ErrorResult {
    ErrorCode code;
    String message;
}
