/*
 * Chains handlers that react to a failed response by its return code. handle runs process on the
 * first handler whose code matches, ignoring case, and returns false once the chain ends without a
 * match.
 */
package com.zenlavel.android.net;

abstract class ErrorHandler {

    private final String errorCode;

    private ErrorHandler next;

    ErrorHandler(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean handle(VenusResponse response) {
        if (errorCode.equalsIgnoreCase(response.getRtnCode())) {
            return process(response);
        }
        // A matching handler stops the chain even when its process returns false.
        return next != null && this.next.handle(response);
    }

    public void setNext(ErrorHandler next) {
        this.next = next;
    }

    protected abstract boolean process(VenusResponse response);
}
