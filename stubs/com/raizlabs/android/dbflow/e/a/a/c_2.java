/*
 * Stand-in for DBFlow's TypeConvertedProperty (obfuscated name e.a.a.c_2): a column whose values go through
 * the table's type converter.
 */
package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.b.h;

public class c_2<S, T> extends b_2<T> {
    private final a_2 converterGetter;

    /** TypeConverterGetter */
    public interface a_2 {
        h getTypeConverter(Class<?> modelClass);
    }

    public c_2(Class<?> table, String name, boolean convertToDB, a_2 converterGetter) {
        super(table, name);
        this.converterGetter = converterGetter;
    }

    @Override
    protected Object toDatabase(T value) {
        return value == null ? null : converterGetter.getTypeConverter(table).getDBValue(value);
    }
}
