/*
 * Stand-in for DBFlow's BigIntegerConverter (obfuscated name b.b_2): a BigInteger kept as its decimal text.
 */
package com.raizlabs.android.dbflow.b;

import java.math.BigInteger;

public class b_2 extends h {
    /** getDBValue */
    public String a(BigInteger model) {
        return model == null ? null : model.toString();
    }

    /** getModelValue */
    public BigInteger a(String data) {
        return data == null ? null : new BigInteger(data);
    }

    @Override
    public Object getDBValue(Object modelValue) {
        return a((BigInteger) modelValue);
    }
}
