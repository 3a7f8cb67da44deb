/*
 * Stand-in for DBFlow's TypeConverter (obfuscated name b.h): turns a model's field value into what the
 * database column keeps.
 */
package com.raizlabs.android.dbflow.b;

public abstract class h {
    /** getDBValue */
    public abstract Object getDBValue(Object modelValue);
}
