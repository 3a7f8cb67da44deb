/*
 * Stand-in for the Baidu OCR SDK's BankCardResult (com.baidu.ocr, not served): the number and bank read
 * from a card.
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult extends OcrResponseResult {
    private final String bankCardNumber;
    private final String bankName;

    public BankCardResult(String jsonRes, String bankCardNumber, String bankName) {
        super(jsonRes);
        this.bankCardNumber = bankCardNumber;
        this.bankName = bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
