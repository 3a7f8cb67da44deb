/*
 * Stand-in for DBFlow's DatabaseHolder (obfuscated name config.d_2): the type converters the tables use.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.b.h;

import java.math.BigInteger;

public class d_2 {
    d_2() {
    }

    public h getTypeConverterForClass(Class<?> clazz) {
        return clazz == BigInteger.class ? new com.raizlabs.android.dbflow.b.b_2() : null;
    }
}
