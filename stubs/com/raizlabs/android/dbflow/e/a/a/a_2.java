/*
 * Stand-in for DBFlow's IProperty (obfuscated name e.a.a.a_2): a column of a table.
 */
package com.raizlabs.android.dbflow.e.a.a;

public interface a_2 {
}
