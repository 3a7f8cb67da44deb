/*
 * Names five device permission kinds as bare constants, with no fields or methods.
 */
package com.galvobex.deeplink;

public enum PermissionType {

    phone, location, storage, camera, microphone
}
