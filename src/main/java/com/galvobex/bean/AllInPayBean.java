package com.galvobex.bean;

public class AllInPayBean {
}
