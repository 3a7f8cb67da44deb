package com.galvobex.api.vo;

public class CheckOrderDetailVO {
}
