/*
 * Stand-in for DBFlow's Update: the columns an UPDATE sets.
 */
package com.raizlabs.android.dbflow.e.a;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** set */
    public Where<T> a(p... values) {
        Where<T> where = new Where<>("UPDATE", table);
        for (p value : values) {
            where.sets.add(value);
        }
        return where;
    }
}
