/*
 * Stand-in for the Baidu OCR SDK's AccessToken (com.baidu.ocr, not served): the OCR service's grant.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
