/*
 * Stand-in for the Baidu OCR SDK's BankCardParams (com.baidu.ocr, not served): the picture of a bank card
 * to read.
 */
package com.baidu.ocr.sdk.model;

public class BankCardParams extends OcrRequestParams {
}
