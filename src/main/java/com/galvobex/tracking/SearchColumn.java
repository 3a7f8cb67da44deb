package com.galvobex.tracking;

/**
 * Identifies which search entry point the user used.
 */
public enum SearchColumn {
    //TOP搜索框输入
    TypeEditText,
    //语音
    TypeAudio,
    //联想搜索
    TypeSearchFind,
    //搜索历史
    TypeSearchHistory,
    //最近查看
    TypeSearchThink,
    //扫码
    TypeSearchScan,
    //常用搜索
    TypeSearchOften,
}
