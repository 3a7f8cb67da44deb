/*
 * Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk, vendor repository only): the answer to a
 * command sent to the push service.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
