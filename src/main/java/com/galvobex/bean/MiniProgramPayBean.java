package com.galvobex.bean;

public class MiniProgramPayBean {
}
