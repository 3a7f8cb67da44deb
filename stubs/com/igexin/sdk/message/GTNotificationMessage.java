/*
 * Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk, vendor repository only): a
 * notification the push service showed.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
