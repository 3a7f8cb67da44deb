package com.galvobex.bean;

public class ReceiverInfoBean {
}
