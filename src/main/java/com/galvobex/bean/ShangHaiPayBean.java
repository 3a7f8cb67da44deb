package com.galvobex.bean;

public class ShangHaiPayBean {
}
