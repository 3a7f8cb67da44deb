/*
 * Declares a subclass of the Getui SDK's PushService that adds or overrides nothing.
 */
package com.galvobex.service;

import com.igexin.sdk.PushService;

public class NewGeTuiPushService extends PushService {
}
