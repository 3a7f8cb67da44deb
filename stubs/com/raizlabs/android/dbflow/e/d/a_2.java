/*
 * Stand-in for DBFlow's AutoIncrementModelSaver (obfuscated name e.d.a_2): the saver of a table with an
 * auto-increment id.
 */
package com.raizlabs.android.dbflow.e.d;

public class a_2<T> extends c_2<T> {
}
