package com.galvobex.bean;

public class BuyTogetherDataPage {
}
