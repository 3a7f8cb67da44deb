package com.galvobex.bean;

public class ReturnBankBean {
}
