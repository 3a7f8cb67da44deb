package com.galvobex.bean;

public class OrderPayStatusBean {
}
