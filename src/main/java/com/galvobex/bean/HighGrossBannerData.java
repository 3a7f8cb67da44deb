package com.galvobex.bean;

public class HighGrossBannerData {
}
