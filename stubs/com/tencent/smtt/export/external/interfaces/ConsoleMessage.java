/*
 * Stand-in for the X5 web view's ConsoleMessage (com.tencent.smtt.export, not served): a line a page wrote
 * to its console, read from android.webkit's.
 */
package com.tencent.smtt.export.external.interfaces;

public class ConsoleMessage {
    private final android.webkit.ConsoleMessage message;

    public ConsoleMessage(android.webkit.ConsoleMessage message) {
        this.message = message;
    }

    public String message() {
        return message.message();
    }

    public int lineNumber() {
        return message.lineNumber();
    }

    public String sourceId() {
        return message.sourceId();
    }
}
