package com.galvobex.bean;

public class ShoppingGoldAccountBean {
}
