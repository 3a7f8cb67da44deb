package com.galvobex.bean;

import java.io.Serializable;

//拆单支付
public class ShBkChainPay implements Serializable{
}
