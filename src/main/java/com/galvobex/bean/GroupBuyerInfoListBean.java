package com.galvobex.bean;

public class GroupBuyerInfoListBean {
}
