package com.galvobex.data;

/**
 * 验证添加银行卡时，校验短信下行的返回值
 */
public class AddBankValidateMsgData {
}
