/*
 * Generic contract that converts input data into an encrypted result and may fail with
 * IOException.
 */
package com.zenlavel.android.net;

import java.io.IOException;

/**
 * 数据加密处理
 */
interface Encrypt<R, T> {

    R encrypt(T data) throws IOException;
}
