/*
 * Stand-in for DBFlow's ModelSaver (obfuscated name e.d.c_2): how a table's models are saved. The stand-in
 * saves through the table's statements in BaseModel, so it holds nothing.
 */
package com.raizlabs.android.dbflow.e.d;

public class c_2<T> {
}
