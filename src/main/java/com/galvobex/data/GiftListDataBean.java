package com.galvobex.data;

public class GiftListDataBean {
}
