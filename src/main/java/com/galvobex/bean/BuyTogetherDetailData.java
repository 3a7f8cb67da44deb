package com.galvobex.bean;

public class BuyTogetherDetailData {
}
