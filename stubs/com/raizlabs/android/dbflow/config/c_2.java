/*
 * Stand-in for DBFlow's DatabaseDefinition (obfuscated name config.c_2): the database, in which
 * transactions run.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.f.b.a.ITransaction;
import com.raizlabs.android.dbflow.f.b.a.g;

public class c_2 {
    c_2() {
    }

    /** beginTransactionAsync */
    public g.Builder a(ITransaction transaction) {
        return new g.Builder(transaction);
    }
}
