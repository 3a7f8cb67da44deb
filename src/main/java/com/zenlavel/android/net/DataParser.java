/*
 * Generic contract that turns a raw value of type R into a parsed T.
 */
package com.zenlavel.android.net;

/**
 * 数据解析
 *
 */
interface DataParser<T, R> {

    T parse(R from) throws DataParserException;
}
