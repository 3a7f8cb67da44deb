package com.galvobex.bean;

public class CustInfoBean {
}
