/*
 * Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk, vendor repository only): a pass-
 * through message, its payload the bytes the app's server sent.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTTransmitMessage implements Serializable {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
