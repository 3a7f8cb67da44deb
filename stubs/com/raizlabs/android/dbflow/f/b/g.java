/*
 * Stand-in for DBFlow's DatabaseStatement (obfuscated name f.b.g): a compiled statement whose arguments
 * the tables bind by position.
 */
package com.raizlabs.android.dbflow.f.b;

import android.database.sqlite.SQLiteStatement;

public class g {
    private final SQLiteStatement statement;

    public g(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindStringOrNull */
    public void b(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
