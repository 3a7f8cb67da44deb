package com.galvobex.deeplink;

/**
 * Renaming a constant changes the value name() returns.
 */
public enum DetailPageType
{
    maps,//地图
    productDetails,//商详
}
