/*
 * Stand-in for DBFlow's ITransaction: work done inside one database transaction.
 */
package com.raizlabs.android.dbflow.f.b.a;

import com.raizlabs.android.dbflow.f.b.i;

public interface ITransaction {
    void execute(i databaseWrapper);
}
