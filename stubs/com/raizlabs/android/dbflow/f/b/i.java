/*
 * Stand-in for DBFlow's DatabaseWrapper (obfuscated name f.b.i): the database a transaction works in.
 */
package com.raizlabs.android.dbflow.f.b;

import android.database.sqlite.SQLiteDatabase;

public class i {
    private final SQLiteDatabase database;

    public i(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
