/*
 * Stand-in for DBFlow's FlowCursor (obfuscated name f.b.j): a cursor read by column name, with a default
 * for a column that is missing or NULL.
 */
package com.raizlabs.android.dbflow.f.b;

import android.database.Cursor;
import android.database.CursorWrapper;

public class j extends CursorWrapper {
    public j(Cursor cursor) {
        super(cursor);
    }

    private boolean has(int index) {
        return index != -1 && !isNull(index);
    }

    /** getStringOrDefault */
    public String a(String column) {
        int index = getColumnIndex(column);
        return has(index) ? getString(index) : null;
    }

    /** getIntOrDefault */
    public int b(String column) {
        int index = getColumnIndex(column);
        return has(index) ? getInt(index) : 0;
    }

    /** getLongOrDefault */
    public long c(String column) {
        int index = getColumnIndex(column);
        return has(index) ? getLong(index) : 0;
    }
}
