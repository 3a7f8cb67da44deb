package com.galvobex.live.api.bean;

public class LiveDetailData {
}
