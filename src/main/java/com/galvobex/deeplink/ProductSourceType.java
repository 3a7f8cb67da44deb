package com.galvobex.deeplink;

//表示商详的来源
public enum ProductSourceType
{
    /**
     * Renaming a constant changes its name() value and its serialized form.
     */
    cps,//联盟来源
    live, //直播来源
    linkage,//联动来源
}
