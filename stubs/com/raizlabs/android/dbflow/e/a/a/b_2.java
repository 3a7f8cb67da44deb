/*
 * Stand-in for DBFlow's Property (obfuscated name e.a.a.b_2): a column of a table, from which conditions
 * are made.
 */
package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.e.a.Operator;

public class b_2<T> implements a_2 {
    protected final Class<?> table;
    private final String name;

    public b_2(Class<?> table, String name) {
        this.table = table;
        this.name = com.raizlabs.android.dbflow.e.c_2.b(name);
    }

    /** eq */
    public Operator a(T value) {
        return new Operator(name, toDatabase(value));
    }

    /** is: the same condition as eq */
    public Operator b(T value) {
        return a(value);
    }

    protected Object toDatabase(T value) {
        return value;
    }
}
