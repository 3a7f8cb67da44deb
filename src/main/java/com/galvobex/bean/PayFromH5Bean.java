package com.galvobex.bean;

public class PayFromH5Bean {
}
