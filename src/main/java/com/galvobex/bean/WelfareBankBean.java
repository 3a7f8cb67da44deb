package com.galvobex.bean;

public class WelfareBankBean {
}
