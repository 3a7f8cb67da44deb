package com.galvobex.bean;

public class GoodsNotificationBean {
}
