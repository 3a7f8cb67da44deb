package com.galvobex.live.im;

/**
 * 消息类型
 */
public enum ImMessageType {
    // 他人说的话
    TYPE_OTHER,
    // 自己说的话
    TYPE_SELF,
    // 群内系统消息
    TYPE_SYSTEM
}
